/*
 * Fills the detail activity's amount and redId fields from the launch intent's "key_str1" and "id"
 * string extras when the activity asks ARouter to inject itself.
 */
package com.fenmevik.component.commonpage.mvp.redpacketwar;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RedPacketWarsDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RedPacketWarsDetailActivity substitute = (RedPacketWarsDetailActivity)target;
    // A missing extra leaves the field null, which the activity treats the same as empty.
    substitute.amount = substitute.getIntent().getStringExtra("key_str1");
    substitute.redId = substitute.getIntent().getStringExtra("id");
  }
}
