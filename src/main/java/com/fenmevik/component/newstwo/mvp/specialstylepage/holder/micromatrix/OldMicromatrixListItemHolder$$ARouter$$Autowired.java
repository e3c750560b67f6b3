/*
 * Fills the holder's dispatchNewsDetailService with the object ARouter returns for the path
 * /common_page/service/dispatch_page. inject needs an OldMicromatrixListItemHolder as its target,
 * or the cast throws.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class OldMicromatrixListItemHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OldMicromatrixListItemHolder substitute = (OldMicromatrixListItemHolder)target;
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
