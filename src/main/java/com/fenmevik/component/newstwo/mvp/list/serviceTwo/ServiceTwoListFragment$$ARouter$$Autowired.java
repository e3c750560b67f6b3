/*
 * Copies route arguments into a ServiceTwoListFragment. inject casts the target, reads five values
 * by key from the fragment's arguments Bundle and assigns them to its fields. The fragment
 * triggers this through ARouter's inject in setupFragmentComponent, so its arguments Bundle must
 * already be set at that point.
 */
package com.fenmevik.component.newstwo.mvp.list.serviceTwo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ServiceTwoListFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ServiceTwoListFragment substitute = (ServiceTwoListFragment)target;
        // Bundle.getInt yields 0 when the "id" key is absent, so a missing id reaches loadBlocks
        // as 0 rather than failing.
        substitute.id = substitute.getArguments().getInt("id");
        substitute.name = substitute.getArguments().getString("name");
        substitute.order = substitute.getArguments().getString("order");
        substitute.type = substitute.getArguments().getString("type");
        substitute.categoryTownId = substitute.getArguments().getString("category_town_id");
    }
}
