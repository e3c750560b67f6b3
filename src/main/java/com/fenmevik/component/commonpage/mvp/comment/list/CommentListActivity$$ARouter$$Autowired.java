/*
 * Copies the int "id" extra of the launching intent into commendId, using the field's current
 * value as the default, so a missing extra leaves it unchanged (0 unless set earlier).
 */
package com.fenmevik.component.commonpage.mvp.comment.list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommentListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommentListActivity substitute = (CommentListActivity)target;
    substitute.commendId = substitute.getIntent().getIntExtra("id", substitute.commendId);
  }
}
