/*
 * Resolves the common-page dispatch service through ARouter and assigns it to an
 * OldMicroMatrixRoundNavigationGridHolder. The target must be that holder type, or the cast throws
 * ClassCastException.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class OldMicroMatrixRoundNavigationGridHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OldMicroMatrixRoundNavigationGridHolder substitute = (OldMicroMatrixRoundNavigationGridHolder)target;
    // The holder's openNews passes this service on to NewsUtil.openBlockItem.
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
