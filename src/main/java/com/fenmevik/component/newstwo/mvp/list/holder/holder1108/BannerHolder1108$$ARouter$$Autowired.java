/*
 * Resolves DispatchCommonPageService from the "/common_page/service/dispatch_page" ARouter route
 * and stores it in a BannerHolder1108's field. The target must be a BannerHolder1108 or the cast
 * throws, and page clicks need this injection done first.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1108;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class BannerHolder1108$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BannerHolder1108 substitute = (BannerHolder1108)target;
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
