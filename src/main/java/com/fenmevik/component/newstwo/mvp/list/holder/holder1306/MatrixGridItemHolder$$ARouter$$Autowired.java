/*
 * Injects MatrixGridItemHolder's dispatchNewsDetailService by building the ARouter route
 * "/common_page/service/dispatch_page", the same path as the field's @Autowired name, and
 * navigating to it.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1306;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class MatrixGridItemHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MatrixGridItemHolder substitute = (MatrixGridItemHolder)target;
    // The result is cast to DispatchCommonPageService, so the service registered at this path has
    // to implement that interface.
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
