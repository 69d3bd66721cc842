package com.talrivex.na;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import com.talrivex.EjbTestSupport;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.dao.GenericDAO;

/**
 * na测试的公共部分：按名字调用远程接口，造值对象，直接写入只读服务要查的行
 */
public abstract class NaTestSupport extends EjbTestSupport {
	/** 取Home并create()，返回远程接口 */
	protected static Object svr(Class homeClass) throws Exception {
		Object home = lookup((String) homeClass.getField("JNDI_NAME").get(null), homeClass);
		return homeClass.getMethod("create").invoke(home);
	}

	/** 按方法名调用远程接口，抛出方法自身的异常 */
	protected static Object call(Object svr, String name, Object... args) throws Exception {
		Method[] methods = svr.getClass().getMethods();
		for (int i = 0; i < methods.length; i++) {
			if (methods[i].getName().equals(name) && methods[i].getParameterTypes().length == args.length) {
				try {
					return methods[i].invoke(svr, args);
				} catch (InvocationTargetException e) {
					throw (Exception) e.getCause();
				}
			}
		}
		throw new NoSuchMethodException(name);
	}

	/** 造值对象：属性名、值成对给出 */
	protected static Object vo(Class voClass, String... pairs) throws Exception {
		Object vo = voClass.newInstance();
		for (int i = 0; i < pairs.length; i += 2) {
			set(vo, pairs[i], pairs[i + 1]);
		}
		return vo;
	}

	protected static void set(Object vo, String name, Object value) throws Exception {
		vo.getClass().getMethod("set" + Character.toUpperCase(name.charAt(0)) + name.substring(1), value.getClass())
				.invoke(vo, value);
	}

	protected static Object get(Object vo, String name) throws Exception {
		return vo.getClass().getMethod("get" + Character.toUpperCase(name.charAt(0)) + name.substring(1)).invoke(vo);
	}

	/**
	 * 单表维护服务（query/add/unable/updateInit/update + subject）的一次完整使用：新增两条，查询列出两条，
	 * 修改一条后updateInit看到修改，置无效后查询不再列出
	 */
	protected static void crud(Class homeClass, String subject, String key, Object a, Object b, String field,
			String value) throws Exception {
		Object svr = svr(homeClass);
		Object all = a.getClass().newInstance();
		int before = ((List) call(svr, "query" + subject, all)).size();
		call(svr, "add" + subject, a);
		call(svr, "add" + subject, b);
		List list = (List) call(svr, "query" + subject, all);
		assertEquals(before + 2, list.size());
		Object first = list.get(before);
		Object keyValue = get(first, key);

		Object change = vo(a.getClass(), field, value);
		call(svr, "update" + subject, keyValue, change);
		assertEquals(value, get(call(svr, "updateInit" + subject, first), field));

		call(svr, "unable" + subject, Arrays.asList(new Object[] { first }));
		list = (List) call(svr, "query" + subject, all);
		assertEquals(before + 1, list.size());
		for (int i = 0; i < list.size(); i++) {
			assertFalse(keyValue.equals(get(list.get(i), key)));
		}
		assertEquals("0", get(call(svr, "updateInit" + subject, first), "state"));
	}

	/** 直接写入只读服务要查询的行 */
	protected static void insert(String sql, Object... params) throws Exception {
		ConnectionFactory.createConnection();
		try {
			GenericDAO.execute(sql, params);
			ConnectionFactory.commit();
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
}
