/*
 * View holder for a search-result news row. setData casts the item to IndexSinglePicNews and fills
 * in the cover, title, relative time and hit count. It also sets a live-status badge and a
 * duration label. Visibility is decided per field, so an empty image URL, display type 23, live
 * status 0 or an empty duration string each hide the matching view.
 */
package com.fenmevik.modulesearch.mvp.search.holder;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.modulesearch.R;
import com.fenmevik.component.modulesearch.R2;
import com.fenmevik.modulesearch.mvp.search.entity.IndexSinglePicNews;

import me.bzcoder.easyglide.EasyGlide;

/**
 * 搜索结果列表
 *
 */
public class SearchResultHolder extends BaseViewHolder {

    @BindView(R2.id.iv_cover_news)
    public ImageView cover;

    @BindView(R2.id.status)
    AppCompatTextView status;

    @BindView(R2.id.video_time)
    TextView duration;

    @BindView(R2.id.iv_title_news)
    public AppCompatTextView title;

    @BindView(R2.id.iv_time_news)
    public AppCompatTextView time;

    @BindView(R2.id.iv_browse_news)
    public AppCompatTextView browse;

    @BindView(R2.id.cl)
    public CardView coverCard;

    @Override
    public void setData(Object data, int position) {
        bindNews((IndexSinglePicNews) data, position);
    }

    public SearchResultHolder(View view) {
        super(view);
    }

    public void bindNews(IndexSinglePicNews news, int position) {
        // First pass shows the cover card only when an image URL is present.
        if (TextUtils.isEmpty(news.getImg())) {
            coverCard.setVisibility(View.GONE);
        } else {
            coverCard.setVisibility(View.VISIBLE);
        }
        // The image is requested whenever a URL exists, including display type 23, where the next
        // block then hides the card.
        if (StringUtils.isNotEmpty(news.getImg())) {
                EasyGlide.loadImage(cover.getContext(), news.getImg(), cover);
        }
        // This decides the final card state. Display type 23 or an empty URL hides it. For
        // example, type 23 with a URL still ends up hidden.
        if (news.getDisplay_type() == 23 || TextUtils.isEmpty(news.getImg())) {
            coverCard.setVisibility(View.GONE);
        } else {
            coverCard.setVisibility(View.VISIBLE);
        }

        title.setText(news.getTitle());
        // The raw time is turned into relative text by DateFormatUtils before display.
        time.setText(DateFormatUtils.formatRelativeTime(news.getTime()));
        // Appending "" converts the hit count to text.
        browse.setText(news.getHits_fake() + "");

        // Status 0 hides the badge. Statuses 2, 3, 4 and 1 each clear the text and set a left
        // drawable. Any other non-zero value shows the badge and leaves whatever text and drawable
        // it already holds.
        int liveStatus = news.getLiveStatus();
        if (liveStatus != 0) {
            status.setVisibility(View.VISIBLE);
            if (liveStatus == 2) {//直播中
                // Text is emptied so that only the drawable shows in the badge.
                status.setText("");
                TextDrawableUtil.setTextDrawable(status.getContext(), status, R.drawable.newstwo_newversion_live, "left", 0);
            } else if (liveStatus == 3) {//直播结束
                status.setText("");
                TextDrawableUtil.setTextDrawable(status.getContext(), status, R.drawable.newstwo_newversion_end, "left", 0);
            } else if (liveStatus == 4) {//直播回访
                status.setText("");
                TextDrawableUtil.setTextDrawable(status.getContext(), status, R.drawable.newstwo_newversion_playback, "left", 0);
            } else if (liveStatus == 1 || liveStatus == 0) {//直播预告
                status.setText("");
                TextDrawableUtil.setTextDrawable(status.getContext(), status, R.drawable.newstwo_newversion_foreshow, "left", 0);
            }
        } else {
            status.setVisibility(View.GONE);
        }

        // A trailing space is appended. A null duration would show as "null ", but the next line
        // hides the label because TextUtils.isEmpty treats null as empty.
        duration.setText(news.getDurationString() + " ");
        duration.setVisibility(TextUtils.isEmpty(news.getDurationString())?View.GONE:View.VISIBLE);
    }
}
