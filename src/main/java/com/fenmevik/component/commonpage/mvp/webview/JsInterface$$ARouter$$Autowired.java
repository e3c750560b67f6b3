/*
 * Fills JsInterface's two routed service fields when ARouter.inject runs from JsInterface's
 * constructors. Each route path here matches the name in that field's @Autowired annotation, and
 * each field gets the object that navigation() returns for its path, cast to the service type.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.mine.GoverAffairLoginService;

public class JsInterface$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The target must be a JsInterface; any other object makes this cast throw
        // ClassCastException.
        JsInterface substitute = (JsInterface) target;
        substitute.goverAffairLoginService = (GoverAffairLoginService) ARouter.getInstance().build("/mine/service/gover_affair_login").navigation();
        substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
    }
}
