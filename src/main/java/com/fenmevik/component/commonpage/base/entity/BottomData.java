/*
 * Mutable bean describing one item's counts, like and collect flags, comment settings, share text,
 * author and post permissions. Every setter returns this, so values can be set in one chained
 * expression, for example new BottomData().setId(id).setLike(true).setLikesCounts(3). Fields that
 * are never set keep Java defaults: 0 for numbers, false for flags and null for strings.
 */
package com.fenmevik.component.commonpage.base.entity;

public class BottomData {
    private int function;
    /**
     * Null until setId is called; this class never generates or checks it.
     */
    private String id; // 文章uuid
    /**
     * Nothing here keeps this count in step with isLike, so code that toggles the like flag must
     * also adjust the count, for example from 3 to 4.
     */
    private int likesCounts; // 点赞数量
    /**
     * Like likesCounts, this count is independent of isCollect and has to be updated alongside it.
     */
    private int favoriteCounts; // 收藏数量
    private int statusId;//发布状态
    private boolean isCollect; //是否收藏
    private boolean isLike; //是否点赞
    private boolean canComment; // 是否可评论
    /**
     * Kept apart from canComment, so the count can be non-zero while commenting is turned off.
     */
    private int commentCounts; // 评论次数
    private String title;
    /**
     * The share fields do not fall back to title or imgUrl; each stays null until its own setter
     * is called.
     */
    private String shareUrl;
    private String shareTitle;
    private String shareContent;
    private String imgUrl;
    private String date;
    private String source;
    private String dataType;
    private String commentUrl;
    private boolean isShowLive;
    /**
     * Separate from id; nothing here copies one into the other.
     */
    private String commentUuid;
    /**
     * An unset bean reports 0, the same as a real user id of 0.
     */
    private int userId; // 用户id
    /**
     * Stored as given; this class does no arithmetic with it or with the other counts.
     */
    private int viewBaseNum; // 阅读基数
    private int communityPostStatus;//发帖状态
    private int communityPostExamine;//发帖权限
    /**
     * Defaults to false, so the back button stays hidden unless setShowBack(true) is called.
     */
    private boolean showBack;//是否展示返回键

    public int getCommunityPostExamine() {
        return communityPostExamine;
    }

    /**
     * Like every setter here, returns this so further setters can be chained onto the same call.
     */
    public BottomData setCommunityPostExamine(int communityPostExamine) {
        this.communityPostExamine = communityPostExamine;
        return this;
    }

    public int getCommunityPostStatus() {
        return communityPostStatus;
    }

    public BottomData setCommunityPostStatus(int communityPostStatus) {
        this.communityPostStatus = communityPostStatus;
        return this;
    }

    public int getFunction() {
        return function;
    }

    public BottomData setFunction(int function) {
        this.function = function;
        return this;
    }

    public String getId() {
        return id;
    }

    public BottomData setId(String id) {
        this.id = id;
        return this;
    }

    public int getLikesCounts() {
        return likesCounts;
    }

    public BottomData setLikesCounts(int likesCounts) {
        this.likesCounts = likesCounts;
        return this;
    }

    public int getFavoriteCounts() {
        return favoriteCounts;
    }

    public BottomData setFavoriteCounts(int favoriteCounts) {
        this.favoriteCounts = favoriteCounts;
        return this;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public BottomData setCollect(boolean collect) {
        isCollect = collect;
        return this;
    }

    public boolean isLike() {
        return isLike;
    }

    public BottomData setLike(boolean like) {
        isLike = like;
        return this;
    }

    public boolean isCanComment() {
        return canComment;
    }

    public BottomData setCanComment(boolean canComment) {
        this.canComment = canComment;
        return this;
    }

    public int getCommentCounts() {
        return commentCounts;
    }

    public BottomData setCommentCounts(int commentCounts) {
        this.commentCounts = commentCounts;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public BottomData setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public BottomData setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
        return this;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public BottomData setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
        return this;
    }

    public String getShareContent() {
        return shareContent;
    }

    public BottomData setShareContent(String shareContent) {
        this.shareContent = shareContent;
        return this;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public BottomData setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        return this;
    }

    public String getDate() {
        return date;
    }

    public BottomData setDate(String date) {
        this.date = date;
        return this;
    }

    public String getSource() {
        return source;
    }

    public BottomData setSource(String source) {
        this.source = source;
        return this;
    }

    public String getDataType() {
        return dataType;
    }

    public BottomData setDataType(String dataType) {
        this.dataType = dataType;
        return this;
    }

    public String getCommentUrl() {
        return commentUrl;
    }

    public BottomData setCommentUrl(String commentUrl) {
        this.commentUrl = commentUrl;
        return this;
    }

    public boolean isShowLive() {
        return isShowLive;
    }

    public BottomData setShowLive(boolean showLive) {
        isShowLive = showLive;
        return this;
    }

    public String getCommentUuid() {
        return commentUuid;
    }

    public BottomData setCommentUuid(String commentUuid) {
        this.commentUuid = commentUuid;
        return this;
    }

    public int getUserId() {
        return userId;
    }

    public BottomData setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    public int getStatusId() {
        return statusId;
    }

    public BottomData setStatusId(int statusId) {
        this.statusId = statusId;
        return this;
    }

    public int getViewBaseNum() {
        return viewBaseNum;
    }

    public BottomData setViewBaseNum(int viewBaseNum) {
        this.viewBaseNum = viewBaseNum;
        return this;
    }

    public boolean isShowBack() {
        return showBack;
    }

    public BottomData setShowBack(boolean showBack) {
        this.showBack = showBack;
        return this;
    }
}
