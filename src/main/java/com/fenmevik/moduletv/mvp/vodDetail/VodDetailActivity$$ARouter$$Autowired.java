/*
 * Copies the string extras "id" and "title" from VodDetailActivity's intent into vodId and title;
 * unlike the comment activity, the id is a string here and an absent extra leaves it null.
 */
package com.fenmevik.moduletv.mvp.vodDetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VodDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VodDetailActivity substitute = (VodDetailActivity)target;
    substitute.vodId = substitute.getIntent().getStringExtra("id");
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
