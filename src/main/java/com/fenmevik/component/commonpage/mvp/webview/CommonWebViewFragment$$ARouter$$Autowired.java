/*
 * Copies the route arguments from the fragment's Bundle into CommonWebViewFragment's
 * package-visible fields and fetches its PointService by route path. It runs when the fragment
 * calls ARouter.getInstance().inject(this) in setupFragmentComponent. getArguments() must be
 * non-null at that point, so the fragment has to be created with an arguments Bundle.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.point.PointService;

public class CommonWebViewFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommonWebViewFragment substitute = (CommonWebViewFragment)target;
    // Absent keys come back as null for strings, false for booleans and 0 for ints, so every field
    // gets a value even when the caller passed none.
    substitute.pic = substitute.getArguments().getString("picture");
    substitute.url = substitute.getArguments().getString("url");
    // A missing required value is only logged under the ARouter:: tag; injection goes on and the
    // field stays null.
    if (null == substitute.url) {
      Log.e("ARouter::", "The field 'url' is null, in class '" + CommonWebViewFragment.class.getName() + "!");
    }
    substitute.title = substitute.getArguments().getString("title");
    if (null == substitute.title) {
      Log.e("ARouter::", "The field 'title' is null, in class '" + CommonWebViewFragment.class.getName() + "!");
    }
    substitute.content = substitute.getArguments().getString("content");
    if (null == substitute.content) {
      Log.e("ARouter::", "The field 'content' is null, in class '" + CommonWebViewFragment.class.getName() + "!");
    }
    substitute.id = substitute.getArguments().getString("id");
    substitute.type = substitute.getArguments().getString("type");
    substitute.userAgent = substitute.getArguments().getString("userAgent");
    substitute.source = substitute.getArguments().getString("source");
    substitute.unHide = substitute.getArguments().getBoolean("unhide");
    substitute.menuText = substitute.getArguments().getString("menu_text");
    substitute.gsChannelId = substitute.getArguments().getString("gs_channel_id");
    substitute.gsChannelName = substitute.getArguments().getString("gs_channel_name");
    substitute.gsPageType = substitute.getArguments().getString("gs_page_type");
    substitute.skipReport = substitute.getArguments().getBoolean("gs_report_state");
    substitute.only_newblue_report_state = substitute.getArguments().getBoolean("only_newblue_report_state");
    substitute.gsReportDelay = substitute.getArguments().getInt("gs_report_delay");
    // The service is resolved by navigating to a route path rather than read from the Bundle, and
    // the fragment checks it for null before each tracking call.
    substitute.pointService = (PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
    substitute.webHeadMode = substitute.getArguments().getInt("web_head_mode");
    // The "statusInvisible" argument lands in showNavigator, which initNavigator compares with
    // "1".
    substitute.showNavigator = substitute.getArguments().getString("statusInvisible");
  }
}
