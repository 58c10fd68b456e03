/*
 * Unchecked, so callers need not declare it, and status is kept beside the message.
 */
package com.norlania.marketing.net;

/**
 * 服务器返回的状态码不是期望值
 */
public class HttpErrorException extends RuntimeException {

	public final int status;

	public HttpErrorException(int status, String msg) {
		super(msg);
		this.status = status;
	}
}
