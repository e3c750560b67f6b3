/*
 * Fills the routed fields of NewGoodsAddressActivity when ARouter.inject is called on it. It looks
 * up the dispatch-page service by its route path and copies the "type" string extra from the
 * launching intent; type stays null when the caller sent none.
 */
package com.fenmevik.component.commonpage.mvp.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class NewGoodsAddressActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewGoodsAddressActivity substitute = (NewGoodsAddressActivity)target;
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
    substitute.type = substitute.getIntent().getStringExtra("type");
  }
}
