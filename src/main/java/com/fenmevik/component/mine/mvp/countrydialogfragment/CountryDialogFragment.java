/*
 * Shows a full-screen dialog listing countries, loaded page by page from a remote service, so the
 * user can pick a phone code. onViewCreated wires the views and adapter, then calls loadData for
 * the current page. Retry, pull-to-refresh and load-more only move the shared page counter before
 * calling loadData again. Each response reaches handleCountries on the main thread, which may
 * substitute a built-in list, then clears or appends to the countries list the adapter draws from.
 * Tapping a row hands its phone code to the registered listener and dismisses the dialog.
 */
package com.fenmevik.component.mine.mvp.countrydialogfragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.mine.mvp.countrydialogfragment.CountriesBean.DataBean;
import com.fenmevik.component.mine.mvp.countrydialogfragment.CountriesBean.DataBean.ListBean;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Registered under this path so it can be looked up through ARouter; onCreate also runs ARouter
 * injection on this instance.
 */
@Route(path = "/mine/country_dialog_fragment")
public class CountryDialogFragment extends DialogFragment {

    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    LoadingLayout loadingLayout;

    BaseRecyclerAdapter adapter;
    RelativeLayout toolbar;

    /**
     * Created in onViewCreated and handed to the adapter, then only cleared or appended to, so the
     * adapter keeps reading the same list.
     */
    List<ListBean> countries;
    DataService dataService;
    private OnSelectlListener listener;
    /**
     * Holds the subscription of the latest loadData call, captured in doOnSubscribe, so
     * onDestroyView can dispose it. Each new load overwrites it.
     */
    private Disposable disposable;

    /**
     * One-based page number sent with each request. onRetry and onRefresh reset it to 1,
     * onLoadMore increments it, and handleError steps it back after a failed later page. Page 1
     * decides whether results replace the list and whether errors show the error view.
     */
    int page = 1;
    int pageSize = 20;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(CountryDialogFragment.this);
        // A full-screen theme without a title bar, set in onCreate so it applies before the dialog
        // is built.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // getDialog is null when the fragment is not shown as a dialog, so the window animation is
        // only set when there is a dialog.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.public_DialogAnimation); //添加动画
        }
        // Inflated without a parent, so layout params from the container are not applied to the
        // root view.
        return inflater.inflate(R.layout.mine_dialog_fragment_country,
                null);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Retrofit service taken from the app component of the hosting activity. It must be set
        // before loadData runs at the end of this method.
        dataService = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(DataService.class);
        recyclerView = view.findViewById(R.id.mine_dialog_fragment_country_recycleviewId);
        toolbar = view.findViewById(R.id.public_toolbar_back);
        refreshLayout = view.findViewById(R.id.mine_dialog_fragment_country_smartrefreshId);
        loadingLayout = view.findViewById(R.id.mine_dialog_fragment_country_loadinglayoutId);

        toolbar.setOnClickListener(this::onBackClick);
        loadingLayout.setOnRetryClickListener(this::onRetry);
        // The casts fix which listener type each method reference becomes.
        refreshLayout.setOnRefreshListener((OnRefreshListener) this::onRefresh);
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this::onLoadMore);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        countries = new ArrayList<>();
        // The adapter draws from countries, so later changes to that list only show after
        // notifyDataSetChanged.
        adapter = new BaseRecyclerAdapter<ListBean>(countries,
                R.layout.mine_item_dialog_fragment_country) {
            @Override
            public BaseViewHolder wrapViewHolder(View itemView, int layoutId, int type) {
                return new CountryHolder(itemView);
            }
        };
        recyclerView.setAdapter(adapter);
        // Click positions index into countries, which lines up with the rows because the adapter
        // shares that list.
        adapter.setOnItemClickListener(this::onCountryPicked);
        loadData();


    }

    private void onBackClick(View view) {
        dismiss();
    }

    @Override
    public void onDestroyView() {
        // Disposing stops the pending request's callbacks from touching views that are being torn
        // down. The field is null until a load has subscribed.
        if (disposable != null) disposable.dispose();
        super.onDestroyView();
    }

    /**
     * Runs from the error view: it restarts at page 1 and shows the loading view until a handler
     * replaces it.
     */
    private void onRetry(View view) {
        page = 1;
        loadingLayout.showLoadingView();
        loadData();
    }

    /**
     * Reloads page 1 and clears the no-more-data state left by an earlier short or empty page, so
     * load-more works again. Old rows stay until the new first page arrives and clears the list.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        this.refreshLayout.resetNoMoreData();
        loadData();
    }

    /**
     * Advances the page before the request. handleError undoes the increment on failure, so the
     * next load-more asks for the same page again.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        loadData();
    }

    /**
     * Passes the raw phone code string, not the "+"-prefixed text shown in the row. Dismisses
     * whether or not a listener is set.
     */
    private void onCountryPicked(int position) {
        if (listener != null)
            listener.onSelected(countries.get(position).getPhoneCode());
        dismiss();
    }

    private void loadData() {
        Map<String, String> params = new HashMap<>();
        Map<String, Object> requestParams = new HashMap<>();
        params.put("page", page + "");
        params.put("limit", pageSize + "");
        // Sent as strings; for example, page 3 with the default size gives page "3" and limit
        // "20".
        requestParams.put("page", page + "");
        requestParams.put("limit", pageSize + "");

        // The request runs on the IO scheduler and results arrive on the main thread, which the
        // view updates in both handlers require.
        dataService.getSmsCountryList(requestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> disposable = d)
                .subscribe(new BaseObserver() {
                    @Override
                    public void handleNext(Object o) {
                        // Responses arrive as Object, so this cast assumes getSmsCountryList
                        // yields a CountriesBean.
                        handleCountries((CountriesBean) o);
                    }


                    @Override
                    public void handleError(Throwable throwable) {
                        // Both finish calls are made because the failed request may have come from
                        // either a refresh or a load-more. On page 1 the error view offers retry.
                        // On later pages the counter goes back one so the same page is requested
                        // next time.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if(page == 1)
                            loadingLayout.showErrorView();
                        else
                            page--;
                    }

                    public void handleCountries(CountriesBean countriesBean) {
                        // fall back to a built-in country list when the request was not successful
                        if (countriesBean.isSuccess() == false) {
                            // A failed first page is replaced by seven built-in entries. With 7
                            // below pageSize 20, the code below also marks that there is no more
                            // data.
                            if (page == 1) {
                                DataBean subBean = new DataBean();
                                subBean.setTotal(7);
                                subBean.setPage(1);
                                subBean.setPageSize(pageSize);
                                subBean.setList(new LinkedList<>());

                                ListBean brazil = new ListBean();
                                brazil.setId(118);
                                brazil.setType("SMS_COUNTRY");
                                brazil.setEnglishName("Brazil");
                                brazil.setPhoneCode("55");
                                brazil.setName("巴西");
                                subBean.getList().add(brazil);

                                ListBean china = new ListBean();
                                china.setId(98);
                                china.setType("SMS_COUNTRY");
                                china.setEnglishName("CHINA");
                                china.setPhoneCode("86");
                                china.setName("中国");
                                subBean.getList().add(china);

                                ListBean hongKong = new ListBean();
                                hongKong.setId(97);
                                hongKong.setType("SMS_COUNTRY");
                                hongKong.setEnglishName("HongKong");
                                hongKong.setPhoneCode("852");
                                hongKong.setName("中国香港");
                                subBean.getList().add(hongKong);

                                ListBean italy = new ListBean();
                                italy.setId(100);
                                italy.setType("SMS_COUNTRY");
                                italy.setEnglishName("Italy");
                                italy.setPhoneCode("39");
                                italy.setName("意大利");
                                subBean.getList().add(italy);

                                ListBean macau = new ListBean();
                                macau.setId(96);
                                macau.setType("SMS_COUNTRY");
                                macau.setEnglishName("Macau");
                                macau.setPhoneCode("853");
                                macau.setName("中国澳门");
                                subBean.getList().add(macau);

                                ListBean spain = new ListBean();
                                spain.setId(99);
                                spain.setType("SMS_COUNTRY");
                                spain.setEnglishName("Spain");
                                spain.setPhoneCode("34");
                                spain.setName("西班牙");
                                subBean.getList().add(spain);

                                ListBean taiwan = new ListBean();
                                taiwan.setId(95);
                                taiwan.setType("SMS_COUNTRY");
                                taiwan.setEnglishName("Taiwan");
                                taiwan.setPhoneCode("886");
                                taiwan.setName("中国台湾");
                                subBean.getList().add(taiwan);

                                countriesBean.setData(subBean);
                            } else {
                                // A failed later page becomes an empty list, which below ends
                                // load-more instead of showing an error. Unlike handleError, this
                                // path does not step the page counter back.
                                DataBean subBean = new DataBean();
                                subBean.setTotal(7);
                                subBean.setPage(1);
                                subBean.setPageSize(pageSize);
                                subBean.setList(new LinkedList<>());
                                countriesBean.setData(subBean);
                            }
                            // Marked successful so the checks below handle the substitute the same
                            // way as a server response.
                            countriesBean.setSuccess(true);
                        }

                        // Called on every response before the branches below, which may replace it
                        // with the error or empty view.
                        loadingLayout.showFourthView();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // After the substitution above, this only catches a successful response
                        // without a data block; on page 1 it shows the error view.
                        if (!countriesBean.isSuccess() || countriesBean.getData() == null) {
                            if (page == 1) loadingLayout.showErrorView();
                            return;
                        }
                        // An empty first page switches to the empty view; an empty later page
                        // ends loading more.
                        if (countriesBean.getData().getList() == null || countriesBean.getData().getList().size() == 0) {
                            if (page == 1) loadingLayout.showEmptyView();
                            else refreshLayout.finishLoadMoreWithNoMoreData();
                            return;
                        }
                        // A first page replaces the list and later pages append. For example,
                        // pages 1 and 2 of 20 rows give 40 rows, and a refresh brings the list
                        // back to 20.
                        if (page == 1) countries.clear();
                        // A page shorter than pageSize is taken as the last one. With pageSize 20,
                        // a page of 12 rows stops load-more, while exactly 20 rows still allows
                        // another request that may come back empty.
                        if (countriesBean.getData().getList().size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        countries.addAll(countriesBean.getData().getList());
                        // Redraws the whole list, since rows may have been cleared as well as
                        // added.
                        adapter.notifyDataSetChanged();
                    }
                });
    }


    /**
     * If no listener is set before a row is tapped, the pick only dismisses the dialog.
     */
    public void setOnSelectlListener(OnSelectlListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the selected entry's phone code exactly as stored, for example "86".
     */
    public interface OnSelectlListener {
        void onSelected(String phoneCode);
    }
}
