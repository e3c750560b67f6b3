/*
 * Copies the "id", "title" and "content" strings from an IntroFragment's arguments bundle into its
 * ID, title and content fields when ARouter injects that fragment.
 */
package com.fenmevik.component.matrix.mvp.matrixdetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class IntroFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    IntroFragment substitute = (IntroFragment)target;
    // Needs a non-null arguments bundle; any missing key leaves its field null.
    substitute.ID = substitute.getArguments().getString("id");
    substitute.title = substitute.getArguments().getString("title");
    substitute.content = substitute.getArguments().getString("content");
  }
}
