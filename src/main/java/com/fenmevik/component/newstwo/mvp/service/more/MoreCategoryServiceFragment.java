/*
 * Shows one category's service children as a vertical list, where tapping a row forwards that
 * child to the dispatch service. setupFragmentComponent runs ARouter injection, which sets
 * childDTOList from the "data" argument and resolves the dispatch service, and also obtains the
 * Retrofit service. initData then builds the adapter directly over childDTOList, so the rows shown
 * and the list indexed on click are the same object. lazyLoadData is empty, so all content comes
 * from the argument supplied when the fragment is created.
 */
package com.fenmevik.component.newstwo.mvp.service.more;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.commonpage.entity.DispatchBean;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.NewsListService;
import com.fenmevik.component.newstwo.mvp.list.entity.GovAffairListBean2;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;

import me.bzcoder.easyglide.EasyGlide;

@Route(path = "/news_two/news_service_fragment2_more",name = "新版服务模块更多")
public class MoreCategoryServiceFragment extends BaseLazyLoadFragment {

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R2.id.loading_layout)
    LoadingLayout loadingLayout;

    BaseQuickAdapter adapter;
    NewsListService newsListService;

    @Autowired(name = "data")
    ArrayList<GovAffairListBean2.DataGovaffair.ChildDTO> childDTOList;


    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_more_category_service;
    }

    @Override
    public void lazyLoadData() {


    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        ARouter.getInstance().inject(this);
        newsListService = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(NewsListService.class);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));


        // Each row needs moduleData.getExtra() to be non-null, since logo and intro are read from
        // it.
        adapter = new BaseQuickAdapter<GovAffairListBean2.DataGovaffair.ChildDTO, BaseViewHolder>(R.layout.adapter_item_service_bottom_item, childDTOList) {
            @Override
            protected void convert(BaseViewHolder helper, GovAffairListBean2.DataGovaffair.ChildDTO moduleData) {
                ImageView iv_logo = helper.getView(R.id.iv_logo);
                EasyGlide.loadCircleImage(getActivity(), moduleData.getExtra().getLogo(), iv_logo, R.drawable.loading);
                helper.setText(R.id.tv_title, moduleData.getName());
                helper.setText(R.id.tv_desc, moduleData.getExtra().getIntro());
            }
        };

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position from the adapter indexes childDTOList directly, because that list
                // is the adapter's data.
                GovAffairListBean2.DataGovaffair.ChildDTO child = childDTOList.get(position);
                // This call has no try/catch, so a null extra, link or link type object throws out
                // of the click handler; the URL is passed as stored, and only the link type gets
                // the "" fallback.
                dispatchNewsDetailService.dispatch(child.getType(), TextUtils.isEmpty(child.getExtra().getLink().getType()) ? "" : child.getExtra().getLink().getType(), new DispatchBean()
                        .setURL(child.getExtra().getLink().getContent())
                        .setID(child.getId())
                        .setPic(child.getExtra().getCover())
                        .setTitle(child.getName())
                );

            }
        });

        recyclerView.setAdapter(adapter);


    }
}
