/*
 * Fills the route-annotated fields of a ClassifyHolder through ARouter's injection interface:
 * inject looks up the serialization service, then resolves the skip service by its route path and
 * stores it on the holder.
 */
package com.fenmevik.component.community.mvp.list.holder.classify;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.community.DynamicSkipService;

public class ClassifyHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject gets anything other than a ClassifyHolder.
    ClassifyHolder substitute = (ClassifyHolder)target;
    substitute.service = (DynamicSkipService) ARouter.getInstance().build("/community/service/dynamic_skip").navigation();
  }
}
