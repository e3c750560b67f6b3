/*
 * Handles taps on the comment entry of LiveShopActivity. It does nothing until the activity has
 * its roomDetail, shows a toast when the room's getNoComment or the account's getAllowComment is
 * 2, and otherwise passes the dialog-opening call through LoginAspect. It reads the activity's
 * package-visible roomDetail and commentDialog fields directly.
 */
package com.fenmevik.component.commonpage.mvp.live_shop;

import android.content.Context;
import android.view.View;

import com.fenmevik.component.commonres.dialog.EditCommentDialog;
import com.fenmevik.component.commonsdk.interceptor.LoginAspect;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class LiveShopCommentClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart showDialogJoinPoint = null;
    final LiveShopActivity activity;

    static {
        // Runs at class load so showDialogJoinPoint is set before the first click.
        preClinit();
    }

    // 登录校验切面所需的连接点信息
    private static void preClinit() {
        Factory factory = new Factory("LiveShopActivity.java", LiveShopCommentClickListener.class);
        // Describes the same showEditCommentDialog call as the activity's, but with this listener
        // class as the declaring type.
        showDialogJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("9", "showEditCommentDialog", "com.fenmevik.component.commonres.dialog.EditCommentDialog",
                        "com.fenmevik.component.commonres.dialog.EditCommentDialog:android.content.Context",
                        "editCommentDialog:activity", "", "void"), 721);
    }

    LiveShopCommentClickListener(LiveShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            if (this.activity.roomDetail == null) {
                return;
            }
            // Either switch set to 2 blocks commenting; both must differ from 2 to open the
            // dialog.
            if (this.activity.roomDetail.getNoComment() != 2 && UserConfigUtil.getAllowComment() != 2) {
                // 经登录校验切面后再弹出评论框
                EditCommentDialog dialog = this.activity.commentDialog;
                LiveShopActivity target = this.activity;
                // The activity doubles as the dialog's Context; state order listener, dialog,
                // activity, join point matches LiveShopCommentClickListener$AjcClosure1.run.
                JoinPoint joinPoint = Factory.makeJP(showDialogJoinPoint, this, null, dialog, target);
                LoginAspect aspect = LoginAspect.getInstance();
                Object[] state = {this, dialog, target, joinPoint};
                aspect.checkLogin(new LiveShopCommentClickListener$AjcClosure1(state).linkClosureAndJoinPoint(4096));
            } else {
                ToastUtils.show("暂不支持评论");
            }
        } catch (Throwable throwable) {
            // Rethrows any Throwable unchanged, checked ones included, without declaring it.
            throw sneakyThrow(throwable);
        }
    }

    static final void showCommentDialog(LiveShopCommentClickListener listener, EditCommentDialog dialog, Context context, JoinPoint joinPoint) {
        EditCommentDialog.showEditCommentDialog(dialog, context);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
