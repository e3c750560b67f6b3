/*
 * Binds a news item into a card showing one large image, a title and a status label, extending the
 * plain base holder rather than the recommend base. It parses the item's style JSON, or falls back
 * to the shared recommend style, and applies only the big-image-subject section to the content,
 * image, status and title. After styling, every bind loads the cover, toggles the video icon,
 * updates the live status, sets the click handler and writes the title text.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1402;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonpage.util.LiveLayoutStatusUtil;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.config.LayoutConfigEntity2;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R2;
import com.google.gson.Gson;

import me.bzcoder.easyglide.EasyGlide;

public class RecommendOneLargeImageOnlyItemHolder extends BaseViewHolder {
    @BindView(R2.id.iv_recommend_one_large)
    ImageView ivRecommendOneLarge;
    @BindView(R2.id.iv_radio_news)
    ImageView icoVaideoStart;
    @BindView(R2.id.status)
    AppCompatTextView status;
    @BindView(R2.id.tv_item_title)
    TextView title;
    @BindView(R2.id.content)
    LinearLayout content;
    @BindView(R2.id.imgCard)
    CardView imgCard;
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    /**
     * Compared by reference in bind; only a different object triggers restyling.
     */
    private NewsListEntity.BlockBean.ItemsBean styledBean;


    public RecommendOneLargeImageOnlyItemHolder(View view) {
        super(view);
    }

    @Override
    public void setData(Object data, int pos) {
        // A data object of any other type makes this cast throw ClassCastException.
        bind((NewsListEntity.BlockBean.ItemsBean) data, pos);
    }

    public void bind(final NewsListEntity.BlockBean.ItemsBean bean, int pos) {
        // The style is parsed and applied only when this holder's views show a bean they were
        // not last styled for.
        if(styledBean != bean){
            // Unlike the sibling holder, comboFlag is never read here; only the styledBean
            // reference decides whether to restyle.
            LayoutConfigEntity2.NewsListBean.RecommendBean viewStyle;
            if(!TextUtils.isEmpty(bean.getTemplateStyleJson())){
                try {
                    viewStyle = new Gson().fromJson(bean.getTemplateStyleJson(), LayoutConfigEntity2.NewsListBean.RecommendBean.class);
                } catch (Exception e) {
                    viewStyle = ViewStyleUtil.getRecommend();
                }
            }else{
                viewStyle = ViewStyleUtil.getRecommend();
            }
            // A missing style or a missing big-image-subject section leaves the views unstyled,
            // and the bean is still recorded as styled.
            if(viewStyle != null && viewStyle.getBigImageSubject() != null){
                LayoutConfigEntity2.NewsListBean.RecommendBean.BigImageSubject topImageStyle = viewStyle.getBigImageSubject();
                // The extra true argument selects the three-argument setContentView, which the
                // other recommend holders do not use.
                ViewStyleUtil.setContentView(content,topImageStyle,true);
                ViewStyleUtil.setImageView(ivRecommendOneLarge,topImageStyle.getImg());
                ViewStyleUtil.setTextView(status,topImageStyle.getStatus());
                ViewStyleUtil.setTextView(title,topImageStyle.getTitle());
                // The card radius changes only for a value above zero, so a recycled holder given
                // radius 0 keeps whatever radius its card already had.
                int radius = topImageStyle.getImg().getChild().getRadius();
                if(radius > 0){
                    imgCard.setRadius(DisplayUtil.dp2px(imgCard.getContext(),radius));
                }
             }
            bean.setComboFlag(true);
            styledBean = bean;
        }
        // Cover loading happens on every bind, outside the styling check.
        EasyGlide.loadImage(mContext,bean.getSingleCover(), ivRecommendOneLarge);
        icoVaideoStart.setVisibility( bean.getHas_video() == 1 ? View.VISIBLE : View.GONE);

        // The live-status update runs after the status style is applied.
        LiveLayoutStatusUtil.updateLiveLayout(status, bean,true);

        itemView.setOnClickListener(v -> openDetail(bean,v));
        // Appending "" means a null title displays as the text "null".
        title.setText(bean.getTitle()+"");
    }


    private void openDetail(NewsListEntity.BlockBean.ItemsBean bean, View v) {
        NewsUtil.openItem(dispatchNewsDetailService,bean);
    }
}
