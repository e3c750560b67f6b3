/*
 * Copies the int intent extra "type" into FansFollowBlackActivity.type when ARouter injects the
 * activity. When the intent has no such extra, the field keeps the value it already holds, which
 * the activity sets to 1 just before injecting.
 */
package com.fenmevik.component.community.mvp.posting.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FansFollowBlackActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FansFollowBlackActivity substitute = (FansFollowBlackActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
