/*
 * Reads work orders, and fault work orders joined to their base work order, and moves fault orders
 * between fix states. Filtering is shared: where builds AND-joined, alias-prefixed conditions from
 * an AdvQueryMVO; faultSql puts a fixed fault-type or fix-status condition in front of them;
 * faultPage returns one page of that result under the key "pagView". The fix-state changes all go
 * through changeFixSts, a conditional update that throws when the order is not in the expected
 * state. bideConfirm and bideFixCancel then set or clear the handler on TB_SP_WO. The file also
 * lists and updates national key orders in TB_TM_GJ_WO and pages messages in TB_NM_MSG.
 */
package com.talrivex.tm.component.domain;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.talrivex.nm.vo.MsgMVO;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.tm.vo.AdvQueryMVO;
import com.talrivex.tm.vo.FaultWoMVO;
import com.talrivex.tm.vo.GjWoMVO;
import com.talrivex.tm.vo.GjWoSVO;
import com.talrivex.tm.vo.WoHandleCustomSVO;
import com.talrivex.tm.vo.WoSVO;

/**
 * 工单查询：工单、故障（报修、申告、缺陷）工单的延期和抢单、国家重点工单、工单消息
 */
public class WoQueryDOM {
	/**
	 * Each fault row carries SO_NBR, WO_STAFF_ID and LOCAL_NET_ID from its base work order.
	 * Because this is an inner join, fault rows without a matching TB_SP_WO row are left out.
	 */
	private static final String FAULT = "SELECT F.*, W.SO_NBR, W.WO_STAFF_ID, W.LOCAL_NET_ID FROM TB_TM_FAULT_WO F JOIN TB_SP_WO W ON W.WO_NBR=F.WO_NBR";

	/** 处理页签的工单：工单状态为页签的woState */
	public List query(WoHandleCustomSVO svo) throws AppException, SysException {
		return GenericDAO.query("SELECT * FROM TB_SP_WO WHERE WO_STATE=? ORDER BY WO_NBR", new Object[] { svo.getWoState() }, WoSVO.class);
	}

	/** 高级查询：按订单号、本地网、处理人筛选工单，分页 */
	public PagView query(AdvQueryMVO mvo, PagInfo pagInfo) throws AppException, SysException {
		List params = new ArrayList();
		// The alias is empty here because the query reads TB_SP_WO alone, with no join.
		String where = where(mvo, "", params);
		return GenericDAO.queryPage("SELECT * FROM TB_SP_WO" + (where.length() == 0 ? "" : " WHERE " + where) + " ORDER BY WO_NBR",
				params.toArray(), WoSVO.class, pagInfo);
	}

	/** 查询页：第一页pagView */
	public Map init(AdvQueryMVO mvo, PagInfo pagInfo) throws AppException, SysException {
		Map map = new HashMap();
		map.put("pagView", query(mvo, pagInfo));
		return map;
	}

	/**
	 * Returns "" when mvo is null or sets no filter, and callers then omit WHERE or AND. An empty
	 * soNbr counts as unset. localNetId and staffId are bound as strings. Example: soNbr "S1",
	 * staffId 7 and alias "W." give "W.SO_NBR=? AND W.WO_STAFF_ID=?" with params ["S1", "7"].
	 */
	private static String where(AdvQueryMVO mvo, String alias, List params) {
		StringBuffer where = new StringBuffer();
		if (mvo == null) {
			return "";
		}
		if (mvo.getSoNbr() != null && mvo.getSoNbr().length() > 0) {
			where.append(alias).append("SO_NBR=?");
			params.add(mvo.getSoNbr());
		}
		if (mvo.getLocalNetId() != null) {
			where.append(where.length() == 0 ? "" : " AND ").append(alias).append("LOCAL_NET_ID=?");
			params.add(String.valueOf(mvo.getLocalNetId()));
		}
		if (mvo.getStaffId() != null) {
			where.append(where.length() == 0 ? "" : " AND ").append(alias).append("WO_STAFF_ID=?");
			params.add(String.valueOf(mvo.getStaffId()));
		}
		return where.toString();
	}

	/** 报修和申告工单，不分页 */
	public List find(AdvQueryMVO mvo) throws AppException, SysException {
		List params = new ArrayList();
		return GenericDAO.query(faultSql(mvo, "F.FAULT_TYPE IN ('R','C')", params), params.toArray(), FaultWoMVO.class);
	}

	/**
	 * cond always comes first, so the user filters join with AND and never need their own WHERE.
	 */
	private static String faultSql(AdvQueryMVO mvo, String cond, List params) {
		String where = where(mvo, "W.", params);
		return FAULT + " WHERE " + cond + (where.length() == 0 ? "" : " AND " + where) + " ORDER BY F.WO_NBR";
	}

	private static Map faultPage(AdvQueryMVO mvo, PagInfo pagInfo, String cond) throws SysException {
		List params = new ArrayList();
		Map map = new HashMap();
		map.put("pagView", GenericDAO.queryPage(faultSql(mvo, cond, params), params.toArray(), FaultWoMVO.class, pagInfo));
		return map;
	}

	/** 缺陷工单（未挂起），一页 */
	public Map queryFix(AdvQueryMVO mvo, PagInfo pagInfo) throws AppException, SysException {
		// FIX_STS 'S' marks a delayed (suspended) order; queryFix and queryRepair leave these out,
		// and initDelayFix selects only them.
		return faultPage(mvo, pagInfo, "F.FAULT_TYPE='D' AND F.FIX_STS<>'S'");
	}

	/** 报修工单（未挂起），一页 */
	public Map queryRepair(AdvQueryMVO mvo, PagInfo pagInfo) throws AppException, SysException {
		return faultPage(mvo, pagInfo, "F.FAULT_TYPE='R' AND F.FIX_STS<>'S'");
	}

	/** 延期（挂起）的故障工单，一页 */
	public Map initDelayFix(AdvQueryMVO mvo, PagInfo pagInfo) throws AppException, SysException {
		return faultPage(mvo, pagInfo, "F.FIX_STS='S'");
	}

	/** 待抢单的故障工单，一页 */
	public Map bideFixQuery(AdvQueryMVO mvo, PagInfo pagInfo) throws AppException, SysException {
		// Bidding states used here: 'B' means waiting for a bid and 'A' means taken; bideConfirm
		// and bideFixCancel move orders between them.
		return faultPage(mvo, pagInfo, "F.FIX_STS='B'");
	}

	/** 取消延期：挂起的故障工单恢复正常 */
	public void delayFixCancel(String woId) throws AppException, SysException {
		changeFixSts(woId, "S", "N", null, "不是延期的故障工单");
	}

	/** 抢单：待抢单的工单由wo的处理人woStaffId抢到，并成为工单的处理人 */
	public void bideConfirm(WoSVO wo) throws AppException, SysException {
		// The staff check comes before any update, so a bid with no employee changes nothing.
		if (wo.getWoStaffId() == null || wo.getWoStaffId().length() == 0) {
			throw new AppException("", "抢单时没有员工！");
		}
		// The fault state is switched first; if the order is not waiting for a bid, changeFixSts
		// throws and the handler on TB_SP_WO is left as it was.
		changeFixSts(wo.getWoNbr(), "B", "A", wo.getWoStaffId(), "不是待抢单的工单");
		GenericDAO.execute("UPDATE TB_SP_WO SET WO_STAFF_ID=? WHERE WO_NBR=?", new Object[] { wo.getWoStaffId(), wo.getWoNbr() });
	}

	/** 取消抢单：已抢到的工单回到待抢单 */
	public void bideFixCancel(String woId) throws AppException, SysException {
		changeFixSts(woId, "A", "B", null, "不是已抢单的工单");
		// Runs only after the A to B change succeeded, and clears the handler that bideConfirm
		// set.
		GenericDAO.execute("UPDATE TB_SP_WO SET WO_STAFF_ID=NULL WHERE WO_NBR=?", new Object[] { woId });
	}

	/**
	 * Works as a compare-and-set: the row is updated only while FIX_STS equals from, and zero
	 * affected rows raises error for woNbr. BIDE_STAFF_ID is always overwritten, so a null
	 * bideStaffId clears it. Example: delayFixCancel on an order already at 'N' matches no row and
	 * throws.
	 */
	private static void changeFixSts(String woNbr, String from, String to, String bideStaffId, String error) throws AppException, SysException {
		if (GenericDAO.execute("UPDATE TB_TM_FAULT_WO SET FIX_STS=?, BIDE_STAFF_ID=? WHERE WO_NBR=? AND FIX_STS=?",
				new Object[] { to, bideStaffId, woNbr, from }) == 0) {
			throw new AppException("", "工单" + woNbr + error + "！");
		}
	}

	/** 待修的报修工单转派：给wo的处理人woStaffId（及工区workAreaId） */
	public void waitRepairTransferTo(WoSVO wo) throws AppException, SysException {
		// Only a repair ('R') fault order at fix state 'N' may be transferred; anything else is
		// rejected before TB_SP_WO is touched.
		if (GenericDAO.queryValue("SELECT WO_NBR FROM TB_TM_FAULT_WO WHERE WO_NBR=? AND FAULT_TYPE='R' AND FIX_STS='N'", new Object[] { wo.getWoNbr() }) == null) {
			throw new AppException("", "工单" + wo.getWoNbr() + "不是待修的报修工单！");
		}
		// COALESCE keeps the current work area when wo.workAreaId is null, but WO_STAFF_ID is
		// always written, so a null staff id clears the handler.
		GenericDAO.execute("UPDATE TB_SP_WO SET WO_STAFF_ID=?, WORK_AREA_ID=COALESCE(?, WORK_AREA_ID) WHERE WO_NBR=?",
				new Object[] { wo.getWoStaffId(), wo.getWorkAreaId(), wo.getWoNbr() });
	}

	/** 与订单mvo.soNbr的故障工单同一标准地址的故障工单 */
	public List getWoListBySoNbr(AdvQueryMVO mvo) throws AppException, SysException {
		// The subquery collects the standard addresses of every fault order under this order, so
		// the result also contains that order's own fault orders.
		return GenericDAO.query(FAULT + " WHERE F.STD_ADDR_ID IN (SELECT F2.STD_ADDR_ID FROM TB_TM_FAULT_WO F2 JOIN TB_SP_WO W2 ON W2.WO_NBR=F2.WO_NBR"
				+ " WHERE W2.SO_NBR=?) ORDER BY F.WO_NBR", new Object[] { mvo.getSoNbr() }, FaultWoMVO.class);
	}

	/** 本地网的工单，去掉excluded中的（工单号或WoSVO） */
	public List getWoListByLocalNet(AdvQueryMVO mvo, List excluded) throws AppException, SysException {
		// A null localNetId binds SQL NULL, and LOCAL_NET_ID=NULL matches no row, so the result is
		// then empty.
		List list = GenericDAO.query("SELECT * FROM TB_SP_WO WHERE LOCAL_NET_ID=? ORDER BY WO_NBR",
				new Object[] { mvo.getLocalNetId() == null ? null : String.valueOf(mvo.getLocalNetId()) }, WoSVO.class);
		List out = new ArrayList();
		List skip = new ArrayList();
		// Excluded items are reduced to work-order numbers; non-WoSVO items go through
		// String.valueOf, and a null excluded list skips nothing.
		for (int i = 0; excluded != null && i < excluded.size(); i++) {
			Object item = excluded.get(i);
			skip.add(item instanceof WoSVO ? ((WoSVO) item).getWoNbr() : String.valueOf(item));
		}
		for (int i = 0; i < list.size(); i++) {
			if (!skip.contains(((WoSVO) list.get(i)).getWoNbr())) {
				out.add(list.get(i));
			}
		}
		return out;
	}

	/** 国家重点工单，可按状态gjSts、订单号soNbr筛选 */
	public List initGJWo(GjWoMVO mvo) throws AppException, SysException {
		StringBuffer sql = new StringBuffer("SELECT G.*, W.SO_NBR, W.WO_STAFF_ID FROM TB_TM_GJ_WO G JOIN TB_SP_WO W ON W.WO_NBR=G.WO_NBR WHERE 1=1");
		List params = new ArrayList();
		// Unlike where, these filters skip only null values, so an empty gjSts or soNbr still
		// filters on the empty string.
		if (mvo != null && mvo.getGjSts() != null) {
			sql.append(" AND G.GJ_STS=?");
			params.add(mvo.getGjSts());
		}
		if (mvo != null && mvo.getSoNbr() != null) {
			sql.append(" AND W.SO_NBR=?");
			params.add(mvo.getSoNbr());
		}
		return GenericDAO.query(sql.append(" ORDER BY G.WO_NBR").toString(), params.toArray(), GjWoMVO.class);
	}

	/** 修改国家重点工单的状态 */
	public void updateSTS(GjWoSVO svo) throws AppException, SysException {
		// MOD_DATE is stamped with the current time on every status change; zero affected rows
		// means the number has no row in TB_TM_GJ_WO.
		if (GenericDAO.execute("UPDATE TB_TM_GJ_WO SET GJ_STS=?, MOD_DATE=? WHERE WO_NBR=?",
				new Object[] { svo.getGjSts(), new Timestamp(System.currentTimeMillis()), svo.getWoNbr() }) == 0) {
			throw new AppException("", "工单" + svo.getWoNbr() + "不是国家重点工单！");
		}
	}

	/** 与样例相符的工单消息，一页：pagView */
	public Map queryMsg(MsgMVO mvo, PagInfo pagInfo) throws AppException, SysException {
		List params = new ArrayList();
		String where = GenericDAO.exampleAnd(mvo, "TB_NM_MSG", params);
		Map map = new HashMap();
		map.put("pagView", GenericDAO.queryPage("SELECT * FROM TB_NM_MSG" + (where.length() == 0 ? "" : " WHERE " + where) + " ORDER BY MSG_ID",
				params.toArray(), MsgMVO.class, pagInfo));
		return map;
	}
}
