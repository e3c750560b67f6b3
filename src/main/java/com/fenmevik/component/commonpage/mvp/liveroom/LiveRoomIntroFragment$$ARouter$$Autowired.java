/*
 * When ARouter.getInstance().inject is called on the fragment, copies its argument bundle into its
 * five annotated String fields, using the bundle keys id, title, StartTime, intro and author.
 */
package com.fenmevik.component.commonpage.mvp.liveroom;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LiveRoomIntroFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveRoomIntroFragment substitute = (LiveRoomIntroFragment)target;
    // getArguments() must be non-null here; a key missing from the bundle leaves its field null.
    substitute.ID = substitute.getArguments().getString("id");
    substitute.title = substitute.getArguments().getString("title");
    substitute.startTime = substitute.getArguments().getString("StartTime");
    substitute.intro = substitute.getArguments().getString("intro");
    substitute.author = substitute.getArguments().getString("author");
  }
}
