/*
 * Fills the fragment's route-argument fields (id, name, type, source) from its arguments Bundle
 * and looks up the page-dispatch service by its route path on each inject call.
 */
package com.fenmevik.component.newstwo.mvp.list.shortvideo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class ShortVideoNewsListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShortVideoNewsListFragment substitute = (ShortVideoNewsListFragment)target;
    // getArguments() must not be null here or this line throws; a missing "id" key gives 0 and
    // missing string keys give null.
    substitute.id = substitute.getArguments().getInt("id");
    substitute.name = substitute.getArguments().getString("name");
    substitute.type = substitute.getArguments().getString("type");
    substitute.source = substitute.getArguments().getString("source");
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
