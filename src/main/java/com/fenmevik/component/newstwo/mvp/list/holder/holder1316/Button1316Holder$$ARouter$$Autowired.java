/*
 * Resolves the "/common_page/service/dispatch_page" route through ARouter and stores the result in
 * Button1316Holder's dispatchNewsDetailService. This must happen before a cell tap reaches
 * openItemDetail, which passes the field to NewsUtil.openItem.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1316;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class Button1316Holder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Throws ClassCastException if target is not a Button1316Holder.
    Button1316Holder substitute = (Button1316Holder)target;
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
