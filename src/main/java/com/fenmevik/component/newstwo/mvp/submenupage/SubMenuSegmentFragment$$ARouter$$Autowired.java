/*
 * Fills a SubMenuSegmentFragment's id, name and data fields from its argument Bundle whenever
 * ARouter injects that fragment.
 */
package com.fenmevik.component.newstwo.mvp.submenupage;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SubMenuSegmentFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SubMenuSegmentFragment substitute = (SubMenuSegmentFragment)target;
    // The fragment must have been given arguments before injection. A missing "id" reads as 0, and
    // a missing "name" or "data" reads as null.
    substitute.id = substitute.getArguments().getInt("id");
    substitute.name = substitute.getArguments().getString("name");
    substitute.data = substitute.getArguments().getString("data");
  }
}
