/*
 * Fills the dispatchNewsDetailService field of a DouShortVideoHolder passed to inject, fetching
 * the service through ARouter by its route path; any target that is not a DouShortVideoHolder
 * fails the cast.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo.holder;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class DouShortVideoHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DouShortVideoHolder substitute = (DouShortVideoHolder)target;
    // The path here is the same as the name in the field's @Autowired annotation on the holder.
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
