/*
 * Copies the routing arguments of an AskPolityFragment into its fields. ARouter's inject, which
 * the fragment calls in onViewCreated, finds and runs this injector for that class.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The target must be an AskPolityFragment, since inject casts it without a check.
 */
public class AskPolityFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AskPolityFragment substitute = (AskPolityFragment)target;
    // Each value comes from getArguments(), which must be non-null or the first read throws. A
    // missing string key gives null, a missing int key 0 and a missing boolean key false, so a
    // route without "web_head_mode" leaves webHeadMode at 0.
    substitute.tabId = substitute.getArguments().getString("id");
    substitute.url = substitute.getArguments().getString("url");
    substitute.title = substitute.getArguments().getString("title");
    substitute.webHeadMode = substitute.getArguments().getInt("web_head_mode");
    substitute.position = substitute.getArguments().getInt("position");
    substitute.pic = substitute.getArguments().getString("picture");
    // "statusInvisible" fills showNavigator, and initNavigator shows the navigation bar only when
    // this equals "1".
    substitute.showNavigator = substitute.getArguments().getString("statusInvisible");
    substitute.gsChannelId = substitute.getArguments().getString("gs_channel_id");
    substitute.gsChannelName = substitute.getArguments().getString("gs_channel_name");
    substitute.gsPageType = substitute.getArguments().getString("gs_page_type");
    substitute.gsReportDelay = substitute.getArguments().getInt("gs_report_delay");
    // "gs_report_state" fills gsSkipEvent, which applyReportConfig copies into
    // reportFragmentSkipState.
    substitute.gsSkipEvent = substitute.getArguments().getBoolean("gs_report_state");
    substitute.only_newblue_report_state = substitute.getArguments().getBoolean("only_newblue_report_state");
  }
}
