/*
 * Counts, per interface registered under one peer system, the messages in the interface message
 * centre within a time range, and lists one interface's messages. It also records and pages the
 * numbers that have duplicate stop-service rows. The public query and show methods only pick the
 * system name and delegate to stat or details, which build parameterised SQL with
 * MonitorSql.between and return a ReportBeanList. billStopCheckOff writes the comparison results
 * that both queryBillStopCheckOff variants read back through the shared checkSql condition.
 */
package com.talrivex.bm.component.domain;

import java.util.ArrayList;
import java.util.List;

import com.talrivex.bm.vo.BillStopCheckSVO;
import com.talrivex.bm.vo.MonitorQueryMVO;
import com.talrivex.bm.vo.MonitorStatMVO;
import com.talrivex.im.vo.InterMsgCenterSVO;
import com.talrivex.pub.MaxId;
import com.talrivex.pub.ReportBeanList;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.pub.util.StringUtil;

/**
 * 接口监控：对端系统（TB_BM_EXT_INTER的SYS_NAME：CRM、BILL计费流程、RMS资源（SIMU到RMS）、NAS、BS计费到RMS）登记的每个接口，
 * 在时间段内经接口消息中心的消息数、成功数和失败数，明细为一个接口的消息；以及停机数据的防重复下拨比对
 */
public class InterMonitorDOM {

	public ReportBeanList queryCrmInterProd(MonitorQueryMVO mvo) throws AppException, SysException {
		return stat("CRM", mvo);
	}

	public ReportBeanList queryBILLFlowInterStatus(MonitorQueryMVO mvo) throws AppException, SysException {
		return stat("BILL", mvo);
	}

	public ReportBeanList queryRmsInterProd(MonitorQueryMVO mvo) throws AppException, SysException {
		return stat("RMS", mvo);
	}

	public ReportBeanList queryNasInterProd(MonitorQueryMVO mvo) throws AppException, SysException {
		return stat("NAS", mvo);
	}

	public ReportBeanList queryBsInterProd(MonitorQueryMVO mvo) throws AppException, SysException {
		return stat("BS", mvo);
	}

	public ReportBeanList showCRMInterDetails(MonitorQueryMVO mvo) throws AppException, SysException {
		return details("CRM", mvo);
	}

	public ReportBeanList showNASInterDetails(MonitorQueryMVO mvo) throws AppException, SysException {
		return details("NAS", mvo);
	}

	public ReportBeanList showBSInterDetails(MonitorQueryMVO mvo) throws AppException, SysException {
		return details("BS", mvo);
	}

	/**
	 * The time range goes into the LEFT JOIN's ON clause, not WHERE, so an active interface with
	 * no messages in range still yields a row. That row has TOTAL_COUNT 0 and both sums 0, because
	 * COUNT skips the null message ids and each CASE gives 0 for a missing flag.
	 */
	private ReportBeanList stat(String system, MonitorQueryMVO mvo) throws AppException, SysException {
		List params = new ArrayList();
		String range = MonitorSql.between("M.MSG_OPER_DATE", mvo.getStartTime(), mvo.getEndTime(), params);
		// The range placeholders sit in the ON clause, before SYS_NAME=?, so the range values must
		// be added to params first; with both times set the array is start, end, system.
		params.add(system);
		ReportBeanList result = new ReportBeanList();
		result.addAll(GenericDAO.query("SELECT I.INTER_CODE STAT_KEY, I.INTER_NAME STAT_NAME, COUNT(M.INTER_MSG_CENTER_ID) TOTAL_COUNT,"
				+ " SUM(CASE WHEN M.MSG_FLAG='1' THEN 1 ELSE 0 END) OK_COUNT, SUM(CASE WHEN M.MSG_FLAG='2' THEN 1 ELSE 0 END) FAIL_COUNT"
				+ " FROM TB_BM_EXT_INTER I LEFT JOIN TB_IM_INTER_MSG_CENTER M ON M.MSG_TYPE=I.INTER_CODE" + range
				+ " WHERE I.SYS_NAME=? AND I.STATE='1' GROUP BY I.INTER_CODE, I.INTER_NAME ORDER BY I.INTER_CODE",
				params.toArray(), MonitorStatMVO.class));
		return result;
	}

	/** 系统system的接口statKey在时间段内的消息；state为消息状态（MSG_FLAG），空为全部 */
	private ReportBeanList details(String system, MonitorQueryMVO mvo) throws AppException, SysException {
		// Placeholder order is MSG_TYPE, SYS_NAME, then the range values and the optional
		// MSG_FLAG, so statKey and system are added before between appends the time values.
		List params = new ArrayList();
		params.add(mvo.getStatKey());
		params.add(system);
		// The subquery limits statKey to active interfaces of this system, so a code registered
		// under another system returns no rows.
		String sql = "SELECT * FROM TB_IM_INTER_MSG_CENTER WHERE MSG_TYPE=? AND MSG_TYPE IN"
				+ " (SELECT INTER_CODE FROM TB_BM_EXT_INTER WHERE SYS_NAME=? AND STATE='1')"
				+ MonitorSql.between("MSG_OPER_DATE", mvo.getStartTime(), mvo.getEndTime(), params);
		if (!StringUtil.isBlank(mvo.getState())) {
			sql += " AND MSG_FLAG=?";
			params.add(mvo.getState());
		}
		ReportBeanList result = new ReportBeanList();
		result.addAll(GenericDAO.query(sql + " ORDER BY INTER_MSG_CENTER_ID", params.toArray(), InterMsgCenterSVO.class));
		return result;
	}

	/** 比对结果的条件：号码（statKey）、比对时间段 */
	private String checkSql(MonitorQueryMVO qryCond, List params) throws AppException {
		// WHERE 1=1 lets every condition, including an empty range, start with AND.
		String sql = "SELECT * FROM TB_BM_BILL_STOP_CHECK WHERE 1=1"
				+ MonitorSql.between("CHECK_DATE", qryCond.getStartTime(), qryCond.getEndTime(), params);
		if (!StringUtil.isBlank(qryCond.getStatKey())) {
			sql += " AND ACC_NBR=?";
			params.add(qryCond.getStatKey());
		}
		return sql + " ORDER BY ACC_NBR";
	}

	public PagView queryBillStopCheckOff(MonitorQueryMVO qryCond, PagInfo page) throws AppException, SysException {
		List params = new ArrayList();
		// Java evaluates arguments left to right, so checkSql fills params before params.toArray()
		// is taken; both overloads share that filter and the ACC_NBR order.
		return GenericDAO.queryPage(checkSql(qryCond, params), params.toArray(), BillStopCheckSVO.class, page);
	}

	public List queryBillStopCheckOff(MonitorQueryMVO qryCond) throws AppException, SysException {
		List params = new ArrayList();
		return GenericDAO.query(checkSql(qryCond, params), params.toArray(), BillStopCheckSVO.class);
	}

	/** 比对停机数据：同一号码有多条待回单的（重复下拨）记为一条比对结果，取代该号码以前的结果 */
	public void billStopCheckOff(MonitorQueryMVO qryCond) throws AppException, SysException {
		// Groups the rows with STATE '0' by number and keeps numbers with more than one. For three
		// rows under one number the result has DUP_COUNT 3 and WO_NBRS holding their three work
		// order numbers joined by commas in ascending order. The aliases map onto
		// BillStopCheckSVO's accNbr, dupCount and woNbrs.
		List dups = GenericDAO.query("SELECT ACC_NBR, COUNT(*) DUP_COUNT, LISTAGG(WO_NBR, ',') WITHIN GROUP (ORDER BY WO_NBR) WO_NBRS"
				+ " FROM TB_IM_BILL_STOP_DATA WHERE STATE='0' GROUP BY ACC_NBR HAVING COUNT(*)>1", null, BillStopCheckSVO.class);
		GenericDAO dao = new GenericDAO("TB_BM_BILL_STOP_CHECK", BillStopCheckSVO.class, new String[] { "checkId" });
		for (int i = 0; i < dups.size(); i++) {
			BillStopCheckSVO dup = (BillStopCheckSVO) dups.get(i);
			// Deleting the number's earlier results before inserting leaves one result row for
			// each number handled here; numbers that are no longer duplicated keep their old rows.
			GenericDAO.execute("DELETE FROM TB_BM_BILL_STOP_CHECK WHERE ACC_NBR=?", new Object[] { dup.getAccNbr() });
			// Each result gets a new id from the sequence and the current time as its check date.
			dup.setCheckId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_BM_BILL_STOP_CHECK")));
			dup.setCheckDate(new java.sql.Timestamp(System.currentTimeMillis()));
			dao.add(dup);
		}
	}
}
