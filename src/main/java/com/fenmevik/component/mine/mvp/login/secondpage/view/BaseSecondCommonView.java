/*
 * A FrameLayout base for the second-step login screens: initView inflates one shared form layout,
 * keeps its containers, inputs, title, agreement checkbox and confirm button in package-private
 * fields, and wires the area-code, user-agreement and privacy-policy links. Subclasses override
 * initView and call super first. They then hide the sections they do not use, attach their own
 * listeners and add rootView to themselves, because the base inflates it with no parent and never
 * attaches it. The area-code picker writes the chosen code into countryCode, which subclasses read
 * when they build their request maps.
 */
package com.fenmevik.component.mine.mvp.login.secondpage.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.webview.CommonWebViewActivity;
import com.fenmevik.component.commonsdk.utils.Utils;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.mvp.countrydialogfragment.CountryDialogFragment;

public class BaseSecondCommonView extends FrameLayout {
    LinearLayout rootView;
    TextView sendCodeText;
    RelativeLayout sendCodeContainer;
    TextView confirmButton;
    EditText passwordEdit;
    EditText mobileEdit;
    EditText verifyCodeEdit;
    ViewGroup toolbarContainer;
    ViewGroup passwordContainer;
    ViewGroup passwordAgainContainer;
    ViewGroup inviteContainer;
    ViewGroup verifyCodeContainer;
    TextView titleText;
    CheckBox agreementCheckBox;
    /**
     * Dialing code sent with each request; it starts at 86 and changes only when the country
     * dialog reports an id that parses as an integer.
     */
    public int countryCode = 86;

    public BaseSecondCommonView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public BaseSecondCommonView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BaseSecondCommonView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Runs from every constructor, so in a subclass it executes before that subclass's own field
     * initializers; an override must not rely on those fields having their declared values yet.
     */
    public void initView(Context context) {
        // With a null parent the root's layout_* attributes are not applied, and the FrameLayout
        // gives it default match-parent params when a subclass later calls addView.
        rootView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.mine_activity_second_common, null);
        toolbarContainer = rootView.findViewById(R.id.public_toolbar);
        passwordContainer = rootView.findViewById(R.id.mine_second_actiivty_common_container_passwordId);
        passwordEdit = rootView.findViewById(R.id.mine_second_actiivty_common_edit_passwordId);
        passwordAgainContainer = rootView.findViewById(R.id.mine_second_actiivty_common_container_again_passwordId);
        inviteContainer = rootView.findViewById(R.id.mine_second_actiivty_common_container_inviteId);
        verifyCodeContainer = rootView.findViewById(R.id.mine_second_actiivty_common_container_verifyId);
        titleText = rootView.findViewById(R.id.mine_second_actiivty_common_titleId);
        agreementCheckBox = rootView.findViewById(R.id.mine_second_actiivty_common_checkbox_useragrementId);
        confirmButton = rootView.findViewById(R.id.mine_second_actiivty_common_confirmId);
        sendCodeContainer = rootView.findViewById(R.id.mine_send_activity_common_conatiner_verifyId);
        sendCodeText = rootView.findViewById(R.id.mine_send_activity_common_textview_verifyId);
        verifyCodeEdit = rootView.findViewById(R.id.mine_second_actiivty_common_edit_verifyId);
        mobileEdit = rootView.findViewById(R.id.mine_send_activity_common_edit_mobileId);

        TextView areaText = rootView.findViewById(R.id.mine_send_activity_common_areaId);

        TextView useAgreementText = rootView.findViewById(R.id.mine_second_actiivty_common_useragrementId);
        TextView privacyPoilcyText = rootView.findViewById(R.id.mine_second_actiivty_common_person_policyId);

        // The area label itself is passed on, and showCountryDialog later casts it back to
        // TextView to show the chosen code.
        areaText.setOnClickListener(view -> onAreaClick(view));

        useAgreementText.setOnClickListener(view -> openUserAgreement(view));

        privacyPoilcyText.setOnClickListener(view -> openPrivacyPolicy(view));
    }


    private void onAreaClick(View view) {
        showCountryDialog(view);
    }

    /**
     * Routes to the shared web-view screen with the agreement page address, the privacy display
     * type and a fixed title as string extras.
     */
    private static void openUserAgreement(View view) {
        ARouter.getInstance().build("/common_page/common_page_webview_activity")
                .withString("id", "")
                .withString("url", "https://h5.news.example/app/h5/userAgreement")
                .withString("type", CommonWebViewActivity.PRIVACY_TYPE)
                .withString("title", "用户协议").navigation();
    }

    private static void openPrivacyPolicy(View view) {
        ARouter.getInstance().build("/common_page/common_page_webview_activity")
                .withString("id", "")
                .withString("url", "https://h5.news.example/app/h5/privacyPolicy")
                .withString("type", CommonWebViewActivity.PRIVACY_TYPE)
                .withString("title", "隐私政策").navigation();
    }

    /**
     * Gets the dialog through the router and shows it on the support fragment manager of the
     * activity that Utils resolves from the view. It then registers the selection callback, which
     * runs only when the user picks an entry.
     */
    private void showCountryDialog(View view) {
        CountryDialogFragment fragment = (CountryDialogFragment) ARouter.getInstance().build("/mine/country_dialog_fragment").navigation();
        fragment.show(Utils.getActivity(view).getSupportFragmentManager(), "COUNTRY_TAG");
        fragment.setOnSelectlListener(new CountryDialogFragment.OnSelectlListener() {
            @Override
            public void onSelected(String id) {
                // Integer.valueOf is evaluated before setText, so a non-numeric id throws first
                // and neither the label nor countryCode changes; the exception is swallowed.
                // Example: id "1" gives label "+1" and countryCode 1, and id "086" gives "+86" and
                // 86.
                try {
                    ((TextView) view).setText("+" + Integer.valueOf(id));
                    countryCode = Integer.valueOf(id);
                } catch (Exception e) {

                }

            }
        });
    }
}
