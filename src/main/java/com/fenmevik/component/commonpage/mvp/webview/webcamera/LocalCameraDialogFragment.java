/*
 * Full-width, bottom-anchored chooser with take-photo, pick-photo and cancel buttons.
 * attachFragment or attachActivity sets one host reference and clears the other, and every button
 * path branches on which reference is non-null. Results are started from that host, so they return
 * to the host and not to this dialog. Take and pick start permission prompts through
 * PermissionsTipUtil and dismiss right away. The camera or picker is then opened from the prompt
 * callbacks through the host reference.
 */
package com.fenmevik.component.commonpage.mvp.webview.webcamera;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonres.utils.PermissionsTipUtil;

import java.lang.ref.WeakReference;

import me.bzcoder.mediapicker.camera.CameraActivity;
import me.bzcoder.mediapicker.camera.CameraUtils;
import me.bzcoder.mediapicker.config.MediaPickerConfig;
import me.bzcoder.mediapicker.photopicker.PhotoPickUtils;

/**
 * Bottom chooser offering take photo, pick from album and cancel. attachFragment or attachActivity
 * must be called before it is shown, because the buttons use config and the host; a dialog the
 * system recreates (rotation, restored process) has neither and closes itself.
 */
public class LocalCameraDialogFragment extends DialogFragment {
   
    /**
     * Only the cancel button reports to this listener; the take and pick paths do not call it.
     */
    private LocalSmartMediaPicker.DialogListener dialogListener;
    /**
     * Weak so the dialog does not keep its host alive; get() yields null once the host has been
     * collected.
     */
    private WeakReference<Fragment> fragmentRef;
    private WeakReference<FragmentActivity> activityRef;
    private MediaPickerConfig config;
    private ImageView takePhotoView, pickPhotoView, cancelView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (config == null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature has to be requested before the dialog gets its content, which is why
        // this runs in onCreateView and not later.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);
        // A transparent window background keeps the default dialog frame from drawing behind the
        // popout layout.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Inflated with no parent, so the layout's root size is not applied; onStart sets the
        // window width instead.
        View view = inflater.inflate(R.layout.camera_select_photo_popout, null);
        initViews(view);
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }


    public void setDialogListener(LocalSmartMediaPicker.DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The animation style is set on the window attributes before super, so it applies when the
        // dialog is first shown.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.PhotoDialog;
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists by onStart; its width is set to the screen width and its height kept,
        // e.g. a 1080-pixel-wide screen gives a 1080-wide dialog.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = dm.widthPixels;
        // Bottom gravity plus full width makes the chooser sit as a sheet along the screen's lower
        // edge.
        params.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(params);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * config.getCameraMode() of 257 or 258 swaps the take-photo icon. Any other value keeps the layout's icon.
     */
    private void initViews(View view) {
        takePhotoView = view.findViewById(R.id.iv_take_photo);
        takePhotoView.setOnClickListener(v -> onTakePhotoClick(v));
        pickPhotoView = view.findViewById(R.id.iv_pick_photo);
        pickPhotoView.setOnClickListener(v -> onPickPhotoClick(v));
        cancelView = view.findViewById(R.id.iv_cancel);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes first and the listener hears of it after.
                LocalCameraDialogFragment.this.dismiss();
                if (dialogListener != null) {
                    dialogListener.onCancel();
                }
            }
        });
        if (config != null && config.getCameraMode() == 257) {
            takePhotoView.setImageDrawable(getResources().getDrawable(R.drawable.commonpage_only_take_photo));
        } else if (config != null && config.getCameraMode() == 258) {
            takePhotoView.setImageDrawable(getResources().getDrawable(R.drawable.commonpage_only_take_video));
        }
    }

    /**
     * 点击拍摄按钮
     */
    private void onTakePhotoClick(View v) {
        // Dismissing right away does not cancel the launch, because the permission callbacks open
        // the camera through the host reference, not through this fragment.
        requestCameraAndLaunch();
        dismiss();
    }

    /**
     * 点击从相册选取按钮
     */
    private void onPickPhotoClick(View v) {
        // The prompt is shown on the fragment host's activity or on the activity host, and it asks
        // only for storage.
        PermissionsTipUtil.requestPermissionsWithTip(fragmentRef != null ? fragmentRef.get().getActivity() : activityRef.get(),
                "照片浏览服务需要读写存储器权限;", false, new PermissionsTipUtil.PermissionsTipCallBack() {
            @Override
            public void onResult(Boolean isPermissionOK) {
                if (isPermissionOK) {

                    // The attach methods leave just one reference set, so at most one of these two
                    // calls runs.
                    if (fragmentRef != null) {
                        PhotoPickUtils.openPhotoPicker(fragmentRef.get(), config);
                    }
                    if (activityRef != null) {
                        PhotoPickUtils.openPhotoPicker(activityRef.get(), config);
                    }

                }
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Dismissed at once, as with take-photo; the picker opens later if the callback receives a
        // grant.
        dismiss();
    }

    /**
     * 申请照相机,录音权限并启动
     */
    private void requestCameraAndLaunch() {
        // For 257, camera and storage are requested, then CameraActivity starts with BUTTON_STATE
        // 257, DURATION 0, IS_MIRROR true and request code 101; the result returns to the host
        // with code 101. For any other value, camera and storage come first and audio is asked
        // separately. If audio is granted, CameraUtils.openCamera runs; if it is denied, the same
        // CameraActivity intent as 257 is used. Denying camera or storage launches nothing.
        if (fragmentRef != null) {
            // The prompt runs on the fragment's activity, but startActivityForResult is called on
            // the fragment, so onActivityResult with code 101 goes to that fragment.
            if (config.getCameraMode() == 257) {

                PermissionsTipUtil.requestPermissionsWithTip(fragmentRef.get().getActivity(),
                        "申请照相机权限用于拍照;照片浏览服务需要读写存储器权限;", false, new PermissionsTipUtil.PermissionsTipCallBack() {
                    @Override
                    public void onResult(Boolean isPermissionOK) {
                        if (isPermissionOK) {
                            Intent intent = new Intent();
                            intent.setClass(fragmentRef.get().getContext(), CameraActivity.class);
                            intent.putExtra("BUTTON_STATE", 257);
                            intent.putExtra("DURATION", 0);
                            intent.putExtra("IS_MIRROR", true);
                            fragmentRef.get().startActivityForResult(intent, 101);
                        }
                    }
                }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);

            } else {

                PermissionsTipUtil.requestPermissionsWithTip(fragmentRef.get().getActivity(),
                        "申请照相机、存储器权限用于拍照;", false, new PermissionsTipUtil.PermissionsTipCallBack() {
                    @Override
                    public void onResult(Boolean isPermissionOK) {
                        if (isPermissionOK) {
                            PermissionsTipUtil.requestPermissionsWithTip(fragmentRef.get().getActivity(),
                                    "申请录音权限用于拍摄视频;若录音权限已被拒绝且不再提醒，请去设置中开启应用权限", false, new PermissionsTipUtil.PermissionsTipCallBack() {
                                @Override
                                public void onResult(Boolean isPermissionOK) {
                                    if (isPermissionOK) {

                                        // With audio granted, camera launch is handed to
                                        // CameraUtils with the full config.
                                        CameraUtils.openCamera(fragmentRef.get(), config);
                                    } else {

                                        Intent intent = new Intent();
                                        intent.setClass(fragmentRef.get().getActivity(), CameraActivity.class);
                                        intent.putExtra("BUTTON_STATE", 257);
                                        intent.putExtra("DURATION", 0);
                                        intent.putExtra("IS_MIRROR", true);
                                        fragmentRef.get().startActivityForResult(intent, 101);
                                    }
                                }
                            }, Manifest.permission.RECORD_AUDIO);
                        }
                    }
                }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
        // Mirror of the fragment branch for an activity host; because attachActivity clears
        // fragmentRef, only one of the two branches runs.
        if (activityRef != null) {
            if (config.getCameraMode() == 257) {

                PermissionsTipUtil.requestPermissionsWithTip(activityRef.get(),
                        "申请照相机权限用于拍照;照片浏览服务需要读写存储器权限;", false, new PermissionsTipUtil.PermissionsTipCallBack() {
                    @Override
                    public void onResult(Boolean isPermissionOK) {
                        if (isPermissionOK) {

                            Intent intent = new Intent();
                            intent.setClass(activityRef.get(), CameraActivity.class);
                            intent.putExtra("BUTTON_STATE", 257);
                            intent.putExtra("DURATION", 0);
                            intent.putExtra("IS_MIRROR", true);
                            activityRef.get().startActivityForResult(intent, 101);
                        }
                    }
                }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } else {

                PermissionsTipUtil.requestPermissionsWithTip(activityRef.get(),
                        "申请照相机、存储器权限用于拍照;", false, new PermissionsTipUtil.PermissionsTipCallBack() {
                    @Override
                    public void onResult(Boolean isPermissionOK) {
                        if (isPermissionOK) {

                            PermissionsTipUtil.requestPermissionsWithTip(activityRef.get(),
                                    "申请录音权限用于拍摄视频;若录音权限已被拒绝且不再提醒，请去设置中开启应用权限", false, new PermissionsTipUtil.PermissionsTipCallBack() {
                                @Override
                                public void onResult(Boolean isPermissionOK) {
                                    if (isPermissionOK) {

                                        CameraUtils.openCamera(activityRef.get(), config);
                                    } else {

                                        Intent intent = new Intent();
                                        intent.setClass(activityRef.get(), CameraActivity.class);
                                        intent.putExtra("BUTTON_STATE", 257);
                                        intent.putExtra("DURATION", 0);
                                        intent.putExtra("IS_MIRROR", true);
                                        activityRef.get().startActivityForResult(intent, 101);
                                    }

                                }
                            }, Manifest.permission.RECORD_AUDIO);

                        }
                    }
                }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
    }


    /**
     * 依附Fragment
     */
    public void attachFragment(Fragment fragment, MediaPickerConfig config) {
        // Setting a fragment host clears any earlier activity host, so a fragment and an activity
        // are never both active.
        fragmentRef = new WeakReference<>(fragment);
        this.config = config;

        activityRef = null;
    }

    /**
     * 依附Activity
     */
    public void attachActivity(FragmentActivity activity, MediaPickerConfig config) {
        // Setting an activity host clears any earlier fragment host, keeping exactly one reference
        // set.
        fragmentRef = null;

        this.config = config;

        activityRef = new WeakReference<>(activity);
    }
}
