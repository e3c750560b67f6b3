/*
 * Fills a CommentFragment's fields from its argument bundle and the router: the int under "id"
 * becomes mediaId, the string under "key_str1" becomes commentUuid, and the object at the
 * point-service route becomes pointService.
 */
package com.fenmevik.component.commonpage.mvp.comment.list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.point.PointService;

public class CommentFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommentFragment substitute = (CommentFragment)target;
    // getInt yields 0 when the key is absent.
    substitute.mediaId = substitute.getArguments().getInt("id");
    substitute.commentUuid = substitute.getArguments().getString("key_str1");
    substitute.pointService = (com.fenmevik.component.commonservice.point.PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
  }
}
