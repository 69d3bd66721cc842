/*
 * Maintains fault levels in TB_SG_FAULTLEVEL through a GenericDAO keyed on faultLevelId, on the
 * caller's current connection. Rows are not deleted here: unable sets state to 0, while add
 * defaults state to 1 and takes an ID from a sequence when none is given.
 */
package com.talrivex.sg.component.domain;

import java.util.List;

import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sg.vo.FaultLevelMVO;
import com.talrivex.sg.vo.FaultLevelSVO;

/**
 * 故障级别维护
 */
public class FaultLevelDOM {
	private static final String TABLE = "TB_SG_FAULTLEVEL";

	/**
	 * The DAO maps FaultLevelSVO's fields, so add and update write only the columns of fields
	 * declared on that class.
	 */
	private GenericDAO dao = new GenericDAO(TABLE, FaultLevelSVO.class, new String[] { "faultLevelId" });

	/** 按样例查询故障级别 */
	public List find(FaultLevelSVO svo) throws AppException, SysException {
		return dao.findByVO(svo);
	}

	/** 新增故障级别，编号取序列，状态默认有效 */
	public void add(FaultLevelMVO mvo) throws AppException, SysException {
		if (mvo.getFaultLevelId() == null) {
			mvo.setFaultLevelId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_SG_FAULTLEVEL")));
		}
		if (mvo.getState() == null) {
			mvo.setState("1");
		}
		dao.add(mvo);
	}

	/** 取一个故障级别的当前值 */
	public FaultLevelMVO updateInit(FaultLevelMVO mvo) throws AppException, SysException {
		// Reads into FaultLevelMVO rather than the DAO's SVO class, so fields that only the MVO
		// has are filled too.
		List list = GenericDAO.query("SELECT * FROM " + TABLE + " WHERE FAULT_LEVEL_ID=?",
				new Object[] { mvo.getFaultLevelId() }, FaultLevelMVO.class);
		return list.isEmpty() ? null : (FaultLevelMVO) list.get(0);
	}

	public void update(FaultLevelMVO mvo) throws AppException, SysException {
		dao.update(mvo);
	}

	/** 把列表中的故障级别（FaultLevelSVO）置为无效 */
	public void unable(List list) throws AppException, SysException {
		for (int i = 0; i < list.size(); i++) {
			// A fresh object holding only the key and state makes update write STATE alone,
			// leaving the other columns as they are.
			FaultLevelSVO svo = new FaultLevelSVO();
			svo.setFaultLevelId(((FaultLevelSVO) list.get(i)).getFaultLevelId());
			svo.setState("0");
			dao.update(svo);
		}
	}
}
