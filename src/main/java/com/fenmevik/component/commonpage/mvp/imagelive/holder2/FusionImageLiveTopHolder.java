/*
 * Shows the header row of an image live feed: the watching count in two colors, and a like total
 * that adds NewsMediaService's count to an offset given at construction. The counts and the news
 * id are fixed by the constructor. newsService is assigned by
 * FusionImageLiveTopHolder$$ARouter$$Autowired.inject, which has to run before bindData calls
 * loadLikeCount.
 */
package com.fenmevik.component.commonpage.mvp.imagelive.holder2;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.FusionLiveDetailStatementsEntity;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.LikeDataCallBack;
import com.fenmevik.component.commonservice.commonpage.NewsMediaService;

public class FusionImageLiveTopHolder extends BaseViewHolder {
    @BindView(R.id.tv_count)
    TextView textView;
    @BindView(R.id.like_count)
    TextView likeTextview;
    @Autowired(name = "/common_page/service/media_assets_like")
    NewsMediaService newsService;

    private int newsId,watchingCount,initialLikeCount;

    public FusionImageLiveTopHolder(View itemView, int newsId,int watchingCount,int initialLikeCount) {
        super(itemView);
        this.newsId=newsId;
        this.watchingCount = watchingCount;
        this.initialLikeCount = initialLikeCount;
    }

    @Override
    public void setData(Object data, int position) {
        bindData((FusionLiveDetailStatementsEntity.DataDTO) data, position);
    }

    public void bindData(FusionLiveDetailStatementsEntity.DataDTO data, int position) {
        String str = watchingCount + "人 正在观看";
        SpannableString spanString = new SpannableString(str);
        ForegroundColorSpan themeColorSpan = new ForegroundColorSpan(ContextCompat.getColor(itemView.getContext(), R.color.public_global_color));
        // The suffix after the number is six characters long, so length minus 5 splits after its
        // first character. For watchingCount 120 the string has length 9: the theme color covers 0
        // to 4 (the digits and the first suffix character) and gray covers 4 to 9.
        spanString.setSpan(themeColorSpan, 0, str.length() - 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan grayTextSpan = new ForegroundColorSpan(Color.parseColor("#6e6e6e"));
        spanString.setSpan(grayTextSpan, str.length() - 5, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spanString);
        // Each bind starts another like lookup.
        loadLikeCount();
    }


    private void loadLikeCount() {
        newsService.loadLikeData(newsId + "", new LikeDataCallBack() {
            @Override
            public void onLikeData(boolean isCache, boolean isNetWork, int count) {
                // Each callback overwrites the label with the service count plus initialLikeCount,
                // so count 5 with an offset of 10 shows 15 after the prefix character.
                likeTextview.setText("赞" + (count + initialLikeCount));
            }
        });
    }
}
