/*
 * Declares the one sign-up request, a form-encoded POST to events/signup. Each map entry becomes
 * one form field, and every request carries a fixed Domain-Name header.
 */
package com.fenmevik.component.moduleactivity.mvp.signup;

import com.fenmevik.component.commonres.base.entity.BaseEntity;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface SignUpActivityDataService {
    @Headers("Domain-Name: YuHang")
    @FormUrlEncoded
    @POST("events/signup")
    Call<BaseEntity> signUp(@FieldMap Map<String,String> params);
}
