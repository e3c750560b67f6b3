package com.fenmevik.component.commonpage.mvp.newsdetail.entity;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;

import java.util.List;

/**
 * A news item in full (/news/getNewsInfo): its page (wapUrl), share and comment settings, the
 * pictures of an album and the audio of an article.
 */
public class NewsDetail {
    private int id;
    private String title;
    private String intro;
    private String cover;
    private String type;
    private String source;
    private long createdAt;
    private String wapUrl;
    private String shareUrl;
    private String commentUuid;
    private String commentUrl;
    /** 2 closes the comments. */
    private int allowComment;
    private List<ThumbsBean> thumbs;
    private List<ContentAudioBean> contentAudio;
    private NewsListEntity.BlockBean.ItemsBean.VideoExtraBean videoExtra;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIntro() {
        return intro;
    }

    public String getCover() {
        return cover;
    }

    public String getType() {
        return type;
    }

    public String getSource() {
        return source;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getWapUrl() {
        return wapUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getCommentUuid() {
        return commentUuid;
    }

    public String getCommentUrl() {
        return commentUrl;
    }

    public int getAllowComment() {
        return allowComment;
    }

    public List<ThumbsBean> getThumbs() {
        return thumbs;
    }

    public List<ContentAudioBean> getContentAudio() {
        return contentAudio;
    }

    public NewsListEntity.BlockBean.ItemsBean.VideoExtraBean getVideoExtra() {
        return videoExtra;
    }

    public static class ThumbsBean {
        private String path;
        private String intro;

        public String getPath() {
            return path;
        }

        public String getIntro() {
            return intro;
        }
    }

    public static class ContentAudioBean {
        private String path;

        public String getPath() {
            return path;
        }
    }
}
