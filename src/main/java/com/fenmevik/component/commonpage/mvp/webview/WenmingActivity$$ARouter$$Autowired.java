/*
 * Fills WenmingActivity's injectable fields from the launching intent's extras and from the
 * router. The three required strings log an error when absent but are still assigned null. The two
 * booleans fall back to the value the field already holds, and the point service comes from a
 * route lookup.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.point.PointService;

public class WenmingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WenmingActivity substitute = (WenmingActivity)target;
    substitute.url = substitute.getIntent().getStringExtra("url");
    if (null == substitute.url) {
      Log.e("ARouter::", "The field 'url' is null, in class '" + WenmingActivity.class.getName() + "!");
    }
    substitute.title = substitute.getIntent().getStringExtra("title");
    if (null == substitute.title) {
      Log.e("ARouter::", "The field 'title' is null, in class '" + WenmingActivity.class.getName() + "!");
    }
    substitute.content = substitute.getIntent().getStringExtra("content");
    if (null == substitute.content) {
      Log.e("ARouter::", "The field 'content' is null, in class '" + WenmingActivity.class.getName() + "!");
    }
    // The share id is read from the extra named "id", not from one named after the field.
    substitute.shareId = substitute.getIntent().getStringExtra("id");
    substitute.type = substitute.getIntent().getStringExtra("type");
    // The extra key is "from_home_dev"; when it is missing, fromHomeNav keeps its current value,
    // which is false on a new instance.
    substitute.fromHomeNav = substitute.getIntent().getBooleanExtra("from_home_dev", substitute.fromHomeNav);
    substitute.webviewBack = substitute.getIntent().getBooleanExtra("webview_back", substitute.webviewBack);
    substitute.pointService = (PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
  }
}
