/*
 * Fills AdvertFragment's @Autowired fields. The advert list is read from the fragment's arguments
 * Bundle under "advertList", so that Bundle must be set before injection runs; a missing key
 * leaves the list null. The dispatch service is looked up by its route path.
 */
package com.fenmevik.component.app.mvp.splash;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

import java.util.ArrayList;

public class AdvertFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AdvertFragment substitute = (AdvertFragment)target;
    substitute.adverts = (ArrayList<com.fenmevik.component.app.bean.Advert>)substitute.getArguments().getSerializable("advertList");
    substitute.dispatchNewsDetailService = (DispatchCommonPageService)ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
