/*
 * Fills a NewMicroMatrixFragment's id, name and type from the string entries with the same keys in
 * its arguments Bundle, which is where values given with withString on the fragment route end up;
 * a key that is absent yields null.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.micromatrixpage;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewMicroMatrixFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewMicroMatrixFragment substitute = (NewMicroMatrixFragment)target;
    substitute.id = substitute.getArguments().getString("id");
    substitute.name = substitute.getArguments().getString("name");
    substitute.type = substitute.getArguments().getString("type");
  }
}
