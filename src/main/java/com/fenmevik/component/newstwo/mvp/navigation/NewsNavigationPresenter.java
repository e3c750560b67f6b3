/*
 * Loads, saves and reloads the navigation menu for a news screen, and fetches a layout config that
 * can switch the main screen to grey. Each request runs on an IO thread and delivers its result on
 * the main thread. Menu results are copied into the injected subs and others lists, subs is handed
 * to the adapter and refreshed, and the view moves from loading to menu. A successful
 * saveNavigation chains into loadNavigation("home") so the saved order is shown. loadLayoutConfig
 * compares fresh config JSON with the stored copy to decide whether to toggle grey and post a
 * refresh event.
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import android.app.Activity;
import android.app.Application;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.config.ConfigSPUtil;
import com.fenmevik.component.commonsdk.config.LayoutConfigEntity2;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.save.UISettingUtils;
import com.fenmevik.component.newstwo.app.HttpParams;
import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

/**
 * The Model issues the requests and the View shows the results. The annotated fields are set only
 * after the constructor returns, so they are not usable inside it.
 */
public class NewsNavigationPresenter extends BasePresenter<NewsNavigationContract.Model, NewsNavigationContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    Application application;

    @Inject
    NewsNavigationAdapter adapter;
    @Inject
    List<Fragment> fragments;
    /**
     * The same list instance is passed to adapter.setItems, so it is refilled in place rather than
     * reassigned.
     */
    @Inject
    List<MenuEntity.SubBean> subs;
    /**
     * Holds the extra entries of the first menu from loadNavigation; loadSubMenu empties it
     * without refilling it.
     */
    @Inject
    List<MenuEntity.OtherBean> others;

    @Inject
    public NewsNavigationPresenter(NewsNavigationContract.Model model, NewsNavigationContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取菜单
     *
     * @param menuId 菜单名称
     */
    public void loadNavigation(String menuId) {
        HttpParams.buildUrl(mRootView.getViewContext(), "publish/clt/resource/portal/v1/navigation.jsp");

        // A failed request is retried up to twice before onError runs, and the chain is tied to
        // the view's lifecycle through compose.
        mModel.requestMenuList(menuId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> bindDisposable(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> onMenuRequestFinished())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        // The model must emit a BaseEntity<List<MenuEntity>>; only the first
                        // MenuEntity of the list is used.
                        handleMenuList((BaseEntity<List<MenuEntity>>) o);
                    }

                    public void handleMenuList(BaseEntity<List<MenuEntity>> result) {
                        //解析数据
                        if (result.getData() == null || result.getData().size() == 0) {
                            return;
                        }
                        List<MenuEntity.SubBean> sub = result.getData().get(0).getSub();
                        if (sub == null) {
                            return;
                        }
                        List<MenuEntity.OtherBean> other = result.getData().get(0).getOther();
                        // adapter is set to null in onDestroy, so a response that arrives after
                        // that skips the update.
                        if (subs != null && adapter != null) {
                            // Both lists are cleared before refilling; a null other therefore
                            // leaves others empty rather than keeping old entries.
                            subs.clear();
                            others.clear();
                            subs.addAll(sub);
                            if (other != null) {
                                others.addAll(other);
                            }

                            adapter.setItems(subs);
                            adapter.notifyDataSetChanged();
                            mRootView.showMenu();
                            mRootView.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super lets the RxErrorHandler process the error first, then the error
                        // view is shown.
                        super.onError(t);
                        mRootView.showError();
                    }
                });
    }


    /**
     * 保存菜单
     *
     * @param sortJson          排序
     * @param removedIdsJson    移除的菜单
     */
    public void saveNavigation(String sortJson, String removedIdsJson) {
        // The two JSON strings are passed through unchanged, along with the fixed "2" argument.
        mModel.sortColumns(sortJson, removedIdsJson,"2")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> holdDisposable(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> onRequestFinished())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleSaveResult((BaseEntity) o);
                    }

                    public void handleSaveResult(BaseEntity result) {
                        //解析数据
                        if (result.isSuccess()) {
                            // On success the loading view is shown again and the "home" menu
                            // reloaded; that reload hides loading once it yields a non-empty menu.
                            mRootView.showLoading();
                            loadNavigation("home");
                        } else {
                            // On failure the server's message is shown as a toast and the menu
                            // stays as it was.
                            ToastUtils.show(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showError();
                    }
                });
    }

    public void loadLayoutConfig(){
        // Unlike the menu calls, this one has no retry and no lifecycle binding, and its
        // handleError is empty, so a failure leaves the current style untouched.
        mModel.requestLayoutConfig(1020, AppUtil.getVersionName(),"android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(){
                    @Override
                    public void handleNext(Object o) {
                           handleLayoutConfig((BaseEntity<LayoutConfigEntity2>) o) ;
                    }

                    public void handleLayoutConfig(BaseEntity<LayoutConfigEntity2> o) {
                        if(o.isSuccess()){
                            LayoutConfigEntity2 data = o.getData();
                            if(null!=data){
                                // The style holder is updated on every successful response; the
                                // comparison below only gates the grey toggle and the refresh
                                // event.
                                ViewStyleUtil.setLayoutConfigEntity(data);
                                // The fresh config is serialized with Gson and compared as text
                                // with the stored JSON. For example, on a first run with nothing
                                // stored the two differ, so the grey state is applied or removed
                                // and the event is posted.
                                String configJson = new Gson().toJson(data);

                                String oldConfigJson = ConfigSPUtil.getConfigJson();
                                if(!TextUtils.equals(configJson,oldConfigJson)){
                                    LayoutConfigEntity2.Settings settings = data.getSettings();
                                    if(null!=settings && settings.isGrey()){
                                        // Grey is applied only when the view context's class name
                                        // matches the main activity; on any other screen a grey
                                        // setting does nothing here.
                                        String viewContext = mRootView.getViewContext().getClass().getName();
                                        if(TextUtils.equals("com.fenmevik.component.app.mvp.main.MainActivity",viewContext)){
                                            UISettingUtils.applyGrayActivity((Activity) mRootView.getViewContext());
                                        }
                                    }else {
                                        // When grey is off, grey is removed from the window's
                                        // decor view; this branch requires the view context to be
                                        // an Activity.
                                        UISettingUtils.removeGrayView(((Activity) mRootView.getViewContext()).getWindow().getDecorView());
                                    }
                                    // Subscribers registered for the "event_refresh_apptemplate"
                                    // tag receive an empty string.
                                    EventBus.getDefault().post("","event_refresh_apptemplate");
                                }
                                // The JSON is stored after the comparison, so the next call
                                // compares against this response.
                                ConfigSPUtil.setConfigJson(new Gson().toJson(data));
                            }
                        }
                    }

                    @Override
                    public void handleError(Throwable e) {

                    }
                });
    }




    /**
     * 加载二级菜单
     */
    public void loadSubMenu(String group,int id) {
        // Requests one menu for a group and id; unlike loadNavigation, the response holds a single
        // MenuEntity rather than a list.
        mModel.requestMenu(1020, group, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void handleNext(Object data) {
                        handleSubMenu((BaseEntity<MenuEntity>) data);
                    }

                    public void handleSubMenu(BaseEntity<MenuEntity> result) {
                        // A null entity, null sub list or empty sub list returns early without
                        // touching the view.
                        if (result.getData() == null || result.getData().getSub() == null || result.getData().getSub().size() == 0) {
                            return;
                        }
                        List<MenuEntity.SubBean> sub = result.getData().getSub();

                        // Only the "interact" and "mall" groups get gs_report_state set to true on
                        // every entry; other groups keep the flag as received.
                        if ("interact".equals(group) || "mall".equals(group)){
                            for (MenuEntity.SubBean bean : sub) {
                                bean.setGs_report_state(true);
                            }
                        }

                        "service".equals(group);


                        //解析数据
                        if (subs != null && adapter != null) {
                            subs.clear();
                            // others is emptied and not refilled, since this response's other
                            // entries are never read.
                            others.clear();
                            subs.addAll(sub);
                            adapter.setItems(subs);
                            adapter.notifyDataSetChanged();
                            mRootView.showMenu();
                            mRootView.hideLoading();
                        }
                    }

                    @Override
                    public void handleError(Throwable t) {
                        // Errors go straight to the error view with no retry.
                        mRootView.showError();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.adapter = null;
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    private static void onMenuRequestFinished() throws Exception {
    }

    private static void bindDisposable(Disposable disposable) throws Exception {
    }

    private static void onRequestFinished() throws Exception {
    }

    private static void holdDisposable(Disposable disposable) throws Exception {
    }
}
