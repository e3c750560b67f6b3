/*
 * Copies the fragment's argument Bundle into its @Autowired fields when inject is called. Each
 * field is read from the key named in its annotation, so whoever opens the route must put values
 * under those keys.
 */
package com.fenmevik.component.newstwo.mvp.list.matrix3.focusonlist;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FocusOnNewsListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FocusOnNewsListFragment substitute = (FocusOnNewsListFragment)target;
    // A fragment without arguments throws NullPointerException here. A missing key yields 0, null
    // or false, following Bundle's defaults.
    substitute.itemId = substitute.getArguments().getInt("id");
    substitute.name = substitute.getArguments().getString("name");
    substitute.type = substitute.getArguments().getString("type");
    substitute.categoryTownId = substitute.getArguments().getString("category_town_id");
    substitute.gsPageType = substitute.getArguments().getString("gs_page_type");
    // The key gs_report_state fills gsSkipState.
    substitute.gsSkipState = substitute.getArguments().getBoolean("gs_report_state");
    substitute.gsChannelId = substitute.getArguments().getString("gs_channel_id");
    substitute.gsChannelName = substitute.getArguments().getString("gs_channel_name");
    substitute.only_newblue_report_state = substitute.getArguments().getBoolean("only_newblue_report_state");
  }
}
