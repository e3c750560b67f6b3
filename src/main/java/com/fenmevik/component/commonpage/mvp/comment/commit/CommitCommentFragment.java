package com.fenmevik.component.commonpage.mvp.comment.commit;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.base.entity.BottomData;
import com.fenmevik.component.commonpage.mvp.collection.CollectContract;
import com.fenmevik.component.commonpage.mvp.collection.CollectPresenter;
import com.fenmevik.component.commonpage.mvp.comment.commit.di.DaggerCommitCommentComponent;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentContract;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentPresenter;
import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.dialog.EditCommentDialog;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 底部评论栏: write a comment, open the comment list, like, collect and share the item that
 * bindBottomData names.
 */
@Route(path = "/common_page/common_page_commit_comment_fragment")
public class CommitCommentFragment extends BaseFragment<CommitCommentPresenter> implements CommitCommentContract.View,
        CommentContract.View, CollectContract.View {

    @BindView(R2.id.do_collect)
    ImageView doCollect;
    @BindView(R2.id.rl_collect)
    RelativeLayout rl_collect;
    @BindView(R2.id.do_like)
    ImageView do_like;
    @BindView(R2.id.rl_like)
    RelativeLayout rl_like;
    @BindView(R2.id.rl_comment)
    RelativeLayout rl_comment;
    @BindView(R2.id.backimgId)
    ImageView backImageView;
    @BindView(R2.id.ll_comment_root)
    LinearLayout rootLayout;

    @Inject
    CommentPresenter commentPresenter;
    @Inject
    CollectPresenter collectPresenter;
    @Inject
    EditCommentDialog commentDialog;
    @Inject
    ShareUtils shareUtils;

    @Autowired(name = "id")
    String id;
    @Autowired(name = "gs_channel_id")
    String gsChannelId;
    @Autowired(name = "gs_channel_name")
    String gsChannelName;
    @Autowired(name = "un_comment_visible")
    boolean unCommentVisible;
    @Autowired(name = "un_collect_visible")
    boolean unCollectVisible;
    @Autowired(name = "boolean_value")
    boolean showBack;
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchService;

    private BottomData bottomData;
    private CommitCommentCallBack callBack;
    private int replyUserId;

    public interface CommitCommentCallBack {
        void onCommentSuccess();

        void onCommentFailed();

        void refreshCommentList();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCommitCommentComponent.builder()
                .appComponent(appComponent)
                .commitCommentView(this)
                .collectView(this)
                .commentView(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.commonpage_fragment_commit_comment, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            ARouter.getInstance().inject(this);
        }
        rl_comment.setVisibility(unCommentVisible ? View.GONE : View.VISIBLE);
        rl_collect.setVisibility(unCollectVisible ? View.GONE : View.VISIBLE);
        backImageView.setVisibility(showBack ? View.VISIBLE : View.GONE);
        commentDialog.setOnPostListener(this::postComment);
        if (bottomData != null) {
            showBottomData();
        }
    }

    public void setCallBack(CommitCommentCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * The item the bar acts on: its ids, like and collect state, counts and share content.
     */
    public void bindBottomData(BottomData bottomData) {
        this.bottomData = bottomData;
        if (rootLayout != null) {
            showBottomData();
        }
    }

    private void showBottomData() {
        if (bottomData.isShowBack()) {
            backImageView.setVisibility(View.VISIBLE);
        }
        showLikeStatus(bottomData.getLikesCounts(), bottomData.isLike() ? 1 : 2);
        showCollectStatus(bottomData.isCollect() ? 1 : 2);
    }

    /**
     * The user a written comment answers; 0 answers the item itself.
     */
    public void setReplyUserId(int replyUserId) {
        this.replyUserId = replyUserId;
    }

    public void openCommentDialog() {
        if (bottomData == null) {
            return;
        }
        if (!bottomData.isCanComment()) {
            ToastUtils.show("该内容暂不支持评论");
            return;
        }
        EditCommentDialog.showEditCommentDialog(commentDialog, getActivity());
    }

    private void postComment() {
        commentPresenter.uploadComment2(bottomData.getId(), bottomData.getCommentUuid(), 0, bottomData.getTitle(),
                bottomData.getDataType(), commentDialog.getCommentText(), bottomData.getFunction(), replyUserId);
    }

    @OnClick({R2.id.rl_collect, R2.id.rl_like, R2.id.rl_comment, R2.id.backimgId, R2.id.go_edit_comment, R2.id.rl_share})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.backimgId) {
            getActivity().onBackPressed();
            return;
        }
        if (bottomData == null) {
            return;
        }
        if (viewId == R.id.go_edit_comment) {
            replyUserId = 0;
            openCommentDialog();
        } else if (viewId == R.id.rl_comment) {
            if (callBack != null) {
                callBack.refreshCommentList();
            }
            if (dispatchService != null) {
                dispatchService.openComment(bottomData.getId());
            }
        } else if (viewId == R.id.rl_like) {
            collectPresenter.like(bottomData.getId(), !bottomData.isLike(), bottomData.getLikesCounts());
        } else if (viewId == R.id.rl_collect) {
            collectPresenter.collect(bottomData.getId(), !bottomData.isCollect());
        } else if (viewId == R.id.rl_share) {
            shareUtils.doShare(PointBehavior.Share, bottomData, gsChannelId, gsChannelName);
        }
    }

    @Override
    public void showLikeStatus(int likesCount, int status) {
        bottomData.setLike(status == 1).setLikesCounts(likesCount);
        do_like.setImageResource(status == 1 ? R.drawable.commonpage_like_su : R.drawable.commonpage_like_u);
        ((TextView) rootLayout.findViewById(R.id.tv_like_count)).setText(likesCount > 0 ? String.valueOf(likesCount) : "");
    }

    @Override
    public void showCollectStatus(int status) {
        bottomData.setCollect(status == 1);
        doCollect.setImageResource(status == 1 ? R.drawable.commonpage_collect_su : R.drawable.commonpage_collect_u);
    }

    @Override
    public void showCommentResult(BaseEntity base) {
        commentDialog.clearText();
        ToastUtils.show("评论成功");
        if (callBack != null) {
            callBack.onCommentSuccess();
        }
    }

    @Override
    public void showComments(CommentEntity commentEntity) {
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public Activity getHostActivity() {
        return getActivity();
    }
}
