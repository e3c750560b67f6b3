package com.fenmevik.component.fact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.tel.TelDialogFragment;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitActivity;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.MediaSelectorFile;
import com.fenmevik.component.fact.mvp.MyFactList.MyFactListActivity;
import com.fenmevik.component.fact.mvp.PicBrower.PhotoPreviewActivity;
import com.fenmevik.component.fact.mvp2.submitFact.FactSubmitTwoActivity;
import com.fenmevik.component.mine.mvp.indexMine.MineActivity;
import com.fenmevik.testing.AppTestRunner;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import me.bzcoder.mediapicker.SmartMediaPicker;
import stubserver.StubServer;
import stubserver.routes.CommonPageRoutes;
import stubserver.routes.FactRoutes;

@RunWith(AppTestRunner.class)
public class FactSubmitTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.ensureStarted();
        server.reset();
        FactTests.startApp();
        UserConfigUtil.setToken("token-1001");
        UserConfigUtil.setUserId("1001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void aTipWithImagesIsUploadedSubmittedAndShowsInMyTips() throws Exception {
        ARouter.getInstance().build("/mine/mine_activity").navigation();
        View mineTab = FactTests.launchStarted(MineActivity.class).getWindow().getDecorView();
        FactTests.await("the mine tab's grid", () -> FactTests.withText(mineTab, "我的报料") != null);
        View entry = FactTests.withText(mineTab, "我的报料");
        while (!entry.hasOnClickListeners()) entry = (View) entry.getParent();
        FactTests.tap(entry);
        MyFactListActivity mine = FactTests.launchStarted(MyFactListActivity.class);
        RecyclerView myList = mine.findViewById(R.id.fact_activty_my_fact_list_recyclerView);
        FactTests.await("my tips", () -> myList.getAdapter().getItemCount() == 3);
        assertEquals("老旧小区加装电梯进展 | 2024.09.21 | 审核中", FactTests.row(myList, 0));
        assertEquals("广告牌遮挡视线 | 2024.09.05 | 已拒绝", FactTests.row(myList, 2));

        FactSubmitActivity submit = openSubmitPage();
        RecyclerView grid = submit.findViewById(R.id.recyclerView);
        pick(submit, grid, image("a.jpg"), image("b.jpg"));
        assertEquals(3, grid.getAdapter().getItemCount());
        fill(submit, "桥下积水", "南门大桥下积水严重", true);
        FactTests.tap(submit.findViewById(R.id.tv_submit_fact));

        FactTests.await("submit", () -> submit.isFinishing());
        StubServer.Request upload = server.received("/products/updateImg").get(0);
        assertEquals(2, upload.body.split("name=\"files\"").length - 1);
        JsonObject sent = sent(0);
        assertEquals("桥下积水", sent.get("title").getAsString());
        JsonArray files = sent.getAsJsonArray("files");
        assertEquals(2, files.size());
        assertEquals(2, files.get(0).getAsJsonObject().get("type").getAsInt());
        assertTrue(server.area(FactRoutes.class).images.containsKey(
                files.get(1).getAsJsonObject().get("path").getAsString().replaceAll(".*/files/", "")));

        FactTests.await("my tips refreshed", () -> myList.getAdapter().getItemCount() == 4);
        assertTrue(FactTests.row(myList, 0), FactTests.row(myList, 0).startsWith("桥下积水 | "));
        assertTrue(FactTests.row(myList, 0).endsWith("审核中"));
    }

    @Test
    public void anImageWhoseCompressedFileCannotBeWrittenIsLeftOutOfTheUpload() throws Exception {
        assertTrue(new File(Environment.getExternalStorageDirectory(), "1.jpg").mkdirs());
        FactSubmitActivity submit = openSubmitPage();
        RecyclerView grid = submit.findViewById(R.id.recyclerView);
        pick(submit, grid, image("a.jpg"), image("b.jpg"));
        fill(submit, "桥下积水", "南门大桥下积水严重", true);
        FactTests.tap(submit.findViewById(R.id.tv_submit_fact));

        FactTests.await("submit", () -> submit.isFinishing());
        assertEquals(1, server.received("/products/updateImg").get(0).body.split("name=\"files\"").length - 1);
        assertEquals(1, sent(0).getAsJsonArray("files").size());
    }

    @Test
    public void aVideoGoesToTheObjectStoreUnderASignedPolicy() throws Exception {
        FactSubmitActivity submit = openSubmitPage();
        RecyclerView grid = submit.findViewById(R.id.recyclerView);
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[2048]);
        }
        pick(submit, grid, video.getPath());
        assertEquals(1, grid.getAdapter().getItemCount());
        fill(submit, "夜间施工扰民", "工地凌晨还在施工", true);
        FactTests.tap(submit.findViewById(R.id.tv_submit_fact));

        FactTests.await("submit", () -> submit.isFinishing());
        String key = server.area(CommonPageRoutes.class).uploads.keySet().iterator().next();
        assertTrue(key, key.endsWith("/clip.mp4"));
        JsonObject file = sent(0).getAsJsonArray("files").get(0).getAsJsonObject();
        assertEquals(1, file.get("type").getAsInt());
        assertEquals(server.root() + "oss/" + key, file.get("path").getAsString());
    }

    @Test
    public void pickedImagesArePreviewedPageByPageAndHandedBack() throws Exception {
        FactSubmitActivity submit = openSubmitPage();
        RecyclerView grid = submit.findViewById(R.id.recyclerView);
        String a = image("a.jpg");
        String b = image("b.jpg");
        pick(submit, grid, a, b);
        FactTests.tap(grid.findViewHolderForAdapterPosition(1).itemView);

        ShadowActivity.IntentForResult opened = shadowOf(submit).getNextStartedActivityForResult();
        assertEquals(20, opened.requestCode);
        PhotoPreviewActivity preview = Robolectric.buildActivity(PhotoPreviewActivity.class, opened.intent).setup().get();
        TextView index = preview.findViewById(R.id.public_toolbar_title);
        assertEquals("2/2", index.getText().toString());
        ViewPager pager = preview.findViewById(R.id.vp_photos);
        pager.setCurrentItem(0, false);
        assertEquals("1/2", index.getText().toString());

        preview.onBackPressed();
        ArrayList<MediaSelectorFile> back = shadowOf(preview).getResultIntent().getParcelableArrayListExtra("preview_result");
        assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());
        assertEquals(Arrays.asList(a, b), Arrays.asList(back.get(0).path, back.get(1).path));
    }

    @Test
    public void emptyFieldsOrAnUntickedAgreementAreRefused() {
        FactSubmitActivity submit = openSubmitPage();
        fill(submit, "路灯不亮", "", true);
        FactTests.tap(submit.findViewById(R.id.tv_submit_fact));
        assertEquals("请完善标题和内容", ShadowToast.getTextOfLatestToast());

        fill(submit, "路灯不亮", "文化路三盏路灯不亮", false);
        FactTests.tap(submit.findViewById(R.id.tv_submit_fact));
        assertEquals("请勾选协议", ShadowToast.getTextOfLatestToast());
        assertTrue(server.received("/baoliao/addData").isEmpty());
        assertTrue(!submit.isFinishing());
    }

    @Test
    public void thePhoneListOpensFromTheForm() {
        FactSubmitActivity submit = openSubmitPage();
        FactTests.tap(submit.findViewById(R.id.fact_call_phoneId));
        Fragment form = submit.getSupportFragmentManager().findFragmentById(R.id.containerId);
        DialogFragment phones = (DialogFragment) form.getChildFragmentManager().findFragmentByTag("TEL");
        assertEquals(TelDialogFragment.class, phones.getClass());
        assertTrue(phones.getDialog().isShowing());
    }

    @Test
    public void theTaggedFormSendsItsTipWithItsImageAndCloses() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ARouter.getInstance().build("/report/report_submit_two_activity").navigation();
        FactSubmitTwoActivity submit = FactTests.launchStarted(FactSubmitTwoActivity.class);
        RecyclerView tags = submit.findViewById(R.id.tag);
        FactTests.await("the tags", () -> tags.getAdapter().getItemCount() == 4 && tags.findViewHolderForAdapterPosition(1) != null);
        FactTests.tap(FactTests.withText(tags, "# 城市管理"));
        RecyclerView grid = submit.findViewById(R.id.recyclerView);
        FactTests.tap(grid.findViewHolderForAdapterPosition(0).itemView);
        ShadowActivity.IntentForResult album = shadowOf(submit).getNextStartedActivityForResult();
        Intent picked = new Intent().putStringArrayListExtra(SmartMediaPicker.EXTRA_RESULT_PATHS, new ArrayList<>(Arrays.asList(image("a.jpg"))));
        shadowOf(submit).receiveResult(album.intent, Activity.RESULT_OK, picked);
        assertEquals(2, grid.getAdapter().getItemCount());
        fill(submit, "路口信号灯故障", "人民路口信号灯一直闪黄灯", true);
        FactTests.tap(submit.findViewById(R.id.public_toolbar_menu_textId));

        FactTests.await("submit", () -> submit.isFinishing());
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        JsonObject sent = sent(0);
        assertEquals("路口信号灯故障", sent.get("title").getAsString());
        assertEquals("[\"2\"]", sent.get("tags").getAsString());
        JsonArray files = sent.getAsJsonArray("files");
        assertEquals(1, files.size());
        assertEquals(2, files.get(0).getAsJsonObject().get("type").getAsInt());
    }

    /** The body of the n-th tip the server received. */
    private JsonObject sent(int n) {
        return JsonParser.parseString(server.received("/baoliao/addData").get(n).body).getAsJsonObject();
    }

    private FactSubmitActivity openSubmitPage() {
        ARouter.getInstance().build("/report/report_submit_activity").navigation();
        FactSubmitActivity submit = FactTests.launchStarted(FactSubmitActivity.class);
        assertEquals("我要爆料", ((TextView) submit.findViewById(R.id.public_toolbar_title)).getText().toString());
        return submit;
    }

    private static void fill(Activity page, String title, String content, boolean agree) {
        ((TextView) page.findViewById(R.id.et_fact_title)).setText(title);
        ((TextView) page.findViewById(R.id.et_fact_content)).setText(content);
        ((CheckBox) page.findViewById(R.id.agreement)).setChecked(agree);
    }

    /** Taps the add tile, chooses the album in the picker's dialog and hands back the picked files. */
    static void pick(FactSubmitActivity page, RecyclerView grid, String... paths) {
        int last = grid.getAdapter().getItemCount() - 1;
        grid.findViewHolderForAdapterPosition(last).itemView.performClick();
        FactTests.await("picker", () -> pickerDialog(page) != null);
        pickerDialog(page).getDialog().findViewById(R.id.iv_pick_photo).performClick();
        FactTests.await("album", () -> true);
        ShadowActivity shadow = shadowOf(page);
        ShadowActivity.IntentForResult album = shadow.getNextStartedActivityForResult();
        Intent result = new Intent().putStringArrayListExtra(SmartMediaPicker.EXTRA_RESULT_PATHS, new ArrayList<>(Arrays.asList(paths)));
        shadow.receiveResult(album.intent, Activity.RESULT_OK, result);
        FactTests.await("picked", () -> grid.getAdapter().getItemCount() > 0 && grid.findViewHolderForAdapterPosition(0) != null);
    }

    private static DialogFragment pickerDialog(FactSubmitActivity page) {
        Fragment form = page.getSupportFragmentManager().findFragmentById(R.id.containerId);
        return (DialogFragment) form.getChildFragmentManager().findFragmentByTag("cameraDialogFragment");
    }

    private static String image(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }
}
