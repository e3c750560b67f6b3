/*
 * Sends a user-behaviour record to the server and shows a feedback toast based on the reply. init
 * stores a weak context and gets DataService from the app component. trackBehavior then builds the
 * request map, posts it on the io scheduler and handles the result on the main thread. A
 * successful reply that awards points shows a custom points toast, while a failed reply or a
 * network error falls back to showBehaviorToast, which picks a fixed message by behaviour. init
 * has to run before trackBehavior, because dataService is only set there.
 */
package com.fenmevik.component.mine.mvp.point.point;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.log.LogUtils;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.mine.mvp.point.entity.AddPointRsp;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Registered with ARouter under this path so other modules can look up the PointService
 * implementation by route.
 */
@Route(path = "/mine/PointServiceSetting",name = "埋点服务")
public class PointServiceImp implements PointService {
    /**
     * Keeps the context without holding it alive, so get() returns null once the context has been
     * collected.
     */
    WeakReference<Context> contextRef;
    /**
     * Set once in init and reused by every later trackBehavior call.
     */
    DataService dataService;

    @Override

    public void init(Context context) {
        contextRef = new WeakReference<>(context);
        // The Retrofit service comes from the app component reached through the passed context, so
        // init must get a context whose application provides that component.
        dataService = ArmsUtils.obtainAppComponentFromContext(contextRef.get()).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public void trackBehavior( final PointBehavior behavior, String dataId, final long duration) {
        Map<String, Object> map = new HashMap<>();
        map.put("action",behavior.getCode());
        map.put("sourceId",20);
        map.put("dataId",dataId);
        // Only a positive duration is sent. With zero or a negative duration the record is sent
        // without one, and Login relies on duration == 0 to show its toast.
        if (duration>0) {
            map.put("duration",duration);
        }
        dataService.addPoints(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {

                    @Override
                    public void handleNext(Object data) {
                        // The observer receives untyped data, and this cast relies on addPoints
                        // emitting BaseEntity<AddPointRsp>.
                        handleSuccess((BaseEntity<AddPointRsp>) data);
                    }

                    public void handleSuccess(BaseEntity<AddPointRsp> baseEntity) {
                        if (baseEntity.isSuccess()) {
                            try {
                                AddPointRsp data = baseEntity.getData();
                                // A reply of zero or negative points returns here before any
                                // toast, so the fallback behaviour toast is not shown either and
                                // the debug logging below is skipped.
                                if (data.getPoint()<=0){
                                    return;
                                }
                                LayoutInflater inflater  = (LayoutInflater) contextRef.get().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                View view = inflater.inflate(R.layout.mine_toast_custom_layout, null);
                                TextView ruleName = view.findViewById(R.id.ruleName);
                                // The heavy font is loaded from assets each time a points toast is
                                // built.
                                Typeface fontBold = Typeface.createFromAsset(contextRef.get().getAssets(), "fonts/sy_heavy.ttf");
                                ruleName.setTypeface(fontBold);
                                ruleName.setText(data.getRuleName());
                                TextView pointName = view.findViewById(R.id.pointName);
                                pointName.setText("积分+"+data.getPoint());
                                // Shows the inflated layout for 1000 ms. Any exception while
                                // building it is caught below, so only the toast is lost and the
                                // logging after the block still runs.
                                ToastUtils.showCustomView(view,1000);
                            }catch (Exception e){

                            }
                        }else{
                            // A reply that is not a success still gets the plain behaviour
                            // message, the same as a network error.
                            showBehaviorToast(behavior,duration);
                        }
                        LogUtils.logDebug("---%s",baseEntity.getMsg());
                        Log.d("testtest", "onSuccess: "+baseEntity.getMsg());
                    }

                    @Override
                    public void handleError(Throwable e) {
                        showBehaviorToast(behavior,duration);
                        LogUtils.logDebug("---%s",e.getMessage());
                        Log.d("testtest", "onFail: " + e.getMessage());
                    }
                });
    }
    /**
     * Maps each behaviour to one fixed success message. Share and CommunityShare share a message,
     * as do UploadNickName and UploadAvatar, and behaviours not listed show nothing.
     */
    private void showBehaviorToast(final PointBehavior behavior, final long duration){
        switch (behavior){
            case LikeNews:
                ToastUtils.showToast("点赞成功");break;
            case CollectNews:
                ToastUtils.showToast("收藏成功");break;
            case ReportFeedbackNews:
                ToastUtils.showToast("举报成功");break;
            case SubbmitFact:
                ToastUtils.showToast("发布成功");break;
            case Comment:
                ToastUtils.showToast("评论成功");break;
            case FeedbackApp:
                ToastUtils.showToast("反馈成功");break;
            case CommunityShare:case Share:
                ToastUtils.showToast("分享成功");break;

            case UploadNickName:case UploadAvatar:
                ToastUtils.showToast("修改成功");
                break;
            case Login:
                if (duration==0){
                    ToastUtils.showToast("登录成功");
                }
                break;
            default:
                break;

        }
    }
}
