/*
 * Renders an exception's stack trace as text, logs it at error level through the given log4j
 * Logger, and returns the text.
 */
package com.talrivex.pub.util;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.apache.log4j.Logger;

/**
 * 日志工具
 */
public class LogUtil {
	/** 把异常堆栈写入日志 */
	public static void logExceptionStackTrace(Logger log, Throwable e) {
		// Same as getExceptionStackTrace, with the returned text discarded.
		getExceptionStackTrace(log, e);
	}

	/** 把异常堆栈写入日志，并返回堆栈文本 */
	public static String getExceptionStackTrace(Logger log, Throwable e) {
		StringWriter writer = new StringWriter();
		e.printStackTrace(new PrintWriter(writer));
		log.error(writer.toString());
		return writer.toString();
	}
}
