/*
 * Fills id, name and type of a VisualPhotoListFragment from its arguments bundle when ARouter
 * injects the fragment.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.visualphoto;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VisualPhotoListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VisualPhotoListFragment substitute = (VisualPhotoListFragment)target;
    // getArguments() must be non-null here. The fragment gets its bundle when it is built through
    // ARouter with extras, as VisualPhotoActivity does.
    substitute.id = substitute.getArguments().getString("id");
    substitute.name = substitute.getArguments().getString("name");
    substitute.type = substitute.getArguments().getString("type");
  }
}
