/*
 * About-us screen that shows a header, a list of entries and a long-press area, filled from one
 * column of news loaded through DataService. setupActivityComponent obtains the Retrofit service,
 * then initData injects pushService, builds the adapter over the shared intents list and starts
 * the request, so loadAboutUs relies on dataService being set by then. The response arrives on the
 * main thread, fills the header from the first block and appends that block's items to intents
 * before one refresh. The request's subscription is held in a CompositeDisposable that onDestroy
 * clears.
 */
package com.fenmevik.component.mine.mvp.aboutUs;

import android.content.ClipboardManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.webview.entity.CommonPageNewsListEntity;
import com.fenmevik.component.commonres.base.adapter.MultiTypeSupport;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.log.LogUtils;
import com.fenmevik.component.commonservice.push.PushService;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.mine.mvp.aboutUs.entity.AboutUsIntent;
import com.fenmevik.res.AppConfig;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;
import java.util.List;

import me.bzcoder.easyglide.EasyGlide;

@Route(path = "/mine/about_us_activity_kaihua")
public class AboutUsActivityByKaiHua extends BaseActivity {

    /**
     * These fields are assigned by the ButterKnife binding from the layout that initView returns;
     * they are not private so the binding class can write them.
     */
    @BindView(R.id.public_toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.iv_icon)
    AppCompatImageView ivIcon;
    @BindView(R.id.tv_slogan)
    AppCompatTextView tvSlogan;
    @BindView(R.id.tv_app_version)
    AppCompatTextView tvAppVersion;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_rights_txt)
    AppCompatTextView tvRightsTxt;
    @BindView(R.id.tv_rights)
    AppCompatTextView tvRights;
    @BindView(R.id.imeiId)
    LinearLayout IMEILinearLayout;

    /**
     * The adapter reads intents directly, so entries added to that list show only after
     * notifyDataSetChanged.
     */
    private AboutUsAdapter adapter;
    private List<AboutUsIntent> intents;
    /**
     * Not private; null until setupActivityComponent assigns the Retrofit service.
     */
    DataService dataService;
    /**
     * Collects the request's Disposable so onDestroy can cancel a load still running before the
     * views go away.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Assigned by ARouter.inject in initData; not private so the injector class in this package
     * can write it.
     */
    @Autowired(name = "/push/service/push_setting")
    PushService pushService;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        dataService = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_about_us_by_kaihua;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Has to run before the long-press listener fires, since that listener calls pushService.
        ARouter.getInstance().inject(this);
        intents = new LinkedList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The view type is the item layout id itself: news, link and checkUpdate map to the intent
        // item layout, information and phone to the nointent one, and any other type gives 0;
        // AboutUsAdapter maps the same two ids to holders.
        adapter = new AboutUsAdapter(intents, new MultiTypeSupport<AboutUsIntent>() {
            @Override
            public int getItemViewType(AboutUsIntent aboutUsIntent, int position) {
                if (TextUtils.equals(aboutUsIntent.getType(), "news") || TextUtils.equals(aboutUsIntent.getType(), "link") || TextUtils.equals(aboutUsIntent.getType(), "checkUpdate")) {
                    return R.layout.mine_item_intent_about_us_by_kaihua;
                } else if (TextUtils.equals(aboutUsIntent.getType(), "information") || TextUtils.equals(aboutUsIntent.getType(), "phone")) {
                    return R.layout.mine_item_nointent_about_us_by_kaihua;
                }
                return 0;
            }
        });

        recyclerView.setAdapter(adapter);
        loadAboutUs();
        // Long press copies the push client id to the clipboard
        IMEILinearLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                    String clientId = pushService.getClientId();
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // An empty client id copies nothing to the clipboard.
                if (StringUtils.isEmpty(clientId)){
                    return false;
                }
                    clipboard.setText(clientId);
                    LogUtils.logDebug("CID=" + clientId);
                // Both paths return false, so the long press is reported as not consumed.
                return false;
            }
        });
    }
    private void loadAboutUs() {
        // Asks for page 1 of column "18752"; the call runs on the io scheduler and results are
        // delivered on the main thread, where views may be touched.
        dataService.getColumnNews("18752", 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) throws Exception {
                        disposables.add(d);
                    }
                })
                .subscribe(new BaseObserver() {
                    @Override
                    public void handleNext(Object t) {
                        // BaseObserver passes the raw response; the cast needs it to be a
                        // BaseEntity of the news list entity.
                        handleEntity((BaseEntity<CommonPageNewsListEntity>) t);
                    }

                    @Override
                    public void handleError(Throwable e) {
                    }

                    public void handleEntity(BaseEntity<CommonPageNewsListEntity> t) {
                        // Only a successful response with at least one block changes the screen,
                        // and only the first block is read.
                        if (t.isSuccess()) {

                            LinkedList<CommonPageNewsListEntity.BlockBean> blocks = t.getData().getBlock();
                            if (blocks!=null && blocks.size()>0) {
                                CommonPageNewsListEntity.BlockBean blockBean = blocks.get(0);
                                EasyGlide.loadImage(AboutUsActivityByKaiHua.this, (blockBean.getLogo()), ivIcon);
                                // An empty block name falls back to the app_slogan string.
                                tvSlogan.setText(TextUtils.isEmpty(blockBean.getName()) ?  getString(R.string.app_slogan) : blockBean.getName());
                                tvAppVersion.setText("version " + AppUtil.getVersionName());
                                // A null title or url clears the view.
                                tvRightsTxt.setText(blockBean.getCopyright_title() == null ? "" : blockBean.getCopyright_title());
                                tvRights.setText(blockBean.getCopyright_url() == null ? "" : blockBean.getCopyright_url());
                                LinkedList<CommonPageNewsListEntity.BlockBean.ItemsBean> items = blockBean.getItems();
                                if (intents!=null){
                                    // Only news, phone, information and link items become
                                    // AboutUsIntent entries, in server order; for example items of
                                    // types link, video, phone give two entries, link then phone.
                                    for (CommonPageNewsListEntity.BlockBean.ItemsBean item : items) {
                                        if(TextUtils.equals("news",item.getType())|| TextUtils.equals("phone",item.getType())||TextUtils.equals("information",item.getType())||TextUtils.equals("link",item.getType())){
                                            AboutUsIntent intent = new AboutUsIntent();
                                            intent.setId(item.getId());
                                            intent.setTitle(item.getTitle());
                                            intent.setIntro(item.getIntro());
                                            intent.setThumb(item.getThumb());
                                            intent.setType(item.getType());
                                            intent.setRedirect_url(item.getRedirect_url());
                                            intent.setInformation(item.getInformation());
                                            intent.setPhone(item.getPhone());
                                            intents.add(intent);
                                        }

                                    }
                                    // With debug on, a local checkUpdate entry holding only a type
                                    // and title is appended after the server entries.
                                    if(AppConfig.enableDebug) {
                                        AboutUsIntent intent = new AboutUsIntent();
                                        intent.setType("checkUpdate");
                                        intent.setTitle("检查版本");
                                        intents.add(intent);

                                    }
                                }
                                // One full refresh after every entry has been added.
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Cancels a pending request so handleNext cannot reach the views after destruction.
        disposables.clear();
        super.onDestroy();
    }

}
