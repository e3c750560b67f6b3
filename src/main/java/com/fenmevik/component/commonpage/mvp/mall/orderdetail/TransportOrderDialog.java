/*
 * Shows a centered dialog in which the user picks one image as an order voucher and submits it.
 * Tapping the card opens a single-select media picker, and onActivityResult keeps the returned
 * paths and previews the first one. Tapping agree compresses that image and uploads it as
 * multipart. It then sends the URL the server returns, with the order id, in a second request,
 * reports the result to the callback and closes the dialog. The submitting flag spans both
 * requests, so agree taps are ignored while they run.
 */
package com.fenmevik.component.commonpage.mvp.mall.orderdetail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialogFragment;
import android.support.v7.widget.CardView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.mall.entity.OrderDetail;
import com.fenmevik.component.commonpage.mvp.webview.webcamera.LocalSmartMediaPicker;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.BitMapUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.res.AppConfig;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bzcoder.easyglide.EasyGlide;
import me.bzcoder.mediapicker.SmartMediaPicker;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class TransportOrderDialog extends AppCompatDialogFragment {

    OrderDetail orderDetail;
    private LocalSmartMediaPicker.Builder pickerBuilder;
    CommonPageService commonPageService;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires an arguments bundle holding a Parcelable under "order"; without one,
        // getArguments() returns null and this line throws.
        orderDetail = getArguments().getParcelable("order");
        commonPageService = ArmsUtils.obtainAppComponentFromContext(getContext()).repositoryManager().obtainRetrofitService(CommonPageService.class);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.MyDialogForDialogFragment);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题
        dialog.setContentView(R.layout.commonpage_dialog_transport_order);//设置布局
        dialog.setCanceledOnTouchOutside(false);//触摸周围不消失
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        // The views are found through the window, so these lookups must stay after setContentView.
        TextView disagree = window.findViewById(R.id.disagree);
        CardView agree = window.findViewById(R.id.agree);
        cardView = window.findViewById(R.id.card);
        coverImage = window.findViewById(R.id.img);

        disagree.setOnClickListener(v -> {
            onDisagreeClick(v);
        });
        agree.setOnClickListener(v -> {
            onAgreeClick(v);
        });
        cardView.setOnClickListener(v -> {
            onCardClick(v);
        });
        return dialog;
    }

    CardView cardView;
    ImageView coverImage;
    /**
     * True from the start of the upload until the upload is rejected or either request reaches
     * onError; a write-off response dismisses the dialog instead.
     */
    private boolean submitting;


    private void onDisagreeClick(View v) {
        getDialog().dismiss();
    }

    private void onAgreeClick(View v) {
        if (submitting) return;
        uploadVoucher();
    }

    private void onCardClick(View view){
        openMediaPicker();
    }

    private void openMediaPicker() {
        // Built on the first tap and reused, so later taps launch a fresh picker with the same
        // settings. Because the picker is tied to this fragment, the picked paths arrive in
        // onActivityResult.
        if (pickerBuilder == null) {

            pickerBuilder = LocalSmartMediaPicker.fromFragment(this)
                    //单选
                    .setMaxCount(1)
                    //支持照相
                    .setShowCamera(true)
                    .setVideoMaxDuration(20000)
                    .setMaxFileSize(300 * 64)
                    .setImageEngine(new GlideFactSubEngine());
        }
        pickerBuilder
                .build()
                 .launch();
    }

    /**
     * Null until the picker returns RESULT_OK, then replaced by each such result; only the first
     * entry is ever used.
     */
    List<String> selectedPaths;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the earlier selection and preview unchanged. A non-empty
        // result loads its first path, and an empty result resets the preview to the default
        // drawable.
        if (resultCode == Activity.RESULT_OK) {
            selectedPaths = SmartMediaPicker.getResultData(
                    getContext(), requestCode, resultCode, data);
            if (selectedPaths.size() >= 1) {
                EasyGlide.loadImage(getContext(), selectedPaths.get(0), coverImage, R.drawable.commonpage_ico_transport_default);
            } else {
                EasyGlide.loadImage(getContext(), R.drawable.commonpage_ico_transport_default, coverImage);
            }
        }
    }

    /**
     * Only the write-off response triggers it: onSuccess when the response reports success, onFail
     * otherwise. A rejected upload or an onError calls neither.
     */
    public interface CallBack{
        void onSuccess();
        void onFail();
    }

    private CallBack callBack;
    /**
     * Both call sites check for null, so leaving it unset is allowed; it is read only when the
     * response arrives.
     */
    public void setCallBack(CallBack callBack){
        this.callBack = callBack;
    }

    private void uploadVoucher(){
        // Without a picked image, only a toast is shown and submitting stays false. Otherwise the
        // first path is compressed into 0.jpg and sent as one form part named files.
        List<MultipartBody.Part> parts = new ArrayList<>();
        if (selectedPaths != null && selectedPaths.size()>=1) {
            try {
                File file = BitMapUtils.compressAndSaveBitmap(selectedPaths.get(0), "0.jpg", 750);
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                MultipartBody.Part body = MultipartBody.Part.createFormData("files", file.getName(), requestFile);
                parts.add(body);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                // Returning before submitting is set keeps agree usable after this failure.
                return;
            }
        }else{
            ToastUtils.show("\u672a\u83b7\u53d6\u5230\u51ed\u8bc1\u4fe1\u606f");
            return;
        }

        submitting = true;
        // RetryWithDelay(3, 2) resubscribes up to three times, two seconds apart, before onError
        // is reached. Results come back on the main thread because the handlers show toasts and
        // touch the dialog.
        commonPageService.uploadSocialImages(parts).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleResult((BaseEntity) o);
                    }

                    // Only the first returned URL is forwarded, for example data ["a.jpg"] becomes
                    // imgs {"a.jpg"}. A rejected upload clears submitting and shows a toast
                    // without calling the callback.
                    public void handleResult(BaseEntity<ArrayList<String>> listBaseEntity) {
                        if(listBaseEntity.isSuccess()){
                            String[] imgs = new String[1];
                            imgs[0] = listBaseEntity.getData().get(0);
                            submitVoucher(imgs);
                        }else{
                            submitting = false;
                            ToastUtils.show("\u4e0a\u4f20\u51ed\u8bc1\u5931\u8d25");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Called once the retries are used up; clearing submitting lets agree be
                        // tapped again.
                        submitting = false;
                    }
                });
    }

    private void submitVoucher(String[] imgs){
        Map<String,Object> params = new HashMap<>();
        // Sends the order id, the uploaded URLs as imgs and a fixed sourceId of 20, with the same
        // threading and retry as the upload.
        params.put("sourceId", 20);
        params.put("id", orderDetail.getId());
        params.put("imgs", imgs);
        commonPageService.writeOffOrder(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleResult((BaseEntity) o);
                    }

                    public void handleResult(BaseEntity baseEntity) {
                        if(baseEntity.isSuccess()){
                            ToastUtils.show(baseEntity.getMsg());
                            if(callBack != null)
                                callBack.onSuccess();
                        }else{
                            if(callBack != null)
                                callBack.onFail();
                            ToastUtils.show(baseEntity.getMsg());
                        }
                        // getDialog() is null once the fragment's view is destroyed, for example
                        // when the dialog was closed before the response arrived.
                        if (getDialog() != null)
                            getDialog().dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Clears submitting so agree can be tried again; the dialog stays open and
                        // no callback fires.
                        submitting = false;
                    }
                });

    }
}
