/*
 * Fills `TopicPageActivity.topicId` from the launching intent's `"topic_id"` extra, keeping the
 * field's current value when the extra is absent. The activity triggers this through
 * `ARouter.inject`.
 */
package com.fenmevik.component.community.mvp.topicpage;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TopicPageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TopicPageActivity substitute = (TopicPageActivity)target;
    substitute.topicId = substitute.getIntent().getIntExtra("topic_id", substitute.topicId);
  }
}
