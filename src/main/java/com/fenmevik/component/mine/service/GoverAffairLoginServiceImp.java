/*
 * Stores a login received as a UserLoginBean. It tracks the login with the injected point service,
 * persists the token, session id and user id through UserConfigUtil, and replaces the in-memory
 * PersonalInfo. init must run first so that pointService can be injected. A null bean is ignored.
 * Unlike AutoLoginService, no refresh event is posted and no client info is uploaded.
 */
package com.fenmevik.component.mine.service;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.mine.GoverAffairLoginService;
import com.fenmevik.component.commonservice.mine.bean.UserLoginBean;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;

@Route(path = "/mine/service/gover_affair_login", name = "用于执行政务登录成功，点击接收后的一系列对于其他系统的操作，比如执行token等")
public class GoverAffairLoginServiceImp implements GoverAffairLoginService {

    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;

    @Override
    public void init(Context context) {

        // Fills pointService. If the route does not resolve, the field stays null and tracking is
        // skipped.
        ARouter.getInstance().inject(this);

    }

    @Override
    public void onLoginSuccess(UserLoginBean bean) {

        if (bean != null) {
            saveLoginSession(bean);
        }
    }

    private void saveLoginSession(UserLoginBean bean) {
        // The login is tracked before any session data is written, using the bean's session id.
        if(pointService!=null)
            pointService.trackBehavior(PointBehavior.Login,bean.getSessionId(),0L);

        // The old user is cleared before the new values are stored, and the rebuilt object is set
        // at the end.
        UserInfoContainer.setPersonalInfo(null);
        // A null or empty token is stored as an empty string.
        UserConfigUtil.setToken(TextUtils.isEmpty(bean.getToken()) ? "" : bean.getToken());
        UserConfigUtil.setSessionId(bean.getSessionId());
        // The user id is stored as a string built by concatenation.
        UserConfigUtil.setUserId(bean.getUserId() + "");
        PersonalInfo personalInfo = new PersonalInfo();
        PersonalInfo.UserBean user = new PersonalInfo.UserBean();
        PersonalInfo.UserBean.HudongBean hudong = new PersonalInfo.UserBean.HudongBean();
        personalInfo.setUser(user);
        personalInfo.getUser().setHudong(hudong);
        user.setUserId(bean.getUserId());
        user.setAvatar(bean.getAvatar());
        personalInfo.setSession_id(bean.getSessionId());
        user.setNickname(bean.getNickName());
        user.setMobile(bean.getMobile());
        user.setUsedInvitationCode(bean.getUsedInvitationCode()); // 用户是否已使用邀请码
        UserInfoContainer.setPersonalInfo(personalInfo);
    }
}
