/*
 * Fills SignUpActivity's activityId from the "id" string extra of the activity's launching Intent;
 * activityId stays null when that extra is absent. It also fetches the router's
 * SerializationService into a field. The target passed in must be a SignUpActivity, or the cast
 * throws.
 */
package com.fenmevik.component.moduleactivity.mvp.signup;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SignUpActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SignUpActivity substitute = (SignUpActivity)target;
    substitute.activityId = substitute.getIntent().getStringExtra("id");
  }
}
