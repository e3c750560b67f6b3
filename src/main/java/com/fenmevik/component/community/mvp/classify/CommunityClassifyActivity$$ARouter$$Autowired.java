/*
 * Filled in for CommunityClassifyActivity when ARouter.inject runs. It copies the "classify_id"
 * int extra from the activity's intent into classifyId.
 */
package com.fenmevik.component.community.mvp.classify;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommunityClassifyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommunityClassifyActivity substitute = (CommunityClassifyActivity)target;
    // The fallback is the field's current value, 0 unless set earlier, so a missing extra leaves
    // classifyId unchanged.
    substitute.classifyId = substitute.getIntent().getIntExtra("classify_id", substitute.classifyId);
  }
}
