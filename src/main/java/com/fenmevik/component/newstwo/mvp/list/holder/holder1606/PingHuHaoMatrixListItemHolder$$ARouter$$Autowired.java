/*
 * Fills the item holder's matrixSubscribeService field through ARouter: inject casts its target to
 * PingHuHaoMatrixListItemHolder and assigns the service found at the
 * "/news_two/service/matrix_subscribe" route.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1606;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.matrix.MatrixSubscribeService;

public class PingHuHaoMatrixListItemHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // A target of any other type makes this cast throw ClassCastException.
    PingHuHaoMatrixListItemHolder substitute = (PingHuHaoMatrixListItemHolder)target;
    substitute.matrixSubscribeService = (MatrixSubscribeService) ARouter.getInstance().build("/news_two/service/matrix_subscribe").navigation();
  }
}
