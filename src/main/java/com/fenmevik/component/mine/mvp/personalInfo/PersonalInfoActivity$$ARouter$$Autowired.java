/*
 * Fills PersonalInfoActivity's pointService field by asking ARouter to navigate to
 * "/mine/PointServiceSetting" and casting the result. The activity triggers this through
 * ARouter.getInstance().inject(this) in initData.
 */
package com.fenmevik.component.mine.mvp.personalInfo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.point.PointService;

public class PersonalInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PersonalInfoActivity substitute = (PersonalInfoActivity)target;
    // If navigation returns null the field stays null, which the activity checks before tracking;
    // a result of another type fails the cast.
    substitute.pointService = (PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
  }
}
