/*
 * Maintains fault reasons in TB_SG_FAULTREASON through a GenericDAO keyed on faultReasonId. It
 * offers paged search by example, lookup by example or key, and delete by id. add refuses a name
 * that an active fault reason already has, then fills in the id from SEQ_SG_FAULTREASON and state
 * "1" when they are missing.
 */
package com.talrivex.sm.component.domain;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.sm.vo.FaultReasonSVO;

/**
 * 故障原因维护
 */
public class FaultReasonDOM {
	private static final String TABLE = "TB_SG_FAULTREASON";

	private GenericDAO dao = new GenericDAO(TABLE, FaultReasonSVO.class, new String[] { "faultReasonId" });

	/** 与样例相符、且与集合中任一样例相符的故障原因，分页 */
	public PagView findFaultReasonsByPage(FaultReasonSVO svo, HashSet hs, PagInfo pInfo) throws AppException, SysException {
		List params = new ArrayList();
		// The example clause is built from svo plus the set hs, and its parameters come back in
		// params for the paged query.
		String where = SqlCond.exampleWhere(svo, hs, TABLE, params);
		return GenericDAO.queryPage("SELECT * FROM " + TABLE + where + " ORDER BY FAULT_REASON_ID", params.toArray(), FaultReasonSVO.class, pInfo);
	}

	public List findByVo(FaultReasonSVO svo) throws AppException, SysException {
		return dao.findByVO(svo);
	}

	public FaultReasonSVO findByPk(FaultReasonSVO svo) throws AppException, SysException {
		return (FaultReasonSVO) dao.findByPK(svo);
	}

	/** 取新的故障原因编号 */
	public String getFaultReasonId() throws AppException, SysException {
		return SqlCond.nextId("SEQ_SG_FAULTREASON");
	}

	/** 新增故障原因，返回编号；同名的有效故障原因已存在时拒绝 */
	public String add(FaultReasonSVO svo) throws AppException, SysException {
		// The probe carries only the name and state "1", so an inactive reason with the same name
		// does not block the insert.
		FaultReasonSVO same = new FaultReasonSVO();
		same.setFaultReasonName(svo.getFaultReasonName());
		same.setState("1");
		if (!dao.findByVO(same).isEmpty()) {
			throw new AppException("20000", "故障原因已存在：" + svo.getFaultReasonName());
		}
		// A caller-supplied id is kept; only a null id draws a new sequence value.
		if (svo.getFaultReasonId() == null) {
			svo.setFaultReasonId(Long.valueOf(getFaultReasonId()));
		}
		if (svo.getState() == null) {
			svo.setState("1");
		}
		dao.add(svo);
		return String.valueOf(svo.getFaultReasonId());
	}

	public void update(FaultReasonSVO svo) throws AppException, SysException {
		// A zero update result is raised as AppException 20000 for a missing id.
		if (dao.update(svo) == 0) {
			throw new AppException("20000", "故障原因不存在：" + svo.getFaultReasonId());
		}
	}

	public void deleteFaultReasons(String[] ids) throws AppException, SysException {
		// Each entry is parsed with Long.valueOf; a non-numeric entry throws after the earlier
		// deletes have been issued.
		for (int i = 0; i < ids.length; i++) {
			FaultReasonSVO svo = new FaultReasonSVO();
			svo.setFaultReasonId(Long.valueOf(ids[i]));
			dao.delete(svo);
		}
	}
}
