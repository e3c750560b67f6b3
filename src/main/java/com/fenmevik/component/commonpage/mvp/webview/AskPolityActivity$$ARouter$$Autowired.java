/*
 * Copies the AskPolityActivity launch extras into its @Autowired fields when
 * setupActivityComponent calls ARouter.getInstance().inject(this); initData then forwards most of
 * these values to AskPolityFragment. Each value is read from the activity's Intent by the same key
 * the field's annotation names, so this must run before any of those fields are read.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AskPolityActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AskPolityActivity substitute = (AskPolityActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.url = substitute.getIntent().getStringExtra("url");
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.shareUrl = substitute.getIntent().getStringExtra("share_url");
    substitute.pic = substitute.getIntent().getStringExtra("picture");
    // Int and boolean extras fall back to the field's current value when the key is absent, so a
    // missing web_head_mode keeps 0 and missing flags stay false; a missing String extra becomes
    // null.
    substitute.webHeadMode = substitute.getIntent().getIntExtra("web_head_mode", substitute.webHeadMode);
    substitute.gsChannelId = substitute.getIntent().getStringExtra("gs_channel_id");
    substitute.gsChannelName = substitute.getIntent().getStringExtra("gs_channel_name");
    substitute.skipReport = substitute.getIntent().getBooleanExtra("gs_report_state", substitute.skipReport);
    substitute.only_newblue_report_state = substitute.getIntent().getBooleanExtra("only_newblue_report_state", substitute.only_newblue_report_state);
    substitute.gsPageType = substitute.getIntent().getStringExtra("gs_page_type");
    substitute.send_to_desktop = substitute.getIntent().getBooleanExtra("send_to_desktop", substitute.send_to_desktop);
  }
}
