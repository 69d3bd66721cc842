/*
 * Manages work order designs per order and step, together with their detail rows in
 * TB_TM_WO_DESIGN_DETAIL, which go through a GenericDAO keyed on detailId. Methods that take a
 * work order first reload it with findWo(), which throws when it is missing, and then use its
 * SO_NBR and STEP_ID. That STEP_ID is matched as a step code in TB_SP_STEP, as an activity id in
 * WF_ACTIVITY, and as FROM_ACTIVITY_ID in WF_TRANSITION when no dfAttr is given. checkRouter
 * reuses findStepDesignByWo for each listed work order.
 */
package com.talrivex.tm.component.domain;

import java.util.ArrayList;
import java.util.List;

import com.talrivex.pm.vo.ResServSVO;
import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sp.vo.SoSVO;
import com.talrivex.sp.vo.StepSVO;
import com.talrivex.tm.vo.WoDesignDetailMVO;
import com.talrivex.tm.vo.WoDesignSVO;
import com.talrivex.tm.vo.WoSVO;
import com.talrivex.wm.vo.WfActivitySVO;
import com.talrivex.wm.vo.WfTransitionSVO;

/**
 * 工单设计：订单各环节的设计及其明细，路由校验，环节、资源服务和可自由流转的活动
 */
public class WoDesignDOM {
	private static final String DETAIL = "TB_TM_WO_DESIGN_DETAIL";

	private GenericDAO detailDao = new GenericDAO(DETAIL, WoDesignDetailMVO.class, new String[] { "detailId" });

	/**
	 * Shared lookup, so a caller given an unknown work order number gets AppException instead of
	 * null.
	 */
	private WoSVO findWo(String woNbr) throws AppException, SysException {
		List list = GenericDAO.query("SELECT * FROM TB_SP_WO WHERE WO_NBR=?", new Object[] { woNbr }, WoSVO.class);
		if (list.isEmpty()) {
			throw new AppException("", "工单" + woNbr + "不存在！");
		}
		return (WoSVO) list.get(0);
	}

	/** 工单所在订单、环节的有效设计 */
	public List findStepDesignByWo(WoSVO woSvo) throws AppException, SysException {
		WoSVO wo = findWo(woSvo.getWoNbr());
		// Only designs with STATE '1' count, so a work order whose designs are all inactive is
		// reported as missing by checkRouter.
		return GenericDAO.query("SELECT * FROM TB_TM_WO_DESIGN WHERE SO_NBR=? AND STEP_ID=? AND STATE='1' ORDER BY WO_DESIGN_ID",
				new Object[] { wo.getSoNbr(), wo.getStepId() }, WoDesignSVO.class);
	}

	/** 订单的有效设计 */
	public List findWoDesign(SoSVO soSvo) throws AppException, SysException {
		return GenericDAO.query("SELECT * FROM TB_TM_WO_DESIGN WHERE SO_NBR=? AND STATE='1' ORDER BY WO_DESIGN_ID",
				new Object[] { soSvo.getSoNbr() }, WoDesignSVO.class);
	}

	/** 与样例相符的设计明细 */
	public List findWoDesignDetail(WoDesignDetailMVO mvo) throws AppException, SysException {
		return detailDao.findByVO(mvo);
	}

	/** 设计的明细 */
	public List findWoDesignDetail(WoDesignSVO svo) throws AppException, SysException {
		WoDesignDetailMVO cond = new WoDesignDetailMVO();
		cond.setWoDesignId(svo.getWoDesignId());
		return detailDao.findByVO(cond);
	}

	/** 新增设计明细：须属于一个已有的设计 */
	public void woDesignAdd(WoDesignDetailMVO mvo) throws AppException, SysException {
		// The parent design is checked without regard to its STATE, so a detail can be attached to
		// an inactive design.
		if (GenericDAO.queryValue("SELECT WO_DESIGN_ID FROM TB_TM_WO_DESIGN WHERE WO_DESIGN_ID=?", new Object[] { mvo.getWoDesignId() }) == null) {
			throw new AppException("", "工单设计" + mvo.getWoDesignId() + "不存在！");
		}
		// The id comes from SEQ_TM_WO_DESIGN_DETAIL and overwrites any detailId the caller set.
		mvo.setDetailId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_TM_WO_DESIGN_DETAIL")));
		detailDao.add(mvo);
	}

	public void woDesignAddBat(List list) throws AppException, SysException {
		// Each entry is validated and inserted in turn, so a missing parent design stops the loop
		// after the earlier entries are added.
		for (int i = 0; i < list.size(); i++) {
			woDesignAdd((WoDesignDetailMVO) list.get(i));
		}
	}

	public WoDesignDetailMVO findWoDesignDetailByPK(WoDesignDetailMVO mvo) throws AppException, SysException {
		return (WoDesignDetailMVO) detailDao.findByPK(mvo);
	}

	public void woDesignDetailMod(WoDesignDetailMVO mvo) throws AppException, SysException {
		// A zero update count is taken to mean the detail does not exist.
		if (detailDao.update(mvo) == 0) {
			throw new AppException("", "工单设计明细" + mvo.getDetailId() + "不存在！");
		}
	}

	/** 删除列表中的设计明细；有一个不存在时抛AppException */
	public void delBat(List list) throws AppException, SysException {
		for (int i = 0; i < list.size(); i++) {
			WoDesignDetailMVO mvo = (WoDesignDetailMVO) list.get(i);
			// Deletions earlier in the list are already done when the exception is thrown.
			if (detailDao.delete(mvo) == 0) {
				throw new AppException("", "工单设计明细" + mvo.getDetailId() + "不存在！");
			}
		}
	}

	/**
	 * 流程metPrcId中从活动dfAttr出发的连接线（分支）；dfAttr为空时从订单soNbr待处理工单所在的活动出发
	 */
	public List findRouterBranch(String metPrcId, String soNbr, String dfAttr) throws AppException, SysException {
		String from = dfAttr;
		if (from == null || from.length() == 0) {
			// With no dfAttr, a pending (RUN_STS W) work order of the order supplies the step. If
			// none is pending, from stays null, FROM_ACTIVITY_ID=NULL matches nothing, and no
			// transitions are returned.
			from = (String) GenericDAO.queryValue("SELECT STEP_ID FROM TB_SP_WO WHERE SO_NBR=? AND RUN_STS='W' ORDER BY WO_NBR",
					new Object[] { soNbr });
		}
		return GenericDAO.query("SELECT * FROM WF_TRANSITION WHERE PROC_ID=? AND FROM_ACTIVITY_ID=? ORDER BY TRANSITION_ID",
				new Object[] { metPrcId, from }, WfTransitionSVO.class);
	}

	/** 路由校验：列表中每个工单所在订单、环节都须有有效的设计；返回校验结果 */
	public String checkRouter(List woList) throws AppException, SysException {
		List missing = new ArrayList();
		for (int i = 0; i < woList.size(); i++) {
			WoSVO wo = (WoSVO) woList.get(i);
			if (findStepDesignByWo(wo).isEmpty()) {
				missing.add(wo.getWoNbr());
			}
		}
		// For example, if W1 and W3 lack designs, List.toString makes the text read 工单[W1,
		// W3]没有设计，校验不通过.
		return missing.isEmpty() ? "校验通过" : "工单" + missing + "没有设计，校验不通过";
	}

	/** 工单所在的编排环节（环节编码为工单的STEP_ID），没有时为null */
	public StepSVO getStepByWoNbr(String woNbr) throws AppException, SysException {
		// findWo throws for an unknown work order, and a step code with several TB_SP_STEP rows
		// returns the one with the lowest STEP_ID.
		List list = GenericDAO.query("SELECT * FROM TB_SP_STEP WHERE STEP_CODE=? ORDER BY STEP_ID", new Object[] { findWo(woNbr).getStepId() },
				StepSVO.class);
		return list.isEmpty() ? null : (StepSVO) list.get(0);
	}

	/** 工单所在环节对应的有效资源服务 */
	public List getResServLvBean(String woNbr) throws AppException, SysException {
		// The join runs from step code to step, from step to its active links in
		// TB_SP_STEP_RES_SERV, and from those links to the resource services; the state of the
		// service itself is not filtered.
		return GenericDAO.query("SELECT S.* FROM TB_PM_RES_SERV S, TB_SP_STEP_RES_SERV L, TB_SP_STEP P WHERE P.STEP_CODE=? AND L.STEP_ID=P.STEP_ID"
				+ " AND L.STATE='1' AND S.RES_SERV_ID=L.RES_SERV_ID ORDER BY S.RES_SERV_ID", new Object[] { findWo(woNbr).getStepId() }, ResServSVO.class);
	}

	/** 工单可自由流转到的活动：其流程中除所在活动外的活动 */
	public List findFreeFlowObj(WoSVO woSvo) throws AppException, SysException {
		WoSVO wo = findWo(woSvo.getWoNbr());
		// The subquery finds the process of the current activity. If STEP_ID names no activity,
		// PROC_ID is compared with NULL and no activities come back.
		return GenericDAO.query("SELECT A.* FROM WF_ACTIVITY A WHERE A.PROC_ID=(SELECT PROC_ID FROM WF_ACTIVITY WHERE ACTIVITY_ID=?) AND A.ACTIVITY_ID<>?"
				+ " ORDER BY A.ACTIVITY_ID", new Object[] { wo.getStepId(), wo.getStepId() }, WfActivitySVO.class);
	}
}
