/*
 * Fills MyFavActivity's @Autowired field when the activity calls
 * ARouter.getInstance().inject(this), looking the service up by its route path.
 */
package com.fenmevik.component.mine.mvp.myFavorite;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class MyFavActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyFavActivity substitute = (MyFavActivity)target;
    // The path must match the field's @Autowired name, and the cast fails if that route resolves
    // to another type.
    substitute.dispatchNewsDetailService = (com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
