/*
 * Fills the fields of FragmentMatrix marked @Autowired when ARouter.inject is called on it. id is
 * read from the fragment's arguments under the key "id".
 */
package com.fenmevik.component.matrix.mvp.fragmentmatrix;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FragmentMatrix$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FragmentMatrix substitute = (FragmentMatrix)target;
    substitute.id = substitute.getArguments().getString("id");
  }
}
