/*
 * Fills the dispatch service field of PoliticalSituationSubjectListHolder when ARouter injection
 * runs on it. It looks the service up by the same route path that the field's @Autowired
 * annotation names.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1203;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class PoliticalSituationSubjectListHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PoliticalSituationSubjectListHolder substitute = (PoliticalSituationSubjectListHolder)target;
    // The cast assumes the target is a PoliticalSituationSubjectListHolder; any other object fails
    // here with ClassCastException.
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
