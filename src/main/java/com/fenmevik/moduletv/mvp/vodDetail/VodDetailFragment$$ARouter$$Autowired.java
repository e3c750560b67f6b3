/*
 * Fills a VodDetailFragment from routing data: id and title come from its argument Bundle, and
 * pointService is looked up at the router path /mine/PointServiceSetting. The fragment triggers
 * this with ARouter.getInstance().inject(this) in setupFragmentComponent.
 */
package com.fenmevik.moduletv.mvp.vodDetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.point.PointService;

public class VodDetailFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VodDetailFragment substitute = (VodDetailFragment)target;
    // getArguments() must be non-null here or this throws a NullPointerException; a missing key
    // leaves id or title null.
    substitute.id = substitute.getArguments().getString("id");
    substitute.title = substitute.getArguments().getString("title");
    substitute.pointService = (PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
  }
}
