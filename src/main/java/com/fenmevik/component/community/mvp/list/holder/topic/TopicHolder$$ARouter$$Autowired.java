/*
 * Fills TopicHolder's service field by asking ARouter for the service registered at the
 * dynamic-skip path; inject must run before the holder handles a topic click, since
 * skipToTopicPage calls that service.
 */
package com.fenmevik.component.community.mvp.list.holder.topic;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.community.DynamicSkipService;

public class TopicHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TopicHolder substitute = (TopicHolder)target;
    substitute.service = (DynamicSkipService) ARouter.getInstance().build("/community/service/dynamic_skip").navigation();
  }
}
