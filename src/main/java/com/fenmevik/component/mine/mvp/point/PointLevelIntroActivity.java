/*
 * Shows the user's points level page. Setup injects the routed service and obtains the Retrofit
 * service. initData then sets the title, the list layout and the retry hook, and starts
 * loadLevelInfo. The response fills the avatar, nickname and point total, and walks the level list
 * to pick the current level, the progress value and the text about the next level. It then binds
 * the whole list to the RecyclerView. The status layout switches between loading, error and
 * content views, and both retry and the offline case go back through loadLevelInfo.
 */
package com.fenmevik.component.mine.mvp.point;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.NetUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.mine.mvp.point.entity.PointLevelBean;
import com.fenmevik.component.mine.mvp.point.holder.PointLevelItemHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bzcoder.easyglide.EasyGlide;

/**
 * ARouter opens this activity by this path, and its generated Autowired helper fills the field
 * marked below.
 */
@Route(path = "/mine/PointLevelIntroActivity")
public class PointLevelIntroActivity extends BaseActivity {
    @BindView(R2.id.public_toolbar_title)
    TextView tvTitle;
    @BindView(R2.id.status_view)
    LoadingLayout statusView;
    @BindView(R2.id.levelList)
    RecyclerView recyclerView;
    /**
     * Filled by ARouter.inject in setupActivityComponent, which builds this same path and casts
     * the result.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    /**
     * Retrofit API for the level request. It is set in setupActivityComponent and used by every
     * loadLevelInfo call, so setup must have run before any load.
     */
    private DataService dataService;
    @BindView(R2.id.head)
    ImageView head;
    @BindView(R2.id.nickname)
    TextView nickname;
    @BindView(R2.id.intro)
    TextView intro;
    @BindView(R2.id.progress)
    ProgressBar progress;
    @BindView(R2.id.totalPoint)
    TextView totalPoint;
    @BindView(R2.id.levelName)
    TextView levelName;
    @BindView(R2.id.levelImg)
    ImageView levelImg;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Runs the generated Autowired helper for this class, which assigns
        // dispatchNewsDetailService.
        ARouter.getInstance().inject(this);

        dataService = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The base activity inflates this layout, and every BindView field refers to a view inside
        // it.
        return R.layout.mine_activity_point_level_intro;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("等级说明");

        setupRecyclerView();
        // The retry button of the status layout reloads the whole page through onRetry.
        statusView.setOnRetryClickListener(this::onRetry);
        // Stops the list from dispatching nested scroll events to its parent.
        recyclerView.setNestedScrollingEnabled(false);
        loadLevelInfo();
    }

    private void onRetry(View view) {
        loadLevelInfo();
    }

    void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    /**
     * 等级列表
     */
    void loadLevelInfo() {
        // When offline, no request is made and the error view appears at once; the retry button is
        // then the way back.
        if (NetUtils.isNetworkAvailable(this)) {
            statusView.showLoadingView();
            Map<String, Object> params = new HashMap<>();
            // The parameter map is sent empty. The request runs on the io scheduler and the result
            // comes back on the main thread, so the handlers may touch views.
            dataService.getPointLevel(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver() {
                        @Override
                        public void handleNext(Object o) {
                            // handleNext receives an untyped Object, which is cast here to the
                            // entity type this request returns.
                            handleResult((BaseEntity<PointLevelBean>) o);
                        }

                        // Fills the header first, then picks the current level, then installs the
                        // list, and switches the status view last.
                        public void handleResult(BaseEntity<PointLevelBean> pointLevelBeanBaseEntity) {
                            if (pointLevelBeanBaseEntity.isSuccess()) {
                                PointLevelBean bean = pointLevelBeanBaseEntity.getData();
                                EasyGlide.loadCircleImage(PointLevelIntroActivity.this, bean.getAvatar(),
                                        head, R.drawable.mine_ico_head);
                                nickname.setText(bean.getNickName());
                                // The points are concatenated to text, because a bare int given to
                                // setText would be read as a string resource id.
                                totalPoint.setText("" + bean.getPoints());

                                // With a null or empty level list, the progress, level name, level
                                // icon and list all stay as they were, but the content view is
                                // still shown on success.
                                if (bean.getLevel() != null && bean.getLevel().size() > 0) {
                                    //计算升级到下一等级需要获得的经验值
                                    List<PointLevelBean.PointLevel> levelList = bean.getLevel();
                                    // This is a local copy of the count, and it may be decremented
                                    // once in the loop below.
                                    int size = levelList.size();
                                    // The first level whose maxPoint is not below the user's
                                    // points is the current one, and earlier levels are passed
                                    // over. Example: with max points 100, 500 and 1000 and a total
                                    // of 250, index 0 is skipped and index 1 matches.
                                    for (int index = 0; index < size; index++) {
                                        PointLevelBean.PointLevel pointLevel = levelList.get(index);
                                        if (bean.getPoints() > pointLevel.getMaxPoint()) {
                                            //如果是最高级
                                            if (index == size - 1) {
                                                progress.setProgress(100);
                                                intro.setText("您当前已处于最高等级");
                                                levelName.setText(pointLevel.getLevelName());
                                                EasyGlide.loadCircleImage(PointLevelIntroActivity.this, pointLevel.getLevelIcon(), levelImg);
                                            }
                                            continue;

                                        } else if (bean.getPoints() <= pointLevel.getMaxPoint()) {
                                            //如果是最高级
                                            if (index == --size) {
                                                progress.setProgress(100);
                                                intro.setText("您当前已处于最高等级");
                                                levelName.setText(pointLevel.getLevelName());
                                                EasyGlide.loadCircleImage(PointLevelIntroActivity.this, pointLevel.getLevelIcon(), levelImg);
                                                break;
                                            }
                                            //计算百分比
                                            int progressNum = 100 * bean.getPoints() / levelList.get(index).getMaxPoint();
                                            progress.setProgress(progressNum);

                                            //计算升级到下一等级需要获得的经验值
                                            intro.setText("距离升级到下一等级还有" + (levelList.get(index + 1).getMinPoint() - bean.getPoints()) + "积分");
                                            levelName.setText(pointLevel.getLevelName());
                                            EasyGlide.loadCircleImage(PointLevelIntroActivity.this, pointLevel.getLevelIcon(), levelImg);

                                            break;
                                        }
                                    }

                                    //加载等级列表
                                    BaseRecyclerAdapter<PointLevelBean.PointLevel> adapter =
                                            new BaseRecyclerAdapter<PointLevelBean.PointLevel>(
                                                    levelList,
                                                    R.layout.mine_item_point_level) {
                                                @Override
                                                public BaseViewHolder wrapViewHolder(View convertView, int layoutId, int type) {
                                                    return new PointLevelItemHolder(convertView, levelList.size());
                                                }
                                            };
                                    // Each successful load installs a new adapter, replacing any
                                    // adapter from an earlier load or retry.
                                    recyclerView.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();
                                }
                            }

                            // The content view is shown only when isSuccess() held.
                            if (pointLevelBeanBaseEntity.isSuccess()) {
                                statusView.showFourthView();
                            } else {
                                statusView.showErrorView();
                            }
                        }


                        @Override
                        public void handleError(Throwable throwable) {
                            // A failed request shows the error view, so the retry button can
                            // reload.
                            statusView.showErrorView();
                        }
                    });
        } else {
            statusView.showErrorView();
        }
    }

    @OnClick()
    public void onViewClicked(View view) {
        view.getId();
    }
}
