/*
 * Copies MySubscribeMatrixActivity's intent extras into its fields: title, name, id into matrixId,
 * type, and position into startPosition. The id and type extras are marked required, but a missing
 * one is only logged and the field stays null.
 */
package com.fenmevik.component.newstwo.mvp.matrix;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MySubscribeMatrixActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MySubscribeMatrixActivity substitute = (MySubscribeMatrixActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.name = substitute.getIntent().getStringExtra("name");
    substitute.matrixId = substitute.getIntent().getStringExtra("id");
    // Logging is the only reaction; nothing stops the activity from continuing with a null id.
    if (null == substitute.matrixId) {
      Log.e("ARouter::", "The field 'id' is null, in class '" + MySubscribeMatrixActivity.class.getName() + "!");
    }
    substitute.type = substitute.getIntent().getStringExtra("type");
    // With a null type, initData matches neither known value and adds no fragment.
    if (null == substitute.type) {
      Log.e("ARouter::", "The field 'type' is null, in class '" + MySubscribeMatrixActivity.class.getName() + "!");
    }
    // getIntExtra falls back to the field's current value, 0 by default, when position is absent.
    substitute.startPosition = substitute.getIntent().getIntExtra("position", substitute.startPosition);
  }
}
