package com.fenmevik.component.commonpage;

import static com.fenmevik.component.commonpage.Pages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.mall.completeorder.CompleteOrderActivity;
import com.fenmevik.component.commonpage.mvp.mall.detail.GoodsDetailActivity;
import com.fenmevik.component.commonpage.mvp.mall.home.MallIndexActivity;
import com.fenmevik.component.commonpage.mvp.mall.order.OrderListActivity;
import com.fenmevik.component.commonpage.mvp.mall.orderdetail.OrderDetailActivity;
import com.fenmevik.component.commonpage.mvp.mall.placeorder.PlaceAnOrderActivity;
import com.fenmevik.component.commonpage.mvp.order.NewGoodsAddressActivity;
import com.fenmevik.component.commonpage.mvp.order.NewOperateAddressActivity;
import com.fenmevik.testing.AppTestRunner;

import me.bzcoder.mediapicker.SmartMediaPicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import stubserver.StubServer;
import stubserver.routes.MallRoutes;

/** Jobs 8-10: the points mall, its orders and pick-up vouchers, and the shipping addresses. */
@RunWith(AppTestRunner.class)
public class MallTest {

    private StubServer server;

    @Before
    public void setUp() {
        Pages.inApp();
        server = StubServer.ensureStarted();
        server.reset();
        Pages.signIn("u7");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String rowText(RecyclerView list, int row, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    private static <T extends Activity> T next() throws Exception {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = Pages.nextStarted()) != null);
        return Pages.open(started[0]);
    }

    /** A second between taps: the app ignores a tap within a second (wall clock) of the one before. */
    private static void pause() throws InterruptedException {
        Thread.sleep(1000);
    }

    /** The mall's message dialog, once the page shows it. */
    private static Dialog mallDialog(FragmentActivity page) {
        waitFor(() -> page.getSupportFragmentManager().findFragmentByTag("MallCustomDialog") != null);
        return ((DialogFragment) page.getSupportFragmentManager().findFragmentByTag("MallCustomDialog")).getDialog();
    }

    private static RecyclerView pageList(FragmentActivity activity, int pager, int page, int list) {
        ViewPager pages = activity.findViewById(pager);
        return ((Fragment) pages.getAdapter().instantiateItem(pages, page)).getView().findViewById(list);
    }

    @Test
    public void browseGoodsAndExchangeThemForPointsToAnAddress() throws Exception {
        ARouter.getInstance().build("/common_page/mall_index_activity").navigation();
        MallIndexActivity mall = next();
        waitFor(() -> !server.received("/mall/goods/list").isEmpty());
        RecyclerView goods = pageList(mall, R.id.vp, 0, R.id.recyclerView);
        waitFor(() -> goods.getAdapter().getItemCount() == 3 && goods.findViewHolderForAdapterPosition(2) != null);
        assertEquals("800积分", rowText(goods, 0, R.id.integral));
        assertEquals(View.VISIBLE, goods.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.status).getVisibility());

        goods.findViewHolderForAdapterPosition(0).itemView.performClick();
        GoodsDetailActivity detail = next();
        waitFor(() -> text(detail, R.id.name).length() > 0);
        assertEquals("龙泉青瓷茶杯", text(detail, R.id.name));
        assertEquals("库存：5", text(detail, R.id.inventory));
        pause();
        detail.findViewById(R.id.tv_exchange).performClick();

        PlaceAnOrderActivity order = next();
        assertEquals("确认订单", text(order, R.id.public_toolbar_title));
        pause();
        order.findViewById(R.id.address_layout).performClick();
        NewGoodsAddressActivity addresses = next();
        RecyclerView list = addresses.findViewById(R.id.recyclerView);
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(addresses::isFinishing);
        assertEquals("王明 13800000001", text(order, R.id.name_and_tel));

        pause();
        order.findViewById(R.id.submit).performClick();
        CompleteOrderActivity done = next();
        assertEquals("浙江省 丽水市 龙泉市  剑川大道100号", server.received("/mall/goods/order/add").get(0).param("goodsAddr"));
        assertEquals(1200, (int) server.area(MallRoutes.class).points.get("u7"));
        assertTrue(order.isFinishing() && !done.isFinishing());
    }

    @Test
    public void anExchangeBeyondThePointsIsRefused() throws Exception {
        Pages.signIn("u3");
        ARouter.getInstance().build("/common_page/goods_detail_fragment").withInt("id", 4003).withInt("classify_id", 12).withString("name", "券").navigation();
        GoodsDetailActivity detail = next();
        waitFor(() -> text(detail, R.id.name).length() > 0);
        pause();
        detail.findViewById(R.id.tv_exchange).performClick();
        assertEquals("积分不足", ((TextView) mallDialog(detail).findViewById(R.id.content)).getText().toString());
        assertTrue(Pages.nextStarted() == null);
    }

    @Test
    public void aMessageDialogIsNotRebuiltEmptyWhenTheAppComesBack() throws Exception {
        Pages.signIn("u3");
        ARouter.getInstance().build("/common_page/goods_detail_fragment").withInt("id", 4003).withInt("classify_id", 12).withString("name", "券").navigation();
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = Pages.nextStarted()) != null);
        ActivityController<GoodsDetailActivity> page = Robolectric.buildActivity(GoodsDetailActivity.class, started[0]).setup();
        waitFor(() -> text(page.get(), R.id.name).length() > 0);
        pause();
        page.get().findViewById(R.id.tv_exchange).performClick();
        Dialog shown = mallDialog(page.get());
        assertEquals("积分不足", ((TextView) shown.findViewById(R.id.content)).getText().toString());

        // the app is sent away and its process ended while the message shows; coming back builds
        // the page anew from what was saved, without the message as an empty box with no button
        Bundle saved = new Bundle();
        page.pause().stop().saveInstanceState(saved);
        GoodsDetailActivity back = Robolectric.buildActivity(GoodsDetailActivity.class, started[0]).setup(saved).get();
        waitFor(() -> true);
        Fragment message = back.getSupportFragmentManager().findFragmentByTag("MallCustomDialog");
        assertTrue(message == null && ShadowDialog.getLatestDialog() == shown);
    }

    @Test
    public void exchangeOnGoodsThatDidNotLoadDoesNothing() throws Exception {
        ARouter.getInstance().build("/common_page/goods_detail_fragment").withInt("id", 4999).withInt("classify_id", 12).withString("name", "券").navigation();
        GoodsDetailActivity detail = next();
        // goods no longer in the mall: the page comes back without a detail and a tap on the
        // exchange button does nothing
        waitFor(() -> ((View) detail.findViewById(R.id.iv_loading).getParent()).getVisibility() == View.GONE);
        pause();
        detail.findViewById(R.id.tv_exchange).performClick();
        assertTrue(Pages.nextStarted() == null);
    }

    @Test
    public void aLimitedTicketIsRefusedPastItsLimit() throws Exception {
        ARouter.getInstance().build("/common_page/goods_detail_fragment").withInt("id", 4003).withInt("classify_id", 12).withString("name", "券").navigation();
        GoodsDetailActivity detail = next();
        waitFor(() -> text(detail, R.id.name).length() > 0);
        assertEquals("该商品每个用户每30天只可兑1次", text(detail, R.id.conditions));
        pause();
        detail.findViewById(R.id.tv_exchange).performClick();
        PlaceAnOrderActivity order = next();
        pause();
        order.findViewById(R.id.submit).performClick();
        ((ViewGroup) mallDialog(order).findViewById(R.id.actionsLayout)).getChildAt(1).performClick();
        next();
        pause();
        detail.findViewById(R.id.tv_exchange).performClick();
        assertEquals("已达兑换次数上限", ((TextView) mallDialog(detail).findViewById(R.id.content)).getText().toString());
    }

    @Test
    public void pickUpOrderIsWrittenOffWithAVoucherPicture() throws Exception {
        ARouter.getInstance().build("/common_page/order_list_activity").navigation();
        OrderListActivity orders = next();
        RecyclerView list = orders.findViewById(R.id.recycler_view);
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("待自提", rowText(list, 0, R.id.status));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        OrderDetailActivity detail = next();
        waitFor(() -> detail.findViewById(R.id.rl_transport).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.rl_transport).performClick();
        waitFor(() -> detail.getSupportFragmentManager().findFragmentByTag("TransportOrderDialog") != null);
        DialogFragment voucher = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("TransportOrderDialog");

        // the picker hands back the chosen picture as an OK result
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "voucher.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(picture.getAbsolutePath());
        voucher.onActivityResult(1, Activity.RESULT_OK, new Intent().putStringArrayListExtra(SmartMediaPicker.EXTRA_RESULT_PATHS, paths));
        voucher.getDialog().findViewById(R.id.agree).performClick();
        waitFor(() -> "已自提".equals(text(detail, R.id.status)));
        assertEquals(1, server.received("/social/updateImg").size());
        assertTrue(server.received("/mall/goods/order/writeOff").get(0).body.contains("upload_1.png"));
    }

    @Test
    public void aDoubleTapOnTheVoucherDialogSendsTheVoucherOnce() throws Exception {
        ARouter.getInstance().build("/common_page/order_list_activity").navigation();
        OrderListActivity orders = next();
        RecyclerView list = orders.findViewById(R.id.recycler_view);
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        OrderDetailActivity detail = next();
        waitFor(() -> detail.findViewById(R.id.rl_transport).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.rl_transport).performClick();
        waitFor(() -> detail.getSupportFragmentManager().findFragmentByTag("TransportOrderDialog") != null);
        DialogFragment voucher = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("TransportOrderDialog");
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "voucher.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(picture.getAbsolutePath());
        voucher.onActivityResult(1, Activity.RESULT_OK, new Intent().putStringArrayListExtra(SmartMediaPicker.EXTRA_RESULT_PATHS, paths));
        View agree = voucher.getDialog().findViewById(R.id.agree);
        agree.performClick();
        agree.performClick();
        waitFor(() -> "已自提".equals(text(detail, R.id.status)));
        assertEquals(1, server.received("/social/updateImg").size());
        assertEquals(1, server.received("/mall/goods/order/writeOff").size());
    }

    @Test
    public void addAnAddressWithTheRegionPicker() throws Exception {
        ARouter.getInstance().build("/common_page/NewMyAddressListActivity").navigation();
        NewGoodsAddressActivity addresses = next();
        addresses.findViewById(R.id.add_address).performClick();
        NewOperateAddressActivity form = next();
        ((EditText) form.findViewById(R.id.name)).setText("李华");
        ((EditText) form.findViewById(R.id.tel)).setText("13900000002");
        ((EditText) form.findViewById(R.id.detail_address)).setText("中山街8号");
        form.findViewById(R.id.pcc).performClick();
        ListView regions = ShadowDialog.getLatestDialog().findViewById(com.fenmevik.component.commonres.R.id.listView);
        for (String name : new String[]{"浙江省", "丽水市", "莲都区"}) {
            for (int i = 0; i < regions.getAdapter().getCount(); i++) {
                if (name.equals(regions.getAdapter().getItem(i))) regions.performItemClick(null, i, i);
            }
        }
        assertEquals("浙江省 丽水市 莲都区", text(form, R.id.pcc));
        waitFor(() -> true);
        form.findViewById(R.id.save_address).performClick();
        waitFor(form::isFinishing);
        String saved = server.received("/mall/goods/addr/add").get(0).body;
        assertTrue(saved, saved.contains("\"recvCounty\":\"莲都区\"") && saved.contains("\"recvUserName\":\"李华\""));
        assertEquals(2, server.area(MallRoutes.class).addresses.size());
    }
}
