/*
 * Fills MatrixSearchPresenter's matrixSubscribeService by resolving the route
 * "/news_two/service/matrix_subscribe" through ARouter; the presenter's constructor triggers this
 * with ARouter.inject(this). The cast throws if target is any other type.
 */
package com.fenmevik.component.newstwo.mvp.matrix;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.matrix.MatrixSubscribeService;

public class MatrixSearchPresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MatrixSearchPresenter substitute = (MatrixSearchPresenter)target;
    substitute.matrixSubscribeService = (MatrixSubscribeService) ARouter.getInstance().build("/news_two/service/matrix_subscribe").navigation();
  }
}
