/*
 * Full-screen dialog that lets the user try to open one red packet. The caller sets the packet id,
 * and optionally the info text, before show; an empty id makes show toast and dismiss at once.
 * Tapping open spins the button and sends startRedRob. On a hit it fades out and opens the detail
 * screen with the amount. Code 202 sends the request again, and code 203 fades out and reveals the
 * failure tips and detail link. Any other failure toasts and dismisses, and a request error also
 * tells the listener. The opening flag keeps a second request from starting while one is in
 * flight.
 */
package com.fenmevik.component.commonpage.mvp.redpacketwar;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.animation.RotateY3DAdmin;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.RobRedInfoData;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.dialog.NormalFullDialog;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RedPacketWarsDialog extends NormalFullDialog implements View.OnClickListener {

    private TextView infoText;
    private ImageView openBtn;
    private ImageView closeBtn;

    private TextView failTipsTv;
    private TextView goDetailTv;

    CommonPageService commonPageService;
    private String redPacketId;

    /**
     * True from the moment a request is sent until its response or error is handled.
     */
    private boolean opening;
    private int status=-1;

    /**
     * Called only on a request error, not on non-success response codes.
     */
    private RedPacketWarListener listener;

    public RedPacketWarsDialog(Context context) {
        super(context);
        opening = false;
    }

    public void setListener(RedPacketWarListener listener) {
        this.listener = listener;
    }

    @Override
    protected void initWindow(Context context) {
        super.initWindow(context);
        // The service and views are set up here, so the dialog must be initialised before any
        // click or setter that touches them.
        commonPageService = ArmsUtils.obtainAppComponentFromContext(getContext()).repositoryManager().obtainRetrofitService(CommonPageService.class);
        infoText = (TextView) findViewById(R.id.red_packet_info);
        openBtn = (ImageView) findViewById(R.id.red_packet_open);
        closeBtn = (ImageView) findViewById(R.id.red_packet_close);
        failTipsTv = (TextView) findViewById(R.id.red_war_fail_tips);
        goDetailTv = (TextView) findViewById(R.id.go_red_detail_activity);

        openBtn.setOnClickListener(this);
        closeBtn.setOnClickListener(this);
        goDetailTv.setOnClickListener(this);
    }


    @Override
    public View createContentView() {
        return LayoutInflater.from(context).inflate(R.layout.commonpage_dialog_redpacket, null);
    }

    @Override
    public int getLayoutId() {
        // No layout id; the content comes from createContentView instead.
        return 0;
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.red_packet_open) {
            // Ignores taps while a request is in flight.
            if(opening) return;
            // The button is not made clickable again anywhere in this class.
            openBtn.setClickable(false);

            // Pivot at the button's centre so it turns about its own vertical axis.
            float cx = openBtn.getWidth() / 2.0F;
            float cy = openBtn.getHeight() / 2.0F;
            RotateY3DAdmin rotation = new RotateY3DAdmin(cx, cy);
            rotation.setDuration(800);
            // Repeat count 2 means three runs of 800 ms, 2400 ms of spinning in all.
            rotation.setRepeatCount(2);
            openBtn.startAnimation(rotation);
            // The request starts together with the animation rather than after it.
            openRedPacket();

        } else if (viewId == R.id.red_packet_close) {
            dismiss();
        } else if(viewId == R.id.go_red_detail_activity){
            // Only the id is passed, so the detail screen hides its amount block and withdraw
            // button.
            ARouter.getInstance().build("/common_page/activity_red_packet_wars").withString("id",redPacketId).navigation();
            dismiss();
        }
    }

    /**
     * 开启红包
     */
    private void openRedPacket() {
        opening = true;
        commonPageService.startRedRob(redPacketId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseObserver() {
                                @Override
                                public void handleNext(Object o) {
                                    // Unchecked cast; startRedRob is expected to emit a BaseEntity
                                    // of RobRedInfoData.
                                    handleOpenResponse((BaseEntity<RobRedInfoData>) o);
                                }
                                @Override
                                public void handleError(Throwable throwable) {
                                    // Error path: toast the message, close the dialog, then pass
                                    // the same message to the listener if one is set.
                                    opening = false;
                                    ToastUtils.show(throwable.getMessage());
                                    dismiss();
                                    if(listener!=null) listener.onFailure(throwable.getMessage());
                                }
                            });
    }

    private void handleOpenResponse(BaseEntity<RobRedInfoData> response) {
        // Cleared before branching so that a 202 retry can set it again.
        opening = false;
        if(response.isSuccess()){
            RobRedInfoData data = response.getData();
            // A success without a hit does nothing more here; the dialog stays open.
            if(data.hit){
                playWinAnimation(data.amount);
            }
        }else{
            if(response.getCode()==202){
                // Each 202 reply sends another request at once, with no delay or count.
                openRedPacket();
            }else if(response.getCode()==203){
                showFailTips();
            }else{
                ToastUtils.show(response.getMsg());
                dismiss();
            }
        }
    }


    private void showFailTips(){
        // Stops the spin so the fade starts from the button's resting pose.
        openBtn.clearAnimation();
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(600);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The tips and detail link appear only once the 600 ms fade has ended.
                goDetailTv.setVisibility(View.VISIBLE);
                failTipsTv.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        openBtn.startAnimation(alphaAnimation);
        openBtn.setVisibility(View.GONE);
    }


    /**
     * Public, but it uses redPacketId, so the id must already be set. After a 200 ms fade it opens
     * the detail screen with both amount and id, then dismisses.
     */
    public void playWinAnimation(String amount){
        openBtn.clearAnimation();
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(200);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ARouter.getInstance().build("/common_page/activity_red_packet_wars")
                        .withString("key_str1", amount)
                        .withString("id",redPacketId)
                        .navigation();
                dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        openBtn.startAnimation(alphaAnimation);
        openBtn.setVisibility(View.GONE);
    }

    @Override
    public void show() {
        super.show();
        // Checked after showing, so an empty id gives a brief show followed by a toast and
        // dismissal.
        if(TextUtils.isEmpty(redPacketId)){
            ToastUtils.show("红包必要参数为空，请检查参数");
            dismiss();
        }
    }


    public void setInfoText(String info) {
        // An empty or null value keeps the layout's existing text.
        if(!TextUtils.isEmpty(info)){
            infoText.setText(info);
        }
    }

    public void setRedPacketId(String redPacketId) {
        this.redPacketId = redPacketId;
    }

    public interface RedPacketWarListener {
        void onFailure(String message);
    }
}
