/*
 * Sets the fragment's type field from the "type" string in its arguments, which the router placed
 * there through withString; this needs the arguments bundle to be present.
 */
package com.fenmevik.component.mine.mvp.point;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PointRankListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PointRankListFragment substitute = (PointRankListFragment)target;
    substitute.type = substitute.getArguments().getString("type");
  }
}
