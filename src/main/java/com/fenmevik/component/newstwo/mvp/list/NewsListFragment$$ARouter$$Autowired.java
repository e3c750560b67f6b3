/*
 * Reads the arguments bundle of NewsListFragment into its fields on ARouter injection, with no
 * check for missing keys. An absent key gives the Bundle default: 0 for id, false for the two
 * booleans and null for strings. getArguments() must be non-null, or the first read throws
 * NullPointerException.
 */
package com.fenmevik.component.newstwo.mvp.list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewsListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewsListFragment substitute = (NewsListFragment)target;
    substitute.newsId = substitute.getArguments().getInt("id");
    substitute.name = substitute.getArguments().getString("name");
    substitute.order = substitute.getArguments().getString("order");
    substitute.type = substitute.getArguments().getString("type");
    substitute.categoryTownId = substitute.getArguments().getString("category_town_id");
    substitute.gsPageType = substitute.getArguments().getString("gs_page_type");
    // The bundle key gs_report_state fills the field gsSkipState, so callers must use the key
    // name, not the field name.
    substitute.gsSkipState = substitute.getArguments().getBoolean("gs_report_state");
    substitute.gsChannelId = substitute.getArguments().getString("gs_channel_id");
    substitute.gsChannelName = substitute.getArguments().getString("gs_channel_name");
    substitute.only_newblue_report_state = substitute.getArguments().getBoolean("only_newblue_report_state");
  }
}
