/*
 * Shows a dialog at the bottom of the screen that offers two map apps for navigating to a point.
 * newInstance packs latitude, longitude and app name into the fragment arguments, so the fragment
 * must be created through it. onCreateDialog reads these values back and wires each button to the
 * matching LocationUtil call, which checks that the app is installed before launching it.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.fenmevik.component.commonpage.R;

/**
 * 地图导航选择弹框
 */

public class MapDialogFragment extends AppCompatDialogFragment {

    private TextView gaodeButton;
    private TextView baiduButton;

    /**
     * The coordinates stay strings and go into the map app URIs unchanged; fragment arguments
     * survive the fragment being recreated, unlike constructor fields.
     */
    public static MapDialogFragment newInstance(String lat, String lon, String appName) {
        Bundle bundle = new Bundle();
        bundle.putString("lat", lat);
        bundle.putString("lon", lon);
        bundle.putString("appName", appName);
        MapDialogFragment fragment = new MapDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.public_bottom_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.commonpage_dialog_map);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // 底部显示并设置显示动画
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.public_dialogSlideAnim);
        // Removing the decor padding, together with the MATCH_PARENT width below, lets the dialog
        // span the full width of the screen.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        dialog.show();
        LocationUtil locationUtil = new LocationUtil(getActivity());
        // findViewById finds these buttons only because setContentView already inflated the layout
        // above.
        gaodeButton  = dialog.findViewById(R.id.gaodeId);
        baiduButton = dialog.findViewById(R.id.baiduId);

        final Bundle bundle = getArguments();
        final String lat = bundle.getString("lat");
        final String lon = bundle.getString("lon");
        final String appName = bundle.getString("appName");
        gaodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                locationUtil.openAmap(getActivity(), lat, lon, appName);
            }
        });
        baiduButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                locationUtil.openBaiduMap(getActivity(), lat, lon, appName);
            }
        });
        return dialog;
    }


}
