/*
 * Fills the dispatchNewsDetailService field of a BannerHolderTitleOutside by building the
 * "/common_page/service/dispatch_page" route through ARouter and casting the result. inject must
 * run before any banner page click, because the click handler passes that field to
 * NewsUtil.openBlockItem.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1104;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class BannerHolderTitleOutside$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BannerHolderTitleOutside substitute = (BannerHolderTitleOutside)target;
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
