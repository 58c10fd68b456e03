/*
 * Turns HttpHelper's Retrofit services into RxJava Observables that emit response bodies as whole
 * strings. loadPostJsonInfoWithJson, sendGetRequest and uploadFileWithDataBack first check
 * connectivity. When offline, they emit a locally built JSON object with status -1 and a message
 * instead of calling the server. They then subscribe on the IO scheduler and deliver on the
 * Android main thread. Uploads also go through handleDataBack, which lets a reply pass only when
 * its status field is 0.
 */
package com.norlania.marketing.net;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class DataManager {

	HttpHelper	         mHttpHelper;
	private Context mContext;
	private Gson gson;

	public DataManager(Context context) {
		mContext = context;
		mHttpHelper = new HttpHelper(context);
		// This Gson only serializes the offline HttpResult here, which has no date fields. Gson
		// leaves out its null data field.
		gson = new GsonBuilder().setDateFormat("yyyy/MM/dd HH:mm:ss").create();
	}

	public HttpHelper getHttpHelper() {
		return mHttpHelper;
	}

	/**
	 * Affects only services HttpHelper creates after this call, because getApi caches each
	 * interface on first use.
	 */
	public void setHttpBaseUrl(String url) {
		if (mHttpHelper != null) {
			mHttpHelper.setBaseUrl(url);
		}
	}

	/**
	 * 文本请求
	 * 
	 * @param url
	 * @return
	 */
	public Observable<String> loadString(String url) {
		// No schedulers are set here, so callers such as sendGetRequest choose the threads.
		// doOnError logs the error and lets it reach the subscriber.
		return mHttpHelper.getApi(RemoteApi.class).loadString(url)
		  .doOnError(new Action1<Throwable>() {

			  @Override
			  public void call(Throwable e) {
				  e.printStackTrace();
			  }
		  }).flatMap(new Func1<ResponseBody, Observable<String>>() {

			@Override
			public Observable<String> call(ResponseBody responseBody) {
				try {
					// string() reads the whole body into memory. A read failure is rethrown
					// unchecked, and RxJava delivers it as onError.
					return Observable.just(responseBody.string());
				} catch (IOException e) {
					e.printStackTrace();
					throw new RuntimeException("IOException when convert Response Body to String");
				}
			}
		});
	}

	/**
	 * 上传文件及文本字段
	 * 
	 * @param url
	 * @param files
	 * @param fields
	 * @return
	 */
	public Observable<String> uploadFileWithDataBack(String url, ArrayList<UploadParam> files, ArrayList<UploadParam> fields) {
		// Parts keep insertion order, all files first and then text fields. A repeated key
		// replaces the earlier part.
		Map<String, RequestBody> map = new LinkedHashMap<>();
		if (files != null) {
			for (UploadParam param : files) {
				// Each file parameter's value is taken as a local file path.
				File file = new File(param.value);
				RequestBody body = RequestBody.create(MediaType.parse(getContentType(file)), file);
				// Retrofit writes a PartMap key as name="KEY", so this key yields name="<key>";
				// filename="<name>". The name comes from the file's absolute path via FileUtil.
				map.put(param.key + "\"; filename=\"" + FileUtil.getUrlFileName(file.getAbsolutePath()), new UploadRequestBody(body));
			}
		}
		if (fields != null) {
			for (UploadParam param : fields) {
				map.put(param.key, RequestBody.create(MediaType.parse("text/plain"), param.value));
			}
		}
		Observable<String> call = null;
		// Offline, the built JSON has status -1, which differs from the 0 expected in
		// handleDataBack, so subscribers get an HttpErrorException instead of a string.
		if (!NetworkUtil.isNetworkConnected(mContext)) {
			HttpResult httpResult = new HttpResult();
			httpResult.status = -1;
			httpResult.msg = "当前网络不可用，请检查网络";
			call = Observable.just(gson.toJson(httpResult));
		} else {
			call = mHttpHelper.getApi(UploadApi.class).uploadFile(url, map).flatMap(responseBody -> {

				try {
					return Observable.just(responseBody.string());
				} catch (IOException e) {
					e.printStackTrace();
					throw new RuntimeException("IOException when convert Response Body to String");
				}
			});
		}

		// optInt yields 0 for a missing status, so a reply without a status field also passes this
		// check.
		return handleDataBack(call, 0);
	}

	/**
	 * Parses each emitted string as a JSON object and compares its status with the expected one. A
	 * match emits the original string unchanged. A mismatch throws HttpErrorException with the
	 * server's status and msg. Text that is not a JSON object ends the stream with the
	 * JSONException.
	 */
	private Observable<String> handleDataBack(Observable<String> call, int status) {

		return call.flatMap(new Func1<String, Observable<String>>() {

			@Override
			public Observable<String> call(String data) {
				HttpResult httpResult = new HttpResult();
				try {
					JSONObject jsonObject = new JSONObject(data);

					httpResult.status = jsonObject.optInt("status");
					httpResult.msg = jsonObject.optString("msg");
					if (httpResult.status != status) {
						throw new HttpErrorException(httpResult.status, httpResult.msg);
					} else {
						httpResult.response = jsonObject.optString("data");
					}
				} catch (JSONException e) {
					e.printStackTrace();
					return Observable.error(e);
				}
				return Observable.just(data);
			}

		}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * Any non-empty type from FileUtil is sent as an image type, for example png becomes
	 * image/png. A null or empty type falls back to application/octet-stream.
	 */
	private String getContentType(File file) {
		String fileName = FileUtil.getFileType(file.getAbsolutePath());
		if (fileName == null || fileName.equals("")) {
			return "application/octet-stream";
		} else {
			return "image/" + fileName;
		}
	}

	/**
	 * post json
	 * 
	 * @param url
	 * @param reqjson
	 * @return
	 */
	public Observable<String> postString(String url, String reqjson) {
		// 数据转换
		RequestBody requestBody = RequestBody.create(MediaType.parse("Content-Type, application/json"), reqjson);
		// Does no connectivity check and sets no schedulers. loadPostJsonInfoWithJson adds both
		// around this call.
		return mHttpHelper.getApi(RemoteApi.class).postString(url, requestBody).flatMap(new Func1<ResponseBody, Observable<String>>() {

			@Override
			public Observable<String> call(ResponseBody responseBody) {
				try {
					return Observable.just(responseBody.string());
				} catch (IOException e) {
					e.printStackTrace();
					throw new RuntimeException("IOException when convert Response Body to String");
				}
			}
		});
	}
	/**
	 * post json
	 * 
	 * @param url
	 * @param reqjson
	 * @return
	 */
	public Observable<String> loadPostJsonInfoWithJson(String url, String reqjson) {
		Observable<String> call;
		// Offline, the status -1 JSON is emitted as an ordinary item, not an error, so callers
		// must read its status field to tell it from a server reply.
		if (!NetworkUtil.isNetworkConnected(mContext)) {
			HttpResult httpResult = new HttpResult();
			httpResult.status = -1;
			httpResult.msg = "当前网络不可用，请检查网络";
			call = Observable.just(gson.toJson(httpResult));
		} else {
		 // Logs the request URL and, for each reply, the full response text at warn level.
		 Log.w("response " + "请求数据: ", url);
		 call = postString(url, reqjson).doOnNext(new Action1<String>() {
		 public void call(String response) {
		 Log.w("response " +
		 "返回数据: ", response);
				 }
				 });
		}
		// Subscribing on IO keeps the network call off the calling thread. observeOn hands each
		// result to the main thread.
		return call.flatMap(new Func1<String, Observable<String>>() {

			@Override
			public Observable<String> call(String data) {
				return Observable.just(data);
			}
		}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

	}

	/**
	 * 发送文本请求
	 * 
	 * @param url
	 * @return
	 */
	public Observable<String> sendGetRequest(String url) {
         Observable<String> call;
        // As with the POST path, going offline produces a normal item carrying status -1 rather
        // than an onError.
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            HttpResult httpResult = new HttpResult();
            httpResult.status = -1;
            httpResult.msg = "当前网络不可用，请检查网络";
            call = Observable.just(gson.toJson(httpResult));
        } else {
             call = loadString(url).doOnNext(new Action1<String>() {
                public void call(String response) {
                }
             });
        }
             return  call.flatMap(new Func1<String, Observable<String>>() {

			@Override
			public Observable<String> call(String data) {
				return Observable.just(data);
			}
			}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
	}
}
