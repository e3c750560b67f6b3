/*
 * Renders one post in a feed row: avatar, name, time, location, counters, follow and review-status
 * badges, topic-linked text, and either a video player or up to three image thumbnails. setData
 * casts the row data and calls bindPost, which sets each view from the item and attaches click
 * handlers that go through the injected skip service. bindPost calls buildTopicText and playVideo
 * as helpers. The ownPost flag, fixed at construction, decides whether the delete control and
 * review status show and how a tap on the comment counter behaves. The comment, avatar and content
 * listeners are replaced on every bind.
 */
package com.fenmevik.component.community.mvp.list.holder.dynamic;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.commonservice.commonpage.SkipType;
import com.fenmevik.component.commonservice.commonpage.community.DynamicSkipService;
import com.fenmevik.component.commonservice.community.CommunityUserService;
import com.fenmevik.component.community.R;
import com.fenmevik.component.community.R2;
import com.fenmevik.component.community.mvp.list.entity.DynamicList;
import com.fenmevik.component.community.mvp.utils.CommonUtils;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;

import java.util.List;

import me.bzcoder.easyglide.EasyGlide;

public class DynamicCommonItemHolder extends BaseViewHolder {

    @BindView(R2.id.iv_head)
    AppCompatImageView head;
    @BindView(R2.id.tv_nickname)
    AppCompatTextView name;
    @BindView(R2.id.tv_time)
    AppCompatTextView time;
    @BindView(R2.id.tv_content)
    AppCompatTextView content;
    @BindView(R2.id.img_layout)
    LinearLayout imgLayout;
    @BindView(R2.id.iv_imgOne)
    AppCompatImageView one;
    @BindView(R2.id.iv_imgTwo)
    AppCompatImageView two;
    @BindView(R2.id.iv_imgThree)
    AppCompatImageView three;
    @BindView(R2.id.size)
    AppCompatTextView size;
    @BindView(R2.id.tv_comment)
    AppCompatTextView tvComment;
    @BindView(R2.id.tv_comment_layout)
    public RelativeLayout commentLayout;
    @BindView(R2.id.tv_like)
    public AppCompatTextView tvLike;
    @BindView(R2.id.tv_like_layout)
    public RelativeLayout likeLayout;
    @BindView(R2.id.tv_share)
    public AppCompatTextView tvShare;
    @BindView(R2.id.tv_share_layout)
    public RelativeLayout shareLayout;

    @BindView(R2.id.video_player)
    CommonVideoView videoPlayer;
    @BindView(R2.id.rl_video_player)
    RelativeLayout videoLayout;
    @BindView(R2.id.tv_status)
    AppCompatTextView status;
    @BindView(R2.id.tv_focusOn)
    public AppCompatTextView focusOn;
    @BindView(R2.id.tv_delete)
    public AppCompatTextView delete;
    @BindView(R2.id.tv_location)
    AppCompatTextView location;
    /**
     * Filled by the ARouter injector from this route path. It is null until injection runs, and
     * every click handler below calls it.
     */
    @Autowired(name = "/community/service/dynamic_skip")
    DynamicSkipService service;
    @Autowired(name = "/community/service/community_user_behavior")
    CommunityUserService userService;

    /**
     * Set only in the constructor, so a holder treats every post it binds as the viewer's own or
     * as someone else's for its whole life.
     */
    private boolean ownPost;

    public DynamicCommonItemHolder(View itemView,boolean ownPost) {
        super(itemView);
        this.ownPost = ownPost;
    }

    public void bindPost(final DynamicList.PostDataBean.ItemsBean item, int position) {
        // The avatar gets a 21dp corner radius, with the default head drawable as placeholder.
        EasyGlide.loadRoundCornerImage(mContext,item.getAvatar(), DisplayUtil.dip2px(mContext,21),0,head, R.drawable.mine_ico_head);
        name.setText(item.getNickName()+"");
        time.setText(DateFormatUtils.formatRelativeTime(item.getCreatedTime()));
        // A null or empty position hides the location line instead of showing blank text.
        if (TextUtils.isEmpty(item.getPosition())) {
            location.setVisibility(View.GONE);
        } else {
            location.setText(item.getPosition());
            location.setVisibility(View.VISIBLE);
        }

        // A zero count shows the action word instead of a number. Otherwise the count goes through
        // CommonUtils.formatCount.
        tvComment.setText(item.getComments()==0?"评论":CommonUtils.formatCount(item.getComments())+"");
        tvLike.setText(item.getLikes()==0?"点赞":CommonUtils.formatCount(item.getLikes())+"");
        tvShare.setText(item.getShows()==0?"分享":CommonUtils.formatCount(item.getShows())+"");

        // isFollow 0 prepares the follow label but hides the button. 1 shows the followed label,
        // and 2 shows the follow label. Any other value keeps the text and visibility from this
        // row's previous bind.
        if (item.getIsFollow() == 0) {
            focusOn.setText("关注 +");
            focusOn.setTextColor(Color.parseColor("#1772F1"));
            focusOn.setVisibility(View.GONE);
        } else if (item.getIsFollow() == 1) {
            focusOn.setText("已关注");
            focusOn.setTextColor(Color.parseColor("#898F9B"));
            focusOn.setVisibility(View.VISIBLE);
        } else if (item.getIsFollow() == 2) {
            focusOn.setText("关注 +");
            focusOn.setTextColor(Color.parseColor("#1772F1"));
            focusOn.setVisibility(View.VISIBLE);
        }

        if (ownPost) {
            delete.setVisibility(View.VISIBLE);
            status.setVisibility(View.VISIBLE);
            tvComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Status 1 opens the post detail. Status 0 shows a toast unless examine is 1,
                    // in which case the tap does nothing. Status 2 shows a toast. Other values do
                    // nothing.
                    switch (item.getStatus()) {
                        case 1:
                            service.dispatchSkip(item.getId(), SkipType.DYNAMIC_DETAIL, "", "", "", "");
                            break;
                        case 0:
                            if (item.getExamine() != 1) {
                                ToastUtils.show("您的帖子还在审核中，不可评论");
                                return;
                            }
                            break;
                        case 2:
                            ToastUtils.show("您的帖子审核未通过，不可评论");
                            return;
                    }
                }
            });
        } else {
            delete.setVisibility(View.GONE);
            status.setVisibility(View.GONE);
            tvComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For other people's posts, a comment tap always opens the detail, whatever
                    // the post's status.
                    service.dispatchSkip(item.getId(), SkipType.DYNAMIC_DETAIL, "", "", "", "");
                }
            });
        }

        // The badge text and colours are set even while the badge is hidden for other users'
        // posts. Values outside 0 to 2 keep the previous bind's badge.
        switch (item.getStatus()) {
            case 0:
                status.setText("待审核");
                status.setTextColor(status.getContext().getResources().getColor(R.color.color_CDAD8E));
                status.setBackgroundColor(status.getContext().getResources().getColor(R.color.color_F0EBE6));
                break;
            case 1:
                status.setText("审核通过");
                status.setTextColor(status.getContext().getResources().getColor(R.color.color_5CB270));
                status.setBackgroundColor(status.getContext().getResources().getColor(R.color.color_E0F1E4));
                break;
            case 2:
                status.setText("审核未通过");
                status.setTextColor(status.getContext().getResources().getColor(R.color.color_CE3F3F));
                status.setBackgroundColor(status.getContext().getResources().getColor(R.color.color_F6E8E8));
                break;
        }

        // Only values 1 and 2 change the like icon and colour. Any other value keeps what the
        // recycled view last showed.
        if (item.getIsLike() == 1) {
            Drawable drawable = tvLike.getContext().getResources().getDrawable(R.drawable.community_ico_like);
            tvLike.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            tvLike.setTextColor(Color.parseColor("#1772F1"));
        } else if (item.getIsLike() == 2) {
            Drawable drawable = tvLike.getContext().getResources().getDrawable(R.drawable.community_ico_unlike);
            tvLike.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            tvLike.setTextColor(Color.parseColor("#5F6266"));
        }

        // Topic names are joined as "#A#B" with no separator. buildTopicText puts this prefix in
        // front of the post text.
        StringBuilder topics = new StringBuilder();
        final List<DynamicList.PostDataBean.ItemsBean.TopicInfoBean> topicInfo = item.getTopicInfo();
        if (topicInfo != null && topicInfo.size() > 0) {
            for (DynamicList.PostDataBean.ItemsBean.TopicInfoBean topic:topicInfo) {
                topics.append("#"+topic.getTopicName());
            }
            // LinkMovementMethod is what delivers taps to the ClickableSpans. Without it the topic
            // spans would draw but not respond.
            content.setMovementMethod(LinkMovementMethod.getInstance());
            content.setText(buildTopicText(topics.toString(),item.getContent(),topicInfo), TextView.BufferType.SPANNABLE);
        } else {
            content.setText(item.getContent());
        }

        final List<DynamicList.PostDataBean.ItemsBean.VideosBean> videos = item.getVideos();
        // A video takes priority over images. Only the first video is played and the image row is
        // hidden. The first image's path, if there is one, becomes the thumbnail; otherwise an
        // empty path is passed.
        if (videos != null && videos.size() > 0) {
            videoLayout.setVisibility(View.VISIBLE);
            imgLayout.setVisibility(View.GONE);
            playVideo(videos.get(0).getPath(),item.getContent(),item.getImages() != null && item.getImages().size() > 0 ? item.getImages().get(0).getPath():"");
        } else {
            videoLayout.setVisibility(View.GONE);
            final List<DynamicList.PostDataBean.ItemsBean.ImagesBean> images = item.getImages();
            if (images != null && images.size() > 0) {
                if (images.size() >= 1) {
                    EasyGlide.loadImage(mContext,images.get(0).getPath(),one,R.drawable.loading);
                }
                // Missing second and third images are made INVISIBLE rather than GONE, so those
                // slots still take up their space in the row.
                if (images.size() >= 2) {
                    EasyGlide.loadImage(mContext,images.get(1).getPath(),two,R.drawable.loading);
                    two.setVisibility(View.VISIBLE);
                } else {
                    two.setVisibility(View.INVISIBLE);
                }
                if (images.size() >= 3) {
                    EasyGlide.loadImage(mContext,images.get(2).getPath(),three,R.drawable.loading);
                    three.setVisibility(View.VISIBLE);
                    // Images past the third appear only as a count on the third slot; for example,
                    // 5 images show "+2".
                    if (images.size() - 3 > 0) {
                        size.setVisibility(View.VISIBLE);
                        size.setText("+"+(images.size()-3));
                    } else {
                        size.setVisibility(View.GONE);
                    }
                } else {
                    three.setVisibility(View.INVISIBLE);
                    size.setVisibility(View.GONE);
                }
                imgLayout.setVisibility(View.VISIBLE);
            } else {
                imgLayout.setVisibility(View.GONE);
            }
        }

        head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The avatar opens the author's homepage, keyed by the user id rather than the
                // post id.
                service.dispatchSkip(item.getUserId(), SkipType.HOMEPAGE, "", "", "", "");
            }
        });

        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When topics are present, a tap on the body does not open the detail; only the
                // topic spans react, through their own handlers.
                if (topicInfo==null || topicInfo.size()==0) {
                    service.dispatchSkip(item.getId(), SkipType.DYNAMIC_DETAIL, "", "", "", "");
                }
            }
        });
    }

    @Override
    public void setData(Object data,int position) {
        bindPost((DynamicList.PostDataBean.ItemsBean) data,position);
    }

    /**
     * Sets up the player with the path, 0 and an empty extra-argument array, then loads firstFrame
     * into the player's thumbnail view.
     */
    private void playVideo(String path,String title,String firstFrame) {
        videoPlayer.setUp(path,
                0,
                new Object[] {});
        EasyGlide.loadImage(videoPlayer.getContext(),firstFrame,videoPlayer.thumbImageView);
    }

    /**
     * Builds the content text: the topicText prefix with a span over each "#name", then the plain
     * post text. Each span is clickable, coloured and not underlined.
     */
    private SpannableStringBuilder buildTopicText(String topicText,String text,final List<DynamicList.PostDataBean.ItemsBean.TopicInfoBean> topics) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(topicText);
        // topicText starts with '#', so split index i maps to topic i - 1
        String[] split = topicText.split("#");
        if (split.length > 0) {
            String topic;
            int index,i;
            // Example: for topics A and B, topicText "#A#B" splits into "", "A" and "B". The empty
            // first piece is skipped. "A" gets the span from 0 to 2 and opens topics[0], and "B"
            // gets the span from 2 to 4 and opens topics[1].
            for (i=0;i<split.length;i++) {
                topic = split[i];
                if (!TextUtils.isEmpty(topic)) {
                    // indexOf returns the first occurrence of "#" plus the name. The span starts
                    // there and covers the '#' plus the name, hence the extra 1 in the end index.
                    index = topicText.indexOf("#" + topic);
                    final int position = i;
                    spannableStringBuilder.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View v) {
                            if (topics != null) {
                                DynamicList.PostDataBean.ItemsBean.TopicInfoBean topicInfoBean = topics.get(position - 1);
                                service.dispatchSkip(topicInfoBean.getTopicId(), SkipType.TOPIC_PAGE, "", "", "", "");
                            }
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            // This colour replaces the default link colour, and the underline is
                            // removed.
                            ds.setColor(Color.parseColor("#638EC2"));
                            ds.setUnderlineText(false);
                        }
                    }, index, index + topic.length() + 1, 0);
                }
            }
        }
        // The post text is appended after all spans are set, so it lies outside every topic span.
        spannableStringBuilder.append(text);
        return spannableStringBuilder;
    }

}
