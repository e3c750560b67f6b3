/*
 * Header variant on commonpage_headerview_three with a search button and a "mine" icon whose tap
 * must pass a login check. A static initializer records two AspectJ join point descriptors for
 * goMine, one for its execution and one for a call to it. The click listener and goMine each build
 * a runtime JoinPoint from one descriptor and hand LoginAspect.checkLogin a closure that holds
 * this view and that join point. sneakyThrow lets throwables from checkLogin leave a lambda or
 * method without being declared.
 */
package com.fenmevik.component.commonpage.config.newsheaderview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonsdk.interceptor.LoginAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class NewsHeaderView3 extends BaseNewsHeaderView {

    /**
     * Both are set once in the static initializer, before any instance exists, and one of them is
     * read on each tap or goMine call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    ViewGroup search;
    ImageView logoImg;
    ImageView mineImg;
    ImageView searchImg;

    static {
        ajc$preClinit();
    }

    // join points for goMine(): its execution and its call from the "mine" click
    private static void ajc$preClinit() {
        // The signature strings describe goMine as a public, no-argument void method declared by
        // this class.
        Factory factory = new Factory("NewsHeaderView3.java", NewsHeaderView3.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "goMine", "com.fenmevik.component.commonpage.config.newsheaderview.NewsHeaderView3", "", "",
                "", "void"), 52);
        ajc$tjp_1 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "goMine", "com.fenmevik.component.commonpage.config.newsheaderview.NewsHeaderView3", "", "",
                "", "void"), 46);
    }

    public NewsHeaderView3(@NonNull Context context) {
        super(context);
    }

    public NewsHeaderView3(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NewsHeaderView3(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context) {
        super.initView(context);
        search = getView().findViewById(R.id.iv_top_search);
        logoImg = getView().findViewById(R.id.newstwo_left_imgId);
        mineImg = getView().findViewById(R.id.mine_imageviewId);
        searchImg = getView().findViewById(R.id.lalId);

        search.setOnClickListener(v->{
            ARouter.getInstance().build("/search/search_activity").navigation();
        });

        // 首页点击我的用户必须登录: the call goes through LoginAspect
        mineImg.setOnClickListener(v->{
            try {
                // Uses ajc$tjp_1, the call descriptor, with this view as both the caller and the
                // target.
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                LoginAspect aspect = LoginAspect.getInstance();
                Object[] args = new Object[]{this, this, joinPoint};
                // The args array {this, this, joinPoint} has the same shape as the parameter list
                // of goMine_aroundBody2.
                aspect.checkLogin((new NewsHeaderView3$AjcClosure3(args)).linkClosureAndJoinPoint(4112));
            } catch (Throwable throwable) {
                // sneakyThrow never returns. The outer throw only gives the lambda a terminating
                // statement, and the original throwable leaves onClick unwrapped.
                throw sneakyThrow(throwable);
            }
        });

        handleViewBySourceId();
    }

    @Override
    protected void handleViewBySourceId() {

    }

    /**
     * Forwards to goMine on _viewThis, the second view argument; _this and joinPoint are not read.
     */
    static final void goMine_aroundBody2(NewsHeaderView3 _this, NewsHeaderView3 _viewThis, JoinPoint joinPoint) {
        _viewThis.goMine();
    }

    static final void goMine_aroundBody0(NewsHeaderView3 _this, JoinPoint joinPoint) {

    }

    /**
     * Builds its join point from ajc$tjp_0, the execution descriptor, with args shaped like
     * goMine_aroundBody0's parameters. Any path that calls goMine goes through checkLogin here
     * again.
     */
    public void goMine() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            LoginAspect aspect = LoginAspect.getInstance();
            Object[] args = new Object[]{this, joinPoint};
            aspect.checkLogin((new NewsHeaderView3$AjcClosure1(args)).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.commonpage_headerview_three;
    }

    // rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is rethrown without any runtime
        // cast check, wrapping or conversion.
        throw (T) thrown;
    }
}
