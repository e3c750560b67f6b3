/*
 * Sets the dispatch and matrix subscribe services on a Holder1609 by resolving each one's route
 * path through ARouter. The holder's subscribe and open-item taps rely on these assignments.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1609;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.matrix.MatrixSubscribeService;

public class Holder1609$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  @SuppressWarnings("unchecked")
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Any target that is not a Holder1609 makes this cast throw ClassCastException.
    Holder1609 substitute = (Holder1609)target;
    // The path strings must match the name values in Holder1609's @Autowired annotations, or a
    // field receives a different service.
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
    substitute.matrixSubscribeService = (MatrixSubscribeService) ARouter.getInstance().build("/news_two/service/matrix_subscribe").navigation();
  }
}
