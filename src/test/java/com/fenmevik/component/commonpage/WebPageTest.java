package com.fenmevik.component.commonpage;

import static com.fenmevik.component.commonpage.Pages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailActivity;
import com.fenmevik.component.commonpage.mvp.webview.AskPolityActivity;
import com.fenmevik.component.commonpage.mvp.webview.CommonWebViewActivity;
import com.fenmevik.component.commonpage.mvp.webview.JsInterface;
import com.fenmevik.component.commonpage.mvp.webview.MyX5WebView;
import com.fenmevik.component.commonpage.scan.MyCaptureActivity;
import com.fenmevik.component.commonsdk.database.AppDataBase;
import com.fenmevik.component.commonsdk.database.bean.History;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.commonpage.entity.DispatchBean;
import com.fenmevik.testing.AppTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import stubserver.StubServer;
import stubserver.routes.CommonPageRoutes;

/** Jobs 3-5, 32, 33: web pages from a list item, the JS bridge the page calls, add to home screen. */
@RunWith(AppTestRunner.class)
@Config(shadows = {Pages.LoadedUrls.class, Pages.Storage.class})
public class WebPageTest {

    private StubServer server;

    @Before
    public void setUp() {
        Pages.inApp();
        server = StubServer.ensureStarted();
        server.reset();
        Pages.LoadedUrls.URLS.clear();
        Pages.signIn("u3");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private <T extends FragmentActivity> T dispatchLink(String subType, String url, Class<T> page) throws Exception {
        DispatchCommonPageService dispatch = (DispatchCommonPageService) ARouter.getInstance()
                .build("/common_page/service/dispatch_page").navigation();
        dispatch.dispatch("outer_link", subType, new DispatchBean().setURL(url).setTitle("便民缴费")
                .setShareURL(url).setSendDesktop("1"));
        Intent intent = Pages.nextStarted();
        assertEquals(page.getName(), intent.getComponent().getClassName());
        T activity = Pages.open(intent);
        waitFor(() -> Pages.LoadedUrls.URLS.stream().anyMatch(u -> u.startsWith(url)));
        return activity;
    }

    private static android.webkit.WebView inner(FragmentActivity activity) {
        return (android.webkit.WebView) ((MyX5WebView) activity.findViewById(R.id.web_view)).getView();
    }

    @Test
    public void outerLinkPageAndItsJsBridge() throws Exception {
        String url = server.root() + "h5/service/pay.html";
        CommonWebViewActivity activity = dispatchLink("outer_link", url, CommonWebViewActivity.class);
        assertEquals("便民缴费", ((TextView) activity.findViewById(R.id.public_toolbar_title)).getText().toString());
        JsInterface js = (JsInterface) shadowOf(inner(activity)).getJavascriptInterface("AndroidJsInterface");
        assertNotNull(shadowOf(inner(activity)).getJavascriptInterface("androidJs"));

        assertEquals("session-u3", js.getSessionId());
        js.dial("05787123456");
        Intent dial = Pages.nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:05787123456", dial.getDataString());

        js.detailJump("news", "", "20001", "运动会", "", "");
        Intent detail = Pages.nextStarted();
        assertEquals(NewsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("20001", detail.getStringExtra("id"));

        js.scan();
        waitFor(() -> true);
        assertEquals(MyCaptureActivity.class.getName(), Pages.nextStarted().getComponent().getClassName());

        assertEquals("{\"lat\":\"\",\"lon\":\"\"}", js.getLocation());
        waitFor(() -> "定位信息获取失败".equals(ShadowToast.getTextOfLatestToast()));

        js.checkVersion();
        waitFor(() -> !server.received("/products/getAppVersion").isEmpty() && ShadowToast.getLatestToast() != null
                && ShadowToast.getLatestToast().getView() != null);
        assertEquals("已是最新版本", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());

        js.share("缴费指南", "三步完成缴费", url, "", "");
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("mShareFragment") != null);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void longPressOnAnImageOfThePageSavesIt() throws Exception {
        new File(Environment.getExternalStorageDirectory(), "DCIM").mkdirs();
        CommonWebViewActivity activity = dispatchLink("outer_link", server.root() + "h5/service/pay.html", CommonWebViewActivity.class);
        shadowOf(inner(activity)).setHitTestResult(ShadowWebView.createHitTestResult(
                android.webkit.WebView.HitTestResult.IMAGE_TYPE, server.root() + "files/cover.png"));
        shadowOf(inner(activity)).getOnLongClickListener().onLongClick(inner(activity));
        waitFor(() -> "保存成功!".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A document the user picks: one small picture. */
    public static class Documents extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            cursor.addRow(new Object[]{"photo.jpg", 4});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            try {
                File file = File.createTempFile("picked", ".jpg");
                Files.write(file.toPath(), new byte[]{1, 2, 3, 4});
                return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            } catch (IOException e) {
                throw new FileNotFoundException(e.getMessage());
            }
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void authPageUploadsAPickedFileToTheObjectStore() throws Exception {
        Robolectric.setupContentProvider(Documents.class, "test.documents");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        AskPolityActivity activity = dispatchLink("auth_link", server.root() + "h5/politics/ask.html", AskPolityActivity.class);
        JsInterface js = (JsInterface) shadowOf(inner(activity)).getJavascriptInterface("AndroidJsInterface");

        js.uploadFile();
        waitFor(() -> true);
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(3000, chooser.requestCode);
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://test.documents/photo.jpg")));
        waitFor(() -> shadowOf(inner(activity)).getLastEvaluatedJavascript() != null
                && shadowOf(inner(activity)).getLastEvaluatedJavascript().contains("ReciveImgWithVideo"));
        String js2 = shadowOf(inner(activity)).getLastEvaluatedJavascript();
        assertTrue(js2, js2.startsWith("javascript:ReciveImgWithVideo({resource:'" + server.root() + "oss/uploads/")
                && js2.endsWith("photo.jpg',type:1})"));
        assertEquals(1, server.area(CommonPageRoutes.class).uploads.size());
    }

    @Test
    public void authPageCarriesTheLoginAndGoesToTheHomeScreen() throws Exception {
        String url = server.root() + "h5/politics/ask.html";
        AskPolityActivity activity = dispatchLink("auth_link", url, AskPolityActivity.class);
        String loaded = Pages.LoadedUrls.URLS.stream().filter(u -> u.startsWith(url)).findFirst().get();
        History read = AppDataBase.getInstance().getHistoryDao().getAll().get(0);
        assertEquals(url + " auth_link", read.url + " " + read.linkType);
        assertTrue(loaded, loaded.contains("stemFrom=Android") && loaded.contains("token=token-u3"));

        activity.findViewById(R.id.public_toolbar_menu).performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("mShareFragment") != null);
        DialogFragment share = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("mShareFragment");
        GridView grid = share.getDialog().findViewById(R.id.share_grid_view);
        int last = grid.getAdapter().getCount() - 1;
        assertEquals("添加至桌面", ((TextView) grid.getChildAt(last).findViewById(R.id.tv_share_name)).getText().toString());
        grid.performItemClick(grid.getChildAt(last), last, last);
        waitFor(() -> "已添加至桌面".equals(ShadowToast.getTextOfLatestToast()));

        List<ShortcutInfo> pinned = activity.getSystemService(ShortcutManager.class).getPinnedShortcuts();
        assertEquals(1, pinned.size());
        assertEquals(CommonWebViewActivity.class.getName(), pinned.get(0).getIntent().getComponent().getClassName());
        assertTrue(pinned.get(0).getIntent().getStringExtra("url").startsWith(url));
    }
}
