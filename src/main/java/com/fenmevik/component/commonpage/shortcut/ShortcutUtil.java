package com.fenmevik.component.commonpage.shortcut;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.pm.ShortcutInfoCompat;
import android.support.v4.content.pm.ShortcutManagerCompat;
import android.support.v4.graphics.drawable.IconCompat;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.webview.CommonWebViewActivity;
import com.fenmevik.component.commonpage.shortcut.dialog.ShortcutPermissionTipDialog;
import com.fenmevik.component.commonsdk.utils.ToastUtils;

/**
 * 添加至桌面: a home-screen shortcut that opens the page in the app's web view.
 */
public class ShortcutUtil {

    public static void createShortcut(String url, String pic, String title, FragmentActivity activity) {
        if (!ShortcutManagerCompat.isRequestPinShortcutSupported(activity)) {
            ShortcutPermissionTipDialog tipDialog = new ShortcutPermissionTipDialog();
            tipDialog.setTitle("无法添加至桌面");
            tipDialog.setContentTip("请在系统设置中允许本应用创建桌面快捷方式后重试");
            tipDialog.setOnConfirmClickListener(v -> activity.startActivity(
                    new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName()))));
            tipDialog.show(activity.getSupportFragmentManager(), "SHORTCUT_TIP");
            return;
        }
        if (TextUtils.isEmpty(pic)) {
            pin(activity, url, title, IconCompat.createWithResource(activity, R.mipmap.ic_app_logo));
            return;
        }
        Glide.with(activity).asBitmap().load(pic).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                pin(activity, url, title, IconCompat.createWithBitmap(resource));
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                pin(activity, url, title, IconCompat.createWithResource(activity, R.mipmap.ic_app_logo));
            }
        });
    }

    private static void pin(FragmentActivity activity, String url, String title, IconCompat icon) {
        Intent intent = new Intent(activity, CommonWebViewActivity.class)
                .setAction(Intent.ACTION_VIEW)
                .putExtra("url", url)
                .putExtra("title", title);
        String label = TextUtils.isEmpty(title) ? activity.getString(R.string.app_name) : title;
        ShortcutInfoCompat info = new ShortcutInfoCompat.Builder(activity, "web_" + url.hashCode())
                .setShortLabel(label)
                .setIcon(icon)
                .setIntent(intent)
                .build();
        if (ShortcutManagerCompat.requestPinShortcut(activity, info, null)) {
            ToastUtils.show("已添加至桌面");
        } else {
            ToastUtils.show("添加至桌面失败");
        }
    }
}
