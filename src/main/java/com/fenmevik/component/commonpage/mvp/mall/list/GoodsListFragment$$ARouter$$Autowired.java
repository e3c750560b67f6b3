/*
 * Fills a GoodsListFragment's id field from its arguments Bundle; the fragment triggers this
 * through ARouter's inject call during component setup.
 */
package com.fenmevik.component.commonpage.mvp.mall.list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GoodsListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GoodsListFragment substitute = (GoodsListFragment)target;
    // Bundle.getInt yields 0 when no "id" argument was passed, and requests then send classifyId
    // 0.
    substitute.id = substitute.getArguments().getInt("id");
  }
}
