package com.fenmevik.component.commonres.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.fenmevik.component.commonres.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.fenmevik.testing.AppTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(AppTestRunner.class)
public class PermissionsTipUtilTest {

    @Test
    public void explainsThenAsksAndIsNotShownAgainSoon() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<Boolean> results = new ArrayList<>();
        String camera = Manifest.permission.CAMERA;

        PermissionsTipUtil.requestPermissionsWithTip(activity, "拍照需要相机权限", true, results::add, camera);
        Dialog tip = ShadowDialog.getLatestDialog();
        assertEquals("拍照需要相机权限", ((TextView) tip.findViewById(R.id.dialog_msg)).getText().toString());
        tip.findViewById(R.id.dialog_affirm).performClick();

        // the user allows it in the system's dialog
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(camera, asked.requestedPermissions[0]);
        shadowOf(activity.getApplication()).grantPermissions(camera);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[true]", results.toString());

        // within two days the permission, once granted, is reported granted
        PermissionsTipUtil.requestPermissionsWithTip(activity, "拍照需要相机权限", true, results::add, camera);
        assertEquals("[true, true]", results.toString());

        // and the same tip, with the permission taken back, is not shown again
        shadowOf(activity.getApplication()).denyPermissions(camera);
        PermissionsTipUtil.requestPermissionsWithTip(activity, "拍照需要相机权限", true, results::add, camera);
        assertEquals("[true, true, false]", results.toString());
        assertTrue(ShadowDialog.getLatestDialog() == tip);
    }
}
