/*
 * When ARouter injects the target activity, this copies the intent's "data" string extra into its
 * data field. initData later reads that field.
 */
package com.fenmevik.component.commonpage.mvp.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewOperateAddressActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewOperateAddressActivity substitute = (NewOperateAddressActivity)target;
    // getStringExtra gives null when the extra is absent, and TextUtils.isEmpty treats null as
    // empty, so the activity then opens in new-address mode.
    substitute.data = substitute.getIntent().getStringExtra("data");
  }
}
