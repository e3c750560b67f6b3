package com.fenmevik.component.commonpage.mvp.collection;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewsBottomStatus;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.encrypt.MD5Util;
import com.fenmevik.component.commonservice.commonpage.CallBack;
import com.fenmevik.component.commonservice.commonpage.LikeDataCallBack;
import com.fenmevik.component.commonservice.commonpage.NewsMediaService;
import com.fenmevik.component.commonservice.commonpage.OnNewsServiceCallBack;
import com.fenmevik.component.commonservice.commonpage.ServiceCallBack;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Likes, shares and comments of a news item for the lists and live rooms: the like state from
 * interact/getData, likes through interact/editData, comments from the comment service (signed
 * as the comment list signs them), shares through ShareUtils. Callbacks run on the main thread.
 */
@Route(path = "/common_page/service/media_assets_like", name = "点赞、分享、评论")
public class NewsMediaServiceImpl implements NewsMediaService {
    private Context context;
    private IRepositoryManager repositoryManager;

    @Override
    public void init(Context context) {
        this.context = context;
        repositoryManager = ArmsUtils.obtainAppComponentFromContext(context).repositoryManager();
    }

    private CommonPageService commonPageService() {
        return repositoryManager.obtainRetrofitService(CommonPageService.class);
    }

    /**
     * Hands the data of a successful reply to the callback, null for a failed one.
     */
    private <T> void deliver(Observable<BaseEntity<T>> request, ServiceCallBack<T> callBack) {
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<T>>() {
                    @Override
                    public void handleNext(BaseEntity<T> entity) {
                        callBack.onResult(entity.isSuccess() ? entity.getData() : null);
                    }

                    @Override
                    public void handleError(Throwable e) {
                        callBack.onResult(null);
                    }
                });
    }

    @Override
    public void getLikeData(String newsId, LikeDataCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("sourceId", 20);
        params.put("newsId", newsId);
        this.<NewsBottomStatus>deliver(commonPageService().getNewsBottomStatus(params), status -> {
            if (status != null) {
                callBack.onLikeData(status.isLikes(), false, status.getLikesCount());
            }
        });
    }

    @Override
    public void loadLikeData(String newsId, LikeDataCallBack callBack) {
        getLikeData(newsId, callBack);
    }

    /**
     * type 1 likes, 2 takes the like back; the callback hears whether the news is liked now.
     */
    @Override
    public void like(String newsId, int type, OnNewsServiceCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("newsId", newsId);
        params.put("likes", type);
        params.put("sourceId", 20);
        repositoryManager.obtainRetrofitService(CollectDataService.class).submitEditData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void handleNext(BaseEntity entity) {
                        callBack.onResult(entity.isSuccess() == (type == 1));
                    }

                    @Override
                    public void handleError(Throwable e) {
                        callBack.onResult(type != 1);
                    }
                });
    }

    @Override
    public void likeNews(String newsId, int type, OnNewsServiceCallBack callBack) {
        like(newsId, type, callBack);
    }

    @Override
    public void changeLikeStatus(String newsId, int type, OnNewsServiceCallBack callBack) {
        like(newsId, type, callBack);
    }

    @Override
    public void share(FragmentManager fragmentManager, String newsId, String shareUrl, String desc, String url, String logo, String title) {
        new ShareUtils(context, fragmentManager)
                .doShare(PointBehavior.Share, newsId, shareUrl, desc, desc, logo, title, "", "");
    }

    @Override
    public void showShare(FragmentManager fragmentManager, String newsId, String shareUrl, String desc, String url, String logo, String title) {
        share(fragmentManager, newsId, shareUrl, desc, url, logo, title);
    }

    @Override
    public void showShareDialog(FragmentManager fragmentManager, String newsId, String shareUrl, String desc, String url, String logo, String title) {
        share(fragmentManager, newsId, shareUrl, desc, url, logo, title);
    }

    /**
     * The parameters the comment service's lists take: media, comment uuid, and the signature
     * md5(applyKey + first 10 digits of ts + dataId + mediaId).
     */
    private Map<String, Object> commentParams(int newsId, String commentUuid) {
        long time = System.currentTimeMillis();
        Map<String, Object> params = new HashMap<>();
        params.put("mediaId", newsId);
        params.put("dataId", commentUuid);
        params.put("stationId", 1);
        params.put("centerId", 1);
        params.put("sourceId", 20);
        params.put("ts", time);
        params.put("md5", MD5Util.md5("YOUR_APPLY_KEY" + (time + "").substring(0, 10) + commentUuid + "YOUR_MEDIA_ID"));
        return params;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> void getCommentList(int newsId, String commentUuid, int page, ServiceCallBack<T> callBack) {
        Map<String, Object> params = commentParams(newsId, commentUuid);
        params.put("pageNo", page);
        params.put("pageSize", 20);
        deliver(commonPageService().getComments(params), (ServiceCallBack<CommentEntity>) callBack);
    }

    /**
     * The comments newer than lastId, at most pageSize of them.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> void getNewerComments(int newsId, String commentUuid, int lastId, int pageSize, int count, ServiceCallBack<T> callBack) {
        Map<String, Object> params = commentParams(newsId, commentUuid);
        params.put("lastId", lastId);
        params.put("pageSize", pageSize);
        params.put("count", count);
        deliver(commonPageService().getLastComments(params), (ServiceCallBack<List<CommentEntity.ListDTO>>) callBack);
    }

    /**
     * A comment of the signed-in user, signed as the comment list signs a new comment.
     */
    @Override
    public void postComment(String newsId, String commentUuid, String title, String type, String content, CallBack callBack) {
        long time = System.currentTimeMillis();
        Map<String, Object> data = new HashMap<>();
        data.put("mediaId", newsId);
        data.put("dataId", commentUuid);
        data.put("dataTitle", title);
        data.put("dataType", type);
        data.put("fatherId", 0);
        data.put("deviceId", 1);
        data.put("centerId", 1);
        data.put("stationId", 1);
        data.put("content", content);
        data.put("sourceId", 20);
        data.put("ts", time + "");
        data.put("md5", MD5Util.md5("YOUR_SOCIAL_SECRET_KEY" + time / 1000 + commentUuid + "11" + 0 + content + "201"));
        commonPageService().addComment(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void handleNext(BaseEntity entity) {
                        callBack.onResult(entity.isSuccess());
                    }

                    @Override
                    public void handleError(Throwable e) {
                        callBack.onResult(false);
                    }
                });
    }
}
