/*
 * Maintains fault phenomena in TB_SG_FAULTPHENOM through a GenericDAO keyed on faultPhenomId, on
 * the caller's current connection. Rows are not deleted here: unable sets state to 0, while add
 * defaults state to 1 and takes an ID from a sequence when none is given.
 */
package com.talrivex.sg.component.domain;

import java.util.List;

import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sg.vo.FaultPhenomMVO;
import com.talrivex.sg.vo.FaultPhenomSVO;

/**
 * 故障现象维护
 */
public class FaultPhenomDOM {
	private static final String TABLE = "TB_SG_FAULTPHENOM";

	/**
	 * The DAO maps FaultPhenomSVO's fields, so add and update write only the columns of fields
	 * declared on that class.
	 */
	private GenericDAO dao = new GenericDAO(TABLE, FaultPhenomSVO.class, new String[] { "faultPhenomId" });

	/** 按样例查询故障现象 */
	public List find(FaultPhenomSVO svo) throws AppException, SysException {
		return dao.findByVO(svo);
	}

	/** 新增故障现象，编号取序列，状态默认有效 */
	public void add(FaultPhenomMVO mvo) throws AppException, SysException {
		if (mvo.getFaultPhenomId() == null) {
			mvo.setFaultPhenomId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_SG_FAULTPHENOM")));
		}
		if (mvo.getState() == null) {
			mvo.setState("1");
		}
		dao.add(mvo);
	}

	/** 取一个故障现象的当前值 */
	public FaultPhenomMVO updateInit(FaultPhenomMVO mvo) throws AppException, SysException {
		// Reads into FaultPhenomMVO rather than the DAO's SVO class, so fields that only the MVO
		// has are filled too.
		List list = GenericDAO.query("SELECT * FROM " + TABLE + " WHERE FAULT_PHENOM_ID=?",
				new Object[] { mvo.getFaultPhenomId() }, FaultPhenomMVO.class);
		return list.isEmpty() ? null : (FaultPhenomMVO) list.get(0);
	}

	public void update(FaultPhenomMVO mvo) throws AppException, SysException {
		dao.update(mvo);
	}

	/** 把列表中的故障现象（FaultPhenomSVO）置为无效 */
	public void unable(List list) throws AppException, SysException {
		for (int i = 0; i < list.size(); i++) {
			// Only the key and state are set, so update writes STATE alone and leaves the other
			// columns unchanged.
			FaultPhenomSVO svo = new FaultPhenomSVO();
			svo.setFaultPhenomId(((FaultPhenomSVO) list.get(i)).getFaultPhenomId());
			svo.setState("0");
			dao.update(svo);
		}
	}
}
