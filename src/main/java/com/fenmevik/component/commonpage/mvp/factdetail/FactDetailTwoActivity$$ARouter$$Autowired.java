/*
 * Copies the "FactDetailActivityId" int extra from the launching intent into
 * FactDetailTwoActivity.Id during ARouter injection, using the same key as FactDetailActivity;
 * without the extra the field keeps its previous value.
 */
package com.fenmevik.component.commonpage.mvp.factdetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FactDetailTwoActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        FactDetailTwoActivity substitute = (FactDetailTwoActivity) target;
        substitute.Id = substitute.getIntent()
                .getIntExtra("FactDetailActivityId", substitute.Id);

    }
}
