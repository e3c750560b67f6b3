/*
 * Copies the "title" intent extra into MyFactListActivity.title when ARouter injects that
 * activity, which setupActivityComponent triggers through ARouter.inject.
 */
package com.fenmevik.component.fact.mvp.MyFactList;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyFactListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyFactListActivity substitute = (MyFactListActivity)target;
    // A missing extra leaves title null, which initData treats like an empty string and answers
    // with the default title.
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
