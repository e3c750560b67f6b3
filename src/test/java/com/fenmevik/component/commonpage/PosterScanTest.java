package com.fenmevik.component.commonpage;

import static com.fenmevik.component.commonpage.Pages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailActivity;
import com.fenmevik.component.commonpage.mvp.newsdetail.PostersActivity;
import com.fenmevik.component.commonpage.mvp.webview.AskPolityActivity;
import com.fenmevik.component.commonpage.scan.MyCaptureActivity;
import com.fenmevik.component.commonpage.scan.MyScanUtil;
import com.fenmevik.component.commonpage.scan.ScanActivity;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.testing.AppTestRunner;
import com.google.zxing.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import stubserver.StubServer;

/** Jobs 14 and 25: the share poster with its QR code, saved and read back from the gallery; the scanner. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class PosterScanTest {

    @Test
    public void posterFromTheShareDialogCarriesAReadableQrCode() throws Exception {
        StubServer server = StubServer.ensureStarted();
        Pages.inApp();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        new File(Environment.getExternalStorageDirectory(), "DCIM").mkdirs();
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class).putExtra("id", "20001");
        NewsDetailActivity article = Pages.open(detail);
        waitFor(() -> !server.received("/interact/getData").isEmpty());
        waitFor(() -> true);

        article.findViewById(R.id.public_toolbar_menu).performClick();
        waitFor(() -> article.getSupportFragmentManager().findFragmentByTag("mShareFragment") != null);
        DialogFragment share = (DialogFragment) article.getSupportFragmentManager().findFragmentByTag("mShareFragment");
        GridView grid = share.getDialog().findViewById(R.id.share_grid_view);
        grid.performItemClick(grid.getChildAt(5), 5, 5);
        Intent intent = Pages.nextStarted();
        assertEquals(PostersActivity.class.getName(), intent.getComponent().getClassName());

        PostersActivity poster = Pages.open(intent);
        waitFor(() -> true);
        RecyclerView targets = poster.findViewById(R.id.recyclerView);
        targets.getChildAt(0).performClick();
        waitFor(() -> "保存成功!".equals(ShadowToast.getTextOfLatestToast()));

        File[] saved = new File(Environment.getExternalStorageDirectory(), "DCIM").listFiles();
        assertEquals(1, saved.length);
        // read back as a picture picked from the gallery
        File picked = new File(saved[0].getParentFile(), "picked.png");
        assertTrue(saved[0].renameTo(picked));
        Result code = MyScanUtil.decodeBarcode(picked.getPath());
        assertNotNull(code);
        assertEquals(server.root() + "h5/news/20001.html", code.getText());
    }

    @Test
    public void scannerStandInReturnsNothingAndALinkOpensTheAuthPage() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Pages.inApp();
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        Intent capture = shadowOf(scan).getNextStartedActivityForResult().intent;
        assertEquals(MyCaptureActivity.class.getName(), capture.getComponent().getClassName());
        MyCaptureActivity camera = Robolectric.buildActivity(MyCaptureActivity.class, capture).setup().get();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(camera).getResultCode());
        shadowOf(scan).receiveResult(capture, Activity.RESULT_CANCELED, null);
        assertTrue(scan.isFinishing());
        Pages.nextStarted();

        DispatchCommonPageService dispatch = (DispatchCommonPageService) ARouter.getInstance()
                .build("/common_page/service/dispatch_page").navigation();
        MyScanUtil.handleScanResult(scan, dispatch, "http://127.0.0.1/h5/politics/ask.html");
        Intent page = Pages.nextStarted();
        assertEquals(AskPolityActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://127.0.0.1/h5/politics/ask.html", page.getStringExtra("url"));
    }

    @Test
    public void aPicturePickedFromAGalleryWithoutFilePathsFindsNoCode() {
        Pages.inApp();
        MyCaptureActivity camera = Robolectric.buildActivity(MyCaptureActivity.class).setup().get();
        // the gallery's provider answers no file path for the picked picture
        camera.onActivityResult(65301, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://com.example.gallery/images/7")));
        waitFor(() -> "没有发现二维码/条形码".equals(ShadowToast.getTextOfLatestToast()));
    }
}
