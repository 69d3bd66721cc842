/*
 * Maintains data ranges in TB_SM_DATA_RANGE through one GenericDAO keyed on dataRangeId. It offers
 * lookup by example, by primary key and by a set of ids, along with add, update and delete.
 */
package com.talrivex.sm.component.domain;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.DataRangeSVO;

/**
 * 数据范围维护
 */
public class DataRangeDOM {
	private GenericDAO dao = new GenericDAO("TB_SM_DATA_RANGE", DataRangeSVO.class, new String[] { "dataRangeId" });

	public List findDataRange(DataRangeSVO svo) throws AppException, SysException {
		return dao.findByVO(svo);
	}

	/** 新增数据范围，编号取序列并设回svo */
	public void addDataRange(DataRangeSVO svo) throws AppException, SysException {
		// The id is always replaced with the next SEQ_SM_DATA_RANGE value, even when the caller
		// set one, and the caller's svo carries it afterwards.
		svo.setDataRangeId(SqlCond.nextId("SEQ_SM_DATA_RANGE"));
		if (svo.getState() == null) {
			svo.setState("1");
		}
		dao.add(svo);
	}

	/** 编号在集合中的数据范围 */
	public List findDataRangesBySet(HashSet ids) throws AppException, SysException {
		// A null or empty set returns an empty list without querying, because an IN over no values
		// would not form a valid condition.
		if (ids == null || ids.isEmpty()) {
			return new ArrayList();
		}
		// The condition object is concatenated into the SQL as its WHERE text, and params()
		// supplies the values for its placeholders in the same order.
		SqlCond cond = new SqlCond().in("DATA_RANGE_ID", ids);
		return dao.query("SELECT * FROM TB_SM_DATA_RANGE" + cond + " ORDER BY DATA_RANGE_ID", cond.params());
	}

	/** 删除数据范围：list为主键串 */
	public void delDataRange(List list) throws AppException, SysException {
		for (int i = 0; i < list.size(); i++) {
			DataRangeSVO svo = new DataRangeSVO();
			// SqlCond.idOf pulls the key out of each list element; the result is cast to String.
			svo.setDataRangeId((String) SqlCond.idOf(list.get(i)));
			dao.delete(svo);
		}
	}

	public void modDataRange(DataRangeSVO svo) throws AppException, SysException {
		// Zero updated rows is reported as a missing data range, with an empty error code.
		if (dao.update(svo) == 0) {
			throw new AppException("", "数据范围不存在：" + svo.getDataRangeId());
		}
	}

	public DataRangeSVO findDataRangeByPK(DataRangeSVO svo) throws AppException, SysException {
		return (DataRangeSVO) dao.findByPK(svo);
	}
}
