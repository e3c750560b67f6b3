/*
 * Complaint screen: initData injects the routed extras, requests complaint tags for source 20 and
 * shows them as a two-column grid of checkboxes whose state is written back into each
 * ComplainEntity. Submit gathers the checked ids, builds a report map with the typed text and the
 * media id and title, and posts it. On a successful reply it logs a feedback event, tracks a point
 * behavior when pointService exists, and closes. adapter, mediaId and title carry state between
 * these steps.
 */
package com.fenmevik.component.commonpage.mvp.complain;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonadapter.common_adapter.adapter.CommonAdapter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.complain.entity.ComplainEntity;
import com.fenmevik.component.commonpage.mvp.complain.holder.ComplainItemHolder;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.report.GsManagerReportUtil;
import com.fenmevik.component.commonsdk.report.GsReportData;
import com.fenmevik.component.commonsdk.report.NewBlueReportActionType;
import com.fenmevik.component.commonsdk.utils.NetUtils;
import com.fenmevik.component.commonsdk.utils.Utils;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

@Route(path = "/common_page/complain_activity", name = "投诉页面")
public class ComplainActivity extends BaseActivity {
    @BindView(R2.id.public_toolbar_back)
    RelativeLayout publicToolbarBack;

    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;

    @BindView(R2.id.rv_problem)
    RecyclerView rvProblem;

    @BindView(R2.id.et_contact)
    AppCompatEditText etContact;

    @BindView(R2.id.tv_submit_feedback)
    AppCompatTextView tvSubmitFeedback;

    /**
     * Reused across submits; onViewClicked clears it before refilling.
     */
    private ArrayList<Integer> checkedIds = new ArrayList<>();

    private CommonPageService pageService;
    private CommonAdapter<ComplainEntity, ComplainItemHolder> adapter;

    /**
     * The name is the route path the injector navigates to; the result may be null.
     */
    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The Retrofit service comes from the app component found through the base context, not
        // from the appComponent argument.
        pageService = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager().obtainRetrofitService(CommonPageService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.commonpage_activity_complain;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before mediaId, title or pointService are read.
        ARouter.getInstance().inject(this);
        // handleComplainList uses adapter, which is only assigned in initAdapter below; the reply
        // is observed on the main thread, so when initData runs there it is handled only after
        // this method returns.
        loadComplainTypes();
        publicToolbarTitle.setText("我要投诉");
        initAdapter();
    }

    private void loadComplainTypes() {
        // With no network nothing is requested and the grid stays empty.
        if (NetUtils.isNetworkAvailable(Utils.getContext())) {
            // 20 matches the sourceId sent with the report.
            pageService.getComplainTags(20)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver() {
                        @Override
                        public void handleNext(Object data) {
                            handleComplainList((BaseEntity) data);
                        }

                        // Errors are swallowed; the grid keeps whatever it had.
                        @Override
                        public void handleError(Throwable e) {

                        }
                    });

        }
    }

    /**
     * The cast at the call site is unchecked; an unsuccessful reply changes nothing.
     */
    public void handleComplainList(BaseEntity<LinkedList<ComplainEntity>> baseEntity) {
        if (baseEntity.isSuccess()) {
            LinkedList<ComplainEntity> list = baseEntity.getData();
            // setData replaces the whole list; notifyDataSetChanged redraws the grid.
            adapter.setData(list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Stays 0 when the launch intent has no "id" extra.
     */
    @Autowired(name = "id")
    int mediaId;
    @Autowired(name = "title")
    String title;

    void initAdapter() {
        // Two tags per row.
        rvProblem.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = CommonAdapter.create(this, ComplainItemHolder.class).bindRecyclerView(rvProblem).setOnBindListener(new CommonAdapter.OnBindListener<ComplainEntity, ComplainItemHolder>() {
            @Override
            public void onBind(int position, final ComplainEntity entity, ComplainItemHolder holder) {
                // Replacing the listener on each bind makes a recycled holder update the entity it
                // now shows.
                holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                        // The checked state lives in the entity so it survives scrolling and is
                        // what submit reads.
                        entity.setChecked(isChecked);
                    }
                });
            }
        });
    }

    @OnClick({R2.id.public_toolbar_back, R2.id.tv_submit_feedback})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.public_toolbar_back) {
            finish();

        } else if (view.getId() == R.id.tv_submit_feedback) {
            List<ComplainEntity> datas = adapter.getData();

            // With no data nothing is sent and the screen stays open.
            if (datas == null)
                return;

            // collect only the ids checked right now, not those of earlier attempts
            checkedIds.clear();
            // Example: tags with ids 3, 5 and 8 where 3 and 8 are checked give checkedIds [3, 8].
            int size = datas.size();
            for (int i = 0; i < size; i++) {
                if (datas.get(i).isChecked())
                    checkedIds.add(datas.get(i).getId());
            }

            // Keys are the request field names the report call sends.
            Map<String, Object> paramens = new HashMap<String, Object>();

            paramens.put("sourceId", 20);
            // Trimmed text; an empty string is still sent.
            paramens.put("reportContent", etContact.getText().toString().trim());
            paramens.put("mediaId", mediaId);
            paramens.put("mediaType", "1");
            paramens.put("mediaTitle", title);
            // Gson turns the list into a JSON array string, e.g. [3, 8] becomes "[3,8]", and
            // nothing checked gives "[]".
            paramens.put("reportType", new Gson().toJson(checkedIds));


            // The reply is handled on the main thread because handleSubmitResult touches the UI
            // and finishes the activity.
            pageService.reportOperate(paramens)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver() {
                        @Override
                        public void handleNext(Object data) {
                            handleSubmitResult((BaseEntity) data);
                        }

                        @Override
                        public void handleError(Throwable e) {

                        }
                    });
        }
    }

    /**
     * Only a successful reply logs, tracks and closes; otherwise the screen stays so the user can
     * submit again.
     */
    public void handleSubmitResult(BaseEntity baseEntity) {
        if (baseEntity.isSuccess()) {
            GsManagerReportUtil.onEvent(new GsReportData()
                    .setActionType(NewBlueReportActionType.FEEDBACK)
                    .setEventIndex(0)
                    .setOnlyNewBlueEvent(true));

            if (null != pointService) {
                // The media id is sent as a string, with 0L as the last argument.
                pointService.trackBehavior(PointBehavior.ReportFeedbackNews, "" + mediaId, 0L);
            }
            finish();
        }
    }

}
