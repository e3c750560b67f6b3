/*
 * Fills the Autowired field of AboutUsActivityByKaiHua: inject casts the target and sets its
 * pushService to the provider found at "/push/service/push_setting". It runs when the activity
 * calls ARouter.getInstance().inject(this).
 */
package com.fenmevik.component.mine.mvp.aboutUs;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.push.PushService;

public class AboutUsActivityByKaiHua$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AboutUsActivityByKaiHua substitute = (AboutUsActivityByKaiHua)target;
    substitute.pushService = (PushService) ARouter.getInstance().build("/push/service/push_setting").navigation();
  }
}
