/*
 * Fills PingHuHaoMatrixListFragment's routed fields from its arguments Bundle, reading id as an
 * int and name, type and data as strings. It also looks up MatrixSubscribeService by its route
 * path. The service is cast from whatever navigation returns for that path, so a null result
 * leaves the field null.
 */
package com.fenmevik.component.newstwo.mvp.list.pinghuhao;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.matrix.MatrixSubscribeService;

public class PingHuHaoMatrixListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PingHuHaoMatrixListFragment substitute = (PingHuHaoMatrixListFragment)target;
    substitute.id = substitute.getArguments().getInt("id");
    substitute.name = substitute.getArguments().getString("name");
    substitute.type = substitute.getArguments().getString("type");
    substitute.data = substitute.getArguments().getString("data");
    substitute.matrixSubscribeService = (MatrixSubscribeService) ARouter.getInstance().build("/news_two/service/matrix_subscribe").navigation();
  }
}
