/*
 * Renders a job block as a card: an image tip loaded from the block cover beside a ViewFlipper
 * that holds one row per item with title, wage, source and relative creation time. bindBlock binds
 * the shared header. It then resolves an ExpressJob style from the template JSON or
 * ViewStyleUtil's default. It applies that style to the container, the tip and each row's text
 * views, then rebuilds the flipper's children. A click on a row hands its index and the block to
 * NewsUtil.openBlockItem with the injected dispatch service.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1004;

import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonsdk.config.LayoutConfigEntity2;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;
import com.google.gson.Gson;

import me.bzcoder.easyglide.EasyGlide;

public class ExpressJobHolder extends BaseHolderWithCommonHead {

    @BindView(R.id.tip)
    ImageView tip;
    @BindView(R.id.text_flipper)
    public ViewFlipper textFlipper;
    @BindView(R.id.root)
    LinearLayout root;
    @BindView(R.id.card)
    CardView cardView;

  @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;


    public ExpressJobHolder(View view){
        super(view);
    }

    @Override
    public void setData(Object data, int position) {
        bindBlock((NewsListEntity.BlockBean) data,position);
    }

    @Override
    public void bindBlock(NewsListEntity.BlockBean blockBean, int position) {
        super.bindBlock(blockBean, position);
        // style is local, so each bind decides its style afresh. It stays null only if fromJson
        // returns null without throwing, and the null checks below guard that case.
        LayoutConfigEntity2.NewsListBean.ExpressJob style = null;
        if(!TextUtils.isEmpty(blockBean.getTemplateStyleJson())){
            // Any exception during parsing falls back to the default style, not only malformed
            // JSON.
            try {
                style = new Gson().fromJson(blockBean.getTemplateStyleJson(), LayoutConfigEntity2.NewsListBean.ExpressJob.class);
            }catch (Exception e){
                style = ViewStyleUtil.getExpressJob();
            }
        }else{
            style = ViewStyleUtil.getExpressJob();
        }
        // The tip shows unless the style hides it, so a reused holder does not keep an earlier
        // block's hidden tip.
        tip.setVisibility(View.VISIBLE);
        if(style != null){
            ViewStyleUtil.setContainerView(root,style);
            if(style.getTip() != null){
                if(style.getTip().getChild() != null){
                    // A visible value of 0 hides tip, and 1 styles it and may round the card. Any
                    // other value leaves tip shown.
                    if(style.getTip().getChild().getVisible() == 0){
                        tip.setVisibility(View.GONE);
                    }else if(style.getTip().getChild().getVisible() == 1){
                        ViewStyleUtil.setImageView(tip,style.getTip());
                        // A negative radius leaves the card's corners as they were; a radius of 8
                        // becomes 8 dp converted to pixels for the card.
                        if(style.getTip().getChild().getRadius() >= 0){
                            cardView.setRadius(DisplayUtil.dp2px(tip.getContext(),style.getTip().getChild().getRadius()));
                        }
                    }
                }
            }
        }
        // The cover loads even when visible is 0, and the tip then stays GONE.
        EasyGlide.loadImage(mContext,blockBean.getCover(),tip);
        // Old rows are removed first, so a reused holder does not add this block's rows after the
        // previous block's.
        textFlipper.removeAllViews();
        // getItems must not be null. An empty list adds no rows and neither starts nor stops
        // flipping.
        for (int i = 0; i < blockBean.getItems().size(); i++) {
            NewsListEntity.BlockBean.ItemsBean itemsBean = blockBean.getItems().get(i);
            View textView = LayoutInflater.from(itemView.getContext()).inflate(R.layout.newstwo_new_version_item_holder_express_job, null);
            TextView title = textView.findViewById(R.id.title),
                    salary = textView.findViewById(R.id.salary),
                    source = textView.findViewById(R.id.source),
                    time = textView.findViewById(R.id.time);
            if(style != null){
                ViewStyleUtil.setTextView(title,style.getTitle());
                ViewStyleUtil.setTextView(salary,style.getSalary());
                ViewStyleUtil.setTextView(source,style.getSource());
                ViewStyleUtil.setTextView(time,style.getTime());
            }
            // A copy of i for the lambda; with three items, a click on the second row passes
            // position 1.
            int itemPosition = i;
            textView.setOnClickListener(v -> dispatchItemClick(itemPosition, blockBean, v));
            title.setText(itemsBean.getTitle());
            salary.setText(itemsBean.getWage());
            source.setText(itemsBean.getSource());
            time.setText(DateFormatUtils.formatRelativeTime(itemsBean.getCreatedAt()));
            textFlipper.addView(textView);
            // A single item stops flipping so that one row stays put; with two or more, flipping
            // runs.
            if (blockBean.getItems().size() == 1) {
                textFlipper.stopFlipping();
            } else {
                textFlipper.startFlipping();
            }
        }
    }
    /**
     * Only position and blockBean reach openBlockItem; the clicked view is not used.
     */
    private void dispatchItemClick(int position, NewsListEntity.BlockBean blockBean, View view) {
        NewsUtil.openBlockItem(dispatchNewsDetailService, position, blockBean);
    }
}
