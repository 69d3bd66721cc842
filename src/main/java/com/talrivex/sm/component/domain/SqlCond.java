/*
 * Package-private helper shared by the DOMs in this package. An instance builds a WHERE clause and
 * its parameter list together: and, same, like and in each add one condition, opening with " WHERE
 * " for the first and " AND " after that, and add their values in placeholder order. toString
 * gives the clause, which is empty when nothing was added, and params gives the values. The static
 * helpers cover sequence ids, counts, first rows, ORDER BY built from property names, key
 * extraction from value objects, and WHERE clauses built from examples.
 */
package com.talrivex.sm.component.domain;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;

/**
 * 查询条件的拼装：值不为空的条件才加入，或按值对象样例拼出；值都以参数传入；以及本模块DOM共用的小工具
 */
class SqlCond {
	/**
	 * Stays empty until a condition is added. Callers test toString().length() == 0 to see whether
	 * any condition applies.
	 */
	private final StringBuffer where = new StringBuffer();

	private final List params = new ArrayList();

	/** 加一个条件：sql中的?依次取values；values的第一个为空时不加 */
	SqlCond and(String sql, Object value) {
		// An empty string counts as blank, just like null, so unfilled form fields add no
		// condition.
		if (value != null && !"".equals(value)) {
			where.append(where.length() == 0 ? " WHERE " : " AND ").append(sql);
			// The ? marks are counted by removing them and comparing lengths, and the value is
			// added once per mark. For example, "A=? OR B=?" with "x" adds "x" twice.
			int marks = sql.length() - sql.replace("?", "").length();
			for (int i = 0; i < marks; i++) {
				params.add(value);
			}
		}
		return this;
	}

	/** 列值与value相同：value为空时列也为空 */
	SqlCond same(String column, Object value) {
		// A null value produces IS NULL, while an empty string falls through to and() and adds
		// nothing.
		if (value == null) {
			where.append(where.length() == 0 ? " WHERE " : " AND ").append(column).append(" IS NULL");
			return this;
		}
		return and(column + "=?", value);
	}

	/** 模糊匹配 */
	SqlCond like(String column, String value) {
		// Blank input becomes null so that and() skips it. Otherwise "ab" becomes the parameter
		// "%ab%".
		return and(column + " LIKE ?", value == null || value.length() == 0 ? null : "%" + value + "%");
	}

	/** 列值在集合中；集合为空时不加 */
	SqlCond in(String column, Collection values) {
		// A null or empty collection adds no condition at all, so a caller that needs "match
		// nothing" must test toString itself.
		if (values != null && !values.isEmpty()) {
			where.append(where.length() == 0 ? " WHERE " : " AND ").append(column).append(" IN (");
			int i = 0;
			for (Iterator it = values.iterator(); it.hasNext(); i++) {
				where.append(i == 0 ? "?" : ",?");
				// Each element goes through idOf, so the collection may hold id strings, numbers
				// or value objects.
				params.add(idOf(it.next()));
			}
			where.append(")");
		}
		return this;
	}

	public String toString() {
		return where.toString();
	}

	Object[] params() {
		return params.toArray();
	}

	/** 排序：orderBy中是属性名（如sysRoleId），只取由字母组成的；没有时按defaultColumn */
	static String orderBy(Set orderBy, String defaultColumn) {
		StringBuffer order = new StringBuffer();
		for (Iterator it = orderBy == null ? null : orderBy.iterator(); it != null && it.hasNext();) {
			Object name = it.next();
			// Only names made up entirely of ASCII letters are kept, so text such as "a desc" is
			// dropped. Each kept name is mapped to a column by GenericDAO.column. If none survive,
			// the result is " ORDER BY " plus defaultColumn.
			if (name instanceof String && ((String) name).matches("[A-Za-z]+")) {
				order.append(order.length() == 0 ? " ORDER BY " : ",").append(GenericDAO.column((String) name));
			}
		}
		return order.length() == 0 ? " ORDER BY " + defaultColumn : order.toString();
	}

	/** 列表项是主键串、数字或值对象时取主键串：值对象取它的第一个属性 */
	static Object idOf(Object item) {
		if (item instanceof GenericVO) {
			Class c = item.getClass();
			// Climbs to the class directly below GenericVO, then returns the first non-static
			// field that getDeclaredFields reports for that class.
			while (c.getSuperclass() != GenericVO.class) {
				c = c.getSuperclass();
			}
			java.lang.reflect.Field[] fields = c.getDeclaredFields();
			for (int i = 0; i < fields.length; i++) {
				if (!java.lang.reflect.Modifier.isStatic(fields[i].getModifiers())) {
					fields[i].setAccessible(true);
					try {
						return fields[i].get(item);
					} catch (IllegalAccessException e) {
						return null;
					}
				}
			}
		}
		// Anything else, including a GenericVO whose class has no instance field, falls back to
		// toString. A Long 5 becomes "5", and null stays null.
		return item == null ? null : item.toString();
	}

	/** 序列的下一个值，作主键串 */
	static String nextId(String sequence) throws SysException {
		return String.valueOf(MaxId.getSequenceNextVal(sequence));
	}

	/** 查询结果的第一行，没有时返回null */
	static Object first(List list) {
		return list == null || list.isEmpty() ? null : list.get(0);
	}

	/** 计数查询 */
	static int count(String sql, Object[] params) throws SysException {
		// The query must yield one numeric value. Casting to Number accepts whichever numeric type
		// is returned.
		return ((Number) GenericDAO.queryValue(sql, params)).intValue();
	}

	/** 样例vo的条件与样例集合中任一样例的条件同时满足（只取表table的列）；集合为空时不限 */
	static String exampleWhere(Object vo, Collection set, String table, List params) throws SysException {
		// The example's conditions are built first, so their parameters come before those of the
		// set, matching their order in the final text.
		String first = GenericDAO.exampleAnd(vo, table, params);
		StringBuffer any = new StringBuffer();
		for (Iterator it = set == null ? null : set.iterator(); it != null && it.hasNext();) {
			String one = GenericDAO.exampleAnd(it.next(), table, params);
			// An example with no usable fields becomes "1=1", which makes the whole OR group match
			// every row.
			any.append(any.length() == 0 ? "(" : " OR (").append(one.length() == 0 ? "1=1" : one).append(")");
		}
		// Worked case: vo gives "A=?" and the set gives "B=?" and "". That yields " WHERE A=? AND
		// ((B=?) OR (1=1))", and with neither present the result is "".
		String all = first.length() == 0 ? any.toString()
				: any.length() == 0 ? first : first + " AND (" + any + ")";
		return all.length() == 0 ? "" : " WHERE " + all;
	}
}
