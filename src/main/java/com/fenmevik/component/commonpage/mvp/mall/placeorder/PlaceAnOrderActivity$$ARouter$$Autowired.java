/*
 * Copies the route extras of PlaceAnOrderActivity into its fields when ARouter.inject is called,
 * and resolves mallDialogService from its service path. Int extras fall back to the field's
 * current value when the key is missing, while string extras become null.
 */
package com.fenmevik.component.commonpage.mvp.mall.placeorder;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.mall.MallDialogService;

public class PlaceAnOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PlaceAnOrderActivity substitute = (PlaceAnOrderActivity)target;
    substitute.mallDialogService = (MallDialogService) ARouter.getInstance().build("/common_page/service/mall_dialog").navigation();
    // The key names here must match the ones the caller puts into the route, such as
    // transport_type and exchange_points.
    substitute.goodsId = substitute.getIntent().getIntExtra("id", substitute.goodsId);
    substitute.goodsCover = substitute.getIntent().getStringExtra("cover");
    substitute.goodsName = substitute.getIntent().getStringExtra("name");
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.transportType = substitute.getIntent().getIntExtra("transport_type", substitute.transportType);
    substitute.exchangePoints = substitute.getIntent().getIntExtra("exchange_points", substitute.exchangePoints);
    substitute.remark = substitute.getIntent().getStringExtra("remark");
  }
}
