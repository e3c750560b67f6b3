/*
 * Turns a layout configuration into Android view styling. The configuration is parsed once from
 * JSON and cached. The getters walk from the cached root down to one named section and return null
 * as soon as a level is missing. The setters take config beans and apply heights, sizes, margins
 * or padding, gradients, text styles and image visibility; numeric sizes are converted from dp
 * through ViewUtil.dpToPx, and -1 and -2 mean MATCH_PARENT and WRAP_CONTENT. Comma-separated
 * margin and size strings are parsed at call time, so a malformed string throws unless the method
 * catches it. arrangeView maps a four-slot position array to RelativeLayout rules through the two
 * static rule tables.
 */
package com.fenmevik.component.commonpage.config;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenmevik.component.commonsdk.config.ConfigSPUtil;
import com.fenmevik.component.commonsdk.config.LayoutConfigEntity2;
import com.fenmevik.component.commonsdk.config.newsList.BaseConfig;
import com.fenmevik.component.commonsdk.config.newsList.BaseRecommendConfig;
import com.fenmevik.component.commonsdk.config.newsList.ImageViewConfig;
import com.fenmevik.component.commonsdk.config.newsList.NewsListItemBean;
import com.fenmevik.component.commonsdk.config.newsList.TextViewConfig;
import com.fenmevik.component.commonsdk.config.newsList.ViewConfig;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.commonsdk.utils.log.LogUtils;
import com.google.gson.Gson;

import java.util.Map;

/**
 * 描述 bean转功能
 */
public class ViewStyleUtil {
    /**
     * Cached root config shared by every getter. It is filled lazily by getLayoutConfigEntity2 or
     * set directly by setLayoutConfigEntity.
     */
    private static LayoutConfigEntity2 layoutConfigEntity;
    /**
     * Rules toward a sibling anchor, indexed by side in the order left, top, right, bottom. An
     * anchor in the left slot puts the view RIGHT_OF it, and an anchor in the top slot puts the
     * view BELOW it. arrangeView relies on this order matching RelativeLayoutParentRule.
     */
    private static int[] RelativeLayoutRule = new int[]{
            RelativeLayout.RIGHT_OF,
            RelativeLayout.BELOW,
            RelativeLayout.LEFT_OF,
            RelativeLayout.ABOVE};

    /**
     * Parent-alignment rules in the same left, top, right, bottom order, used when a position slot
     * holds "parent".
     */
    private static int[] RelativeLayoutParentRule = new int[]{
            RelativeLayout.ALIGN_PARENT_LEFT,
            RelativeLayout.ALIGN_PARENT_TOP,
            RelativeLayout.ALIGN_PARENT_RIGHT,
            RelativeLayout.ALIGN_PARENT_BOTTOM};

    /**
     * Parses the stored JSON only while the cache is null. If fromJson yields null, nothing is
     * cached and the next call parses again. If it throws, an empty LayoutConfigEntity2 is cached,
     * so later calls return that empty entity and do not retry until setLayoutConfigEntity
     * replaces it.
     */
    public static LayoutConfigEntity2 getLayoutConfigEntity2(){
        try{
            if(layoutConfigEntity == null){
                // The first call to any getter in this class can trigger this parse, because they
                // all go through this method.
                layoutConfigEntity = new Gson().fromJson(ConfigSPUtil.getConfigJson(),LayoutConfigEntity2.class);
            }
        }catch (Exception e) {
            // Falls back to an empty entity so callers get a non-null root whose sections read as
            // missing, rather than an exception.
            layoutConfigEntity = new LayoutConfigEntity2();
            e.printStackTrace();
        }

        return layoutConfigEntity;
    }

    /**
     * Replaces the cached root, and every later getter call sees the new value. Passing null makes
     * the next getLayoutConfigEntity2 call parse the stored JSON again.
     */
    public static void setLayoutConfigEntity(LayoutConfigEntity2 layoutConfigEntity2){
        layoutConfigEntity = layoutConfigEntity2;
    }


    /**
     * Resolves the root through getLayoutConfigEntity2 and returns its tab section. Returns null
     * when either the root or the tab section is missing.
     */
    public static LayoutConfigEntity2.TabBean getTab(int position){
        LayoutConfigEntity2 layoutConfigEntity = getLayoutConfigEntity2();
        if(layoutConfigEntity != null){
            if(layoutConfigEntity.getTab() != null){
                return layoutConfigEntity.getTab();
            }
        }
        return null;
    }


    /**
     * Returns the group header section or null. A bean of this type is what setHead reads its
     * margin string from.
     */
    public static LayoutConfigEntity2.GroupHeader getGroupHeader(){
        LayoutConfigEntity2 layoutConfigEntity = getLayoutConfigEntity2();
        if(layoutConfigEntity != null){
            if(layoutConfigEntity.getGroupHeader() != null){
                return layoutConfigEntity.getGroupHeader();
            }
        }
        return null;
    }

    /**
     * Returns the navigation section from the root, or null when the root or the section is
     * missing.
     */
    public static LayoutConfigEntity2.NavigationBean getNavigation(){
        LayoutConfigEntity2 layoutConfigEntity = getLayoutConfigEntity2();
        if(layoutConfigEntity != null){
            if(layoutConfigEntity.getNavigation() != null){
                return layoutConfigEntity.getNavigation();
            }
        }
        return null;
    }

    /**
     * Returns the whole newsList section. The section getters below read their beans from this
     * same object.
     */
    public static LayoutConfigEntity2.NewsListBean getNewsListBean(){
        LayoutConfigEntity2 layoutConfigEntity = getLayoutConfigEntity2();
        if(layoutConfigEntity != null){
            if(layoutConfigEntity.getNewsList() != null){
                return layoutConfigEntity.getNewsList();
            }
        }
        return null;
    }


    /**
     * The section getters from here on follow the same walk: root, then newsList, then the named
     * section. Each returns null at the first missing level, so a caller must check for null
     * before passing the result to a setter that dereferences its config.
     */
    public static LayoutConfigEntity2.NewsListBean.BulletinImage getBulletinImage(){
        LayoutConfigEntity2 layoutConfigEntity = getLayoutConfigEntity2();
        if(layoutConfigEntity != null){
            if(layoutConfigEntity.getNewsList() != null){
                LayoutConfigEntity2.NewsListBean newsListBean = layoutConfigEntity.getNewsList();
                if(newsListBean != null){
                    if(newsListBean.getBulletinImage() != null){
                        return newsListBean.getBulletinImage();
                    }

                }
            }
        }
        return null;
    }

    /**
     * Same walk as getBulletinImage, ending at the bulletin text section.
     */
    public static LayoutConfigEntity2.NewsListBean.BulletinText getBulletinText(){
        LayoutConfigEntity2 layoutConfigEntity = getLayoutConfigEntity2();
        if(layoutConfigEntity != null){
            if(layoutConfigEntity.getNewsList() != null){
                LayoutConfigEntity2.NewsListBean newsListBean = layoutConfigEntity.getNewsList();
                if(newsListBean != null){
                    if(newsListBean.getBulletinText() != null){
                        return newsListBean.getBulletinText();
                    }

                }
            }
        }
        return null;
    }

    /**
     * Returns the marquee section under newsList, or null.
     */
    public static LayoutConfigEntity2.NewsListBean.MarqueeExpress getMarqueeExpress(){
        LayoutConfigEntity2 layoutConfigEntity = getLayoutConfigEntity2();
        if(layoutConfigEntity != null){
            if(layoutConfigEntity.getNewsList() != null){
                LayoutConfigEntity2.NewsListBean newsListBean = layoutConfigEntity.getNewsList();
                if(newsListBean != null){
                    if(newsListBean.getMarqueeExpress() != null){
                        return newsListBean.getMarqueeExpress();
                    }

                }
            }
        }
        return null;
    }

    /**
     * Returns the express job section under newsList, or null.
     */
    public static LayoutConfigEntity2.NewsListBean.ExpressJob getExpressJob(){
        LayoutConfigEntity2 layoutConfigEntity = getLayoutConfigEntity2();
        if(layoutConfigEntity != null){
            if(layoutConfigEntity.getNewsList() != null){
                LayoutConfigEntity2.NewsListBean newsListBean = layoutConfigEntity.getNewsList();
                if(newsListBean != null){
                    if(newsListBean.getExpressJob() != null){
                        return newsListBean.getExpressJob();
                    }
                }
            }
        }
        return null;
    }


    /**
     * Returns the common banner section under newsList, or null.
     */
    public static LayoutConfigEntity2.NewsListBean.BannerCommon getBannerCommon(){
        LayoutConfigEntity2 layoutConfigEntity = getLayoutConfigEntity2();
        if(layoutConfigEntity != null){
            if(layoutConfigEntity.getNewsList() != null){
                LayoutConfigEntity2.NewsListBean newsListBean = layoutConfigEntity.getNewsList();
                if(newsListBean != null ){
                    if(newsListBean.getBannerCommon() != null){
                        return newsListBean.getBannerCommon();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the carousel banner section, a separate field from the carousel returned by
     * getCarousel.
     */
    public static LayoutConfigEntity2.NewsListBean.CarouselBanner getCarouselBanner(){
        LayoutConfigEntity2 layoutConfigEntity = getLayoutConfigEntity2();
        if(layoutConfigEntity != null){
            if(layoutConfigEntity.getNewsList() != null){
                LayoutConfigEntity2.NewsListBean newsListBean = layoutConfigEntity.getNewsList();
                if(newsListBean != null ){
                    if(newsListBean.getCarouselBanner() != null){
                        return newsListBean.getCarouselBanner();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the banner section whose getter name marks the title as outside, or null.
     */
    public static LayoutConfigEntity2.NewsListBean.BannerCommonTitleOutSide getBannerCommonTitleOutSide(){
        LayoutConfigEntity2 layoutConfigEntity = getLayoutConfigEntity2();
        if(layoutConfigEntity != null){
            if(layoutConfigEntity.getNewsList() != null){
                LayoutConfigEntity2.NewsListBean newsListBean = layoutConfigEntity.getNewsList();
                if(newsListBean != null ){
                    if(newsListBean.getBannerCommonTitleOutSide() != null){
                        return newsListBean.getBannerCommonTitleOutSide();
                    }
                }
            }
        }
        return null;
    }


    /**
     * Returns the Banner1106 section under newsList, or null.
     */
    public static LayoutConfigEntity2.NewsListBean.Banner1106 getBanner1106(){
        LayoutConfigEntity2 layoutConfigEntity = getLayoutConfigEntity2();
        if(layoutConfigEntity != null){
            if(layoutConfigEntity.getNewsList() != null){
                LayoutConfigEntity2.NewsListBean newsListBean = layoutConfigEntity.getNewsList();
                if(newsListBean != null ){
                    if(newsListBean.getBanner1106() != null){
                        return newsListBean.getBanner1106();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the carousel section under newsList, or null.
     */
    public static LayoutConfigEntity2.NewsListBean.Carousel getCarousel(){
        LayoutConfigEntity2 layoutConfigEntity = getLayoutConfigEntity2();
        if(layoutConfigEntity != null){
            if(layoutConfigEntity.getNewsList() != null){
                LayoutConfigEntity2.NewsListBean newsListBean = layoutConfigEntity.getNewsList();
                if(newsListBean != null ){
                    if(newsListBean.getCarousel() != null){
                        return newsListBean.getCarousel();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the waterfall flow section under newsList, or null.
     */
    public static LayoutConfigEntity2.NewsListBean.WaterfallFlow getWaterfallFlow(){
        LayoutConfigEntity2 layoutConfigEntity = getLayoutConfigEntity2();
        if(layoutConfigEntity != null){
            if(layoutConfigEntity.getNewsList() != null){
                LayoutConfigEntity2.NewsListBean newsListBean = layoutConfigEntity.getNewsList();
                if(newsListBean != null ){
                    if(newsListBean.getWaterfallFlow() != null){
                        return newsListBean.getWaterfallFlow();
                    }
                }
            }
        }
        return null;
    }


    /**
     * Returns the outside-title scroll section, a separate field from the one read by
     * getScrollTitleInside.
     */
    public static LayoutConfigEntity2.NewsListBean.ScrollTitleOutside getScrollTitleOutside(){
        LayoutConfigEntity2 layoutConfigEntity = getLayoutConfigEntity2();
        if(layoutConfigEntity != null){
            if(layoutConfigEntity.getNewsList() != null){
                LayoutConfigEntity2.NewsListBean newsListBean = layoutConfigEntity.getNewsList();
                if(newsListBean != null ){
                    if(newsListBean.getScrollTitleOutside() != null){
                        return newsListBean.getScrollTitleOutside();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the inside-title scroll section under newsList, or null.
     */
    public static LayoutConfigEntity2.NewsListBean.ScrollTitleInside getScrollTitleInside(){
        LayoutConfigEntity2 layoutConfigEntity = getLayoutConfigEntity2();
        if(layoutConfigEntity != null){
            if(layoutConfigEntity.getNewsList() != null){
                LayoutConfigEntity2.NewsListBean newsListBean = layoutConfigEntity.getNewsList();
                if(newsListBean != null ){
                    if(newsListBean.getScrollTitleInside() != null){
                        return newsListBean.getScrollTitleInside();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the political scroll section under newsList, or null.
     */
    public static LayoutConfigEntity2.NewsListBean.ScrollPolitical getScrollPolitical(){
        LayoutConfigEntity2 layoutConfigEntity = getLayoutConfigEntity2();
        if(layoutConfigEntity != null){
            if(layoutConfigEntity.getNewsList() != null){
                LayoutConfigEntity2.NewsListBean newsListBean = layoutConfigEntity.getNewsList();
                if(newsListBean != null ){
                    if(newsListBean.getScrollPolitical() != null){
                        return newsListBean.getScrollPolitical();
                    }
                }
            }
        }
        return null;
    }

    /**
     * The method name carries the 1311 suffix, but the bean is read from the getTwoLeader field of
     * newsList.
     */
    public static LayoutConfigEntity2.NewsListBean.TwoLeader1311 getTwoLeader1311(){
        LayoutConfigEntity2 layoutConfigEntity = getLayoutConfigEntity2();
        if(layoutConfigEntity != null){
            if(layoutConfigEntity.getNewsList() != null){
                LayoutConfigEntity2.NewsListBean newsListBean = layoutConfigEntity.getNewsList();
                if(newsListBean != null ){
                    if(newsListBean.getTwoLeader() != null){
                        return newsListBean.getTwoLeader();
                    }
                }
            }
        }
        return null;
    }


    /**
     * Returns the complex scroll section under newsList, or null.
     */
    public static LayoutConfigEntity2.NewsListBean.ScrollComplex getScrollComplex(){
        LayoutConfigEntity2 layoutConfigEntity = getLayoutConfigEntity2();
        if(layoutConfigEntity != null){
            if(layoutConfigEntity.getNewsList() != null){
                LayoutConfigEntity2.NewsListBean newsListBean = layoutConfigEntity.getNewsList();
                if(newsListBean != null ){
                    if(newsListBean.getScrollComplex() != null){
                        return newsListBean.getScrollComplex();
                    }
                }
            }
        }
        return null;
    }


    /**
     * Returns the single menu button section under newsList, or null.
     */
    public static LayoutConfigEntity2.NewsListBean.SingleMenuButton getSingleMenuButton(){
        LayoutConfigEntity2 layoutConfigEntity = getLayoutConfigEntity2();
        if(layoutConfigEntity != null){
            if(layoutConfigEntity.getNewsList() != null){
                LayoutConfigEntity2.NewsListBean newsListBean = layoutConfigEntity.getNewsList();
                if(newsListBean != null ){
                    if(newsListBean.getSingleMenuButton() != null){
                        return newsListBean.getSingleMenuButton();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the multiple-lines menu button section. Its type is the one setItemContentView takes
     * for item sizing and item margins.
     */
    public static LayoutConfigEntity2.NewsListBean.MultipleLinesMenuButton getMultipleLinesMenuButton(){
        LayoutConfigEntity2 layoutConfigEntity = getLayoutConfigEntity2();
        if(layoutConfigEntity != null){
            if(layoutConfigEntity.getNewsList() != null){
                LayoutConfigEntity2.NewsListBean newsListBean = layoutConfigEntity.getNewsList();
                if(newsListBean != null ){
                    if(newsListBean.getMultipleLinesMenuButton() != null){
                        return newsListBean.getMultipleLinesMenuButton();
                    }
                }
            }
        }
        return null;
    }


    /**
     * Returns the same MultipleLinesMenuButton type as getMultipleLinesMenuButton, but from the
     * separate 1313 field. Either result can be passed to setItemContentView.
     */
    public static LayoutConfigEntity2.NewsListBean.MultipleLinesMenuButton getMultipleLinesMenuButton1313(){
        LayoutConfigEntity2 layoutConfigEntity = getLayoutConfigEntity2();
        if(layoutConfigEntity != null){
            if(layoutConfigEntity.getNewsList() != null){
                LayoutConfigEntity2.NewsListBean newsListBean = layoutConfigEntity.getNewsList();
                if(newsListBean != null ){
                    if(newsListBean.getMultipleLinesMenuButton1313() != null){
                        return newsListBean.getMultipleLinesMenuButton1313();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the new subject menu button section under newsList, or null.
     */
    public static LayoutConfigEntity2.NewsListBean.NewSubjectMenuButton getNewSubjectMenuButton(){
        LayoutConfigEntity2 layoutConfigEntity = getLayoutConfigEntity2();
        if(layoutConfigEntity != null){
            if(layoutConfigEntity.getNewsList() != null){
                LayoutConfigEntity2.NewsListBean newsListBean = layoutConfigEntity.getNewsList();
                if(newsListBean != null ){
                    if(newsListBean.getNewSubjectMenuButton() != null){
                        return newsListBean.getNewSubjectMenuButton();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the town menu button section under newsList, or null.
     */
    public static LayoutConfigEntity2.NewsListBean.TownMenuButton getTownMenuButton(){
        LayoutConfigEntity2 layoutConfigEntity = getLayoutConfigEntity2();
        if(layoutConfigEntity != null){
            if(layoutConfigEntity.getNewsList() != null){
                LayoutConfigEntity2.NewsListBean newsListBean = layoutConfigEntity.getNewsList();
                if(newsListBean != null ){
                    if(newsListBean.getTownMenuButton() != null){
                        return newsListBean.getTownMenuButton();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the classroom menu button section under newsList, or null.
     */
    public static LayoutConfigEntity2.NewsListBean.ClassroomMenuButton getClassroomMenuButton(){
        LayoutConfigEntity2 layoutConfigEntity = getLayoutConfigEntity2();
        if(layoutConfigEntity != null){
            if(layoutConfigEntity.getNewsList() != null){
                LayoutConfigEntity2.NewsListBean newsListBean = layoutConfigEntity.getNewsList();
                if(newsListBean != null ){
                    if(newsListBean.getClassroomMenuButton() != null){
                        return newsListBean.getClassroomMenuButton();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Reads the section in one chained call. This stays null-safe because newsList was checked on
     * the line before.
     */
    public static LayoutConfigEntity2.NewsListBean.TwoSubjectMenuButton getTwoSubjectMenuButton(){
        LayoutConfigEntity2 layoutConfigEntity = getLayoutConfigEntity2();
        if(layoutConfigEntity != null){
            if(layoutConfigEntity.getNewsList() != null){
                LayoutConfigEntity2.NewsListBean.TwoSubjectMenuButton twoSubjectMenuButton = layoutConfigEntity.getNewsList().getTwoSubjectMenuButton();
                if(twoSubjectMenuButton != null ){
                    return twoSubjectMenuButton;
                }
            }
        }
        return null;
    }

    /**
     * Same chained read as getTwoSubjectMenuButton, ending at the left-variant field.
     */
    public static LayoutConfigEntity2.NewsListBean.TwoSubjectLeftMenuButton getTwoSubjectLeftMenuButton(){
        LayoutConfigEntity2 layoutConfigEntity = getLayoutConfigEntity2();
        if(layoutConfigEntity != null){
            if(layoutConfigEntity.getNewsList() != null){
                LayoutConfigEntity2.NewsListBean.TwoSubjectLeftMenuButton twoSubjectLeftMenuButton = layoutConfigEntity.getNewsList().getTwoSubjectLeftMenuButton();
                if(twoSubjectLeftMenuButton != null ){
                    return twoSubjectLeftMenuButton;
                }
            }
        }
        return null;
    }

    /**
     * Chained read of the new subject living section. It returns null when the root, newsList or
     * the section is missing.
     */
    public static LayoutConfigEntity2.NewsListBean.NewSubjectLiving getNewSubjectLiving(){
        LayoutConfigEntity2 layoutConfigEntity = getLayoutConfigEntity2();
        if(layoutConfigEntity != null){
            if(layoutConfigEntity.getNewsList() != null){
                LayoutConfigEntity2.NewsListBean.NewSubjectLiving newSubjectLiving = layoutConfigEntity.getNewsList().getNewSubjectLiving();
                if(newSubjectLiving != null ){
                    return newSubjectLiving;
                }
            }
        }
        return null;
    }

    /**
     * Chained read of the political menu button section. It returns null when any level is
     * missing.
     */
    public static LayoutConfigEntity2.NewsListBean.PoliticalMenuButton getPoliticalMenuButton(){
        LayoutConfigEntity2 layoutConfigEntity = getLayoutConfigEntity2();
        if(layoutConfigEntity != null){
            if(layoutConfigEntity.getNewsList() != null){
                LayoutConfigEntity2.NewsListBean.PoliticalMenuButton politicalMenuButton = layoutConfigEntity.getNewsList().getPoliticalMenuButton();
                if(politicalMenuButton != null ){
                    return politicalMenuButton;
                }
            }
        }
        return null;
    }

    /**
     * Returns the Recommend2N section under newsList, or null.
     */
    public static LayoutConfigEntity2.NewsListBean.Recommend2N getRecommend2N(){
        LayoutConfigEntity2 layoutConfigEntity = getLayoutConfigEntity2();
        if(layoutConfigEntity != null){
            if(layoutConfigEntity.getNewsList() != null){
                LayoutConfigEntity2.NewsListBean newsListBean = layoutConfigEntity.getNewsList();
                if(newsListBean != null ){
                    if(newsListBean.getRecommend2N() != null){
                        return newsListBean.getRecommend2N();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the matrix menu button section under newsList, or null.
     */
    public static LayoutConfigEntity2.NewsListBean.MatrixMenuButton getMatrixMenuButton(){
        LayoutConfigEntity2 layoutConfigEntity = getLayoutConfigEntity2();
        if(layoutConfigEntity != null){
            if(layoutConfigEntity.getNewsList() != null){
                LayoutConfigEntity2.NewsListBean newsListBean = layoutConfigEntity.getNewsList();
                if(newsListBean != null ){
                    if(newsListBean.getMatrixMenuButton() != null){
                        return newsListBean.getMatrixMenuButton();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Chained read of the recommend section under newsList. It returns null when any level is
     * missing.
     */
    public static LayoutConfigEntity2.NewsListBean.RecommendBean getRecommend(){
        LayoutConfigEntity2 layoutConfigEntity = getLayoutConfigEntity2();
        if(layoutConfigEntity != null){
            if(layoutConfigEntity.getNewsList() != null){
                LayoutConfigEntity2.NewsListBean.RecommendBean recommendBean = layoutConfigEntity.getNewsList().getRecommend();
                if(recommendBean != null){
                    return recommendBean;
                }
            }
        }
        return null;
    }

    /**
     * The return type is MatrixRecommendNews, but the value comes from the getRecommendNews field
     * of newsList.
     */
    public static LayoutConfigEntity2.NewsListBean.MatrixRecommendNews getMatrixRecommendNews(){
        LayoutConfigEntity2 layoutConfigEntity = getLayoutConfigEntity2();
        if(layoutConfigEntity != null){
            if(layoutConfigEntity.getNewsList() != null){
                LayoutConfigEntity2.NewsListBean newsListBean = layoutConfigEntity.getNewsList();
                if(newsListBean != null ){
                    if(newsListBean.getRecommendNews() != null){
                        return newsListBean.getRecommendNews();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Settings hang directly off the root, not under newsList, so only one level is checked.
     */
    public static LayoutConfigEntity2.Settings  getSettings(){
        LayoutConfigEntity2 layoutConfigEntity = getLayoutConfigEntity2();
        if(layoutConfigEntity != null){
            if(layoutConfigEntity.getSettings() != null){
                return layoutConfigEntity.getSettings();
            }
        }
        return null;
    }

    /**
     * Height rule shared by the setters below: a positive value goes through ViewUtil.dpToPx, -1 means
     * MATCH_PARENT, and -2 means WRAP_CONTENT. Zero and other negative values leave the current
     * height unchanged. The view must already have layout params, because they are modified in
     * place.
     */
    public static void setContainerView(View subject,BaseConfig config){
        // The subject and config must be non-null, because both are dereferenced without checks.
        Context context = subject.getContext();
        ViewGroup.LayoutParams layoutParams = subject.getLayoutParams();

        // Example: a height of 48 becomes (int) ViewUtil.dpToPx(context, 48f), and the cast
        // truncates any fraction of a pixel.
        if(config.getHeight() > 0){
            layoutParams.height = (int) ViewUtil.dpToPx(context,Float.valueOf(config.getHeight()));
        }else if(config.getHeight() == -1){  //匹配父布局
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }else if(config.getHeight() == -2){  //包裹内容
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // Setting the params again, even though they were edited in place, is what makes the view
        // request a new layout with the new height.
        subject.setLayoutParams(layoutParams);
    }

    /**
     * Any exception from the three-argument form is dropped. Its fresh params are applied only as
     * its last step, so a failure while parsing the margin string leaves the view with its
     * previous params.
     */
    public static void setContentView(View subject, BaseRecommendConfig config){
        try{
            setContentView(subject,config,false);
        }catch (Exception e){}
    }

    /**
     * Builds fresh params rather than editing the existing ones, so rules, weights or margins that
     * were already on the view are discarded. The parent type must be known before this call,
     * because a detached view has no parent and takes the LinearLayout branch.
     */
    public static void setContentView(View subject,BaseRecommendConfig config,boolean isItem){
        // isItem only chooses the starting width: MATCH_PARENT for items and WRAP_CONTENT
        // otherwise. The starting height is WRAP_CONTENT in both cases, and the config may
        // override it.
        if(isItem){
            if(subject.getParent() instanceof RelativeLayout){
                // The params class must match the parent type, because a layout casts a child's
                // params to its own subclass.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                setRelativeLayoutParams(subject,config,layoutParams);
            }else {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                setLinearLayoutParams(subject,config,layoutParams);
            }

        }else{
            if(subject.getParent() instanceof RelativeLayout){
                // The non-item case starts with WRAP_CONTENT on both sides. The config height rule
                // then replaces the height only for a positive value, -1 or -2.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                setRelativeLayoutParams(subject,config,layoutParams);

            }else {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                setLinearLayoutParams(subject,config,layoutParams);

            }
        }
    }

    /**
     * Margin string format is type,left,top,right,bottom. Type 1 applies the four values as
     * margins and zeroes padding; any other type applies them as padding and zeroes margins.
     * Example: "1,10,5,10,5" sets margins from 10, 5, 10, 5 through ViewUtil.dpToPx with padding 0,
     * while "0,10,5,10,5" does the reverse.
     */
    private static void setLinearLayoutParams(View subject, BaseRecommendConfig config, LinearLayout.LayoutParams layoutParams) {
        Context context = subject.getContext();
        // Same height rule as setContainerView, applied to the new params. A config height of 0
        // keeps WRAP_CONTENT.
        if(config.getHeight() > 0){
            layoutParams.height = (int) ViewUtil.dpToPx(context,Float.valueOf(config.getHeight()));
        }else if(config.getHeight() == -1){  //匹配父布局
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }else if(config.getHeight() == -2){  //包裹内容
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        // 格式: 类型(1为外边距，否则为内边距),左,上,右,下
        String[] margins = config.getMargin().split(",");
        if(margins != null && margins.length > 0){
            // margins[0] must parse as an int, and five fields are needed. A string such as
            // "1,10,5" throws ArrayIndexOutOfBoundsException at margins[3], and a null margin
            // string throws before the split.
            if(Integer.valueOf(margins[0]) == 1){
                layoutParams.setMargins((int) ViewUtil.dpToPx(context,Float.valueOf(margins[1])) ,
                        (int) ViewUtil.dpToPx(context,Float.valueOf(margins[2])) ,
                        (int) ViewUtil.dpToPx(context,Float.valueOf(margins[3])) ,
                        (int) ViewUtil.dpToPx(context,Float.valueOf(margins[4])));
                // Only one of margin or padding is kept, so values left by an earlier call in the
                // other mode do not remain.
                subject.setPadding(0,0,0,0);
            }else{
                subject.setPadding((int) ViewUtil.dpToPx(context,Float.valueOf(margins[1])) ,
                        (int) ViewUtil.dpToPx(context,Float.valueOf(margins[2])) ,
                        (int) ViewUtil.dpToPx(context,Float.valueOf(margins[3])) ,
                        (int) ViewUtil.dpToPx(context,Float.valueOf(margins[4])));
                // Margins are cleared when padding mode is chosen, for the same reason as padding
                // is cleared in the margin branch.
                layoutParams.setMargins(0,0,0,0);
            }
        }
        // Applied last, so the view only sees the new size and margins once every field has
        // parsed.
        subject.setLayoutParams(layoutParams);
    }

    /**
     * The RelativeLayout counterpart of setLinearLayoutParams. It uses the same height rule and
     * the same type,left,top,right,bottom margin format, but it writes into
     * RelativeLayout.LayoutParams. The new params carry no rules, so any alignment must be added
     * after this call.
     */
    private static void setRelativeLayoutParams(View subject, BaseRecommendConfig config, RelativeLayout.LayoutParams layoutParams) {
        Context context = subject.getContext();
        if(config.getHeight() > 0){
            layoutParams.height = (int) ViewUtil.dpToPx(context,Float.valueOf(config.getHeight()));
        }else if(config.getHeight() == -1){  //匹配父布局
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }else if(config.getHeight() == -2){  //包裹内容
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        String[] margins = config.getMargin().split(",");
        if(margins != null && margins.length > 0){
            // Example: "0,12,6,12,6" takes the padding branch and sets padding from 12, 6, 12, 6
            // dp with margins 0.
            if(Integer.valueOf(margins[0]) == 1){
                layoutParams.setMargins((int) ViewUtil.dpToPx(context,Float.valueOf(margins[1])) ,
                        (int) ViewUtil.dpToPx(context,Float.valueOf(margins[2])) ,
                        (int) ViewUtil.dpToPx(context,Float.valueOf(margins[3])) ,
                        (int) ViewUtil.dpToPx(context,Float.valueOf(margins[4])));
                subject.setPadding(0,0,0,0);
            }else{
                subject.setPadding((int) ViewUtil.dpToPx(context,Float.valueOf(margins[1])) ,
                        (int) ViewUtil.dpToPx(context,Float.valueOf(margins[2])) ,
                        (int) ViewUtil.dpToPx(context,Float.valueOf(margins[3])) ,
                        (int) ViewUtil.dpToPx(context,Float.valueOf(margins[4])));
                layoutParams.setMargins(0,0,0,0);
            }
        }
        subject.setLayoutParams(layoutParams);
    }

    /**
     * Always builds RelativeLayout.LayoutParams whatever the parent is, so the subject is expected
     * to sit in a RelativeLayout. width and height are raw pixel or MATCH_PARENT/WRAP_CONTENT
     * values used as given, and only the height can be overridden by itemHeight.
     */
    public static void setItemContentView(View subject, int width, int height, LayoutConfigEntity2.NewsListBean.MultipleLinesMenuButton config){
        Context context = subject.getContext();
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width,height);
        // Example: an itemHeight of 60 replaces the height argument with the pixels for 60 dp,
        // while an itemHeight of 0 keeps the height argument.
        if(config.getItemHeight() > 0){
            layoutParams.height = (int) ViewUtil.dpToPx(context,Float.valueOf(config.getItemHeight()));
        }else if(config.getItemHeight() == -1){  //匹配父布局
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }else if(config.getItemHeight() == -2){  //包裹内容
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // The item margin string is read only when the subject is itself a RelativeLayout or a
        // LinearLayout. Any other view gets only the size.
        if(subject instanceof RelativeLayout){
            // Uses the same type,left,top,right,bottom format as setLinearLayoutParams, here taken
            // from itemMargin. Fewer than five fields throws, and nothing in this method catches
            // it.
            String[] margins = config.getItemMargin().split(",");
            if(margins != null && margins.length > 0){
                if(Integer.valueOf(margins[0]) == 1){
                    layoutParams.setMargins((int) ViewUtil.dpToPx(context,Float.valueOf(margins[1])) ,
                            (int) ViewUtil.dpToPx(context,Float.valueOf(margins[2])) ,
                            (int) ViewUtil.dpToPx(context,Float.valueOf(margins[3])) ,
                            (int) ViewUtil.dpToPx(context,Float.valueOf(margins[4])));
                    subject.setPadding(0,0,0,0);
                }else{
                    subject.setPadding((int) ViewUtil.dpToPx(context,Float.valueOf(margins[1])) ,
                            (int) ViewUtil.dpToPx(context,Float.valueOf(margins[2])) ,
                            (int) ViewUtil.dpToPx(context,Float.valueOf(margins[3])) ,
                            (int) ViewUtil.dpToPx(context,Float.valueOf(margins[4])));
                    layoutParams.setMargins(0,0,0,0);
                }
            }
        }else if(subject instanceof LinearLayout){
            String[] margins = config.getItemMargin().split(",");
            if(margins != null && margins.length > 0){
                if(Integer.valueOf(margins[0]) == 1){
                    layoutParams.setMargins((int) ViewUtil.dpToPx(context,Float.valueOf(margins[1])) ,
                            (int) ViewUtil.dpToPx(context,Float.valueOf(margins[2])) ,
                            (int) ViewUtil.dpToPx(context,Float.valueOf(margins[3])) ,
                            (int) ViewUtil.dpToPx(context,Float.valueOf(margins[4])));
                    subject.setPadding(0,0,0,0);
                }else{
                    subject.setPadding((int) ViewUtil.dpToPx(context,Float.valueOf(margins[1])) ,
                            (int) ViewUtil.dpToPx(context,Float.valueOf(margins[2])) ,
                            (int) ViewUtil.dpToPx(context,Float.valueOf(margins[3])) ,
                            (int) ViewUtil.dpToPx(context,Float.valueOf(margins[4])));
                    layoutParams.setMargins(0,0,0,0);
                }
            }
        }
        // The new params replace the old ones, so margins set by an earlier call are lost unless
        // the margin string sets them again.
        subject.setLayoutParams(layoutParams);
    }

    /**
     * Edits the view's existing params in place, so the view must already be attached to a parent
     * or otherwise have params. Other fields keep their values and only the height, plus the
     * margins for RelativeLayout subjects, change.
     */
    public static void setContentView(View subject, NewsListItemBean config){
        Context context = subject.getContext();
        ViewGroup.LayoutParams layoutParams = subject.getLayoutParams();
        if(config.getHeight() > 0){
            layoutParams.height = (int) ViewUtil.dpToPx(context,Float.valueOf(config.getHeight()));
        }else if(config.getHeight() == -1){  //匹配父布局
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }else if(config.getHeight() == -2){  //包裹内容
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        // Margins apply only when the subject is itself a RelativeLayout. Its params must then be
        // RelativeLayout.LayoutParams, which depends on its parent, or the cast throws.
        if(subject instanceof RelativeLayout){
            // This object is the same one held in layoutParams, so the margins set here and the
            // height set above are both carried by the setLayoutParams call below.
            RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) ((RelativeLayout)subject).getLayoutParams();

            // The type field margins[0] is not read here, and fields 1 to 4 are always used as
            // margins. Example: "1,8,0,8,0" gives margins of 8, 0, 8 and 0 dp converted to pixels.
            String[] margins = config.getMargin().split(",");
            relativeLayoutParams.setMargins((int) ViewUtil.dpToPx(context,Float.valueOf(margins[1])) ,
                    (int) ViewUtil.dpToPx(context,Float.valueOf(margins[2])) ,
                    (int) ViewUtil.dpToPx(context,Float.valueOf(margins[3])) ,
                    (int) ViewUtil.dpToPx(context,Float.valueOf(margins[4])));

        }

        subject.setLayoutParams(layoutParams);
    }

    /**
     * Replaces the header's params with MATCH_PARENT × WRAP_CONTENT plus margins from groupHeader,
     * so any earlier size or rules on the header are dropped.
     */
    public static void setHead(RelativeLayout subject, LayoutConfigEntity2.GroupHeader groupHeader){
        Context context = subject.getContext();
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);

        if(subject instanceof RelativeLayout){
            // Like setContentView for NewsListItemBean, this ignores the type field and needs at
            // least five fields. A shorter string throws ArrayIndexOutOfBoundsException before any
            // params are applied.
            String[] margins = groupHeader.getMargin().split(",");
            layoutParams.setMargins((int) ViewUtil.dpToPx(context,Float.valueOf(margins[1])) ,
                    (int) ViewUtil.dpToPx(context,Float.valueOf(margins[2])) ,
                    (int) ViewUtil.dpToPx(context,Float.valueOf(margins[3])) ,
                    (int) ViewUtil.dpToPx(context,Float.valueOf(margins[4])));
        }

        subject.setLayoutParams(layoutParams);
    }

    /**
     * count is parsed from a string, and a non-numeric value throws. A count of zero or below
     * leaves visibility as it is, unlike setImageView, which hides the view. size is
     * "width,height", for example "120,80", and needs both fields. Each side follows the rule >0
     * through ViewUtil.dpToPx, -1 MATCH_PARENT, -2 WRAP_CONTENT; any other value keeps the current
     * size.
     */
    public static void setView(View subject, ImageViewConfig config){
        Context context = subject.getContext();
        ImageViewConfig.ChildBean child = config.getChild();
        // Integer.valueOf throws NumberFormatException for a non-numeric count and
        // NullPointerException for a null one, and neither is caught here.
        int count = Integer.valueOf(child.getCount());
        if(count > 0){
            subject.setVisibility(View.VISIBLE);
            // A size without a comma splits into one field, and reading size[1] below then throws.
            // An empty size string does the same.
            String[] size = child.getSize().split(",");
            if(size != null){
                ViewGroup.LayoutParams layoutParams = subject.getLayoutParams();
                // The width uses the int overload of dpToPx. Example: "120,80" gives about 120 dp
                // by 80 dp in pixels, and "-1,0" gives MATCH_PARENT width while keeping the
                // current height.
                if(Integer.valueOf(size[0]) > 0){
                    layoutParams.width = (int) ViewUtil.dpToPx(context,Integer.valueOf(size[0]));
                }else if(Integer.valueOf(size[0]) == -1){   //匹配父控件
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                }else if(Integer.valueOf(size[0]) == -2){
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                if(Integer.valueOf(size[1]) > 0) {
                    layoutParams.height = (int) ViewUtil.dpToPx(context, Integer.valueOf(size[1]));
                }else if(Integer.valueOf(size[1]) == -1){   //匹配父控件
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                }else if(Integer.valueOf(size[1]) == -2){
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                // The params were edited in place, so the view must already have params. This call
                // makes the new size take effect.
                subject.setLayoutParams(layoutParams);
            }
        }
    }



    /**
     * Both arguments are null-checked and a missing style is skipped. Any background set here
     * replaces the view's existing background.
     */
    public static void setViewGradient(View subject,ViewConfig config){

        if(subject == null || config == null)return;
        // shadowColor is read as "start,end". A value with one or three colors leaves the
        // background untouched.
        if(config.getStyle() != null && !TextUtils.isEmpty(config.getStyle().getShadowColor())){
            String[] gradientColor =  config.getStyle().getShadowColor().split(",");
            if(gradientColor.length == 2){
                // Color.parseColor throws IllegalArgumentException for an unparseable color, and
                // nothing here catches it, so the background stays as it was.
                int[] color = new int[] {Color.parseColor(gradientColor[0]),Color.parseColor(gradientColor[1])};//分别为开始颜色，结束颜色
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,color);
                // The radius is given in dp. Example: a radius of 8 becomes
                // DisplayUtil.dp2px(context, 8), which is applied to both bottom corners.
                int radiusPx = DisplayUtil.dp2px(subject.getContext(),config.getStyle().getRadius());
                // GradientDrawable reads the array as four x,y pairs in the order top-left,
                // top-right, bottom-right, bottom-left.
                gradientDrawable.setCornerRadii(new float[] { 0, 0,0, 0,radiusPx,radiusPx,radiusPx,radiusPx});//仅底部两个角为圆角
                subject.setBackground(gradientDrawable);
            }
        }
    }

    /**
     * A visible value of 1 shows and styles the view, 0 hides it, and any other value leaves it as
     * it is. Steps run in order inside one try, so an exception keeps the steps already applied
     * and skips the rest.
     */
    public static void setTextView(TextView subject, TextViewConfig config){
        try{
            Context context = subject.getContext();
            // The context is fetched before this check, so a null subject throws and is logged in
            // the catch instead of returning early.
            if(config == null || config.getStyle() == null)return;
            TextViewConfig.StyleBean style = config.getStyle();
            if(style.getVisible() == 1){
                subject.setVisibility(View.VISIBLE);
                if(subject.getTextSize() != style.getTextSize()){
                    // The one-argument setTextSize reads the value in sp units.
                    subject.setTextSize(style.getTextSize());
                }
                if(!TextUtils.equals(subject.getTextColors().toString(),style.getTextColor())){
                    // An invalid color string throws here, which leaves the text size applied and
                    // skips the line, bold, length and font steps.
                    subject.setTextColor(Color.parseColor(style.getTextColor()));
                }

                // Max lines are set only for a positive number of lines, so 0 keeps the view's
                // current limit.
                if(subject.getMaxLines() != style.getNumberOfLines() && style.getNumberOfLines() > 0){
                    subject.setMaxLines(style.getNumberOfLines());
                }
                if( style.getIsBold() == 1){
                    // This bold typeface is overwritten if a font family below also matches,
                    // because that family's typeface is set later.
                    subject.setTypeface(Typeface.DEFAULT_BOLD);  //加粗
                    subject.postInvalidate();
                }
                int filterCount = subject.getFilters().length;
                if(filterCount >= 0 && style.getLength() > 0){
                    // The new array replaces every input filter the view had with a single length
                    // cap. Example: a length of 20 limits the text to 20 characters.
                    subject.setFilters(new InputFilter[]{new InputFilter.LengthFilter(style.getLength())});
                }
                if(!TextUtils.isEmpty(style.getAndroidFamilyName())){
                    // Only these two exact, case-sensitive names load an asset font. Any other
                    // non-empty name keeps the current typeface, and a missing asset file throws
                    // into the catch below.
                    if(TextUtils.equals("siyuan",style.getAndroidFamilyName())){
                        Typeface fromAsset = Typeface.createFromAsset(context.getAssets(), "fonts/sy_medium.ttf");
                        subject.setTypeface(fromAsset);
                    }else if(TextUtils.equals("SiYuanHeavy",style.getAndroidFamilyName())){
                        Typeface fromAsset = Typeface.createFromAsset(context.getAssets(), "fonts/sy_heavy.ttf");
                        subject.setTypeface(fromAsset);
                    }
                }
            }else if(style.getVisible() == 0){
                subject.setVisibility(View.GONE);
            }

        }catch (Exception e){
            // Only the exception message is logged, under the "style_error" tag, and the view
            // keeps whatever was applied before the failure.
            LogUtils.logDebug("style_error",e.getMessage());
        }

    }

    /**
     * Each side string is read as "x,value", and only the second field is used. For example,
     * "parent,12" gives a margin of ViewUtil.dpToPx of 12. A side without exactly two fields gets
     * margin 0, and a non-numeric value throws.
     */
    public static void setImageViewLayout(View subject,ImageViewConfig config){
        Context context = subject.getContext();
        ImageViewConfig.LayoutBean layout = config.getLayout();
        config.getChild();
        if(layout != null){
            // A null params object makes the MarginLayoutParams copy constructor below throw, so
            // the view needs params before this call.
            ViewGroup.LayoutParams layoutParams = subject.getLayoutParams();

            ViewGroup.MarginLayoutParams mlp = null;
            // Params that already support margins are edited in place. Other params are copied
            // into a plain MarginLayoutParams that keeps only the width and height.
            if ((layoutParams instanceof ViewGroup.MarginLayoutParams)) {
                mlp = (ViewGroup.MarginLayoutParams)layoutParams;
            } else {
                mlp = new ViewGroup.MarginLayoutParams(layoutParams);
            }

            String[] left = layout.getLeft().split(",");
            // A side such as "parent" with one field gets margin 0 instead of throwing. A side
            // such as "a,b,c" with three fields is also ignored.
            float leftMargin = left.length == 2 ? ViewUtil.dpToPx(context,Float.valueOf(left[1])) : 0f;
            String[] top = layout.getTop().split(",");
            float topMargin = top.length == 2 ? ViewUtil.dpToPx(context,Float.valueOf(top[1])) : 0f;
            String[] right = layout.getRight().split(",");
            float rightMargin = right.length == 2 ? ViewUtil.dpToPx(context,Float.valueOf(right[1])) : 0f;
            String[] bottom = layout.getBottom().split(",");
            float bottomMargin = bottom.length == 2 ? ViewUtil.dpToPx(context,Float.valueOf(bottom[1])) : 0f;

            // The float results are truncated by the cast. Example: 31.5 px becomes 31.
            mlp.setMargins((int)leftMargin, (int)topMargin, (int)rightMargin, (int)bottomMargin);

            subject.setLayoutParams(mlp);
        }
    }


    /**
     * A count of zero or below hides the view. The whole body runs inside a try, so a bad count or
     * size string is logged and the view keeps its earlier visibility and size.
     */
    public static void setImageView(ImageView subject, ImageViewConfig config){
        try{
            Context context = subject.getContext();
            config.getLayout();
            ImageViewConfig.ChildBean child = config.getChild();
            int count = Integer.valueOf(child.getCount());
            if(count > 0){
                subject.setVisibility(View.VISIBLE);
                // Each side follows the same rule as setView: >0 through ViewUtil.dpToPx, -1
                // MATCH_PARENT, -2 WRAP_CONTENT, and other values keep the current size.
                if (child.getSize() != null && !TextUtils.isEmpty(child.getSize())) {
                    String[] size = child.getSize().split(",");

                    ViewGroup.LayoutParams layoutParams = subject.getLayoutParams();
                    if (Integer.valueOf(size[0]) > 0) {
                        layoutParams.width = (int) ViewUtil.dpToPx(context, Integer.valueOf(size[0]));
                    } else if (Integer.valueOf(size[0]) == -1) {   //匹配父控件
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    } else if (Integer.valueOf(size[0]) == -2) {
                        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    }

                    if (Integer.valueOf(size[1]) > 0) {
                        layoutParams.height = (int) ViewUtil.dpToPx(context, Integer.valueOf(size[1]));
                    } else if (Integer.valueOf(size[1]) == -1) {   //匹配父控件
                        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    } else if (Integer.valueOf(size[1]) == -2) {
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    }
                    // The existing params were edited in place, and setting them again makes the
                    // new size take effect.
                    subject.setLayoutParams(layoutParams);
                }
            }else{
                subject.setVisibility(View.GONE);
            }
        }catch (Exception e){
            LogUtils.logDebug("style_error",e.getMessage());
        }

    }

    /**
     * This is an instance method, unlike the rest of this class, so it needs an object of this
     * class. It only changes the given params object and does not apply it, so the caller must
     * still call setLayoutParams.
     */
    public void setViewPosition(View view, RelativeLayout.LayoutParams layoutParams, TextViewConfig.LayoutBean layout, int[] parentRules){
        Context context = view.getContext();
        // Each side must have at least two fields, because [1] is read unconditionally. Example:
        // "parent,10" gives a margin of 10 dp converted, while "nil" throws
        // ArrayIndexOutOfBoundsException.
        String[] left = layout.getLeft().split(",");
        String[] top = layout.getTop().split(",");
        String[] right = layout.getRight().split(",");
        String[] bottom = layout.getBottom().split(",");
        layoutParams.setMargins((int) ViewUtil.dpToPx(context,Float.valueOf(left[1])),
                (int) ViewUtil.dpToPx(context,Float.valueOf(top[1])),
                (int) ViewUtil.dpToPx(context,Float.valueOf(right[1])),
                (int) ViewUtil.dpToPx(context,Float.valueOf(bottom[1])));
    }

    // position 依次对应左、上、右、下；"nil" 表示不设置，"parent" 表示相对父布局，其余为参照控件的 key
    private static void arrangeView(View view, Map<String, View>allSorted, RelativeLayout.LayoutParams layoutParams,String[] position){
        // Fresh WRAP_CONTENT params are built and applied, so any size, margins or rules already
        // on the view are replaced by the rules added here.
        RelativeLayout.LayoutParams layoutParams_positon = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);


        // position may hold at most four entries, because index i also reads the rule tables. A
        // fifth entry throws ArrayIndexOutOfBoundsException.
        for(int i = 0 ;i<position.length;i ++){
            String anchor = position[i];
            if(!TextUtils.equals(anchor,"nil")){
                if(TextUtils.equals(anchor,"parent")){
                    layoutParams_positon.addRule(RelativeLayoutParentRule[i]);
                }else{
                    // The key must exist in allSorted, or get returns null and this line throws.
                    // Example: {"parent","title","nil","nil"} adds ALIGN_PARENT_LEFT and BELOW the
                    // view stored under "title", using that view's id.
                    layoutParams_positon.addRule(RelativeLayoutRule[i],allSorted.get(position[i]).getId());
                }
            }
        }

        // Rules based on ids only resolve when the anchor views have ids and share the same
        // RelativeLayout parent as this view.
        view.setLayoutParams(layoutParams_positon);

    }
}
