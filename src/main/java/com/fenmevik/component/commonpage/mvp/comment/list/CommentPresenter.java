/*
 * Drives a comment list screen. loadComments fetches comments from the model after a one-second
 * delay and pushes them to the view. uploadComment2 hands a new comment to LoginAspect, which may
 * run postComment to check, sign and send it. Each request subscribes on the IO scheduler, is
 * observed on the Android main thread and is bound to the view's lifecycle. The static join-point
 * parts are built once when the class loads and are reused by every upload.
 */
package com.fenmevik.component.commonpage.mvp.comment.list;

import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.interceptor.LoginAspect;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.encrypt.MD5Util;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class CommentPresenter extends BasePresenter<CommentContract.Model, CommentContract.View> {
    private static JoinPoint.StaticPart uploadCommentStaticPart;
    /**
     * Describes uploadComment2's signature and parameter names, so it must stay consistent with
     * the argument array built in uploadComment2.
     */
    private static JoinPoint.StaticPart uploadComment2StaticPart;

    /**
     * Set by field injection after construction. loadComments passes it to each error subscriber,
     * and onDestroy clears it.
     */
    @Inject
    RxErrorHandler rxErrorHandler;

    static {
        // Runs once at class load, so both static parts exist before any upload builds a join
        // point.
        initJoinPoints();
    }

    // Static join point descriptions used by the login aspect
    private static void initJoinPoints() {
        Factory factory = new Factory("CommentPresenter.java", CommentPresenter.class);
        uploadCommentStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "uploadComment", "com.fenmevik.component.commonpage.mvp.comment.list.CommentPresenter",
                "java.lang.String:java.lang.String:int:java.lang.String", "id:content:fatherId:location", "", "void"),
                89);
        uploadComment2StaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "uploadComment2", "com.fenmevik.component.commonpage.mvp.comment.list.CommentPresenter",
                "java.lang.String:java.lang.String:int:java.lang.String:java.lang.String:java.lang.String:int:int",
                "mediaId:dataId:fatherId:dataTitle:dataType:content:function:userId", "", "void"), 122);
    }

    @Inject
    public CommentPresenter(CommentContract.Model model, CommentContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The map is sent unchanged to getComments. Results reach the view only while mRootView is not
     * null.
     */
    public void loadComments(Map<String, Object> map) {
        // The timer emits once after one second, and that emission starts the real request on the
        // main thread. A timer failure goes to the empty handleError and is dropped.
        Observable.timer(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void  handleNext(Object o) {
                        requestComments((Long) o);
                    }

                    @Override
                    public void handleError(Throwable e) {

                    }

                    public void   requestComments(Long o) {
                        // A failed fetch is retried up to three times, two seconds apart, before
                        // the error reaches the subscriber.
                        mModel.getComments(map)
                                .subscribeOn(Schedulers.io())
                                .retryWhen(new RetryWithDelay(3, 2))
                                .observeOn(AndroidSchedulers.mainThread())
                                .doFinally(() -> {
                                })
                                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                                .subscribe(new ErrorHandleSubscriber(rxErrorHandler) {
                                    @Override
                                    public void onNext(Object o) {
                                        showComments((BaseEntity<CommentEntity>) o);


                                    }

                                    public void showComments(BaseEntity<CommentEntity> baseEntity) {
                                        // A successful entity shows its data and hides the loading
                                        // indicator. An unsuccessful one shows the empty state
                                        // instead.
                                        if (baseEntity.isSuccess()) {
                                            if (mRootView != null) {
                                                mRootView.showComments(baseEntity.getData());
                                                mRootView.hideLoading();
                                            }
                                        } else if (mRootView != null) {
                                            mRootView.showEmpty();
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // The superclass passes the error to rxErrorHandler, and
                                        // the view then switches to its empty state.
                                        super.onError(e);
                                        if (mRootView != null) {
                                            mRootView.showEmpty();
                                        }
                                    }
                                });
                    }
                });
    }

    /**
     * The body of uploadComment2, reached through the closure. A null content throws
     * NullPointerException at trim. Content that is empty or only whitespace shows a toast and
     * sends nothing.
     */
    static final void postComment(CommentPresenter presenter, String mediaId, String dataId, int fatherId, String dataTitle, String dataType, String content, int function, int userId, JoinPoint joinPoint) {
        content = content.trim();
        if (content.isEmpty()) {
            ToastUtils.show("评论内容不能为空");
            return;
        }
        // One clock reading feeds both ts, in milliseconds, and the signature, in whole seconds,
        // so the two agree. For example, 5123 gives ts "5123" and 5 in the signature.
        long currentTime = System.currentTimeMillis();
        Map<String, Object> data = new HashMap<>();
        data.put("mediaId",mediaId);
        data.put("dataId", dataId);
        data.put("dataTitle", dataTitle);
        data.put("dataType", dataType);
        data.put("fatherId", fatherId);
        data.put("deviceId", 1);
        data.put("centerId", 1);
        data.put("stationId", 1);
        data.put("content", content);
        data.put("sourceId", 20);
        data.put("ts", currentTime + "");
        // function and socialUserId are sent only when positive. Zero or negative values leave
        // those keys out of the request.
        if(function > 0) {
            data.put("function", function);
        }
        if(userId > 0) {
            data.put("socialUserId", userId + "");
        }
        // Hashes a fixed prefix followed by the seconds, dataId, the literal 11, fatherId, the
        // trimmed content and the literal 201. Changing any of these or their order changes the
        // md5 value sent.
        data.put("md5", MD5Util.md5("YOUR_SOCIAL_SECRET_KEY" +
                currentTime / 1000 + dataId
                + "11" + fatherId + content + "201"));

        /* 提交至服务端 */
        presenter.mModel.postComment(data)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(presenter.mRootView))
                .subscribe(new BaseObserver() {
                    // The post is not retried, since RetryWithDelay gets zero retries. Results and
                    // errors arrive here on the main thread.
                    @Override
                    public void handleNext(Object o) {
                        handleResult((BaseEntity) o);
                    }

                    @Override
                    public void handleError(Throwable e) {
                        // Transport or parsing failures show the exception message in a toast.
                        ToastUtils.show("评论失败:" + e.getMessage());
                    }

                    public void handleResult(BaseEntity baseEntity) {
                        // Only a successful entity reaches the view. Otherwise the server's
                        // message is shown as a toast.
                        if (baseEntity.isSuccess()) {
                            presenter.mRootView.showCommentResult(baseEntity);
                        } else {
                            ToastUtils.show(baseEntity.getMsg());
                        }
                    }
                });
    }

    // Runs the comment upload through the login aspect
    public void uploadComment2(String mediaId,String dataId, int fatherId, String dataTitle, String dataType, String content, int function, int userId) {
        try {
            // The join point records this presenter as both this and target, plus the boxed
            // arguments in declaration order.
            JoinPoint joinPoint = Factory.makeJP(uploadComment2StaticPart, this, this,
                    new Object[]{mediaId, dataId, Conversions.intObject(fatherId), dataTitle, dataType, content, Conversions.intObject(function), Conversions.intObject(userId)});
            LoginAspect aspect = LoginAspect.aspectOf();
            // The order must match the casts in CommentPresenter$AjcClosure3.run: presenter first,
            // then the eight arguments, then the join point.
            Object[] state = {this, mediaId, dataId, Conversions.intObject(fatherId), dataTitle, dataType, content, Conversions.intObject(function), Conversions.intObject(userId), joinPoint};
            // checkLogin receives the closure linked to the join point, and the comment is posted
            // only if the advice runs that closure.
            aspect.checkLogin(new CommentPresenter$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the advice reaches the caller as is, checked exceptions included.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
    }

    // Rethrows any throwable from the advice without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable pass without a throws clause. The return
        // type exists only so callers can write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
