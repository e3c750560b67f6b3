/*
 * Shows a paged, pull-to-refresh list of community posts in one of two modes, chosen by the
 * user_self_post_page argument: the user's own posts, or a feed filtered by classify, topic, user
 * and menu. setupFragmentComponent must run first: Dagger supplies the presenter, adapter and
 * layout manager, ARouter fills the argument and service fields, and the share helper is built.
 * initData then wires the list and its listeners. reload and loadMore keep a page counter and pass
 * requests to the presenter. The contract's View callbacks switch the loading layout and end the
 * refresh bar, and per-row like, follow, share and delete clicks go to the community user service.
 */
package com.fenmevik.component.community.mvp.list;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.config.status.AppStatusSettingUtils;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.user.LoginUtil;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.commonpage.SkipType;
import com.fenmevik.component.commonservice.commonpage.community.DynamicSkipService;
import com.fenmevik.component.commonservice.community.CommunityUserService;
import com.fenmevik.component.commonservice.community.OnResponseCallBack;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.community.R;
import com.fenmevik.component.community.R2;
import com.fenmevik.component.community.mvp.list.di.DaggerDynamicListFragmentComponent;
import com.fenmevik.component.community.mvp.list.entity.DynamicList;
import com.fenmevik.component.community.mvp.list.holder.dynamic.DynamicCommonItemHolder;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@Route(path = "/community/dynamic_list_fragment")
public class DynamicListFragment extends BaseLazyLoadFragment<DynamicListPresenter> implements DynamicListContract.View {


    /**
     * Page numbers start at 1. reload sets the page to 1 and loadMore adds 1 before sending, and
     * each request passes page == 1 to the presenter along with the page number.
     */
    private int page = 1;

    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R2.id.base_loading_view)
    LoadingLayout LoadingView;

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * These argument fields are filled by ARouter.inject in setupFragmentComponent, not by Dagger.
     * They feed the request maps built in loadClassifyPosts and loadUserPosts.
     */
    @Autowired(name = "classify_id")
    protected int classifyId;

    @Autowired(name = "menu")
    protected int menu;

    @Autowired(name = "topic_id")
    protected int topicId;

    @Autowired(name = "user_id")
    protected int userId;

    /**
     * Supplied by the Dagger component in setupFragmentComponent; initData attaches both to
     * recyclerView.
     */
    @Inject
    DynamicListAdapter adapter;

    @Inject
    LinearLayoutManager layoutManager;

    @Autowired(name = "position")
    int position;

    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;

    /**
     * Bound to the statusInvisible argument. When it is true, initData applies the custom top
     * style with position.
     */
    @Autowired(name = "statusInvisible")
    boolean isVisible;

    /**
     * Turns on own-posts mode: own-post requests, a hidden send button, the follow flag passed to
     * post holders, a delete action on rows, and review-status checks before share and like.
     */
    @Autowired(name = "user_self_post_page")
    boolean user_self_post_page;

    @Autowired(name = "/community/service/community_user_behavior")
    CommunityUserService userService;

    @Autowired(name = "/community/service/dynamic_skip")
    DynamicSkipService service;

    @BindView(R2.id.dynamic_send)
    ImageView dynamic_send;

    @Nullable
    @Override
    public Activity getHostActivity() {
        return super.getActivity();
    }

    /**
     * The lazy-load hook does a full reload starting from page 1.
     */
    @Override
    public void lazyLoadData() {
        reload();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.community_fragment_dynamic_list;
    }


    @Override
    public void killMyself() {

    }

    /**
     * Order matters here. Dagger fills the presenter, adapter and layout manager, then ARouter
     * fills the argument and service fields. initData and the click handlers rely on both steps
     * having run.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerDynamicListFragmentComponent
                .builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .inject(this);
        ARouter.getInstance().inject(this);

        // shareUtils exists only once this line has run, and onShareClick depends on it.
        shareUtils = new ShareUtils(getContext(), getFragmentManager(),R.mipmap.ic_app_logo);

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (isVisible) {
            AppStatusSettingUtils.setTopStyle(this, AppStatusSettingUtils.TOP_STYLE_MODE_CUSTOM, position);
        }
        if (user_self_post_page) {
            dynamic_send.setVisibility(View.GONE);
        }

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        // setHasFixedSize tells RecyclerView that item changes never resize the list view itself.
        // Up to 20 off-screen rows are kept so they can be reused without rebinding.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);

        // Pull-down refresh and the error view's retry both restart from page 1; pull-up asks for
        // the next page.
        refreshLayout.setOnRefreshListener((RefreshLayout refreshLayout) -> onRefresh(refreshLayout));
        refreshLayout.setOnLoadMoreListener((RefreshLayout refreshLayout) -> onLoadMore(refreshLayout));
        LoadingView.setOnRetryClickListener(v -> onRetry(v));

        // Set before any rows exist, because post holders read this flag only when they are built.
        adapter.setShowFollow(user_self_post_page);
        adapter.setOnBindListener(((position, item, holder) -> bindItemListeners(position, item, holder)));
        adapter.setOnItemClickListener(position -> onItemClick(position));


    }

    private void onRefresh(RefreshLayout refreshLayout) {
        reload();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadMore();
    }


    private void onRetry(View v) {
        reload();
    }



    /**
     * Only post rows get actions; classify and topic rows are left without handlers. The delete
     * handler is set only in own-posts mode, while follow, like and share are wired in both modes.
     * Each handler captures this row's item.
     */
    private void bindItemListeners(int position, Object item, Object holder) {
        if (holder instanceof DynamicCommonItemHolder) {
            DynamicCommonItemHolder commonHolder = (DynamicCommonItemHolder) holder;
            if (user_self_post_page){
                commonHolder.delete.setOnClickListener(v -> onDeleteClick(item, v));
            }

            commonHolder.focusOn.setOnClickListener(v -> onFocusClick(item, commonHolder, v));
            commonHolder.likeLayout.setOnClickListener(v -> onLikeClick(item, v));
            commonHolder.shareLayout.setOnClickListener(v -> onShareClick(item, v));
        }
    }


    private ShareUtils shareUtils;
    private void onShareClick(Object item, View v) {

        // The cast holds because bindItemListeners attaches this handler only to post holders.
        DynamicList.PostDataBean.ItemsBean bean = (DynamicList.PostDataBean.ItemsBean) item;

        // In own-posts mode, two cases show a toast and stop: a post with status 0 whose examine
        // value is not 1, and a post with status 2. Any other status, and any post in feed mode,
        // goes on to share.
        if (user_self_post_page) {
            switch (bean.getStatus()) {
                case 0:
                    if (bean.getExamine() != 1) {
                        ToastUtils.show("您的帖子还在审核中，不可转发");
                        return;
                    }
                    break;
                case 2:
                    ToastUtils.show("您的帖子审核未通过，不可转发");
                    return;

            }
        }

        List<DynamicList.PostDataBean.ItemsBean.ImagesBean> images = bean.getImages();

        // The post id is sent as text and the content is passed twice. The thumbnail is the first
        // image's path with a 256x256 resize query appended, or an empty string when the post has
        // no images.
        shareUtils.doShare(PointBehavior.CommunityShare, bean.getId() + "",
                bean.getShareUrl(),
                bean.getContent(),
                bean.getContent(),
                images != null && images.size() > 0 ? images.get(0).getPath() + "?x-oss-process=image/resize,m_fixed,h_256,w_256/quality,q_95" : "",
                "来自 " + bean.getNickName() + " 的动态", "", "");

        // The count request (postId, sourceId 20, type 0) is sent right after doShare returns; it
        // does not wait for any share outcome.
        Map<String,Object> map = new HashMap<>();
        map.put("postId",bean.getId());map.put("sourceId",20);map.put("type",0);
        userService.addNumber(map,new OnResponseCallBack(){

            @Override
            public void onSuccess() {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    private void onDeleteClick(Object item, View v) {
         mPresenter.showDeleteDialog(userService,(DynamicList.PostDataBean.ItemsBean) item);
    }

    private void onLikeClick(Object item,View v) {
        DynamicList.PostDataBean.ItemsBean bean = (DynamicList.PostDataBean.ItemsBean) item;

        // Same review-status gate as in onShareClick, with like-specific toasts.
        if (user_self_post_page) {
            switch (bean.getStatus()) {
                case 0:
                    if (bean.getExamine() != 1) {
                        ToastUtils.show("您的帖子还在审核中，不可点赞");
                        return;
                    }
                    break;
                case 2:
                    ToastUtils.show("您的帖子审核未通过，不可点赞");
                    return;

            }
        }
        
        Map<String,Object> map = new HashMap<>();
        map.put("postId",bean.getId()); map.put("sourceId",20);
        // type gives the direction: 1 when the post is currently liked (isLike 1), otherwise 0.
        // Example: isLike 1 with 5 likes sends type 1, and on success isLike becomes 2 and likes
        // becomes 4. isLike 2 with 4 likes sends 0 and ends at isLike 1 with 5 likes.
        map.put("type",bean.getIsLike() == 1 ? 1:0);
        userService.support(map,new OnResponseCallBack(){

            @Override
            public void onSuccess() {
                int likeAdded = bean.getIsLike() == 1 ? 0:1;
                bean.setIsLike( likeAdded != 0 ? 1 : 2);
                bean.setLikes(    likeAdded != 0 ? bean.getLikes() + 1: bean.getLikes() - 1);

                // The whole list is redrawn, not just this row. The like is tracked only when it
                // was added and the point service was found.
                adapter.notifyDataSetChanged();
                if (pointService!=null && likeAdded != 0){
                    pointService.trackBehavior(PointBehavior.LikeCommunityNews,""+bean.getId(),0);
                }
            }

            @Override
            public void onFail(String msg) {
                ToastUtils.show(""+msg);
            }
        });
    }




    private void onFocusClick(Object item, DynamicCommonItemHolder holder, View v) {
        DynamicList.PostDataBean.ItemsBean bean = (DynamicList.PostDataBean.ItemsBean) item;
        Map<String,Object> map = new HashMap<>();
        map.put("userId",bean.getUserId());
        map.put("sourceId",20);
        // The follow button's current text sets the direction. When the text equals 已关注 the
        // request type is 2, otherwise it is 1, and on success the same number is stored as
        // isFollow on that author's posts.
        int followType = TextUtils.equals("已关注",holder.focusOn.getText().toString()) ? 2 : 1;
        map.put("type", followType);

        userService.updateFollow(map,new OnResponseCallBack(){

            @Override
            public void onSuccess() {
                // Every loaded post by the same author gets the new follow value, so all their
                // rows change together. When following, tracking fires once per follow.
                List<ViewTypeItem> data = adapter.getData();
                for (ViewTypeItem object: data) {
                    if (object instanceof DynamicList.PostDataBean.ItemsBean){
                        DynamicList.PostDataBean.ItemsBean post = (DynamicList.PostDataBean.ItemsBean) object;
                        if (post.getUserId() == bean.getUserId()) {
                            post.setIsFollow(followType);
                        }
                    }
                }
                if (pointService!=null && followType == 1){
                    pointService.trackBehavior(PointBehavior.FollowCommunityUser,""+bean.getUserId(),0);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String msg) {
                ToastUtils.show(""+msg);
            }
        });

    }

    /**
     * Only post rows open a page: the skip service is called with the post id and the detail skip
     * type. Taps on classify or topic rows do nothing.
     */
    private void onItemClick(int position) {
        ViewTypeItem item = (ViewTypeItem) adapter.getData().get(position);
        if (item instanceof DynamicList.PostDataBean.ItemsBean) {
            DynamicList.PostDataBean.ItemsBean bean = (DynamicList.PostDataBean.ItemsBean) item;
            service.dispatchSkip(bean.getId(),SkipType.DYNAMIC_DETAIL,"","","","");
        }
    }
    @Override
    public void showLoading() {
        LoadingView.showLoadingView();
    }


    /**
     * A new classify id restarts the list from page 1. In own-posts mode the request does not send
     * classifyId, so only the reload takes effect.
     */
    public void setClassifyId(int classifyId) {
        this.classifyId = classifyId;
        reload();
    }

    public void refresh() {
        reload();
    }


    /**
     * Shared by first load, refresh, retry, classify change and refresh(). It resets the page,
     * picks the request by mode, and then puts up the loading view.
     */
    private void reload() {
        page = 1;

        if (user_self_post_page){
            // 用户的帖子
            loadUserPosts();
        }else {
            // 全部帖子
            loadClassifyPosts();
        }
        showLoading();
    }

    private void loadMore() {
        // Load-more uses the same request as the first page: own posts or the feed.
        page ++;
        if (user_self_post_page){
            loadUserPosts();
        }else {
            loadClassifyPosts();
        }
    }

    /**
     * The own-posts request carries only the app id, the user id and the page, with no classify,
     * topic or menu filter.
     */
    private void loadUserPosts() {
        Map<String,Object> map = new HashMap<>();
        map.put("appId",1020);
        map.put("userId",userId);
        map.put("page",page);
        // page == 1 is true for reload and false for every loadMore, since loadMore always sends
        // page 2 or higher.
        mPresenter.requestMyDynamicList(map, page == 1);
    }

    private void loadClassifyPosts() {
        Map<String,Object> map = new HashMap<>();
        map.put("appId",1020);
        map.put("classifyId",classifyId);
        map.put("userId",userId);
        map.put("topicId",topicId);
        map.put("menu",menu);
        map.put("page",page);
        mPresenter.requestDynamicList(map, page == 1);
    }

    @Override
    public void hideLoading() {

        // Ends every loading state at once. The loading layout switches to its fourth view, and
        // any running refresh or load-more animation is stopped.
        LoadingView.showFourthView();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showError() {
        LoadingView.showErrorView();
    }

    @Override
    public void showEmpty() {
        LoadingView.showEmptyView();
    }

    @Override
    public void showRefreshResult(boolean hasMore) {
        // hasMore true clears an earlier no-more-data state so pull-up works again. false marks
        // the end of the list, so pull-up stops asking for pages.
        if (hasMore) {
            refreshLayout.resetNoMoreData();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @OnClick(R2.id.dynamic_send)
    public void onClick(View view) {
        // Posting needs a login. With no stored token it starts login and returns; otherwise it
        // opens the classify picker dialog, tagged classiFy, on the activity's fragment manager.
        if (view.getId() == R.id.dynamic_send) {
            if (TextUtils.isEmpty(UserConfigUtil.getToken())) {
                LoginUtil.login();
                return;
            }
            DialogFragment fragment = (DialogFragment) ARouter.getInstance().build("/community/classify_select_fragment").navigation();
            fragment.show(getActivity().getSupportFragmentManager(),"classiFy");
        }
    }
}
