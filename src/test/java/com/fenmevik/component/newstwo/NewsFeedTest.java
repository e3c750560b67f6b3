package com.fenmevik.component.newstwo;

import static com.fenmevik.component.newstwo.NewsScreens.row;
import static com.fenmevik.component.newstwo.NewsScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.mvp.doushortvideo.DouShortVideoDeatilActivity;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailActivity;
import com.fenmevik.component.commonpage.mvp.webview.AskPolityActivity;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.matrix.mvp.matrixdetail.MatrixDetailActivity;
import com.fenmevik.component.newstwo.mvp.list.NewsListActivity;
import com.fenmevik.component.newstwo.mvp.list.NewsListFragment;
import com.fenmevik.testing.AppTestRunner;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jude.rollviewpager.RollPagerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import stubserver.StubServer;

/** The channel feed: its pages, every block and item type by its holder, taps, and its other sources. */
@RunWith(AppTestRunner.class)
public class NewsFeedTest {

    private StubServer server;

    @After
    public void closeScreens() {
        NewsScreens.close();
    }

    @Before
    public void setUp() {
        server = StubServer.ensureStarted();
        server.reset();
        NewsScreens.startRouter();
    }

    private RecyclerView feed(int id, String type, String... extra) {
        NewsListFragment feed = (NewsListFragment) NewsScreens.show(NewsScreens.route("/news_two/news_list_fragment")
                .withInt("id", id).withString("name", "推荐").withString("type", type)
                .withString(extra.length > 0 ? extra[0] : "order", extra.length > 1 ? extra[1] : null));
        RecyclerView list = feed.getView().findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    private static List<String> holders(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) out.add(row(list, i).getClass().getSimpleName());
        return out;
    }

    @Test
    public void everyBlockAndItemTypeIsShownByItsHolderAndATapOpensTheItem() {
        RecyclerView list = feed(101, "default");
        assertEquals(Arrays.asList("BannerHolder", "ExpressHolder", "HeaderHolder", "RecommendRightImageItemHolder",
                "RecommendLeftImageItemHolder", "RecommendOneLargeImageItemHolder", "RecommendOneLargeImageItemHolder",
                "RecommendOneLargeImageItemHolder", "RecommendPlainTextItemHolder", "RecommendThreeImageHolder",
                "RecommendThreeImageHolder", "RecommendPlainBigImageHolder", "RecommendOneLargeImageOnlyItemHolder",
                "RecommendBigImage207ItemHolder", "NewBannerHolder", "TextBulletinHolder", "MarqueeExpressHolder",
                "ExpressJobHolder", "MarqueeExpressHolder1005", "CarouselHolder", "BannerHolderTitleOutside",
                "RecommendHolderBlock1106", "RecommendHolderBlock1107", "BannerHolder1108", "HotVideoHolder",
                "ScrollTitleInsideHolder", "PoliticalSituationSubjectListHolder", "ScrollComplexHolder", "ServiceHolder",
                "ServiceTwoHolder", "NewVisualHolder", "NewSubjectHolder", "ClassRoomHolder", "NewMatrixGridListHolder",
                "NewSubjectLeftHolder", "PoliticalSituationSubjectListTwoHolder", "NewSubjectLivingHolder",
                "TownMenuButtonHolder", "TwoLeaderHolder", "TownGridListHolder", "ServiceTwoHolder", "Button1315Holder",
                "Button1316Holder", "Button1317Holder", "RecommendList2NHolder", "ActivityListHolder",
                "ActivityItemHolder", "RecommendShortVideoTitleTop", "RecommendShortVideoByKaiHuaHolder",
                "Service223ItemHolder", "LivePlayerHolder", "NewSubscribeMatrixHolder", "NewMatrixHolder",
                "MatrixListHolder", "PingHuMatrixListHolder", "MatrixRecommendNewsHolder", "Holder1608", "Holder1609",
                "Holder1701", "Holder1901", "Holder1902"), holders(list));
        assertTrue(playing(row(list, 47).itemView).contains("/media/v24001.mp4"));
        assertTrue(playing(row(list, 50).itemView).contains("/media/live1.m3u8"));
        View first = row(list, 3).itemView;
        assertTrue(NewsScreens.texts(first).contains("全民健身运动会报名开始，12个项目等你来"));

        first.performClick();
        Intent open = NewsScreens.nextStarted();
        assertEquals(NewsDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("20001", open.getStringExtra("id"));
        assertEquals("101", open.getStringExtra("gs_channel_id"));
    }

    @Test
    public void theEventTownGridAndSubscriptionRowsOpenWhatTheyShow() {
        RecyclerView list = feed(101, "default");
        View event = row(list, 45).itemView;
        assertTrue(NewsScreens.texts(event).contains("宝剑锻造技艺展"));
        event.findViewById(R.id.content).performClick();
        Intent page = NewsScreens.nextStarted();
        assertEquals(AskPolityActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(server.root() + "h5/activity/sword.html", page.getStringExtra("url"));
        assertEquals("宝剑锻造技艺展", page.getStringExtra("title"));

        RecyclerView towns = row(list, 39).itemView.findViewById(R.id.recyclerViewId);
        NewsScreens.layout(towns);
        towns.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent account = NewsScreens.nextStarted();
        assertEquals(MatrixDetailActivity.class.getName(), account.getComponent().getClassName());
        assertEquals("3001", account.getStringExtra("id"));

        row(list, 51).itemView.findViewById(R.id.more_matrix).performClick();
        assertEquals("405", NewsScreens.nextStarted().getStringExtra("id"));
    }

    private static String playing(View row) {
        CommonVideoView player = row.findViewById(R.id.video_player);
        return String.valueOf(player.dataSourceObjects[0]);
    }

    /** The block at a feed position as the server sent it, with a change made to its JSON. */
    private static NewsListEntity.BlockBean changed(RecyclerView list, int position, Consumer<JsonObject> change) {
        Gson gson = new Gson();
        JsonObject block = gson.toJsonTree(((BaseRecyclerAdapter<?>) list.getAdapter()).getData().get(position)).getAsJsonObject();
        change.accept(block);
        return gson.fromJson(block, NewsListEntity.BlockBean.class);
    }

    /** A new holder of the position's type, bound to the block and laid out. */
    private static View boundTo(RecyclerView list, int position, NewsListEntity.BlockBean block) {
        BaseViewHolder holder = (BaseViewHolder) list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        holder.setData(block, position);
        holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        holder.itemView.layout(0, 0, 1080, holder.itemView.getMeasuredHeight());
        return holder.itemView;
    }

    @Test
    public void aBannerPageOpensTheItemItShows() {
        RecyclerView list = feed(101, "default");
        View banner = row(list, 23).itemView;
        NewsTwoScreens.tap(banner, "湿地公园迎来候鸟观测季");
        assertEquals("21002", NewsScreens.nextStarted().getStringExtra("id"));
    }

    @Test
    public void aBulletinRowBoundAgainShowsItsItemsOnce() {
        RecyclerView list = feed(101, "default");
        RecyclerView.ViewHolder row = row(list, 15);
        list.getAdapter().bindViewHolder(row, 15);
        NewsListEntity.BlockBean block = (NewsListEntity.BlockBean) ((BaseRecyclerAdapter<?>) list.getAdapter()).getData().get(15);
        ViewGroup bulletins = row.itemView.findViewById(R.id.bulletinviewId);
        assertEquals(block.getItems().size(), bulletins.getChildCount());
    }

    @Test
    public void aBannerStyleWithoutDotColoursShowsTheDefaultDots() {
        RecyclerView list = feed(101, "default");
        View banner = boundTo(list, 0, changed(list, 0, block -> block.addProperty("templateStyleJson", "{\"height\":180}")));
        RollPagerView pager = banner.findViewById(R.id.banner_view);
        assertTrue(pager.getViewPager().getAdapter().getCount() > 0);
    }

    @Test
    public void aCountdownTimeWithoutTheClockTimeShowsTheRowWithoutACountdown() {
        RecyclerView list = feed(101, "default");
        View countdown = boundTo(list, 58, changed(list, 58, block ->
                block.getAsJsonArray("items").get(0).getAsJsonObject().addProperty("countdownToTime", "2030-10-01")));
        RecyclerView rows = countdown.findViewById(R.id.recycleviewId);
        NewsScreens.frames();
        assertEquals(1, rows.getChildCount());
    }

    @Test
    public void aSecondVideoTappedInTheVideoStripStartsAtThatVideoOnly() {
        RecyclerView list = feed(101, "default");
        RecyclerView strip = row(list, 22).itemView.findViewById(R.id.recommend_block_1107);
        NewsScreens.layout(strip);
        strip.findViewHolderForAdapterPosition(0).itemView.performClick();
        NewsScreens.nextStarted();
        strip.findViewHolderForAdapterPosition(1).itemView.performClick();
        NewsScreens.nextStarted();
        NewsListEntity.BlockBean.ItemsBean[] sent = new Gson().fromJson(DouShortVideoDeatilActivity.pendingItemsJson,
                NewsListEntity.BlockBean.ItemsBean[].class);
        List<Boolean> starts = new ArrayList<>();
        for (NewsListEntity.BlockBean.ItemsBean item : sent) starts.add(item.isStartPosition());
        assertEquals(Arrays.asList(false, true, false), starts);
    }

    @Test
    public void blockHeadsShowTheChannelStatisticsAndHideThemWhenThereAreNone() {
        RecyclerView list = feed(101, "default");
        View head = row(list, 2).itemView;
        waitFor(() -> NewsScreens.texts(head).contains("发帖量：128"));
        assertTrue(NewsScreens.texts(head).containsAll(Arrays.asList("周阅读量：3400", "总阅读量：56800")));
        StubServer.Request asked = server.received("/api/algo/getChannelStatistics").get(0);
        assertEquals("5003", asked.param("channel_id"));
        assertEquals("1020", asked.param("product_id"));

        View bulletin = row(list, 15).itemView;
        waitFor(() -> server.received("/api/algo/getChannelStatistics").size() == 2);
        waitFor(() -> bulletin.findViewById(R.id.reading).getVisibility() == View.GONE);
    }

    @Test
    public void pullToRefreshReloadsTheFirstPageAndScrollingToTheEndLoadsTheNextOnesUntilNoneIsLeft() {
        RecyclerView list = feed(101, "default");
        int firstPage = list.getAdapter().getItemCount();
        SmartRefreshLayout refresh = NewsScreens.host().findViewById(R.id.refreshLayout);

        NewsScreens.scrollToEnd(list);
        waitFor(() -> list.getAdapter().getItemCount() == firstPage + 5);
        assertEquals("2", server.received("/channels/getChannelsInfo").get(1).query.get("page"));
        assertEquals("PlaceholderHolder902", NewsScreens.bound(list, firstPage).getClass().getSimpleName());
        assertEquals("VodListItemHolder903", NewsScreens.bound(list, firstPage + 1).getClass().getSimpleName());
        NewsScreens.scrollToEnd(list);
        waitFor(() -> server.received("/channels/getChannelsInfo").size() == 3);
        NewsScreens.scrollToEnd(list);
        NewsScreens.idle();
        assertEquals(3, server.received("/channels/getChannelsInfo").size());
        assertEquals(firstPage + 5, list.getAdapter().getItemCount());

        refresh.autoRefresh();
        waitFor(() -> server.received("/channels/getChannelsInfo").size() == 4);
        waitFor(() -> list.getAdapter().getItemCount() == firstPage);
        assertEquals("1", server.received("/channels/getChannelsInfo").get(3).query.get("page"));
    }

    @Test
    public void townSubscriptionSearchAndPingHuHaoListsComeFromTheirOwnSources() {
        RecyclerView town = feed(102, "default", "category_town_id", "300");
        assertEquals("300", server.received("/columns_common/102").get(0).query.get("category_town_id"));
        assertTrue(NewsScreens.texts(row(town, 0).itemView).contains("本地：菜市场完成改造"));

        feed(406, "subscription");
        assertEquals("406", server.received("/matrixSub/getData").get(0).param("channelId"));

        RecyclerView search = feed(0, "search", "name", "道路");
        assertEquals("道路", server.received("/es/articles/search").get(0).query.get("keywords"));
        assertEquals(1, search.getAdapter().getItemCount());
        assertTrue(NewsScreens.texts(row(search, 0).itemView).contains("城区三条道路完成提升改造"));

        feed(401, "ping_hu_hao_list");
        assertEquals("401", server.received("/channels/pinghuhao").get(0).query.get("channelId"));
    }

    @Test
    public void aBlocksMoreOpensTheListOfItsItems() {
        RecyclerView feed = feed(101, "default");
        row(feed, 2).itemView.findViewById(R.id.head_more).performClick();
        Intent open = NewsScreens.nextStarted();
        assertEquals("5003", open.getStringExtra("id"));
        NewsListActivity page = Robolectric.buildActivity(NewsListActivity.class, open).setup().get();
        waitFor(() -> page.findViewById(R.id.recyclerView) != null);
        RecyclerView list = page.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 11);
        assertTrue(NewsScreens.texts(row(list, 0).itemView).contains("全民健身运动会报名开始，12个项目等你来"));

        View cover = row(feed, 60).itemView.findViewById(R.id.more);
        assertEquals(Arrays.asList("更多"), NewsScreens.texts(cover));
        cover.performClick();
        assertEquals("5046", NewsScreens.nextStarted().getStringExtra("id"));
    }

    @Test
    public void aBlocksListPageShowsTheChannelUnderItsTitle() {
        Intent intent = new Intent(NewsScreens.app(), NewsListActivity.class).putExtra("id", "102")
                .putExtra("title", "本地").putExtra("type", "default").putExtra("picture", "");
        NewsListActivity page = Robolectric.buildActivity(NewsListActivity.class, intent).setup().get();
        waitFor(() -> !server.received("/channels/getChannelsInfo").isEmpty());
        assertEquals("本地", ((TextView) page.findViewById(R.id.public_toolbar_title)).getText().toString());
        assertEquals("102", server.received("/channels/getChannelsInfo").get(0).query.get("channelId"));
        assertEquals(View.INVISIBLE, page.findViewById(R.id.public_toolbar_menu).getVisibility());
    }

    @Test
    public void aListPageOpenedWithoutANumericIdStillOpens() {
        Intent intent = new Intent(NewsScreens.app(), NewsListActivity.class).putExtra("id", "abc")
                .putExtra("title", "本地").putExtra("type", "default").putExtra("picture", "");
        NewsListActivity page = Robolectric.buildActivity(NewsListActivity.class, intent).setup().get();
        assertEquals("本地", ((TextView) page.findViewById(R.id.public_toolbar_title)).getText().toString());
    }
}
