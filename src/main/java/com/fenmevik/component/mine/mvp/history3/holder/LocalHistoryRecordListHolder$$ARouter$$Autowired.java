/*
 * Fills LocalHistoryRecordListHolder's page dispatch service through ARouter. inject casts its
 * argument to that holder, so any other object throws ClassCastException. It then looks up the
 * service by its route path and stores it in dispatchNewsDetailService.
 */
package com.fenmevik.component.mine.mvp.history3.holder;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class LocalHistoryRecordListHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LocalHistoryRecordListHolder substitute = (LocalHistoryRecordListHolder)target;
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
