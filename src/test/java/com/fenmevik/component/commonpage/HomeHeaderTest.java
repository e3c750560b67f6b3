package com.fenmevik.component.commonpage;

import static com.fenmevik.component.commonpage.Pages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonpage.config.newsheaderview.NewsHeaderView1;
import com.fenmevik.component.commonpage.config.status.AppStatusSettingUtils;
import com.fenmevik.component.commonpage.config.status.StatusBarView;
import com.fenmevik.component.commonsdk.config.LayoutConfigEntity2;
import com.fenmevik.testing.AppTestRunner;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubserver.StubServer;

/** Job 27: the news tab's header, built from the platform's layout template. */
@RunWith(AppTestRunner.class)
public class HomeHeaderTest {

    public static class Tab extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            LinearLayout page = new LinearLayout(inflater.getContext());
            page.setOrientation(LinearLayout.VERTICAL);
            return page;
        }
    }

    @Test
    public void headerFromTheTemplateThenTheClassicHeader() throws Exception {
        String url = StubServer.ensureStarted().root() + "model/default?appId=1020&appType=android";
        String reply;
        try (InputStream in = new URL(url).openStream()) {
            reply = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        JsonObject data = JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("data");
        ViewStyleUtil.setLayoutConfigEntity(new Gson().fromJson(data, LayoutConfigEntity2.class));

        AppCompatActivity host = Pages.inApp();
        Tab tab = new Tab();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        LinearLayout page = (LinearLayout) tab.getView();

        AppStatusSettingUtils.setTopStyle(tab, AppStatusSettingUtils.TOP_STYLE_MODE_CUSTOM, 0);
        waitFor(() -> true);
        assertTrue(page.getChildAt(0) instanceof StatusBarView);
        assertNotNull(page.getChildAt(0).findViewById(R.id.fragment_index_searchtextviewId));

        AppStatusSettingUtils.setTopStyle(tab, AppStatusSettingUtils.TOP_STYLE_MODE_ONE);
        assertTrue(page.getChildAt(0) instanceof NewsHeaderView1);
        assertEquals(1, page.getChildCount());
        assertEquals("城南融媒", ((TextView) page.getChildAt(0).findViewById(R.id.tv_home_name)).getText().toString());
    }
}
