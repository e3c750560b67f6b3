/*
 * Reads a MultiLayer3NewsListFragment's routing arguments out of its arguments Bundle into the
 * matching fields when ARouter injects it. An absent key gives the Bundle getter's default: 0 for
 * id, false for the two booleans and null for the strings. The value stored under
 * "gs_report_state" goes into gsSkipState. The fragment must already have an arguments Bundle.
 */
package com.fenmevik.component.newstwo.mvp.list.multilayer3;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MultiLayer3NewsListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MultiLayer3NewsListFragment substitute = (MultiLayer3NewsListFragment)target;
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
