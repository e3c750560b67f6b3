/*
 * Copies the "id" and "position" int extras from the launching intent into fatherId and selectId;
 * when an extra is absent, the field's current value (0 unless set earlier) is kept as the
 * default.
 */
package com.fenmevik.component.newstwo.mvp.service.more;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MoreCategoryServiceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MoreCategoryServiceActivity substitute = (MoreCategoryServiceActivity)target;
    substitute.fatherId = substitute.getIntent().getIntExtra("id", substitute.fatherId);
    substitute.selectId = substitute.getIntent().getIntExtra("position", substitute.selectId);
  }
}
