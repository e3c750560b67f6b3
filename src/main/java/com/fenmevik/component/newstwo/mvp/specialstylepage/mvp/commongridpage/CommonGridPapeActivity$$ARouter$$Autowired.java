/*
 * Copies the id, name and type extras of the activity's launch intent into the matching
 * CommonGridPapeActivity fields. An extra that was not supplied leaves its field null, and a
 * target of any other class makes the cast throw.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.commongridpage;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommonGridPapeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommonGridPapeActivity substitute = (CommonGridPapeActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.name = substitute.getIntent().getStringExtra("name");
    substitute.type = substitute.getIntent().getStringExtra("type");
  }
}
