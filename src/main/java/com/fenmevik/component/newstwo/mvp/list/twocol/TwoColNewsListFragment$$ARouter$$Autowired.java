/*
 * Fills a TwoColNewsListFragment's route fields from its arguments Bundle and looks up the
 * page-dispatch service through ARouter. Each read calls getArguments() directly, so inject must
 * run only after the fragment has a non-null arguments Bundle.
 */
package com.fenmevik.component.newstwo.mvp.list.twocol;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class TwoColNewsListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TwoColNewsListFragment substitute = (TwoColNewsListFragment)target;
    // Missing keys give the Bundle defaults: 0 for id, null for the strings and false for
    // gs_report_state.
    substitute.channelId = substitute.getArguments().getInt("id");
    substitute.name = substitute.getArguments().getString("name");
    substitute.type = substitute.getArguments().getString("type");
    substitute.source = substitute.getArguments().getString("source");
    substitute.gsSkipState = substitute.getArguments().getBoolean("gs_report_state");
    substitute.gsChannelId = substitute.getArguments().getString("gs_channel_id");
    substitute.gsChannelName = substitute.getArguments().getString("gs_channel_name");
    // The service is resolved by the same route path named in the fragment's @Autowired annotation
    // and cast to DispatchCommonPageService.
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
