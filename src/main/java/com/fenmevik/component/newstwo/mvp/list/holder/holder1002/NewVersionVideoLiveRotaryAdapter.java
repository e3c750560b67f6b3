/*
 * Builds one row view per block item for a BulletinView, showing the title, first tag, source,
 * relative time and read count, styled from an optional BulletinText. LiveLayoutStatusUtil first
 * sets the status view for the item, and rows for live items then get their title's first line
 * indented by a span from buildIndentedText. Every row shares the same style object. Items are
 * read by position from the list passed to the constructor.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1002;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.view.View;
import android.widget.TextView;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonpage.util.LiveLayoutStatusUtil;
import com.fenmevik.component.commonsdk.config.LayoutConfigEntity2;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.view.bulletinview.BulletinAdapter;

import java.util.List;

public class NewVersionVideoLiveRotaryAdapter extends BulletinAdapter<NewsListEntity.BlockBean.ItemsBean> {

    private int screenWidth;
    private int screenHeight;
    private Context context;
    /**
     * May be null; the rows then keep the styles from their layout.
     */
    private LayoutConfigEntity2.NewsListBean.BulletinText bulletinText;

    public NewVersionVideoLiveRotaryAdapter(Context context, List<NewsListEntity.BlockBean.ItemsBean> items, LayoutConfigEntity2.NewsListBean.BulletinText bulletinText) {
        super(context, items);
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        this.context = context;
        this.bulletinText = bulletinText;
    }

    @Override
    public View getView(int position) {
        // A fresh view is inflated on every call, so nothing carries over between positions.
        View view = inflateItem(R.layout.newstwo_new_version_item_bulletin_head_rotary);
        TextView tvTitle = view.findViewById(R.id.describeId);//用于存放标题
        TextView tvTag = view.findViewById(R.id.tv_tag_news);//用于存放标签
        TextView tvTime = view.findViewById(R.id.timeId);//用于存放时间
        TextView ivBrowseNews = view.findViewById(R.id.iv_browse_news);
        TextView tvStatus = view.findViewById(R.id.status);
        TextView source = view.findViewById(R.id.source);
        if (bulletinText != null) {
            ViewStyleUtil.setTextView(tvTitle, bulletinText.getTitle());
            ViewStyleUtil.setTextView(tvTag, bulletinText.getTag());
            ViewStyleUtil.setTextView(tvTime, bulletinText.getTime());
            ViewStyleUtil.setTextView(ivBrowseNews, bulletinText.getRead());
            ViewStyleUtil.setTextView(source, bulletinText.getReferer());
        }
        // The position indexes the list given to the constructor; an index out of range throws.
        final NewsListEntity.BlockBean.ItemsBean item = items.get(position);

        //视频直播标识
        LiveLayoutStatusUtil.updateLiveLayout(tvStatus, item, false);
        // Live 2 indents the first line by 60 dp, live 1 or 3 indents it by 35 dp, and any other
        // value sets the plain title. For example, live 3 gives a 35 dp indent, and live 0 gives
        // none.
        if (item.getLive() == 2) {
            tvTitle.setText(buildIndentedText(60f, context,item.getTitle()));
        } else if (item.getLive() == 1 || item.getLive() == 3) {
            tvTitle.setText(buildIndentedText(35f, context,item.getTitle()));
        } else {
            tvTitle.setText(item.getTitle());
        }
        // Only the first tag is shown, and only when its name is non-empty; otherwise the tag view
        // is set to GONE so it takes no space.
        if (item.getData_tags() != null && item.getData_tags().size() > 0 && StringUtils.isNotEmpty(item.getData_tags().get(0).getTag_name())) {
            tvTag.setVisibility(View.VISIBLE);
            tvTag.setText(item.getData_tags().get(0).getTag_name());
            // Tag type 0 uses the grey colour; any other type uses the global colour.
            if(item.getData_tags().get(0).getTag_type() == 0){
                tvTag.setTextColor(tvTag.getContext().getResources().getColor(R.color.public_color_9B9B9B));
            }else {
                tvTag.setTextColor(tvTag.getContext().getResources().getColor(R.color.public_global_color));
            }
        } else {
            tvTag.setVisibility(View.GONE);
        }
        // A null or empty source becomes empty text.
        source.setText(TextUtils.isEmpty(item.getSource()) ? "" : item.getSource());

        tvTime.setText(DateFormatUtils.formatRelativeTime(item.getCreatedAt()));
        ivBrowseNews.setText(item.getHits_fake() + "阅读");
        return view;
    }

    /**
     * Wraps the text in a span that indents its first line by leftMarginDp, converted with
     * DisplayUtil.dp2px, and leaves the following lines unindented. For example, 35 dp shifts only
     * the first line of a two-line title.
     */
    public static SpannableString buildIndentedText(float leftMarginDp, Context context, String text) {
        SpannableString ss = new SpannableString(text);
        int leftMarginPx = DisplayUtil.dp2px(context, leftMarginDp);
        LeadingMarginSpan.Standard leadingMarginSpan = new LeadingMarginSpan.Standard(leftMarginPx, 0);//0为剩余的行缩进

        // The span covers the whole text, so the indent holds for the paragraph however the title
        // wraps.
        ss.setSpan(leadingMarginSpan, 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }

}
