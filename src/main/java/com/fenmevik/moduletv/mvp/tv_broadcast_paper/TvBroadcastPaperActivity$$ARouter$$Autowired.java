/*
 * Copies the launching intent's extras into the activity's autowired fields. The title, type,
 * channel id and channel name are read as strings, and the id is read as an int.
 */
package com.fenmevik.moduletv.mvp.tv_broadcast_paper;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TvBroadcastPaperActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TvBroadcastPaperActivity substitute = (TvBroadcastPaperActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.type = substitute.getIntent().getStringExtra("type");
    // The field's current value is the default, so a missing "id" extra leaves it unchanged (0 if
    // nothing set it earlier).
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    substitute.gsChannelId = substitute.getIntent().getStringExtra("gs_channel_id");
    substitute.gsChannelName = substitute.getIntent().getStringExtra("gs_channel_name");
  }
}
