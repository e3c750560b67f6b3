/*
 * Copies the launch intent's extras into the fields of a PostersActivity when inject is called
 * with that activity, so the activity can read its news data as plain fields. Each String field is
 * read by its extra key and becomes null when that extra is absent.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PostersActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The looked-up service is kept in a field, but no line below reads it.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a PostersActivity, or this cast throws ClassCastException.
    PostersActivity substitute = (PostersActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.cover = substitute.getIntent().getStringExtra("picture");
    substitute.date = substitute.getIntent().getStringExtra("date");
    substitute.source = substitute.getIntent().getStringExtra("source");
    substitute.content = substitute.getIntent().getStringExtra("content");
    substitute.url = substitute.getIntent().getStringExtra("url");
    substitute.id = substitute.getIntent().getStringExtra("id");
    // The field's current value is the fallback, so a missing extra leaves the int unchanged (0
    // unless it was set earlier).
    substitute.statusID = substitute.getIntent().getIntExtra("status_id", substitute.statusID);
    substitute.viewBaseNum = substitute.getIntent().getIntExtra("view_base_num", substitute.viewBaseNum);
    substitute.gsChannelId = substitute.getIntent().getStringExtra("gs_channel_id");
    substitute.gsChannelName = substitute.getIntent().getStringExtra("gs_channel_name");
  }
}
