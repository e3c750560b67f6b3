/*
 * Looks up the detail-dispatch service through ARouter at /common_page/service/dispatch_page and
 * stores it in an ExpressHolder's field. Until inject runs for a holder, that field stays null, so
 * row clicks need this step first.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1001;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class ExpressHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ExpressHolder substitute = (ExpressHolder)target;
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
