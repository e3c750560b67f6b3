package com.fenmevik.modulesearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.app.app.RouteTables;
import com.fenmevik.component.commonpage.config.status.AppStatusSettingUtils;
import com.fenmevik.component.commonpage.mvp.mall.home.MallIndexActivity;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailActivity;
import com.fenmevik.component.commonsdk.utils.save.AppConfigUtil;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.voice.VoiceSearchData;
import com.fenmevik.component.modulesearch.R;
import com.fenmevik.component.modulevoice.mvp.VoiceSearchDialog;
import com.fenmevik.modulesearch.mvp.search.SearchActivity;
import com.fenmevik.modulesearch.mvp.search.SearchTwoActivity;
import com.fenmevik.testing.AppTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Search (modulesearch) and voice search (modulevoice). */
@RunWith(AppTestRunner.class)
public class SearchTest {

    private StubServer server;

    /** A page that hosts the news tab's header, as the news tab does. */
    public static class Tab extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new LinearLayout(inflater.getContext());
        }
    }

    @Before
    public void setUp() {
        server = StubServer.ensureStarted();
        server.reset();
        RouteTables.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theHeadersSearchOpensTheSearchPageWithHotTagsAndResultsByRelevanceOrTime() {
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Tab tab = new Tab();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        AppStatusSettingUtils.setTopStyle(tab, AppStatusSettingUtils.TOP_STYLE_MODE_ONE);
        ((ViewGroup) tab.getView()).getChildAt(0).findViewById(R.id.iv_top_search).performClick();
        SearchActivity page = open(SearchActivity.class);

        ViewGroup tags = page.findViewById(R.id.hot_tagFlowLayout);
        waitFor(() -> tags.getChildCount() == 6);
        assertEquals("1020", server.received("/products/getAppHotSearch").get(0).query.get("appId"));
        assertEquals("社区", ((TextView) tags.getChildAt(0)).getText().toString());

        // an empty keyword is refused
        page.findViewById(R.id.tv_search).performClick();
        idle();
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, page.findViewById(R.id.search_result_layout).getVisibility());

        tags.getChildAt(0).performClick();
        waitFor(() -> server.received("/es/articles/search").size() == 1);
        RecyclerView results = page.findViewById(R.id.recyclerView);
        waitFor(() -> results.getAdapter().getItemCount() == 3);
        StubServer.Request asked = server.received("/es/articles/search").get(0);
        assertEquals("社区", asked.query.get("keywords"));
        assertEquals("relation", asked.query.get("order"));
        assertEquals("社区", ((EditText) page.findViewById(R.id.et_search_content)).getText().toString());
        assertEquals(Arrays.asList("社区网格员招聘", "新建社区卫生服务中心投入使用", "人大代表走进社区听民意"), titles(results));

        page.findViewById(R.id.rb2).performClick();
        waitFor(() -> server.received("/es/articles/search").size() == 2);
        RecyclerView byTime = page.findViewById(R.id.recyclerView);
        waitFor(() -> byTime != results && byTime.getAdapter().getItemCount() == 3);
        assertEquals("published_at_desc", server.received("/es/articles/search").get(1).query.get("order"));
        assertEquals(Arrays.asList("社区网格员招聘", "人大代表走进社区听民意", "新建社区卫生服务中心投入使用"), titles(byTime));

        row(byTime, 1).performClick();
        Intent detail = next();
        assertEquals(NewsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("29601", detail.getStringExtra("id"));
        Robolectric.buildActivity(NewsDetailActivity.class, detail).setup();
        waitFor(() -> !server.received("/interact/getData").isEmpty());
    }

    @Test
    public void theHistoryIsKeptAcrossStartsNewestFirstAndCanBeRemovedAndCleared() {
        ActivityController<SearchActivity> first = Robolectric.buildActivity(SearchActivity.class).setup();
        for (String keyword : new String[]{"防汛", "社区", "防汛"}) search(first.get(), keyword);
        first.pause().stop().destroy();

        SearchActivity page = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView history = page.findViewById(R.id.history_rv);
        assertEquals(Arrays.asList("防汛", "社区"), historyTitles(history));

        row(history, 1).findViewById(R.id.remove_one).performClick();
        assertEquals(Arrays.asList("防汛"), historyTitles(history));
        assertEquals("[{\"title\":\"防汛\"}]", UserConfigUtil.getHistorySearchTag());

        page.findViewById(R.id.clear_history).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("确认删除全部历史记录？"));
        withText(confirm.getWindow().getDecorView(), "确定").performClick();
        assertEquals(0, history.getAdapter().getItemCount());

        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertEquals(0, ((RecyclerView) again.findViewById(R.id.history_rv)).getAdapter().getItemCount());
    }

    @Test
    public void voiceSearchAsksForTheMicrophoneListensOnTheSpeechServiceAndItsTextGoesIntoTheBox() {
        SearchActivity page = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText box = page.findViewById(R.id.et_search_content);
        box.setText("夏季 ");

        VoiceSearchDialog voice = openVoice(page, PackageManager.PERMISSION_GRANTED);
        assertTrue(voice.isShowing());
        View mic = voice.findViewById(R.id.icon_voice_input);
        mic.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals("松开结束", ((TextView) voice.findViewById(R.id.voice_tips)).getText().toString());
        assertTrue(mic.isSelected());
        idle();
        // the speech stand-in has no service: the dialog says so and closes
        assertEquals("语音输入出错", ShadowToast.getTextOfLatestToast());
        assertFalse(voice.isShowing());

        // refused: the dialog closes
        assertFalse(openVoice(page, PackageManager.PERMISSION_DENIED).isShowing());

        // a recognised phrase, as the dialog posts it, is added to the box's text
        EventBus.getDefault().post(new VoiceSearchData("防汛"));
        idle();
        assertEquals("夏季防汛", box.getText().toString());
    }

    @Test
    public void theSearchBoxCommandsCopyThePushIdOpenTheMallAndSwitchTheEnvironment() {
        SearchActivity page = Robolectric.buildActivity(SearchActivity.class).setup().get();
        UserConfigUtil.setClientId("cid-42");
        type(page, "getcid");
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("cid-42", clipboard.getText().toString());

        type(page, "mall");
        assertEquals(MallIndexActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(server.received("/es/articles/search").isEmpty());

        UserConfigUtil.setToken("token-1");
        type(page, "ssdialog");
        AlertDialog envs = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(3, envs.getListView().getCount());
        shadowOf(envs).clickOnItem(1);
        envs.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent restart = next();
        assertEquals(1, AppConfigUtil.getEnvironment());
        assertEquals("", UserConfigUtil.getToken());
        assertEquals("com.fenmevik.component.app.mvp.splash.SplashActivity", restart.getComponent().getClassName());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        ShadowProcess.clearKilledProcesses();
    }

    @Test
    public void theSecondSearchPageOpensByItsRouteSearchesPagedAndRecordsItsHistory() {
        ARouter.getInstance().build("/search/search_two_activity").navigation();
        SearchTwoActivity page = open(SearchTwoActivity.class);
        RecyclerView hot = page.findViewById(R.id.hot_rv);
        waitFor(() -> hot.getAdapter().getItemCount() == 6);
        assertEquals(Arrays.asList("1", "社区"), texts(row(hot, 0)));

        ((EditText) page.findViewById(R.id.et_search_content)).setText("社区");
        page.findViewById(R.id.tv_search).performClick();
        RecyclerView results = page.findViewById(R.id.search_activity_search_recyclerView);
        waitFor(() -> results.getAdapter().getItemCount() == 3);
        StubServer.Request asked = server.received("/columns_common/search").get(0);
        assertEquals("社区", asked.form.get("q"));
        assertEquals("1", asked.form.get("p"));
        ViewGroup history = page.findViewById(R.id.history_tagflowlayout);
        waitFor(() -> history.getChildCount() == 1);
        assertEquals("社区", ((TextView) history.getChildAt(0)).getText().toString());
    }

    /** Taps the mic, explains, and answers the system's microphone request; returns the voice dialog. */
    private static VoiceSearchDialog openVoice(SearchActivity page, int answer) {
        page.findViewById(R.id.icon_voicesearch).performClick();
        VoiceSearchDialog voice = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof VoiceSearchDialog) voice = (VoiceSearchDialog) d;
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(texts(tip.getWindow().getDecorView()).contains("APP申请录音权限用于语音搜索"));
        tip.findViewById(com.fenmevik.component.commonres.R.id.dialog_affirm).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(page).getLastRequestedPermission();
        assertEquals(Manifest.permission.RECORD_AUDIO, asked.requestedPermissions[0]);
        page.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{answer});
        idle();
        return voice;
    }

    private static void search(SearchActivity page, String keyword) {
        type(page, keyword);
        assertEquals(View.VISIBLE, page.findViewById(R.id.search_result_layout).getVisibility());
    }

    private static void type(SearchActivity page, String text) {
        ((EditText) page.findViewById(R.id.et_search_content)).setText(text);
        page.findViewById(R.id.tv_search).performClick();
        idle();
    }

    private static List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) out.add(texts(row(list, i)).get(0));
        return out;
    }

    private static List<String> historyTitles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(((TextView) row(list, i).findViewById(R.id.content)).getText().toString());
        }
        return out;
    }

    private static <T extends Activity> T open(Class<T> type) {
        Intent intent = next();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Intent next() {
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The row at a position, laid out and bound. */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts shown in the view tree, depth first. */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (replies come on other threads), at most 10 s. */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
