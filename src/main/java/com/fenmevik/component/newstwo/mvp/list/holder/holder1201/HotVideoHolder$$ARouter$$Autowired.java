/*
 * Fills the dispatch service field of a HotVideoHolder: inject asks ARouter for the serialization
 * service, then builds the dispatch page route, navigates to it and casts the result into the
 * holder's field.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1201;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class HotVideoHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HotVideoHolder substitute = (HotVideoHolder)target;
    // This path must match the name in the holder's @Autowired annotation; a non-null result of
    // another type fails this cast with ClassCastException.
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
