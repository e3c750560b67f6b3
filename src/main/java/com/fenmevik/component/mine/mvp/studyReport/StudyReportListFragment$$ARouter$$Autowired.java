/*
 * When ARouter injects the fragment, this copies the "type" string from the fragment's arguments
 * bundle into its type field. It expects the fragment to have arguments, which the route built
 * with withString in the activity supplies.
 */
package com.fenmevik.component.mine.mvp.studyReport;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StudyReportListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StudyReportListFragment substitute = (StudyReportListFragment)target;
    substitute.type = substitute.getArguments().getString("type");
  }
}
