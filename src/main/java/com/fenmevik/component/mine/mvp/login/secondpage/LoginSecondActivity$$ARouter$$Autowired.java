/*
 * Fills LoginSecondActivity's routed fields from its launch intent and from ARouter services.
 */
package com.fenmevik.component.mine.mvp.login.secondpage;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.mine.MineService;
import com.fenmevik.component.commonservice.point.PointService;

public class LoginSecondActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Throws ClassCastException if target is not a LoginSecondActivity.
    LoginSecondActivity substitute = (LoginSecondActivity)target;
    // Each boolean or int extra falls back to the field's current value, so an absent extra leaves
    // the default (false or 0) untouched. Type has no fallback and becomes null when that extra is
    // missing.
    substitute.showSy = substitute.getIntent().getBooleanExtra("key_str2", substitute.showSy);
    substitute.loginRegistrationMerge = substitute.getIntent().getBooleanExtra("key_str1", substitute.loginRegistrationMerge);
    // Services are looked up by route path; the casts assume each path resolves to the named
    // interface.
    substitute.pointService = (PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.page_key = substitute.getIntent().getIntExtra("page_key", substitute.page_key);
    substitute.mineService = (MineService) ARouter.getInstance().build("/mine/service/auto_login").navigation();
  }
}
