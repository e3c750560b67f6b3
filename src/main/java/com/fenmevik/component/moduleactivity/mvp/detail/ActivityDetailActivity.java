/*
 * Shows one event's details and the state of its sign-up button. ARouter opens it with an id
 * extra. initData copies that id into activityId and, when it is non-empty, asks the presenter to
 * load the detail, which comes back through showDetail on the main thread. Tapping apply routes to
 * the sign-up screen with the same id. An event bus post with the shared detail/list tag closes
 * the page.
 */
package com.fenmevik.component.moduleactivity.mvp.detail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.moduleactivity.R;
import com.fenmevik.component.moduleactivity.R2;
import com.fenmevik.component.moduleactivity.mvp.detail.di.DaggerActivityDetailComponent;
import com.fenmevik.component.moduleactivity.mvp.detail.entity.ActivityDetail;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import me.bzcoder.easyglide.EasyGlide;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

@Route(path = "/activity/activity_detail",name = "活动详情")
public class ActivityDetailActivity extends BaseActivity<ActivityDetailPresenter> implements ActivityDetailContract.View {

    /**
     * Set from the intent extra "id" by the ARouter inject call in initData, not at construction.
     */
    @Autowired(name = "id")
    String activityId;

    @BindView(R2.id.iv_img_activity)
    AppCompatImageView mImgActivity;
    @BindView(R2.id.tv_title_activity)
    AppCompatTextView mTitleActivity;
    @BindView(R2.id.tv_time_activity)
    AppCompatTextView mTimeActivity;
    @BindView(R2.id.tv_location_activity)
    AppCompatTextView mLocation;
    @BindView(R2.id.tv_apply)
    AppCompatTextView mApply;//报名
    @BindView(R2.id.tv_detail_activity)
    AppCompatTextView mDetailActivity;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the presenter with this activity as its view and injects it into
        // mPresenter, which initData relies on.
        DaggerActivityDetailComponent.builder().setAppComponent(appComponent).setView(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_activity_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //ActivityDetailActivity$$ARouter$$Autowired
        ARouter.getInstance().inject(this);

        //访问接口获取信息
        if (StringUtils.isNotEmpty(activityId)){
            // Only a non-empty id reaches the presenter; otherwise the views keep their layout
            // values.
            mPresenter.loadDetail(activityId);
        }

    }

    @Override
    public void showDetail(ActivityDetail detail) {
        EasyGlide.loadImage(this,detail.getThumb(),mImgActivity);
        // Start and end are the same second-based timestamps compared below, shown as 时间： followed
        // by start and end in yyyy.MM.dd form.
        mTimeActivity.setText("时间："+DateFormatUtils.formatTimestamp(detail.getStart_time(),"yyyy.MM.dd")+"-"+DateFormatUtils.formatTimestamp(detail.getEnd_time(),"yyyy.MM.dd"));
        mLocation.setText(detail.getLocation());
        mTitleActivity.setText(detail.getTitle());
        mDetailActivity.setText(detail.getContent());
        /**
         *
         * 活动状态
         status: --0未开始, --1进行中, --3已删除
         *
         * 报名状态
         * * 进行中：
         * 报名
         * 已报名（不可点击）
         */

        if (detail.getStatus().equals("0")){
            // Status is compared as a string. Statuses 0 and 3 always disable the button, while a
            // value other than 0, 1 or 3 leaves it as laid out.
            mApply.setText("未开始");
            mApply.setBackgroundResource(R.drawable.public_corner20_bg_globalbgcolor);
            mApply.setClickable(false);
        }else if (detail.getStatus().equals("1")){
            //活动状态1的时候，表示进行中
            //直接获取系统时间与活动的开始时间和结束时间比较
           long time =  System.currentTimeMillis()/1000;
           // 当前时间大于结束时间 已结束
            if (time>detail.getEnd_time()){
                // The clock is divided by 1000 because event times are in seconds; once the end
                // has passed, the button is disabled.
                mApply.setText("已结束");
                mApply.setBackgroundResource(R.drawable.public_corner20_bg_globalbgcolor);
                mApply.setClickable(false);
            }

            // 活动开始时间小于到当前时间 和结束时间大于当前时间
            if (time>detail.getStart_time() && time<detail.getEnd_time()){
                // 判断报名状态
                if (detail.getIs_signup() == 0){
                    // This branch never sets clickable to true, so 报名 depends on the button's
                    // existing clickability. is_signup values other than 0 and 1 leave the button
                    // unchanged.
                    mApply.setText("报名");
                    mApply.setBackgroundResource(R.drawable.public_corner20_bg_globalcolor);
                }else if (detail.getIs_signup() == 1){
                    mApply.setText("已报名");
                    mApply.setBackgroundResource(R.drawable.public_corner20_bg_globalbgcolor);
                    mApply.setClickable(false);
                }
            }

            // All three time checks are strict, so a clock exactly at the start or end matches
            // none of them and the button keeps its layout state. For example, with start 100 and
            // end 200, both time 100 and time 200 fall through.
            if (time<detail.getStart_time()){
                //活动没有开始
                mApply.setText("未开始");
                mApply.setBackgroundResource(R.drawable.public_corner20_bg_globalbgcolor);
                mApply.setClickable(false);

            }
        }else if (detail.getStatus().equals("3")){
            mApply.setText("已删除");
            mApply.setBackgroundResource(R.drawable.public_corner20_bg_globalbgcolor);
            mApply.setClickable(false);
        }



    }

    @OnClick({R2.id.public_toolbar_back,R2.id.tv_apply})
    public void onClick(View view){
        // View ids are compared against R at runtime; the R2 constants serve only the annotations.
        // Apply opens the sign-up screen with this page's id under the same "id" key.
        int id = view.getId();
        if (id == R.id.public_toolbar_back){
            finish();
        }else if(id == R.id.tv_apply){
            //报名流程
            ARouter.getInstance().build("/activity/activity_sign_up").withString("id",activityId).navigation();
        }
    }
    /**
     * 收到事件后关闭当前页面
     * @param data 事件
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "tv/activity_detail_and_list_do_something")
    public void onSignedUp(Object data) {
        // Any post with this tag closes the page, whatever its payload; main-thread mode keeps
        // finish on the UI thread.
        finish();
    }
}
