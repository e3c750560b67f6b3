/*
 * Fills SearchTwoActivity's @Autowired service field when ARouter.inject is called on the
 * activity. inject looks up the service registered under the dispatch-page route path and casts
 * the result to DispatchCommonPageService; the serialization service is fetched first and kept in
 * a field.
 */
package com.fenmevik.modulesearch.mvp.search;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class SearchTwoActivity$$ARouter$$Autowired implements ISyringe {
	private SerializationService serializationService;
	
	@Override
	public void inject(Object target) {
		serializationService = ARouter.getInstance().navigation(SerializationService.class);
		// target must be a SearchTwoActivity, otherwise this cast throws ClassCastException.
		SearchTwoActivity substitute = (SearchTwoActivity)target;
		// The path here must match the name given in the activity's @Autowired annotation, or a
		// different service is looked up.
		substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
		
	}
}
