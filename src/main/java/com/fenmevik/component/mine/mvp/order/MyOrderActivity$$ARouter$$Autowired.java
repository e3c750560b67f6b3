/*
 * Copies MyOrderActivity's router fields from the launching intent's string extras: url, title,
 * type, and the "id" extra into itemId. url and title are marked required, but a missing one is
 * only logged as an error and the field stays null. id and type are read with no check.
 */
package com.fenmevik.component.mine.mvp.order;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyOrderActivity substitute = (MyOrderActivity)target;
    substitute.url = substitute.getIntent().getStringExtra("url");
    if (substitute.url == null) {
      Log.e("ARouter::", "The field 'url' is null, in class '" + MyOrderActivity.class.getName() + "!");
    }
    substitute.title = substitute.getIntent().getStringExtra("title");
    if (substitute.title == null) {
      Log.e("ARouter::", "The field 'title' is null, in class '" + MyOrderActivity.class.getName() + "!");
    }
    substitute.itemId = substitute.getIntent().getStringExtra("id");
    substitute.type = substitute.getIntent().getStringExtra("type");
  }
}
