/*
 * Search screen for services, reached through the router. ARouter injects the parent id and the
 * dispatch service, and the bound views are then set up. A search can start from the keyboard
 * action or from the search icon; it sends the entered text and the parent id to
 * NewsListService.getServiceByName. The response is handled on the main thread: each result is
 * tagged with the search word and its index, then the results replace the contents of the list
 * that the adapter and its click handler share. Tapping a result passes its type, link and tag map
 * to the dispatch service.
 */
package com.fenmevik.component.newstwo.mvp.service.serach;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.report.GsManagerReportUtil;
import com.fenmevik.component.commonsdk.report.GsReportData;
import com.fenmevik.component.commonsdk.report.NewBlueReportActionType;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.commonpage.entity.DispatchBean;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.NewsListService;
import com.fenmevik.component.newstwo.mvp.list.entity.GovAffairListBean2;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bzcoder.easyglide.EasyGlide;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Registered under this router path; callers supply the int extra "id" that Autowired copies into
 * fatherId.
 */
@Route(path = "/news_two/news_service_fragment2_serach",name = "服务搜索")
public class ServiceSerachActivity extends BaseActivity{

    /**
     * Filled by ARouter.inject in setupActivityComponent and sent as the last argument of every
     * search request.
     */
    @Autowired(name = "id")
    int fatherId;
    @BindView(R2.id.rl_bottom_round_bg)
    RelativeLayout rl_bottom_round_bg;
    @BindView(R2.id.tv_bar_title)
    TextView tv_bar_title;
    @BindView(R2.id.tv_cancle)
    TextView tv_cancle;
    @BindView(R2.id.rv_serach)
    RecyclerView rv_serach;
    @BindView(R2.id.et_serach)
    EditText et_serach;
    @BindView(R2.id.iv_serach)
    ImageView iv_serach;
    @BindView(R2.id.loading_layout)
    LoadingLayout loadingView;
    
    /**
     * Backing list of the adapter; the click handler also reads it by position, so it is changed
     * in place rather than replaced.
     */
    ArrayList<GovAffairListBean2.DataGovaffair> dataList;
    BaseQuickAdapter adapter;
    NewsListService newsListService;

    /**
     * Performs the router injection of fatherId and dispatchNewsDetailService and creates the
     * Retrofit service; searches and item clicks both rely on these fields.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ARouter.getInstance().inject(this);
        newsListService = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(NewsListService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
       return R.layout.acitivity_service_serach;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Adapts the shared title bar for search: the cancel text is shown, while the title and
        // the round background are hidden.
        tv_cancle.setVisibility(View.VISIBLE);
        tv_bar_title.setVisibility(View.GONE);
        rl_bottom_round_bg.setVisibility(View.GONE);
        setupRecyclerView();
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });
        // Reacts only to the editor action with id 3; any other action returns false and is left
        // to the default handling. Empty text shows a toast and consumes the action without
        // sending a request.
        et_serach.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId!=3){ return false;}else{
                    if (TextUtils.isEmpty(et_serach.getText().toString())) {
                        ToastUtils.show("请先输入搜索内容");
                        return true;
                    }
                    loadingView.showLoadingView();
                    searchServices();
                    return true;
                }
            }
        });
        // Same check as the keyboard path: empty text only shows a toast, otherwise the loading
        // view is shown before the request starts.
        iv_serach.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(et_serach.getText().toString())) {
                    ToastUtils.show("请先输入搜索内容");
                } else {
                    loadingView.showLoadingView();
                    searchServices();
                }
            }
        });
       et_serach.requestFocus();
    }

    private void setupRecyclerView() {

        dataList=new ArrayList<>();
        rv_serach.setLayoutManager(new LinearLayoutManager(this));
        // Each row shows the item's logo as a circle, with R.drawable.loading as the placeholder
        // argument, plus the name and the intro from the item's extra data.
        adapter = new BaseQuickAdapter<GovAffairListBean2.DataGovaffair, BaseViewHolder>(R.layout.adapter_item_service_bottom_item, dataList) {
            @Override
            protected void convert(BaseViewHolder helper, GovAffairListBean2.DataGovaffair data) {
                ImageView simpleDraweeView = (ImageView) helper.getView(R.id.iv_logo);

                EasyGlide.loadCircleImage(
                        ServiceSerachActivity.this,
                        data.getExtra().getLogo(),
                        simpleDraweeView,
                        R.drawable.loading);
                helper.setText(R.id.tv_title, data.getName());
                helper.setText(R.id.tv_desc, data.getExtra().getIntro());
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes dataList directly, which matches the rows because the
                // adapter was built on the same list.
                GovAffairListBean2.DataGovaffair data = dataList.get(position);
                // A null or empty link type or content becomes an empty string. The channel name
                // is the fixed search label and the channel id is empty. The extra map carries the
                // keywords and click_index set when the results arrived.
                dispatchNewsDetailService.dispatch(
                        data.getType(),
                        TextUtils.isEmpty(data.getExtra().getLink().getType()) ? "" : data.getExtra().getLink().getType(),
                        new DispatchBean()
                                .setID(data.getId())
                                .setTitle(data.getName())
                                .setPic(data.getExtra().getCover())
                                .setSendDesktop(data.getExtra().getSendDesktop())
                                .setURL(TextUtils.isEmpty(data.getExtra().getLink().getContent()) ? "" : data.getExtra().getLink().getContent())
                                .setChannelName("搜索")
                                .setExtraMap(data.getExtraMap())
                                .setChannelId(""));
            }
        });
        rv_serach.setAdapter(adapter);
       
    }
    //搜索服务
    public void searchServices() {
        //先隐藏启动键盘
        hideKeyboard();
        // Repeats the empty check, so a direct call without text only shows the toast; it runs
        // after the keyboard is hidden.
        if (TextUtils.isEmpty(et_serach.getText().toString())) {
            ToastUtils.show("请先输入搜索内容");
            return;
        }

        // Reports the search click with the entered word before the request is sent, so the event
        // is logged even if the request later fails.
        GsManagerReportUtil.onEvent(new GsReportData().setEventCode("A0013")
                .setEventName("点击搜索")
                .setPageType("首页")
                .setEventIndex(55)
                .setEventSearchWord(et_serach.getText().toString())
                .setActionType(NewBlueReportActionType.SEARCH));

        // Runs on the io scheduler and is resubscribed after failures as RetryWithDelay(2, 1)
        // directs (retry count, then delay in seconds). Results are delivered on the main thread
        // because the handlers touch views.
        newsListService.getServiceByName(1020, et_serach.getText().toString(), fatherId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .observeOn(AndroidSchedulers.mainThread())   //UI操作
                .subscribe(new BaseObserver() {
                    // Casts the untyped payload to a BaseEntity holding a list of results; a
                    // payload of another type fails here with ClassCastException.
                    @Override
                    public void handleNext(Object datas) {
                        handleEntity((BaseEntity<List<GovAffairListBean2.DataGovaffair>>) datas);
                    }

                    public void handleEntity(BaseEntity<List<GovAffairListBean2.DataGovaffair>> datas) {
                        // Any code other than 200 shows the server message and the error view, and
                        // leaves the previous results in dataList.
                        if (datas.getCode() != 200) {
                            ToastUtils.show(datas.getMsg());
                            loadingView.showErrorView();
                            return;
                        }
                        // An empty result list switches to the empty view, again without clearing
                        // the old rows from dataList.
                        if (datas.getData().size()==0) {
                            loadingView.showEmptyView();
                            return;
                        }
                        int size = datas.getData().size();
                        // Tags every result with the search text as it reads when the response
                        // arrives and with its zero-based position; for three results the
                        // click_index values are 0, 1 and 2.
                        for (int i = 0; i < size; i++) {
                            Map<String, Object> extraMapNew = new HashMap<>();
                            extraMapNew.put("keywords", et_serach.getText().toString());
                            extraMapNew.put("click_index", i);
                            datas.getData().get(i).setExtraMap(extraMapNew);
                        }
                        // showFourthView is called first; then the list is cleared and refilled in
                        // place, and notifyDataSetChanged redraws the rows.
                        loadingView.showFourthView();
                        dataList.clear();
                        dataList.addAll(datas.getData());
                        adapter.notifyDataSetChanged();
                    }

                    // Reached once the retries are used up; it shows the error view without a
                    // toast.
                    @Override
                    public void handleError(Throwable e) {
                        loadingView.showErrorView();
                    }
                });
    }
    /**
     * Injected by ARouter.inject through the provider path given here; it is used only by the item
     * click handler.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    /**
     * Hides the soft keyboard through the window token of whichever view holds focus; with no
     * focused view nothing happens.
     */
    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


}
