/*
 * Confirms an exchange of a goods item for points and places the order. The goods data arrive as
 * router extras, and type and transportType decide whether the address row is shown and which
 * branch submitOrder takes. Choosing an address opens the address list, and the chosen entry comes
 * back as an event tagged event_send_address that fills selectedAddress. createOrder sends the
 * order. On success it opens the completion page with the exchange code and remark and finishes;
 * failures go to the mall dialog service. The pending order request is disposed in onDestroy.
 */
package com.fenmevik.component.commonpage.mvp.mall.placeorder;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.mall.entity.CompleteOrderReturn;
import com.fenmevik.component.commonpage.mvp.order.bean.AddressEntity;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.OnMultiClickListener;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.commonpage.mall.ClickResponse;
import com.fenmevik.component.commonservice.commonpage.mall.MallDialogService;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.bzcoder.easyglide.EasyGlide;

import org.simple.eventbus.Subscriber;

@Route(path = "/common_page/place_an_order_activity")
public class PlaceAnOrderActivity extends BaseActivity {
    @BindView(R.id.cover)
    ImageView cover;
    @BindView(R.id.goods_name)
    TextView name;
    @BindView(R.id.exchange_point)
    TextView points;

    /**
     * Filled from the extra "id" during injection; int extras keep their current value, 0 by
     * default, when the key is absent.
     */
    @Autowired(name = "id")
    int goodsId;
    @Autowired(name = "cover")
    String goodsCover;
    @Autowired(name = "name")
    String goodsName;
    @Autowired(name = "type")
    int type;
    @Autowired(name = "transport_type")
    int transportType;

    /**
     * Looked up by this route path during injection, not read from an extra; it shows the confirm
     * and error dialogs.
     */
    @Autowired(name = "/common_page/service/mall_dialog")
    MallDialogService mallDialogService;

    CommonPageService commonPageService;

    /**
     * Passed on unchanged to the completion page.
     */
    @Autowired(name = "remark")
    String remark;

    @BindView(R.id.public_toolbar_title)
    TextView title;

    @BindView(R.id.address_layout)
    RelativeLayout addressLayout;
    @BindView(R.id.address_name)
    TextView addressName;
    @BindView(R.id.name_and_tel)
    TextView nameAndTel;
    @BindView(R.id.submit)
    CardView submit;

    @Autowired(name = "exchange_points")
    int exchangePoints;

    /**
     * Captured in doOnSubscribe so that onDestroy can dispose the order request and its result no
     * longer reaches this activity. Only the latest request is kept.
     */
    private Disposable orderDisposable;

    @Override
    protected void onDestroy() {
        if (orderDisposable != null) {
            orderDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection comes first, because initData and submitOrder read the injected fields and the
        // service.
        ARouter.getInstance().inject(this);
        commonPageService = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(CommonPageService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.commonpage_activity_place_an_order;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText("\u786e\u8ba4\u8ba2\u5355");
        // Type 1 with transportType 2 and type 2 hide the address row, while type 1 with
        // transportType 1 shows it. Any other pair keeps the layout's own visibility.
        if (type == 1) {
            if (transportType == 2) {
                addressLayout.setVisibility(View.GONE);
            }else if(transportType == 1){
                addressLayout.setVisibility(View.VISIBLE);
            }
        }else if(type == 2){
            addressLayout.setVisibility(View.GONE);
        }

        EasyGlide.loadImage(this, goodsCover, cover, R.drawable.loading);
        name.setText("" + goodsName);
        // exchangePoints is an int, so the empty-string prefix turns it into text;
        // TextView.setText(int) would treat it as a resource id.
        points.setText("" + exchangePoints);

        addressLayout.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onSafeClick(View view) {
                // The chosen address is not returned to this call; it arrives later through
                // getData.
                ARouter.getInstance().build("/common_page/NewMyAddressListActivity").withString("type", "selectAddress").navigation();
            }
        });

        submit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onSafeClick(View v) {
                submitOrder();
            }
        });
    }

    /**
     * Only AddressEntity.ListBean objects are used. Anything else, and any exception while filling
     * the views, is ignored and the previous selection is kept.
     */
    @Subscriber(tag = "event_send_address")
    public void getData(Object object) {
        try {
            if (object instanceof AddressEntity.ListBean) {
                selectedAddress = (AddressEntity.ListBean) object;
                // Province, city and county are separated by single spaces, with two spaces before
                // the street part; submitOrder builds the same string for goodsAddr.
                addressName.setText(selectedAddress.getRecvProvince() + " " + selectedAddress.getRecvCity() + " " + selectedAddress.getRecvCounty() + "  " + selectedAddress.getRecvAddr());
                nameAndTel.setText(selectedAddress.getRecvUserName() + " " + selectedAddress.getRecvMobileFull());
            }
        } catch (Exception e) {

        }
    }

    AddressEntity.ListBean selectedAddress;

    /**
     * Type 1 with transportType 2, or type 2, shows a confirm dialog and calls createOrder with an
     * empty map only after its click. Type 1 with transportType 1 needs a selected address,
     * otherwise it shows a toast and sends no request. Any other pair does nothing.
     */
    private void submitOrder() {

        if (type == 1 && transportType == 2) {
            mallDialogService.showDialogWithClick("\u8be5\u5546\u54c1\u9700\u8981\u5230\u6307\u5b9a\u5730\u70b9\u81ea\u63d0\uff0c\u8bf7\u67e5\u770b\u4f7f\u7528\u8bf4\u660e\uff0c\u662f\u5426\u7ee7\u7eed\u5151\u6362\uff1f", this, new ClickResponse() {
                @Override
                public void onClick() {
                    Map<String, Object> params = new HashMap<>();
                    createOrder(params);
                }
            });
        } else if (type == 2) {
            mallDialogService.showDialogWithClick("\u8be5\u5546\u54c1\u9700\u8981\u5728\u7ebf\u5151\u6362\uff0c\u8bf7\u67e5\u770b\u4f7f\u7528\u8bf4\u660e\uff0c\u4e86\u89e3\u5e76\u786e\u8ba4\u53ef\u4ee5\u81ea\u4e3b\u64cd\u4f5c", this, new ClickResponse() {
                @Override
                public void onClick() {
                    Map<String, Object> params = new HashMap<>();
                    createOrder(params);
                }
            });
        } else if (type == 1 && transportType == 1) {
            if (selectedAddress == null) {
                ToastUtils.show("\u8bf7\u586b\u5199\u6536\u8d27\u4fe1\u606f");
                return;
            }
            Map<String, Object> params = new HashMap<>();
            params.put("goodsAddr", selectedAddress.getRecvProvince() + " " + selectedAddress.getRecvCity() + " " + selectedAddress.getRecvCounty() + "  " + selectedAddress.getRecvAddr());
            params.put("goodsMobile", selectedAddress.getRecvMobileFull());
            params.put("goodsUserName", selectedAddress.getRecvUserName());
            createOrder(params);
        }
    }

    /**
     * Adds the shared keys to the caller's map. A delivery order therefore carries goodsAddr,
     * goodsMobile and goodsUserName plus goodsId, sourceId 20, types, transportType and
     * exchangePoints.
     */
    private void createOrder(Map<String, Object> params) {
        params.put("goodsId", goodsId);
        params.put("sourceId", 20);
        params.put("types", type);
        params.put("transportType", transportType);
        params.put("exchangePoints", exchangePoints);
        commonPageService.addOrder(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        orderDisposable = disposable;
                    }
                })
                .subscribe(new BaseObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleResult((BaseEntity) o);
                    }

                    public void handleResult(BaseEntity<CompleteOrderReturn> baseEntity) {
                        // On success, the returned virtual exchange code and the remark go to the
                        // completion page and this activity finishes. Otherwise the server's code
                        // and message are shown through the dialog service.
                        if (baseEntity.isSuccess()) {
                            CompleteOrderReturn data = baseEntity.getData();
                            ARouter.getInstance().build("/common_page/complete_order_activity")
                                    .withString("ticket_code", data.getVirtualExchangeCode())
                                    .withString("remark", remark)
                                    .navigation();
                            finish();
                        } else {
                            mallDialogService.showDialog(baseEntity.getCode(), baseEntity.getMsg(), true, PlaceAnOrderActivity.this);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are shown with the fixed code 500001 and the exception message;
                        // the empty-string prefix turns a null message into the text null.
                        mallDialogService.showDialog(500001, "" + e.getMessage(), true, PlaceAnOrderActivity.this);
                    }
                });
    }
}
