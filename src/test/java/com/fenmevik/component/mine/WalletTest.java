package com.fenmevik.component.mine;

import static com.fenmevik.component.mine.MineTestSupport.USER_MOBILE;
import static com.fenmevik.component.mine.MineTestSupport.USER_PASSWORD;
import static com.fenmevik.component.mine.MineTestSupport.click;
import static com.fenmevik.component.mine.MineTestSupport.follow;
import static com.fenmevik.component.mine.MineTestSupport.lastToast;
import static com.fenmevik.component.mine.MineTestSupport.open;
import static com.fenmevik.component.mine.MineTestSupport.texts;
import static com.fenmevik.component.mine.MineTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenmevik.component.mine.mvp.wallet.activity.ApproveActivity;
import com.fenmevik.component.mine.mvp.wallet.activity.WalletActivity;
import com.fenmevik.component.mine.mvp.wallet.activity.WalletCashScheduleActivity;
import com.fenmevik.component.mine.mvp.wallet.activity.WithDrawAffirmActivity;
import com.fenmevik.component.mine.mvp.wallet.activity.WithDrawResultActivity;
import com.fenmevik.component.mine.mvp.wallet.activity.WithdrawActivity;
import com.fenmevik.testing.AppTestRunner;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import stubserver.StubServer;
import stubserver.routes.MineContentRoutes;

/** The wallet's balance and last application, its cash ledger, and a withdrawal. */
@RunWith(AppTestRunner.class)
public class WalletTest {

    @Before
    public void setUp() {
        MineTestSupport.reset();
    }

    private static MineContentRoutes server() {
        return StubServer.ensureStarted().area(MineContentRoutes.class);
    }

    /** An account's wallet as the server keeps it (read through its text: the server has its own Gson). */
    private static JsonObject wallet(int id) {
        return JsonParser.parseString(String.valueOf(((java.util.Map<?, ?>) server().wallets).get(id))).getAsJsonObject();
    }

    private static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void walletLedgerAndAWithdrawalApprovedBySms() throws Exception {
        MineTestSupport.restoreSession(USER_MOBILE, USER_PASSWORD);
        WalletActivity wallet = open("/mine/wallet", WalletActivity.class);
        TextView balance = wallet.findViewById(R.id.account_money);
        waitFor("the balance", () -> "66.50".contentEquals(balance.getText()));
        waitFor("the refused application", () -> wallet.findViewById(R.id.apply_fail_info).getVisibility() == View.VISIBLE);
        assertTrue(texts(wallet.findViewById(R.id.apply_fail_info)).contains("微信账户未实名认证，提现失败，金额已退回"));

        tap(wallet.findViewById(R.id.cash_schedule_root));
        WalletCashScheduleActivity ledger = follow(WalletCashScheduleActivity.class);
        RecyclerView rows = ledger.findViewById(R.id.cash_schedule_list);
        waitFor("the ledger", () -> rows.getAdapter().getItemCount() == 3);
        assertTrue(texts(rows).containsAll(Arrays.asList("提现", "-10.0", "抢红包", "+46.5")));

        tap(wallet.findViewById(R.id.withdraw));
        WithdrawActivity withdraw = follow(WithdrawActivity.class);
        waitFor("the wallet", () -> "当前金额66.50元".contentEquals(((TextView) withdraw.findViewById(R.id.total_cash)).getText()));
        // all of it is over the day's limit
        tap(withdraw.findViewById(R.id.money_6_root));
        assertEquals("提现每日限额50.0元，您已超出本日限额", lastToast());
        assertFalse(withdraw.findViewById(R.id.withdraw_button).isClickable());
        tap(withdraw.findViewById(R.id.money_2_root));
        assertEquals("5.0", ((TextView) withdraw.findViewById(R.id.withdraw_size)).getText().toString());
        tap(withdraw.findViewById(R.id.withdraw_button));

        // not yet approved: the SMS approval first
        ApproveActivity approve = follow(ApproveActivity.class);
        ((EditText) approve.findViewById(R.id.approve_activity_common_edit_mobileId)).setText(USER_MOBILE);
        tap(approve.findViewById(R.id.approve_activity_common_textview_verifyId));
        waitFor("the code", () -> server().walletCodes.containsKey(1001));
        ((EditText) approve.findViewById(R.id.approve_actiivty_common_edit_verifyId)).setText(server().walletCodes.get(1001).split(":")[1]);
        tap(approve.findViewById(R.id.approve_actiivty_commit));
        waitFor("the approval", approve::isFinishing);

        // approved and bound to WeChat: confirm, then the result
        WithDrawAffirmActivity affirm = follow(WithDrawAffirmActivity.class);
        assertTrue(withdraw.isFinishing());
        assertEquals("5.0", ((TextView) affirm.findViewById(R.id.affirm_withdraw_size)).getText().toString());
        tap(affirm.findViewById(R.id.affirm_actiivty_commit));
        WithDrawResultActivity result = follow(WithDrawResultActivity.class);
        assertTrue(wallet.isFinishing());
        assertEquals("wxpay", MineTestSupport.sent("/applyWithDraw", "type"));
        JsonObject record = wallet(1001);
        assertEquals(61.5, record.get("balance").getAsDouble(), 0.001);
        assertTrue(record.get("appSMSAuthorized").getAsBoolean());
        tap(result.findViewById(R.id.result_complete));
        assertTrue(result.isFinishing());
    }

    @Test
    public void overTheBalanceOrWithoutWechatNothingIsWithdrawn() throws Exception {
        MineTestSupport.restoreSession("13800000002", "quan2024");
        WithdrawActivity withdraw = open("/mine/wallet/withdraw", WithdrawActivity.class);
        waitFor("the wallet", () -> "当前金额8.00元".contentEquals(((TextView) withdraw.findViewById(R.id.total_cash)).getText()));
        tap(withdraw.findViewById(R.id.money_3_root));
        assertEquals(View.VISIBLE, withdraw.findViewById(R.id.withdraw_total_tips).getVisibility());
        assertFalse(withdraw.findViewById(R.id.withdraw_button).isClickable());

        // no WeChat account bound: binding needs the WeChat client, which is not here
        tap(withdraw.findViewById(R.id.money_2_root));
        tap(withdraw.findViewById(R.id.withdraw_button));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(dialog).contains("您还未绑定微信账户"));
        click(dialog, "去绑定");
        assertEquals("请先安装微信客户端", lastToast());
        assertEquals(0, MineTestSupport.received("/bindAccount") + MineTestSupport.received("/applyWithDraw"));
        assertEquals(8.0, wallet(1002).get("balance").getAsDouble(), 0.001);
    }
}
