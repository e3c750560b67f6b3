package com.fenmevik.component.commonpage.mvp.upgrade;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.fenmevik.component.commonpage.R;

/**
 * Offers a new release: its version and what is new, "update now" (hands the package address to
 * the download listener) and, unless the update is required (status 2), "later".
 */
public class VersionUpgradeDialog extends AppCompatDialogFragment {

    public interface OnDownloadApkLintenner {
        void onDownloadRequested(String downloadUrl);
    }

    private String newFeatures;
    private String downloadUrl;
    private int status;
    private String versionCode;
    private OnDownloadApkLintenner downloadListener;

    private static final String KEY_NEW_FEATURES = "upgrade_new_features";
    private static final String KEY_DOWNLOAD_URL = "upgrade_download_url";
    private static final String KEY_STATUS = "upgrade_status";
    private static final String KEY_VERSION_CODE = "upgrade_version_code";

    public void setUpgradeInfo(String newFeatures, String downloadUrl, int status, String versionCode) {
        this.newFeatures = newFeatures;
        this.downloadUrl = downloadUrl;
        this.status = status;
        this.versionCode = versionCode;
    }

    public void setDownloadListener(OnDownloadApkLintenner downloadListener) {
        this.downloadListener = downloadListener;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_NEW_FEATURES, newFeatures);
        outState.putString(KEY_DOWNLOAD_URL, downloadUrl);
        outState.putInt(KEY_STATUS, status);
        outState.putString(KEY_VERSION_CODE, versionCode);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            newFeatures = savedInstanceState.getString(KEY_NEW_FEATURES);
            downloadUrl = savedInstanceState.getString(KEY_DOWNLOAD_URL);
            status = savedInstanceState.getInt(KEY_STATUS);
            versionCode = savedInstanceState.getString(KEY_VERSION_CODE);
        }
        if (downloadListener == null && getActivity() instanceof OnDownloadApkLintenner) {
            downloadListener = (OnDownloadApkLintenner) getActivity();
        }
        Dialog dialog = new Dialog(getActivity(), R.style.MyDialogForDialogFragment);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.commonpage_dialog_version_upgrade);
        boolean required = status == 2;
        setCancelable(!required);
        dialog.setCanceledOnTouchOutside(false);

        TextView title = dialog.findViewById(R.id.tv_upgrade_title);
        TextView content = dialog.findViewById(R.id.tv_upgrade_content);
        TextView later = dialog.findViewById(R.id.tv_upgrade_later);
        TextView update = dialog.findViewById(R.id.tv_upgrade_now);
        title.setText(getString(R.string.commonpage_upgrade_title, versionCode));
        content.setText(newFeatures);
        later.setVisibility(required ? View.GONE : View.VISIBLE);
        later.setOnClickListener(v -> dismiss());
        update.setOnClickListener(v -> {
            if (!required) {
                dismiss();
            }
            if (downloadListener != null) {
                downloadListener.onDownloadRequested(downloadUrl);
            }
        });
        return dialog;
    }
}
