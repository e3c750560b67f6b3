/*
 * Sets the fragment's route-injected field when ARouter's inject runs on it: it looks up the
 * serialization service first, then gets pointService by navigating the route
 * "/mine/PointServiceSetting" and casting the result. The fragment null-checks pointService before
 * using it.
 */
package com.fenmevik.component.fact.mvp.FactSubmit;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.point.PointService;

public class FactSubmitFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FactSubmitFragment substitute = (FactSubmitFragment)target;
    substitute.pointService = (PointService)ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
  }
}
