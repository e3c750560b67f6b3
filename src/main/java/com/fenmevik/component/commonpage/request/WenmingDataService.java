/*
 * Declares one multipart POST to /upload/uploadFile that sends an integer type part and a file
 * part. The response is read straight into WenmingUploadEntity, without the BaseEntity wrapper
 * used in CommonPageService.
 */
package com.fenmevik.component.commonpage.request;

import com.fenmevik.component.commonpage.mvp.nativewebview.bean.WenmingUploadEntity;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface WenmingDataService {


    @POST("/upload/uploadFile")
    @Multipart
    Observable<WenmingUploadEntity> uploadFile(@Part("type") int type, @Part MultipartBody.Part file);

}
