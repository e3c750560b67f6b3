/*
 * Screen that shows the outcome of one red packet and the list of people who grabbed it, opened
 * through the route path by the dialog in this package. The amount and packet id arrive as intent
 * extras through ARouter injection in setupActivityComponent. initData then shows the amount, or
 * hides the amount block and the withdraw button when there is none. It builds the list before
 * requesting it, because the response handler appends to redList and notifies the adapter. The
 * request runs on the IO scheduler and its result is handled on the main thread.
 */
package com.fenmevik.component.commonpage.mvp.redpacketwar;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.RobRedListInfoData;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.bzcoder.easyglide.EasyGlide;

@Route(path = "/common_page/activity_red_packet_wars")
public class RedPacketWarsDetailActivity extends BaseActivity {

    private CommonPageService commonPageService;

    /**
     * Empty or missing when the screen is opened only to view details, for example from the
     * dialog's detail link.
     */
    @Autowired(name = "key_str1")
    String amount;
    @Autowired(name = "id")
    String redId;

    @BindView(R2.id.red_packet_detail_app)
    TextView appName;

    @BindView(R2.id.red_packet_detail_info)
    TextView redInfo;

    @BindView(R2.id.red_packet_detail_amount_root)
    RelativeLayout amountRoot;

    @BindView(R2.id.red_packet_detail_amount)
    TextView amountTv;

    @BindView(R2.id.red_packet_detail_withdraw)
    TextView withDraw;

    @BindView(R2.id.red_packet_detail_rv)
    RecyclerView detailListRecyclerView;

    /**
     * Shared with the adapter as its backing data; entries are appended in handleDetailResponse
     * and never removed.
     */
    private List<RobRedListInfoData.ListDTO> redList = new ArrayList<>();
    private BaseRecyclerAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection must happen here, before initData reads amount and loadDetail sends redId.
        commonPageService = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(CommonPageService.class);
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.commonpage_activity_redpacket_detail;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        // Appends a fixed suffix to the app name string for the header.
        appName.setText(getResources().getString(R.string.global_app_name)+"的红包");
        // Only a non-empty amount shows the amount row; otherwise both the amount block and the
        // withdraw button are hidden.
        if(!TextUtils.isEmpty(amount)){
            amountTv.setText(""+amount);
        }else{
            amountRoot.setVisibility(View.GONE);
            withDraw.setVisibility(View.GONE);
        }
        // The adapter must exist before loadDetail, since the response handler calls
        // adapter.notifyDataSetChanged.
        initRecyclerView();
        loadDetail();
    }

    private void loadDetail() {
        commonPageService.getRobRedList(redId)
                           .subscribeOn(Schedulers.io())
                           .observeOn(AndroidSchedulers.mainThread())
                           .subscribe(new BaseObserver() {
                               @Override
                               public void handleNext(Object response) {
                               // Unchecked cast; getRobRedList is expected to emit a BaseEntity of
                               // RobRedListInfoData.
                               handleDetailResponse((BaseEntity<RobRedListInfoData>) response);
                               }

                               @Override
                               public void handleError(Throwable e) {
                               }
                           });
    }

    /**
     * A non-success response changes nothing on screen. A success with a null or empty list still
     * sets the info text.
     */
    private void handleDetailResponse(BaseEntity<RobRedListInfoData> response) {
        if(response.isSuccess()){
            redInfo.setText(response.getData().name);
            if(response.getData().list!=null&&!response.getData().list.isEmpty()){
                // Entries are appended, not replaced, so the list grows by the response's size on
                // each call.
                redList.addAll(response.getData().list);
                adapter.notifyDataSetChanged();
            }
        }

    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        detailListRecyclerView.setLayoutManager(linearLayoutManager);


        // The anonymous adapter only supplies the holder type; binding goes through the holder's
        // setData.
        adapter = new BaseRecyclerAdapter(redList, R.layout.commonpage_activity_red_detail_rv_item) {
            @Override
            public BaseViewHolder wrapViewHolder(View view, int viewType, int itemCount) {
                return new RedPacketDetailRecyclerViewHoler(view);
            }

        };

        detailListRecyclerView.setAdapter(adapter);

        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#F7FAFC"));
        // 1dp is converted to pixels once and used both as the gap below each item and as the
        // drawn line height, so the line exactly fills the gap.
        final int decorationHeight = (int) ViewUtil.dpToPx(this, 1f);

        detailListRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item, the last included, gets the bottom gap.
                outRect.bottom = decorationHeight;
            }

            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDraw(c, parent, state);
                int childCount = parent.getChildCount();
                int startX = parent.getPaddingLeft();
                int endX = parent.getWidth() - parent.getPaddingRight();
                // Stops one short of the child count, so the last visible row gets a gap but no
                // line; with 5 visible children, 4 rectangles are drawn.
                for (int i = 0; i < childCount - 1; i++) {
                    View child = parent.getChildAt(i);
                    c.drawRect(startX, child.getBottom(), endX, child.getBottom() + decorationHeight, paint);
                }
            }
        });
    }

    /**
     * The annotation uses R2 ids while the comparison below uses R ids; both name the same views.
     */
    @OnClick({R2.id.red_packet_ac_back,R2.id.red_packet_detail_withdraw})
    public void onViewClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.red_packet_ac_back) {
            finish();
        }else if(viewId == R.id.red_packet_detail_withdraw){
            // Opens the wallet route with a fixed title extra; the activity stays open underneath.
            ARouter.getInstance().build("/mine/wallet").withString("title", "钱包").navigation();

        }
    }

    /**
     * One row of the grabbers list, with its views bound by the matching row binding class.
     */
    class RedPacketDetailRecyclerViewHoler extends BaseViewHolder {
        @BindView(R2.id.red_detail_re_item_avatar)
        ImageView avatar;
        @BindView(R2.id.red_detail_re_item_name)
        TextView name;
        @BindView(R2.id.red_detail_re_item_time)
        TextView time;
        @BindView(R2.id.red_detail_re_item_amount)
        TextView amount;


        @Override
        public void setData(Object data, int position) {
            // Unchecked cast; the adapter's data is redList, so every item is a ListDTO.
            bindItem((RobRedListInfoData.ListDTO) data, position);
        }

        public RedPacketDetailRecyclerViewHoler(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * An empty name or amount clears the view's text.
         */
        public void bindItem(RobRedListInfoData.ListDTO item, int pos) {
            if(!TextUtils.isEmpty(item.userName)){
                name.setText(item.userName);
            }else{
                name.setText("");
            }

            if(!TextUtils.isEmpty(item.amount)){
                // Appends the yuan sign to the raw amount string, for example "1.50" becomes
                // "1.50元".
                amount.setText(item.amount+"元");
            }else{
                amount.setText("");
            }

            // Either branch rounds the image corners by 3dp. A missing avatar URL shows the local
            // loading drawable instead.
            if (!TextUtils.isEmpty(item.avatar)) {
                EasyGlide.loadRoundCornerImage(mContext, item.avatar,(int)ViewUtil.dpToPx(RedPacketWarsDetailActivity.this,3.0F), 0, avatar);
            } else {
                //头像
                Glide.with(mContext).load(R.drawable.loading).apply(new RequestOptions().transform(
                        new RoundedCorners((int)ViewUtil.dpToPx(RedPacketWarsDetailActivity.this,3.0F)))).into(avatar);
            }

            // item.time is in seconds; the 1000L literal makes the product a long, so 60 becomes
            // 60000 ms without int overflow. The format leaves out the year.
            time.setText(DateFormatUtils.formatDate(new Date(item.time*1000L),"MM-dd HH:mm"));
        }
    }
}
