/*
 * Maps a DAO interface to its implementation by name and instantiates it reflectively: the first
 * character of the simple name is dropped, oracleImpl is inserted as a subpackage and Impl is
 * appended, so a.dao.IFooDAO becomes a.dao.oracleImpl.FooDAOImpl.
 */
package com.talrivex.pub.dao;

import com.talrivex.pub.exception.SysException;

/**
 * DAO工厂：接口x.component.dao.IXxxSDAO对应实现类x.component.dao.oracleImpl.XxxSDAOImpl
 */
public class DAOFactory {
	public static Object getDAO(Class daoInterface) throws SysException {
		String name = daoInterface.getName();
		int dot = name.lastIndexOf('.');
		String impl = name.substring(0, dot) + ".oracleImpl." + name.substring(dot + 2) + "Impl";
		try {
			return Class.forName(impl).newInstance();
		} catch (ReflectiveOperationException e) {
			throw new SysException("", "没有DAO实现类：" + impl, e);
		}
	}
}
