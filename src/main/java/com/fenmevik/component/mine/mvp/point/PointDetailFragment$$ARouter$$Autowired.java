/*
 * Copies the "type" value from PointDetailFragment's arguments Bundle into its type field when
 * ARouter.inject is called on the fragment.
 */
package com.fenmevik.component.mine.mvp.point;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PointDetailFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PointDetailFragment substitute = (PointDetailFragment)target;
    // Bundle.getInt returns 0 when the "type" key is absent.
    substitute.type = substitute.getArguments().getInt("type");
  }
}
