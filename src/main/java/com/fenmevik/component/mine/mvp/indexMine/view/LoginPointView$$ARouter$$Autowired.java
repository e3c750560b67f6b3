/*
 * Sets the route-injected field of a LoginPointView: inject looks up ARouter's
 * SerializationService, casts the target, and assigns autoLoginService the object ARouter returns
 * for the path /mine/service/auto_login.
 */
package com.fenmevik.component.mine.mvp.indexMine.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.mine.service.AutoLoginService;

public class LoginPointView$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // A target that is not a LoginPointView fails this cast with ClassCastException.
    LoginPointView substitute = (LoginPointView)target;
    substitute.autoLoginService = (com.fenmevik.component.mine.service.AutoLoginService) ARouter.getInstance().build("/mine/service/auto_login").navigation();
  }
}
