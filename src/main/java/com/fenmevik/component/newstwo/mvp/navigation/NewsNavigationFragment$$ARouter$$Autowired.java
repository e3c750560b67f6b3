/*
 * Copies the fragment's launch arguments into its routed fields by key and looks up the page
 * dispatch service by its route path; inject reads target.getArguments(), so the arguments bundle
 * must already be set, and a missing key leaves the Bundle default (null string, false or 0).
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class NewsNavigationFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is fetched on each call but no field below uses it.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewsNavigationFragment substitute = (NewsNavigationFragment)target;
    substitute.type = substitute.getArguments().getString("type");
    substitute.hide_popup = substitute.getArguments().getBoolean("hide_popup");
    substitute.position = substitute.getArguments().getInt("position");
    substitute.status = substitute.getArguments().getBoolean("status_bar_status");
    substitute.id = substitute.getArguments().getInt("id");
    // The service is found by route path, not by its class, so the path must match the one the
    // service is registered under.
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
