/*
 * Finds and repairs failures recorded by other modules. These are unfinished workflow events with
 * an exception count, failed interface messages, pending order-import exceptions, bill-stop data
 * that disagrees with its work order, and orders whose work orders sit in both the current and
 * history tables. Each category has a private SQL builder that appends conditions and fills a
 * params list in placeholder order. The paged and unpaged queries and most repair methods reuse
 * that builder, narrowed by idList when it is given. Repairs reset states, resend outgoing
 * messages through InterfaceHttpDOM, rerun events through StateMachineDOM or write handle records.
 */
package com.talrivex.bm.component.domain;

import java.util.ArrayList;
import java.util.List;

import com.talrivex.bm.vo.BillStopHandleSVO;
import com.talrivex.bm.vo.MonitorQueryMVO;
import com.talrivex.bm.vo.MonitorStatMVO;
import com.talrivex.im.component.domain.InterfaceHttpDOM;
import com.talrivex.im.vo.BillStopDataSVO;
import com.talrivex.im.vo.InterMsgCenterSVO;
import com.talrivex.im.vo.InterSoExceptionSVO;
import com.talrivex.pub.MaxId;
import com.talrivex.pub.ReportBeanList;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.pub.util.StringUtil;
import com.talrivex.sp.vo.SoMVO;
import com.talrivex.sp.vo.SoSVO;
import com.talrivex.wm.component.domain.StateMachineDOM;
import com.talrivex.wm.vo.TMsEventPoolSVO;

/**
 * 异常监控：读取其他模块写下的异常并处理。
 * 事件池（wm的T_MS_EVENT_POOL）中未完成且有异常次数的事件；接口消息中心（TB_IM_INTER_MSG_CENTER）中处理失败的消息（所属订单为ASK_NO），
 * 发出失败的（MSG_TYPE为OUT_系统名）经interface.properties中该系统的地址重发，收到的置为待处理；
 * 接口入库异常（TB_IM_INTER_SO_EXCEPTION）；停机数据（TB_IM_BILL_STOP_DATA）与停机工单的差异；
 * 工单分处当前（TB_SP_WO）和历史（TB_SP_WO_HIS）两库的订单。
 * 条件的idList为要处理的行的编号（事件、消息、停机数据的编号，或订单号码）
 */
public class ExcpMonitorDOM {
	private static final String MSG = "TB_IM_INTER_MSG_CENTER";

	/**
	 * Outgoing messages are those whose MSG_TYPE starts with OUT_, and prefixing NOT selects the
	 * received ones. A null MSG_TYPE satisfies neither test, since a comparison with NULL is
	 * unknown in SQL.
	 */
	private static final String OUT = "SUBSTR(MSG_TYPE, 1, 4)='OUT_'";

	/** 消息所属的订单 */
	private static final String ORDER = "ASK_NO";

	/**
	 * EXCEPT_TIMES is cast to an integer with null read as '0', so only events with a positive
	 * count and EVENT_STATE other than '2' match.
	 */
	private static final String EVENT_EXCP = "SELECT * FROM T_MS_EVENT_POOL WHERE EVENT_STATE<>'2'"
			+ " AND CAST(COALESCE(EXCEPT_TIMES, '0') AS INT)>0";

	/** 订单soNbr（空为全部）的异常事件 */
	public PagView queryEventPoolExcp(SoMVO soMvo, PagInfo pagInfo) throws AppException, SysException {
		MonitorQueryMVO mvo = new MonitorQueryMVO();
		// A null SoMVO passes an empty MonitorQueryMVO, so no order number or time values are set.
		if (soMvo != null) {
			mvo.setSoNbr(soMvo.getSoNbr());
			mvo.setStartTime(soMvo.getStartTime());
			mvo.setEndTime(soMvo.getEndTime());
		}
		return queryEventPoolExcp(mvo, pagInfo);
	}

	/** 异常事件：订单soNbr的流程实例的、事件时间在时间段内的 */
	public PagView queryEventPoolExcp(MonitorQueryMVO mvo, PagInfo pagInfo) throws AppException, SysException {
		List params = new ArrayList();
		// Ordering by MS_EVENT_ID keeps pages stable between requests.
		return GenericDAO.queryPage(eventSql(mvo, params) + " ORDER BY MS_EVENT_ID", params.toArray(), TMsEventPoolSVO.class, pagInfo);
	}

	private String eventSql(MonitorQueryMVO mvo, List params) throws AppException {
		// between receives params, so the range's bind values are added before the order number's,
		// in the same order as their placeholders.
		String sql = EVENT_EXCP + MonitorSql.between("EVENT_TIME", mvo.getStartTime(), mvo.getEndTime(), params);
		if (!StringUtil.isBlank(mvo.getSoNbr())) {
			// Events are tied to an order through the process instance recorded on TB_SP_SO.
			sql += " AND PROC_INST_ID IN (SELECT PROC_INST_ID FROM TB_SP_SO WHERE SO_NBR=?)";
			params.add(mvo.getSoNbr());
		}
		return sql;
	}

	/** 事件的异常次数清零、重新待处理，返回这些事件 */
	public ReportBeanList updateEventPoolExcpTimes(String[] ids) throws AppException, SysException {
		ReportBeanList result = new ReportBeanList();
		for (int i = 0; i < ids.length; i++) {
			// The EVENT_STATE<>'2' guard leaves finished events untouched, but the following
			// select still returns them. The result therefore holds each id's current row whether
			// or not it changed, and an unknown id adds nothing.
			GenericDAO.execute("UPDATE T_MS_EVENT_POOL SET EXCEPT_TIMES='0', EVENT_STATE='0' WHERE MS_EVENT_ID=? AND EVENT_STATE<>'2'",
					new Object[] { ids[i] });
			result.addAll(GenericDAO.query("SELECT * FROM T_MS_EVENT_POOL WHERE MS_EVENT_ID=?", new Object[] { ids[i] },
					TMsEventPoolSVO.class));
		}
		return result;
	}

	/** 重新执行异常事件（idList中的，没有时为条件下的全部）：置为待处理后由状态机执行 */
	public void sendAgain(MonitorQueryMVO mvo) throws AppException, SysException {
		List params = new ArrayList();
		// ids is called after eventSql so that its bind values follow the ones eventSql added,
		// matching the placeholder order.
		List events = GenericDAO.query(eventSql(mvo, params) + ids("MS_EVENT_ID", mvo, params) + " ORDER BY MS_EVENT_ID",
				params.toArray(), TMsEventPoolSVO.class);
		StateMachineDOM machine = new StateMachineDOM();
		for (int i = 0; i < events.size(); i++) {
			TMsEventPoolSVO event = (TMsEventPoolSVO) events.get(i);
			// The state is set to '0' both in the table and in the loaded object before doEvent,
			// so the state machine sees a pending event. EXCEPT_TIMES is cleared only after
			// doEvent returns, so if doEvent throws, that update is not reached.
			GenericDAO.execute("UPDATE T_MS_EVENT_POOL SET EVENT_STATE='0' WHERE MS_EVENT_ID=?", new Object[] { event.getMsEventId() });
			event.setEventState("0");
			machine.doEvent(event, "SENDAGAIN");
			GenericDAO.execute("UPDATE T_MS_EVENT_POOL SET EXCEPT_TIMES='0' WHERE MS_EVENT_ID=?", new Object[] { event.getMsEventId() });
		}
	}

	/** idList非空时的条件" AND column IN (...)" */
	private static String ids(String column, MonitorQueryMVO mvo, List params) {
		List ids = mvo.getIdList();
		// A null or empty idList adds no condition, which is why callers fall back to every row
		// matching their other conditions. Three ids give ' AND column IN (?,?,?)', with the ids
		// appended to params in list order.
		if (ids == null || ids.isEmpty()) {
			return "";
		}
		StringBuffer sql = new StringBuffer(" AND ").append(column).append(" IN (");
		for (int i = 0; i < ids.size(); i++) {
			sql.append(i == 0 ? "?" : ",?");
			params.add(ids.get(i));
		}
		return sql.append(")").toString();
	}

	private String msgSql(String kind, MonitorQueryMVO mvo, List params) throws AppException {
		return "SELECT * FROM " + MSG + " WHERE " + msgWhere(kind, mvo, params);
	}

	/** 失败消息的条件：发出或收到（kind）、订单号码、接口（statKey）、处理时间段 */
	private String msgWhere(String kind, MonitorQueryMVO mvo, List params) throws AppException {
		// MSG_FLAG '2' marks a failed message. kind is the OUT_ test or its negation, and the
		// time, order-number and MSG_TYPE conditions follow with their bind values in that order.
		String sql = "MSG_FLAG='2' AND " + kind
				+ MonitorSql.between("MSG_OPER_DATE", mvo.getStartTime(), mvo.getEndTime(), params);
		if (!StringUtil.isBlank(mvo.getSoNbr())) {
			sql += " AND " + ORDER + "=?";
			params.add(mvo.getSoNbr());
		}
		if (!StringUtil.isBlank(mvo.getStatKey())) {
			// statKey is matched against the whole MSG_TYPE value.
			sql += " AND MSG_TYPE=?";
			params.add(mvo.getStatKey());
		}
		return sql;
	}

	/** 发出失败的消息 */
	public List querySpjkTableExcp(MonitorQueryMVO mvo) throws AppException, SysException {
		List params = new ArrayList();
		return GenericDAO.query(msgSql(OUT, mvo, params) + " ORDER BY INTER_MSG_CENTER_ID", params.toArray(), InterMsgCenterSVO.class);
	}

	public PagView querySpjkTableExcp(MonitorQueryMVO mvo, PagInfo pagInfo) throws AppException, SysException {
		List params = new ArrayList();
		return GenericDAO.queryPage(msgSql(OUT, mvo, params) + " ORDER BY INTER_MSG_CENTER_ID", params.toArray(),
				InterMsgCenterSVO.class, pagInfo);
	}

	/** 重发发出失败的消息（idList中的，没有时为条件下的全部） */
	public void excpReSend(MonitorQueryMVO mvo) throws AppException, SysException {
		List params = new ArrayList();
		List msgs = GenericDAO.query(msgSql(OUT, mvo, params) + ids("INTER_MSG_CENTER_ID", mvo, params), params.toArray(),
				InterMsgCenterSVO.class);
		for (int i = 0; i < msgs.size(); i++) {
			resend((InterMsgCenterSVO) msgs.get(i));
		}
	}

	/** 把消息原样再发给外系统（应答记为一条新消息），原消息置为已处理；再次失败时随调用者回滚，原消息仍为失败 */
	private void resend(InterMsgCenterSVO msg) throws AppException, SysException {
		// The target system name is the part of MSG_TYPE after OUT_, lowercased; for example,
		// OUT_BILL gives bill. Only messages selected by the OUT_ condition or the startsWith
		// check reach here, so MSG_TYPE has at least four characters.
		String system = msg.getMsgType().substring(4).toLowerCase();
		new InterfaceHttpDOM().send(system, msg.getAskNo(), StringUtil.toString(msg.getMsgContent()), false);
		// A null MSG_CALL_COUNT counts as 0, so the first resend records 1, and MSG_OPER_DATE is
		// set to the database's current time.
		GenericDAO.execute("UPDATE " + MSG + " SET MSG_FLAG='1', MSG_CALL_COUNT=COALESCE(MSG_CALL_COUNT, 0)+1,"
				+ " MSG_OPER_DATE=LOCALTIMESTAMP, REMARKS='已重发' WHERE INTER_MSG_CENTER_ID=?", new Object[] { msg.getInterMsgCenterId() });
	}

	/** 作废消息（编号列表ids中的失败消息），MSG_FLAG置为9 */
	public void doCancel(MonitorQueryMVO mvo, List ids) throws AppException, SysException {
		for (int i = 0; ids != null && i < ids.size(); i++) {
			// The MSG_FLAG='2' guard means only failed messages are cancelled; ids of messages in
			// any other state change nothing.
			GenericDAO.execute("UPDATE " + MSG + " SET MSG_FLAG='9', MSG_OPER_DATE=LOCALTIMESTAMP, REMARKS='作废'"
					+ " WHERE INTER_MSG_CENTER_ID=? AND MSG_FLAG='2'", new Object[] { ids.get(i) });
		}
	}

	/** 收到后处理失败的消息 */
	public List queryInterMSGCenter(MonitorQueryMVO mvo) throws AppException, SysException {
		List params = new ArrayList();
		return GenericDAO.query(msgSql("NOT " + OUT, mvo, params) + " ORDER BY INTER_MSG_CENTER_ID", params.toArray(),
				InterMsgCenterSVO.class);
	}

	public PagView queryInterMSGCenter(MonitorQueryMVO mvo, PagInfo pagInfo) throws AppException, SysException {
		List params = new ArrayList();
		return GenericDAO.queryPage(msgSql("NOT " + OUT, mvo, params) + " ORDER BY INTER_MSG_CENTER_ID", params.toArray(),
				InterMsgCenterSVO.class, pagInfo);
	}

	/** 收到后处理失败的消息（idList中的，没有时为条件下的全部）置为待处理，再由消息处理取走 */
	public void updateInterMSGCenter(MonitorQueryMVO mvo) throws AppException, SysException {
		List params = new ArrayList();
		String where = msgWhere("NOT " + OUT, mvo, params) + ids("INTER_MSG_CENTER_ID", mvo, params);
		// A single UPDATE resets every match, so with an empty idList and no filters this covers
		// every failed received message.
		GenericDAO.execute("UPDATE " + MSG + " SET MSG_FLAG='0', MSG_OPER_DATE=LOCALTIMESTAMP WHERE " + where, params.toArray());
	}

	private String soExcpSql(MonitorQueryMVO mvo, List params) throws AppException {
		return "SELECT INTER_SO_EXCEPTION_ID, SO_NBR, EXCEPTION_DESC, STATE, CREATE_DATE FROM TB_IM_INTER_SO_EXCEPTION"
				+ soExcpWhere(mvo, params);
	}

	/** 入库异常的条件：订单号码、创建时间段 */
	private String soExcpWhere(MonitorQueryMVO mvo, List params) throws AppException {
		// WHERE 1=1 lets every optional condition, and the clauses that callers append later,
		// start with AND.
		String sql = " WHERE 1=1" + MonitorSql.between("CREATE_DATE", mvo.getStartTime(), mvo.getEndTime(), params);
		if (!StringUtil.isBlank(mvo.getSoNbr())) {
			sql += " AND SO_NBR=?";
			params.add(mvo.getSoNbr());
		}
		return sql;
	}

	/** 入库异常（待处理的） */
	public List queryInterSoException(MonitorQueryMVO mvo) throws AppException, SysException {
		List params = new ArrayList();
		// STATE 'N' limits the list to exceptions still waiting.
		return GenericDAO.query(soExcpSql(mvo, params) + " AND STATE='N' ORDER BY INTER_SO_EXCEPTION_ID", params.toArray(),
				InterSoExceptionSVO.class);
	}

	public PagView queryInterSoException(MonitorQueryMVO mvo, PagInfo pagInfo) throws AppException, SysException {
		List params = new ArrayList();
		return GenericDAO.queryPage(soExcpSql(mvo, params) + " AND STATE='N' ORDER BY INTER_SO_EXCEPTION_ID", params.toArray(),
				InterSoExceptionSVO.class, pagInfo);
	}

	/** 入库异常（idList中的，没有时为条件下的全部待处理的）置为已修正 */
	public void updateInterSoException(MonitorQueryMVO mvo) throws AppException, SysException {
		List params = new ArrayList();
		// The description value goes into params first because its placeholder in SET comes before
		// all the WHERE placeholders; blank remarks fall back to a fixed text.
		params.add(StringUtil.isBlank(mvo.getRemarks()) ? "已修正" : mvo.getRemarks());
		String where = soExcpWhere(mvo, params);
		// STATE='N' is appended before the id list, and the id values are added to params last,
		// matching that order.
		GenericDAO.execute("UPDATE TB_IM_INTER_SO_EXCEPTION SET STATE='C', EXCEPTION_DESC=?" + where + " AND STATE='N'"
				+ ids("INTER_SO_EXCEPTION_ID", mvo, params), params.toArray());
	}

	/** 导出入库异常：条件下的全部（state为空时不论状态） */
	public List findToExel(MonitorQueryMVO mvo) throws AppException, SysException {
		List params = new ArrayList();
		String sql = soExcpSql(mvo, params);
		// Unlike the on-screen queries, this export restricts STATE only when the caller gives
		// one.
		if (!StringUtil.isBlank(mvo.getState())) {
			sql += " AND STATE=?";
			params.add(mvo.getState());
		}
		return GenericDAO.query(sql + " ORDER BY INTER_SO_EXCEPTION_ID", params.toArray(), InterSoExceptionSVO.class);
	}

	/** 按订单汇总的消息：有失败消息的订单，statKey为订单号码，totalCount消息数，failCount失败数 */
	private String soSumSql(MonitorQueryMVO mvo, List params) throws AppException {
		// Counts messages per order: TOTAL_COUNT counts all of them, OK_COUNT those with flag '1'
		// and FAIL_COUNT those with flag '2'. For example, five messages of which three have '1'
		// and one has '2' give 5, 3 and 1.
		String sql = "SELECT " + ORDER + " STAT_KEY, COUNT(*) TOTAL_COUNT, SUM(CASE WHEN MSG_FLAG='1' THEN 1 ELSE 0 END) OK_COUNT,"
				+ " SUM(CASE WHEN MSG_FLAG='2' THEN 1 ELSE 0 END) FAIL_COUNT FROM " + MSG + " WHERE " + ORDER + " IS NOT NULL"
				+ MonitorSql.between("MSG_OPER_DATE", mvo.getStartTime(), mvo.getEndTime(), params);
		if (!StringUtil.isBlank(mvo.getSoNbr())) {
			sql += " AND " + ORDER + "=?";
			params.add(mvo.getSoNbr());
		}
		// HAVING keeps only orders with at least one failure, and ORDER BY 1 sorts by the first
		// selected column, the order number.
		return sql + " GROUP BY " + ORDER + " HAVING SUM(CASE WHEN MSG_FLAG='2' THEN 1 ELSE 0 END)>0 ORDER BY 1";
	}

	public List querySo(MonitorQueryMVO mvo) throws AppException, SysException {
		List params = new ArrayList();
		return GenericDAO.query(soSumSql(mvo, params), params.toArray(), MonitorStatMVO.class);
	}

	public PagView querySo(MonitorQueryMVO mvo, PagInfo pagInfo) throws AppException, SysException {
		List params = new ArrayList();
		return GenericDAO.queryPage(soSumSql(mvo, params), params.toArray(), MonitorStatMVO.class, pagInfo);
	}

	/** 处理订单（idList中的订单号码，没有时为soNbr）的失败消息：发出的重发，收到的置为待处理 */
	public void updateSoMSGCenter(MonitorQueryMVO mvo) throws AppException, SysException {
		List params = new ArrayList();
		String where;
		// Given an idList, its order numbers replace soNbr; in either case no time or interface
		// filter applies.
		if (mvo.getIdList() == null || mvo.getIdList().isEmpty()) {
			where = " AND " + ORDER + "=?";
			params.add(mvo.getSoNbr());
		} else {
			where = ids(ORDER, mvo, params);
		}
		List msgs = GenericDAO.query("SELECT * FROM " + MSG + " WHERE MSG_FLAG='2'" + where + " ORDER BY INTER_MSG_CENTER_ID",
				params.toArray(), InterMsgCenterSVO.class);
		for (int i = 0; i < msgs.size(); i++) {
			InterMsgCenterSVO msg = (InterMsgCenterSVO) msgs.get(i);
			// Outgoing messages are resent one by one and received ones are reset to '0'; a null
			// MSG_TYPE is handled as received.
			if (msg.getMsgType() != null && msg.getMsgType().startsWith("OUT_")) {
				resend(msg);
			} else {
				GenericDAO.execute("UPDATE " + MSG + " SET MSG_FLAG='0', MSG_OPER_DATE=LOCALTIMESTAMP WHERE INTER_MSG_CENTER_ID=?",
						new Object[] { msg.getInterMsgCenterId() });
			}
		}
	}

	/** 停机数据与停机工单不一致的：待回单而工单已回单，已回单而工单未回单或不存在 */
	private String billStopSql(MonitorQueryMVO mvo, List params) {
		// The LEFT JOIN keeps data rows without a work order. Their FINISH_DATE is null, so such a
		// row in STATE '1' is listed as a mismatch and one in STATE '0' is not.
		String sql = "SELECT D.* FROM TB_IM_BILL_STOP_DATA D LEFT JOIN TB_SP_WO W ON W.WO_NBR=D.WO_NBR"
				+ " WHERE ((D.STATE='0' AND W.FINISH_DATE IS NOT NULL) OR (D.STATE='1' AND W.FINISH_DATE IS NULL))";
		if (!StringUtil.isBlank(mvo.getSoNbr())) {
			// The order filter is on the work order, so when soNbr is given, data rows without a
			// work order drop out.
			sql += " AND W.SO_NBR=?";
			params.add(mvo.getSoNbr());
		}
		return sql + ids("D.BILL_STOP_DATA_ID", mvo, params);
	}

	public PagView queryBillStopData(MonitorQueryMVO mvo, PagInfo pagInfo) throws AppException, SysException {
		List params = new ArrayList();
		return GenericDAO.queryPage(billStopSql(mvo, params) + " ORDER BY BILL_STOP_DATA_ID", params.toArray(), BillStopDataSVO.class,
				pagInfo);
	}

	public List findToExcel4BillStopDataExcp(MonitorQueryMVO mvo) throws AppException, SysException {
		List params = new ArrayList();
		return GenericDAO.query(billStopSql(mvo, params) + " ORDER BY BILL_STOP_DATA_ID", params.toArray(), BillStopDataSVO.class);
	}

	/** 按停机工单重建差异数据（idList中的，没有时为条件下的全部）：状态和回单时间取工单的，并记处理记录；工单不存在的不动 */
	public void billStopDataReBuild(MonitorQueryMVO mvo) throws AppException, SysException {
		List params = new ArrayList();
		List rows = GenericDAO.query(billStopSql(mvo, params), params.toArray(), BillStopDataSVO.class);
		for (int i = 0; i < rows.size(); i++) {
			BillStopDataSVO row = (BillStopDataSVO) rows.get(i);
			// STATE and RETURN_DATE are recomputed from the work order's FINISH_DATE, and the
			// returned count decides whether a handle record is written.
			int changed = GenericDAO.execute("UPDATE TB_IM_BILL_STOP_DATA D SET STATE=CASE WHEN"
					+ " (SELECT FINISH_DATE FROM TB_SP_WO W WHERE W.WO_NBR=D.WO_NBR) IS NULL THEN '0' ELSE '1' END,"
					+ " RETURN_DATE=(SELECT FINISH_DATE FROM TB_SP_WO W WHERE W.WO_NBR=D.WO_NBR)"
					+ " WHERE BILL_STOP_DATA_ID=? AND EXISTS (SELECT 1 FROM TB_SP_WO W WHERE W.WO_NBR=D.WO_NBR)",
					new Object[] { row.getBillStopDataId() });
			if (changed > 0) {
				addHandle(row, "REBUILD", StringUtil.isBlank(mvo.getRemarks()) ? "按停机工单重建" : mvo.getRemarks());
			}
		}
	}

	/**
	 * 强制回单差异数据：dataList为停机数据编号，锁定后置为已回单，返回处理后的行；
	 * handleList为对应的处理说明（与dataList一一对应，缺少时为"强制回单"）
	 */
	public List billStopDataClearData(List handleList, List dataList) throws AppException, SysException {
		List result = new ArrayList();
		for (int i = 0; dataList != null && i < dataList.size(); i++) {
			// Each row is locked with FOR UPDATE before it is changed. An unknown id throws, so
			// the ids after it are not processed.
			List rows = GenericDAO.query("SELECT * FROM TB_IM_BILL_STOP_DATA WHERE BILL_STOP_DATA_ID=? FOR UPDATE",
					new Object[] { dataList.get(i) }, BillStopDataSVO.class);
			if (rows.isEmpty()) {
				throw new AppException("", "停机数据不存在：" + dataList.get(i));
			}
			BillStopDataSVO row = (BillStopDataSVO) rows.get(0);
			GenericDAO.execute("UPDATE TB_IM_BILL_STOP_DATA SET STATE='1', RETURN_RESULT='CLEAR', RETURN_DATE=LOCALTIMESTAMP"
					+ " WHERE BILL_STOP_DATA_ID=?", new Object[] { row.getBillStopDataId() });
			// handleList is matched by index, and a missing or null entry gets the default text.
			// For example, three data ids with a one-element handleList give the second and third
			// rows the default.
			Object desc = handleList != null && i < handleList.size() ? handleList.get(i) : null;
			addHandle(row, "CLEAR", desc == null ? "强制回单" : desc.toString());
			// The row is read again after the update so the result carries the new STATE,
			// RETURN_RESULT and RETURN_DATE.
			result.addAll(GenericDAO.query("SELECT * FROM TB_IM_BILL_STOP_DATA WHERE BILL_STOP_DATA_ID=?",
					new Object[] { row.getBillStopDataId() }, BillStopDataSVO.class));
		}
		return result;
	}

	/** 人工记一条处理记录：idList中每条停机数据各一条，说明为remarks */
	public void insertBillStophandle(MonitorQueryMVO mvo) throws AppException, SysException {
		List params = new ArrayList();
		List rows = GenericDAO.query("SELECT * FROM TB_IM_BILL_STOP_DATA WHERE 1=1" + ids("BILL_STOP_DATA_ID", mvo, params),
				params.toArray(), BillStopDataSVO.class);
		// The query runs first so that ids can fill params. An empty params list then means no
		// idList was given, and the method throws instead of writing a record for every row; ids
		// matching no row are simply skipped.
		if (params.isEmpty()) {
			throw new AppException("", "没有选择停机数据");
		}
		for (int i = 0; i < rows.size(); i++) {
			addHandle((BillStopDataSVO) rows.get(i), "MANUAL", mvo.getRemarks());
		}
	}

	private void addHandle(BillStopDataSVO row, String type, String desc) throws SysException {
		BillStopHandleSVO handle = new BillStopHandleSVO();
		// Each handle record takes its id from a sequence and copies the service number and
		// work-order number from the data row.
		handle.setHandleId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_BM_BILL_STOP_HANDLE")));
		handle.setBillStopDataId(row.getBillStopDataId());
		handle.setAccNbr(row.getAccNbr());
		handle.setWoNbr(row.getWoNbr());
		handle.setHandleType(type);
		handle.setHandleDesc(desc);
		// The handle time comes from the application server's clock, unlike the LOCALTIMESTAMP
		// used in the SQL updates.
		handle.setHandleDate(new java.sql.Timestamp(System.currentTimeMillis()));
		new GenericDAO("TB_BM_BILL_STOP_HANDLE", BillStopHandleSVO.class, new String[] { "handleId" }).add(handle);
	}

	/** 工单分处当前库和历史库的订单 */
	private String curHisSql(MonitorQueryMVO mvo, List params) throws AppException {
		// INTERSECT finds order numbers present in both the current and the history work-order
		// tables.
		String sql = "SELECT * FROM TB_SP_SO WHERE SO_NBR IN (SELECT SO_NBR FROM TB_SP_WO INTERSECT SELECT SO_NBR FROM TB_SP_WO_HIS)"
				+ MonitorSql.between("CREATE_DATE", mvo.getStartTime(), mvo.getEndTime(), params);
		if (!StringUtil.isBlank(mvo.getSoNbr())) {
			sql += " AND SO_NBR=?";
			params.add(mvo.getSoNbr());
		}
		return sql;
	}

	public PagView queryCurToArcToHisExcepSo(MonitorQueryMVO mvo, PagInfo pagInfo) throws AppException, SysException {
		List params = new ArrayList();
		return GenericDAO.queryPage(curHisSql(mvo, params) + " ORDER BY SO_NBR", params.toArray(), SoSVO.class, pagInfo);
	}

	public List findCurToArcToHisExcpToExcel(MonitorQueryMVO mvo) throws AppException, SysException {
		List params = new ArrayList();
		return GenericDAO.query(curHisSql(mvo, params) + " ORDER BY SO_NBR", params.toArray(), SoSVO.class);
	}

	/** 订单已有工单归档的，把仍在当前库的工单也移入历史库 */
	public void reSetCurToArcToHisExcp(MonitorQueryMVO mvo) throws AppException, SysException {
		List params = new ArrayList();
		List sos = GenericDAO.query(curHisSql(mvo, params), params.toArray(), SoSVO.class);
		for (int i = 0; i < sos.size(); i++) {
			Object[] soNbr = new Object[] { ((SoSVO) sos.get(i)).getSoNbr() };
			// Copies only the work orders whose WO_NBR is not yet in history, so a rerun does not
			// copy one twice. It then deletes all of the order's current work orders, including
			// those that were already in history.
			GenericDAO.execute("INSERT INTO TB_SP_WO_HIS SELECT * FROM TB_SP_WO WHERE SO_NBR=?"
					+ " AND WO_NBR NOT IN (SELECT WO_NBR FROM TB_SP_WO_HIS WHERE SO_NBR=?)", new Object[] { soNbr[0], soNbr[0] });
			GenericDAO.execute("DELETE FROM TB_SP_WO WHERE SO_NBR=?", soNbr);
		}
	}
}
