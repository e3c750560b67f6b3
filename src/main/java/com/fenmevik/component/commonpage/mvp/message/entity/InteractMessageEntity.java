package com.fenmevik.component.commonpage.mvp.message.entity;

import java.util.List;

/**
 * A page of the user's interaction messages (interact/getInteractList).
 */
public class InteractMessageEntity {
    private List<Interact> list;

    public List<Interact> getList() {
        return list;
    }

    /**
     * type 1 a follow, 2 a like of a post, 3 a reply to a post, 4 a reply to a comment; createdTime
     * in ms; pushId the post.
     */
    public static class Interact {
        private String type;
        private String avatar;
        private String nickname;
        private String content;
        private long createdTime;
        private int pushId;
        private int commentId;

        public String getType() {
            return type;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getContent() {
            return content;
        }

        public long getCreatedTime() {
            return createdTime;
        }

        public int getPushId() {
            return pushId;
        }

        public int getCommentId() {
            return commentId;
        }
    }
}
