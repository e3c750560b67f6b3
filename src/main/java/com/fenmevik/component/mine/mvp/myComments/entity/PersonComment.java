package com.fenmevik.component.mine.mvp.myComments.entity;

import java.util.List;

/**
 * One page of the user's comments.
 */
public class PersonComment {
    public List<PersonCommentItem> list;

    public static class PersonCommentItem {
        public String dataType;
        public String mediaId;
        public String content;
        public String creatTimeFormat;
        public String avatar;
        public String nickname;
        public String dataTitle;
    }
}
