/*
 * Fills the live room activity from its launching intent: the string extras "id", "type",
 * "gs_channel_id" and "gs_channel_name" go into its fields, and a PointService is looked up
 * through the "/mine/PointServiceSetting" route. The activity triggers this with
 * ARouter.getInstance().inject(this).
 */
package com.fenmevik.component.commonpage.mvp.liveroom;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.point.PointService;

public class LiveRoomActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        LiveRoomActivity substitute = (LiveRoomActivity)target;
        // An absent extra leaves the field null, and handleParams can replace liveId and type
        // afterwards.
        substitute.liveId = substitute.getIntent().getStringExtra("id");
        substitute.type = substitute.getIntent().getStringExtra("type");
        substitute.gsChannelId = substitute.getIntent().getStringExtra("gs_channel_id");
        substitute.gsChannelName = substitute.getIntent().getStringExtra("gs_channel_name");
        substitute.pointService = (PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
    }
}
