/*
 * Fills RegisterAndUpdatePassActivity.FLAG from the launching Intent's "IntentType" int extra when
 * ARouter injection runs on the activity.
 */
package com.fenmevik.component.mine.mvp.register;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RegisterAndUpdatePassActivity$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RegisterAndUpdatePassActivity substitute = (RegisterAndUpdatePassActivity)target;
    // Uses the current FLAG as the default, so with no extra FLAG keeps its value: 0 for a fresh
    // activity, which matches neither screen mode.
    substitute.FLAG = substitute.getIntent().getIntExtra("IntentType", substitute.FLAG);
  }
}
