/*
 * Shows one mall goods item and starts its exchange. Route extras and the request service are set
 * up first. initData then wires the collapsing toolbar, fetches the detail, and fills the banner,
 * text views and info list once the response reaches the main thread. A tap on the exchange button
 * passes the login advice twice, first around the call of exchangeGoods and then around its
 * execution. After that, requestExchange asks the server to check the goods and, on success,
 * routes to the order page. goodsDetail is the state shared between loading and exchanging.
 */
package com.fenmevik.component.commonpage.mvp.mall.detail;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.mall.detail.holder.GoodsInfoItemHolder;
import com.fenmevik.component.commonpage.mvp.mall.entity.GoodsDetail;
import com.fenmevik.component.commonpage.mvp.mall.home.HomeBannerColorPointHintView;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonres.utils.AppBarLayoutStateChangeListener;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.interceptor.LoginAspect;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonsdk.utils.OnMultiClickListener;
import com.fenmevik.component.commonservice.commonpage.mall.MallDialogService;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jude.rollviewpager.RollPagerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Route(path = "/common_page/goods_detail_fragment")
public class GoodsDetailActivity extends BaseActivity {
    /**
     * Both are built once by the static block. makeJP in invokeExchangeGoods and exchangeGoods
     * reads them, so they must exist before any tap.
     */
    private static JoinPoint.StaticPart exchangeGoodsExecutionPart = null;
    private static JoinPoint.StaticPart exchangeGoodsCallPart = null;
    /**
     * Sent as "id" in both the detail request and the check request.
     */
    @Autowired(name = "id")
    int id;
    @Autowired(name = "classify_id")
    int classifyId;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.banner_view)
    RollPagerView banner;
    @BindView(R.id.name)
    TextView goodsName;
    @BindView(R.id.exchangePoints)
    TextView exchangePoints;
    @BindView(R.id.inventory)
    TextView inventory;
    @BindView(R.id.conditions)
    TextView conditions;
    @BindView(R.id.tv_instructions)
    TextView tvInstructions;
    @BindView(R.id.instructions)
    TextView instructions;
    @BindView(R.id.tv_goodsDetail)
    TextView tvGoodsDetail;
    /**
     * Route extra used as the toolbar title; it is null when the route carries none.
     */
    @Autowired(name = "name")
    String name;
    @BindView(R.id.info)
    RecyclerView infoRecyclerView;
    /**
     * Created in initData over infoList, which bindGoodsDetail fills before notifying this
     * adapter.
     */
    BaseRecyclerAdapter infoAdapter;
    @BindView(R.id.loading_view)
    LoadingLayout loadingLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.abl)
    AppBarLayout appBarLayout;
    @BindView(R.id.card_exchange)
    CardView cardExchange;
    @BindView(R.id.tv_exchange)
    RelativeLayout tvExchange;
    @BindView(R.id.exchangeTv)
    TextView exchangeTv;
    /**
     * Shows server and network failures from requestExchange; it is filled by the route lookup
     * during injection.
     */
    @Autowired(name = "/common_page/service/mall_dialog")
    MallDialogService mallDialogService;
    CommonPageService commonPageService;
    /**
     * Null until a successful detail load. The click guard and the exchange success path both
     * check it before use.
     */
    GoodsDetail goodsDetail;
    List<String> infoList = new LinkedList<>();

    static {
        // Runs at class load, so the static join point parts exist before any exchange tap builds
        // a join point from them.
        initJoinPoints();
    }

    // Static join point descriptions used by the login check around exchangeGoods()
    private static void initJoinPoints() {
        Factory factory = new Factory("GoodsDetailActivity.java", GoodsDetailActivity.class);
        exchangeGoodsExecutionPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "exchangeGoods", "com.fenmevik.component.commonpage.mvp.mall.detail.GoodsDetailActivity", "",
                "", "", "void"), 188);
        exchangeGoodsCallPart = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "exchangeGoods", "com.fenmevik.component.commonpage.mvp.mall.detail.GoodsDetailActivity", "",
                "", "", "void"), 69);
    }

    // Calls exchangeGoods() through the login check advice
    static void invokeExchangeGoods(GoodsDetailActivity activity) {
        try {
            // The call-stage join point has no this object, only the activity as target.
            JoinPoint point = Factory.makeJP(exchangeGoodsCallPart, null, activity);
            LoginAspect aspect = LoginAspect.aspectOf();
            Object[] state = {activity, point};
            // checkLogin receives the closure and decides whether its run, and so exchangeGoods,
            // is reached.
            aspect.checkLogin(new GoodsDetailActivity$AjcClosure3(state).linkClosureAndJoinPoint(16));
        } catch (Throwable throwable) {
            // rethrow lets checked throwables from the advice pass out unchanged, though this
            // method declares none.
            throw rethrow(throwable);
        }
    }

    static final void exchangeGoodsCall(GoodsDetailActivity activity, JoinPoint point) {
        activity.exchangeGoods();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Fills id, classifyId, name and mallDialogService. initData and both requests read these
        // values.
        ARouter.getInstance().inject(this);
        commonPageService = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(CommonPageService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.commonpage_activity_goods_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText(name);
        setSupportActionBar(toolbar);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayoutStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Every state sets the same back icon. The title is visible only in COLLAPSED and
                // gone in the other two states.
                switch (state) {
                    case COLLAPSED:
                        toolbar.setNavigationIcon(R.drawable.matrix_ico_back);
                        title.setVisibility(View.VISIBLE);
                        break;
                    case INTERMEDIATE:
                        toolbar.setNavigationIcon(R.drawable.matrix_ico_back);
                        title.setVisibility(View.GONE);
                        break;
                    case EXPANDED:
                        toolbar.setNavigationIcon(R.drawable.matrix_ico_back);
                        title.setVisibility(View.GONE);
                        break;
                }
            }
        });
        // The response is posted to the main thread, which is still inside initData, so
        // bindGoodsDetail cannot run before infoAdapter below is created.
        loadGoodsDetail();
        tvExchange.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Taps before the detail loads, after a failed load, or on goods with inventory 0
                // do nothing.
                if (goodsDetail == null || goodsDetail.getInventory() == 0) {
                    return;
                }
                invokeExchangeGoods(GoodsDetailActivity.this);
            }
        });

        infoAdapter = new BaseRecyclerAdapter<String>(infoList, R.layout.commonpage_item_goods_info) {
            @Override
            public BaseViewHolder wrapViewHolder(View view, int position, int viewType) {
                return new GoodsInfoItemHolder(view);
            }
        };
        infoRecyclerView.setAdapter(infoAdapter);
        infoRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The RecyclerView's size does not change with adapter updates, and up to 20 off-screen
        // item views are cached.
        infoRecyclerView.setHasFixedSize(true);
        infoRecyclerView.setItemViewCacheSize(20);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home and acts as back. Every item, home
        // included, is still passed to super.
        if(item.getItemId()==android.R.id.home){
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    // Runs the body of exchangeGoods() through the login check advice
    private void exchangeGoods() {
        try {
            // Unlike the call stage, this execution join point carries the activity as both this
            // and target.
            JoinPoint point = Factory.makeJP(exchangeGoodsExecutionPart, this, this);
            LoginAspect aspect = LoginAspect.aspectOf();
            Object[] state = {this, point};
            // If the advice proceeds, AjcClosure1 runs requestExchange with this activity and join
            // point.
            aspect.checkLogin(new GoodsDetailActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void requestExchange(final GoodsDetailActivity activity, JoinPoint point) {
        // Uses the same id and classifyId fields as the detail load, so the server checks the item
        // on screen.
        Map<String, Object> params = new HashMap<>();
        params.put("id", activity.id);
        params.put("classifyId", activity.classifyId);
        activity.commonPageService.checkGoods(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<GoodsDetail>>() {
                    @Override
                    public void handleNext(BaseEntity<GoodsDetail> baseEntity) {
                        if (baseEntity.isSuccess()) {
                            if (activity.goodsDetail == null) return;
                            // Passes the loaded detail to the order page. The cover is the first
                            // image URL, or an empty string when the image list is null or empty.
                            ARouter.getInstance().build("/common_page/place_an_order_activity")
                                    .withInt("id", activity.goodsDetail.getId())
                                    .withString("cover", activity.goodsDetail.getImgs() != null && activity.goodsDetail.getImgs().size() > 0 ? activity.goodsDetail.getImgs().get(0) : "")
                                    .withString("name", activity.goodsDetail.getName())
                                    .withInt("exchange_points", activity.goodsDetail.getExchangePoints())
                                    .withInt("type", activity.goodsDetail.getTypes())
                                    .withInt("transport_type", activity.goodsDetail.getTransportType())
                                    .withString("remark",activity.goodsDetail.getRemark())
                                    .navigation();
                        } else {
                            // A failed check shows the server's code and message in the mall
                            // dialog.
                            activity.mallDialogService.showDialog(baseEntity.getCode(),baseEntity.getMsg(),true,activity);

                        }

                    }

                    @Override
                    public void handleError(Throwable e) {
                        // Network errors use code 500001. The concatenation turns a null message
                        // into the text "null".
                        activity.mallDialogService.showDialog(500001,""+e.getMessage(),true,activity);
                    }
                });
    }

    private void loadGoodsDetail(){
        // The loading view stays until bindGoodsDetail switches the layout or handleError shows
        // the error view.
        loadingLayout.showLoadingView();
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("classifyId", classifyId);
        commonPageService.getGoodsDetail(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<GoodsDetail>>() {
                    @Override
                    public void handleNext(BaseEntity<GoodsDetail> baseEntity) {
                        bindGoodsDetail(baseEntity);
                    }

                    @Override
                    public void handleError(Throwable e) {
                        loadingLayout.showErrorView();

                    }
                });
    }
    private void bindGoodsDetail(BaseEntity<GoodsDetail> goodsDetailBaseEntity) {
        // Switches away from the loading view even when isSuccess is false. In that case nothing
        // below runs, and the views keep their layout text.
        loadingLayout.showFourthView();
        if (goodsDetailBaseEntity.isSuccess()) {
            goodsDetail = goodsDetailBaseEntity.getData();
            // load swiper url
            List<String> imgs = goodsDetail.getImgs();
            if (imgs != null && imgs.size() > 0) {
                // Two or more images get the coloured dot hint, offsets of 11 and 21 dp, a play
                // delay of 5000 and an animation duration of 800. A single image gets no hint.
                if (imgs.size() > 1) {
                    banner.setHintView(new HomeBannerColorPointHintView(this, getResources().getColor(R.color.public_global_color)
                            , getResources().getColor(R.color.public_white)));
                    int paddingLeft = DisplayUtil.dp2px(this, 11);
                    int paddingTop = DisplayUtil.dp2px(this, 21);
                    banner.setHintPadding(0, 0, paddingLeft, paddingTop);
                    banner.setPlayDelay(5000);
                    banner.setAnimationDurtion(800);
                } else {
                    banner.setHintView(null);
                }
                // A null or empty image list skips this block, so the banner gets no adapter.
                banner.setAdapter(new GoodsDetailBannerLoopAdapter(banner, imgs));
            }
            goodsName.setText(goodsDetail.getName());
            exchangePoints.setText(goodsDetail.getExchangePoints() + "积分");
            inventory.setText("库存：" + goodsDetail.getInventory());
            // Type 1 shows the any-time exchange text. Any other value shows a per-user limit; for
            // example, exchangeDays 7 and exchangeNum 2 read "该商品每个用户每7天只可兑2次".
            if (goodsDetail.getExchangeType() == 1) {
                conditions.setText("可凭借账户积分任意兑换");
            } else  {
                conditions.setText("该商品每个用户每"+goodsDetail.getExchangeDays()+"天只可兑"+goodsDetail.getExchangeNum()+"次");
            }
            // Zero inventory greys the button and shows the sold-out text, which matches the click
            // guard that ignores such taps.
            if (goodsDetail.getInventory() == 0) {
                exchangeTv.setBackgroundColor(Color.parseColor("#D2D2D2"));
                exchangeTv.setText("已兑完");
            }else {
                exchangeTv.setBackgroundResource(R.drawable.gradient_orange_lefttoright);
                exchangeTv.setText("立即兑换");
            }
            //兑换说明
            if (TextUtils.isEmpty(goodsDetail.getRemark())){
                // Reached for a null or empty remark; both the heading and the remark text are
                // hidden.
                tvInstructions.setVisibility(View.GONE);
                instructions.setVisibility(View.GONE);
            }else{
                tvInstructions.setVisibility(View.VISIBLE);
                instructions.setVisibility(View.VISIBLE);
                instructions.setText(goodsDetail.getRemark());
            }
            //商品详情
            if (goodsDetail.getInfo()!=null&&goodsDetail.getInfo().size()>0){
                tvGoodsDetail.setVisibility(View.VISIBLE);
                infoRecyclerView.setVisibility(View.VISIBLE);
                // infoList is the list infoAdapter was built over, so appending here and then
                // notifying shows the new rows.
                infoList.addAll(goodsDetail.getInfo());
                infoAdapter.notifyDataSetChanged();
            }else{
                tvGoodsDetail.setVisibility(View.GONE);
                infoRecyclerView.setVisibility(View.GONE);
            }
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast to T is erased, so any
        // throwable, checked or not, is thrown as is. The return type lets callers write throw
        // rethrow(...) so the catch block ends abruptly.
        throw (T) thrown;
    }

}
