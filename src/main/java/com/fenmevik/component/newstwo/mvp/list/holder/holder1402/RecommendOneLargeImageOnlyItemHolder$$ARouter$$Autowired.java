/*
 * Fills the dispatch-service field of a RecommendOneLargeImageOnlyItemHolder by building the route
 * "/common_page/service/dispatch_page" through ARouter and casting the result when inject is
 * called.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1402;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class RecommendOneLargeImageOnlyItemHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is looked up again on each call and stored in a field.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Any target that is not this holder type makes the cast throw ClassCastException.
    RecommendOneLargeImageOnlyItemHolder substitute = (RecommendOneLargeImageOnlyItemHolder)target;
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
