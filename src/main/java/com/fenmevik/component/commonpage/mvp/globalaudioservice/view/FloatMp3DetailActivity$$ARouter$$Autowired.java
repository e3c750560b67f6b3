/*
 * Fills the detail activity's routed fields from its launch intent. The extras "title", "url" and
 * "picture" go to title, playUrl and pic. The "type" int keeps the field's current value when the
 * extra is absent. The activity must call ARouter's inject before it reads these fields.
 */
package com.fenmevik.component.commonpage.mvp.globalaudioservice.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FloatMp3DetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FloatMp3DetailActivity substitute = (FloatMp3DetailActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.playUrl = substitute.getIntent().getStringExtra("url");
    substitute.pic = substitute.getIntent().getStringExtra("picture");
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
