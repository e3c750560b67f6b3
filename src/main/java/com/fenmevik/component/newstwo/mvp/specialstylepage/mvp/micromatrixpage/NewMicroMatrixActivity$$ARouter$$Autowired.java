/*
 * Copies the string extras "id", "name" and "type" from a NewMicroMatrixActivity's launching
 * Intent into its fields of the same names when ARouter injection runs on that activity; an extra
 * that is absent leaves its field null.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.micromatrixpage;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewMicroMatrixActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject is handed any object other than a
    // NewMicroMatrixActivity.
    NewMicroMatrixActivity substitute = (NewMicroMatrixActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.name = substitute.getIntent().getStringExtra("name");
    substitute.type = substitute.getIntent().getStringExtra("type");
  }
}
