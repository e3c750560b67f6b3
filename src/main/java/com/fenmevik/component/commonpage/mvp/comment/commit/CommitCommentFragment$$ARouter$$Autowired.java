package com.fenmevik.component.commonpage.mvp.comment.commit;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommitCommentFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommitCommentFragment substitute = (CommitCommentFragment)target;
    substitute.id = substitute.getArguments().getString("id");
    substitute.gsChannelId = substitute.getArguments().getString("gs_channel_id");
    substitute.gsChannelName = substitute.getArguments().getString("gs_channel_name");
    substitute.unCommentVisible = substitute.getArguments().getBoolean("un_comment_visible", substitute.unCommentVisible);
    substitute.unCollectVisible = substitute.getArguments().getBoolean("un_collect_visible", substitute.unCollectVisible);
    substitute.showBack = substitute.getArguments().getBoolean("boolean_value", substitute.showBack);
    substitute.dispatchService = (com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
