/*
 * Copies id, share URL, picture, title and the two channel extras from the launching intent into a
 * MultiTopicActivity. Only the picture field, which is marked required, logs an error when its
 * extra is missing.
 */
package com.fenmevik.component.newstwo.mvp.subjectintro;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MultiTopicActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MultiTopicActivity substitute = (MultiTopicActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
    // The intent keys differ from the field names: "share_url" feeds shareUrl, "picture" feeds
    // imageUrl and "title" feeds titleText.
    substitute.shareUrl = substitute.getIntent().getStringExtra("share_url");
    substitute.imageUrl = substitute.getIntent().getStringExtra("picture");
    if (null == substitute.imageUrl) {
      // A missing picture is only logged. Injection goes on and imageUrl stays null.
      Log.e("ARouter::", "The field 'imageUrl' is null, in class '" + MultiTopicActivity.class.getName() + "!");
    }
    substitute.titleText = substitute.getIntent().getStringExtra("title");
    substitute.gsChannelId = substitute.getIntent().getStringExtra("gs_channel_id");
    substitute.gsChannelName = substitute.getIntent().getStringExtra("gs_channel_name");
  }
}
