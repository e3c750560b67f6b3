/*
 * Copies the string extras "id", "name" and "type" from the launching intent into the matching
 * fields of a VisualPhotoActivity when ARouter injects it.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.visualphoto;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VisualPhotoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VisualPhotoActivity substitute = (VisualPhotoActivity)target;
    // An extra that is absent from the intent leaves its field null, and nothing here checks for
    // that.
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.name = substitute.getIntent().getStringExtra("name");
    substitute.type = substitute.getIntent().getStringExtra("type");
  }
}
