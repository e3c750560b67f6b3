package com.fenmevik.newscomponent.getui;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonservice.push.PushService;
import com.fenmevik.component.commonsdk.utils.save.MMKVUtil;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;

/**
 * The push settings other modules reach through ARouter: the client id push gave this device
 * (empty until it gives one) and the user's choice to receive notifications (on until turned off).
 */
@Route(path = "/push/service/push_setting")
public class PushServiceImpl implements PushService {

    @Override
    public void init(Context context) {
    }

    @Override
    public String getClientId() {
        return UserConfigUtil.getClientId();
    }

    @Override
    public boolean isPushEnabled() {
        return (boolean) MMKVUtil.getInstance().get("push_enabled", true);
    }

    @Override
    public void setPushEnabled(boolean enabled) {
        MMKVUtil.getInstance().put("push_enabled", enabled);
    }
}
