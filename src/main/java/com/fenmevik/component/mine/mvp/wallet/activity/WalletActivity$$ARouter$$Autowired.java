/*
 * Fills WalletActivity's title field from the title string extra of its starting intent when the
 * router injects the activity; a missing extra leaves title null, and a target of any other type
 * fails the cast.
 */
package com.fenmevik.component.mine.mvp.wallet.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WalletActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WalletActivity substitute = (WalletActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
