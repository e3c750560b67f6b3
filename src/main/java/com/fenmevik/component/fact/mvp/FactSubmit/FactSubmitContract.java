/*
 * Declares the submit feature's data operations and screen callbacks as two nested interfaces.
 * Model calls return RxJava Observables for an OSS policy, a multipart image upload, a single-file
 * upload to a given URL with form fields, and the final submission from a key-value map. The View
 * methods take the matching result types, and submission has separate success and failure
 * callbacks.
 */
package com.fenmevik.component.fact.mvp.FactSubmit;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonpage.mvp.webview.entity.Osspolicy;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface FactSubmitContract {
    interface Model extends IModel {
        Observable<BaseEntity<Osspolicy>> getOssPolicy();

        /**
         * Each part carries one image, and the returned list holds one string per entry the server
         * sends back.
         */
        Observable<BaseEntity<ArrayList<String>>> uploadImages(List<MultipartBody.Part> parts);
        Observable<ResponseBody> uploadFile(String url, Map<String, RequestBody> map,MultipartBody.Part part);

        Observable<BaseEntity> submitFact(Map<String, Object> options);

    }

    interface View extends IView {
        void showOssPolicy(BaseEntity<Osspolicy> entity);

        void showImageUrls(ArrayList<String> imageUrls);

        void showUploadResult(ResponseBody responseBody);

        void showSubmitSuccess();
        void showSubmitFailure();


    }
}
