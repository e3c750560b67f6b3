package com.fenmevik.component.commonservice.commonpage;

import android.support.v4.app.FragmentManager;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Likes, shares and comments of a news item, for the lists and live rooms that show them; found
 * through ARouter by its route.
 */
public interface NewsMediaService extends IProvider {

    void getLikeData(String newsId, LikeDataCallBack callBack);

    void loadLikeData(String newsId, LikeDataCallBack callBack);

    /**
     * type 1 likes, 2 takes the like back.
     */
    void like(String newsId, int type, OnNewsServiceCallBack callBack);

    void likeNews(String newsId, int type, OnNewsServiceCallBack callBack);

    void changeLikeStatus(String newsId, int type, OnNewsServiceCallBack callBack);

    void share(FragmentManager fragmentManager, String newsId, String shareUrl, String desc, String url, String logo, String title);

    void showShare(FragmentManager fragmentManager, String newsId, String shareUrl, String desc, String url, String logo, String title);

    void showShareDialog(FragmentManager fragmentManager, String newsId, String shareUrl, String desc, String url, String logo, String title);

    <T> void getCommentList(int newsId, String commentUuid, int page, ServiceCallBack<T> callBack);

    <T> void getNewerComments(int newsId, String commentUuid, int lastId, int pageSize, int count, ServiceCallBack<T> callBack);

    void postComment(String newsId, String commentUuid, String title, String type, String content, CallBack callBack);
}
