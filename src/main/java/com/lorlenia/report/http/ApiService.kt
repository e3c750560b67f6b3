/*
 * Declares two Retrofit suspend POST calls, one fetching a token and one uploading actions, each
 * taking a prebuilt body.
 */
package com.lorlenia.report.http

import com.lorlenia.report.entity.AuthorizationsInfo
import com.lorlenia.report.entity.BaseEntity
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface ApiService {
    /**
     * Sends a header named type with the value token.
     */
    @Headers("type:token")
    @POST("/api/common/auth/token")
    suspend fun fetchToken(@Body body: RequestBody): BaseEntity<AuthorizationsInfo>

    /**
     * Returns the raw Response, so the caller checks the HTTP status itself.
     */
    @Headers("type:action")
    @POST("/api/algo/action")
    suspend fun postActions(@Body body:RequestBody):Response<String>
}
