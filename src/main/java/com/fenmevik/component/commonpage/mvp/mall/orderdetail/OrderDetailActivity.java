/*
 * Shows one mall order. It takes the order id from the route, fetches the detail through
 * CommonPageService, and fills a fixed header: cover, name, status, order number, points, time and
 * remark. Optional sections are chosen by the order's types, transport type and status. initData
 * hides every optional section, starts loadOrderDetail and sets up the voucher-image grid, and the
 * response callback then reveals sections and fills the voucher list. Tapping a voucher opens a
 * full-screen preview, and the transport row opens TransportOrderDialog, whose success reloads the
 * detail and posts a status-change event.
 */
package com.fenmevik.component.commonpage.mvp.mall.orderdetail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.view.listener.OnOriginProgressListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.mall.entity.OrderDetail;
import com.fenmevik.component.commonpage.mvp.mall.orderdetail.holder.OrderVoucherItemHolder;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.OnMultiClickListener;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import me.bzcoder.easyglide.EasyGlide;

import org.simple.eventbus.EventBus;

@Route(path = "/common_page/order_detail_activity")
public class OrderDetailActivity extends BaseActivity {

    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;

    @BindView(R2.id.cover)
    ImageView cover;

    @BindView(R2.id.goods_name)
    TextView goodsName;

    @BindView(R2.id.status)
    TextView status;

    @BindView(R2.id.ticket_code)
    TextView ticketCode;

    @BindView(R2.id.ticket_code_copy)
    TextView ticketCodeCopy;

    @BindView(R2.id.order_code)
    TextView orderCode;

    @BindView(R2.id.order_amount)
    TextView orderAmount;

    @BindView(R2.id.order_createTime)
    TextView orderCreateTime;

    @BindView(R2.id.order_address)
    TextView orderAddress;

    @BindView(R2.id.order_send)
    TextView orderSend;

    @BindView(R2.id.expressNo)
    TextView expressNo;

    @BindView(R2.id.expressNo_copy)
    TextView expressNoCopy;


    @BindView(R2.id.instructions)
    TextView instructions;

    @BindView(R2.id.order_address_layout)
    RelativeLayout orderAddressLayout;

    @BindView(R2.id.order_send_layout)
    RelativeLayout orderSendLayout;

    @BindView(R2.id.order_express_layout)
    RelativeLayout orderExpressLayout;

    @BindView(R2.id.order_voucher_layout)
    LinearLayout orderVoucherLayout;

    @BindView(R2.id.ticket_code_layout)
    LinearLayout ticketCodeLayout;

    @BindView(R2.id.order_voucher_recyclerView)
    RecyclerView orderVoucher;

    @BindView(R2.id.order_send_text)
    TextView orderSendText;

    @BindView(R2.id.order_voucher_text)
    TextView orderVoucherText;

    @BindView(R2.id.rl_transport)
    RelativeLayout transportLayout;

    /**
     * Set by ARouter injection from the "id" intent extra and sent as the id value of every detail
     * request. It stays 0 when the extra is missing.
     */
    @Autowired(name = "id")
    int orderId;

    /**
     * Null until the first successful response. showTransportDialog and both copy buttons read
     * this field when clicked, so they use the most recently loaded detail.
     */
    OrderDetail orderDetail;


    CommonPageService commonPageService;


    BaseRecyclerAdapter adapter;

    //凭证图片组
    List<String> orderVoucherImages = new LinkedList<>();


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection has to happen before initData calls loadOrderDetail, otherwise the request
        // goes out with orderId 0.
        ARouter.getInstance().inject(this);
        // This is the Retrofit service that loadOrderDetail calls, obtained from the app component
        // of this activity's context.
        commonPageService = ArmsUtils.obtainAppComponentFromContext(OrderDetailActivity.this).repositoryManager().obtainRetrofitService(CommonPageService.class);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.commonpage_activity_order_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        publicToolbarTitle.setText("我的订单");
        // Every optional section starts hidden, so a pending or failed request shows only the
        // header. handleEntity reveals the sections that apply.
        ticketCodeLayout.setVisibility(View.GONE);
        orderAddressLayout.setVisibility(View.GONE);
        orderSendLayout.setVisibility(View.GONE);
        orderExpressLayout.setVisibility(View.GONE);
        orderVoucherLayout.setVisibility(View.GONE);
        // This call comes before the adapter below is created, and that still works. The request
        // is subscribed on the io scheduler and its result is delivered through the main-thread
        // scheduler, so handleEntity can only run after initData has returned and adapter is set.
        loadOrderDetail();

        adapter = new BaseRecyclerAdapter<String>(orderVoucherImages, R.layout.commonpage_item_order_voucher) {
            @Override
            public BaseViewHolder wrapViewHolder(View view, int viewType, int position) {
                return new OrderVoucherItemHolder(view);
            }
        };
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Opens the preview over the whole voucher list, starting at the tapped cell.
                previewImages(orderVoucherImages, position);
            }
        });
        orderVoucher.setAdapter(adapter);
        // Uses three columns, so for example five vouchers are laid out as a row of three and a
        // row of two.
        orderVoucher.setLayoutManager(new GridLayoutManager(this, 3));
        orderVoucher.setHasFixedSize(true);
        orderVoucher.setItemViewCacheSize(20);


        // bindDetail makes this row visible only for status 3 and hides it for status 6. Other
        // statuses leave its visibility as the layout defines it.
        transportLayout.setOnClickListener(view -> showTransportDialog(view));

    }

    private void showTransportDialog(View view) {
        // orderDetail is null until a detail load succeeds, so a tap before then only shows a
        // toast.
        if (orderDetail != null) {
            TransportOrderDialog transportOrderDialog = new TransportOrderDialog();
            Bundle bundle = new Bundle();
            // The dialog receives the loaded detail as a Parcelable under the key "order".
            bundle.putParcelable("order", orderDetail);
            transportOrderDialog.setArguments(bundle);
            // Back presses and outside touches do not dismiss the dialog.
            transportOrderDialog.setCancelable(false);
            transportOrderDialog.setCallBack(new TransportOrderDialog.CallBack() {
                @Override
                public void onSuccess() {
                    // Reloads the detail so the header and sections reflect the new status. It
                    // then posts an event under the "commonpage/order_status_change" tag, which
                    // notifies any subscriber to that tag.
                    loadOrderDetail();
                    EventBus.getDefault().post(new Object(), "commonpage/order_status_change");
                }

                // A failed transport leaves the screen as it was.
                @Override
                public void onFail() {
                }
            });
            transportOrderDialog.show(getSupportFragmentManager(), "TransportOrderDialog");
        } else {
            ToastUtils.show("未获取到相关订单信息");
        }
    }

    public void previewImages(List images, int index) {
        // Configures the shared ImagePreview instance on every call and opens it at the given
        // index. Click and drag both close it, a download button and an index indicator are shown,
        // and the load_failed drawable marks images that fail to load.
        ImagePreview.getInstance().setContext(OrderDetailActivity.this)
                .setIndex(index)
                .setImageList(images)
                .setFolderName("BigImageView/Download")
                .setZoomTransitionDuration(300)
                .setEnableClickClose(true)
                .setEnableDragClose(true)
                .setShowCloseButton(false)
                .setShowDownButton(true)
                .setShowIndicator(true)
                .setErrorPlaceHolder(R.drawable.load_failed)
                .setProgressLayoutId(ImagePreview.PROGRESS_THEME_CIRCLE_TEXT, new OnOriginProgressListener() {
                    @Override
                    public void progress(View view, int progress) {
                        // Looks up the bar and the text inside the progress layout on every
                        // update. A progress of 42 sets the bar to 42 and the text to "42%".
                        ProgressBar sh_progress_view = view.findViewById(R.id.sh_progress_view);
                        TextView sh_progress_text = view.findViewById(R.id.sh_progress_text);
                        sh_progress_view.setProgress(progress);
                        sh_progress_text.setText(progress + "%");

                    }

                    @Override
                    public void finish(View view) {
                    }
                })
                .start();
    }

    private void loadOrderDetail() {
        // A raw map lets the int id and the sourceId constant travel together to getOrderDetail.
        Map query = new HashMap();
        query.put("id", orderId);
        query.put("sourceId", 20);
        commonPageService.getOrderDetail(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void handleNext(Object response) {
                        // The observer hands back an untyped response, which is cast here to the
                        // detail wrapper.
                        BaseEntity<OrderDetail> result = (BaseEntity<OrderDetail>) response;
                        handleEntity(result);
                    }

                    @Override
                    public void handleError(Throwable e) {
                    }

                    public void handleEntity(BaseEntity<OrderDetail> result) {
                        // Only a successful result replaces orderDetail and updates the view; any
                        // other result changes nothing.
                        if (result.isSuccess()) {
                            OrderDetailActivity.this.orderDetail = result.getData();
                            // The header is filled first for every types value, before any
                            // type-specific sections.
                            bindDetail(orderDetail);
                            // types 1 gets address and shipping rows, or pickup rows, depending on
                            // transport type. types 2 gets the ticket code section. Any other
                            // value shows only the header.
                            if (orderDetail.getTypes() == 1) {
                                // Transport type 1 always shows the address. For example, status 4
                                // (已发货) also reveals the send time, express number and vouchers,
                                // while status 1 or 2 keeps those hidden.
                                if (orderDetail.getTransportType() == 1) {
                                    orderAddressLayout.setVisibility(View.VISIBLE);
                                    //待发货或者已下单这两个状态不显示发货信息
                                    if (orderDetail.getStatus() != 1 && orderDetail.getStatus() != 2) {
                                        orderSendLayout.setVisibility(View.VISIBLE);
                                        orderExpressLayout.setVisibility(View.VISIBLE);
                                        orderVoucherLayout.setVisibility(View.VISIBLE);
                                    }
                                    // The text fields are filled whether or not their sections are
                                    // visible. An exception here skips the rest of this block but
                                    // does not leave the callback.
                                    try {
                                        orderAddress.setText(orderDetail.getGoodsAddr() + "");
                                        orderSend.setText(orderDetail.getExpressTime() + "");
                                        expressNo.setText(orderDetail.getExpressOrderNo() + "");
                                        // The number is read from orderDetail when the button is
                                        // clicked, so the copied value comes from the most recent
                                        // load.
                                        expressNoCopy.setOnClickListener(new OnMultiClickListener() {
                                            @Override
                                            public void onSafeClick(View v) {
                                                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                                clipboardManager.setText(orderDetail.getExpressOrderNo() + "");
                                                ToastUtils.show("复制成功");
                                            }
                                        });
                                        // The images are added to the list shown by the voucher
                                        // grid, and the adapter is told to redraw.
                                        if (orderDetail.getOrderOffImgs() != null && orderDetail.getOrderOffImgs().size() > 0) {
                                            orderVoucherImages.addAll(orderDetail.getOrderOffImgs());
                                            adapter.notifyDataSetChanged();
                                        }
                                    } catch (Exception e) {
                                    }
                                } else if (orderDetail.getTransportType() == 2) {
                                    //已下单或者待自提这两个状态不显示取货信息
                                    if (orderDetail.getStatus() != 1 && orderDetail.getStatus() != 3) {
                                        // This runs for transport type 2 when the status is
                                        // neither 1 nor 3, for example 6 (已自提). The send row and
                                        // the voucher heading are relabelled for pickup, and no
                                        // address or express rows are shown.
                                        orderSendLayout.setVisibility(View.VISIBLE);
                                        orderVoucherLayout.setVisibility(View.VISIBLE);
                                        orderSendText.setText("提货时间");
                                        orderVoucherText.setText("提货凭证");
                                    }
                                    try {
                                        // The pickup time is read from the same expressTime field
                                        // that the shipping branch uses.
                                        orderSend.setText(orderDetail.getExpressTime());
                                        if (orderDetail.getOrderOffImgs() != null && orderDetail.getOrderOffImgs().size() > 0) {
                                            // The list is emptied before the new images are added,
                                            // so it holds only this response's images.
                                            orderVoucherImages.clear();
                                            orderVoucherImages.addAll(orderDetail.getOrderOffImgs());
                                            adapter.notifyDataSetChanged();
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                            } else if (orderDetail.getTypes() == 2) {
                                // types 2 shows the exchange code section and wires its copy
                                // button.
                                ticketCodeLayout.setVisibility(View.VISIBLE);
                                ticketCode.setText(orderDetail.getExchangeCode() + "");
                                ticketCodeCopy.setOnClickListener(new OnMultiClickListener() {
                                    @Override
                                    public void onSafeClick(View v) {
                                        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                        // Copies the exchange code held by orderDetail at the
                                        // moment of the click.
                                        clipboardManager.setText(orderDetail.getExchangeCode() + "");
                                        ToastUtils.show("复制成功");
                                    }
                                });
                            }
                        }
                    }

                });
    }

    private void bindDetail(OrderDetail data) {

        try {
            // Uses the first image or an empty string, so the loading placeholder still shows when
            // there are no images.
            EasyGlide.loadImage(OrderDetailActivity.this, data.getImgs() != null && data.getImgs().size() > 0 ? data.getImgs().get(0) : "", cover, R.drawable.loading);
            goodsName.setText(data.getGoodsName());
            // Cleared first, so a status with no case below, such as 7, leaves the label blank.
            status.setText("");
            switch (data.getStatus()) {
                case 1:
                    status.setText("已下单");
                    break;
                case 2:
                    status.setText("待发货");
                    break;
                case 3:
                    status.setText("待自提");
                    // Status 3 is the only status that shows the transport row, and status 6 is
                    // the only one that hides it.
                    transportLayout.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    status.setText("已发货");
                    break;
                case 5:
                    status.setText("已完成");
                    break;
                case 6:
                    status.setText("已自提");
                    transportLayout.setVisibility(View.GONE);
                    break;
                case 8:
                    status.setText("已关闭");
                    break;
            }
            orderCode.setText(data.getOrderNo());
            // The points are shown with their unit, so 150 becomes "150积分".
            orderAmount.setText(data.getExchangePoints() + "积分");
            orderCreateTime.setText(data.getCreatedAt());
            // Any exception in these setters stops the remaining fields from being set. It is
            // caught, so handleEntity still goes on to the sections.
            instructions.setText(data.getRemark());
        } catch (Exception e) {

        }


    }


}
