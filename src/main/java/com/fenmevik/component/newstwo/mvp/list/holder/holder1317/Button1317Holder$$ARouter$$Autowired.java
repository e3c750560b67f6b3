/*
 * Fills the ARouter-annotated field of a Button1317Holder. inject resolves the dispatch service by
 * its route path and writes it into the holder's field, which stays null until inject runs.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1317;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class Button1317Holder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // inject accepts any Object but only works on a Button1317Holder; any other target throws
    // ClassCastException here.
    Button1317Holder substitute = (Button1317Holder)target;
    substitute.dispatchNewsDetailService = (com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
