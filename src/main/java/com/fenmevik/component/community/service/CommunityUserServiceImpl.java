/*
 * Implements community user actions as asynchronous requests on a CommunityService obtained in
 * init, so init must run before any action or communityService stays null. Each request does its
 * network work on the io scheduler and delivers on the Android main thread. There it turns the
 * BaseEntity reply into onSuccess or onFail with the server message on an optional callback, and
 * reports a transport error as onFail with the throwable's message. support, updateFollow and
 * addUserBlack do not send directly: each builds a join point and a closure holding its arguments
 * and hands them to LoginAspect.aroundLogin, and the matching Body method runs only when the
 * advice proceeds through that closure. follow, unfollow and addToBlacklist forward to these
 * wrapped methods, so they share the same advice.
 */
package com.fenmevik.component.community.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.interceptor.LoginAspect;
import com.fenmevik.component.commonservice.community.CommunityUserService;
import com.fenmevik.component.commonservice.community.OnResponseCallBack;
import com.fenmevik.component.community.app.CommunityService;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * ARouter registers this implementation under this path, so other modules reach it through the
 * CommunityUserService interface rather than this class.
 */
@Route(path = "/community/service/community_user_behavior", name = "自动服务")
public class CommunityUserServiceImpl implements CommunityUserService {
    /**
     * Each static part is filled once by preClinit and describes one wrapped method; every call to
     * that method reuses it when building its join point.
     */
    private static JoinPoint.StaticPart supportStaticPart = null;
    private static JoinPoint.StaticPart updateFollowStaticPart = null;
    private static JoinPoint.StaticPart addUserBlackStaticPart = null;

    /**
     * Set only by init; until then any action fails with a NullPointerException when it calls the
     * service.
     */
    CommunityService communityService;

    static {
        // Runs when the class loads, before any instance exists, so the static parts are ready for
        // the first wrapped call.
        preClinit();
    }

    // Builds the static join points through which the login aspect wraps the guarded methods.
    private static void preClinit() {
        Factory factory = new Factory("CommunityUserServiceImpl.java", CommunityUserServiceImpl.class);
        // Each signature gives the declaring type, the colon-joined parameter types and names (Map
        // and OnResponseCallBack) and a void return, matching the public method it describes.
        supportStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "support", "com.fenmevik.component.community.service.CommunityUserServiceImpl",
                "java.util.Map:com.fenmevik.component.commonservice.community.OnResponseCallBack", "map:callBack", "",
                "void"), 38);
        updateFollowStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateFollow", "com.fenmevik.component.community.service.CommunityUserServiceImpl",
                "java.util.Map:com.fenmevik.component.commonservice.community.OnResponseCallBack", "map:callBack", "",
                "void"), 67);
        addUserBlackStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addUserBlack", "com.fenmevik.component.community.service.CommunityUserServiceImpl",
                "java.util.Map:com.fenmevik.component.commonservice.community.OnResponseCallBack", "map:callBack", "",
                "void"), 124);
    }

    @Override
    public void init(Context context) {
        // ArmsUtils reaches the app-wide component through the context, and its repository manager
        // supplies the Retrofit implementation of CommunityService.
        communityService = ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(CommunityService.class);
    }

    // Body of support, run by the login aspect once it lets the call proceed.
    static final void supportBody(CommunityUserServiceImpl impl, Map map, final OnResponseCallBack callBack, JoinPoint joinPoint) {
        // Work runs on the io scheduler and the observer on the main thread, so the callback may
        // touch the UI; the joinPoint parameter is not read here.
        impl.communityService.supportPost(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseEntity>() {
            @Override
            public void handleNext(BaseEntity entity) {
                // A reply that arrives but reports no success goes to onFail with the server
                // message, apart from transport errors handled below.
                if(entity.isSuccess()){
                    // The callback is optional: with null the request is still sent and its result
                    // is dropped.
                    if(callBack != null){
                        callBack.onSuccess();
                    }
                }else{
                    if(callBack != null){
                        callBack.onFail(entity.getMsg());
                    }
                }
            }

            @Override
            public void handleError(Throwable t) {
                if(callBack != null){
                    // Concatenation always hands onFail a string; if getMessage returns null, the
                    // caller receives the text "null".
                    callBack.onFail("" + t.getMessage());
                }
            }
        });
    }

    @Override
    public void support(Map<String, Object> map, OnResponseCallBack callBack) {
        try {
            // The join point records this object as both this and target, plus both arguments, so
            // the advice can inspect the call.
            JoinPoint joinPoint = Factory.makeJP(supportStaticPart, this, this, map, callBack);
            // aspectOf returns the single instance of the aspect that every wrapped call shares.
            LoginAspect aspect = LoginAspect.aspectOf();
            // This order must match the casts in SupportClosure.run: instance, map, callback, then
            // join point.
            Object[] closureState = {this, map, callBack, joinPoint};
            // Linking ties the closure to the join point, so that proceeding inside aroundLogin
            // runs supportBody; the int argument is passed unchanged.
            aspect.aroundLogin(new CommunityUserServiceImpl$SupportClosure(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Anything the advice throws, checked or not, is rethrown unchanged by sneakyThrow;
            // the throw keyword only tells Java that this path ends here.
            throw sneakyThrow(throwable);
        }
    }

    // Body of updateFollow, run by the login aspect once it lets the call proceed.
    static final void updateFollowBody(CommunityUserServiceImpl impl, Map map, final OnResponseCallBack callBack, JoinPoint joinPoint) {
        // Follows the same steps as supportBody against updateFollowStatus; follow and unfollow
        // both arrive here, so only the map says which change is wanted.
        impl.communityService.updateFollowStatus(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseEntity>() {
            @Override
            public void handleNext(BaseEntity entity) {
                if(entity.isSuccess()){
                    if(callBack != null){
                        callBack.onSuccess();
                    }
                }else{
                    if(callBack != null){
                        callBack.onFail(entity.getMsg());
                    }
                }
            }

            @Override
            public void handleError(Throwable t) {
                if(callBack != null){
                    callBack.onFail("" + t.getMessage());
                }
            }
        });
    }

    @Override
    public void updateFollow(Map<String, Object> map, OnResponseCallBack callBack) {
        try {
            JoinPoint joinPoint = Factory.makeJP(updateFollowStaticPart, this, this, map, callBack);
            LoginAspect aspect = LoginAspect.aspectOf();
            // This order must match the casts in UpdateFollowClosure.run.
            Object[] closureState = {this, map, callBack, joinPoint};
            aspect.aroundLogin(new CommunityUserServiceImpl$UpdateFollowClosure(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void addNumber(Map<String, Object> map, OnResponseCallBack callBack) {
        // Sent directly, with no join point and no login aspect, yet with the same callback
        // handling as the wrapped actions.
        communityService.addNumber(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseEntity>() {
            @Override
            public void handleNext(BaseEntity entity) {
                if (entity.isSuccess()) {
                    if(callBack != null){
                        callBack.onSuccess();
                    }
                }else{
                    if(callBack != null){
                        callBack.onFail(entity.getMsg());
                    }
                }
            }

            @Override
            public void handleError(Throwable t) {
                if(callBack != null){
                    callBack.onFail("" + t.getMessage());
                }
            }
        });
    }

    // Body of addUserBlack, run by the login aspect once it lets the call proceed.
    static final void addUserBlackBody(CommunityUserServiceImpl impl, Map map, final OnResponseCallBack callBack, JoinPoint joinPoint) {
        // Follows the same steps as supportBody against addUserBlack; addToBlacklist also ends
        // here.
        impl.communityService.addUserBlack(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseEntity>() {
            @Override
            public void handleNext(BaseEntity entity) {
                if (entity.isSuccess()) {
                    if(callBack != null){
                        callBack.onSuccess();
                    }
                }else{
                    if(callBack != null){
                        callBack.onFail(entity.getMsg());
                    }
                }
            }

            @Override
            public void handleError(Throwable t) {
                if(callBack != null){
                    callBack.onFail("" + t.getMessage());
                }
            }
        });
    }

    @Override
    public void addUserBlack(Map<String, Object> map, OnResponseCallBack callBack) {
        try {
            JoinPoint joinPoint = Factory.makeJP(addUserBlackStaticPart, this, this, map, callBack);
            LoginAspect aspect = LoginAspect.aspectOf();
            // This order must match the casts in AddUserBlackClosure.run.
            Object[] closureState = {this, map, callBack, joinPoint};
            aspect.aroundLogin(new CommunityUserServiceImpl$AddUserBlackClosure(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void deletePost(Map<String, Object> map, OnResponseCallBack callBack) {
        // Sent directly without the login aspect, using the same success and failure mapping as
        // the other actions.
        communityService.deletePost(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseEntity>() {
            @Override
            public void handleNext(BaseEntity entity) {
                if (entity.isSuccess()) {
                    if(callBack != null){
                        callBack.onSuccess();
                    }
                }else{
                    if(callBack != null){
                        callBack.onFail(entity.getMsg());
                    }
                }
            }

            @Override
            public void handleError(Throwable t) {
                if(callBack != null){
                    callBack.onFail("" + t.getMessage());
                }
            }
        });
    }

    // The names the callers first used; those with an action above hand on to it.

    @Override
    public void follow(Map<String, Object> map, OnResponseCallBack callBack) {
        // Follow and unfollow send the same request, so the caller's map must carry what tells
        // them apart; both pass through the login aspect via updateFollow.
        updateFollow(map, callBack);
    }

    @Override
    public void unfollow(Map<String, Object> map, OnResponseCallBack callBack) {
        updateFollow(map, callBack);
    }

    @Override
    public void addToBlacklist(Map<String, Object> map, OnResponseCallBack callBack) {
        // Going through addUserBlack means blocking also passes the login aspect.
        addUserBlack(map, callBack);
    }

    // Unblocks through deleteUserBlack, the counterpart of addUserBlack.
    @Override
    public void removeFromBlacklist(Map<String, Object> map, OnResponseCallBack callBack) {
        // Unlike addToBlacklist, unblocking is not wrapped by the login aspect and sends
        // deleteUserBlack directly.
        communityService.deleteUserBlack(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseEntity>() {
            @Override
            public void handleNext(BaseEntity entity) {
                if (entity.isSuccess()) {
                    if(callBack != null){
                        callBack.onSuccess();
                    }
                }else{
                    if(callBack != null){
                        callBack.onFail(entity.getMsg());
                    }
                }
            }

            @Override
            public void handleError(Throwable t) {
                if(callBack != null){
                    callBack.onFail("" + t.getMessage());
                }
            }
        });
    }

    // CommunityService has no request that updates user info, so this only reports failure.
    @Override
    public void updateUserInfo(Map<String, Object> map, OnResponseCallBack callBack) {
        // No request is sent; a non-null callback always gets onFail with a fixed message, and a
        // null one gets nothing.
        if(callBack != null){
            callBack.onFail("不支持修改用户信息");
        }
    }

    // Rethrows any throwable from the advice without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast checks nothing and the original throwable leaves as
        // it is; the declared return type exists only so callers can write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
