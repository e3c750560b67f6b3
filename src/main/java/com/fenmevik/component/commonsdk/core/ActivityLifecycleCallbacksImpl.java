/*
 * Styles each activity as it is created and sets up a shared toolbar when it starts, acting as an
 * Application-level activity lifecycle listener. On creation it may turn the splash and main
 * screens grey from the stored layout config, asks for a status bar with dark icons, and for class
 * names listed in statusBarColors pads the content below the status bar and paints that bar. On
 * start it hooks the views named public_toolbar and public_toolbar_back once per Intent, marking
 * this with an isInitToolbar extra that onActivityDestroyed removes. The remaining callbacks only
 * log.
 */
package com.fenmevik.component.commonsdk.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.fenmevik.component.commonsdk.R;
import com.fenmevik.component.commonsdk.config.ConfigSPUtil;
import com.fenmevik.component.commonsdk.config.LayoutConfigEntity2;
import com.fenmevik.component.commonsdk.utils.save.UISettingUtils;
import com.fenmevik.component.commonsdk.utils.statusbar.StatusBarUtil;
import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;

import java.util.HashMap;

import timber.log.Timber;

public class ActivityLifecycleCallbacksImpl implements Application.ActivityLifecycleCallbacks {

    /**
     * Opaque white, 0xFFFFFFFF, parsed once per instance and reused by many map entries.
     */
    int whiteColor = Color.parseColor("#FFFFFF");
    /**
     * Read from resources in the constructor, which must happen before any put that uses it or
     * those entries would get 0, which is fully transparent.
     */
    int primaryColor;
    int transparentColor = Color.TRANSPARENT;
    /**
     * Maps fully qualified activity class names to the status bar colour applied in
     * onActivityCreated; lookups use Class.getName(), so a class that is renamed or moved no
     * longer matches and gets only the default styling.
     */
    HashMap<String, Integer> statusBarColors = new HashMap<>();

    /**
     * Needs a Context with resources to read the primary colour; GlobalConfiguration passes the
     * one the framework gives it.
     */
    public ActivityLifecycleCallbacksImpl(Context context) {
        //在这里设置主题颜色
        primaryColor = context.getResources().getColor(R.color.common_colorPrimary);
        statusBarColors.put("com.fenmevik.component.news.mvp.list.NewsListActivity", Color.TRANSPARENT);
        statusBarColors.put("com.fenmevik.modulesearch.mvp.search.SearchActivity", Color.TRANSPARENT);
        statusBarColors.put("com.fenmevik.modulesearch.mvp.search.SearchTwoActivity", Color.TRANSPARENT);
        statusBarColors.put("com.fenmevik.component.mine.mvp.aboutUs.AboutUsActivity", Color.TRANSPARENT);
        statusBarColors.put("com.fenmevik.component.mine.mvp.feedBack.FeedbackActivity", Color.TRANSPARENT);
        statusBarColors.put("com.fenmevik.component.mine.mvp.updatePwd.UpdateCodeByCodeActivity",Color.TRANSPARENT);
        statusBarColors.put("com.fenmevik.component.mine.mvp.updatePwd.UpdateCodeByTelActivity", Color.TRANSPARENT);
        statusBarColors.put("com.fenmevik.component.mine.mvp.personalInfo.PersonalInfoActivity", Color.TRANSPARENT);
        statusBarColors.put("com.fenmevik.component.mine.mvp.register.UserAgreementActivity", Color.TRANSPARENT);
        statusBarColors.put("com.fenmevik.component.mine.mvp.myActivity.MyActivityActivity", Color.TRANSPARENT);
        statusBarColors.put("com.fenmevik.component.mine.mvp.myComments.MyCommentsActivity", Color.TRANSPARENT);
        statusBarColors.put("com.fenmevik.component.mine.mvp.myFavorite.MyFavActivity", Color.TRANSPARENT);
        statusBarColors.put("com.fenmevik.component.mine.mvp.bindOauthActivity.BindOauthActivity", Color.TRANSPARENT);
        // An activity outside the app's own packages can be listed as well, here with a fixed
        // blue.
        statusBarColors.put("com.zhihu.matisse.ui.MatisseActivity", Color.parseColor("#1E8AE8"));
        statusBarColors.put("com.fenmevik.component.mine.mvp.register.RegisterAndUpdatePassActivity", whiteColor);
        statusBarColors.put("com.fenmevik.component.moduleactivity.mvp.detail.ActivityDetailActivity", Color.TRANSPARENT);
        statusBarColors.put("com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.micromatrixpage.NewMicroMatrixActivity",whiteColor);
        statusBarColors.put("com.fenmevik.component.newstwo.mvp.list.NewsListActivity", transparentColor);
        statusBarColors.put("com.fenmevik.component.fact.mvp.FactList.FactListActivity", transparentColor);
        statusBarColors.put("com.fenmevik.component.commonpage.mvp.privacypolicy.PrivacyPolicyWebActivity", whiteColor);
        statusBarColors.put("com.fenmevik.component.community.mvp.personalhomepage.CommunityMyHomeActivity", whiteColor);
        statusBarColors.put("com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.readpaper2.ReadPaper2Activity", transparentColor);
        statusBarColors.put("com.fenmevik.moduletv.mvp.broadcast.BroadcastActivity", transparentColor);
        statusBarColors.put("com.fenmevik.component.newstwo.mvp.towncomplexdetailpage.TownIndexDetailActivity", whiteColor);
        statusBarColors.put("com.fenmevik.component.newstwo.mvp.activityfact.ActivityAndFacListActivity", primaryColor);
        statusBarColors.put("com.fenmevik.component.moduleactivity.mvp.signup.SignUpActivity", primaryColor);
        statusBarColors.put("com.fenmevik.component.mine.mvp.systemSetting.SystemSettingActivity",primaryColor);
        statusBarColors.put("com.fenmevik.component.mine.mvp.permission.PermissionSettingActivity", primaryColor);
        statusBarColors.put("com.fenmevik.component.commonpage.mvp.agreement.UserAgreementActivity", whiteColor);
        statusBarColors.put("com.fenmevik.component.commonpage.mvp.webview.AskPolityActivity", whiteColor);
        // A later put for the same key replaces the earlier value, so SystemSettingActivity and
        // PermissionSettingActivity, given primaryColor above, end up white.
        statusBarColors.put("com.fenmevik.component.mine.mvp.systemSetting.SystemSettingActivity", whiteColor);
        statusBarColors.put("com.fenmevik.component.mine.mvp.permission.PermissionSettingActivity", whiteColor);
        statusBarColors.put("com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.shortvideo.ShortVideoListActivity", primaryColor);
        statusBarColors.put("com.fenmevik.component.newstwo.mvp.submenupage.SubMenuActivity", primaryColor);
        statusBarColors.put("com.fenmevik.component.fact.mvp2.factList.FacListTwoActivity", primaryColor);
        statusBarColors.put("com.fenmevik.component.fact.mvp2.submitFact.FactSubmitTwoActivity", primaryColor);
        statusBarColors.put("com.fenmevik.component.fact.mvp2.submitFact.FactSubmitSecondActivity", primaryColor);
        statusBarColors.put("com.fenmevik.component.mine.mvp.login.secondpage.VerifyLoginActivity", primaryColor);
        statusBarColors.put("com.fenmevik.component.mine.mvp.register.secondpage.RegisterAndForgetActivity", primaryColor);
        statusBarColors.put("com.fenmevik.component.mine.mvp.login.secondpage.PasswordLoginActivity", primaryColor);
        statusBarColors.put("com.fenmevik.component.mine.mvp.bindOauthActivity.secondpage.BindOauthSecondActivity", primaryColor);
        statusBarColors.put("com.fenmevik.component.mine.mvp.register.secondpage.RegisterSetPasswordActivity", primaryColor);
        statusBarColors.put("com.fenmevik.component.mine.mvp.login.secondpage.LoginSecondActivity",  primaryColor);
        statusBarColors.put("com.fenmevik.component.commonpage.mvp.webview.CommonWebViewActivity", whiteColor );
        statusBarColors.put("com.fenmevik.component.newstwo.mvp.list.pinghumatrix.PingHuMatrixListActivity", whiteColor);
        statusBarColors.put("com.fenmevik.component.commonpage.mvp.mall.home.MallIndexActivity",whiteColor);
        statusBarColors.put("com.fenmevik.component.commonpage.mvp.mall.placeorder.PlaceAnOrderActivity",whiteColor);
        statusBarColors.put("com.fenmevik.component.commonpage.mvp.mall.completeorder.CompleteOrderActivity",whiteColor);
        statusBarColors.put("com.fenmevik.component.commonpage.mvp.mall.order.OrderListActivity",whiteColor);
        statusBarColors.put("com.fenmevik.component.community.mvp.list.DynameListActivity",whiteColor);
        statusBarColors.put("com.fenmevik.component.commonpage.mvp.mall.orderdetail.OrderDetailActivity",whiteColor);


    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Timber.i(activity + " - onActivityCreated");
        // getName() gives the fully qualified form used by the map keys and by the grey-theme
        // check below.
        String className = activity.getClass().getName();
        Timber.i("className - " + className);

        // Any exception here, such as a null result when no config JSON is stored or a config
        // without settings, is swallowed, so a bad config only skips the grey theme and never
        // stops the activity from opening.
        try {
            // The layout config is parsed again from the stored JSON string each time an activity
            // is created.
            LayoutConfigEntity2 layoutConfigEntity = new Gson().fromJson(ConfigSPUtil.getConfigJson(), LayoutConfigEntity2.class);

            if (layoutConfigEntity.getSettings().isGrey()) {//灰色主题
                // Only the splash and main screens get the grey treatment; every other activity
                // keeps its colours.
                if (TextUtils.equals("com.fenmevik.component.app.mvp.splash.SplashActivity", className) || TextUtils.equals("com.fenmevik.component.app.mvp.main.MainActivity", className)) {
                    UISettingUtils.applyGrayActivity(activity);
                }
            }
        } catch (Exception ignored) {
        }

        // Every activity goes through these steps before the per-class colour below, so unlisted
        // activities end up with only this default styling.
        StatusBarUtil.setRootViewFitsSystemWindows(activity, true);
        StatusBarUtil.setTranslucentStatus(activity, false);
        //无法设置深色状态栏时使用半透明黑色
        if (!StatusBarUtil.setStatusBarDarkTheme(activity, true)) {
            // setStatusBarDarkTheme returns false when dark icons can't be set; the fallback
            // 0x55000000 is black with alpha 0x55, 85 of 255 or about one third opacity, so light
            // icons stay readable.
            StatusBarUtil.setStatusBarColor(activity, 0x55000000);
        }

        // containsKey guards the get calls below, so unboxing the stored Integer never meets null.
        if (statusBarColors.containsKey(className)) {
            Timber.i("set statusBarHub - " + className);
            ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
            // The top padding equals the status bar height, so the layout starts just under the
            // coloured bar; the call also sets left, right and bottom padding of the content view
            // to 0.
            content.setPadding(0, StatusBarUtil.getStatusBarHeight(activity), 0, 0);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                activity.getWindow().setStatusBarColor(statusBarColors.get(className));
            } else {
                // Window.setStatusBarColor exists only from Lollipop, so older versions instead
                // get a plain View of status bar height with the colour as background, added to
                // the decor view.
                ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
                View statusBarView = new View(activity);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(activity));
                statusBarView.setBackgroundColor(statusBarColors.get(className));
                decorView.addView(statusBarView, layoutParams);
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Timber.i(activity + " - onActivityStarted");
        //自动初始化标题
        if (!activity.getIntent().getBooleanExtra("isInitToolbar", false)) {
            // onActivityStarted runs on every start, including returns from the background; the
            // flag is written before the lookups, so even an activity without these views is
            // checked only once per Intent.
            activity.getIntent().putExtra("isInitToolbar", true);
            // Views are found by resource name, so any module's layout that uses the id
            // public_toolbar takes part; null means the layout has no such view.
            if (ArmsUtils.findViewByName(activity.getApplicationContext(), activity, "public_toolbar") != null) {
                // For AppCompat activities the view must be a support Toolbar or the cast throws;
                // title display is turned off so the bar does not draw the activity label.
                if (activity instanceof AppCompatActivity) {
                    ((AppCompatActivity) activity).setSupportActionBar((Toolbar) ArmsUtils.findViewByName(activity.getApplicationContext(), activity, "public_toolbar"));
                    ((AppCompatActivity) activity).getSupportActionBar().setDisplayShowTitleEnabled(false);
                } else {
                    // The platform Toolbar and setActionBar exist only from Lollipop; older
                    // non-AppCompat activities get no action bar from this code.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        activity.setActionBar((android.widget.Toolbar) ArmsUtils.findViewByName(activity.getApplicationContext(), activity, "public_toolbar"));
                        activity.getActionBar().setDisplayShowTitleEnabled(false);
                    }
                }
            }

            ArmsUtils.findViewByName(activity.getApplicationContext(), activity, "public_toolbar_title");

            if (ArmsUtils.findViewByName(activity.getApplicationContext(), activity, "public_toolbar_back") != null) {
                //添加点击事件
                if (ArmsUtils.findViewByName(activity.getApplicationContext(), activity, "public_toolbar_back").hasOnClickListeners()){
                    // An activity that already set its own listener on the back view keeps it;
                    // returning here also skips nothing else, as this is the last step.
                    return;
                }
                // A fresh listener is attached only when none exists, routing clicks to goBack.
                ArmsUtils.findViewByName(activity.getApplicationContext(), activity, "public_toolbar_back").setOnClickListener(view -> goBack(activity,view));
            }
        }
    }
    /**
     * Goes through onBackPressed instead of finishing, so any back handling the activity overrides
     * still runs.
     */
    private static void goBack(Activity mActivity, View v) {
        mActivity.onBackPressed();
    }
    @Override
    public void onActivityResumed(Activity activity) {
        Timber.i(activity + " - onActivityResumed");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Timber.i(activity + " - onActivityPaused");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Timber.i(activity + " - onActivityStopped");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Timber.i(activity + " - onActivitySaveInstanceState");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Timber.i(activity + " - onActivityDestroyed");
        // Removes the marker when the activity is destroyed, so an instance later handed this same
        // Intent object sets up its toolbar again.
        activity.getIntent().removeExtra("isInitToolbar");
    }
}
