/*
 * Header variant with search, a left icon, a mine icon and one more icon. A mine tap does not call
 * goMine directly. Instead, onMineClick builds a call join point and hands LoginAspect.checkLogin
 * a closure that calls goMine when proceeded. goMine then builds an execution join point and hands
 * checkLogin a second closure whose body is the empty emptyGoMineAdvice. A mine tap therefore
 * passes two login checks in turn. Whether each step continues is decided inside checkLogin.
 */
package com.fenmevik.component.newstwo.newsheaderview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.interceptor.LoginAspect;
import com.fenmevik.component.newstwo.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class NewsHeaderView3 extends BaseNewsHeaderView {
    // Join point metadata used to route goMine through the login check
    private static JoinPoint.StaticPart goMineExecutionPart = null;
    private static JoinPoint.StaticPart goMineCallPart = null;
    ViewGroup searchContainer;
    ImageView leftIcon;
    ImageView mineIcon;
    ImageView lalIcon;

    static {
        // Both join point parts are built once when the class loads, before any click can create
        // join points from them.
        initStaticParts();
    }

    /**
     * Describes goMine as a public void method of this class with no parameters. onMineClick and
     * goMine pass these descriptions to Factory.makeJP.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("NewsHeaderView3.java", NewsHeaderView3.class);
        goMineExecutionPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "goMine", "com.fenmevik.component.newstwo.newsheaderview.NewsHeaderView3", "", "", "",
                "void"), 52);
        goMineCallPart = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "goMine", "com.fenmevik.component.newstwo.newsheaderview.NewsHeaderView3", "", "", "",
                "void"), 46);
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
    protected int getLayoutId() {
        return R.layout.newstwo_headerview_three;
    }

    @Override
    protected void onViewReady() {

    }

    @Override
    public void initViews(Context context) {
        super.initViews(context);
        searchContainer = (ViewGroup) getView().findViewById(R.id.iv_top_search);
        leftIcon = (ImageView) getView().findViewById(R.id.newstwo_left_imgId);
        mineIcon = (ImageView) getView().findViewById(R.id.mine_imageviewId);
        lalIcon = (ImageView) getView().findViewById(R.id.lalId);

        // As in NewsHeaderView2, this layout's iv_top_search must be a ViewGroup for the cast to
        // succeed.
        searchContainer.setOnClickListener((v) -> openSearchFromMine(v));
        mineIcon.setOnClickListener((v) -> onMineClick(v));

        onViewReady();
    }

    private static void openSearchFromMine(View view) {
        ARouter.getInstance().build("/search/search_activity").navigation();
    }

    /**
     * Body run by NewsHeaderView3$AjcClosure3. Calling goMine here starts the second login check.
     */
    static final void runGoMineCallAdvice(NewsHeaderView3 caller, NewsHeaderView3 callee, JoinPoint joinPoint) {
        callee.goMine();
    }

    private void onMineClick(View v) {
        try {
            // this is passed as both caller and target, which fills state entries 0 and 1 that
            // NewsHeaderView3$AjcClosure3 reads.
            JoinPoint joinPoint = Factory.makeJP(goMineCallPart, this, this);
            LoginAspect aspect = LoginAspect.getInstance();
            Object[] state = {this, this, joinPoint};
            // goMine runs only if checkLogin proceeds this closure, which is linked to its join
            // point.
            aspect.checkLogin(new NewsHeaderView3$AjcClosure3(state).linkClosureAndJoinPoint(4112));
        } catch (Throwable throwable) {
            // Any Throwable from checkLogin, checked ones included, propagates unchanged and is
            // not wrapped.
            throw rethrow(throwable);
        }
    }

    public void goMine() {
        try {
            JoinPoint joinPoint = Factory.makeJP(goMineExecutionPart, this, this);
            LoginAspect aspect = LoginAspect.getInstance();
            Object[] state = {this, joinPoint};
            aspect.checkLogin(new NewsHeaderView3$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Body of the execution closure. It is empty, so proceeding the goMine closure runs no code of
     * this class.
     */
    static final void emptyGoMineAdvice(NewsHeaderView3 target, JoinPoint joinPoint) {
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
