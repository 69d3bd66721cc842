/*
 * Finds a DOM implementation in the interface's own package by dropping the first character of the
 * simple name and instantiating it reflectively, so a.domain.IFooDOM becomes a.domain.FooDOM.
 */
package com.talrivex.pub.domain;

import com.talrivex.pub.exception.SysException;

/**
 * DOM工厂：接口x.component.domain.IXxxDOM对应同一包中的实现类XxxDOM
 */
public class DOMFactory {
	public static Object getDOM(Class domInterface) throws SysException {
		String name = domInterface.getName();
		int dot = name.lastIndexOf('.');
		String impl = name.substring(0, dot + 1) + name.substring(dot + 2);
		try {
			return Class.forName(impl).newInstance();
		} catch (ReflectiveOperationException e) {
			throw new SysException("", "没有DOM实现类：" + impl, e);
		}
	}
}
