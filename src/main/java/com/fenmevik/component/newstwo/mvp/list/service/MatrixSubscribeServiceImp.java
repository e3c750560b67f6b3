/*
 * Sends matrix channel subscribe or unsubscribe requests through a Retrofit service, and passes
 * each subscribeMatrix call through LoginAspect.checkLogin first. init holds the context weakly,
 * gets NewsListService from the app component and runs ARouter injection. subscribeMatrix packs
 * its arguments and a join point into an around closure. sendSubscribe, reached from that closure,
 * builds the request parameters and runs the call on the IO scheduler. It reports the result on
 * the main thread with a toast and, on success, through the callback.
 */
package com.fenmevik.component.newstwo.mvp.list.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.interceptor.LoginAspect;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.matrix.MatrixSubscribeService;
import com.fenmevik.component.commonservice.matrix.OnResponseCallBack;
import com.fenmevik.component.newstwo.mvp.list.NewsListService;
import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * ARouter service at this path. init must run before subscribeMatrix because it sets
 * newsListService.
 */
@Route(name = "新闻服务", path = "/news_two/service/matrix_subscribe")
public class MatrixSubscribeServiceImp implements MatrixSubscribeService {

    private static JoinPoint.StaticPart matrixSubscribePoint = null;
    /**
     * Null until init runs; sendSubscribe dereferences it through its service argument.
     */
    NewsListService newsListService;
    /**
     * Weak so that this service does not keep the context alive; the context is read only once,
     * inside init, right after being stored.
     */
    private WeakReference<Context> contextRef;

    static {
        initJoinPoints();
    }

    // Join point metadata of subscribeMatrix, handed to LoginAspect
    private static void initJoinPoints() {
        Factory factory = new Factory("MatrixSubscribeServiceImp.java", MatrixSubscribeServiceImp.class);
        matrixSubscribePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "subscribeMatrix",
                        "com.fenmevik.component.newstwo.mvp.list.service.MatrixSubscribeServiceImp",
                        "int:boolean:com.fenmevik.component.commonservice.matrix.OnResponseCallBack", "channelId:isSub:callBack",
                        "", "void"), 52);
    }

    @Override
    public void init(Context context) {
        contextRef = new WeakReference<>(context);
        newsListService = ArmsUtils.obtainAppComponentFromContext(contextRef.get()).repositoryManager().obtainRetrofitService(NewsListService.class);
        ARouter.getInstance().inject(this);

    }

    // Runs sendSubscribe through LoginAspect's around advice
    @Override
    public void subscribeMatrix(int channelId, boolean isSub, OnResponseCallBack callBack) {
        try {
            JoinPoint joinPoint = Factory.makeJP(matrixSubscribePoint, this, this,
                    new Object[]{Conversions.intObject(channelId), Conversions.booleanObject(isSub), callBack});
            LoginAspect aspect = LoginAspect.aspectOf();
            Object[] state = {this, Conversions.intObject(channelId), Conversions.booleanObject(isSub), callBack, joinPoint};
            // checkLogin receives the closure linked to the join point and decides whether
            // sendSubscribe runs at all.
            aspect.checkLogin(new MatrixSubscribeServiceImp$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable, checked ones included, propagates as itself rather than wrapped,
            // because sneakyThrow throws it and never returns.
            throw sneakyThrow(throwable);
        }
    }

    static final void sendSubscribe(MatrixSubscribeServiceImp service, int channelId, boolean isSub,
                                    OnResponseCallBack callBack, JoinPoint joinPoint){
        Map<String, Object> params = new HashMap<>();
        params.put("sourceId", 20);
        params.put("channelId", channelId);
        // The flag is inverted in the request, so isSub true sends 0 and false sends 1; the same
        // isSub value also picks the success toast text.
        params.put("isSub", !isSub ? 1 : 0);
        service.newsListService.editMatrixData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(){

                    @Override
                    public void handleNext(Object result) {
                        handleEntity((BaseEntity) result);
                    }

                    public void handleEntity(BaseEntity entity) {
                        // Only a successful entity reaches the callback, serialized back to JSON;
                        // on failure the server message is shown and the callback is not called.
                        if (entity.isSuccess()) {
                            ToastUtils.show(isSub ? "取消订阅成功" : "订阅成功");
                            if (callBack != null){
                                callBack.onSuccess(new Gson().toJson(entity));
                            }
                        } else {
                            ToastUtils.show(entity.getMsg());
                        }
                    }

                    @Override
                    public void handleError(Throwable e) {
                        if (callBack != null){
                            ToastUtils.show(e.getMessage() + "");
                        }
                    }
                });
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is rethrown as itself; the declared
        // RuntimeException return only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
