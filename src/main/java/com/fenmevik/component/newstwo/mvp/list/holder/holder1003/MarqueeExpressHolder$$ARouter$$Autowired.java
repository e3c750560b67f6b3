/*
 * Fills MarqueeExpressHolder's ARouter-injected field: inject fetches the serialization service,
 * casts the target to MarqueeExpressHolder and sets dispatchNewsDetailService to the provider
 * found at the dispatch-page route.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1003;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class MarqueeExpressHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MarqueeExpressHolder substitute = (MarqueeExpressHolder)target;
    // If the route resolves to a provider of any other type, this cast throws ClassCastException.
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
