/*
 * Builds the screen configuration for the ShanYan login SDK, which asks permission to read the
 * device's phone number. buildUiConfig inflates a custom layout placed top-left, adds an 其他方式登录
 * text whose tap goes to the caller's OnSyClickListenser, and adds a full-width strip pinned to
 * the bottom. It passes these views to the SDK builder along with the logo, the login button
 * image, checkbox images, agreement links and wording, and numeric layout options.
 */
package com.fenmevik.component.mine.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.mine.R;

public class SyConfigUtils {


    /**
     * Called when the 其他方式登录 text on the SDK screen is tapped.
     */
    public interface  OnSyClickListenser {
        void onClick();
    }
    /**
     * listener is called directly from the click handler, so it must be non-null whenever the text
     * can be tapped.
     */
    public static ShanYanUIConfig buildUiConfig(Context context,OnSyClickListenser listener){
        Drawable buttonDrawable = context.getResources().getDrawable(R.drawable.shanyan_demo_auth_bt);
        Drawable drawableLogo = context.getResources().getDrawable(R.mipmap.ic_app_logo);

        RelativeLayout otherLoginLayout = (RelativeLayout)LayoutInflater.from(context).inflate(R.layout.shanyan_demo_other_cus_b, null);
        RelativeLayout.LayoutParams loginParms = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Offsets the custom layout 30 dp from the left and 15 dp from the top, converted to
        // pixels by dp2px.
        loginParms.setMargins((int) ViewUtil.dp2px(context,30),(int) ViewUtil.dp2px(context,15),0,0);
        loginParms.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        otherLoginLayout.setLayoutParams(loginParms);

        TextView textView = new TextView(context);
        textView.setText("其他方式登录");
        textView.setTextColor(context.getResources().getColor(R.color.public_color_4A4A4A));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        RelativeLayout.LayoutParams tvParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The 380 dp top margin is converted to pixels for the device density, so the text keeps
        // the same position on screens with different densities.
        tvParams.setMargins(0, (int) ViewUtil.dp2px(context,380), 0, 0);
        tvParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        textView.setLayoutParams(tvParams);

        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // FIT_XY stretches any image it shows over the full width and 100 dp height, ignoring
        // aspect ratio.
        RelativeLayout.LayoutParams ivParms = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) ViewUtil.dp2px(context,100));
        ivParms.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        imageView.setLayoutParams(ivParms);

        return new ShanYanUIConfig.Builder()
                .a("")
                .setLogoImgPath(drawableLogo)
                .a(100)
                .b(220)
                .c(20)
                .g(190)
                .d(320)
                .setLogBtnImgPath(buttonDrawable)
                .addCustomView(otherLoginLayout, false, false, null)
                .addCustomView(textView, false, false, new ShanYanCustomInterface() {
                    @Override
                    public void onClick(Context context, View view) {
                        // Forwards the SDK's click, which carries its own context and view, as a
                        // plain callback.
                        listener.onClick();
                    }
                })
                .b(false)
                .a(false)
                .f(80)
                .a(5, 5)
                .setUncheckedImgPath(context.getResources().getDrawable(R.drawable.mine_ico_checkbox_unselect))
                .setCheckedImgPath(context.getResources().getDrawable(R.drawable.mine_ico_checkbox_select))
                .setAppPrivacyColor(context.getResources().getColor(R.color.public_color_4A4A4A), context.getResources().getColor(R.color.public_global_color))
                .setAppPrivacyOne("用户协议", "https://h5.news.example/app/h5/userAgreement")
                .setAppPrivacyTwo("隐私协议", "https://h5.news.example/app/h5/privacyPolicy")
                .setPrivacyText("同意", "和","及","","并授权闪验获取本机号码")
                .e(14)
                .c(true)
                .addCustomView(imageView, false, false, null)
                .build();
    }
}
