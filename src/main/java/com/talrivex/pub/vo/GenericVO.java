/*
 * Empty serializable base type that GenericDAO's instance methods accept as a value object.
 */
package com.talrivex.pub.vo;

import java.io.Serializable;

/**
 * 值对象基类。值对象跨远程调用传递，因此可序列化
 */
public class GenericVO implements Serializable {
	private static final long serialVersionUID = 1L;
}
