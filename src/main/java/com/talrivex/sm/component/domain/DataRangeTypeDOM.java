/*
 * Maintains data range types in TB_SM_DATA_RANGE_TYPE through a GenericDAO keyed on
 * dataRangeTypeId. Adding enforces a unique name, and deleting refuses a type that data ranges in
 * TB_SM_DATA_RANGE still point to. Ids always come from a sequence.
 */
package com.talrivex.sm.component.domain;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.DataRangeTypeSVO;

/**
 * 数据范围类型维护
 */
public class DataRangeTypeDOM {
	private GenericDAO dao = new GenericDAO("TB_SM_DATA_RANGE_TYPE", DataRangeTypeSVO.class,
			new String[] { "dataRangeTypeId" });

	public List findDataRangeTypes(DataRangeTypeSVO svo) throws AppException, SysException {
		return dao.findByVO(svo);
	}

	/** 新增类型，名称不能重复；编号取序列并设回svo */
	public void addDataRangeType(DataRangeTypeSVO svo) throws AppException, SysException {
		// The name check counts rows of any state, so an inactive type with the same name also
		// blocks the insert.
		if (SqlCond.count("SELECT COUNT(*) FROM TB_SM_DATA_RANGE_TYPE WHERE DATA_RANGE_TYPE_NAME=?",
				new Object[] { svo.getDataRangeTypeName() }) > 0) {
			throw new AppException("", "数据范围类型名称已存在：" + svo.getDataRangeTypeName());
		}
		// Any id the caller set is overwritten with the next SEQ_SM_DATA_RANGE_TYPE value.
		svo.setDataRangeTypeId(SqlCond.nextId("SEQ_SM_DATA_RANGE_TYPE"));
		if (svo.getState() == null) {
			svo.setState("1");
		}
		dao.add(svo);
	}

	public List findDataRangeTypesBySet(HashSet ids) throws AppException, SysException {
		// A null or empty set short-circuits to an empty list, so no IN clause without values is
		// built.
		if (ids == null || ids.isEmpty()) {
			return new ArrayList();
		}
		SqlCond cond = new SqlCond().in("DATA_RANGE_TYPE_ID", ids);
		return dao.query("SELECT * FROM TB_SM_DATA_RANGE_TYPE" + cond + " ORDER BY DATA_RANGE_TYPE_ID", cond.params());
	}

	/** 删除类型（主键串列表）；还有数据范围属于它时不能删除 */
	public void delDataRangeType(List list) throws AppException, SysException {
		for (int i = 0; i < list.size(); i++) {
			String id = (String) SqlCond.idOf(list.get(i));
			// The reference check runs per id inside the loop. Example: with ids [3, 4] where only
			// 4 still has ranges, type 3 is deleted before type 4 raises the exception.
			if (SqlCond.count("SELECT COUNT(*) FROM TB_SM_DATA_RANGE WHERE DATA_RANGE_TYPE_ID=?", new Object[] { id }) > 0) {
				throw new AppException("", "数据范围类型下还有数据范围，不能删除：" + id);
			}
			DataRangeTypeSVO svo = new DataRangeTypeSVO();
			svo.setDataRangeTypeId(id);
			dao.delete(svo);
		}
	}

	public void modDataRangeType(DataRangeTypeSVO svo) throws AppException, SysException {
		dao.update(svo);
	}

	public DataRangeTypeSVO findDataRangeTypeByPK(DataRangeTypeSVO svo) throws AppException, SysException {
		return (DataRangeTypeSVO) dao.findByPK(svo);
	}
}
