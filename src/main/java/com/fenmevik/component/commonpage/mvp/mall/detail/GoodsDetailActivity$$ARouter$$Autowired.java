/*
 * Copies route extras from the activity's launching Intent into its fields and looks the mall
 * dialog service up by route path; setupActivityComponent reaches this through ARouter's inject.
 */
package com.fenmevik.component.commonpage.mvp.mall.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.mall.MallDialogService;

public class GoodsDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GoodsDetailActivity substitute = (GoodsDetailActivity)target;
    // A missing int extra keeps the field's current value (0 by default), while a missing name
    // extra leaves name null.
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    substitute.classifyId = substitute.getIntent().getIntExtra("classify_id", substitute.classifyId);
    substitute.name = substitute.getIntent().getStringExtra("name");
    substitute.mallDialogService = (MallDialogService) ARouter.getInstance().build("/common_page/service/mall_dialog").navigation();
  }
}
