/*
 * Builds and caches Retrofit service instances, one per interface, each backed by its own
 * OkHttpClient. Each client gets an in-memory cookie jar, 30-second connect, write and read
 * timeouts, and a disk cache. It also gets an interceptor that forces cached answers while
 * offline, an optional host override from the norlania.server system property, and retry on
 * connection failure. The base URL is the interface's static end_point field unless a non-empty
 * base URL was set on this helper. Because services are cached by class name, settings changed
 * after an interface's first getApi call never reach its service.
 */
package com.norlania.marketing.net;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.norlania.marketing.models.BaseResponse;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSource;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求工具类
 */
public class HttpHelper {
	/**
	 * Keyed by the interface's fully qualified class name; values are the Retrofit proxies built
	 * for it.
	 */
	private HashMap<String, Object> mServiceMap = new HashMap<>();
	private static final int DEFAULT_TIMEOUT = 30;
	private Context mContext;
	private String baseUrl;

	public HttpHelper(Context context) {
		mContext = context;
	}

	/**
	 * Returns the cached service when there is one; otherwise builds one with the default client
	 * and stores it.
	 */
	public <S> S getApi(Class<S> clazz) {
		if (mServiceMap.containsKey(clazz.getName())) {
			return (S) mServiceMap.get(clazz.getName());
		} else {
			S s = createApi(clazz);
			mServiceMap.put(clazz.getName(), s);
			return s;
		}
	}

	/**
	 * The given client is used only when no service for clazz is cached yet. Otherwise the cached
	 * service is returned and okHttpClient is ignored.
	 */
	public <S> S getApi(Class<S> clazz, OkHttpClient okHttpClient) {
		if (mServiceMap.containsKey(clazz.getName())) {
			return (S) mServiceMap.get(clazz.getName());
		} else {
			S s = createApi(clazz, okHttpClient);
			mServiceMap.put(clazz.getName(), s);
			return s;
		}
	}
	 
	private <S> S createApi(final Class<S> clazz) {
		OkHttpClient.Builder builder = new OkHttpClient.Builder();

		// Cookies live in memory per exact HttpUrl: a request gets only cookies saved from a
		// response to the identical URL, and each save replaces that URL's list. Every client
		// built here has its own store.
		CookieJar cookieJar = new CookieJar() {
			private final HashMap<HttpUrl, List<Cookie>> cookieStore = new HashMap<>();

			@Override
			public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {

				cookieStore.put(url, cookies);

			}

			@Override
			public List<Cookie> loadForRequest(HttpUrl url) {

				List<Cookie> cookies = cookieStore.get(url);

				return cookies != null ? cookies : new ArrayList<Cookie>();

			}
		};

		builder.cookieJar(cookieJar);
		builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
		builder.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
		builder.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);

		// 设置缓存
		File httpCacheDirectory = new File(mContext.getCacheDir(), "OkHttpCache");
		// 50 * 1024 * 1024 = 52,428,800 bytes in the OkHttpCache folder under the app cache
		// directory.
		builder.cache(new Cache(httpCacheDirectory, 50 * 1024 * 1024));

		// Application interceptors run in the order added, so the cache rule sees each request
		// before the host override rewrites it.
		builder.addInterceptor(new CacheControlInterceptor());
		// -Dnorlania.server=http://127.0.0.1:PORT/ (the server stand-in): every request goes there, whatever host it names
		final HttpUrl server = HttpUrl.parse(System.getProperty("norlania.server", ""));
		if (server != null) {
			builder.addInterceptor(chain -> chain.proceed(chain.request().newBuilder().url(chain.request().url().newBuilder()
					.scheme(server.scheme()).host(server.host()).port(server.port()).build()).build()));
		}
		builder.retryOnConnectionFailure(true);
		OkHttpClient client = builder.build();

		return createApi(clazz, client);
	}

	/**
	 * Reads the public static end_point field reflectively, leaving url empty if it cannot. A
	 * non-empty baseUrl on this helper replaces whatever was read.
	 */
	private <S> S createApi(final Class<S> clazz, OkHttpClient client) {
		String url;
		try {
			url = (String) clazz.getField("end_point").get(clazz);
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
			url = "";
		} catch (IllegalAccessException e) {
			e.getMessage();
			e.printStackTrace();
			url = "";
		}
		if(!TextUtils.isEmpty(baseUrl)){
			url = baseUrl;
		}
		Retrofit retrofit = new Retrofit.Builder()
	              .baseUrl(url)
				.addConverterFactory(GsonConverterFactory.create())
				.addCallAdapterFactory(RxJavaCallAdapterFactory.create())
				.client(client)
				.build();

		return retrofit.create(clazz);
	}


	private class CacheControlInterceptor implements Interceptor {
		@Override
		public Response intercept(Interceptor.Chain chain) throws IOException {
			Request request = chain.request();

			// Offline, the request is switched to FORCE_CACHE, so OkHttp answers from the disk
			// cache without the network, or with a 504 when nothing is cached.
			if (!NetworkUtil.isNetworkConnected(mContext)) {
				request = request.newBuilder()
						.cacheControl(CacheControl.FORCE_CACHE)
						.build();
			}

			Response response = chain.proceed(request);
			if (NetworkUtil.isNetworkConnected(mContext)) {
				int maxAge = 60 * 60; // read from cache for 1 hour
				response.newBuilder()
						.removeHeader("Pragma")
						.header("Cache-Control", "public, max-age=" + maxAge)
						.build();
			} else {
				int maxStale = 60 * 60 * 24 * 28; // tolerate 4-weeks stale
				response.newBuilder()
						.removeHeader("Pragma")
						.header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
						.build();
			}
			return response;
		}
	}

    private class LogInterceptor implements Interceptor {
        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            Request request = chain.request();

            long t1 = System.nanoTime();
            Log.i("HttpHelper", String.format("Sending request %s on %s%n%s",
                    request.url(), chain.connection(), request.headers()));

            Response response = chain.proceed(request);
            long t2 = System.nanoTime();
            Log.i("HttpHelper", String.format("Received response for %s in %.1fms%n%s",
                    response.request().url(), (t2 - t1) / 1e6d, response.headers()));
            // 读取响应体副本，不消耗原始响应
            BufferedSource source = response.body().source();
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.buffer();
            Charset charset = Charset.forName("UTF-8");
            String jsonstr = buffer.clone().readString(charset);
            Gson gson = new Gson();
            BaseResponse response1 = gson.fromJson(jsonstr, BaseResponse.class);
            if (response1.getStatus() == 9999 || response1.getCode() == 9999) {
                Intent intent = new Intent("ifms.norlania.cn.intent.NOLOGIN");
                intent.putExtra("code", "9999");
                mContext.sendBroadcast(intent);
                Log.i("123456","NOLOGIN发送成功");
            }
            if (response1.getStatus() == 7777 || response1.getCode() == 7777) {
                Intent intent = new Intent("ifms.norlania.cn.intent.NOLOGIN");
                intent.putExtra("code", "7777");
                mContext.sendBroadcast(intent);
            }
            return response;
        }
    }
	public String getBaseUrl() {
		return baseUrl;
	}

	/**
	 * Only services created after this call use the new URL, because getApi hands back cached
	 * ones.
	 */
	public void setBaseUrl(String baseUrl) {
		this.baseUrl = baseUrl;
	}
}
