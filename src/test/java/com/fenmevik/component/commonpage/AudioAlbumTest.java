package com.fenmevik.component.commonpage;

import static com.fenmevik.component.commonpage.Pages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.albumtwo.AlbumTwoActivity;
import com.fenmevik.component.commonpage.mvp.globalaudioservice.GlobalMp3PlayerManger;
import com.fenmevik.component.commonpage.mvp.globalaudioservice.service.GlobalMp3Service;
import com.fenmevik.component.commonpage.mvp.globalaudioservice.view.FloatMp3DetailActivity;
import com.fenmevik.component.commonpage.mvp.globalaudioservice.view.FloatMp3View;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailActivity;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.commonpage.entity.DispatchBean;
import com.fenmevik.testing.AppTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/** Job 26 (the floating audio player, its notification and audio page) and job 19 (a photo album). */
@RunWith(AppTestRunner.class)
@Config(shadows = Pages.LoadedUrls.class)
public class AudioAlbumTest {

    private StubServer server;

    @Before
    public void setUp() {
        Pages.inApp();
        server = StubServer.ensureStarted();
        server.reset();
        Pages.signIn("u7");
    }

    private <T extends android.app.Activity> T open(String type, int id) throws Exception {
        DispatchCommonPageService dispatch = (DispatchCommonPageService) ARouter.getInstance()
                .build("/common_page/service/dispatch_page").navigation();
        dispatch.dispatch(type, "", new DispatchBean().setID(id).setTitle("t"));
        return Pages.open(Pages.nextStarted());
    }

    private static FloatMp3View findFloat(View v) {
        if (v instanceof FloatMp3View) return (FloatMp3View) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                FloatMp3View found = findFloat(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void articleAudioPlaysInTheFloatingPlayerWithItsNotificationAndPage() throws Exception {
        NewsDetailActivity article = open("news", 20002);
        waitFor(() -> article.findViewById(R.id.public_toolbar_action).getVisibility() == View.VISIBLE);
        article.findViewById(R.id.public_toolbar_action).performClick();

        // the player service starts with the track and keeps a notification with its title
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(GlobalMp3Service.class.getName(), started.getComponent().getClassName());
        assertEquals(server.root() + "files/news_20002.mp3", started.getStringExtra("url"));
        ServiceController<GlobalMp3Service> service = Robolectric.buildService(GlobalMp3Service.class, started).create().startCommand(0, 1);
        waitFor(() -> shadowOf(service.get()).getLastForegroundNotification() != null);
        Notification notification = shadowOf(service.get()).getLastForegroundNotification();
        assertNotNull(notification.contentView);

        // the floating player shows over the page; a tap opens the audio page
        waitFor(() -> findFloat(article.getWindow().getDecorView()) != null);
        FloatMp3View floating = findFloat(article.getWindow().getDecorView());
        assertEquals("城区三条道路完成提升改造", ((TextView) floating.findViewById(R.id.mp3_re_title)).getText().toString());
        assertTrue(GlobalMp3PlayerManger.getInstance().isViewShowInWindow());
        floating.performClick();
        Intent page = Pages.nextStarted();
        assertEquals(FloatMp3DetailActivity.class.getName(), page.getComponent().getClassName());
        FloatMp3DetailActivity audio = Pages.open(page);
        assertEquals("城区三条道路完成提升改造", ((TextView) audio.findViewById(R.id.mp3_detail_title)).getText().toString());
        assertFalse(GlobalMp3PlayerManger.getInstance().isViewShowInWindow());

        waitFor(() -> GlobalMp3PlayerManger.getInstance().getiPlayerView().isPlaying());
        audio.findViewById(R.id.mp3_detail_play_icon).performClick();
        assertFalse(GlobalMp3PlayerManger.getInstance().getiPlayerView().isPlaying());
        waitFor(() -> true);
        audio.findViewById(R.id.mp3_detail_hide).performClick();
        assertTrue(audio.isFinishing());
        service.destroy();
    }

    /** The article's audio started from its toolbar, with the floating player laid out over the page. */
    private FloatMp3View floatingPlayer(NewsDetailActivity article) {
        waitFor(() -> article.findViewById(R.id.public_toolbar_action).getVisibility() == View.VISIBLE);
        article.findViewById(R.id.public_toolbar_action).performClick();
        waitFor(() -> findFloat(article.getWindow().getDecorView()) != null
                && findFloat(article.getWindow().getDecorView()).findViewById(R.id.mp3_re_title).getWidth() > 0);
        return findFloat(article.getWindow().getDecorView());
    }

    /** A finger put down at the middle of part, moved by dx, dy and lifted, as the screen sends it to floating. */
    private static void swipe(FloatMp3View floating, View part, float dx, float dy) {
        float x = part.getLeft() + part.getWidth() / 2f, y = part.getTop() + part.getHeight() / 2f;
        for (View v = (View) part.getParent(); v != floating; v = (View) v.getParent()) {
            x += v.getLeft();
            y += v.getTop();
        }
        long t = android.os.SystemClock.uptimeMillis();
        floating.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        if (dx != 0 || dy != 0) {
            floating.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x + dx / 2, y + dy / 2, 0));
            floating.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        }
        floating.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    @Test
    public void theFloatingPlayerDraggedByItsCoverGoesBackToTheSide() throws Exception {
        NewsDetailActivity article = open("news", 20002);
        FloatMp3View floating = floatingPlayer(article);
        swipe(floating, floating.findViewById(R.id.mp3_re_pic), 300, -200);
        waitFor(() -> floating.getX() == 0 && floating.getTranslationY() == -200);
        assertTrue(Pages.nextStarted() == null);
    }

    @Test
    public void aTapOnTheFloatingPlayersTitleOpensTheAudioPage() throws Exception {
        NewsDetailActivity article = open("news", 20002);
        FloatMp3View floating = floatingPlayer(article);
        swipe(floating, floating.findViewById(R.id.mp3_re_title), 0, 0);
        Intent page = Pages.nextStarted();
        assertNotNull(page);
        assertEquals(FloatMp3DetailActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("城区三条道路完成提升改造", page.getStringExtra("title"));
    }

    @Test
    public void albumPagesThroughItsPicturesWithTheirCaptions() throws Exception {
        AlbumTwoActivity album = open("album", 20003);
        ViewPager pages = album.findViewById(R.id.vp_album);
        waitFor(() -> pages.getAdapter().getCount() == 2);
        pages.setCurrentItem(1);
        waitFor(() -> "2".contentEquals(((TextView) album.findViewById(R.id.tv_pic_position)).getText()));
        assertEquals("/ 2  渔船归港", ((TextView) album.findViewById(R.id.tv_album_content)).getText().toString());
        assertNotNull(album.findViewById(R.id.commit_comment_fragment_lay));
    }
}
