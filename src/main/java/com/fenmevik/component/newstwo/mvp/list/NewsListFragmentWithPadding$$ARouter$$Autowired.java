/*
 * Fills idPadding, namePadding and position of NewsListFragmentWithPadding from its arguments
 * bundle on ARouter injection. A missing int reads as 0 and a missing name as null. A null bundle
 * throws NullPointerException.
 */
package com.fenmevik.component.newstwo.mvp.list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewsListFragmentWithPadding$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewsListFragmentWithPadding substitute = (NewsListFragmentWithPadding)target;
    substitute.idPadding = substitute.getArguments().getInt("id");
    substitute.namePadding = substitute.getArguments().getString("name");
    substitute.position = substitute.getArguments().getInt("position");
  }
}
