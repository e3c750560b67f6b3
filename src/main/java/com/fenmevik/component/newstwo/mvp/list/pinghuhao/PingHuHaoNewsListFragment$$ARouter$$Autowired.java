/*
 * Copies routing arguments from a PingHuHaoNewsListFragment's argument bundle into its annotated
 * fields when ARouter injects it. Each field reads its own bundle key, and a missing key takes the
 * Bundle default: 0 for id, null for the strings and false for the booleans.
 */
package com.fenmevik.component.newstwo.mvp.list.pinghuhao;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PingHuHaoNewsListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PingHuHaoNewsListFragment substitute = (PingHuHaoNewsListFragment)target;
    substitute.id = substitute.getArguments().getInt("id");
    substitute.name = substitute.getArguments().getString("name");
    substitute.type = substitute.getArguments().getString("type");
    substitute.gsPageType = substitute.getArguments().getString("gs_page_type");
    // The bundle key gs_report_state fills gsSkipState, so the key and the field name differ;
    // renaming either side breaks the link.
    substitute.gsSkipState = substitute.getArguments().getBoolean("gs_report_state");
    substitute.gsChannelId = substitute.getArguments().getString("gs_channel_id");
    substitute.gsChannelName = substitute.getArguments().getString("gs_channel_name");
    substitute.only_newblue_report_state = substitute.getArguments().getBoolean("only_newblue_report_state");
  }
}
