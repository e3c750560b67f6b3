/*
 * Turns each view type into the view holder that binds one kind of news-column block. The view
 * types are layout resource ids, chosen per item by the MultiTypeSupport given to the constructor
 * (NewsAdapterUtil builds the usual one from an item's type code). wrapViewHolder compares the
 * incoming id against each known layout in turn and returns the matching holder around the given
 * view. A few layouts share a holder, three holders also receive this adapter, and any id that
 * matches nothing gets the right-image recommendation holder.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.view.View;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.MultiTypeSupport;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.holder1001.ExpressHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.holder1002.TextBulletinHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.holder1003.MarqueeExpressHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.holder1004.ExpressJobHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.holder1005.MarqueeExpressHolder1005;
import com.fenmevik.component.newstwo.mvp.list.holder.holder1101.BannerHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.holder1102.NewBannerHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.holder1103.CarouselHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.holder1104.BannerHolderTitleOutside;
import com.fenmevik.component.newstwo.mvp.list.holder.holder1106.RecommendHolderBlock1106;
import com.fenmevik.component.newstwo.mvp.list.holder.holder1107.RecommendHolderBlock1107;
import com.fenmevik.component.newstwo.mvp.list.holder.holder1108.BannerHolder1108;
import com.fenmevik.component.newstwo.mvp.list.holder.holder1201.HotVideoHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.holder1202.ScrollTitleInsideHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.holder1203.PoliticalSituationSubjectListHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.holder1204.ScrollComplexHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.holder1301.ServiceHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.holder1302and1313.ServiceTwoHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.holder1303.NewVisualHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.holder1304.NewSubjectHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.holder1305.ClassRoomHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.holder1306.NewMatrixGridListHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.holder1307.NewSubjectLeftHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.holder1308.PoliticalSituationSubjectListTwoHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.holder1309.NewSubjectLivingHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.holder1310.TownMenuButtonHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.holder1311.TwoLeaderHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.holder1312.TownGridListHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.holder1315.Button1315Holder;
import com.fenmevik.component.newstwo.mvp.list.holder.holder1316.Button1316Holder;
import com.fenmevik.component.newstwo.mvp.list.holder.holder1317.Button1317Holder;
import com.fenmevik.component.newstwo.mvp.list.holder.holder1401.RecommendList2NHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.holder1402.ActivityItemHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.holder1402.ActivityListHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.holder1402.RecommendBigImage207ItemHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.holder1402.RecommendLeftImageItemHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.holder1402.RecommendOneLargeImageItemHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.holder1402.RecommendOneLargeImageOnlyItemHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.holder1402.RecommendPlainBigImageHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.holder1402.RecommendPlainTextItemHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.holder1402.RecommendRightImageItemHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.holder1402.RecommendShortVideoByKaiHuaHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.holder1402.RecommendShortVideoTitleTop;
import com.fenmevik.component.newstwo.mvp.list.holder.holder1402.RecommendThreeImageHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.holder1402.Service223ItemHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.holder1501.LivePlayerHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.holder1601.NewSubscribeMatrixHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.holder1602.NewMatrixHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.holder1603.MatrixListHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.holder1606.PingHuMatrixListHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.holder1607.MatrixRecommendNewsHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.holder1608.Holder1608;
import com.fenmevik.component.newstwo.mvp.list.holder.holder1609.Holder1609;
import com.fenmevik.component.newstwo.mvp.list.holder.holder1701.Holder1701;
import com.fenmevik.component.newstwo.mvp.list.holder.holder1901.Holder1901;
import com.fenmevik.component.newstwo.mvp.list.holder.holder1902.Holder1902;
import com.fenmevik.component.newstwo.mvp.list.holder.holderother.HeaderHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.holderother.PlaceholderHolder902;
import com.fenmevik.component.newstwo.mvp.list.holder.holderother.VodHolder901;
import com.fenmevik.component.newstwo.mvp.list.holder.holderother.VodListItemHolder903;

import java.util.List;

/**
 * 栏目adapter
 */

public class NewsAdapter<T extends ViewTypeItem> extends BaseRecyclerAdapter<T> {

    /**
     * Hands the item list and the per-item view type strategy straight to BaseRecyclerAdapter.
     * This class keeps no state of its own, so the only way to change which holder an item gets is
     * through the layout id that multiTypeSupport returns for it.
     */
    public NewsAdapter(List<T> data, MultiTypeSupport<T> multiTypeSupport) {
        super(data, multiTypeSupport);
    }

    /**
     * Called with the view type decided by the MultiTypeSupport, so viewType is a layout resource
     * id such as R.layout.newstwo_holder_banner. Because R.layout ids are distinct, at most one
     * branch can match, and the order of the checks does not change the result; it only adds
     * comparisons for types near the end. Each matching branch builds a new holder around the
     * given view on every call.
     */
    @Override
    public BaseViewHolder wrapViewHolder(View view, int layoutId, int viewType) {
        // Block types BLOCK1001 to BLOCK1005 arrive here through their layouts and get the
        // express, rotary bulletin, marquee and job holders. A layout id added to NewsAdapterUtil
        // without a matching branch in this chain falls through to the else at the end.
        if (R.layout.newstwo_new_version_holder_express == viewType) {
            return new ExpressHolder(view);
        } else if (R.layout.newstwo_new_version_holder_head_rotary == viewType) {
            return new TextBulletinHolder(view);
        } else if (R.layout.newstwo_holder_marquee_express == viewType) {
            return new MarqueeExpressHolder(view);
        } else if (R.layout.newstwo_new_version_holder_express_job == viewType) {
            return new ExpressJobHolder(view);
        } else if (R.layout.newstwo_holder_marquee_express1005 == viewType) {
            return new MarqueeExpressHolder1005(view);
        } else if (R.layout.newstwo_holder_banner == viewType) {
            // The layouts for BLOCK1101 through BLOCK1108 come next, each with a holder of its
            // own: banners and carousels first, then the two block recommendation holders and
            // BannerHolder1108.
            return new BannerHolder(view);
        } else if (R.layout.newstwo_new_version_holder_carousel_banner == viewType) {
            return new NewBannerHolder(view);
        } else if (R.layout.newstwo_holder_carousel == viewType) {
            return new CarouselHolder(view);
        } else if (R.layout.newstwo_holder_banner_title_outside == viewType) {
            return new BannerHolderTitleOutside(view);
        } else if (R.layout.news_holder_block_1106 == viewType) {
            return new RecommendHolderBlock1106(view);
        } else if (R.layout.news_holder_block_1107 == viewType) {
            return new RecommendHolderBlock1107(view);
        } else if (R.layout.newstwo_holder_1108 == viewType) {
            return new BannerHolder1108(view);
        } else if (R.layout.newstwo_new_version_holder_scroll_title_outside == viewType) {
            return new HotVideoHolder(view);
        } else if (R.layout.newstwo_new_version_holder_scroll_title_inside == viewType) {
            return new ScrollTitleInsideHolder(view);
        } else if (R.layout.newstwo_holder_political_situation_subject_list == viewType) {
            return new PoliticalSituationSubjectListHolder(view);
        } else if (R.layout.newstwo_new_version_holder_scroll_complex == viewType) {
            return new ScrollComplexHolder(view);
        } else if (R.layout.newstwo_holder_service == viewType) {
            return new ServiceHolder(view);
        } else if (R.layout.newstwo_holder_service_two == viewType) {
            // NewsAdapterUtil returns newstwo_holder_service_two for both BLOCK1302 and BLOCK1313,
            // so those two block types are always shown by the same holder class.
            return new ServiceTwoHolder(view);
        } else if (R.layout.newstwo_holder_visual_list == viewType) {
            return new NewVisualHolder(view);
        } else if (R.layout.newstwo_holder_new_subject_recyclerview_by_kaihua == viewType) {
            return new NewSubjectHolder(view);
        } else if (R.layout.newstwo_holder_town_subscribe_recommand_list == viewType) {
            return new ClassRoomHolder(view);
        } else if (R.layout.newstwo_holder_matrix_list == viewType) {
            return new NewMatrixGridListHolder(view);
        } else if (R.layout.newstwo_holder_new_subject_left_recyclerview_by_kaihua == viewType) {
            return new NewSubjectLeftHolder(view);
        } else if (R.layout.newstwo_holder_two_column_menu_recyclerview_by_kaihua == viewType) {
            return new PoliticalSituationSubjectListTwoHolder(view);
        } else if (R.layout.newstwo_holder_two_subject_living_button == viewType) {
            return new NewSubjectLivingHolder(view);
        } else if (R.layout.newstwo_holder_town_menu == viewType) {
            return new TownMenuButtonHolder(view);
        } else if (R.layout.newstwo_holder_two_leader_by_xihu == viewType) {
            return new TwoLeaderHolder(view);
        } else if (R.layout.newstwo_holder_town_grid_list == viewType) {
            return new TownGridListHolder(view);
        } else if (R.layout.newstwo_holder_1315 == viewType) {
            return new Button1315Holder(view);
        } else if (R.layout.newstwo_holder_1316 == viewType) {
            return new Button1316Holder(view);
        } else if (R.layout.newstwo_holder_1317 == viewType) {
            return new Button1317Holder(view);
        } else if (R.layout.newstwo_holder_new_version_holder_recommend_2n == viewType) {
            return new RecommendList2NHolder(view);
        } else if (R.layout.newstwo_holder_live_player == viewType) {
            // Unlike most holders here, LivePlayerHolder also receives this adapter. The two
            // short-video holders further down are the only other ones built this way, so these
            // three are the holders given a reference to the adapter.
            return new LivePlayerHolder(view, this);
        } else if (R.layout.news_holder_matrix_subscribe == viewType) {
            return new NewSubscribeMatrixHolder(view);
        } else if (R.layout.news_holder_matrix_street_list == viewType) {
            return new NewMatrixHolder(view);
        } else if (R.layout.newstwo_holder_matrix_list_list == viewType) {
            return new MatrixListHolder(view);
        } else if (R.layout.newstwo_holder_ping_hu_matrix_list == viewType) {
            return new PingHuMatrixListHolder(view);
        } else if (R.layout.newstwo_holder_matrix_news == viewType) {
            return new MatrixRecommendNewsHolder(view);
        } else if (R.layout.newstwo_holder_matrix1608 == viewType) {
            return new Holder1608(view);

        } else if (R.layout.newstwo_holder_matrix1609 == viewType) {
            return new Holder1609(view);
        } else  if (R.layout.newstwo_holder_1701==viewType){
            // Holder1701, Holder1901 and Holder1902 take only the view, like the other block
            // holders. From the next branch on, the layouts are the ones NewsAdapterUtil picks for
            // the numeric codes 200 to 240 and 901 to 903 rather than for BLOCK codes.
            return new Holder1701(view);
        } else  if (R.layout.newstwo_holder_1901==viewType){
            return new Holder1901(view);
        } else  if (R.layout.newstwo_holder_1902==viewType){
            return new Holder1902(view);
        }else if (R.layout.newstwo_holder_recommend_sub_holder_plain_big_image == viewType) {//200
            return new RecommendPlainBigImageHolder(view);
        } else if (R.layout.newstwo_holder_recommend_sub_holder_one_large_image == viewType || R.layout.newstwo_holder_recommend_sub_holder_one_large_image_title_top == viewType || R.layout.newstwo_holder_recommend_sub_holder_one_large_image_title_inside == viewType) {
            return new RecommendOneLargeImageItemHolder(view);
        } else if (R.layout.newstwo_activity_item_activity_list == viewType) {
            return new ActivityListHolder(view);
        } else if (R.layout.newstwo_holder_activity_by_kaihua == viewType) {
            return new ActivityItemHolder(view);
        } else if (R.layout.newstwo_holder_recommend_sub_holder_one_large_image_title_only == viewType) {
            return new RecommendOneLargeImageOnlyItemHolder(view);
        } else if (R.layout.newstwo_holder_recommend_big_image_207 == viewType) {
            return new RecommendBigImage207ItemHolder(view);
        } else if (R.layout.newstwo_holder_recommend_sub_holder_video_title_top == viewType) {//211
            // Code 211 here and code 212 in the next branch are the short-video items, and both
            // holders receive this adapter as well as the view.
            return new RecommendShortVideoTitleTop(view, this);
        } else if (R.layout.newstwo_holder_recommend_sub_holder_video_by_kaihua == viewType) {
            return new RecommendShortVideoByKaiHuaHolder(view, this);
        } else if (R.layout.newstwo_holder_recommend_sub_holder_left_image == viewType) {
            return new RecommendLeftImageItemHolder(view);
        } else if (R.layout.newstwo_holder_recommend_sub_holder_right_image == viewType) {
            return new RecommendRightImageItemHolder(view);
        } else if (R.layout.newstwo_holder_recommend_service223 == viewType) {
            return new Service223ItemHolder(view);
        } else if (R.layout.newstwo_holder_recommend_sub_holder_three_image == viewType || R.layout.newstwo_holder_recommend_sub_holder_three_image_title_top == viewType) {
            return new RecommendThreeImageHolder(view);
        } else if (R.layout.newstwo_holder_recommend_sub_holder_plain_text == viewType) {
            return new RecommendPlainTextItemHolder(view);
        } else if (R.layout.newstwo_holder_item_vod_share == viewType) {
            return new VodHolder901(view);
        } else if (R.layout.newstwo_holder_placeholder == viewType) {
            return new PlaceholderHolder902(view);
        } else if (R.layout.newstwo_holder_vod_list_left_image903 == viewType) {
            return new VodListItemHolder903(view);
        } else if (R.layout.newstwo_holder_header == viewType) {
            return new HeaderHolder(view);
        } else {
            return new RecommendRightImageItemHolder(view);
        }
    }
}
