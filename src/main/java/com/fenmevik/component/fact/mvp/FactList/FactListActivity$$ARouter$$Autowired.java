/*
 * Copies the "title" intent extra into FactListActivity.title when ARouter injects that activity.
 */
package com.fenmevik.component.fact.mvp.FactList;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FactListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FactListActivity substitute = (FactListActivity)target;
    // getStringExtra returns null when the extra is absent, and initData treats that as no title.
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
