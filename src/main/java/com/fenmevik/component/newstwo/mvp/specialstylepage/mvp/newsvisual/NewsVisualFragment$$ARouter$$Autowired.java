/*
 * Copies the id, name and type strings from a NewsVisualFragment's arguments Bundle into its
 * fields of the same names when ARouter injection runs; an absent key leaves null, and the
 * arguments Bundle must exist.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.newsvisual;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewsVisualFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewsVisualFragment substitute = (NewsVisualFragment)target;
    substitute.id = substitute.getArguments().getString("id");
    substitute.name = substitute.getArguments().getString("name");
    substitute.type = substitute.getArguments().getString("type");
  }
}
