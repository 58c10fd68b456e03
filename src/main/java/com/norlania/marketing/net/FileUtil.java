/*
 * Pure string helpers for slash-separated paths; a null path throws.
 */
package com.norlania.marketing.net;

/**
 * 文件名工具
 */
public class FileUtil {

	/** 路径的最后一段，即文件名 */
	public static String getUrlFileName(String path) {
		return path.substring(path.lastIndexOf('/') + 1);
	}

	/** 文件扩展名（小写，不含点）；没有扩展名时为空串 */
	public static String getFileType(String path) {
		String name = getUrlFileName(path);
		int dot = name.lastIndexOf('.');
		// "dir.v2/readme" gives "" because only a dot after the last slash counts, and
		// "a/b.tar.GZ" gives "gz".
		return dot < 0 ? "" : name.substring(dot + 1).toLowerCase();
	}
}
