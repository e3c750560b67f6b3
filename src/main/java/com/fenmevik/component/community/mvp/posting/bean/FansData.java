package com.fenmevik.component.community.mvp.posting.bean;

import java.util.List;

/**
 * One page of the fans, following or blacklist list. A fans row names the fan (fansUserId...)
 * and follow 2 when the user follows them back; following and blacklist rows name the other user
 * (userId, avatar, nickName; blockUserId on the blacklist).
 */
public class FansData {
    public List<ListDTO> list;

    public static class ListDTO {
        public int follow;
        public int fansUserId;
        public String fansAvatar;
        public String fansNickName;
        public int userId;
        public String avatar;
        public String nickName;
        public int blockUserId;
    }
}
