/*
 * Small string helpers, most of which tolerate null.
 */
package com.talrivex.pub.util;

/**
 * 字符串工具
 */
public class StringUtil {
	/** null或只含空白 */
	public static boolean isBlank(String str) {
		return str == null || str.trim().length() == 0;
	}

	/** null转为空串 */
	public static String toString(Object obj) {
		return obj == null ? "" : obj.toString();
	}

	/** 去掉换行 */
	public static String filterNextLine(String str) {
		return str == null ? null : str.replaceAll("[\r\n]", "");
	}

	/** 最后一个分隔符之后的部分 */
	public static String getLastStr(String str, String separator) {
		// If the separator is absent, lastIndexOf gives -1, so with a one-character separator the
		// whole string is returned.
		return str.substring(str.lastIndexOf(separator) + separator.length());
	}
}
