/*
 * Fills WithDrawAffirmActivity's routed fields from the intent that launched it. The string extras
 * "type" and "id" go to type and account, so either becomes null when its extra is missing. The
 * double extra "key_str1" goes to withdrawSize, which keeps its current value when that extra is
 * absent.
 */
package com.fenmevik.component.mine.mvp.wallet.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WithDrawAffirmActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WithDrawAffirmActivity substitute = (WithDrawAffirmActivity)target;

    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.account = substitute.getIntent().getStringExtra("id");
    substitute.withdrawSize = substitute.getIntent().getDoubleExtra("key_str1", substitute.withdrawSize);
  }
}
