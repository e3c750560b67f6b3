/*
 * Searches nearby points of interest through the AMap search SDK for LocationSelectActivity and
 * posts each page of results to LocationSelectViewModel. searchNearby first asks LocationUtil for
 * a location, then starts page 1 of a keyword query inside a 5000 m circle. loadMore reuses the
 * same PoiSearch for the following pages. The presenter is its own OnPoiSearchListener, so every
 * page, first or later, arrives through onPoiSearched.
 */
package com.fenmevik.component.community.mvp.posting.presenter;

import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.fenmevik.component.commonpage.mvp.webview.entity.LocationConstant;
import com.fenmevik.component.commonpage.util.LocationUtil;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.community.mvp.posting.activity.LocationSelectActivity;
import com.fenmevik.component.community.mvp.posting.videmodel.LocationSelectViewModel;

public class LocationSelectPresenter implements PoiSearch.OnPoiSearchListener {

    private LocationSelectActivity activity ;
    private LocationSelectViewModel viewModel;

    private String keyword ;
    /**
     * Page last requested: 1 after searchNearby, and raised by one on each loadMore.
     */
    private int page ;
    private PoiSearch.Query query ;
    private PoiSearch poiSearch ;

    public LocationSelectPresenter(LocationSelectActivity activity, LocationSelectViewModel viewModel){
        this.activity = activity;
        this.viewModel = viewModel;
    }

    public void searchNearby(String keyword){
        LocationUtil.requestLocation(activity, new LocationUtil.CallBack() {
            @Override
            public void onLocationSuccess(String lat, String lon) {
                LocationSelectPresenter.this.keyword = keyword;
                query = new PoiSearch.Query(keyword , "" , "");
                page = 1 ;
                query.setPageSize(20);// 设置每页最多返回多少条poiitem
                // The PoiSearch and its bound are created only on the first successful location.
                // Later searches just swap the query, so the centre fixed here stays in use.
                if(poiSearch == null){
                    try {
                        poiSearch = new PoiSearch(activity,query);
                        poiSearch.setOnPoiSearchListener(LocationSelectPresenter.this);
                        // The centre is parsed from LocationConstant.lat and lon, and the radius
                        // is 5000 metres.
                        PoiSearch.SearchBound bound = new PoiSearch.SearchBound(new LatLonPoint(Double.parseDouble(LocationConstant.lat), Double.parseDouble(LocationConstant.lon)), 5000);
                        poiSearch.setBound(bound);
                        poiSearch.searchPOIAsyn();// 异步搜索
                    } catch (AMapException e) {
                        e.printStackTrace();
                    }
                }else{
                    poiSearch.setQuery(query);
                    poiSearch.searchPOIAsyn();// 异步搜索
                }

            }

            @Override
            public void onLocationError(int errorCode) {
                // Without a location there is nothing to search around, so the screen is closed.
                ToastUtils.show("当前定位信息获取失败");
                activity.finish();
            }
        });

    }

    /**
     * Needs searchNearby to have created poiSearch first. It checks only that LocationConstant
     * holds a location, then asks for the next page (for example 1 to 2) with the given keyword
     * and 20 items per page.
     */
    public void loadMore(String keyword){
        if(TextUtils.isEmpty(LocationConstant.lat) || TextUtils.isEmpty(LocationConstant.lon) ){
           ToastUtils.show("当前定位信息未获取");
        }else {
            page ++ ;
            this.keyword = keyword ;
            query = new PoiSearch.Query(keyword, "", "");
            query.setPageSize(20);// 设置每页最多返回多少条poiitem
            query.setPageNum(page);
            poiSearch.setQuery(query);
            poiSearch.searchPOIAsyn();// 异步搜索
        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int resultCode) {
        // A failed search has no result; null reaches the observer as an empty page.
        viewModel.getPoiItems().postValue(poiResult == null ? null : poiResult.getPois());
    }

    /**
     * Left empty: this class starts only list searches, through searchPOIAsyn.
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int resultCode) {

    }
}
