/*
 * Draws one row of a two-item block with a rounded cover, a title and an intro. bindItem loads the
 * cover with a 22dp corner when the item has one. Depending on blockStyle, it then parses the
 * style JSON into a TwoSubjectMenuButton for BLOCK1304 or a TwoSubjectLeftMenuButton for
 * BLOCK1307, falling back to ViewStyleUtil's default on empty or unparseable JSON. The style is
 * applied to the cover, title and intro, and a configured corner radius above zero reloads the
 * cover with that radius. Last, the item's title and intro are set, or their views are hidden when
 * empty.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1304;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.config.LayoutConfigEntity2;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.google.gson.Gson;

import me.bzcoder.easyglide.EasyGlide;

public class NewSubjectItemHolder extends BaseViewHolder {

    //标题
    @BindView(R2.id.title) AppCompatTextView title;

    //简介
    @BindView(R2.id.intro) AppCompatTextView intro;


    //封面图
    @BindView(R2.id.cover)  AppCompatImageView cover;

    //样式配置json
    private String styleJson;

    /**
     * Compared against "BLOCK1304" and "BLOCK1307"; any other value skips styling and leaves only
     * the 22dp corner and the item text.
     */
    private String blockStyle;

    public NewSubjectItemHolder(View itemView, String blockStyle, String styleJson) {
        super(itemView);
        this.styleJson = styleJson;
        this.blockStyle = blockStyle;
    }


    public void bindItem(NewsListEntity.BlockBean.ItemsBean item, int pos) {

        // An empty or null cover hides the image view, and a present one makes it visible again,
        // which matters because rows are reused for other items.
        if (TextUtils.isEmpty(item.getSingleCover())) {
            cover.setVisibility(View.GONE);
        } else {
            cover.setVisibility(View.VISIBLE);
            EasyGlide.loadRoundCornerImage(mContext, item.getSingleCover(), DisplayUtil.dp2px(mContext,22.0F), 0, cover, R.drawable.zhengqing_default);

        }


        if (TextUtils.equals(blockStyle, "BLOCK1304")){

            LayoutConfigEntity2.NewsListBean.TwoSubjectMenuButton button;
            if (!TextUtils.isEmpty(styleJson)) {
                try {
                    button = new Gson().fromJson(styleJson, LayoutConfigEntity2.NewsListBean.TwoSubjectMenuButton.class);
                } catch (Exception e) {
                    button = ViewStyleUtil.getTwoSubjectMenuButton();
                }
            } else {
                button = ViewStyleUtil.getTwoSubjectMenuButton();
            }
            if (button != null) {
                ViewStyleUtil.setImageView(cover, button.getImg());

                //配置了圆角且有封面时，按配置的圆角重新加载图片
                boolean needLoad = false;
                // Reloading needs both a positive radius and a cover URL: radius 10 on an item
                // with a cover reloads with dp2px of 10 in place of the 22dp first load, while
                // radius 0 keeps the 22dp corner.
                if (button.getImg().getChild() != null && button.getImg().getChild().getRadius() > 0 && !TextUtils.isEmpty(item.getSingleCover())){
                    needLoad = true;
                }

                if (needLoad){
                    // Visibility is set again after the style step so the reloaded cover is shown.
                    cover.setVisibility(View.VISIBLE);
                    EasyGlide.loadRoundCornerImage(mContext, item.getSingleCover(), DisplayUtil.dp2px(mContext,button.getImg().getChild().getRadius()), 0, cover, R.drawable.zhengqing_default);
                }


                ViewStyleUtil.setTextView(title, button.getTitle());
                ViewStyleUtil.setTextView(intro,button.getIntro());
            }
        }else if (TextUtils.equals(blockStyle, "BLOCK1307")){


            // Same steps as the BLOCK1304 branch, only with the left-menu style type and its
            // default.
            LayoutConfigEntity2.NewsListBean.TwoSubjectLeftMenuButton button;
            if (!TextUtils.isEmpty(styleJson)) {
                try {
                    button = new Gson().fromJson(styleJson, LayoutConfigEntity2.NewsListBean.TwoSubjectLeftMenuButton.class);
                } catch (Exception e) {
                    button = ViewStyleUtil.getTwoSubjectLeftMenuButton();
                }
            } else {
                button = ViewStyleUtil.getTwoSubjectLeftMenuButton();
            }
            if (button != null) {
                ViewStyleUtil.setImageView(cover, button.getImg());

                //配置了圆角且有封面时，按配置的圆角重新加载图片
                boolean needLoad = false;
                if (button.getImg().getChild() != null && button.getImg().getChild().getRadius() > 0 && !TextUtils.isEmpty(item.getSingleCover())){
                    needLoad = true;
                }

                if (needLoad){
                    cover.setVisibility(View.VISIBLE);
                    EasyGlide.loadRoundCornerImage(mContext, item.getSingleCover(), DisplayUtil.dp2px(mContext,button.getImg().getChild().getRadius()), 0, cover, R.drawable.zhengqing_default);
                }

                ViewStyleUtil.setTextView(title, button.getTitle());
                ViewStyleUtil.setTextView(intro,button.getIntro());
            }
        }

        // Item text is set after the style, so the style changes appearance and never content; an
        // empty or null title hides its view, and a non-empty one shows it again for reused rows.
        if(TextUtils.isEmpty(item.getTitle())){
             title.setVisibility(View.GONE);
        }else{
            title.setVisibility(View.VISIBLE);
            String itemTitle = "";
            if (item.getTitle() != null){
                itemTitle = item.getTitle();
            }
            title.setText(itemTitle);
        }

        // The intro follows the same rule: empty or null hides the view, and non-empty shows it
        // with the text.
        if (TextUtils.isEmpty(item.getIntro())){
            intro.setVisibility(View.GONE);
        }else {
            intro.setVisibility(View.VISIBLE);
            String itemIntro = "";
            if (item.getIntro() != null){
                itemIntro = item.getIntro();
            }
            intro.setText(itemIntro);
        }


    }
    @Override
    public void setData(Object data, int position) {
        // setData casts to an item, so any other object type throws ClassCastException.
        bindItem((NewsListEntity.BlockBean.ItemsBean) data,position);
    }



}
