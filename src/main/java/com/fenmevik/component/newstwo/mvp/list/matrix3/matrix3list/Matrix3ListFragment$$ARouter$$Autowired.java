/*
 * Copies route arguments into a Matrix3ListFragment. inject casts the target, reads each value
 * from the fragment's arguments Bundle under its key and writes the matching field. The fragment
 * triggers this through ARouter.getInstance().inject(this).
 */
package com.fenmevik.component.newstwo.mvp.list.matrix3.matrix3list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class Matrix3ListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    Matrix3ListFragment substitute = (Matrix3ListFragment)target;
    // The target must have an arguments Bundle. Absent keys yield 0, null or false. Key
    // "gs_report_state" fills gsSkipState.
    substitute.id = substitute.getArguments().getInt("id");
    substitute.name = substitute.getArguments().getString("name");
    substitute.type = substitute.getArguments().getString("type");
    substitute.categoryTownId = substitute.getArguments().getString("category_town_id");
    substitute.gsPageType = substitute.getArguments().getString("gs_page_type");
    substitute.gsSkipState = substitute.getArguments().getBoolean("gs_report_state");
    substitute.gsChannelId = substitute.getArguments().getString("gs_channel_id");
    substitute.gsChannelName = substitute.getArguments().getString("gs_channel_name");
    substitute.only_newblue_report_state = substitute.getArguments().getBoolean("only_newblue_report_state");
  }
}
