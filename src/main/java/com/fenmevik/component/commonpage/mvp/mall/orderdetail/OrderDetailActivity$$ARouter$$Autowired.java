/*
 * Fills OrderDetailActivity.orderId from the launching intent's int extra "id". When the extra is
 * absent, the field keeps its current value, which is 0 unless something set it earlier.
 */
package com.fenmevik.component.commonpage.mvp.mall.orderdetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderDetailActivity substitute = (OrderDetailActivity)target;
    substitute.orderId = substitute.getIntent().getIntExtra("id", substitute.orderId);
  }
}
