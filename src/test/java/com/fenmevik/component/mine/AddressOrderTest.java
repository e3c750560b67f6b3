package com.fenmevik.component.mine;

import static com.fenmevik.component.mine.MineTestSupport.USER_MOBILE;
import static com.fenmevik.component.mine.MineTestSupport.USER_PASSWORD;
import static com.fenmevik.component.mine.MineTestSupport.follow;
import static com.fenmevik.component.mine.MineTestSupport.lastToast;
import static com.fenmevik.component.mine.MineTestSupport.texts;
import static com.fenmevik.component.mine.MineTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.webview.CommonWebViewFragment;
import com.fenmevik.component.commonpage.mvp.webview.JsInterface;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.mine.mvp.order.GoodsAddressActivity;
import com.fenmevik.component.mine.mvp.order.MyOrderActivity;
import com.fenmevik.component.mine.mvp.order.OperateAddressActivity;
import com.fenmevik.testing.AppTestRunner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** Shipping addresses, the orders page with its address hand-back, the gov-affairs sign-on from a page. */
@RunWith(AppTestRunner.class)
public class AddressOrderTest {

    @Before
    public void setUp() throws Exception {
        MineTestSupport.reset();
        MineTestSupport.restoreSession(USER_MOBILE, USER_PASSWORD);
    }

    private static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** An address kept by the server for the signed-in user, as the mall's form sends one. */
    private static void addAddress(String name, String mobile) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(StubServer.ensureStarted().root() + "addr/add").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("userId", UserConfigUtil.getUserId());
        c.getOutputStream().write(("{\"recvProvince\":\"浙江省\",\"recvProvinceCode\":\"330000\",\"recvCity\":\"丽水市\",\"recvCityCode\":\"331100\","
                + "\"recvAddr\":\"剑川大道1号\",\"recvUserName\":\"" + name + "\",\"recvMobile\":\"" + mobile + "\"}").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        c.getInputStream().close();
    }

    private static void refresh(GoodsAddressActivity list) {
        ((SmartRefreshLayout) list.findViewById(R.id.refresh)).autoRefresh();
    }

    @Test
    public void addressesAreAddedEditedAndDeleted() {
        ARouter.getInstance().build("/mine/MyAddressListActivity").navigation();
        GoodsAddressActivity list = follow(GoodsAddressActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        waitFor("the first page", () -> MineTestSupport.received("/addr/list") == 1);

        tap(list.findViewById(R.id.public_toolbar_menu));
        OperateAddressActivity form = follow(OperateAddressActivity.class);
        ((EditText) form.findViewById(R.id.name)).setText("李华");
        ((EditText) form.findViewById(R.id.tel)).setText("13900000002");
        ((EditText) form.findViewById(R.id.detail_address)).setText("中山街8号");
        tap(form.findViewById(R.id.pcc));
        ListView regions = ShadowDialog.getLatestDialog().findViewById(com.fenmevik.component.commonres.R.id.listView);
        for (String name : new String[]{"浙江省", "丽水市", "莲都区"}) {
            for (int i = 0; i < regions.getAdapter().getCount(); i++) {
                if (name.equals(regions.getAdapter().getItem(i))) regions.performItemClick(null, i, i);
            }
        }
        tap(form.findViewById(R.id.public_toolbar_menu));
        waitFor("the saved address", form::isFinishing);
        assertEquals("添加成功", lastToast());

        refresh(list);
        waitFor("the new address", () -> rows.getAdapter().getItemCount() == 1);
        assertTrue(texts(rows).containsAll(java.util.Arrays.asList("李华", "默认", "浙江省 丽水市 莲都区  中山街8号")));

        tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.edit));
        OperateAddressActivity edit = follow(OperateAddressActivity.class);
        assertEquals("13900000002", ((EditText) edit.findViewById(R.id.tel)).getText().toString());
        ((EditText) edit.findViewById(R.id.name)).setText("李小华");
        tap(edit.findViewById(R.id.public_toolbar_menu));
        waitFor("the change", edit::isFinishing);
        refresh(list);
        waitFor("the changed name", () -> texts(rows).contains("李小华"));

        tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.edit));
        OperateAddressActivity delete = follow(OperateAddressActivity.class);
        tap(delete.findViewById(R.id.delete_address));
        waitFor("the deletion", delete::isFinishing);
        refresh(list);
        waitFor("no address", () -> rows.getAdapter().getItemCount() == 0);
        assertEquals(1, MineTestSupport.received("/addr/delete/" + StubServer.ensureStarted().received("/addr/update").get(0).param("id")));
    }

    @Test
    public void ordersPageGetsTheChosenAddressAndAPageSignsOnWithGovAffairs() throws Exception {
        String url = StubServer.ensureStarted().root() + "h5/mall/orders.html";
        ARouter.getInstance().build("/mine/MyOrderActivity").withString("url", url).withString("title", "我的订单").navigation();
        MyOrderActivity orders = follow(MyOrderActivity.class);
        CommonWebViewFragment page = (CommonWebViewFragment) orders.getSupportFragmentManager().findFragmentById(com.fenmevik.component.commonpage.R.id.containerId);
        android.webkit.WebView web = (android.webkit.WebView) page.webView.getView();
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        // the page asks for an address: the list opens for a result, the row tapped goes back to the page
        addAddress("王明", "13800000001");
        JsInterface js = (JsInterface) shadowOf(web).getJavascriptInterface("AndroidJsInterface");
        js.jumpAddressList();
        Intent opened = shadowOf(orders).peekNextStartedActivityForResult().intent;
        GoodsAddressActivity list = follow(GoodsAddressActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        waitFor("the address", () -> rows.getAdapter().getItemCount() == 1);
        tap(rows.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(list.isFinishing());
        shadowOf(orders).receiveResult(opened, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        String script = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(script, script.startsWith("javascript:RE.setAddress({") && script.contains("\"recvUserName\":\"王明\"") && script.endsWith("})"));

        // the gov-affairs sign-on page hands its session over
        js.goverAffairLoginAccept("{\"userId\":1002,\"sessionId\":\"gov-session\",\"token\":\"gov-token\",\"nickName\":\"政务用户\",\"mobile\":\"13800000002\",\"avatar\":\"\"}");
        assertEquals("gov-token", UserConfigUtil.getToken());
        assertEquals("gov-session", UserConfigUtil.getSessionId());
        assertEquals(1002, UserInfoContainer.getUser().getUserId());
        assertEquals("政务用户", UserInfoContainer.getUser().getNickname());
    }
}
