/*
 * Maintains enum values in TB_SM_OTHER_ENUM_VALUE, each belonging to one characteristic. Names
 * must be unique within a characteristic. A value cannot be deleted while any area characteristic
 * row stores its id as text. Page searches combine a sample with a set of samples through
 * SqlCond.exampleWhere.
 */
package com.talrivex.sm.component.domain;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.sm.vo.OtherEnumValueSVO;

/**
 * 特性的枚举值维护。区域特性值（TB_SM_AREA_CHARAC.CHARAC_VALUE）存枚举值编号。校验方法返回"0"表示通过，"1"表示不通过
 */
public class OtherEnumValueDOM {
	static final String TABLE = "TB_SM_OTHER_ENUM_VALUE";

	private GenericDAO dao = new GenericDAO(TABLE, OtherEnumValueSVO.class, new String[] { "enumValueId" });

	public List findEnumValue(OtherEnumValueSVO svo) throws AppException, SysException {
		return dao.findByVO(svo);
	}

	public OtherEnumValueSVO getEnumValue(OtherEnumValueSVO svo) throws AppException, SysException {
		return (OtherEnumValueSVO) dao.findByPK(svo);
	}

	/** 新增枚举值，返回编号；同一特性中重名时拒绝 */
	public String addEnumValue(OtherEnumValueSVO svo) throws AppException, SysException {
		if ("1".equals(valiEnumValueNameRepeat(svo))) {
			throw new AppException("20000", "枚举值名称重复：" + svo.getEnumValueName());
		}
		if (svo.getEnumValueId() == null) {
			// Only a null id takes the next value of SEQ_SM_OTHER_ENUM_VALUE.
			svo.setEnumValueId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_SM_OTHER_ENUM_VALUE")));
		}
		dao.add(svo);
		return String.valueOf(svo.getEnumValueId());
	}

	public void updateEnumValue(OtherEnumValueSVO svo) throws AppException, SysException {
		// A zero count means no enum value had this id.
		if (dao.update(svo) == 0) {
			throw new AppException("20000", "枚举值不存在：" + svo.getEnumValueId());
		}
	}

	/** 与样例相符、且与parameters中任一样例相符的枚举值，分页 */
	public PagView findEnumValuePage(OtherEnumValueSVO svo, PagInfo pagInfo, Set parameters) throws AppException, SysException {
		List params = new ArrayList();
		String where = SqlCond.exampleWhere(svo, parameters, TABLE, params);
		return GenericDAO.queryPage("SELECT * FROM " + TABLE + where + " ORDER BY ENUM_VALUE_ID", params.toArray(), OtherEnumValueSVO.class, pagInfo);
	}

	/** 删除枚举值；还有区域在用的不能删除 */
	public void deleteBatchEnumValue(String[] ids) throws AppException, SysException {
		// All ids are checked before any delete, so one value in use blocks the whole batch.
		if ("1".equals(valiEnumValueDelete(ids))) {
			throw new AppException("20000", "枚举值还有区域在用，不能删除");
		}
		for (int i = 0; i < ids.length; i++) {
			OtherEnumValueSVO svo = new OtherEnumValueSVO();
			svo.setEnumValueId(Long.valueOf(ids[i]));
			dao.delete(svo);
		}
	}

	/** 枚举值都没有区域在用时为"0" */
	public String valiEnumValueDelete(String[] ids) throws AppException, SysException {
		for (int i = 0; i < ids.length; i++) {
			// CHARAC_VALUE holds text, so the numeric id is cast to match it: id 42 matches '42'.
			// The join on CHARACTERISTIC_ID limits the match to area rows of the value's own
			// characteristic.
			Number used = (Number) GenericDAO.queryValue("SELECT COUNT(*) FROM " + AreaCharacDOM.TABLE + " C JOIN " + TABLE
					+ " E ON E.CHARACTERISTIC_ID=C.CHARACTERISTIC_ID AND C.CHARAC_VALUE=CAST(E.ENUM_VALUE_ID AS VARCHAR2(20)) WHERE E.ENUM_VALUE_ID=?",
					new Object[] { Long.valueOf(ids[i]) });
			if (used.intValue() > 0) {
				return "1";
			}
		}
		return "0";
	}

	/** 同一特性中另有同名枚举值时为"1" */
	public String valiEnumValueNameRepeat(OtherEnumValueSVO svo) throws AppException, SysException {
		// The check is scoped to the characteristic, so the same name may appear under another
		// characteristic. A null id is bound as -1 because <>NULL would match no row.
		Number same = (Number) GenericDAO.queryValue("SELECT COUNT(*) FROM " + TABLE
				+ " WHERE CHARACTERISTIC_ID=? AND ENUM_VALUE_NAME=? AND ENUM_VALUE_ID<>?", new Object[] { svo.getCharacteristicId(),
				svo.getEnumValueName(), svo.getEnumValueId() == null ? Long.valueOf(-1) : svo.getEnumValueId() });
		return same.intValue() > 0 ? "1" : "0";
	}
}
