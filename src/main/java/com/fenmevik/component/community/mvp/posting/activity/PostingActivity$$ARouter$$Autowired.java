/*
 * Sets PostingActivity's categoryId from the launching Intent's int extra "id" when ARouter
 * injects the activity, and keeps the field's current value, 0 by default, when that extra is
 * absent.
 */
package com.fenmevik.component.community.mvp.posting.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PostingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PostingActivity substitute = (PostingActivity)target;
    substitute.categoryId = substitute.getIntent().getIntExtra("id", substitute.categoryId);
  }
}
