/*
 * Personal-profile screen: it shows the nickname, avatar and invitation status from the cached
 * PersonalInfo, and lets the user change the avatar, nickname and invitation code, pick a
 * password-change route, open the address list or cancellation page, or log out. For the avatar,
 * the picker result becomes a Uri, cropImage starts a crop activity with request code 333, and on
 * success the presenter uploads the crop file. onAvatarUploaded then stores the returned address
 * and requests a profile update, and onAvatarUpdated writes it into the cache and reloads the
 * image. Nickname and invitation code go through dialogs and the presenter, and the fields
 * nickname and avatarUrl carry values from a request to its callback. Logout clears stored
 * credentials, the cached profile and WebView cookies, then posts a login-refresh event.
 */
package com.fenmevik.component.mine.mvp.personalInfo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.webview.webcamera.LocalSmartMediaPicker;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.NetUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.base.SettingContainer;
import com.fenmevik.component.mine.mvp.logout.LogoutActivity;
import com.fenmevik.component.mine.mvp.personalInfo.di.DaggerPersonalInfoActivityComponent;
import com.fenmevik.component.mine.utils.GlideFactSubEngine;
import com.fenmevik.res.AppConfig;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bzcoder.easyglide.EasyGlide;
import me.bzcoder.mediapicker.SmartMediaPicker;

import org.simple.eventbus.EventBus;

@Route(path = "/mine/personal_info_activity")
public class PersonalInfoActivity extends BaseActivity<PersonalInfoPresenter> implements PersonalInfoContract.PersonalInfoView {
    @BindView(R.id.logout)
    LinearLayout logout;
    @BindView(R.id.rl_nickname)
    RelativeLayout rlnickname;
    @BindView(R.id.rl_update_pwd_view)
    View rl_update_pwd_view;
    @BindView(R.id.rl_invite_code)
    RelativeLayout rlionvite;
    @BindView(R.id.rl_input_invite_code)
    RelativeLayout rlinputinvitecode;
    @BindView(R.id.tv_logout)
    TextView loginout;
    @BindView(R.id.rl_update_pwd)
    RelativeLayout rlUpdatePwd;
    @BindView(R.id.rl_input_ship_address)
    RelativeLayout rl_input_ship_address;
    @BindView(R.id.public_toolbar_title)
    TextView tvTitle;
    @BindView(R.id.iv_head)
    AppCompatImageView ivHead;
    @BindView(R.id.tv_nickname)
    AppCompatTextView tvNickname;
    @BindView(R.id.input_status)
    AppCompatTextView tvInputStatus;
    /**
     * Filled by ARouter injection in initData, not by the Dagger component; the callbacks check it
     * for null before tracking.
     */
    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;

    /**
     * Set in saveNickname before the request, so onNicknameUpdated can apply the same value once
     * the server confirms it.
     */
    private String nickname;
    /**
     * Set from the upload response in onAvatarUploaded and read again in onAvatarUpdated.
     */
    private String avatarUrl;
    private String invitationCode;
    /**
     * A single fixed file at the external storage root; the crop activity writes to it, the upload
     * reads it, and every crop overwrites it.
     */
    private String cropPhotoPath = Environment.getExternalStorageDirectory().getPath() + "/crop_photo.jpg";
    private File cropFile = new File(cropPhotoPath);
    /**
     * Assigned in cropImage and read when the crop result (request code 333) arrives.
     */
    private Uri outputUri;

    /**
     * Built on the first avatar tap and reused afterwards, so the picker options are applied only
     * once.
     */
    LocalSmartMediaPicker mediaPicker;
    private int maxSelectCount = 1;

    @Override
    public void setupActivityComponent(@Nullable AppComponent appComponent) {
        DaggerPersonalInfoActivityComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_personal_info_by_lanhu;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before anything reads pointService, because this call is what fills that field.
        ARouter.getInstance().inject(this);
        tvTitle.setText("个人中心");
        // Without a cached profile, the nickname, avatar and invitation rows keep their layout
        // defaults.
        if (UserInfoContainer.getPersonalInfo() != null) {
            PersonalInfo.UserBean user = UserInfoContainer.getPersonalInfo().getUser();
            tvNickname.setText(TextUtils.isEmpty(user.getNickname()) ? "" : user.getNickname());
            EasyGlide.loadCircleImage(this, user.getAvatar(), ivHead, R.drawable.mine_ico_default_head);

            // A usedInvitationCode of 0 means no inviter yet; any other value shows the filled
            // text and disables the row, so the invite dialog cannot be reopened.
            tvInputStatus.setText(user.getUsedInvitationCode() == 0 ? "未填写邀请人" : "已填写邀请人");
            rlinputinvitecode.setEnabled(user.getUsedInvitationCode() == 0);
        }
        // When AppConfig.hidePwdEntry is set, both the password row and the view bound to
        // rl_update_pwd_view are removed from the layout.
        if (AppConfig.hidePwdEntry) {
            rlUpdatePwd.setVisibility(View.GONE);
            rl_update_pwd_view.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_head, R.id.rl_update_pwd, R.id.tv_logout, R.id.rl_nickname, R.id.rl_invite_code, R.id.rl_input_invite_code, R.id.logout, R.id.rl_input_ship_address, R.id.rl_head})
    public void onClick(View view) {
        int id = view.getId();
        // Both the avatar image and its enclosing row open the picker.
        if (id == R.id.iv_head || id == R.id.rl_head) {
            pickAvatar();
        } else if (id == R.id.rl_nickname) {
            editNickname();
        } else if (id == R.id.rl_update_pwd) {
            //选择修改密码方式对话框
            chooseUpdatePwdMethod();
        } else if (id == R.id.tv_logout) {
            confirmLogout();
        } else if (id == R.id.rl_invite_code) {
            ARouter.getInstance().build("/mine/invite_code_activity").navigation();
        } else if (id == R.id.rl_input_invite_code) {
            editInviteCode();
        } else if (id == R.id.logout) {
            // Opens the cancellation agreement page with these route extras, then closes this
            // screen.
            ARouter.getInstance()
                    .build("/mine/logout_activity")
                    .withString("id", "")
                    .withString("url", "https://h5.newsapp.example/h5/cancellation")
                    .withString("type", LogoutActivity.TYPE_LOGOUT)
                    .withString("title", "注销协议")
                    .navigation();
            onBackPressed();
        } else if (id == R.id.rl_input_ship_address) {
            ARouter.getInstance().build("/common_page/NewMyAddressListActivity").navigation();
        }
    }

    /**
     * 选择头像
     */
    private void pickAvatar() {
        if (mediaPicker == null) {
            // Allows one image and no videos; the remaining limits are passed straight to the
            // picker.
            mediaPicker = LocalSmartMediaPicker.fromActivity(this)
                    .setMaxCount(maxSelectCount)
                    .setMaxVideoCount(0)
                    .setVideoMaxDuration(15000)
                    .setHeight(20000).setWidth(19200)
                    .setMaxFileSize(5)
                    .setImageEngine(new GlideFactSubEngine())
                    .build();
        }
        mediaPicker.launch();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 333 is the request code used by cropImage; every other request code is treated as a
        // picker result.
        if (requestCode == 333) {
            try {
                MediaStore.Images.Media.getBitmap(getContentResolver(), outputUri);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The upload sends cropPhotoPath rather than outputUri; both refer to cropFile, so the
            // crop output and the uploaded file are the same.
            if (resultCode == RESULT_OK) {
                mPresenter.uploadAvatar(cropPhotoPath);
            }
        } else {
            // Only the first path is used, which matches maxSelectCount of 1; a null or empty list
            // does nothing.
            List<String> list = SmartMediaPicker.getResultData(this, requestCode, resultCode, data);
            if (null != list && list.size() > 0) {
                final String path = list.get(0);
                final File file = new File(path);
                Uri fileUri;
                // From Android N onward, a content URI from FileProvider is used, and its
                // authority must match the provider this app declares.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    fileUri = FileProvider.getUriForFile(this, "com.fenmevik.longquan.fileprovider", file);
                } else {
                    fileUri = Uri.fromFile(file);
                }
                cropImage(fileUri);
            }
        }
    }

    /**
     * 裁剪头像
     */
    private void cropImage(Uri inputUri) {
        outputUri = Uri.fromFile(cropFile);
        Intent intent = new Intent("com.android.camera.action.CROP");

        //設定讓新的intent可以讀取資料
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The read grant lets the crop activity open the content URI produced by FileProvider.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        //設定資料及類型
        intent.setDataAndType(inputUri, "image/*");
        //Crop=True可以指定呼叫能截圖的裝置
        intent.putExtra("crop", "true");
        //長寬截圖比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        //輸出圖片大小
        intent.putExtra("outputX", 480);
        intent.putExtra("outputY", 480);
        intent.putExtra("scale", true);
        //輸出到檔案
        intent.putExtra("output", outputUri);
        //是否將資料保留在Bitmap中返回
        intent.putExtra("return-data", false);
        //輸出格式
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        //是否取消人臉識別功能
        intent.putExtra("noFaceDetection", true);
        //呼叫截圖程式
        startActivityForResult(intent, 333);
    }

    /**
     * 编辑昵称
     */
    private void editNickname() {
        // The builder is final so the confirm action can read its edit text later.
        final QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(this);
        builder.setTitle("修改昵称")
                .setPlaceholder("在此输入您的昵称")
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction("取消", (dialog, index) -> dismissNicknameDialog(dialog, index))
                .addAction("确定", (dialog, index) -> saveNickname(builder, dialog, index))
                .create(SettingContainer.dialogStyle).show();
    }

    private static void dismissNicknameDialog(QMUIDialog dialog, int index) {
        dialog.dismiss();
    }


    /**
     * The early returns leave the dialog open, so the user can correct the input or retry once
     * online.
     */
    private void saveNickname(QMUIDialog.EditTextDialogBuilder builder, QMUIDialog dialog, int index) {
        if (!NetUtils.isNetworkAvailable(PersonalInfoActivity.this)) {
            ToastUtils.show("当前网络已断开");
            return;
        }
        nickname = builder.getEditText().getText().toString().trim();

        // The text is trimmed first, so whitespace-only input counts as empty; with a limit of 10,
        // a 10-character name passes and an 11-character one is rejected.
        if (TextUtils.isEmpty(nickname) || nickname.length() > getResources().getInteger(R.integer.mine_nickname_length)) {
            ToastUtils.show("昵称不能为空并且不能多于"
                    + getResources().getInteger(R.integer.mine_nickname_length) + "个字");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("nickName", nickname);
        // nickNameKey marks this as the nickname update; the avatar path uses the same call with
        // avatarKey.
        mPresenter.updateUserInfo(mPresenter.nickNameKey, params);
        dialog.dismiss();
    }

    /**
     * 选择修改密码的方式
     */
    private void chooseUpdatePwdMethod() {
        new QMUIBottomSheet.BottomListSheetBuilder(this)
                .addItem("通过旧密码方式")
                .addItem("通过手机验证方式")
                .addItem("取消")
                .setOnSheetItemClickListener((dialog, itemView, position, tag) -> onUpdatePwdItemClick(dialog, itemView, position, tag))
                .build()
                .show();
    }

    /**
     * Positions follow the addItem order: 0 is old password, 1 is phone verification, 2 is cancel;
     * both password routes also close this screen.
     */
    private void onUpdatePwdItemClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
        dialog.dismiss();
        switch (position) {
            case 0:
                //通过原密码
                ARouter.getInstance().build("/mine/update_code_by_code_activity").navigation();
                onBackPressed();
                break;
            case 1:
                //通过手机验证码
                ARouter.getInstance().build("/mine/update_code_by_tel_activity").navigation();
                onBackPressed();
                break;
            case 2:
                dialog.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * 输入邀请码
     */
    private void editInviteCode() {
        final QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(this);
        builder.setTitle("填写邀请码")
                .setPlaceholder("在此输入邀请人的邀请码")
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction("取消", (dialog, index) -> dismissInviteDialog(dialog, index))
                .addAction("确定", (dialog, index) -> saveInviteCode(builder, dialog, index))
                .create(SettingContainer.dialogStyle).show();
    }


    private static void dismissInviteDialog(QMUIDialog dialog, int index) {
        dialog.dismiss();
    }

    private void saveInviteCode(QMUIDialog.EditTextDialogBuilder builder, QMUIDialog dialog, int index) {
        if (!NetUtils.isNetworkAvailable(PersonalInfoActivity.this)) {
            ToastUtils.show("当前网络已断开");
            return;
        }
        // Only emptiness is checked here; any other check on the code is left to the server
        // request.
        invitationCode = builder.getEditText().getText().toString().trim();
        if (TextUtils.isEmpty(invitationCode)) {
            ToastUtils.show("邀请码不能为空！");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("invitationCode", invitationCode);
        mPresenter.submitInviteCode(params);
        dialog.dismiss();
    }

    /**
     * 显示退出登录对话框
     */
    private void confirmLogout() {
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("")
                .setMessage("确定要退出吗？")
                .addAction("取消", (dialog, index) -> dismissLogoutDialog(dialog, index))
                .addAction("确定", (dialog, index) -> logout(dialog, index))
                .create(SettingContainer.dialogStyle).show();
    }

    private static void dismissLogoutDialog(QMUIDialog dialog, int index) {
        dialog.dismiss();
    }


    /**
     * 退出登录
     */
    private void logout(QMUIDialog dialog, int index) {
        // Stored credentials and the cached profile are cleared before leaving, so the screen
        // shown next sees a logged-out state.
        dialog.dismiss();
        UserConfigUtil.setToken("");
        UserConfigUtil.setUserId("");
        UserInfoContainer.setPersonalInfo(null);
        UserConfigUtil.setSessionId("");
        onBackPressed();
        clearCookies();

        // Subscribers must listen on this exact tag; onDestroy posts the same event again.
        EventBus.getDefault().post(new Object(), "event_refresh_login_status");
    }

    public void clearCookies() {
        // createInstance has to run before CookieSyncManager.getInstance on older platforms; below
        // Lollipop the removal is persisted with sync, otherwise with flush.
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeSessionCookie();
        cookieManager.removeAllCookie();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
            CookieSyncManager.getInstance().sync();
        else
            CookieManager.getInstance().flush();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button closes the screen before the default handling runs.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onNicknameUpdated(BaseEntity baseEntity) {
        if (baseEntity.isSuccess()) {
            // The label is updated even when there is no cached profile to update.
            PersonalInfo.UserBean user = UserInfoContainer.getPersonalInfo() == null ? null : UserInfoContainer.getPersonalInfo().getUser();
            if (null != user) {
                user.setNickname(nickname);
            }
            tvNickname.setText(nickname);
            if (pointService != null) {
                // The current time in milliseconds is appended to the description, so each event's
                // text is different.
                pointService.trackBehavior(PointBehavior.UploadNickName, "更新昵称" + System.currentTimeMillis(), 0L);
            }
        }
    }

    @Override
    public void onAvatarUpdated(BaseEntity baseEntity) {
        if (baseEntity.isSuccess()) {
            PersonalInfo.UserBean user = UserInfoContainer.getPersonalInfo() == null ? null : UserInfoContainer.getPersonalInfo().getUser();
            if (null != user) {
                user.setAvatar(avatarUrl);
            }
            EasyGlide.loadCircleImage(this, avatarUrl, ivHead, R.drawable.mine_ico_default_head);
            if (pointService != null) {
                pointService.trackBehavior(PointBehavior.UploadAvatar, "更新头像" + System.currentTimeMillis(), 0L);
            }
        }
    }

    @Override
    public void onAvatarUploaded(BaseEntity baseEntity) {
        // The response data is cast to String and kept as the new avatar address until
        // onAvatarUpdated uses it.
        avatarUrl = (String) baseEntity.getData();

        Map<String, String> params = new HashMap<>();
        params.put("avatar", (String) baseEntity.getData());
        mPresenter.updateUserInfo(mPresenter.avatarKey, params);
    }

    @Override
    public void onInviteCodeSubmitted(BaseEntity baseEntity) {
        // Sets the cached flag to 1, which initData later reads to disable the invite row.
        UserInfoContainer.getPersonalInfo().getUser().setUsedInvitationCode(1);
        tvInputStatus.setText("已填写邀请人");
    }

    @Override
    protected void onDestroy() {
        // Posted on every destroy, not only after logout, so subscribers refresh whenever this
        // screen closes.
        EventBus.getDefault().post(new Object(), "event_refresh_login_status");
        super.onDestroy();
    }
}
