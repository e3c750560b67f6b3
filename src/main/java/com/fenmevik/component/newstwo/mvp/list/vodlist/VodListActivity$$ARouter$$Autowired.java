/*
 * Fills VodListActivity's routed fields from its launching Intent's extras, keyed "id", "title",
 * "type", "source", "share_url" and "picture". The activity triggers it with
 * ARouter.getInstance().inject(this).
 */
package com.fenmevik.component.newstwo.mvp.list.vodlist;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VodListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VodListActivity substitute = (VodListActivity)target;
    // When the Intent has no "id" extra, newsId keeps its current value instead of becoming 0.
    substitute.newsId = substitute.getIntent().getIntExtra("id", substitute.newsId);
    // String extras that are absent leave these fields null.
    substitute.name = substitute.getIntent().getStringExtra("title");
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.source = substitute.getIntent().getStringExtra("source");
    substitute.shareUrl = substitute.getIntent().getStringExtra("share_url");
    substitute.thumb = substitute.getIntent().getStringExtra("picture");
    // "picture" is declared required, but a missing value only logs an error; injection continues
    // and thumb stays null.
    if (null == substitute.thumb) {
      Log.e("ARouter::", "The field 'thumb' is null, in class '" + VodListActivity.class.getName() + "!");
    }
  }
}
