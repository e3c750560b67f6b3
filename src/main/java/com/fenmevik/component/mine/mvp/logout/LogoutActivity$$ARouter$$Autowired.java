/*
 * Copies the string extras of the launching intent into LogoutActivity's fields when ARouter
 * injects the activity.
 */
package com.fenmevik.component.mine.mvp.logout;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LogoutActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a LogoutActivity whose intent is already set; each field is simply
    // overwritten, so a missing extra leaves it null.
    LogoutActivity substitute = (LogoutActivity)target;
    substitute.url = substitute.getIntent().getStringExtra("url");
    // Only url, title and content are checked, because they are marked required; a null value is
    // logged, not thrown, so the activity still starts.
    if (null == substitute.url) {
      Log.e("ARouter::", "The field 'url' is null, in class '" + LogoutActivity.class.getName() + "!");
    }
    substitute.title = substitute.getIntent().getStringExtra("title");
    if (null == substitute.title) {
      Log.e("ARouter::", "The field 'title' is null, in class '" + LogoutActivity.class.getName() + "!");
    }
    substitute.content = substitute.getIntent().getStringExtra("content");
    if (null == substitute.content) {
      Log.e("ARouter::", "The field 'content' is null, in class '" + LogoutActivity.class.getName() + "!");
    }
    // The "id" extra lands in the field id_2.
    substitute.id_2 = substitute.getIntent().getStringExtra("id");
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.userAgent = substitute.getIntent().getStringExtra("userAgent");
    substitute.source = substitute.getIntent().getStringExtra("source");
  }
}
