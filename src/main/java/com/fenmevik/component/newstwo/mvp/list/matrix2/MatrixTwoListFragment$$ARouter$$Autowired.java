/*
 * Fills the fragment's @Autowired fields from its arguments bundle, key by key, and resolves the
 * dispatch page service by its route path. ARouter runs it through
 * ARouter.getInstance().inject(this) in the fragment's onViewCreated.
 */
package com.fenmevik.component.newstwo.mvp.list.matrix2;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class MatrixTwoListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MatrixTwoListFragment substitute = (MatrixTwoListFragment)target;
    // Needs a non-null arguments bundle. Missing keys give the Bundle defaults: 0 for id, false
    // for gs_report_state and null for the strings.
    substitute.id = substitute.getArguments().getInt("id");
    substitute.name = substitute.getArguments().getString("name");
    substitute.type = substitute.getArguments().getString("type");
    substitute.source = substitute.getArguments().getString("source");
    substitute.gsSkipState = substitute.getArguments().getBoolean("gs_report_state");
    substitute.gsChannelId = substitute.getArguments().getString("gs_channel_id");
    substitute.gsChannelName = substitute.getArguments().getString("gs_channel_name");
    // The service is looked up by route path on every injection and cast to
    // DispatchCommonPageService.
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
