/*
 * RequestBody wrapper whose content type, length and writing all go straight to the wrapped body,
 * so the upload's headers and bytes match it exactly. A null body fails on first use.
 */
package com.norlania.marketing.net;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * 上传文件的请求体，转交给原请求体
 */
public class UploadRequestBody extends RequestBody {

	private final RequestBody body;

	public UploadRequestBody(RequestBody body) {
		this.body = body;
	}

	@Override
	public MediaType contentType() {
		return body.contentType();
	}

	@Override
	public long contentLength() throws IOException {
		return body.contentLength();
	}

	@Override
	public void writeTo(BufferedSink sink) throws IOException {
		body.writeTo(sink);
	}
}
