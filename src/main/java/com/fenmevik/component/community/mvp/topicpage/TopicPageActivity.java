/*
 * Shows a topic page. A collapsing app bar header is filled by a topic detail request, and a
 * routed list fragment for the same topic sits below it. `setupActivityComponent` must have
 * injected `topicId` and the service before `initData` uses them. The request's subscription is
 * kept so `onDestroy` can dispose it. The response moves the loading layout from loading to
 * content, empty or error.
 */
package com.fenmevik.component.community.mvp.topicpage;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonres.utils.AppBarLayoutStateChangeListener;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.community.R;
import com.fenmevik.component.community.R2;
import com.fenmevik.component.community.app.CommunityService;
import com.fenmevik.component.community.mvp.topicpage.entity.TopicDetail;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.bzcoder.easyglide.EasyGlide;

@Route(path = "/community/topic_page_activity")
public class TopicPageActivity extends BaseActivity {
    @BindView(R2.id.abl)
    AppBarLayout appBarLayout;
    @BindView(R2.id.loading_layout)
    LoadingLayout loadingLayout;

    @BindView(R2.id.toolbar)
    Toolbar toolbar;

    @BindView(R2.id.iv_bg)
    AppCompatImageView bg;
    @BindView(R2.id.tv_topicName)
    AppCompatTextView topicName;
    @BindView(R2.id.tv_topicIntro)
    AppCompatTextView topicIntro;

    /**
     * Filled from the `"topic_id"` extra by ARouter injection, and stays 0 if the extra is
     * missing. It must not be private, because the injector in this package assigns it directly.
     */
    @Autowired(name = "topic_id")
    protected int topicId;
    /**
     * Assigned in `setupActivityComponent` and used only by `loadTopicDetail`.
     */
    CommunityService communityService;
    /**
     * Captured on subscribe so `onDestroy` can cancel an in-flight request; it stays null if no
     * request was ever subscribed.
     */
    private Disposable topicDetailDisposable;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Must come before `initData`, which reads `topicId` both for the request and for the
        // fragment arguments.
        ARouter.getInstance().inject(this);
        communityService = ArmsUtils.obtainAppComponentFromContext(this.getBaseContext()).repositoryManager().obtainRetrofitService(CommunityService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.community_activity_topic_page;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        // Swaps the back icon by header state: the white icon only while fully expanded, the dark
        // icon both when collapsed and in between.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayoutStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                switch (state) {
                    case EXPANDED:
                        toolbar.setNavigationIcon(R.drawable.matrix_ico_back_white);
                        break;
                    case COLLAPSED:
                        toolbar.setNavigationIcon(R.drawable.matrix_ico_back);
                        break;
                    case INTERMEDIATE:
                        toolbar.setNavigationIcon(R.drawable.matrix_ico_back);
                        break;
                }
            }
        });

        // The header request starts before the fragment is attached; the two load independently.
        loadTopicDetail();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        // The same `topicId` is passed to the list fragment, so header and list refer to one
        // topic. The cast assumes the route resolves to a support `Fragment`.
        Fragment    fragment = (Fragment) ARouter.getInstance()
                .build("/community/dynamic_list_fragment")
                .withInt("menu", 1)
                .withInt("topic_id", topicId)
                .navigation();
        fragmentTransaction.replace(R.id.fragment_lay, fragment);
        fragmentTransaction.commit();
        // `commit` is asynchronous, so this hint is set before the fragment is actually attached.
        fragment.setUserVisibleHint(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button becomes a back press. The call still falls through to `super`,
        // so the return value is whatever the base class decides.
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    public void loadTopicDetail() {
        // Starts in the loading state; every outcome below replaces it with content, empty or
        // error.
        loadingLayout.showLoadingView();
        Map<String, Object> param = new HashMap<>();
        // A fixed app identifier plus the topic id form the request. With `topicId` 0, the request
        // is still sent.
        param.put("appId", 1020);
        param.put("id", topicId);
        communityService.getTopicDetail(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Saved here rather than from `subscribe`'s return, since `BaseObserver`
                        // is passed as an observer.
                        topicDetailDisposable = disposable;
                    }
                })
                .subscribe(new BaseObserver() {
                    @Override
                    public void handleNext(Object o) {
                        // The cast is unchecked and assumes the body is a `BaseEntity` wrapping
                        // `TopicDetail`.
                        handleTopicDetail((BaseEntity<TopicDetail>)o);
                    }

                    public void handleTopicDetail(BaseEntity<TopicDetail> result) {
                        if (result.isSuccess()) {
                            TopicDetail topicDetail = result.getData();
                            // A successful response with null data still leaves the loading state;
                            // the header keeps its layout defaults.
                            if (topicDetail!=null){
                                EasyGlide.loadImage(TopicPageActivity.this,topicDetail.getLogo(),bg,R.drawable.community_topic_bg);
                                // A name of "travel" is shown as "#travel".
                                topicName.setText("#"+topicDetail.getName());
                                topicIntro.setText(topicDetail.getIntro());
                            }
                            // Runs after any success, with or without data, so loading always ends
                            // on this path.
                            loadingLayout.showFourthView();
                        } else {
                            // A failure reported by the server shows the empty view, while
                            // transport errors below show the error view.
                            loadingLayout.showEmptyView();
                        }
                    }

                    @Override
                    public void handleError(Throwable e) {
                        loadingLayout.showErrorView();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Disposes only if a subscription was captured, so no callback touches views after the
        // activity is destroyed.
        if (topicDetailDisposable != null) {
            topicDetailDisposable.dispose();
        }
        super.onDestroy();
    }
}
