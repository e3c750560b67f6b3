/*
 * Fills the level page's autowired service field. inject looks up the serialization service, casts
 * the target to PointLevelIntroActivity and sets dispatchNewsDetailService to whatever the router
 * returns for the dispatch-page path.
 */
package com.fenmevik.component.mine.mvp.point;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class PointLevelIntroActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PointLevelIntroActivity substitute = (PointLevelIntroActivity)target;
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
