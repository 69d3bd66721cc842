/*
 * Looks up a remote component from just its home class, reading its public static JNDI_NAME field
 * and calling create by reflection.
 */
package com.talrivex.sm;

import com.talrivex.EjbTestSupport;

/** sm测试的公共部分：按home类取远程组件；直接写入组件没有维护方法的参考行 */
public abstract class SmTestSupport extends EjbTestSupport {
	protected static Object svr(Class homeClass) throws Exception {
		Object home = lookup((String) homeClass.getField("JNDI_NAME").get(null), homeClass);
		return homeClass.getMethod("create").invoke(home);
	}
}
