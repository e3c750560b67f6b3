/*
 * Copies the id, type and subs_id extras of the launching intent into a MatrixSearchActivity's
 * fields when ARouter injects it.
 */
package com.fenmevik.component.newstwo.mvp.matrix;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MatrixSearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MatrixSearchActivity substitute = (MatrixSearchActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
    // The field's current value is the default, so a missing type extra leaves 0, which the
    // activity's initData rejects.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.subsId = substitute.getIntent().getStringExtra("subs_id");
  }
}
