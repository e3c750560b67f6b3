/*
 * Copies string extras from the launching intent of NewsListActivity into its fields whenever
 * ARouter injects that activity. It logs an error for each of the keys id, picture and type that
 * comes back null. The other four keys are copied with no check. NewsListActivity reaches this
 * code by calling ARouter.getInstance().inject in setupActivityComponent.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewsListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewsListActivity substitute = (NewsListActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.newsId = substitute.getIntent().getStringExtra("id");
    // A missing required extra is only logged. The field stays null and injection carries on, so
    // later code must cope with a null id, picture or type.
    if (null == substitute.newsId) {
      Log.e("ARouter::", "The field 'id' is null, in class '" + NewsListActivity.class.getName() + "!");
    }
    substitute.imageUrl = substitute.getIntent().getStringExtra("picture");
    if (null == substitute.imageUrl) {
      Log.e("ARouter::", "The field 'imageUrl' is null, in class '" + NewsListActivity.class.getName() + "!");
    }
    substitute.type = substitute.getIntent().getStringExtra("type");
    if (null == substitute.type) {
      Log.e("ARouter::", "The field 'type' is null, in class '" + NewsListActivity.class.getName() + "!");
    }
    substitute.categoryTownId = substitute.getIntent().getStringExtra("category_town_id");
    substitute.shareUrl = substitute.getIntent().getStringExtra("share_url");
    substitute.gsChannelId = substitute.getIntent().getStringExtra("gs_channel_id");
    substitute.gsChannelName = substitute.getIntent().getStringExtra("gs_channel_name");
  }
}
