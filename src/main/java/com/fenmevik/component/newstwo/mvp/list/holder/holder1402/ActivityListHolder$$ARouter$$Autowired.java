/*
 * Fills an ActivityListHolder's dispatch service field: inject casts the target and assigns
 * whatever ARouter returns for /common_page/service/dispatch_page, cast to
 * DispatchCommonPageService.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1402;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class ActivityListHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Passing an object of any other type makes this cast throw ClassCastException.
    ActivityListHolder substitute = (ActivityListHolder)target;
    substitute.dispatchNewsDetailService = (com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
