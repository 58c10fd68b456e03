/*
 * Retrofit interface for plain GET and POST calls that return raw bodies. HttpHelper reads
 * end_point reflectively as its default base URL. Each method takes the target through @Url, and
 * Retrofit resolves a relative value against the base URL and uses an absolute one as given.
 */
package com.norlania.marketing.net;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

import rx.Observable;

public interface RemoteApi {
	/**
	 * 服务器地址
	 */
	String end_point = "http://203.0.113.10:8025";
    /**
	 * 文本请求
	 * @param url
	 * @return
	 */
	@GET
	Observable<ResponseBody> loadString(@Url String url);
	/**
	 * post json
	 * @param url
	 * @param json
	 * @return
	 */
	@Headers({
			"Content-Type: application/json",
			"Accept: application/json" })
	@POST
	Observable<ResponseBody> postString(@Url String url, @Body RequestBody json);

	/**
	 * Same name as the JSON overload; this one sends the map as form-encoded fields.
	 */
	@FormUrlEncoded
	@POST
	Observable<ResponseBody> postString(@Url String url, @FieldMap Map<String, String> fields);


}
