/*
 * Copies the "classify_id" integer from the fragment's argument Bundle into its classifyId field
 * when ARouter injects into it, after fetching a SerializationService.
 */
package com.fenmevik.component.community.mvp.classify;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommunityClassifyNavigationFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommunityClassifyNavigationFragment substitute = (CommunityClassifyNavigationFragment)target;
    // getInt returns 0 when the key is absent, which the fragment treats as having no routed
    // category.
    substitute.classifyId = substitute.getArguments().getInt("classify_id");
  }
}
