/*
 * Copies the id, name and type extras from a ReadPaper2Activity's launch intent into its fields
 * when ARouter.inject is called on it. An extra that was not put on the intent leaves its field
 * null.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.readpaper2;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReadPaper2Activity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReadPaper2Activity substitute = (ReadPaper2Activity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.name = substitute.getIntent().getStringExtra("name");
    substitute.type = substitute.getIntent().getStringExtra("type");
  }
}
