/*
 * Copies the title, id and type extras from the target activity's launching Intent into its
 * fields. A missing id leaves subjectId at its current value, which is 0 for an untouched field.
 */
package com.fenmevik.component.newstwo.mvp.list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SubjectNewsListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SubjectNewsListActivity substitute = (SubjectNewsListActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.subjectId = substitute.getIntent().getIntExtra("id", substitute.subjectId);
    substitute.type = substitute.getIntent().getStringExtra("type");
  }
}
