/*
 * Fills the two service fields of a SearchActivity through ARouter, looking each one up by the
 * same route path that the activity's @Autowired annotation names.
 */
package com.fenmevik.modulesearch.mvp.search;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.push.PushService;

public class SearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast assumes inject is only handed a SearchActivity; any other target throws
    // ClassCastException before either field is set.
    SearchActivity substitute = (SearchActivity)target;
    substitute.pushService = (
      (PushService) ARouter.getInstance().build("/push/service/push_setting").navigation());
    substitute.dispatchNewsDetailService = (
      (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation());
  }
}
