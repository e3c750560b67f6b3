/*
 * Copies the launch Intent's extras into PingHuMatrixListActivity's annotated fields when ARouter
 * injects that activity.
 */
package com.fenmevik.component.newstwo.mvp.list.pinghumatrix;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PingHuMatrixListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PingHuMatrixListActivity substitute = (PingHuMatrixListActivity)target;
    // Int extras default to the field's current value, so a missing id or position leaves the
    // field unchanged; missing string extras set their fields to null.
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.extra = substitute.getIntent().getStringExtra("data");
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
  }
}
