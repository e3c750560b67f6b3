/*
 * Copies a MultiLayer5NewsListFragment's routing arguments from its arguments Bundle into its
 * fields when ARouter injection runs on it. Each key is read with the getter for the field's type,
 * so an absent key leaves id at 0, the two booleans false and the strings null. The
 * "gs_report_state" key is stored in gsSkipState. The fragment must already hold an arguments
 * Bundle.
 */
package com.fenmevik.component.newstwo.mvp.list.multilayer;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MultiLayer5NewsListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MultiLayer5NewsListFragment substitute = (MultiLayer5NewsListFragment)target;
    substitute.id = substitute.getArguments().getInt("id");
    substitute.name = substitute.getArguments().getString("name");
    substitute.type = substitute.getArguments().getString("type");
    substitute.gsPageType = substitute.getArguments().getString("gs_page_type");
    substitute.gsSkipState = substitute.getArguments().getBoolean("gs_report_state");
    substitute.gsChannelId = substitute.getArguments().getString("gs_channel_id");
    substitute.gsChannelName = substitute.getArguments().getString("gs_channel_name");
    substitute.only_newblue_report_state = substitute.getArguments().getBoolean("only_newblue_report_state");
  }
}
