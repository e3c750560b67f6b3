/*
 * Runs the settings screen. It shows and saves the font-size choice, the push and orientation
 * switches and the cache size, and it opens the permissions screen. Service injection in
 * setupActivityComponent must run before initData, because initPushSwitch reads pushService. Each
 * switch is given its saved state before its listener is attached, so setting the initial state
 * writes nothing back. The three row clicks arrive through one method that branches on view id,
 * and the cache label is refreshed on every resume and after each clear.
 */
package com.fenmevik.component.mine.mvp.systemSetting;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.utils.Utils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.commonservice.push.PushService;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.base.SettingContainer;
import com.fenmevik.component.mine.utils.CleanAndCountCache;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

/**
 * Other screens open this activity through this path with ARouter.
 */
@Route(path = "/mine/system_setting_activity")
public class SystemSettingActivity extends BaseActivity {

    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;

    @Autowired(name = "/push/service/push_setting")
    PushService pushService;
    
    @BindView(R2.id.public_toolbar_title)
    TextView tvTitle;
    @BindView(R2.id.tv_font_size)
    AppCompatTextView tvFontSize;
    @BindView(R2.id.tv_cache)
    AppCompatTextView tvCache;

    @BindView(R2.id.fragment_my_switchId)
    SwitchCompat fragmentMySwitchId;
    @BindView(R2.id.fragment_my_orient_switchId)
    SwitchCompat fragmentMyOrientSwitchId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Fills pointService and pushService; without this call both fields stay null.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_system_setting;
    }

    /**
     * The committed font-size index, kept in step with UserConfigUtil after each confirm.
     */
    private int fontSizeIndex;
    /**
     * The choice pending in an open dialog; it is copied into fontSizeIndex and saved only on
     * confirm.
     */
    private int selectedFontSizeIndex;
    /**
     * Index 0 to 2 map to the labels, so a stored text size outside that range throws
     * ArrayIndexOutOfBoundsException on the next line that indexes it.
     */
    final String[] fontSizeLabels = new String[]{"小", "中", "大"};

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("设置");

        fontSizeIndex = UserConfigUtil.getUserTextSize();
        selectedFontSizeIndex = UserConfigUtil.getUserTextSize();
        tvFontSize.setText(fontSizeLabels[fontSizeIndex]);

        initPushSwitch();
        initOrientSwitch();
    }

    private void initOrientSwitch() {
        // The saved value is applied before the listener exists, so startup does not write it
        // back.
        fragmentMyOrientSwitchId.setChecked(UserConfigUtil.isOrientSwitchOpen());
        // Every toggle writes the new state at once; there is no confirm step.
        fragmentMyOrientSwitchId.setOnCheckedChangeListener((buttonView, isChecked) -> saveOrientation(buttonView, isChecked));
    }

    private static void saveOrientation(CompoundButton buttonView, boolean isChecked) {
        UserConfigUtil.setOrientSwitchOpen(isChecked);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Guards the case where the text view is not bound yet, so a resume before binding doesn't
        // throw.
        if (tvCache != null) {
            refreshCacheSize();
        }
    }

    private void initPushSwitch() {
        // With no push service the switch keeps its layout state and gets no listener, so toggling
        // it saves nothing.
        if (pushService != null) {
            fragmentMySwitchId.setChecked(pushService.isPushEnabled());
            fragmentMySwitchId.setOnCheckedChangeListener((buttonView, isChecked) -> onPushSwitchChanged(buttonView, isChecked));
        }
    }

    //推送开关状态监听
    private void onPushSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        pushService.setPushEnabled(isChecked);
    }

    @OnClick({R2.id.rl_txt_size, R2.id.rl_clear_cache, R2.id.rl_permissions_setting})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.rl_txt_size) {
            // Resets the pending choice, because a pick made in an earlier dialog that was closed
            // without confirm would otherwise leak into this one.
            selectedFontSizeIndex = fontSizeIndex;
            new QMUIDialog.CheckableDialogBuilder(this)
                    .setCheckedIndex(fontSizeIndex)
                    .addItems(fontSizeLabels, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // which is the tapped item's index into fontSizeLabels.
                            selectedFontSizeIndex = which;
                        }
                    })
                    .addAction("确定", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            // Saves the value, updates the label, then commits it, so
                            // fontSizeIndex and the stored value agree once the dialog closes.
                            UserConfigUtil.setUserTextSize(selectedFontSizeIndex);
                            tvFontSize.setText(fontSizeLabels[selectedFontSizeIndex]);
                            fontSizeIndex = selectedFontSizeIndex;
                            dialog.dismiss();
                        }
                    })
                    .create(SettingContainer.dialogStyle).show();
        } else if (view.getId() == R.id.rl_clear_cache) {
            // Compares the displayed label, not a byte count: only the exact text "0K" skips the
            // dialog.
            if (TextUtils.equals(tvCache.getText().toString(), "0K")) {
                return;
            }
            new QMUIDialog.MessageDialogBuilder(this)
                    .setTitle("")
                    .setMessage("确定清除所有缓存吗？")
                    .addAction("取消", SystemSettingActivity::dismissDialog)
                    .addAction("确定", this::clearCacheConfirmed)
                    .create(SettingContainer.dialogStyle).show();
        } else if (view.getId() == R.id.rl_permissions_setting) {
            ARouter.getInstance()
                    .build("/mine/permission_setting_activity")
                    .navigation();
        }
    }

    private static void dismissDialog(QMUIDialog dialog, int index) {
        dialog.dismiss();
    }

    private void clearCacheConfirmed(QMUIDialog dialog, int index) {
        dialog.dismiss();
        // Clears through the application context, then re-reads the size so the label shows what
        // remains.
        CleanAndCountCache.clearAllCache(Utils.getContext());

        refreshCacheSize();
    }

    private void refreshCacheSize() {
        // Any failure while measuring is printed and swallowed, so the label keeps its previous
        // text.
        try {
            String cacheSize = CleanAndCountCache.getCacheSize(Utils.getContext());
            tvCache.setText(cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
