package com.fenmevik.component.commonservice.commonpage;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.fenmevik.component.commonservice.commonpage.entity.DispatchBean;
import com.fenmevik.component.commonservice.point.PointBehavior;

/**
 * Opens the common pages (news detail by type, web pages, comments, live rooms, short videos) and
 * the share dialog; found through ARouter by its route.
 */
public interface DispatchCommonPageService extends IProvider {

    void dispatch(String type, String subType, DispatchBean bean);

    void openComplain(String id, String title);

    void openDouShortVideo(String itemsJson, int page, int position, String id, String type);

    void share(PointBehavior pointType, String id, Context context, FragmentManager fragmentManager, String title, String desc, String url, String shareUrl, String logo);

    void openComment(String id);

    void openNewsList(String id, String title, String picture);

    void openWebview(int id, String url);

    void openWebviewWithUserAgent(int id, String url, String userAgent, String source);

    void openWebviewWithTitle(int id, String url, String title, String userAgent, String source);

    void openLiveRoom(String id);
}
