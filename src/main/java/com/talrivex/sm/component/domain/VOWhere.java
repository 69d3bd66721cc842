package com.talrivex.sm.component.domain;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.SysException;

/**
 * 按样例拼查询条件：值对象中不为null的属性都相等（列名同GenericDAO），值放入params
 */
class VOWhere {
	/** 一个样例的条件，形如"A=? AND B=?"，没有条件时为"" */
	static String and(Object vo, List params) throws SysException {
		StringBuffer where = new StringBuffer();
		if (vo == null) {
			return "";
		}
		try {
			BeanInfo info = Introspector.getBeanInfo(vo.getClass(), Object.class);
			PropertyDescriptor[] props = info.getPropertyDescriptors();
			for (int i = 0; i < props.length; i++) {
				if (props[i].getReadMethod() == null || props[i].getWriteMethod() == null) {
					continue;
				}
				Object value = props[i].getReadMethod().invoke(vo);
				if (value != null) {
					where.append(where.length() == 0 ? "" : " AND ").append(GenericDAO.column(props[i].getName())).append("=?");
					params.add(value);
				}
			}
		} catch (Exception e) {
			throw new SysException("", "查询条件取值出错：" + vo.getClass().getName(), e);
		}
		return where.toString();
	}

	/** 样例vo的条件与样例集合中任一样例的条件同时满足；集合为空时不限 */
	static String where(Object vo, Collection set, List params) throws SysException {
		String first = and(vo, params);
		StringBuffer any = new StringBuffer();
		for (Iterator it = set == null ? null : set.iterator(); it != null && it.hasNext();) {
			String one = and(it.next(), params);
			any.append(any.length() == 0 ? "(" : " OR (").append(one.length() == 0 ? "1=1" : one).append(")");
		}
		String all = first.length() == 0 ? any.toString()
				: any.length() == 0 ? first : first + " AND (" + any + ")";
		return all.length() == 0 ? "" : " WHERE " + all;
	}
}
