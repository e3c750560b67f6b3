package com.fenmevik.component.commonsdk.interceptor;

import android.text.TextUtils;

import com.fenmevik.component.commonsdk.user.LoginUtil;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;

import org.aspectj.lang.ProceedingJoinPoint;

/**
 * Login gate around actions that need a signed-in user: the action proceeds when a login token is
 * stored; otherwise it does not run and the login page opens.
 */
public class LoginAspect {

    private static final LoginAspect instance = new LoginAspect();

    public static LoginAspect aspectOf() {
        return instance;
    }

    public static LoginAspect getInstance() {
        return instance;
    }

    public Object checkLogin(ProceedingJoinPoint joinPoint) throws Throwable {
        if (!TextUtils.isEmpty(UserConfigUtil.getToken())) {
            return joinPoint.proceed();
        }
        LoginUtil.login();
        return null;
    }

    public Object aroundLogin(ProceedingJoinPoint joinPoint) throws Throwable {
        return checkLogin(joinPoint);
    }
}
