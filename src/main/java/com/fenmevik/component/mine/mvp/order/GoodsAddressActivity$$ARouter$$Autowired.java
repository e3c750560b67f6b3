/*
 * Fills GoodsAddressActivity's router fields when ARouter injects it. The dispatch service is
 * obtained by navigating to its route path. type is read from the launching intent's "type" string
 * extra and stays null when that extra is absent.
 */
package com.fenmevik.component.mine.mvp.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class GoodsAddressActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GoodsAddressActivity substitute = (GoodsAddressActivity)target;
    substitute.dispatchNewsDetailService = (DispatchCommonPageService)ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
    substitute.type = substitute.getIntent().getStringExtra("type");
  }
}
