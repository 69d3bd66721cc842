/*
 * Reads and updates work orders in TB_SP_WO, partly through the IWoSDAO and IWoHandleSDAO that
 * DAOFactory supplies and partly through direct GenericDAO queries. Collaboration links are held
 * in the MAIN_WO_NBR column, where each child points at its main work order, and the two
 * collaboration finders follow that link in opposite directions. Updates throw AppException when
 * no row changes, and modifyWo re-reads the saved work order before it records a handling entry.
 * Several checks treat RUN_STS 'W' as the pending state.
 */
package com.talrivex.tm.component.domain;

import java.util.ArrayList;
import java.util.List;

import com.talrivex.pub.dao.DAOFactory;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sm.vo.StaffWorkAreaSVO;
import com.talrivex.sp.component.domain.ActionLogDOM;
import com.talrivex.tm.component.dao.IWoHandleSDAO;
import com.talrivex.tm.component.dao.IWoSDAO;
import com.talrivex.tm.vo.WoHandleSVO;
import com.talrivex.tm.vo.WoMVO;
import com.talrivex.tm.vo.WoSVO;

/**
 * 工单（表TB_SP_WO）：协同工单（MAIN_WO_NBR指向主工单）
 */
public class WoDOM {
	private static final String WO = "TB_SP_WO";

	/** 主工单（WoSVO的woNbr）的协同子工单 */
	public List findWoCollaboration(GenericVO vo) throws AppException, SysException {
		// A work order without children gives an empty list, and the cast throws
		// ClassCastException if vo is not a WoSVO.
		return GenericDAO.query("SELECT * FROM " + WO + " WHERE MAIN_WO_NBR=? ORDER BY WO_NBR",
				new Object[] { ((WoSVO) vo).getWoNbr() }, WoSVO.class);
	}

	/** 协同子工单（WoSVO的woNbr）所协同的主工单 */
	public List findWoCollaborationList(GenericVO vo) throws AppException, SysException {
		// Self-join in which W is the given child and M is the row its MAIN_WO_NBR names; a child
		// whose MAIN_WO_NBR is null yields no row.
		return GenericDAO.query("SELECT M.* FROM " + WO + " M, " + WO + " W WHERE M.WO_NBR=W.MAIN_WO_NBR AND W.WO_NBR=?",
				new Object[] { ((WoSVO) vo).getWoNbr() }, WoSVO.class);
	}

	private IWoSDAO dao() throws SysException {
		// The DAO is fetched from the factory on every call rather than kept in a field.
		return (IWoSDAO) DAOFactory.getDAO(IWoSDAO.class);
	}

	/** 按工单号码查询，没有时返回null */
	public GenericVO findByPK(WoSVO wo) throws AppException, SysException {
		return dao().findByPK(wo);
	}

	/** 修改工单中不为null的属性；工单不存在时抛AppException */
	public void modWo(WoSVO wo) throws AppException, SysException {
		// A zero update count is taken to mean the work order does not exist.
		if (dao().update(wo) == 0) {
			throw new AppException("", "工单" + wo.getWoNbr() + "不存在");
		}
	}

	/** 列出的工单（WoSVO）都改（见modWo(WoSVO)） */
	public void modWo(List woList) throws AppException, SysException {
		// A null list is accepted and does nothing. The first missing work order stops the loop,
		// and the earlier updates stay applied unless an enclosing transaction undoes them.
		for (int i = 0; woList != null && i < woList.size(); i++) {
			modWo((WoSVO) woList.get(i));
		}
	}

	/** 修改工单，有处理记录handleVo时按它为该工单记一条处理记录 */
	public void modifyWo(WoSVO wo, WoHandleSVO handleVo) throws AppException, SysException {
		modWo(wo);
		if (handleVo != null) {
			// Re-reading after the update gives the handling record the stored values rather than
			// only the fields set on wo.
			WoSVO stored = (WoSVO) findByPK(wo);
			((IWoHandleSDAO) DAOFactory.getDAO(IWoHandleSDAO.class)).add(ActionLogDOM.getWoHandleVO(stored, handleVo.getStaffId(),
					handleVo.getActionType(), handleVo.getHandleDesc()));
		}
	}

	/**
	 * 列出的工单（按工单号码）中可以组成批次的：待处理（RUN_STS为W）且还不在批次中的；
	 * flag不为空时列出的工单都取（含已在批次中的）
	 */
	public List findBatByPK(List woList, String flag) throws AppException, SysException {
		List result = new ArrayList();
		for (int i = 0; woList != null && i < woList.size(); i++) {
			WoSVO wo = (WoSVO) findByPK((WoSVO) woList.get(i));
			// Because && binds tighter than ||, a non-empty flag admits any existing work order.
			// Without a flag, a work order needs RUN_STS W and no batId, so with a null flag,
			// RUN_STS "W" and batId 7, it is skipped. Unknown work order numbers are dropped
			// silently.
			if (wo != null && (flag != null && flag.length() > 0 || "W".equals(wo.getRunSts()) && wo.getBatId() == null)) {
				result.add(wo);
			}
		}
		return result;
	}

	/** 列出的工单中可以组成批次的（见findBatByPK(List, String)） */
	public List findBatByPK(List woList) throws AppException, SysException {
		return findBatByPK(woList, null);
	}

	/** 与工单woNbr相关的工单：同一订单的其他工单，及以它为主工单的工单 */
	public List findRelatedWos(String woNbr) throws AppException, SysException {
		// woNbr is bound three times: to exclude the work order itself, to find its children, and
		// to look up its own order. A child that belongs to another order still appears through
		// MAIN_WO_NBR.
		return GenericDAO.query("SELECT * FROM " + WO + " W WHERE W.WO_NBR<>? AND (W.MAIN_WO_NBR=? OR W.SO_NBR=(SELECT SO_NBR FROM "
				+ WO + " WHERE WO_NBR=?)) ORDER BY W.WO_NBR", new Object[] { woNbr, woNbr, woNbr }, WoSVO.class);
	}

	/** 员工（staffId）在工区（workAreaId，未给时不限）待处理的工单 */
	public List getStaffWoTask(StaffWorkAreaSVO staffWorkArea) throws AppException, SysException {
		List params = new ArrayList();
		params.add(staffWorkArea.getStaffId());
		String sql = "SELECT * FROM " + WO + " WHERE WO_STAFF_ID=? AND RUN_STS='W'";
		if (staffWorkArea.getWorkAreaId() != null && staffWorkArea.getWorkAreaId().length() > 0) {
			sql += " AND WORK_AREA_ID=?";
			// workAreaId must parse as a long, such as "15"; non-numeric text throws
			// NumberFormatException before the query runs.
			params.add(Long.valueOf(staffWorkArea.getWorkAreaId()));
		}
		return GenericDAO.query(sql + " ORDER BY WO_NBR", params.toArray(), WoSVO.class);
	}

	/** 工单（woNbr）及其所属故障单的故障信息（gh的TB_GH_SO_FAULT，名称取自sg的故障目录）；工单不存在时抛AppException */
	public WoMVO queryWoFaultByWoNbr(WoSVO svo) throws AppException, SysException {
		// Left joins keep the work order row even without a fault record, and the fault columns
		// then come back null. Several TB_GH_SO_FAULT rows for one SO_NBR give several result
		// rows, and only the first is returned.
		java.util.List list = GenericDAO.query("SELECT W.*, F.ACC_NBR, F.CUST_NAME, F.CONTACT_TEL, T.FAULT_TYPE_NAME, P.FAULT_PHENOM_NAME, "
				+ "L.FAULT_LEVEL_NAME, F.FAULT_DESC FROM TB_SP_WO W LEFT JOIN TB_GH_SO_FAULT F ON F.SO_NBR=W.SO_NBR "
				+ "LEFT JOIN TB_SG_FAULTTYPE T ON T.FAULT_TYPE_ID=F.FAULT_TYPE_ID LEFT JOIN TB_SG_FAULTPHENOM P ON P.FAULT_PHENOM_ID=F.FAULT_PHENOM_ID "
				+ "LEFT JOIN TB_SG_FAULTLEVEL L ON L.FAULT_LEVEL_ID=F.FAULT_LEVEL_ID WHERE W.WO_NBR=?", new Object[] { svo.getWoNbr() }, WoMVO.class);
		if (list.isEmpty()) {
			throw new AppException("", "工单" + svo.getWoNbr() + "不存在");
		}
		return (WoMVO) list.get(0);
	}

	/** 工单能否变更资源：待处理（RUN_STS为W）的工单可以，其余不可以；工单不存在时抛AppException */
	public boolean isCanResChange(String woId) throws AppException, SysException {
		WoSVO key = new WoSVO();
		key.setWoNbr(woId);
		WoSVO wo = (WoSVO) findByPK(key);
		if (wo == null) {
			throw new AppException("", "工单" + woId + "不存在");
		}
		// Any other status, including null, gives false.
		return "W".equals(wo.getRunSts());
	}

	/** 工单（WoSVO的woNbr）的协同工单 */
	public List getCollaborationInfo(WoSVO wo) throws AppException, SysException {
		// Same result as findWoCollaboration: the children whose MAIN_WO_NBR names this work
		// order.
		return findWoCollaboration(wo);
	}

	/** 订单（WoSVO的soNbr）的全部工单 */
	public List findWoListBySoNbr(WoSVO wo) throws AppException, SysException {
		return GenericDAO.query("SELECT * FROM " + WO + " WHERE SO_NBR=? ORDER BY WO_NBR", new Object[] { wo.getSoNbr() }, WoSVO.class);
	}

	/** 工单（WoHandleSVO的woNbr）的处理记录：处理时间、说明及处理部门（工单所在工区），按时间 */
	public List getWoHandleInfo(WoHandleSVO svo) throws AppException, SysException {
		// The inner join leaves out handling records whose work order is no longer in TB_SP_WO.
		return GenericDAO.query("SELECT H.*, W.WORK_AREA_ID FROM TB_SP_WO_HANDLE H JOIN " + WO + " W ON W.WO_NBR=H.WO_NBR WHERE H.WO_NBR=?"
				+ " ORDER BY H.HANDLE_DATE, H.WO_HANDLE_ID", new Object[] { svo.getWoNbr() }, WoHandleSVO.class);
	}
}
