/*
 * Fills a LoginActivity's injectable fields when inject is handed that activity. Two services are
 * looked up by route path, and "type" and "page_key" are read from the intent that launched it.
 */
package com.fenmevik.component.mine.mvp.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.point.PointService;

public class LoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginActivity substitute = (LoginActivity)target;
    substitute.pointService = (PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();

    substitute.type = substitute.getIntent().getStringExtra("type");
    // A missing "page_key" extra leaves the field at its current value, which is 0 unless already
    // set. A missing "type" extra makes that field null.
    substitute.page_key = substitute.getIntent().getIntExtra("page_key", substitute.page_key);
  }
}
