/*
 * Maintains fault reason rows in TB_SG_FAULTREASON and renders the active ones as a tree. Plain
 * finds, inserts and updates go through one GenericDAO keyed on faultReasonId. updateInit and
 * getFaultReasonTree run their own SQL against the same table. Any lookup or update that finds no
 * row raises an AppException carrying the id that was asked for.
 */
package com.talrivex.sg.component.domain;

import java.util.List;

import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.TreeBean;
import com.talrivex.sg.vo.FaultReasonMVO;
import com.talrivex.sg.vo.FaultReasonSVO;

/**
 * 故障原因维护及故障原因树
 */
public class FaultReasonDOM {
	/**
	 * The table name is shared by the DAO and the hand-written queries, so a rename here reaches
	 * both.
	 */
	private static final String TABLE = "TB_SG_FAULTREASON";

	private GenericDAO dao = new GenericDAO(TABLE, FaultReasonSVO.class, new String[] { "faultReasonId" });

	/** 按样例查询故障原因 */
	public List find(FaultReasonMVO mvo) throws AppException, SysException {
		return dao.findByVO(mvo);
	}

	/** 新增故障原因，编号取序列，状态默认有效 */
	public void add(FaultReasonMVO mvo) throws AppException, SysException {
		// The id and state are filled only when the caller left them null, so a supplied id is
		// inserted as given. The mvo itself is changed, so after the call the caller can read the
		// id that was assigned.
		if (mvo.getFaultReasonId() == null) {
			mvo.setFaultReasonId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_SG_FAULTREASON")));
		}
		if (mvo.getState() == null) {
			mvo.setState("1");
		}
		dao.add(mvo);
	}

	/** 取一个故障原因的当前值 */
	public FaultReasonMVO updateInit(FaultReasonMVO mvo) throws AppException, SysException {
		// Queries directly instead of using dao.findByPK so that the row comes back as a
		// FaultReasonMVO, which is the type this method returns.
		List list = GenericDAO.query("SELECT * FROM " + TABLE + " WHERE FAULT_REASON_ID=?",
				new Object[] { mvo.getFaultReasonId() }, FaultReasonMVO.class);
		if (list.isEmpty()) {
			throw new AppException("", "故障原因不存在：" + mvo.getFaultReasonId());
		}
		return (FaultReasonMVO) list.get(0);
	}

	public void update(FaultReasonMVO mvo) throws AppException, SysException {
		// An update count of zero means that no row has this id.
		if (dao.update(mvo) == 0) {
			throw new AppException("", "故障原因不存在：" + mvo.getFaultReasonId());
		}
	}

	/** 把faultReasonIds中的每个故障原因置为faultReasonStates中对应的状态 */
	public void unable(List faultReasonIds, List faultReasonStates) throws AppException, SysException {
		// The two lists are paired by index, so faultReasonStates must be at least as long as
		// faultReasonIds. Each id goes through String.valueOf first, so a Long and a numeric
		// String both work; for example "12" becomes 12L. Rows updated before a missing id throws
		// are not undone by this loop.
		for (int i = 0; i < faultReasonIds.size(); i++) {
			FaultReasonSVO svo = new FaultReasonSVO();
			svo.setFaultReasonId(Long.valueOf(String.valueOf(faultReasonIds.get(i))));
			svo.setState(String.valueOf(faultReasonStates.get(i)));
			if (dao.update(svo) == 0) {
				throw new AppException("", "故障原因不存在：" + svo.getFaultReasonId());
			}
		}
	}

	/** 有效故障原因按上级原因组成的树 */
	public String getFaultReasonTree() throws AppException, SysException {
		// The columns are aliased to ID, PARENT_ID and NAME to fill TreeBean, and only state "1"
		// rows are loaded.
		List nodes = GenericDAO.query("SELECT FAULT_REASON_ID ID, PARENT_ID, FAULT_REASON_NAME NAME FROM " + TABLE
				+ " WHERE STATE=? ORDER BY FAULT_REASON_ID", new Object[] { "1" }, TreeBean.class);
		for (int i = 0; i < nodes.size(); i++) {
			((TreeBean) nodes.get(i)).setType("faultReason");
		}
		// Null is passed as the starting parent, so the tree is built from the top level.
		return TreeBean.buildTree(null, nodes);
	}

	/** 按编号取故障原因 */
	public FaultReasonSVO queryFaultReasonById(FaultReasonSVO svo) throws AppException, SysException {
		// findByPK gives null when there is no row, and that null is turned into an AppException.
		FaultReasonSVO result = (FaultReasonSVO) dao.findByPK(svo);
		if (result == null) {
			throw new AppException("", "故障原因不存在：" + svo.getFaultReasonId());
		}
		return result;
	}
}
