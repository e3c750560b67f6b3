/*
 * Fills a VodListFragment's fields from its argument Bundle and from services registered with
 * ARouter when ARouter injects it. The route arguments "id", "name", "type" and "source" set
 * videoId, name, type and source, and two service paths are resolved through ARouter navigation
 * into the dispatch and point service fields.
 */
package com.fenmevik.component.newstwo.mvp.list.vodlist;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.point.PointService;

public class VodListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VodListFragment substitute = (VodListFragment)target;
    // getArguments() must be non-null here; a missing "id" yields 0 and a missing string argument
    // yields null.
    substitute.videoId = substitute.getArguments().getInt("id");
    substitute.name = substitute.getArguments().getString("name");
    substitute.type = substitute.getArguments().getString("type");
    substitute.source = substitute.getArguments().getString("source");
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
    substitute.pointService = (PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
  }
}
