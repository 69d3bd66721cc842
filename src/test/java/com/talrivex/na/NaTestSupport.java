/*
 * Shared helpers for the na service tests, built on reflection so one routine can drive services
 * that differ only in method names. svr obtains a remote interface from a Home class, call invokes
 * it by method name, and vo, set and get build and read value objects by property name. crud
 * chains these into an add, query, update and disable round for a single-table service.
 * ticketSearch seeds tickets through ticket(...) with direct SQL and then checks listing, paging,
 * detail and level raising.
 */
package com.talrivex.na;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.talrivex.EjbTestSupport;
import com.talrivex.na.vo.NeTicketSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;

/**
 * na测试的公共部分：按名字调用远程接口，造值对象，单表维护和工单查询服务的共同用法，直接写入只读服务要查的行（工单）
 */
public abstract class NaTestSupport extends EjbTestSupport {
	/** 取Home并create()，返回远程接口 */
	protected static Object svr(Class homeClass) throws Exception {
		// Each Home class must expose a public static JNDI_NAME string; the bean is then built
		// through its no-argument create().
		Object home = lookup((String) homeClass.getField("JNDI_NAME").get(null), homeClass);
		return homeClass.getMethod("create").invoke(home);
	}

	/** 按方法名调用远程接口，抛出方法自身的异常 */
	protected static Object call(Object svr, String name, Object... args) throws Exception {
		Method[] methods = svr.getClass().getMethods();
		for (int i = 0; i < methods.length; i++) {
			// Methods match on name and argument count only, so overloads of equal arity would be
			// ambiguous; the first one returned by getMethods is used.
			if (methods[i].getName().equals(name) && methods[i].getParameterTypes().length == args.length) {
				try {
					return methods[i].invoke(svr, args);
				} catch (InvocationTargetException e) {
					// The service's own exception is rethrown unwrapped, so callers can catch
					// AppException directly.
					throw (Exception) e.getCause();
				}
			}
		}
		throw new NoSuchMethodException(name);
	}

	/** 造值对象：属性名、值成对给出 */
	protected static Object vo(Class voClass, String... pairs) throws Exception {
		Object vo = voClass.newInstance();
		// Arguments come as name and value pairs, e.g. ("ewsCode", "changed"); an odd count throws
		// ArrayIndexOutOfBoundsException on the last name.
		for (int i = 0; i < pairs.length; i += 2) {
			set(vo, pairs[i], pairs[i + 1]);
		}
		return vo;
	}

	protected static void set(Object vo, String name, Object value) throws Exception {
		// The setter is found by the value's exact runtime class, so every value passed by vo
		// needs a String setter; a null value throws NullPointerException.
		vo.getClass().getMethod("set" + Character.toUpperCase(name.charAt(0)) + name.substring(1), value.getClass())
				.invoke(vo, value);
	}

	protected static Object get(Object vo, String name) throws Exception {
		return vo.getClass().getMethod("get" + Character.toUpperCase(name.charAt(0)) + name.substring(1)).invoke(vo);
	}

	/** 同下，按空样例（全部有效记录）查询 */
	protected static void crud(Class homeClass, String subject, String key, Object a, Object b, String field,
			String value) throws Exception {
		// The filter is a new instance of a's class, which therefore needs a public no-argument
		// constructor.
		crud(homeClass, subject, key, a.getClass().newInstance(), a, b, field, value);
	}

	/**
	 * 单表维护服务（query/add/unable/updateInit/update + subject）的一次完整使用：新增a、b后按filter查询多列出两条，
	 * 修改第一条后updateInit看到修改，置无效后查询不再列出它（状态为0），b仍列出且未变
	 */
	protected static void crud(Class homeClass, String subject, String key, Object filter, Object a, Object b,
			String field, String value) throws Exception {
		Object svr = svr(homeClass);
		List before = (List) call(svr, "query" + subject, filter);
		call(svr, "add" + subject, a);
		call(svr, "add" + subject, b);
		List list = (List) call(svr, "query" + subject, filter);
		assertEquals(before.size() + 2, list.size());
		// Rows already present before the two adds are removed by key, leaving the new rows in
		// query order.
		List added = new ArrayList(list);
		for (int i = 0; i < before.size(); i++) {
			for (int j = 0; j < added.size(); j++) {
				if (get(added.get(j), key).equals(get(before.get(i), key))) {
					added.remove(j);
				}
			}
		}
		Object first = added.get(0);
		Object keyValue = get(first, key);
		// The second new row is later compared with b, so the query must list a before b.
		Object secondKey = get(added.get(1), key);

		// The change object carries only the one edited field, and update receives it together
		// with the key.
		Object change = vo(a.getClass(), field, value);
		call(svr, "update" + subject, keyValue, change);
		assertEquals(value, get(call(svr, "updateInit" + subject, first), field));

		call(svr, "unable" + subject, Arrays.asList(new Object[] { first }));
		list = (List) call(svr, "query" + subject, filter);
		assertEquals(before.size() + 1, list.size());
		for (int i = 0; i < list.size(); i++) {
			assertFalse(keyValue.equals(get(list.get(i), key)));
			if (secondKey.equals(get(list.get(i), key))) {
				assertEquals(get(b, field), get(list.get(i), field));
			}
		}
		// A disabled row can still be fetched by updateInit and reads state "0".
		assertEquals("0", get(call(svr, "updateInit" + subject, first), "state"));
	}

	/**
	 * 工单查询类服务（query+subject、findTicketList、getvoDetail、upLevel）：按地区查询本类工单（kind）并分页、取详情；
	 * 提级的列表有一张不存在时都不变
	 */
	protected static void ticketSearch(Class homeClass, String subject, String kind, String otherKind)
			throws Exception {
		Object svr = svr(homeClass);
		ticket(kind + "-1", kind, kind + "A");
		ticket(kind + "-2", kind, kind + "A");
		// This ticket is in the same area but of the other kind, so a query count of two shows
		// that the kind filter applies.
		ticket(kind + "-" + otherKind, otherKind, kind + "A");
		NeTicketSVO filter = new NeTicketSVO();
		filter.setAreaCode(kind + "A");
		assertEquals(2, ((List) call(svr, "query" + subject, filter)).size());
		PagInfo page = new PagInfo();
		page.setPageSize(1);
		PagView view = (PagView) call(svr, "findTicketList", filter, page);
		assertEquals(2, view.getTotalCount());
		assertEquals(kind + "-1", ((NeTicketSVO) view.getList().get(0)).getTicketId());
		// getvoDetail needs only the ticket id, and the title comes back as written by
		// ticket(...): 工单 plus the id.
		assertEquals("工单" + kind + "-2", ((NeTicketSVO) call(svr, "getvoDetail", ticket(kind + "-2"))).getTicketTitle());

		NeTicketSVO t1 = ticket(kind + "-3", kind, kind + "B");
		NeTicketSVO t2 = ticket(kind + "-4", kind, kind + "B");
		call(svr, "upLevel", Arrays.asList(new Object[] { t1, t2 }));
		assertEquals(Integer.valueOf(2), ((NeTicketSVO) call(svr, "getvoDetail", t1)).getTicketLevel());
		assertEquals(Integer.valueOf(2), ((NeTicketSVO) call(svr, "getvoDetail", t2)).getTicketLevel());
		try {
			// fail() throws AssertionError, which is not caught here, so a missing AppException
			// fails the test. Level 2 after the catch shows that t1 was left unchanged.
			call(svr, "upLevel", Arrays.asList(new Object[] { t1, ticket(kind + "-none") }));
			fail();
		} catch (AppException e) {
			assertEquals(Integer.valueOf(2), ((NeTicketSVO) call(svr, "getvoDetail", t1)).getTicketLevel());
		}
	}

	/** 只有工单编号的工单值对象 */
	protected static NeTicketSVO ticket(String id) {
		NeTicketSVO ticket = new NeTicketSVO();
		ticket.setTicketId(id);
		return ticket;
	}

	/** 直接写入一张待处理的工单（级别1，人工调度，延时）：工单查询类服务不新增工单 */
	protected static NeTicketSVO ticket(String id, String kind, String area, String state, Timestamp createTime)
			throws Exception {
		// All values are bound parameters; level 1, dispatch mode '0' and delay flag '1' are fixed
		// for every seeded ticket.
		sql("INSERT INTO TB_NA_NE_TICKET (TICKET_ID, TICKET_KIND, TICKET_TITLE, AREA_CODE, TICKET_LEVEL, STATE, "
				+ "DISPATCH_MODE, DELAY_FLAG, CREATE_TIME) VALUES (?, ?, ?, ?, 1, ?, '0', '1', ?)", id, kind, "工单" + id,
				area, state, createTime);
		return ticket(id);
	}

	protected static NeTicketSVO ticket(String id, String kind, String area) throws Exception {
		// State "0" marks the ticket as pending, and the create time is left null.
		return ticket(id, kind, area, "0", null);
	}
}
