/*
 * Moves the "id", "name" and "type" strings from a TownIndexFragment's arguments Bundle into its
 * fields when ARouter injects it. Arguments must be non-null because getString is called on them
 * directly, and a key that is not present gives null.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.townindex;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TownIndexFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TownIndexFragment substitute = (TownIndexFragment)target;
    substitute.id = substitute.getArguments().getString("id");
    substitute.name = substitute.getArguments().getString("name");
    substitute.type = substitute.getArguments().getString("type");
  }
}
