/*
 * Maintains the area rows a characteristic applies to, keyed on applyRangeId. Each add checks for
 * an existing row with the same characteristic and area. The batch add goes through the single add
 * for every item.
 */
package com.talrivex.sm.component.domain;

import java.util.List;

import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.OtherCharacterApplyRangeSVO;

/**
 * 特性的适用区域维护
 */
public class OtherCharacterApplyRangeDOM {
	static final String TABLE = "TB_SM_OTHER_CHAR_APPLY_RANGE";

	private GenericDAO dao = new GenericDAO(TABLE, OtherCharacterApplyRangeSVO.class, new String[] { "applyRangeId" });

	public List findOtherCharacterApplyRange(OtherCharacterApplyRangeSVO svo) throws AppException, SysException {
		return dao.findByVO(svo);
	}

	/** 删除列表中的适用区域（OtherCharacterApplyRangeSVO） */
	public void deleteBatchOtherCharacterApplyRange(List list) throws AppException, SysException {
		for (int i = 0; i < list.size(); i++) {
			// Each item is deleted by key through the DAO.
			dao.delete((OtherCharacterApplyRangeSVO) list.get(i));
		}
	}

	/** 新增适用区域，返回编号；同一特性在同一区域只适用一次 */
	public String addOtherCharacterApplyRange(OtherCharacterApplyRangeSVO range) throws AppException, SysException {
		// The sample holds only characteristic and area, so any row with this pair counts as a
		// duplicate, whatever its id.
		OtherCharacterApplyRangeSVO same = new OtherCharacterApplyRangeSVO();
		same.setCharacteristicId(range.getCharacteristicId());
		same.setAreaId(range.getAreaId());
		if (!dao.findByVO(same).isEmpty()) {
			throw new AppException("20000", "特性" + range.getCharacteristicId() + "已适用于区域" + range.getAreaId());
		}
		if (range.getApplyRangeId() == null) {
			range.setApplyRangeId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_SM_OTHER_CHAR_APPLY_RANGE")));
		}
		dao.add(range);
		return String.valueOf(range.getApplyRangeId());
	}

	public OtherCharacterApplyRangeSVO getOtherCharacterApplyRange(OtherCharacterApplyRangeSVO range) throws AppException, SysException {
		return (OtherCharacterApplyRangeSVO) dao.findByPK(range);
	}

	public void addBatchOtherCharacterApplyRange(List list) throws AppException, SysException {
		for (int i = 0; i < list.size(); i++) {
			// Items are added one at a time. A repeated pair inside the list is caught because its
			// first copy is already added, and the exception leaves the earlier items' adds
			// issued.
			addOtherCharacterApplyRange((OtherCharacterApplyRangeSVO) list.get(i));
		}
	}
}
