/*
 * A key and value pair of strings used for upload fields and file paths, which can be passed
 * through a Parcel. Writing and reading keep the same order: key first, then value.
 */
package com.norlania.marketing.net;

import android.os.Parcel;
import android.os.Parcelable;

public class UploadParam implements Parcelable{

	public String key;
	public String value;

	public UploadParam(String key, String value) {
		this.key = key;
		this.value = value;
	}

	public UploadParam() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(key);
		dest.writeString(value);
	}

	/**
	 * Rebuilds a pair by reading key then value, mirroring writeToParcel. Changing the order in
	 * one without the other swaps the fields.
	 */
	public static final Creator<UploadParam> CREATOR = new Creator<UploadParam>() {

		@Override
		public UploadParam[] newArray(int size) {
			return new UploadParam[size];
		}

		@Override
		public UploadParam createFromParcel(Parcel source) {
			UploadParam uploadParam = new UploadParam();
			uploadParam.key = source.readString();
			uploadParam.value = source.readString();
			return uploadParam;
		}
	};
}
