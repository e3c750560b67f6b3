package com.fenmevik.component.commonpage.mvp.collection;

import com.fenmevik.component.commonres.base.entity.BaseEntity;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 点赞、收藏
 */
public interface CollectDataService {

    /**
     * 操作用户交互数据: newsId, sourceId and likes or favorites (1 adds, 2 takes back)
     */
    @POST(value = "/interact/editData")
    @Headers(value = {"Domain-Name: activity", "type:activity"})
    Observable<BaseEntity> submitEditData(@Body Map<String, Object> params);
}
