package com.fenmevik.component.commonsdk.user.entity;

/**
 * The signed-in user: login token, session and profile.
 */
public class PersonalInfo {
    private String token;
    private String session_id;
    private UserBean user;

    public void setToken(String token) {
        this.token = token;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public static class UserBean {
        private int userId;
        private String nickname;
        private String avatar;
        private String mobile;
        private String gender;
        /** 1 once the user entered an inviter's code, else 0. */
        private int usedInvitationCode;
        private HudongBean hudong;

        public int getUserId() {
            return userId;
        }

        public int getId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public int getUsedInvitationCode() {
            return usedInvitationCode;
        }

        public void setUsedInvitationCode(int usedInvitationCode) {
            this.usedInvitationCode = usedInvitationCode;
        }

        public void setHudong(HudongBean hudong) {
            this.hudong = hudong;
        }

        /**
         * The user's account on the interaction (community) platform.
         */
        public static class HudongBean {
        }
    }
}
