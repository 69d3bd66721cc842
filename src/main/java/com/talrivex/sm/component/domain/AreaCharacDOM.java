/*
 * Maintains the values that tie an area to a characteristic in TB_SM_AREA_CHARAC. Single-row reads
 * and updates go through a GenericDAO keyed on areaCharacId. The batch add checks, row by row,
 * that each characteristic exists before inserting. findAreaCharacMVO filters with
 * SqlCond.exampleWhere, then joins in the area and characteristic names.
 */
package com.talrivex.sm.component.domain;

import java.util.ArrayList;
import java.util.List;

import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.AreaCharacMVO;
import com.talrivex.sm.vo.AreaCharacSVO;

/**
 * 区域的特性值维护
 */
public class AreaCharacDOM {
	/**
	 * Package-private so that other domain classes in this package can name the table.
	 */
	static final String TABLE = "TB_SM_AREA_CHARAC";

	private GenericDAO dao = new GenericDAO(TABLE, AreaCharacSVO.class, new String[] { "areaCharacId" });

	public List findAreaCharac(AreaCharacSVO svo) throws AppException, SysException {
		return dao.findByVO(svo);
	}

	public AreaCharacSVO getAreaCharac(AreaCharacSVO svo) throws AppException, SysException {
		// Returns whatever findByPK gives; no missing-row check is made here.
		return (AreaCharacSVO) dao.findByPK(svo);
	}

	public void updateAreaCharac(AreaCharacSVO svo) throws AppException, SysException {
		if (dao.update(svo) == 0) {
			throw new AppException("20000", "区域特性值不存在：" + svo.getAreaCharacId());
		}
	}

	/**
	 * Each id must be numeric, or Long.valueOf throws. Delete counts are not checked, so an id
	 * with no row is passed over.
	 */
	public void deleteBatchAreaCharac(String[] ids) throws AppException, SysException {
		for (int i = 0; i < ids.length; i++) {
			AreaCharacSVO svo = new AreaCharacSVO();
			svo.setAreaCharacId(Long.valueOf(ids[i]));
			dao.delete(svo);
		}
	}

	/** 新增列表中的区域特性值（AreaCharacSVO）；特性须存在 */
	public void addBatchAreaCharac(List list) throws AppException, SysException {
		for (int i = 0; i < list.size(); i++) {
			AreaCharacSVO svo = (AreaCharacSVO) list.get(i);
			// The characteristic is checked before each insert. When it fails, the rows added
			// earlier in the loop are already in place.
			Number found = (Number) GenericDAO.queryValue("SELECT COUNT(*) FROM " + OtherCharacteristicDOM.TABLE + " WHERE CHARACTERISTIC_ID=?",
					new Object[] { svo.getCharacteristicId() });
			if (found.intValue() == 0) {
				throw new AppException("20000", "特性不存在：" + svo.getCharacteristicId());
			}
			// A supplied areaCharacId is kept; only a null one is drawn from SEQ_SM_AREA_CHARAC.
			if (svo.getAreaCharacId() == null) {
				svo.setAreaCharacId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_SM_AREA_CHARAC")));
			}
			dao.add(svo);
		}
	}

	/** 与样例相符的区域特性值，带区域和特性名称 */
	public List findAreaCharacMVO(AreaCharacSVO svo) throws AppException, SysException {
		List params = new ArrayList();
		// exampleWhere returns the WHERE text and adds the bound values to params, which is why
		// params is passed on below.
		String where = SqlCond.exampleWhere(svo, null, TABLE, params);
		// The filter runs inside the subquery before the LEFT JOINs, so a value whose area or
		// characteristic row is absent still appears, with null names.
		return GenericDAO.query("SELECT X.*, A.AREA_NAME, C.CHARACTERISTIC_NAME FROM (SELECT * FROM " + TABLE + where + ") X LEFT JOIN "
				+ AreaDOM.TABLE + " A ON A.AREA_ID=X.AREA_ID LEFT JOIN " + OtherCharacteristicDOM.TABLE
				+ " C ON C.CHARACTERISTIC_ID=X.CHARACTERISTIC_ID ORDER BY X.AREA_CHARAC_ID", params.toArray(), AreaCharacMVO.class);
	}
}
