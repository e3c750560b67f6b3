/*
 * Copies the id, name and type strings from a ReadPaper2Fragment's arguments bundle into its
 * fields when ARouter.inject is called on it. ReadPaper2Activity puts no type, so type stays null
 * in that case.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.readpaper2;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReadPaper2Fragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReadPaper2Fragment substitute = (ReadPaper2Fragment)target;
    substitute.id = substitute.getArguments().getString("id");
    substitute.name = substitute.getArguments().getString("name");
    substitute.type = substitute.getArguments().getString("type");
  }
}
