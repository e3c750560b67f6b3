/*
 * Fills a MatrixTwoGridItemHolder's dispatchNewsDetailService field when inject is called with
 * one. It casts the target and looks the service up through ARouter by the path
 * /common_page/service/dispatch_page, which is the same path named in the holder's @Autowired
 * annotation.
 */
package com.fenmevik.component.newstwo.mvp.list.matrix2.holder;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class MatrixTwoGridItemHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MatrixTwoGridItemHolder substitute = (MatrixTwoGridItemHolder)target;
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
