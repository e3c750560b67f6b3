package com.fenmevik.component.app.app;

import com.fenmevik.component.app.bean.Advert;
import com.fenmevik.component.app.bean.ReportData;
import com.fenmevik.component.commonres.base.entity.BaseEntity;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface DataService {


    /**
     * The Domain-Name header selects which base URL registered with RetrofitUrlManager is used,
     * here "YuHang".
     */
    @Headers(value = {"Domain-Name: YuHang", "token:true"})
    @GET(value = "/visit/report")
    Observable<BaseEntity<ReportData>> reportVisit();

    @Headers(value = {"Domain-Name: fusion", "type:fusion"})
    @GET(value = "/ads/getAds")
    Observable<BaseEntity<ArrayList<Advert>>> getAdverts(@Query(value = "appId") int appId, @Query(value = "adType") int adType);
}
