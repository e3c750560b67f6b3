/*
 * Shows, each time the screen resumes, whether the location, camera, album (external storage) and
 * microphone permissions are granted, and sends a tap on any of the four rows to the system's
 * details page for this app. The RxPermissions instance is created in setupActivityComponent and
 * is only queried here, so this screen never requests a permission itself. The user changes grants
 * in system settings, and the labels pick up the change when this activity resumes.
 */
package com.fenmevik.component.mine.mvp.permission;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.mine.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * 隐私权限设置页
 */
@Route(path = "/mine/permission_setting_activity")
public class PermissionSettingActivity extends BaseActivity {

    @BindView(R.id.tv_location_status)
    AppCompatTextView tvLocation;
    @BindView(R.id.tv_camera_status)
    AppCompatTextView tvCamera;
    @BindView(R.id.tv_album_status)
    AppCompatTextView tvAlbum;
    @BindView(R.id.tv_microphone_status)
    AppCompatTextView tvMicrophone;
    @BindView(R.id.public_toolbar_title)
    TextView tvTitle;

    /**
     * Set in setupActivityComponent and read in onResume; onResume relies on it already being set.
     */
    RxPermissions rxPermissions;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        rxPermissions = new RxPermissions(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_permission_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("隐私设置");
    }


    @Override
    protected void onResume() {
        // The status is recomputed on every resume rather than once in initData, so coming back
        // from the system settings page shows the new grant state.
        super.onResume();
        //1.地址
        if (rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            tvLocation.setText("已开启");
        } else {
            tvLocation.setText("去设置");
        }
        //2.相机
        if (rxPermissions.isGranted(Manifest.permission.CAMERA)) {
            tvCamera.setText("已开启");
        } else {
            tvCamera.setText("去设置");
        }
        //3.相册
        if (rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) && rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            tvAlbum.setText("已开启");
        } else {
            tvAlbum.setText("去设置");
        }
        //4.麦克风
        if (rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO)) {
            tvMicrophone.setText("已开启");
        } else {
            tvMicrophone.setText("去设置");
        }
    }


    @OnClick({R.id.rl_location, R.id.rl_camera, R.id.rl_album, R.id.rl_microphone})
    public void onViewClicked(View view) {
        int id = view.getId();
        // All four rows do the same thing; this id check repeats the @OnClick list, so a row id
        // added there must also be added here to have any effect.
        if (id == R.id.rl_location || id == R.id.rl_camera || id == R.id.rl_album || id == R.id.rl_microphone) {
            try {
                Intent intent = new Intent();
                // Starting the settings screen with NEW_TASK opens it in its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // A "package" URI built from this app's package name selects this app's details
                // page in system settings.
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            } catch (Exception e) {

            }
        }
    }
}
