/*
 * Fills CompleteOrderActivity's ticketCode and remark from the string extras of the Intent that
 * launched it. A missing extra leaves its field null.
 */
package com.fenmevik.component.commonpage.mvp.mall.completeorder;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CompleteOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CompleteOrderActivity substitute = (CompleteOrderActivity)target;
    // The extra keys must match the names in the activity's Autowired annotations, or the fields
    // stay null.
    substitute.ticketCode = substitute.getIntent().getStringExtra("ticket_code");
    substitute.remark = substitute.getIntent().getStringExtra("remark");
  }
}
