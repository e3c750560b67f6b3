/*
 * Binds a news item into a card that shows only a large image. On every bind it parses the item's
 * style JSON, or falls back to the shared recommend style, because the corner radius is needed for
 * each image load. The content and image styles themselves are applied only when the bean differs
 * from the one last styled in this holder. Clicks on the image open the item through the injected
 * dispatch service.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1402;

import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.config.LayoutConfigEntity2;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R2;
import com.google.gson.Gson;

import me.bzcoder.easyglide.EasyGlide;

public class RecommendPlainBigImageHolder extends BaseViewHolder {
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @BindView(R2.id.plain_big_image)
    AppCompatImageView ivBigImage;

    @BindView(R2.id.content)
    RelativeLayout content;

    /**
     * Compared by reference to decide whether the content and image styles need reapplying.
     */
    private NewsListEntity.BlockBean.ItemsBean styledBean;

    public RecommendPlainBigImageHolder(View view) {
        super(view);
    }

    @Override
    public void setData(Object data, int pos) {
        // A data object of any other type makes this cast throw ClassCastException.
        bind((NewsListEntity.BlockBean.ItemsBean) data, pos);
    }

    public void bind(NewsListEntity.BlockBean.ItemsBean bean, int position) {
        // The style runs once per bean and holder; the image loads on every bind.
        boolean applyStyle = styledBean != bean;
        {
            LayoutConfigEntity2.NewsListBean.RecommendBean viewStyle;
            // Parsing runs on every bind, even when applyStyle is false, since the radius below
            // comes from the parsed style.
            if(!TextUtils.isEmpty(bean.getTemplateStyleJson())){
                try {
                    viewStyle = new Gson().fromJson(bean.getTemplateStyleJson(), LayoutConfigEntity2.NewsListBean.RecommendBean.class);
                } catch (Exception e) {
                    viewStyle = ViewStyleUtil.getRecommend();
                }

            }else{
                viewStyle = ViewStyleUtil.getRecommend();
            }
            // Without a plain-big-image section the image still loads, but without rounded
            // corners.
            if(viewStyle != null && viewStyle.getPlainBigImage() != null){
                LayoutConfigEntity2.NewsListBean.RecommendBean.PlainBigImage plainBigImage = viewStyle.getPlainBigImage();
                if(applyStyle){
                    ViewStyleUtil.setContentView(content,plainBigImage);
                    ViewStyleUtil.setImageView(ivBigImage,plainBigImage.getImg());
                }
                int radius = plainBigImage.getImg().getChild().getRadius();
                // The dp radius is converted to pixels for the rounded load; for example, a radius
                // of 6 becomes dp2px(context, 6), and 0 gives an unrounded image through the same
                // call.
                EasyGlide.loadRoundCornerImage(mContext,bean.getImageURL(),DisplayUtil.dp2px(ivBigImage.getContext(),radius),0,ivBigImage);
            }else{
                EasyGlide.loadImage(mContext,bean.getImageURL(), ivBigImage);
            }
            // Set after either load path, so the style does not run again for this
            // bean in this holder.
            bean.setComboFlag(true);
            styledBean = bean;
        }

        // The click is attached to the image view rather than the whole item, and it is replaced
        // on each bind so it opens the current bean.
        ivBigImage.setOnClickListener(v -> openDetail(bean,v));
    }



    private void openDetail(NewsListEntity.BlockBean.ItemsBean bean, View v) {
        NewsUtil.openItem(dispatchNewsDetailService,bean);
    }


}
