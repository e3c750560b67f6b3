/*
 * Provides the network calls for fact submission. Each method gets the FactDataService Retrofit
 * interface from the injected repository manager and returns its Observable without changing it.
 * Threading, retries and error routing are all added by the presenter.
 */
package com.fenmevik.component.fact.mvp.FactSubmit;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.fact.mvp.FactDataService;
import com.fenmevik.component.commonpage.mvp.webview.entity.Osspolicy;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class FactSubmitModel extends BaseModel implements FactSubmitContract.Model {

    @Inject
    public FactSubmitModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<ArrayList<String>>> uploadImages(List<MultipartBody.Part> parts) {
        // The service is fetched on every call rather than held in a field. The data list in the
        // result is what the presenter hands to the view as image URLs.
        return mRepositoryManager.obtainRetrofitService(FactDataService.class).updateImages(parts);
    }

    @Override
    public Observable<BaseEntity> submitFact(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(FactDataService.class).addBaoLiao(params);
    }

    @Override
    public Observable<BaseEntity<Osspolicy>> getOssPolicy() {
        return mRepositoryManager.obtainRetrofitService(FactDataService.class).getOsspolicy();
    }

    @Override
    public Observable<ResponseBody> uploadFile(String url ,Map<String, RequestBody> params, MultipartBody.Part file) {
        return mRepositoryManager.obtainRetrofitService(FactDataService.class).uploadVideo(url,params,file);
    }

}
