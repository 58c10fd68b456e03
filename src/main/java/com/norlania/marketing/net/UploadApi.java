/*
 * Retrofit interface for multipart uploads. HttpHelper reads end_point as its default base URL,
 * and each PartMap key becomes a part's name.
 */
package com.norlania.marketing.net;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

import rx.Observable;

public interface UploadApi {
    String end_point = "http://203.0.113.11:8191/";

    @Multipart
    @POST
    Observable<ResponseBody> uploadFile(@Url String url, @PartMap Map<String, RequestBody> maps);

}
