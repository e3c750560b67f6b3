/*
 * Copies the id, name and type strings from a VodVisualFragment's arguments bundle into its fields
 * when ARouter.inject is called on it. The fragment must already hold an arguments bundle, and a
 * key that is missing leaves its field null.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.newsvisual;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VodVisualFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VodVisualFragment substitute = (VodVisualFragment)target;
    substitute.id = substitute.getArguments().getString("id");
    substitute.name = substitute.getArguments().getString("name");
    substitute.type = substitute.getArguments().getString("type");
  }
}
