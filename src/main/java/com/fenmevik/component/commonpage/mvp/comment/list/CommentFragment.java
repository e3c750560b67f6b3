/*
 * Shows a paged comment list for one media item and lets the user post a comment. Route arguments
 * fill mediaId and commentUuid in initData. lazyLoadData, retry, refresh, load-more and setData
 * all go through loadComments, which builds a signed parameter map from those fields and the
 * shared page counter and hands it to the presenter. Results return through showComments,
 * showEmpty and hideLoading, which update the injected list, the adapter and the loading layout.
 * Opening the edit dialog and uploading are routed through LoginAspect closures, and a successful
 * post is reported to the point service.
 */
package com.fenmevik.component.commonpage.mvp.comment.list;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.comment.list.di.DaggerCommentComponent;
import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.dialog.EditCommentDialog;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.interceptor.LoginAspect;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.encrypt.MD5Util;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.jess.arms.di.component.AppComponent;
import com.lzy.widget.HeaderScrollHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * @desc 评论列表
 */
@Route(path = "/common_page/common_page_comment_fragment", name = "聊天室")
public class CommentFragment extends BaseLazyLoadFragment<CommentPresenter> implements CommentContract.View, HeaderScrollHelper.ScrollableContainer {
    // LoginAspect 织入用的连接点
    private static JoinPoint.StaticPart showEditCommentCall;
    /**
     * Execution join point of showEditComment. Together with showEditCommentCall, it means a click
     * passes through two checkLogin calls: one at the call in onClick and one inside
     * showEditComment itself.
     */
    private static JoinPoint.StaticPart showEditCommentExecution;
    /**
     * Call join point for CommentPresenter.uploadComment2 in submitComment; its signature lists
     * the eight parameters in the order the closure state must follow.
     */
    private static JoinPoint.StaticPart uploadCommentCall;

    @BindView(R2.id.refresh)
    SmartRefreshLayout smartRefreshLayout;

    @Inject
    BaseRecyclerAdapter adapter;
    /**
     * Filled in place by showComments; changes only appear if the adapter reads this same list
     * instance.
     */
    @Inject
    List<CommentEntity.ListDTO> comments;

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.comm_fra_comment_loadinglayoutId)
    LoadingLayout loadingLayout;

    private EditCommentDialog editDialog;

    @Autowired(name = "id")
    int mediaId;

    @Autowired(name = "key_str1")
    String commentUuid;

    /**
     * May be null; showCommentResult checks before tracking.
     */
    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;
    /**
     * 1-based page number shared by loadComments and showComments. Refresh and setData reset it to
     * 1, and load-more increments it before requesting.
     */
    private int page = 1;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("CommentFragment.java", CommentFragment.class);
        showEditCommentCall = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "showEditComment", "com.fenmevik.component.commonpage.mvp.comment.list.CommentFragment", "",
                "", "", "void"), 177);
        showEditCommentExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "showEditComment", "com.fenmevik.component.commonpage.mvp.comment.list.CommentFragment", "",
                "", "", "void"), 183);
        uploadCommentCall = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "uploadComment2", "com.fenmevik.component.commonpage.mvp.comment.list.CommentPresenter",
                "java.lang.String:java.lang.String:int:java.lang.String:java.lang.String:java.lang.String:int:int",
                "mediaId:dataId:fatherId:dataTitle:dataType:content:function:userId", "", "void"), 195);
    }

    @Override
    public void lazyLoadData() {
        loadComments();
    }

    private void loadComments() {
        // One clock reading feeds both ts and the digest, so they agree; for a 13-digit
        // millisecond value, the first ten digits are whole seconds.
        long time = System.currentTimeMillis();
        Map<String, Object> parameter = new HashMap<>();
        parameter.put("mediaId", mediaId);
        parameter.put("dataId", commentUuid);
        parameter.put("stationId", 1);
        parameter.put("centerId", 1);
        parameter.put("sourceId", 20);
        parameter.put("pageNo", page);
        parameter.put("pageSize", 20);
        parameter.put("ts", time);
        //md5加密生成一个凭证，供接口验证使用  {applyKey}+{ts前10位}+{dataId}+{mediaId}
        String md5 = MD5Util.md5("YOUR_APPLY_KEY" + (time + "").substring(0, 10) + commentUuid + "YOUR_MEDIA_ID");
        parameter.put("md5", md5);
        // The response arrives asynchronously and showComments reads page then, so page should not
        // change between request and response.
        mPresenter.loadComments(parameter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.commonpage_fragment_comment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCommentComponent
                .builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Runs first so mediaId, commentUuid and pointService are set before any of the load paths
        // read them.
        ARouter.getInstance().inject(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        setupRefresh();
        loadingLayout.setLoadingImage(R.drawable.loading_news_list);
        loadingLayout.setOnRetryClickListener(this::retryLoad);
        setupEditDialog();
    }

    private void retryLoad(View view) {
        loadingLayout.showLoadingView();
        loadComments();
    }

    private void setupRefresh() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The reload is posted 1.5 s later on the refresh layout's view, so the spinner
                // stays visible at least that long.
                refreshLayout.getLayout().postDelayed(() -> refreshData(refreshLayout), 1500L);
            }

            private void refreshData(RefreshLayout refreshLayout) {
                // Returns to the first page and re-enables load-more, which an earlier empty page
                // may have disabled.
                page = 1;
                loadComments();
                refreshLayout.setNoMoreData(false);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(() -> loadMoreData(), 1000L);
            }

            private void loadMoreData() {
                // Incremented before the request, so after page 2, load-more asks for pageNo 3.
                page++;
                loadComments();
            }
        });
    }

    @Override
    public void showComments(CommentEntity commentEntity) {
        // An empty first page shows the empty view and returns early, leaving the old list and
        // adapter untouched.
        if (page == 1 && commentEntity.getList().size() == 0) {
            loadingLayout.showEmptyView();
            return;
        }
        if (page == 1) {
            comments.clear();
        }
        if (commentEntity.getList().size() > 0) {
            comments.addAll(commentEntity.getList());
        } else {
            // For an empty later page, e.g. page 3 returning 0 items, the user is told there is no
            // more and load-more stays off until the next refresh.
            ToastUtils.show("没有更多数据");
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showEmpty() {
        // A failed load shows the error view, whose retry handler reloads; the empty view comes
        // only from showComments.
        loadingLayout.showErrorView();
    }

    @Override
    public void hideLoading() {
        loadingLayout.showFourthView();
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @OnClick({R2.id.tv_fragment_chat_commentId})
    public void onClick(View view) {
        try {
            if (view.getId() == R.id.tv_fragment_chat_commentId) {
                // 经 LoginAspect 校验后调用 showEditComment
                JoinPoint point = Factory.makeJP(showEditCommentCall, this, this);
                LoginAspect aspect = LoginAspect.aspectOf();
                Object[] state = {this, this, point};
                // The dialog opens inside the closure, only if checkLogin proceeds with it.
                aspect.checkLogin(new CommentFragment$AjcClosure1(state).linkClosureAndJoinPoint(4112));
            }
        } catch (Throwable throwable) {
            // Rethrows any Throwable from the aspect unchanged, including checked ones.
            throw rethrow(throwable);
        }
    }

    static final void callShowEditComment(CommentFragment fragment, CommentFragment target, JoinPoint point) {
        // Reached from CommentFragment$AjcClosure1 after the call-site check; it calls the public
        // showEditComment, which runs its own execution check.
        target.showEditComment();
    }

    static final void doShowEditComment(CommentFragment fragment, JoinPoint point) {
        // Focuses the input first so the keyboard, shown 100 ms later, attaches to it.
        fragment.editDialog.show();
        fragment.editDialog.getCommentEdit().requestFocus();
        fragment.editDialog.getCommentEdit().postDelayed(fragment::showSoftKeyboard, 100L);
    }

    public void showEditComment() {
        try {
            JoinPoint point = Factory.makeJP(showEditCommentExecution, this, this);
            LoginAspect aspect = LoginAspect.aspectOf();
            Object[] state = {this, point};
            aspect.checkLogin(new CommentFragment$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void showSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editDialog.getCommentEdit(), InputMethodManager.SHOW_FORCED);
    }

    private void setupEditDialog() {
        editDialog = new EditCommentDialog(getActivity(), R.style.public_CustomDialogNew);
        editDialog.setOnPostListener(() -> submitComment());
    }

    static final void callUploadComment(CommentFragment fragment, CommentPresenter presenter, String mediaId,
            String dataId, int fatherId, String dataTitle, String dataType, String content, int function, int userId,
            JoinPoint point) {
        presenter.uploadComment2(mediaId, dataId, fatherId, dataTitle, dataType, content, function, userId);
    }

    private void submitComment() {
        try {
            CommentPresenter presenter = mPresenter;
            String mediaIdText = String.valueOf(mediaId);
            String dataId = commentUuid;
            String content = editDialog.getCommentText();
            // 经 LoginAspect 校验后调用 uploadComment2
            JoinPoint point = Factory.makeJP(uploadCommentCall, this, presenter,
                    new Object[]{mediaIdText, dataId, Conversions.intObject(0), "", "", content,
                            Conversions.intObject(0), Conversions.intObject(0)});
            LoginAspect aspect = LoginAspect.aspectOf();
            // Holds the same values as the join point's argument array, with this and the
            // presenter first and the join point last. fatherId, function and userId are 0;
            // dataTitle and dataType are empty.
            Object[] state = {this, presenter, mediaIdText, dataId, Conversions.intObject(0), "", "", content,
                    Conversions.intObject(0), Conversions.intObject(0), point};
            aspect.checkLogin(new CommentFragment$AjcClosure5(state).linkClosureAndJoinPoint(4112));
            // Dismissed and cleared as soon as checkLogin returns, before any post result reaches
            // showCommentResult.
            editDialog.dismiss();
            editDialog.clearText();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void showCommentResult(BaseEntity base) {
        // Success only records a Comment behavior for mediaId; the list is not reloaded here.
        if (base.isSuccess()) {
            if (pointService != null) {
                pointService.trackBehavior(PointBehavior.Comment, mediaId + "", 0L);
            }
        } else {
            ToastUtils.show(base.getMsg() + "");
        }
    }

    @Override
    public void setData(@Nullable Object data) {
        // Non-Integer data is ignored; an Integer switches media and reloads from page 1.
        if (data instanceof Integer) {
            page = 1;
            mediaId = (int) data;
            loadComments();
        }
    }

    public void stopRefresh() {
        // autoRefresh plays the refresh animation and fires the onRefresh listener from
        // setupRefresh, reloading page 1.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public View getScrollableView() {
        return recyclerView;
    }

    // 让切面可能抛出的 Throwable 不经声明地向上抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable escape undeclared; callers write throw
        // rethrow(t), although this never returns normally.
        throw (T) thrown;
    }
}
