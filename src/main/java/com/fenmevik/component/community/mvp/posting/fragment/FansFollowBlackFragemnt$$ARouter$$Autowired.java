/*
 * Fills FansFollowBlackFragemnt's type field from the "type" entry of its arguments Bundle when
 * ARouter.inject is called on the fragment. The arguments must already be set; a missing key gives
 * 0, the default of getInt.
 */
package com.fenmevik.component.community.mvp.posting.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FansFollowBlackFragemnt$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FansFollowBlackFragemnt substitute = (FansFollowBlackFragemnt)target;
    substitute.type = substitute.getArguments().getInt("type");
  }
}
