/*
 * Maps one table to a value-object class by reflection. Field names become column names through
 * column() (woNbr to WO_NBR), and result columns become fields through property() and a
 * case-insensitive field lookup. The instance methods build INSERT, UPDATE, DELETE and SELECT text
 * from fields with non-null values, keeping only fields whose column exists in the table, which is
 * read from a zero-row query on each call. All statements go through prepare() on
 * ConnectionFactory's current connection, so a connection must be open first, and nothing here
 * commits.
 */
package com.talrivex.pub.dao;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.pub.vo.GenericVO;

/**
 * 单表值对象与数据库行的通用映射：新增、修改、按主键查询、按样例查询。
 * 值对象的属性对应同名列（woNbr对应WO_NBR），值为null的属性不参与。
 * 使用ConnectionFactory的当前连接，SQL的值都以参数传入。
 */
public class GenericDAO {
	/**
	 * Used as-is in the SQL text; only values are passed as parameters.
	 */
	private final String table;

	private final Class voClass;

	/**
	 * Property names, not column names, of the primary key, in the order used for WHERE and ORDER
	 * BY.
	 */
	private final String[] keys;

	/**
	 * @param table 表名
	 * @param voClass 值对象类
	 * @param keys 主键属性名
	 */
	public GenericDAO(String table, Class voClass, String[] keys) {
		this.table = table;
		this.voClass = voClass;
		this.keys = keys;
	}

	/** 新增一行：值不为null且是表的列的属性 */
	public void add(GenericVO vo) throws SysException {
		StringBuffer columns = new StringBuffer();
		StringBuffer marks = new StringBuffer();
		List params = new ArrayList();
		List fields = fields(voClass);
		List tableColumns = columns(table);
		for (int i = 0; i < fields.size(); i++) {
			Field field = (Field) fields.get(i);
			Object value = get(field, vo);
			// A field with no matching column is skipped, so value objects may carry extra fields;
			// if every field is null, the column list and the VALUES list are both empty
			// parentheses.
			if (value != null && tableColumns.contains(column(field.getName()))) {
				columns.append(columns.length() == 0 ? "" : ",").append(column(field.getName()));
				marks.append(marks.length() == 0 ? "?" : ",?");
				params.add(value);
			}
		}
		execute("INSERT INTO " + table + " (" + columns + ") VALUES (" + marks + ")", params.toArray());
	}

	/** 按主键修改值不为null、是表的列的非主键属性，返回修改的行数 */
	public int update(GenericVO vo) throws SysException {
		StringBuffer sets = new StringBuffer();
		List params = new ArrayList();
		List fields = fields(voClass);
		List tableColumns = columns(table);
		for (int i = 0; i < fields.size(); i++) {
			Field field = (Field) fields.get(i);
			Object value = get(field, vo);
			// Key fields are left out of SET because they select the row in the WHERE clause
			// below.
			if (value != null && !isKey(field.getName()) && tableColumns.contains(column(field.getName()))) {
				sets.append(sets.length() == 0 ? "" : ",").append(column(field.getName())).append("=?");
				params.add(value);
			}
		}
		// With nothing to set, no statement is run and 0 is returned, the same result as when no
		// row matches.
		if (sets.length() == 0) {
			return 0;
		}
		StringBuffer where = new StringBuffer();
		for (int i = 0; i < keys.length; i++) {
			where.append(i == 0 ? " WHERE " : " AND ").append(column(keys[i])).append("=?");
			// A null key value is bound as null, and since KEY=NULL is never true in SQL, the
			// update then changes no rows.
			params.add(get(field(keys[i]), vo));
		}
		return execute("UPDATE " + table + " SET " + sets + where, params.toArray());
	}

	/** 按主键删除，返回删除的行数 */
	public int delete(GenericVO vo) throws SysException {
		StringBuffer where = new StringBuffer();
		// Positions follow key order, matching the placeholders appended to where.
		Object[] params = new Object[keys.length];
		for (int i = 0; i < keys.length; i++) {
			where.append(i == 0 ? " WHERE " : " AND ").append(column(keys[i])).append("=?");
			params[i] = get(field(keys[i]), vo);
		}
		return execute("DELETE FROM " + table + where, params);
	}

	/** 按主键查询，没有时返回null */
	public GenericVO findByPK(GenericVO vo) throws SysException {
		StringBuffer where = new StringBuffer();
		Object[] params = new Object[keys.length];
		for (int i = 0; i < keys.length; i++) {
			where.append(i == 0 ? " WHERE " : " AND ").append(column(keys[i])).append("=?");
			params[i] = get(field(keys[i]), vo);
		}
		List list = query("SELECT * FROM " + table + where, params);
		// If several rows share the key values, only the first one returned is used.
		return list.isEmpty() ? null : (GenericVO) list.get(0);
	}

	/** 按样例查询：值不为null的属性都相等的行，按主键排序 */
	public List findByVO(GenericVO vo) throws SysException {
		List params = new ArrayList();
		// Unlike add and update, empty strings are skipped here too, so a blank field does not
		// filter.
		String where = exampleAnd(vo, table, params);
		StringBuffer order = new StringBuffer();
		for (int i = 0; i < keys.length; i++) {
			order.append(i == 0 ? " ORDER BY " : ",").append(column(keys[i]));
		}
		// With no usable example fields the WHERE clause is omitted, and every row is returned in
		// key order.
		return query("SELECT * FROM " + table + (where.length() == 0 ? "" : " WHERE " + where) + order, params.toArray());
	}

	/** 按样例拼条件：值对象中不为null、不为空串且是表table的列的属性都相等，形如"A=? AND B=?"，值依次放入params；没有条件时为"" */
	public static String exampleAnd(Object vo, String table, List params) throws SysException {
		StringBuffer where = new StringBuffer();
		// A null example gives no fields; the table's columns are then not read at all, and the
		// result is an empty string.
		List fields = vo == null ? new ArrayList() : fields(vo.getClass());
		List columns = fields.isEmpty() ? fields : columns(table);
		for (int i = 0; i < fields.size(); i++) {
			Field field = (Field) fields.get(i);
			Object value = get(field, vo);
			if (value != null && !"".equals(value) && columns.contains(column(field.getName()))) {
				where.append(where.length() == 0 ? "" : " AND ").append(column(field.getName())).append("=?");
				params.add(value);
			}
		}
		return where.toString();
	}

	/** 执行查询，每行映射为一个本DAO的值对象 */
	public List query(String sql, Object[] params) throws SysException {
		return query(sql, params, voClass);
	}

	/** 执行查询，每行映射为一个voClass的值对象（列名对应属性名） */
	public static List query(String sql, Object[] params, Class voClass) throws SysException {
		List result = new ArrayList();
		try {
			PreparedStatement statement = prepare(sql, params);
			try {
				ResultSet rs = statement.executeQuery();
				ResultSetMetaData meta = rs.getMetaData();
				while (rs.next()) {
					// Needs an accessible no-argument constructor; a failure is reported as a
					// SysException naming voClass.
					Object vo = voClass.newInstance();
					for (int i = 1; i <= meta.getColumnCount(); i++) {
						// Uses column labels, so SQL aliases choose the field (CONFIG_ID ID fills
						// field id); columns with no matching field are ignored.
						Field field = findField(voClass, property(meta.getColumnLabel(i)));
						if (field != null) {
							field.set(vo, convert(rs.getObject(i), field.getType()));
						}
					}
					result.add(vo);
				}
			} finally {
				// Closing the statement also closes its result set.
				statement.close();
			}
		} catch (SQLException e) {
			throw new SysException("", "数据库查询出错：" + e.getMessage(), e);
		} catch (ReflectiveOperationException e) {
			throw new SysException("", "值对象映射出错：" + voClass.getName(), e);
		}
		return result;
	}

	/** 分页查询：pagInfo指定的一页行（映射为voClass）和总行数 */
	public static PagView queryPage(String sql, Object[] params, Class voClass, PagInfo pagInfo) throws SysException {
		PagView view = new PagView();
		view.setPagInfo(pagInfo);
		// The caller's query is wrapped as a subquery so all rows are counted before paging;
		// params are bound here and again below because the same placeholders appear in both
		// texts.
		view.setTotalCount(((Number) queryValue("SELECT COUNT(*) FROM (" + sql + ")", params)).intValue());
		// Without pagInfo the whole result is one page: size is the total count, at least 1, so
		// FETCH NEXT always gets a positive number.
		int size = pagInfo == null ? Math.max(view.getTotalCount(), 1) : pagInfo.getPageSize();
		// Example: pageNo 3 with pageSize 20 gives offset 40, so rows 41 to 60 are returned; a
		// pageNo of 0 or less is treated as page 1.
		int offset = pagInfo == null ? 0 : Math.max(pagInfo.getPageNo() - 1, 0) * size;
		// The two paging values go after the caller's parameters to match the two placeholders
		// added at the end of the text.
		Object[] pageParams = new Object[(params == null ? 0 : params.length) + 2];
		for (int i = 0; params != null && i < params.length; i++) {
			pageParams[i] = params[i];
		}
		pageParams[pageParams.length - 2] = Integer.valueOf(offset);
		pageParams[pageParams.length - 1] = Integer.valueOf(size);
		view.setList(query(sql + " OFFSET ? ROWS FETCH NEXT ? ROWS ONLY", pageParams, voClass));
		return view;
	}

	/** 执行查询，返回第一行第一列，没有时返回null */
	public static Object queryValue(String sql, Object[] params) throws SysException {
		try {
			PreparedStatement statement = prepare(sql, params);
			try {
				ResultSet rs = statement.executeQuery();
				// Only the first row is read; any further rows are ignored.
				return rs.next() ? rs.getObject(1) : null;
			} finally {
				statement.close();
			}
		} catch (SQLException e) {
			throw new SysException("", "数据库查询出错：" + e.getMessage(), e);
		}
	}

	/** 表的列名 */
	private static List columns(String table) throws SysException {
		List result = new ArrayList();
		try {
			// WHERE 1=0 returns no rows but still yields column metadata; names are upper-cased so
			// they compare equal to column()'s output.
			PreparedStatement statement = prepare("SELECT * FROM " + table + " WHERE 1=0", null);
			try {
				ResultSetMetaData meta = statement.executeQuery().getMetaData();
				for (int i = 1; i <= meta.getColumnCount(); i++) {
					result.add(meta.getColumnName(i).toUpperCase());
				}
			} finally {
				statement.close();
			}
		} catch (SQLException e) {
			throw new SysException("", "数据库查询出错：" + e.getMessage(), e);
		}
		return result;
	}

	/** 执行增删改语句，返回影响的行数 */
	public static int execute(String sql, Object[] params) throws SysException {
		try {
			PreparedStatement statement = prepare(sql, params);
			try {
				return statement.executeUpdate();
			} finally {
				statement.close();
			}
		} catch (SQLException e) {
			throw new SysException("", "数据库更新出错：" + e.getMessage(), e);
		}
	}

	private static PreparedStatement prepare(String sql, Object[] params) throws SysException, SQLException {
		Connection connection = ConnectionFactory.getConnection();
		PreparedStatement statement = connection.prepareStatement(sql);
		for (int i = 0; params != null && i < params.length; i++) {
			Object value = params[i];
			// Plain java.util.Date values are bound as Timestamp so the time of day is kept;
			// java.sql.Date and Timestamp pass through unchanged.
			if (value instanceof java.util.Date && !(value instanceof java.sql.Date)
					&& !(value instanceof Timestamp)) {
				value = new Timestamp(((java.util.Date) value).getTime());
			}
			statement.setObject(i + 1, value);
		}
		return statement;
	}

	/** 属性名转列名：woNbr转为WO_NBR */
	public static String column(String property) {
		StringBuffer column = new StringBuffer();
		for (int i = 0; i < property.length(); i++) {
			char c = property.charAt(i);
			// An underscore goes before each capital except the first character, so woNbr gives
			// WO_NBR and URL gives U_R_L.
			if (Character.isUpperCase(c) && i > 0) {
				column.append('_');
			}
			column.append(Character.toUpperCase(c));
		}
		return column.toString();
	}

	/** 列名转属性名：WO_NBR转为woNbr */
	public static String property(String column) {
		StringBuffer property = new StringBuffer();
		boolean upper = false;
		for (int i = 0; i < column.length(); i++) {
			char c = column.charAt(i);
			if (c == '_') {
				// An underscore capitalises the next letter only once something has been written,
				// so leading underscores are dropped: _WO_NBR and WO__NBR both give woNbr.
				upper = property.length() > 0;
			} else {
				property.append(upper ? Character.toUpperCase(c) : Character.toLowerCase(c));
				upper = false;
			}
		}
		return property.toString();
	}

	private static Object convert(Object value, Class type) throws SQLException {
		// Nulls, and values already of the field's type, are set exactly as the driver returned
		// them.
		if (value == null || type.isInstance(value)) {
			return value;
		}
		if (value instanceof java.sql.Clob) {
			java.sql.Clob clob = (java.sql.Clob) value;
			// A CLOB is read fully into a String before any further conversion.
			value = clob.getSubString(1, (int) clob.length());
		}
		if (type == String.class) {
			return value.toString();
		}
		// Date-like values are first normalised to a Timestamp, then narrowed to java.sql.Date or
		// java.util.Date when the field asks for one; any other field type receives the Timestamp.
		if (value instanceof java.util.Date || value instanceof java.time.temporal.Temporal) {
			Timestamp time = value instanceof java.time.LocalDateTime
					? Timestamp.valueOf((java.time.LocalDateTime) value)
					: value instanceof java.time.LocalDate
							? Timestamp.valueOf(((java.time.LocalDate) value).atStartOfDay())
							: value instanceof java.util.Date ? new Timestamp(((java.util.Date) value).getTime())
									: new Timestamp(((java.time.OffsetDateTime) value).toInstant().toEpochMilli());
			return type == java.sql.Date.class ? new java.sql.Date(time.getTime())
					: type == java.util.Date.class ? new java.util.Date(time.getTime()) : time;
		}
		// Numeric fields are parsed from the text form; BigDecimal accepts forms like 12.0 or 1E3,
		// and longValue or intValue drop any fraction, so 12.7 becomes 12.
		String text = value.toString();
		if (type == Long.class || type == long.class) {
			return Long.valueOf(new BigDecimal(text).longValue());
		}
		if (type == Integer.class || type == int.class) {
			return Integer.valueOf(new BigDecimal(text).intValue());
		}
		if (type == Double.class || type == double.class) {
			return Double.valueOf(text);
		}
		if (type == Float.class || type == float.class) {
			return Float.valueOf(text);
		}
		if (type == BigDecimal.class) {
			return new BigDecimal(text);
		}
		if (type == Short.class || type == short.class) {
			return Short.valueOf(new BigDecimal(text).shortValue());
		}
		// Other field types get the value unchanged.
		return value;
	}

	private boolean isKey(String name) {
		for (int i = 0; i < keys.length; i++) {
			if (keys[i].equals(name)) {
				return true;
			}
		}
		return false;
	}

	/** 本DAO值对象的属性 */
	protected Field field(String name) throws SysException {
		// Looked up case-insensitively through findField, the same way query matches result
		// columns.
		Field field = findField(voClass, name);
		if (field == null) {
			throw new SysException("", voClass.getName() + "没有属性" + name, null);
		}
		return field;
	}

	private static Object get(Field field, Object vo) throws SysException {
		try {
			return field.get(vo);
		} catch (IllegalAccessException e) {
			throw new SysException("", "值对象属性读取出错：" + field.getName(), e);
		}
	}

	private static Field findField(Class type, String name) {
		List fields = fields(type);
		for (int i = 0; i < fields.size(); i++) {
			Field field = (Field) fields.get(i);
			// The first case-insensitive match wins; fields are listed subclass first, so a
			// subclass field shadows a superclass field with the same name.
			if (field.getName().equalsIgnoreCase(name)) {
				return field;
			}
		}
		return null;
	}

	/** 值对象的实例属性（含父类），不含静态和transient属性 */
	private static List fields(Class type) {
		List result = new ArrayList();
		for (Class c = type; c != null && c != Object.class; c = c.getSuperclass()) {
			Field[] declared = c.getDeclaredFields();
			for (int i = 0; i < declared.length; i++) {
				int modifiers = declared[i].getModifiers();
				if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)) {
					// setAccessible lets get and set reach private fields.
					declared[i].setAccessible(true);
					result.add(declared[i]);
				}
			}
		}
		return result;
	}
}
