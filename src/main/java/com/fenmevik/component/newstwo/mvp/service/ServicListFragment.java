/*
 * Shows one service column as three stacked lists built from the child entries passed in through
 * router arguments. Injection in setupFragmentComponent has to run before initData, because
 * initData hands the injected list to setupAdapters. setupAdapters sorts entries by their
 * template: a "top" entry fills a two-column image grid, a "recommend" entry fills a titled
 * horizontal strip, and each "category" entry becomes a row of the bottom list with its own nested
 * list and a "more" link. Taps on top and recommend items go through JumpClickListener to the
 * injected dispatch service, and refresh is handed to a listener supplied from outside.
 */
package com.fenmevik.component.newstwo.mvp.service;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.fragment.ReportFragment;
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.commonpage.entity.DispatchBean;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.GovAffairListBean2;
import com.fenmevik.component.newstwo.mvp.service.holder.ServiceItemHolder;
import com.fenmevik.component.newstwo.mvp.service.util.GridSpaceItemDecoration;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import me.bzcoder.easyglide.EasyGlide;

@Route(path = "/news_two/news_service_fragment2_detail", name = "新版服务-个人栏目")
public class ServicListFragment extends ReportFragment {
    @BindView(R2.id.recyclerView_top)
    RecyclerView recyclerView_top;
    @BindView(R2.id.tv_fragment_vod_refreshLayout)
    SmartRefreshLayout tv_fragment_vod_refreshLayout;
    @BindView(R2.id.recyclerView_recommend)
    RecyclerView recyclerView_recommend;
    @BindView(R2.id.recyclerView_bottom)
    RecyclerView recyclerView_bottom;

    @BindView(R2.id.tv_recommend_title)
    TextView tv_recommend_title;

    @BindView(R2.id.ll_recommend)
    LinearLayout ll_recommend;

    /**
     * Must be called before initData, because initData passes the current value to the refresh
     * layout only once; a later call does not reach the layout.
     */
    public void setOnRefreshListener(OnRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    OnRefreshListener refreshListener;

    /**
     * Holds the "category" entries in their original order and backs the bottom list's adapter;
     * initData recreates it empty each time.
     */
    private ArrayList<GovAffairListBean2.DataGovaffair.ChildDTO> categoryList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_service_personal;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

        // Fills childDTOList and dispatchNewsDetailService, which initData and the click handlers
        // read later.
        ARouter.getInstance().inject(this);

        ArmsUtils.obtainAppComponentFromContext(getActivity());
    }

    @Autowired(name = "data")
    ArrayList<GovAffairListBean2.DataGovaffair.ChildDTO> childDTOList;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        eventCode = "APS0007";
        eventName = "服务页停留时长";
        pageType = "服务首页";
        // A fresh list on each initData keeps category entries from being collected twice into the
        // same adapter data.
        categoryList = new ArrayList<>();

        GridLayoutManager manager = new GridLayoutManager(mContext, 2);

        LinearLayoutManager recommendManager = new LinearLayoutManager(mContext);
        recommendManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        LinearLayoutManager bootomManager = new LinearLayoutManager(mContext);

        recyclerView_top.setLayoutManager(manager);
        // The grid decoration is given the grid's two spans and two spacing values of 10dp, each
        // converted to pixels.
        recyclerView_top.addItemDecoration(new GridSpaceItemDecoration(2, (int) ViewUtil.dp2px(getActivity(), 10.0F), (int) ViewUtil.dp2px(getActivity(), 10.0F)));
        recyclerView_recommend.setLayoutManager(recommendManager);
        recyclerView_bottom.setLayoutManager(bootomManager);

        // The layout managers are set before this call so that every adapter it attaches has a
        // layout to render into.
        setupAdapters();

        tv_fragment_vod_refreshLayout.setOnRefreshListener(refreshListener);

    }


    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;


    /**
     * Walks childDTOList once and routes each entry by its template string, ignoring any other
     * template. If several entries share "top" or "recommend", the last one wins because each sets
     * that adapter again. A null list returns before the hiding step, so all three sections stay
     * visible with no content.
     */
    private void setupAdapters() {
        if (childDTOList == null) {
            return;
        }

        for (int i = 0; i < childDTOList.size(); i++) {
            // getExtra() and getTemplate() are expected to be non-null for every entry.
            if (childDTOList.get(i).getExtra().getTemplate().equals("top")) {
                // A grid cell shows only the item's background image, and tapping anywhere in the
                // cell dispatches the item.
                recyclerView_top.setAdapter(new BaseQuickAdapter<GovAffairListBean2.DataGovaffair.ChildDTO.ChildDTO2, BaseViewHolder>(R.layout.adapter_item_service_top_four_iamge, childDTOList.get(i).getChild()) {

                    @Override
                    protected void convert(BaseViewHolder helper, GovAffairListBean2.DataGovaffair.ChildDTO.ChildDTO2 item) {
                        ImageView view = helper.getView(R.id.iv_cover);
                        //设置图片
                        EasyGlide.loadImage(getActivity(), item.getExtra().getBackground(), view);
                        //跳转
                        helper.itemView.setOnClickListener(new JumpClickListener(item));

                    }
                });
            }
            if (childDTOList.get(i).getExtra().getTemplate().equals("recommend")) {
                // A missing or empty child list hides the whole recommend block, title included.
                if (childDTOList.get(i).getChild() == null ||
                        childDTOList.get(i).getChild().size() == 0) {
                    ll_recommend.setVisibility(View.GONE);
                } else {
                    ll_recommend.setVisibility(View.VISIBLE);
                    tv_recommend_title.setText(childDTOList.get(i).getName());
                    recyclerView_recommend.setAdapter(new BaseQuickAdapter<GovAffairListBean2.DataGovaffair.ChildDTO.ChildDTO2, BaseViewHolder>(R.layout.adapter_item_service_recommend, childDTOList.get(i).getChild()) {

                        @Override
                        protected void convert(BaseViewHolder helper, GovAffairListBean2.DataGovaffair.ChildDTO.ChildDTO2 item) {
                            ImageView view = helper.getView(R.id.iv_logo);
                            //设置图片
                            EasyGlide.loadCircleImage(getActivity(), item.getExtra().getLogo(), view, R.drawable.matrix_ico_default_logo);
                            //设置文字
                            helper.setText(R.id.tv_name, item.getName());
                            //跳转
                            helper.itemView.setOnClickListener(new JumpClickListener(item));

                        }


                    });
                }

            }
            if (childDTOList.get(i).getExtra().getTemplate().equals("category")) {
                // Category entries are only collected here; the bottom adapter is built from them
                // after the loop.
                categoryList.add(childDTOList.get(i));
            }
        }

        //隐藏没有数据的栏目
        if (recyclerView_top.getAdapter() == null) {
            recyclerView_top.setVisibility(View.GONE);
        }
        // This also hides the recommend block when no "recommend" entry arrived at all, because
        // the visibility branch inside the loop only runs when such an entry exists.
        if (recyclerView_recommend.getAdapter() == null) {
            ll_recommend.setVisibility(View.GONE);
        }

        // Each row here is one category entry. With no categories the list has no rows but stays
        // visible.
        recyclerView_bottom.setAdapter(new BaseQuickAdapter<GovAffairListBean2.DataGovaffair.ChildDTO, BaseViewHolder>(R.layout.adapter_item_service_bottom, categoryList) {

            @Override
            protected void convert(BaseViewHolder helper, GovAffairListBean2.DataGovaffair.ChildDTO item) {

                RecyclerView view = helper.getView(R.id.recyclerView_bottom);

                //设置文字
                helper.setText(R.id.tv_name, item.getName());

                // A new layout manager and adapter are created on every bind because the row view
                // is recycled across categories, and the old nested content must be replaced.
                LinearLayoutManager manager = new LinearLayoutManager(mContext);
                view.setLayoutManager(manager);


                helper.getView(R.id.ll_more).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Opens the full list for this category, passing the category's own id as
                        // "position" and its parent id as "id".
                        ARouter.getInstance().build("/news_two/news_service_activity_more")
                                .withSerializable("position", item.getId())
                                .withSerializable("id", item.getFather())
                                .navigation();

                    }
                });

                // Each nested row is wrapped in a ServiceItemHolder instead of using the
                // JumpClickListener of the upper sections.
                view.setAdapter(new BaseRecyclerAdapter<GovAffairListBean2.DataGovaffair.ChildDTO.ChildDTO2>(

                        item.getChild(), R.layout.adapter_item_service_bottom_item) {
                    @Override
                    public com.fenmevik.component.commonres.base.adapter.BaseViewHolder wrapViewHolder(View itemView, int layoutId, int viewType) {
                        return new ServiceItemHolder(itemView);
                    }
                });

            }
        });
    }

    /**
     * Left empty: content is built only from the injected arguments in initData.
     */
    @Override
    public void lazyLoadData() {

    }


    /**
     * An inner class so that it can reach the fragment's injected dispatch service; one instance
     * is created for each bound item.
     */
    public class JumpClickListener implements View.OnClickListener {
        GovAffairListBean2.DataGovaffair.ChildDTO.ChildDTO2 item;

        public JumpClickListener(GovAffairListBean2.DataGovaffair.ChildDTO.ChildDTO2 item) {
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            // Dispatches with the item's type and its link type, and turns an empty or null link
            // type or link content into "". The origin id and path come from the link settings, so
            // getLink() and getSettings() must be non-null, and getId() must be non-null for
            // intValue(). Example: link type null and content "x" dispatch with link type "" and
            // URL "x".
            dispatchNewsDetailService.dispatch(item.getType(),
                    TextUtils.isEmpty(item.getExtra().getLink().getType()) ? "" : item.getExtra().getLink().getType(),
                    new DispatchBean().setID(item.getId().intValue()).setTitle(item.getName())
                            .setPic(item.getExtra().getCover())
                            .setSkipCurrentReport(true)
                            .setOriginId(item.getExtra().getLink().getSettings().getId())
                            .setPath(item.getExtra().getLink().getSettings().getMp())
                            .setURL(TextUtils.isEmpty(item.getExtra().getLink().getContent()) ? ""
                                    : item.getExtra().getLink().getContent()));


        }

    }


}
