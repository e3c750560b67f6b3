/*
 * Copies the id, name and type strings from the fragment's arguments bundle into the matching
 * CommonGridPageFragment fields. A missing key leaves its field null. The fragment must have an
 * arguments bundle, or the getString calls throw.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.commongridpage;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommonGridPageFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommonGridPageFragment substitute = (CommonGridPageFragment)target;
    substitute.id = substitute.getArguments().getString("id");
    substitute.name = substitute.getArguments().getString("name");
    substitute.type = substitute.getArguments().getString("type");
  }
}
