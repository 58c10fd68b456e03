/*
 * Rx subscriber base: completion does nothing and errors are only logged, so a subclass must
 * override onError to react to a failure.
 */
package com.norlania.marketing.net;

import android.util.Log;

import rx.Subscriber;

/**
 * 网络请求订阅者：子类实现 onNext，错误统一记录
 */
public abstract class HttpSubscriber<T> extends Subscriber<T> {

	@Override
	public void onCompleted() {
	}

	@Override
	public void onError(Throwable e) {
		Log.e("HttpSubscriber", "request failed", e);
	}
}
