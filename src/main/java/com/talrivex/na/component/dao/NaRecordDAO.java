/*
 * Maintains single-key reference tables in which STATE 1 means valid and 0 invalid. Insert fills a
 * missing key from the sequence and a missing state with 1, then refuses duplicates. Query drops
 * rows that are not valid unless the sample names a state. Update can move a row to a new key with
 * a direct UPDATE before writing the other properties, and unable marks rows invalid one key at a
 * time. Properties are read and written by name through reflection.
 */
package com.talrivex.na.component.dao;

import java.util.Iterator;
import java.util.List;

import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;

/**
 * na参考数据表的维护（单主键，STATE列1有效、0无效）：新增时主键取序列，按样例查询有效记录，
 * 按原主键修改（可改主键），列表（值对象或主键）置无效。记录不存在时抛AppException，由Bean回滚整个事务。
 */
public class NaRecordDAO extends GenericDAO {
	/**
	 * Table name used in the raw UPDATE statements, together with column(key).
	 */
	private final String table;

	/**
	 * Lets unable tell value objects apart from bare key values.
	 */
	private final Class voClass;

	private final String key;

	/**
	 * Null means insert requires the caller to supply the key.
	 */
	private final String sequence;

	/**
	 * @param table 表名
	 * @param voClass 值对象类
	 * @param key 主键属性名（String）
	 * @param sequence 主键序列，为null时主键由调用者给出
	 */
	public NaRecordDAO(String table, Class voClass, String key, String sequence) {
		super(table, voClass, new String[] { key });
		this.table = table;
		this.voClass = voClass;
		this.key = key;
		this.sequence = sequence;
	}

	/** 新增：主键为空时取序列，状态默认有效；主键重复时报错 */
	public void insert(GenericVO vo) throws AppException, SysException {
		// The key property holds Strings. A sequence value is stored as its decimal text, for
		// example 57 becomes "57".
		if (get(vo, key) == null) {
			if (sequence == null) {
				throw new AppException("", "主键" + column(key) + "不能为空");
			}
			set(vo, key, String.valueOf(MaxId.getSequenceNextVal(sequence)));
		}
		if (get(vo, "state") == null) {
			set(vo, "state", "1");
		}
		// Checked after the key is filled, so a sequence value already in use is rejected too.
		if (findByPK(vo) != null) {
			throw new AppException("", "记录已存在：" + get(vo, key));
		}
		add(vo);
	}

	/** 按样例查询；样例未指定状态时只列有效记录 */
	public List queryValid(GenericVO vo) throws SysException {
		List list = findByVO(vo);
		// A null sample, or one without state, keeps only rows whose state is "1". A sample with
		// state "0" returns the invalid rows unfiltered.
		if (vo == null || get(vo, "state") == null) {
			for (Iterator it = list.iterator(); it.hasNext();) {
				if (!"1".equals(get(it.next(), "state"))) {
					it.remove();
				}
			}
		}
		return list;
	}

	/** 取一条记录的当前值 */
	public GenericVO load(GenericVO vo) throws AppException, SysException {
		GenericVO result = findByPK(vo);
		if (result == null) {
			throw new AppException("", "记录不存在：" + get(vo, key));
		}
		return result;
	}

	/** 修改原主键为keyValue的记录：vo中不为null的属性，vo的主键不同时连主键一起改 */
	public void updateByKey(String keyValue, GenericVO vo) throws AppException, SysException {
		Object newKey = get(vo, key);
		// Example: with keyValue "A" and vo key "B", it fails if B exists, otherwise moves row A
		// to key B, and update(vo) then writes the other properties to B.
		if (newKey != null && !newKey.equals(keyValue)) {
			if (findByPK(vo) != null) {
				throw new AppException("", "记录已存在：" + newKey);
			}
			if (execute("UPDATE " + table + " SET " + column(key) + "=? WHERE " + column(key) + "=?",
					new Object[] { newKey, keyValue }) == 0) {
				throw new AppException("", "记录不存在：" + keyValue);
			}
		} else {
			set(vo, key, keyValue);
			// Without a new key, the key is set to keyValue and load confirms the row exists
			// before updating.
			load(vo);
		}
		// Runs on both paths, after the key already points at the target row.
		update(vo);
	}

	/** 把列表中的记录（值对象或主键）置为无效，有一条不存在时报错 */
	public void unable(List list) throws AppException, SysException {
		for (int i = 0; i < list.size(); i++) {
			Object entry = list.get(i);
			// Entries of voClass supply their key property. Any other entry, such as a String, is
			// used as the key itself.
			Object keyValue = voClass.isInstance(entry) ? get(entry, key) : entry;
			// Rows before a missing entry have already been updated when the exception is thrown.
			if (execute("UPDATE " + table + " SET STATE='0' WHERE " + column(key) + "=?", new Object[] { keyValue }) == 0) {
				throw new AppException("", "记录不存在：" + keyValue);
			}
		}
	}

	/**
	 * Reads the named property by reflection through field(name). Access errors become
	 * SysException.
	 */
	private Object get(Object vo, String name) throws SysException {
		try {
			return field(name).get(vo);
		} catch (IllegalAccessException e) {
			throw new SysException("", "值对象属性读取出错：" + name, e);
		}
	}

	/**
	 * Writes the named property the same way, for the key and the default state.
	 */
	private void set(Object vo, String name, Object value) throws SysException {
		try {
			field(name).set(vo, value);
		} catch (IllegalAccessException e) {
			throw new SysException("", "值对象属性设置出错：" + name, e);
		}
	}
}
