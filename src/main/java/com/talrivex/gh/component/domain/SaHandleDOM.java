/*
 * Manages fault orders during handling. It links orders under a main order through MAIN_SO_NBR,
 * saves handling details, records the confirmation that closes an order, and works out step time
 * limits. Order lookups go through FaultApplyDOM.findSo, and the list queries reuse
 * FaultApplyDOM.SO_SELECT together with its where builder, which fills params while it writes the
 * clause. Closing an order runs in a fixed order: it builds a SoFaultExtMVO, stores it through the
 * instance dao, then finishes the waiting work orders and marks the order complete using one
 * shared timestamp.
 */
package com.talrivex.gh.component.domain;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.talrivex.gh.vo.SoFaultExtMVO;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.DateUtil;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.component.domain.ActionLogDOM;
import com.talrivex.sp.vo.SoMVO;
import com.talrivex.tm.vo.WoDesignDetailMVO;

/**
 * 故障单处理：关联故障单（关联单的MAIN_SO_NBR指向主单）、保存处理信息、证实回单、环节时限、工单设计明细
 */
public class SaHandleDOM {
	/**
	 * Keyed on the pair soNbr and soSeq. It is only written by successReturn(SoFaultExtMVO), so
	 * each order can hold several confirmation rows that differ by sequence.
	 */
	private GenericDAO dao = new GenericDAO("TB_GH_SO_FAULT_EXT", SoFaultExtMVO.class, new String[] { "soNbr", "soSeq" });

	/** 记录故障单的证实结果（证实方式、是否修复、满意度） */
	public void successReturn(SoFaultExtMVO mvo) throws AppException, SysException {
		// Any confirmDate the caller set is replaced with the database time before insert.
		mvo.setConfirmDate(DateUtil.getDBDate());
		dao.add(mvo);
	}

	/** 把mvo.relateSoNbrs列出的故障单关联到主单mvo.soNbr */
	public void relate(SoMVO mvo) throws AppException, SysException {
		SoMVO main = FaultApplyDOM.findSo(mvo.getSoNbr());
		// An order that already points at a main order is refused as a main itself, so a link
		// never starts from an already-linked order.
		if (main.getMainSoNbr() != null) {
			throw new AppException("", "故障单" + main.getSoNbr() + "已关联到" + main.getMainSoNbr() + "，不能作主单");
		}
		List relates = mvo.getRelateSoNbrs();
		if (relates == null || relates.isEmpty()) {
			throw new AppException("", "请选择要关联的故障单");
		}
		// Numbers are resolved and updated one at a time. A self-reference found midway throws
		// after the earlier numbers in the list have already been updated in this loop.
		for (int i = 0; i < relates.size(); i++) {
			SoMVO so = FaultApplyDOM.findSo((String) relates.get(i));
			if (so.getSoNbr().equals(main.getSoNbr())) {
				throw new AppException("", "故障单不能关联到自身");
			}
			// The update overwrites any existing MAIN_SO_NBR, so an order linked to another main
			// is moved to this one.
			GenericDAO.execute("UPDATE TB_GH_SO_FAULT SET MAIN_SO_NBR=? WHERE SO_NBR=?", new Object[] { main.getSoNbr(), so.getSoNbr() });
		}
	}

	/** 取消关联：主单mvo.soNbr与mvo.relateSoNbrs列出的故障单（未列出时为其全部关联单） */
	public void cancelRelate(SoMVO mvo) throws AppException, SysException {
		List relates = mvo.getRelateSoNbrs();
		if (relates == null || relates.isEmpty()) {
			// With no list given, every order pointing at this main is unlinked in one statement.
			GenericDAO.execute("UPDATE TB_GH_SO_FAULT SET MAIN_SO_NBR=NULL WHERE MAIN_SO_NBR=?", new Object[] { mvo.getSoNbr() });
			return;
		}
		for (int i = 0; i < relates.size(); i++) {
			// The MAIN_SO_NBR condition leaves a listed order untouched if it belongs to a
			// different main.
			GenericDAO.execute("UPDATE TB_GH_SO_FAULT SET MAIN_SO_NBR=NULL WHERE SO_NBR=? AND MAIN_SO_NBR=?", new Object[] { relates.get(i), mvo.getSoNbr() });
		}
	}

	/** 关联到主单mvo.soNbr的故障单 */
	public List queryRelateSo(SoMVO mvo) throws AppException, SysException {
		return GenericDAO.query(FaultApplyDOM.SO_SELECT + " WHERE F.MAIN_SO_NBR=? ORDER BY S.SO_NBR", new Object[] { mvo.getSoNbr() }, SoMVO.class);
	}

	/** 按条件（如主单mainSoNbr、故障号码）列出已关联的故障单 */
	public List relateSoQuery(SoMVO mvo) throws AppException, SysException {
		// FaultApplyDOM.where adds one value to params for each placeholder it writes, so the list
		// must exist before the SQL text is built and is passed as an array afterwards.
		List params = new ArrayList();
		return GenericDAO.query(FaultApplyDOM.SO_SELECT + FaultApplyDOM.where(mvo, params) + " AND F.MAIN_SO_NBR IS NOT NULL ORDER BY F.MAIN_SO_NBR, S.SO_NBR",
				params.toArray(), SoMVO.class);
	}

	/** 批量关联的候选：条件下未竣工、未关联的故障单 */
	public List batQuery(SoMVO mvo) throws AppException, SysException {
		List params = new ArrayList();
		// The two state values are concatenated into the SQL from FaultApplyDOM constants rather
		// than bound as parameters.
		return GenericDAO.query(FaultApplyDOM.SO_SELECT + FaultApplyDOM.where(mvo, params) + " AND F.MAIN_SO_NBR IS NULL AND S.SO_STATE IN ('"
				+ FaultApplyDOM.SO_ACCEPTED + "','" + FaultApplyDOM.SO_RUNNING + "') ORDER BY S.SO_NBR", params.toArray(), SoMVO.class);
	}

	/** 可关联到主单mvo.soNbr的故障单：同一故障号码上未竣工、未关联的其他故障单 */
	public List selectQuery(SoMVO mvo) throws AppException, SysException {
		SoMVO main = FaultApplyDOM.findSo(mvo.getSoNbr());
		// Candidates share the main order's ACC_NBR, exclude the main itself, and must be unlinked
		// and still accepted or running.
		return GenericDAO.query(FaultApplyDOM.SO_SELECT + " WHERE F.ACC_NBR=? AND S.SO_NBR<>? AND F.MAIN_SO_NBR IS NULL AND S.SO_STATE IN ('"
				+ FaultApplyDOM.SO_ACCEPTED + "','" + FaultApplyDOM.SO_RUNNING + "') ORDER BY S.SO_NBR", new Object[] { main.getAccNbr(), main.getSoNbr() }, SoMVO.class);
	}

	/**
	 * 保存处理信息：map中SO_NBR的故障单记下FAULT_REASON_ID、PREHANDLE_WAY_ID、HANDLE_DESC，已受理的单转为处理中；
	 * 操作日志按serlvo记下
	 */
	public void save(Map map, ActionLogSVO serlvo) throws AppException, SysException {
		SoMVO so = FaultApplyDOM.findSo((String) map.get("SO_NBR"));
		GenericDAO.execute("UPDATE TB_GH_SO_FAULT SET FAULT_REASON_ID=?, PREHANDLE_WAY_ID=?, HANDLE_DESC=? WHERE SO_NBR=?",
				new Object[] { map.get("FAULT_REASON_ID"), map.get("PREHANDLE_WAY_ID"), map.get("HANDLE_DESC"), so.getSoNbr() });
		// Only an accepted order moves to running; in any other state the handling fields are
		// still updated but the state is kept.
		if (FaultApplyDOM.SO_ACCEPTED.equals(so.getSoState())) {
			GenericDAO.execute("UPDATE TB_SP_SO SET SO_STATE=? WHERE SO_NBR=?", new Object[] { FaultApplyDOM.SO_RUNNING, so.getSoNbr() });
		}
		new ActionLogDOM().addActionLog(serlvo, "SA_HANDLE", "SO", so.getSoNbr());
	}

	/**
	 * 处理完成回单：map中SO_NBR的故障单记下证实结果（CONFIRM_STYLE、CONFIRM_RESULT、CUSTOMER_SATISFACTION），
	 * 待处理的工单回单，订单竣工
	 */
	public void successReturn(Map map) throws AppException, SysException {
		SoMVO so = FaultApplyDOM.findSo((String) map.get("SO_NBR"));
		// Completed or archived orders are rejected before anything is written.
		if (FaultApplyDOM.SO_COMPLETE.equals(so.getSoState()) || FaultApplyDOM.SO_ARCHIVED.equals(so.getSoState())) {
			throw new AppException("", "故障单" + so.getSoNbr() + "已竣工");
		}
		SoFaultExtMVO ext = new SoFaultExtMVO();
		ext.setSoNbr(so.getSoNbr());
		// The sequence is the existing row count plus one, stored as text. For example, with two
		// earlier confirmations the new soSeq is "3".
		ext.setSoSeq(String.valueOf(((Number) GenericDAO.queryValue("SELECT COUNT(*) FROM TB_GH_SO_FAULT_EXT WHERE SO_NBR=?",
				new Object[] { so.getSoNbr() })).intValue() + 1));
		ext.setLocalNetId(so.getRegionId());
		ext.setConfirmStyle((String) map.get("CONFIRM_STYLE"));
		ext.setConfirmResult((String) map.get("CONFIRM_RESULT"));
		ext.setCustomerSatisfaction((String) map.get("CUSTOMER_SATISFACTION"));
		// Goes through the overload, which stamps confirmDate and inserts the row.
		successReturn(ext);
		// One database time is read and used for both updates, so the work orders and the order
		// share the same finish date.
		Date now = DateUtil.getDBDate();
		// Only work orders still in RUN_STS 'W' are switched to 'C'; those in other states keep
		// theirs.
		GenericDAO.execute("UPDATE TB_SP_WO SET RUN_STS='C', FINISH_DATE=? WHERE SO_NBR=? AND RUN_STS='W'", new Object[] { now, so.getSoNbr() });
		GenericDAO.execute("UPDATE TB_SP_SO SET SO_STATE=?, FINISH_DATE=? WHERE SO_NBR=?", new Object[] { FaultApplyDOM.SO_COMPLETE, now, so.getSoNbr() });
	}

	/**
	 * 环节时限：conditionMap中STEP_ID环节对故障等级（FAULT_LEVEL_ID，或SO_NBR故障单的等级）的处理时限，
	 * 返回STEP_ID、TIME_LIMIT（小时，未配置时为null），给出SO_NBR时另有LIMIT_DATE（受理时间加时限）
	 */
	public Map queryTimeLimitByStep(Map conditionMap) throws AppException, SysException {
		Object stepId = conditionMap.get("STEP_ID");
		if (stepId == null) {
			throw new AppException("", "请指定环节");
		}
		Object levelId = conditionMap.get("FAULT_LEVEL_ID");
		// An explicit FAULT_LEVEL_ID wins; the order's own level is used only when none is given.
		SoMVO so = conditionMap.get("SO_NBR") == null ? null : FaultApplyDOM.findSo((String) conditionMap.get("SO_NBR"));
		if (levelId == null && so != null) {
			levelId = so.getFaultLevelId();
		}
		// 按故障等级配置的时限优先于适用于各等级的时限
		Object limit = GenericDAO.queryValue("SELECT TIME_LIMIT FROM TB_GH_STEP_TIME_LIMIT WHERE STEP_ID=? AND (FAULT_LEVEL_ID=? OR FAULT_LEVEL_ID IS NULL) "
				+ "ORDER BY FAULT_LEVEL_ID NULLS LAST", new Object[] { stepId, levelId });
		Map map = new HashMap();
		map.put("STEP_ID", stepId);
		// When levelId is null, FAULT_LEVEL_ID=? matches no row, so only the row that applies to
		// all levels can supply the limit.
		map.put("TIME_LIMIT", limit == null ? null : Integer.valueOf(((Number) limit).intValue()));
		if (so != null && limit != null && so.getCreateDate() != null) {
			// The limit is in hours. For example, an order created at 08:00 with a limit of 4 gets
			// 4 × 3600000 ms added, giving a LIMIT_DATE of 12:00.
			map.put("LIMIT_DATE", new Date(so.getCreateDate().getTime() + ((Number) limit).longValue() * 3600000L));
		}
		return map;
	}

	/** 工单（样例中的woNbr）的设计明细 */
	public List findWoDesignDetail(WoDesignDetailMVO mvo) throws AppException, SysException {
		List params = new ArrayList();
		String where = GenericDAO.exampleAnd(mvo, "TB_TM_WO_DESIGN_DETAIL", params);
		// An empty example gives no WHERE clause, so every design detail row is listed.
		return GenericDAO.query("SELECT * FROM TB_TM_WO_DESIGN_DETAIL" + (where.length() == 0 ? "" : " WHERE " + where) + " ORDER BY DETAIL_ID",
				params.toArray(), WoDesignDetailMVO.class);
	}
}
