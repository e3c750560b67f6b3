/*
 * Binds a news item into a large-image recommend card. On each bind it takes the item's own style
 * JSON, or the shared recommend style if that JSON is empty or fails to parse, and picks a
 * sub-style by the item's template style value. It applies that sub-style to the content area, the
 * text views, the image and the card's corner radius. After styling, every bind loads the cover
 * image, attaches a click handler that opens the item through the injected dispatch service, shows
 * or hides the video icon, and updates the live-status label. The styling step is skipped when
 * this holder rebinds the same flagged bean.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1402;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonpage.util.LiveLayoutStatusUtil;
import com.fenmevik.component.commonsdk.config.LayoutConfigEntity2;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseRecommendHolder;
import com.google.gson.Gson;

import me.bzcoder.easyglide.EasyGlide;

public class RecommendOneLargeImageItemHolder extends BaseRecommendHolder {

    /**
     * Set by the matching Autowired injector through a route lookup, and passed to
     * NewsUtil.openItem in openDetail.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @BindView(R2.id.iv_recommend_one_large)
    ImageView ivRecommendOneLarge;
    @BindView(R2.id.iv_radio_news)
    ImageView icoVaideoStart;
    @BindView(R2.id.status)
    AppCompatTextView status;
    @BindView(R2.id.content)
    LinearLayout content;
    @BindView(R2.id.imgCard)
    CardView imgCard;

    /**
     * Compared by reference, so an equal but separate bean object still counts as new and is
     * styled again.
     */
    private NewsListEntity.BlockBean.ItemsBean styledBean;

    @Override
    public void setData(Object data, int pos) {
        // The cast throws ClassCastException if the adapter passes any other type.
        bindItem((NewsListEntity.BlockBean.ItemsBean) data, pos);
    }

    public RecommendOneLargeImageItemHolder(View view) {
        super(view);
    }

    @Override
    public void bindItem(final NewsListEntity.BlockBean.ItemsBean bean, int pos) {
        // Base binding runs before styling, so the tag visibility checked in the branches below is
        // read after the base class has bound this bean.
        super.bindItem(bean,pos);

        // comboFlag marks a bean as already styled, and styledBean records the bean last styled in
        // this holder, so later binds of that same bean here go straight to image and click setup.
        if(!bean.isComboFlag() || styledBean != bean){

            LayoutConfigEntity2.NewsListBean.RecommendBean viewStyle;
            // A null or empty JSON string skips parsing, and any parse exception falls back to the
            // same shared style.
            if(!TextUtils.isEmpty(bean.getTemplateStyleJson())){
                try {
                    viewStyle = new Gson().fromJson(bean.getTemplateStyleJson(), LayoutConfigEntity2.NewsListBean.RecommendBean.class);
                } catch (Exception e) {
                    viewStyle = ViewStyleUtil.getRecommend();
                }

            }else{
                viewStyle = ViewStyleUtil.getRecommend();
            }
            // A null style skips all styling, yet the bean is still flagged and recorded below, so
            // later binds of it in this holder do not retry.
            if(viewStyle != null){
                // 4dp is the default corner radius; a sub-style radius above zero replaces it, and
                // zero or a negative value keeps 4dp.
                imgCard.setRadius(DisplayUtil.dp2px(ivRecommendOneLarge.getContext(),4));
                // Appending "" turns the template style into a string, so a null value becomes
                // "null" and matches no branch, leaving only the 4dp radius applied.
                if(TextUtils.equals(bean.getTemplateStyle()+"","202")
                        && viewStyle.getBigImageTitleOutsideTop() != null){

                    LayoutConfigEntity2.NewsListBean.RecommendBean.BigImageTitleOutsideTop style = viewStyle.getBigImageTitleOutsideTop();

                    ViewStyleUtil.setContentView(content,style);
                    ViewStyleUtil.setTextView(tvItemTitle,style.getTitle());
                    ViewStyleUtil.setTextView(tvItemClicked,style.getRead());
                    // The tag style's visible value is forced to 1 on the style object whenever
                    // the tag view is already shown, before that style is applied to the tag.
                    if(tag.getVisibility() == View.VISIBLE){
                        style.getTag().getStyle().setVisible(1);
                    }
                    ViewStyleUtil.setTextView(tag,style.getTag());
                    ViewStyleUtil.setTextView(tvTime,style.getTime());
                    ViewStyleUtil.setTextView(source,style.getReferer());
                    ViewStyleUtil.setImageView(ivRecommendOneLarge,style.getImg());

                    // The radius is in dp; for example, 8 becomes dp2px(context, 8) pixels on the
                    // card.
                    int radius = style.getImg().getChild().getRadius();
                    if(radius > 0){
                        imgCard.setRadius(DisplayUtil.dp2px(ivRecommendOneLarge.getContext(),radius));
                    }
                } else  if(TextUtils.equals(bean.getTemplateStyle()+"","201")
                        && viewStyle.getBigImageTitleOutside() != null){

                    // Same sequence as the "202" branch, except the referer style is applied
                    // before the tag.
                    LayoutConfigEntity2.NewsListBean.RecommendBean.BigImageTitleOutside style = viewStyle.getBigImageTitleOutside();

                    ViewStyleUtil.setContentView(content,style);
                    ViewStyleUtil.setTextView(tvItemTitle,style.getTitle());
                    ViewStyleUtil.setTextView(tvItemClicked,style.getRead());
                    ViewStyleUtil.setTextView(source,style.getReferer());

                    if(tag.getVisibility() == View.VISIBLE){
                        style.getTag().getStyle().setVisible(1);
                    }
                    ViewStyleUtil.setTextView(tag,style.getTag());
                    ViewStyleUtil.setTextView(tvTime,style.getTime());
                    ViewStyleUtil.setImageView(ivRecommendOneLarge,style.getImg());

                    int radius = style.getImg().getChild().getRadius();
                    if(radius > 0){
                        imgCard.setRadius(DisplayUtil.dp2px(ivRecommendOneLarge.getContext(), radius));
                    }
                } else   if(TextUtils.equals(bean.getTemplateStyle()+"","203")
                        && viewStyle.getBigImageTitleInside() != null){

                    // Same sequence again, using the title-inside section for template style
                    // "203".
                    LayoutConfigEntity2.NewsListBean.RecommendBean.BigImageTitleInside style = viewStyle.getBigImageTitleInside();

                    ViewStyleUtil.setContentView(content,style);
                    ViewStyleUtil.setTextView(tvItemTitle,style.getTitle());
                    ViewStyleUtil.setTextView(tvItemClicked,style.getRead());
                    ViewStyleUtil.setTextView(source,style.getReferer());
                    if(tag.getVisibility() == View.VISIBLE){
                        style.getTag().getStyle().setVisible(1);
                    }
                    ViewStyleUtil.setTextView(tag,style.getTag());
                    ViewStyleUtil.setTextView(tvTime,style.getTime());
                    ViewStyleUtil.setImageView(ivRecommendOneLarge,style.getImg());

                    int radius = style.getImg().getChild().getRadius();
                    if(radius > 0){
                        imgCard.setRadius(DisplayUtil.dp2px(ivRecommendOneLarge.getContext(), radius));
                    }
                }
            }
            // The flag and record are set even when no branch matched, so an unmatched template is
            // not re-examined on later binds in this holder.
            bean.setComboFlag(true);
            styledBean = bean;
        }


        // The cover loads on every bind, because recycled views may still show a previous bean's
        // image; R.drawable.loading is passed as the extra drawable argument.
        EasyGlide.loadImage(mContext,bean.getSingleCover(), ivRecommendOneLarge,R.drawable.loading);
        if(bean.getVideos() != null && !bean.getVideos().isEmpty()){
            // The address passed on is the CDN prefix concatenated with the first video's path, so
            // "cdn/" and "v1.mp4" give "cdn/v1.mp4". A null or empty video list skips the call.
            playVideo(bean.getVideo_cdn()+bean.getVideos().get(0).getPath(),bean.getSingleCover(),"");
        }
        // The listener is replaced on every bind, so a click opens the bean currently shown rather
        // than one bound earlier.
        itemView.setOnClickListener(v -> openDetail(bean,v));

        // Only a has_video value of exactly 1 shows the icon; every other value removes it from
        // layout with GONE.
        icoVaideoStart.setVisibility( bean.getHas_video() == 1 ? View.VISIBLE : View.GONE);
        LiveLayoutStatusUtil.updateLiveLayout(status,bean,true);
    }

    /**
     * Called from bindItem with the built video address, the cover URL and an empty title.
     */
    private void playVideo(String videoPath, String videoCover, String videoTitle) {
    }

    private void openDetail(NewsListEntity.BlockBean.ItemsBean bean, View v) {
        // The clicked view is not used; the bean and the injected service alone decide what opens.
        NewsUtil.openItem(dispatchNewsDetailService,bean);
    }

}
