/*
 * Copies four int values from the fragment's arguments Bundle into its fields, using the keys
 * named by the fragment's Autowired annotations; inject runs when the fragment calls ARouter's
 * inject.
 */
package com.fenmevik.component.commonpage.mvp.imagelive;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FusionImageLiveFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FusionImageLiveFragment substitute = (FusionImageLiveFragment)target;
    // getArguments must be non-null here or this throws, and a missing key reads as 0 because
    // Bundle.getInt defaults to 0.
    substitute.id = substitute.getArguments().getInt("id");
    substitute.id2 = substitute.getArguments().getInt("key_str1");
    substitute.displayStat = substitute.getArguments().getInt("key_str2");
    substitute.visitCount = substitute.getArguments().getInt("content");

  }
}
