/*
 * Looks up the dispatch service through the router and stores it in a NewSubjectLeftHolder, so
 * that holder's item clicks have a service to open items with.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1307;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class NewSubjectLeftHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Any target that is not a NewSubjectLeftHolder fails here with a ClassCastException.
    NewSubjectLeftHolder substitute = (NewSubjectLeftHolder)target;
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
