/*
 * Holds the current user's personal info and login state in static fields shared across the whole
 * process. loggedIn can only change through setPersonalInfo, which keeps it equal to personalInfo
 * being non-null.
 */
package com.fenmevik.component.commonsdk.user;

import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;

/**
 * @Description 我的用户信息
 */

public class UserInfoContainer {

    private static boolean loggedIn;
    private static PersonalInfo personalInfo;


    public static boolean isLoggedIn() {
        return loggedIn;
    }

    private static void setLoggedIn(boolean loggedIn) {
        UserInfoContainer.loggedIn = loggedIn;
    }

    public static PersonalInfo getPersonalInfo(){
        return personalInfo;
    }

    /**
     * With no stored info, a new empty UserBean is returned on every call, so changes made to it
     * are not kept.
     */
    public static PersonalInfo.UserBean getUser() {
        if (getPersonalInfo() != null){
            return getPersonalInfo().getUser();
        }else {
            return new PersonalInfo.UserBean();
        }
    }

    public static void setPersonalInfo(PersonalInfo personalInfo) {
        if (personalInfo!=null){
            setLoggedIn(true);
        }else {
            setLoggedIn(false);
        }
        UserInfoContainer.personalInfo=personalInfo;
    }
}
