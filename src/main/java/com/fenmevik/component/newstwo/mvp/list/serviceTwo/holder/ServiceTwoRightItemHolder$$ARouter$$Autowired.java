/*
 * Fills ServiceTwoRightItemHolder's dispatch service by building the ARouter route
 * /common_page/service/dispatch_page and casting the navigation result to
 * DispatchCommonPageService. The holder's openDetail passes that field on, so this inject must run
 * on a holder before its cell is tapped.
 */
package com.fenmevik.component.newstwo.mvp.list.serviceTwo.holder;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class ServiceTwoRightItemHolder$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ServiceTwoRightItemHolder substitute = (ServiceTwoRightItemHolder)target;
        // The cast assumes the service registered at that path implements
        // DispatchCommonPageService; any other type throws ClassCastException here.
        substitute.dispatchNewsDetailService = (DispatchCommonPageService)ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
    }
}
