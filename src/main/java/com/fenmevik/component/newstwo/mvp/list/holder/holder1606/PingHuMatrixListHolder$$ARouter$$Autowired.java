/*
 * Fills PingHuMatrixListHolder's two ARouter-injected fields by route path:
 * dispatchNewsDetailService from "/common_page/service/dispatch_page" and matrixSubscribeService
 * from "/news_two/service/matrix_subscribe".
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1606;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.matrix.MatrixSubscribeService;

public class PingHuMatrixListHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PingHuMatrixListHolder substitute = (PingHuMatrixListHolder)target;
    // Until inject runs, both fields stay null. invokeTownSubscribe dereferences
    // matrixSubscribeService, so injection must happen before the first subscribe tap.
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
    substitute.matrixSubscribeService = (MatrixSubscribeService) ARouter.getInstance().build("/news_two/service/matrix_subscribe").navigation();
  }
}
