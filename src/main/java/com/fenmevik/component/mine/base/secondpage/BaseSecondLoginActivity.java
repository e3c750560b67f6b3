/*
 * Base activity for the login-flow second pages. It binds one shared set of title, phone, code,
 * password, invite and agreement views, hides the toolbar title, and opens a country picker when
 * the area view is tapped. The binding class fills the fields and routes area clicks to onClick.
 * onClick fetches the picker through ARouter, shows it and passes the chosen area to the
 * onAreaSelected hook, which subclasses override.
 */
package com.fenmevik.component.mine.base.secondpage;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.mvp.countrydialogfragment.CountryDialogFragment;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;

/**
 * 1、抽离所有的二级页面都会使用的布局（includ）
 * 2、抽离逻辑：所有二级界面跳转与的第二界面的标题都有统一的布局
 */
public abstract class BaseSecondLoginActivity<P extends IPresenter> extends BaseActivity<P> {

    @BindView(R2.id.mine_second_actiivty_common_titleId)
    public TextView titleTextView;

    // 发送验证码
    @BindView(R2.id.mine_send_activity_common_areaId)
    public TextView areaTextView;
    @BindView(R2.id.mine_send_activity_common_edit_mobileId)
    public EditText mobileEditText;
    @BindView(R2.id.mine_send_activity_common_conatiner_verifyId)
    public RelativeLayout verifyContainer;
    @BindView(R2.id.mine_send_activity_common_textview_verifyId)
    public TextView verifyTextView;
    @BindView(R2.id.mine_second_actiivty_common_edit_verifyId)
    public EditText verifyEditText;
    @BindView(R2.id.mine_second_actiivty_common_edit_passwordId)
    public EditText passwordEditText;
    @BindView(R2.id.mine_second_actiivty_common_text_forget_passwordId)
    public TextView forgetPasswordTextView;
    @BindView(R2.id.mine_second_actiivty_common_edit_again_passwordId)
    public EditText againPasswordEditText;
    @BindView(R2.id.mine_second_actiivty_common_edit_inviteId)
    public EditText inviteEditText;
    @BindView(R2.id.mine_second_actiivty_common_confirmId)
    public TextView confirmTextView;
    @BindView(R2.id.mine_second_actiivty_common_checkbox_useragrementId)
    public CheckBox userAgrementCheckBox;
    @BindView(R2.id.mine_second_actiivty_common_textview_zzzId)
    public TextView zzTextView;
    @BindView(R2.id.mine_second_actiivty_common_useragrementId)
    public TextView userAgrementTextView;
    @BindView(R2.id.mine_second_actiivty_common_person_policyId)
    public TextView personPolicyTextView;

    // 根据使用逻辑 抽离相关父容器
    @BindView(R2.id.mine_second_actiivty_common_container_verifyId)
    public ViewGroup verifyViewGroup;
    @BindView(R2.id.mine_second_actiivty_common_container_passwordId)
    public ViewGroup passwordViewGroup;
    @BindView(R2.id.mine_second_actiivty_common_container_again_passwordId)
    public ViewGroup againPasswordViewGroup;
    @BindView(R2.id.mine_second_actiivty_common_container_inviteId)
    public ViewGroup inviteViewGroup;
    @BindView(R2.id.mine_second_actiivty_common_container_useragrementId)
    public ViewGroup userAgrementViewGroup;
    @BindView(R2.id.mine_send_activity_common_container_mobileId)
    public ViewGroup mobileViewGroup;

    /**
     * Package-private rather than public, which still lets the binding class in the same package
     * assign it; the layout must contain the shared toolbar or binding fails.
     */
    @BindView(R2.id.public_toolbar_title)
    TextView publicTitleTextView;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The pages carry their own title in titleTextView, so the toolbar title is hidden; a
        // subclass overriding initData must call super to keep this.
        publicTitleTextView.setVisibility(View.GONE);
    }

    @OnClick(R2.id.mine_send_activity_common_areaId)
    public void onClick(View view) {
        int id = view.getId();
        // Runtime ids come from R while the annotation uses R2, because in a library module only
        // R2 holds constants usable inside annotations.
        if (id == R.id.mine_send_activity_common_areaId) {
            // The route must resolve to a CountryDialogFragment instance, otherwise this cast
            // throws ClassCastException.
            CountryDialogFragment dialogFragment = (CountryDialogFragment) ARouter.getInstance().build("/mine/country_dialog_fragment").navigation();
            dialogFragment.show(this.getSupportFragmentManager(), "COUNTRY_TAG");
            // Setting the listener right after show still comes before any selection, since show
            // only commits a fragment transaction and the user picks later.
            dialogFragment.setOnSelectlListener(new CountryDialogFragment.OnSelectlListener() {
                @Override
                public void onSelected(String area) {
                    onAreaSelected(area);
                }
            });
        }
    }

    /**
     * Default does nothing; subclasses override it to react to the area string the picker returns.
     */
    public void onAreaSelected(String area){};
}
