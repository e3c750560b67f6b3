/*
 * Copies the routed arguments "source" and "id" from the fragment's argument Bundle into the
 * matching fields of a ServiceFragment2 when ARouter injects it. Bundle.getInt returns 0 for a
 * missing key, so an absent id reads as 0.
 */
package com.fenmevik.component.newstwo.mvp.service;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ServiceFragment2$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ServiceFragment2 substitute = (ServiceFragment2)target;
    substitute.source = substitute.getArguments().getInt("source");
    substitute.id = substitute.getArguments().getInt("id");
  }
}
