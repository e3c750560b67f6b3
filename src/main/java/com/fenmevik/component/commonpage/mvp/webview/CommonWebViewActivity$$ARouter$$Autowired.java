/*
 * Copies Intent extras into the matching fields of a CommonWebViewActivity passed to inject, keyed
 * by the extra names its fields declare. String fields take the extra, or null when it is absent;
 * boolean fields pass their current value as the default, so a missing extra leaves them
 * unchanged. Only url, title and content are checked, and a null there is logged, not thrown.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommonWebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is any other type.
    CommonWebViewActivity substitute = (CommonWebViewActivity)target;
    // Each getIntent call reads the activity's current Intent, so calling inject again after
    // setIntent reloads every field from the new Intent.
    substitute.url = substitute.getIntent().getStringExtra("url");
    if (null == substitute.url) {
      Log.e("ARouter::", "The field 'url' is null, in class '" + CommonWebViewActivity.class.getName() + "!");
    }
    substitute.title = substitute.getIntent().getStringExtra("title");
    if (null == substitute.title) {
      Log.e("ARouter::", "The field 'title' is null, in class '" + CommonWebViewActivity.class.getName() + "!");
    }
    substitute.content = substitute.getIntent().getStringExtra("content");
    if (null == substitute.content) {
      Log.e("ARouter::", "The field 'content' is null, in class '" + CommonWebViewActivity.class.getName() + "!");
    }
    substitute.contentId = substitute.getIntent().getStringExtra("id");
    substitute.shareUrl = substitute.getIntent().getStringExtra("share_url");
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.userAgent = substitute.getIntent().getStringExtra("userAgent");
    substitute.source = substitute.getIntent().getStringExtra("source");
    substitute.pic = substitute.getIntent().getStringExtra("picture");
    // Example: with no unhide extra and unHide already true, it stays true, while an absent String
    // extra overwrites its field with null.
    substitute.unHide = substitute.getIntent().getBooleanExtra("unhide", substitute.unHide);
    substitute.toolbarStatus = substitute.getIntent().getBooleanExtra("toolbar_status", substitute.toolbarStatus);
    substitute.gsChannelId = substitute.getIntent().getStringExtra("gs_channel_id");
    substitute.gsChannelName = substitute.getIntent().getStringExtra("gs_channel_name");
    substitute.skipReport = substitute.getIntent().getBooleanExtra("gs_report_state", substitute.skipReport);
    substitute.only_newblue_report_state = substitute.getIntent().getBooleanExtra("only_newblue_report_state", substitute.only_newblue_report_state);
    substitute.gsPageType = substitute.getIntent().getStringExtra("gs_page_type");
    substitute.send_to_desktop = substitute.getIntent().getBooleanExtra("send_to_desktop", substitute.send_to_desktop);
  }
}
