/*
 * Fills a TwoLeaderHolder's dispatch service field by resolving an ARouter route path and casting
 * the result. inject casts its target to TwoLeaderHolder, so any other object throws
 * ClassCastException, and the holder's dispatchNewsDetailService stays null until inject runs.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1311;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class TwoLeaderHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TwoLeaderHolder substitute = (TwoLeaderHolder)target;
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
