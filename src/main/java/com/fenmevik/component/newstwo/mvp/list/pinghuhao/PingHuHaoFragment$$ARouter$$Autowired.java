/*
 * When ARouter injects PingHuHaoFragment, fills its routed fields from the arguments Bundle. id is
 * read as an int, which is 0 when the key is absent. name, type and data are read as strings,
 * which are null when absent. getArguments must be non-null, or inject throws.
 */
package com.fenmevik.component.newstwo.mvp.list.pinghuhao;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PingHuHaoFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PingHuHaoFragment substitute = (PingHuHaoFragment)target;
    substitute.id = substitute.getArguments().getInt("id");
    substitute.name = substitute.getArguments().getString("name");
    substitute.type = substitute.getArguments().getString("type");
    substitute.data = substitute.getArguments().getString("data");
  }
}
