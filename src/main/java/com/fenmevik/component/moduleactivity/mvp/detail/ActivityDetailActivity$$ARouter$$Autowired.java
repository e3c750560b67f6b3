/*
 * When ARouter injects an ActivityDetailActivity, fills its activityId from the launching intent's
 * "id" string extra; a missing extra leaves it null. The target must be an ActivityDetailActivity
 * or the cast throws.
 */
package com.fenmevik.component.moduleactivity.mvp.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ActivityDetailActivity$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ActivityDetailActivity substitute = (ActivityDetailActivity)target;
    substitute.activityId = substitute.getIntent().getStringExtra("id");
  }
}
