/*
 * Entry route for scanning. It asks for camera and storage permission and launches
 * MyCaptureActivity for a result. Any scanned text is passed to MyScanUtil.handleScanResult, after
 * which the activity finishes, so it shows no screen of its own.
 */
package com.fenmevik.component.commonpage.scan;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.utils.PermissionsTipUtil;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.skateboard.zxinglib.CaptureActivity;
import com.skateboard.zxinglib.help.Constant;

@Route(path = "/common_page/my_scan_activity")
public class ScanActivity extends AppCompatActivity{

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fills dispatchNewsDetailService through the Autowired injector before anything else
        // runs, so the field is set before any scan result arrives.
        ARouter.getInstance().inject(this);

        super.onCreate(savedInstanceState);
        // When permission is granted, the capture screen starts with Constant.REQUEST_CODE_SCAN,
        // which onActivityResult checks. When it is refused, a toast asks for the permissions and
        // the activity closes.
        PermissionsTipUtil.requestPermissionsWithTip(ScanActivity.this, "APP将申请相机和读写存储器权限用于扫一扫功能", false, new PermissionsTipUtil.PermissionsTipCallBack() {
            @Override
            public void onResult(Boolean isSuccess) {
                if (isSuccess) {
                    Intent intent = new Intent(ScanActivity.this, MyCaptureActivity.class);
                    startActivityForResult(intent, Constant.REQUEST_CODE_SCAN);
                } else {
                    ToastUtils.show("请允许开启相应的权限");
                    finish();
                }
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the scan request is dispatched; finish runs for every
        // result, including a cancelled one.
        if (requestCode == Constant.REQUEST_CODE_SCAN && resultCode == RESULT_OK) {
            String result = data.getStringExtra(CaptureActivity.SCAN_RESULT);
            MyScanUtil.handleScanResult(this, dispatchNewsDetailService,result);
        }
        finish();
    }
}
