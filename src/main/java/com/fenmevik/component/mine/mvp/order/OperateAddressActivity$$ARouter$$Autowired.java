/*
 * Fills an OperateAddressActivity's data field from the launching intent's "data" string extra
 * whenever ARouter runs injection on that activity.
 */
package com.fenmevik.component.mine.mvp.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OperateAddressActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        OperateAddressActivity substitute = (OperateAddressActivity)target;
        // A missing extra leaves data null, which the activity treats the same as an empty string:
        // add mode.
        substitute.data = substitute.getIntent().getStringExtra("data");
    }
}
