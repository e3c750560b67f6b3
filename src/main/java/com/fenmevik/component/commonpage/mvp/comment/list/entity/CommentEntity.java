package com.fenmevik.component.commonpage.mvp.comment.list.entity;

import java.util.List;

/**
 * A page of comments ({comment}list).
 */
public class CommentEntity {
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    /** One comment of the list. */
    public static class ListDTO {
        private int id;
        private String avatar;
        private String nickname;
        private String content;
        private String creatTime;

        public int getId() {
            return id;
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

        public String getCreatTime() {
            return creatTime;
        }
    }
}
