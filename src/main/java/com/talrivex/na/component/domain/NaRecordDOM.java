package com.talrivex.na.component.domain;

import java.lang.reflect.Field;
import java.util.List;

import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;

/**
 * 单表参考数据维护的共同做法：主键为字符串属性，状态列STATE（1有效，0无效）。
 * 查询按样例（未指定状态时只列有效记录），新增（未给主键时取序列），按主键取当前值，
 * 按原主键修改（可改主键），把列表中的记录置为无效（有一条不存在则整个列表都不改）。
 */
public abstract class NaRecordDOM {
	private static final String VALID = "1";

	private static final String INVALID = "0";

	private final String table;

	private final Class voClass;

	private final String key;

	private final String sequence;

	private final GenericDAO dao;

	/**
	 * @param table 表名
	 * @param voClass 值对象类（有String主键属性和state属性）
	 * @param key 主键属性名
	 * @param sequence 主键序列，主键由用户给出时为null
	 */
	protected NaRecordDOM(String table, Class voClass, String key, String sequence) {
		this.table = table;
		this.voClass = voClass;
		this.key = key;
		this.sequence = sequence;
		this.dao = new GenericDAO(table, voClass, new String[] { key });
	}

	/** 按样例查询，未指定状态时只列有效记录 */
	protected List query(GenericVO svo) throws AppException, SysException {
		GenericVO example = svo == null ? newVO() : svo;
		boolean noState = get(example, "state") == null;
		if (noState) {
			set(example, "state", VALID);
		}
		try {
			return dao.findByVO(example);
		} finally {
			if (noState) {
				set(example, "state", null);
			}
		}
	}

	/** 新增一条，主键已存在时报错 */
	protected void add(GenericVO svo) throws AppException, SysException {
		if (get(svo, key) == null) {
			if (sequence == null) {
				throw new AppException("", "主键" + GenericDAO.column(key) + "不能为空");
			}
			set(svo, key, String.valueOf(MaxId.getSequenceNextVal(sequence)));
		}
		if (dao.findByPK(svo) != null) {
			throw new AppException("", "记录已存在：" + get(svo, key));
		}
		if (get(svo, "state") == null) {
			set(svo, "state", VALID);
		}
		dao.add(svo);
	}

	/** 取一条记录的当前值，不存在时返回null */
	protected GenericVO updateInit(GenericVO svo) throws AppException, SysException {
		return dao.findByPK(svo);
	}

	/** 修改原主键为oldKey的记录：svo中不为null的属性，主键不同时连主键一起改 */
	protected void update(String oldKey, GenericVO svo) throws AppException, SysException {
		if (dao.findByPK(keyVO(oldKey)) == null) {
			throw new AppException("", "记录不存在：" + oldKey);
		}
		Object newKey = get(svo, key);
		if (newKey != null && !newKey.equals(oldKey)) {
			if (dao.findByPK(svo) != null) {
				throw new AppException("", "记录已存在：" + newKey);
			}
			String column = GenericDAO.column(key);
			GenericDAO.execute("UPDATE " + table + " SET " + column + "=? WHERE " + column + "=?",
					new Object[] { newKey, oldKey });
		} else {
			set(svo, key, oldKey);
		}
		dao.update(svo);
	}

	/** 把列表中的记录（值对象或主键）置为无效 */
	protected void unable(List list) throws AppException, SysException {
		for (int i = 0; i < list.size(); i++) {
			Object item = list.get(i);
			String id = String.valueOf(voClass.isInstance(item) ? get((GenericVO) item, key) : item);
			GenericVO svo = keyVO(id);
			set(svo, "state", INVALID);
			if (dao.update(svo) == 0) {
				throw new AppException("", "记录不存在：" + id);
			}
		}
	}

	private GenericVO keyVO(String id) throws SysException {
		GenericVO svo = newVO();
		set(svo, key, id);
		return svo;
	}

	private GenericVO newVO() throws SysException {
		try {
			return (GenericVO) voClass.newInstance();
		} catch (ReflectiveOperationException e) {
			throw new SysException("", "值对象创建出错：" + voClass.getName(), e);
		}
	}

	private static Object get(GenericVO vo, String name) throws SysException {
		try {
			return field(vo.getClass(), name).get(vo);
		} catch (IllegalAccessException e) {
			throw new SysException("", "值对象属性读取出错：" + name, e);
		}
	}

	private static void set(GenericVO vo, String name, Object value) throws SysException {
		try {
			field(vo.getClass(), name).set(vo, value);
		} catch (IllegalAccessException e) {
			throw new SysException("", "值对象属性设置出错：" + name, e);
		}
	}

	private static Field field(Class type, String name) throws SysException {
		for (Class c = type; c != null; c = c.getSuperclass()) {
			try {
				Field field = c.getDeclaredField(name);
				field.setAccessible(true);
				return field;
			} catch (NoSuchFieldException e) {
				// 在父类中继续找
			}
		}
		throw new SysException("", type.getName() + "没有属性" + name, null);
	}
}
