/*
 * Maintains characteristics in TB_SM_OTHER_CHARACTERISTIC. Name checks run before adds and
 * updates. Delete checks run before removing a characteristic together with its enum values and
 * applicable areas. Searches combine a row sample, built by row, with a set of samples through
 * SqlCond.exampleWhere, and the area search also limits the result to characteristics applied to
 * one area.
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
import com.talrivex.sm.vo.OtherCharacteristicMVO;
import com.talrivex.sm.vo.OtherCharacteristicSVO;

/**
 * 其它特性维护。校验方法返回"0"表示通过，"1"表示不通过
 */
public class OtherCharacteristicDOM {
	static final String TABLE = "TB_SM_OTHER_CHARACTERISTIC";

	private GenericDAO dao = new GenericDAO(TABLE, OtherCharacteristicSVO.class, new String[] { "characteristicId" });

	public List findCharacteristic(OtherCharacteristicSVO svo) throws AppException, SysException {
		return dao.findByVO(svo);
	}

	public OtherCharacteristicSVO getCharacteristic(OtherCharacteristicSVO svo) throws AppException, SysException {
		return (OtherCharacteristicSVO) dao.findByPK(svo);
	}

	/** 新增特性，返回编号；重名时拒绝 */
	public String addCharacteristic(OtherCharacteristicSVO svo) throws AppException, SysException {
		// The name check runs before an id is drawn, so a rejected add uses no sequence value.
		if ("1".equals(valiCharacteristicNameRepeat(svo))) {
			throw new AppException("20000", "特性名称重复：" + svo.getCharacteristicName());
		}
		if (svo.getCharacteristicId() == null) {
			svo.setCharacteristicId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_SM_OTHER_CHARACTERISTIC")));
		}
		if (svo.getState() == null) {
			svo.setState("1");
		}
		dao.add(svo);
		return String.valueOf(svo.getCharacteristicId());
	}

	/** 删除特性及其枚举值和适用区域；还有区域在用的特性不能删除 */
	public void deleteBatchCharacteristic(String[] ids) throws AppException, SysException {
		// Every id is checked before any delete runs, so one id in use blocks the whole batch.
		if ("1".equals(valiCharacteristicDelete(ids))) {
			throw new AppException("20000", "特性还有区域在用，不能删除");
		}
		for (int i = 0; i < ids.length; i++) {
			Object[] id = new Object[] { Long.valueOf(ids[i]) };
			// Rows that refer to the characteristic, its enum values and its applicable areas, are
			// removed before the characteristic row itself.
			GenericDAO.execute("DELETE FROM " + OtherEnumValueDOM.TABLE + " WHERE CHARACTERISTIC_ID=?", id);
			GenericDAO.execute("DELETE FROM " + OtherCharacterApplyRangeDOM.TABLE + " WHERE CHARACTERISTIC_ID=?", id);
			GenericDAO.execute("DELETE FROM " + TABLE + " WHERE CHARACTERISTIC_ID=?", id);
		}
	}

	/** 修改特性；改名后重名时拒绝 */
	public void updateCharacteristic(OtherCharacteristicSVO svo) throws AppException, SysException {
		// The name check runs only when a new name is given.
		if (svo.getCharacteristicName() != null && "1".equals(valiCharacteristicNameRepeat(svo))) {
			throw new AppException("20000", "特性名称重复：" + svo.getCharacteristicName());
		}
		if (dao.update(svo) == 0) {
			throw new AppException("20000", "特性不存在：" + svo.getCharacteristicId());
		}
	}

	/** 与样例（不含areaId）相符、且与parameters中任一样例相符的特性，分页 */
	public PagView findCharacteristicPage(OtherCharacteristicMVO svo, PagInfo pagInfo, Set parameters) throws AppException, SysException {
		List params = new ArrayList();
		// row drops areaId, so it does not reach exampleWhere; findByRange applies the area
		// separately.
		String where = SqlCond.exampleWhere(row(svo), parameters, TABLE, params);
		return GenericDAO.queryPage("SELECT * FROM " + TABLE + where + " ORDER BY CHARACTERISTIC_ID", params.toArray(),
				OtherCharacteristicSVO.class, pagInfo);
	}

	/** 特性都没有区域在用时为"0" */
	public String valiCharacteristicDelete(String[] ids) throws AppException, SysException {
		// Returns at the first id found in use in the area characteristic table.
		for (int i = 0; i < ids.length; i++) {
			Number used = (Number) GenericDAO.queryValue("SELECT COUNT(*) FROM " + AreaCharacDOM.TABLE + " WHERE CHARACTERISTIC_ID=?",
					new Object[] { Long.valueOf(ids[i]) });
			if (used.intValue() > 0) {
				return "1";
			}
		}
		return "0";
	}

	/** 另有同名特性时为"1" */
	public String valiCharacteristicNameRepeat(OtherCharacteristicSVO svo) throws AppException, SysException {
		// A null id is bound as -1, because CHARACTERISTIC_ID<>NULL is never true in SQL and would
		// make every name count as unique. With an id given, the row's own name is excluded, so an
		// update keeping its name passes.
		Number same = (Number) GenericDAO.queryValue("SELECT COUNT(*) FROM " + TABLE + " WHERE CHARACTERISTIC_NAME=? AND CHARACTERISTIC_ID<>?",
				new Object[] { svo.getCharacteristicName(), svo.getCharacteristicId() == null ? Long.valueOf(-1) : svo.getCharacteristicId() });
		return same.intValue() > 0 ? "1" : "0";
	}

	/** 适用于区域mvo.areaId、与样例及parameters中任一样例相符的特性，分页 */
	public PagView findByRange(OtherCharacteristicMVO mvo, PagInfo pagInfo, Set parameters) throws AppException, SysException {
		List params = new ArrayList();
		String where = SqlCond.exampleWhere(row(mvo), parameters, TABLE, params);
		// The area id is appended after exampleWhere's values, matching the position of the
		// subquery's placeholder at the end of the SQL.
		params.add(mvo.getAreaId());
		// An empty where needs its own WHERE keyword; otherwise the subquery condition is joined
		// to it with AND.
		return GenericDAO.queryPage("SELECT * FROM " + TABLE + (where.length() == 0 ? " WHERE " : where + " AND ")
				+ "CHARACTERISTIC_ID IN (SELECT CHARACTERISTIC_ID FROM " + OtherCharacterApplyRangeDOM.TABLE + " WHERE AREA_ID=?) ORDER BY CHARACTERISTIC_ID",
				params.toArray(), OtherCharacteristicSVO.class, pagInfo);
	}

	/** 查询模型中属于特性行的条件 */
	static OtherCharacteristicSVO row(OtherCharacteristicMVO mvo) {
		// A null model gives a null sample and adds no row conditions.
		if (mvo == null) {
			return null;
		}
		OtherCharacteristicSVO svo = new OtherCharacteristicSVO();
		svo.setCharacteristicId(mvo.getCharacteristicId());
		svo.setCharacteristicName(mvo.getCharacteristicName());
		svo.setValueType(mvo.getValueType());
		svo.setState(mvo.getState());
		return svo;
	}
}
