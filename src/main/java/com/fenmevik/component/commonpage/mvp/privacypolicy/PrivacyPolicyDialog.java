/*
 * Shows a privacy-policy prompt built from a PrivacyEntity passed in the arguments under
 * "privacy". onCreate reads the entity, and onCreateDialog builds a centred, untitled dialog that
 * touching outside cannot close, fills the title and scrolling intro, and wires four buttons.
 * Disagree finishes the host activity. Agree saves the entity's version through UserConfigUtil,
 * dismisses, then calls the optional CallBack. The two links open PrivacyPolicyWebActivity with
 * url and title extras. setCallBack has to be called before agree is tapped for the callback to
 * run.
 */
package com.fenmevik.component.commonpage.mvp.privacypolicy;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialogFragment;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.privacypolicy.bean.PrivacyEntity;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;

public class PrivacyPolicyDialog extends AppCompatDialogFragment {

    public interface CallBack{
        void onAgreed();
    }

    PrivacyEntity privacy;
    private CallBack callBack;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreateDialog and every click handler read privacy, so the arguments must hold a
        // PrivacyEntity under this key before the fragment is created.
        privacy = getArguments().getParcelable("privacy");
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(), R.style.MyDialogForDialogFragment);

        // The no-title feature is requested before setContentView, as Android requires for window
        // features.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 设置自定义视图
        dialog.setContentView(R.layout.commonpage_dialog_privacy_policy);

        // 可否点击外部关闭窗口
        dialog.setCanceledOnTouchOutside(false);

        final Window window = dialog.getWindow();

        window.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);

        final WindowManager.LayoutParams wlp = window.getAttributes();

        // WRAP_CONTENT in both directions sizes the window to the dialog layout.
        wlp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(wlp);

        // These lookups only work after setContentView, and the layout must contain all six ids.
        final AppCompatTextView title = window.findViewById(R.id.tv_title);
        final AppCompatTextView content = window.findViewById(R.id.tv_content);
        content.setMovementMethod(ScrollingMovementMethod.getInstance());
        final AppCompatTextView userAgreementUrl = window.findViewById(R.id.user_agreement_url);
        final AppCompatTextView privacyPolicyUrl = window.findViewById(R.id.privacy_policy_url);
        final AppCompatTextView disagree = window.findViewById(R.id.disagree);
        final AppCompatTextView agree = window.findViewById(R.id.agree);

        // A null or empty title from the entity falls back to the built-in heading.
        title.setText(TextUtils.isEmpty(privacy.getTitle())?"隐私政策":privacy.getTitle());
        content.setText(privacy.getIntro());

        disagree.setOnClickListener(this::onDisagree);
        agree.setOnClickListener(this::onAgree);
        userAgreementUrl.setOnClickListener(this::openUserAgreement);
        privacyPolicyUrl.setOnClickListener(this::openPrivacyPolicy);

        return dialog;
    }

    /**
     * No version is saved on this path, and finishing the activity also removes the dialog with
     * it.
     */
    private void onDisagree(View v){

        getActivity().finish();
    }

    private void onAgree(View v){
        // The agreed version is stored before the dialog closes and before the callback runs.
        UserConfigUtil.setPrivacyVersion(privacy.getVersion());

        getDialog().dismiss();

        // Without setCallBack, agreeing still saves the version and closes the dialog.
        if (callBack != null){
            callBack.onAgreed();
        }
    }

    /**
     * Both link handlers start the same web activity and differ only in the entity url and the
     * toolbar title they pass.
     */
    private void openUserAgreement(View v){
        Intent intent = new Intent(getContext(), PrivacyPolicyWebActivity.class);
        intent.putExtra("url",privacy.getUserPolicy());
        intent.putExtra("title","用户协议");
        startActivity(intent);
    }
    private void openPrivacyPolicy(View v){
        Intent intent = new Intent(getContext(), PrivacyPolicyWebActivity.class);
        intent.putExtra("url",privacy.getPrivacyPolicy());
        intent.putExtra("title","隐私政策");
        startActivity(intent);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

}
