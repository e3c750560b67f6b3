/*
 * Shows one channel row in the block list: channel logo and name, a subscribe icon, a live status
 * label, and a cover with duration, plus the title, read and time views from BaseRecommendHolder.
 * On each bind the style given to the constructor is applied first, and then the item's data fills
 * the views. The subscribe icon is derived from the shared PingHuHao subscribe cache on every
 * bind. The outer holder also sets it through setSubscribeState after a subscription change
 * succeeds.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1607;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.entity.PingHuHaoSubscribeList;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonpage.util.LiveLayoutStatusUtil;
import com.fenmevik.component.commonsdk.config.LayoutConfigEntity2;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseRecommendHolder;

import me.bzcoder.easyglide.EasyGlide;

public class MatrixRecommendNewsItemHolder extends BaseRecommendHolder {

    /**
     * content, addMatrix and top are public because the outer holder attaches its click listeners
     * to them.
     */
    @BindView(R.id.content)
    public RelativeLayout content;
    @BindView(R.id.iv_left_image)
    ImageView ivLeftImage;
    @BindView(R.id.addMatrix)
    public AppCompatImageView addMatrix;
    @BindView(R.id.logo)
    AppCompatImageView logo;
    @BindView(R.id.name)
    AppCompatTextView name;
    @BindView(R.id.logo_container)
    CardView logoContainer;

    @BindView(R.id.cl)
    CardView cardView;
    @BindView(R.id.top)
    public LinearLayout top;
    @BindView(R.id.video_time)
    TextView duration;
    @BindView(R.id.status)
    AppCompatTextView status;

    /**
     * Holds the last bound item; setSubscribeState writes into it, so bindItem must run before
     * setSubscribeState.
     */
    private NewsListEntity.BlockBean.ItemsBean item;

    /**
     * Shared by every row of the same block; when it is null, all styling is skipped and the
     * layout's defaults stay.
     */
    private LayoutConfigEntity2.NewsListBean.MatrixRecommendNews matrixStyle;

    /**
     * data must be an ItemsBean, or the cast throws ClassCastException.
     */
    @Override
    public void setData(Object data, int position) {
        bindItem((NewsListEntity.BlockBean.ItemsBean) data, position);
    }

    public MatrixRecommendNewsItemHolder(View itemView, LayoutConfigEntity2.NewsListBean.MatrixRecommendNews matrixStyle) {
        super(itemView);
        this.matrixStyle = matrixStyle;
    }

    @Override
    public void bindItem(NewsListEntity.BlockBean.ItemsBean bean, int position) {
        super.bindItem(bean, position);
        if (matrixStyle != null) {
            ViewStyleUtil.setImageView(logo, matrixStyle.getChannelNameImg());
            ViewStyleUtil.setTextView(name, matrixStyle.getChannelName());
            // Corner radii for the logo and cover come from the style's child radius and go
            // through DisplayUtil.dp2px before being set on the cards.
            int logoRadius = matrixStyle.getChannelNameImg().getChild().getRadius();
            logoContainer.setRadius(DisplayUtil.dp2px(cardView.getContext(), logoRadius));
            //背景
            ViewStyleUtil.setContentView(content, matrixStyle);
            ViewStyleUtil.setImageView(ivLeftImage, matrixStyle.getImg());
    /*
      标题
     */
            ViewStyleUtil.setTextView(tvItemTitle, matrixStyle.getTitle());
            ViewStyleUtil.setTextView(tvItemClicked, matrixStyle.getRead());
            ViewStyleUtil.setTextView(tvTime, matrixStyle.getTime());

            int imageRadius = matrixStyle.getImg().getChild().getRadius();
            //背景图
            cardView.setRadius(DisplayUtil.dp2px(cardView.getContext(), imageRadius));
        }

        // Stored before setSubscribeState below, which writes the state into this item.
        this.item = bean;
        EasyGlide.loadImage(mContext, item.getChannelLogo(), logo, R.drawable.loading);
        name.setText(item.getChannelName());
        // 1 when the channel id, as a string, is among the cached subscribed ids, else 0, so the
        // row follows the cache rather than the item's own value.
        int subscribe = PingHuHaoSubscribeList.getSubscribeIds().contains("" + item.getChannelId()) ? 1 : 0;
        setSubscribeState(subscribe);
        LiveLayoutStatusUtil.updateLiveLayout(status, item, false);
        EasyGlide.loadImage(mContext, item.getImageURL(), ivLeftImage, R.drawable.loading);
        // A trailing space is added to the shown text; the label is hidden when the duration
        // string is null or empty.
        duration.setText(item.getDurationString() + " ");
        duration.setVisibility(TextUtils.isEmpty(item.getDurationString()) ? View.GONE : View.VISIBLE);
        // source and tag come from the base holder and are always hidden in this row.
        source.setVisibility(View.GONE);
        tag.setVisibility(View.GONE);
    }


    /**
     * 0 shows the subscribe icon and 1 the unsubscribe icon; other values leave the icon unchanged
     * but are still stored on the item.
     */
    public void setSubscribeState(int subscribe) {
        if (subscribe == 0) {
            addMatrix.setBackgroundResource(R.drawable.public_ico_subscribe);
        } else if (subscribe == 1) {
            addMatrix.setBackgroundResource(R.drawable.public_ico_unsubscribe);
        }
        item.setIssubscribe(subscribe);
    }
}
