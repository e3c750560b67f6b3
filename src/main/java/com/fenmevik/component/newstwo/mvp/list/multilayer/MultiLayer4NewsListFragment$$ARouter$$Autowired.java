/*
 * Copies the fragment's argument Bundle into its @Autowired fields when ARouter injects it, one
 * key per field. Key names and field names differ in places, for example "gs_report_state" fills
 * gsSkipState.
 */
package com.fenmevik.component.newstwo.mvp.list.multilayer;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MultiLayer4NewsListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MultiLayer4NewsListFragment substitute = (MultiLayer4NewsListFragment)target;
    // getArguments() must be non-null here. A missing key yields the Bundle default: 0 for id,
    // null for the strings and false for the booleans.
    substitute.id = substitute.getArguments().getInt("id");
    substitute.name = substitute.getArguments().getString("name");
    substitute.type = substitute.getArguments().getString("type");
    substitute.gsPageType = substitute.getArguments().getString("gs_page_type");
    // The boolean stored under "gs_report_state" goes into gsSkipState, which later becomes
    // reportFragmentSkipState.
    substitute.gsSkipState = substitute.getArguments().getBoolean("gs_report_state");
    substitute.gsChannelId = substitute.getArguments().getString("gs_channel_id");
    substitute.gsChannelName = substitute.getArguments().getString("gs_channel_name");
    substitute.only_newblue_report_state = substitute.getArguments().getBoolean("only_newblue_report_state");
  }
}
