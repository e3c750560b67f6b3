/*
 * Requests runtime permissions through RxPermissions after showing an explanatory dialog, and
 * reports the outcome through a callback. If every permission is already granted, the callback
 * gets true at once and no dialog appears. When isTipShown is true, the tip is rate-limited by a
 * timestamp stored in MMKVUtil. Cancelling the dialog calls onCancel for a
 * PermissionsTipCancleCallBack and onResult(false) for any other callback; confirming runs the
 * actual request.
 */
package com.fenmevik.component.commonres.utils;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.fenmevik.component.commonres.dialog.AppleStyleDialog;
import com.fenmevik.component.commonres.dialog.NormalFullDialog;
import com.fenmevik.component.commonsdk.utils.save.MMKVUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

public class PermissionsTipUtil {
    public static void requestPermissionsWithTip(FragmentActivity activity, String tip, boolean isTipShown, final PermissionsTipCallBack callBack, String... permissions) {
        final RxPermissions rxPermissions = new RxPermissions(activity);
        int size = permissions.length;
        int hadPermissions = 0;
        for(int i = 0; i < size; i++){
            // An empty permissions array gives 0 == 0 below, so the callback receives true
            // straight away.
            if(rxPermissions.isGranted(permissions[i]))
                hadPermissions++;
        }
        if (hadPermissions == size) {
            callBack.onResult(true);
            return;
        }
        // The key is the activity's simple class name plus the tip text. A suppressed tip reports
        // false without asking for the missing permissions.
        if(isTipShown && isTipShownRecently(activity.getClass().getSimpleName()+tip)){
            callBack.onResult(false);
            return;
        }
        AppleStyleDialog appleDialog = new AppleStyleDialog(activity);
        appleDialog.setMessage(tip);
        appleDialog.showTitle("请求权限说明");
        appleDialog.setOnClickListener(new NormalFullDialog.NormalFullDialogOnClickListener() {
            @Override
            public void onCancel(View view) {
                appleDialog.dismiss();
                if(callBack instanceof PermissionsTipCancleCallBack){
                    ((PermissionsTipCancleCallBack) callBack).onCancel();
                }else {
                    callBack.onResult(false);
                }
            }

            @Override
            public void onConfirm(View view) {
                appleDialog.dismiss();
                // RxPermissions.request emits one combined result, true only when every requested
                // permission was granted.
                rxPermissions
                        .request(permissions)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                dispatchResult(aBoolean);
                            }

                            public void dispatchResult(Boolean granted) throws Exception {
                                callBack.onResult(granted);
                            }
                        });
            }
        });
        appleDialog.show();
    }

    // The tip is suppressed for two days after it was last shown for the same key.
    private static boolean isTipShownRecently(String key){
        // A key that was never stored returns the 0 default, so the elapsed time is huge and the
        // tip counts as not shown recently.
        long tipShowTime = (Long) MMKVUtil.getInstance().get(key, 0L);
        // The window is 24*60*60*1000*2 = 172,800,000 milliseconds, which still fits in an int.
        if(System.currentTimeMillis()-tipShowTime < 24*60*60*1000*2){
            return true;
        }
        // Only a tip that is allowed to show records the current time, so later calls with the
        // same key inside the window are suppressed; with isTipShown false this method is never
        // called and nothing is stored.
        MMKVUtil.getInstance().put(key, System.currentTimeMillis());
        return false;
    }

    public interface PermissionsTipCallBack{
        void onResult(Boolean result);
    }

    public interface PermissionsTipCancleCallBack extends PermissionsTipCallBack{
        void onCancel();
    }
}
