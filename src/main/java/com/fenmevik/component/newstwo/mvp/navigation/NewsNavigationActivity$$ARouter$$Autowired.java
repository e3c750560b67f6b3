/*
 * Fills NewsNavigationActivity's title and id from the extras of its launching Intent when the
 * router injects the activity.
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewsNavigationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewsNavigationActivity substitute = (NewsNavigationActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    // A missing id extra leaves the field at its current value, which is 0 on a new instance.
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
  }
}
