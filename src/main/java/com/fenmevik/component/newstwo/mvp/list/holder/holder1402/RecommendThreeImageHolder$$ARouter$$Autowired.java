/*
 * Sets the three-image holder's dispatch service field by looking up the provider at the same path
 * that its @Autowired annotation names. The target is cast to RecommendThreeImageHolder first.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1402;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class RecommendThreeImageHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RecommendThreeImageHolder substitute = (RecommendThreeImageHolder)target;
    // build(path).navigation() returns the provider registered under that path, which is then cast
    // to the field's type.
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
