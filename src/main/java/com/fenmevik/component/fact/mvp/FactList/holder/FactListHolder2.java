/*
 * Fills another list-row layout for a Tip with the author name, the tip's content (not its title),
 * a relative time and an image. As in FactListHolder, setData casts the untyped adapter item to
 * Tip and forwards it to bind.
 */
package com.fenmevik.component.fact.mvp.FactList.holder;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.fact.R;
import com.fenmevik.component.fact.R2;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;

import me.bzcoder.easyglide.EasyGlide;

public class FactListHolder2 extends BaseViewHolder {

    @BindView(R2.id.iv_fact)
    public ImageView factImg;
    @BindView(R2.id.tv_nickname_fact)
    public AppCompatTextView nickName;


    @BindView(R2.id.tv_title_fact)
    public AppCompatTextView title;

    @BindView(R2.id.tv_date_fact)
    public AppCompatTextView date;

    public FactListHolder2(View itemView) {
        super(itemView);

    }


    @Override
    public void setData(Object data, int position) {
        bind((Tip) data, position);
    }


    public void bind(Tip article, int position) {
        nickName.setText(article.getUserName());
        this.title.setText(article.getContent());

        // getTime is in milliseconds. Dividing by 1000 gives formatRelativeTime whole seconds, so
        // 90,500 ms becomes 90.
        long times = DateFormatUtils.parseDate(article.getCreatedAt()).getTime();
        date.setText(DateFormatUtils.formatRelativeTime(times / 1000));
        // The plain fact icon is passed as the default image for this row.
        EasyGlide.loadImage(mContext, article.getImage(), factImg, R.drawable.commonpage_ico_fact);
    }


}
