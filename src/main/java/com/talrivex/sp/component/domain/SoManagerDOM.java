/*
 * Serves the order-management screens over service orders. Most list queries go through queryPage,
 * which joins example fields on V_SP_SO_QUERY, an optional request-date range and one extra
 * condition, then returns list, totalCount and pagInfo in a Map. Locking uses the four-character
 * LOCK_CODE, one position per LOCK_BITS entry, and unlocking resets it to 0000. Interface service
 * orders are stored with state N and become D once dispatched into real orders. Sub-processes are
 * tracked in TB_SP_SO_PROCESS, with state S when chosen and R when started; startProcess reuses a
 * matching S row when one exists.
 */
package com.talrivex.sp.component.domain;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import com.talrivex.im.component.domain.CrmServiceDOM;
import com.talrivex.im.component.domain.TxSoProcessDOM;
import com.talrivex.im.vo.InterServiceOrderSVO;
import com.talrivex.pm.vo.ChgServSpecMVO;
import com.talrivex.pm.vo.ProdSVO;
import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.vo.ReqSVO;
import com.talrivex.sp.vo.SoAccNbrSVO;
import com.talrivex.sp.vo.SoAdslSVO;
import com.talrivex.sp.vo.SoChgSVO;
import com.talrivex.sp.vo.SoCustSVO;
import com.talrivex.sp.vo.SoProcessSVO;
import com.talrivex.sp.vo.SoQueryMVO;
import com.talrivex.sp.vo.SoSVO;
import com.talrivex.sp.vo.SoTaotaiSVO;
import com.talrivex.tm.vo.BatchQueryConfigSVO;
import com.talrivex.tm.vo.WoSVO;
import com.talrivex.wm.component.domain.StateMachineDOM;
import com.talrivex.wm.vo.WfProcInstSVO;
import com.talrivex.wm.vo.WfProcSVO;

/**
 * 工单管理：服务订单查询、需求单、高级查询配置、已接单明细、接口服务订单的接收与分发、子流程的选择与启动、工单锁定
 */
public class SoManagerDOM {
	private static final String SO = "TB_SP_SO";

	/** 工单管理的查询视图：订单及其需求单、主产品 */
	private static final String SO_VIEW = "V_SP_SO_QUERY";

	private static final String INTER_SO = "TB_IM_INTER_SERVICE_ORDER";

	/** 订单状态：待启动流程、处理中、待人工竣工、待回访、缺陷调整 */
	private static final String SO_WAIT_PROCESS = "10";

	private static final String SO_RUNNING = "20";

	private static final String SO_WAIT_MAN_COMPLETE = "30";

	private static final String SO_WAIT_RETURN_CALL = "40";

	private static final String SO_ADJUST = "60";

	/** 故障单的订单类型 */
	private static final String SO_TYPE_FIX = "FIX";

	/** 锁定位串LOCK_CODE中各位的次序及解锁后的值 */
	private static final String[] LOCK_BITS = { "G_0", "G_1", "F_0", "F_1" };

	/**
	 * One zero per LOCK_BITS position, so all four lock bits are cleared.
	 */
	private static final String UNLOCKED = "0000";

	/** 服务变更主产品特征的规格属性类型（pm的TB_PM_SPEC_PRPTY.SPEC_PRPTY_TYPE） */
	private static final String CHG_SERV_SPEC_TYPE = "CHG_SERV";

	/**
	 * Keyed by soNbr, so findByPK and update locate orders by SO_NBR, while findSoById looks them
	 * up by SO_ID with its own query.
	 */
	private GenericDAO soDao = new GenericDAO(SO, SoSVO.class, new String[] { "soNbr" });

	private GenericDAO processDao = new GenericDAO("TB_SP_SO_PROCESS", SoProcessSVO.class, new String[] { "soProcessId" });

	private GenericDAO interSoDao = new GenericDAO(INTER_SO, InterServiceOrderSVO.class, new String[] { "interServiceOrderId" });

	private GenericDAO queryConfigDao = new GenericDAO("TB_TM_BATCH_QUERY_CONFIG", BatchQueryConfigSVO.class, new String[] { "queryCode" });

	private ActionLogDOM actionLogDOM = new ActionLogDOM();

	/** 按样例查询服务订单 */
	public List query(SoSVO svo) throws AppException, SysException {
		return soDao.findByVO(svo);
	}

	/** 工单管理：全部订单 */
	public Map querySo(SoQueryMVO mvo, PagInfo pagInfo) throws AppException, SysException {
		// A null extra leaves only the example fields and the request-date range as filters.
		return queryPage(mvo, pagInfo, null, null);
	}

	/** 缺陷调整单 */
	public Map queryWorkflowAdjustSo(SoQueryMVO mvo, PagInfo pagInfo) throws AppException, SysException {
		// The single state value is wrapped into a one-element parameter array by queryPage.
		return queryPage(mvo, pagInfo, "SO_STATE=?", SO_ADJUST);
	}

	/** 我的工单：受理员是操作员，或操作员启动过其子流程的订单 */
	public Map queryWorkflowSelectSo(SoQueryMVO mvo, PagInfo pagInfo) throws AppException, SysException {
		if (mvo.getOperator() == null) {
			throw new AppException("", "没有指定操作员");
		}
		String operator = mvo.getOperator();
		// The operator is cleared so the example builder does not add it as a plain AND condition,
		// which would drop orders the operator only reached through a sub-process; the finally
		// restores the caller's object even when the query throws.
		mvo.setOperator(null);
		try {
			// The same operator is bound twice, once for each placeholder, in the order they
			// appear.
			return queryPage(mvo, pagInfo, "(OPERATOR=? OR SO_NBR IN (SELECT SO_NBR FROM TB_SP_SO_PROCESS WHERE OPER_ID=?))",
					new Object[] { operator, operator });
		} finally {
			mvo.setOperator(operator);
		}
	}

	/** 故障单 */
	public Map queryFix(SoQueryMVO mvo, PagInfo pagInfo) throws AppException, SysException {
		return queryPage(mvo, pagInfo, "SO_TYPE=?", SO_TYPE_FIX);
	}

	/** 待人工竣工的订单 */
	public Map initManComplete(SoQueryMVO mvo, PagInfo pagInfo) throws AppException, SysException {
		return queryPage(mvo, pagInfo, "SO_STATE=?", SO_WAIT_MAN_COMPLETE);
	}

	/** 待服务台回访的订单 */
	public Map initSoReturnCall(SoQueryMVO mvo, PagInfo pagInfo) throws AppException, SysException {
		return queryPage(mvo, pagInfo, "SO_STATE=?", SO_WAIT_RETURN_CALL);
	}

	/** 已锁定的订单：LOCK_CODE有一位为1，且符合各锁定位条件 */
	public Map queryLockedSo(SoQueryMVO mvo, PagInfo pagInfo) throws AppException, SysException {
		List params = new ArrayList();
		// The bit values are passed as an array, so queryPage appends them after the example and
		// date parameters, matching where their placeholders sit in the SQL.
		String bits = lockCondition(mvo, params);
		return queryPage(mvo, pagInfo, bits, params.toArray());
	}

	/** 解锁符合条件（同queryLockedSo）的订单，返回解锁了的订单（list）及其数量（totalCount） */
	public Map unLockSo(SoQueryMVO mvo, PagInfo pagInfo, String privileges) throws AppException, SysException {
		// The returned map is this lock query's own result, so list and totalCount describe the
		// orders found locked before the loop below ran.
		Map locked = queryLockedSo(mvo, null);
		List list = (List) locked.get("list");
		for (int i = 0; i < list.size(); i++) {
			SoQueryMVO so = (SoQueryMVO) list.get(i);
			// No node restriction; if unlock throws for one order, the loop ends part way, after
			// earlier orders in the list have already been updated.
			unlock(so.getSoNbr(), null);
			ActionLogSVO log = new ActionLogSVO();
			log.setActionDesc("解锁工单，操作工号" + privileges);
			// The log is keyed by the table name and SO_NBR, and the privileges text goes into the
			// description.
			actionLogDOM.addActionLog(log, "UNLOCK", SO, so.getSoNbr());
		}
		return locked;
	}

	/** 解锁列表中的订单：每个元素为Map，键为服务单编号（SO_ID），值为环节（NODE_CD，为空时不限环节） */
	public void processUnlock(List list) throws AppException, SysException {
		for (int i = 0; i < list.size(); i++) {
			// A map may hold several entries; each key is looked up as an SO_ID, so an unknown
			// order throws before any update is made for it.
			Iterator it = ((Map) list.get(i)).entrySet().iterator();
			while (it.hasNext()) {
				Map.Entry entry = (Map.Entry) it.next();
				SoSVO so = findSoById(String.valueOf(entry.getKey()));
				// A null value unlocks the order at any node; any other value is turned into text
				// and must match NODE_CD.
				unlock(so.getSoNbr(), entry.getValue() == null ? null : String.valueOf(entry.getValue()));
			}
		}
	}

	/**
	 * Sets LOCK_CODE to 0000 and SO_LOCK_STS to the CRM unlocked status for one SO_NBR. Parameters
	 * are added in placeholder order: lock code, status, order number, then the optional node. If
	 * no row is updated, for example because the order is at another node, an AppException is
	 * raised.
	 */
	private void unlock(String soNbr, String nodeCd) throws AppException, SysException {
		List params = new ArrayList();
		params.add(UNLOCKED);
		params.add(CrmServiceDOM.UNLOCKED_STS);
		params.add(soNbr);
		String node = "";
		// An empty node code is treated like null, so no node condition is added.
		if (nodeCd != null && nodeCd.length() > 0) {
			node = " AND NODE_CD=?";
			params.add(nodeCd);
		}
		if (GenericDAO.execute("UPDATE " + SO + " SET LOCK_CODE=?,SO_LOCK_STS=? WHERE SO_NBR=?" + node, params.toArray()) == 0) {
			throw new AppException("", "订单" + soNbr + "不在环节" + nodeCd);
		}
	}

	/** 锁定位条件：某位为1即锁定；g0、g1、f0、f1给出时该位须等于给出的值 */
	private static String lockCondition(SoQueryMVO mvo, List params) {
		// LIKE '%1%' matches any code with at least one bit set, e.g. 0100 but not 0000.
		StringBuffer where = new StringBuffer("LOCK_CODE LIKE '%1%'");
		// This order must follow LOCK_BITS (G_0, G_1, F_0, F_1); SUBSTR is 1-based, so index i
		// tests character i+1.
		String[] values = { mvo.getG0(), mvo.getG1(), mvo.getF0(), mvo.getF1() };
		for (int i = 0; i < LOCK_BITS.length; i++) {
			// Example: g1="1" and f0="0" give LOCK_CODE LIKE '%1%' AND SUBSTR(LOCK_CODE,2,1)=? AND
			// SUBSTR(LOCK_CODE,3,1)=?, with parameters ["1","0"].
			if (values[i] != null && values[i].length() > 0) {
				where.append(" AND SUBSTR(LOCK_CODE,").append(i + 1).append(",1)=?");
				params.add(values[i]);
			}
		}
		return where.toString();
	}

	/**
	 * 按样例（视图V_SP_SO_QUERY的列）及需求单时间范围分页查询，extra为附加条件及其参数；
	 * 返回list（SoQueryMVO）、totalCount、pagInfo
	 */
	private Map queryPage(SoQueryMVO mvo, PagInfo pagInfo, String extra, Object extraParams) throws AppException, SysException {
		List params = new ArrayList();
		// WHERE 1=1 lets every later condition be appended with a leading AND, whether or not any
		// came before it.
		StringBuffer sql = new StringBuffer("SELECT * FROM " + SO_VIEW + " WHERE 1=1");
		// Parameters are pushed in SQL order: example values first, then the dates, then the extra
		// values; changing the order of these appends would misalign them.
		String where = GenericDAO.exampleAnd(mvo, SO_VIEW, params);
		if (where.length() > 0) {
			sql.append(" AND ").append(where);
		}
		if (mvo.getReqDateBegin() != null) {
			sql.append(" AND REQ_DATE>=?");
			params.add(mvo.getReqDateBegin());
		}
		if (mvo.getReqDateEnd() != null) {
			sql.append(" AND REQ_DATE<=?");
			params.add(mvo.getReqDateEnd());
		}
		if (extra != null) {
			sql.append(" AND ").append(extra);
			// An Object[] is spread into separate parameters; any other value counts as one
			// parameter.
			Object[] values = extraParams instanceof Object[] ? (Object[]) extraParams : new Object[] { extraParams };
			for (int i = 0; i < values.length; i++) {
				params.add(values[i]);
			}
		}
		sql.append(" ORDER BY SO_NBR");
		PagView view = GenericDAO.queryPage(sql.toString(), params.toArray(), SoQueryMVO.class, pagInfo);
		Map map = new HashMap();
		map.put("list", view.getList());
		// totalCount is stored as a boxed Integer, and pagInfo is the caller's own object.
		map.put("totalCount", Integer.valueOf(view.getTotalCount()));
		map.put("pagInfo", pagInfo);
		return map;
	}

	/** 按服务单编号取一个订单的编号、名称、创建时间、锁定位串、环节、状态 */
	public SoQueryMVO querySoLocal(SoQueryMVO mvo) throws AppException, SysException {
		// If several rows share the SO_ID, only the first one returned is used.
		List list = GenericDAO.query("SELECT SO_ID, SO_NAME, CREATE_DATE, LOCK_CODE, NODE_CD, SO_STATE FROM " + SO + " WHERE SO_ID=?",
				new Object[] { mvo.getSoId() }, SoQueryMVO.class);
		if (list.isEmpty()) {
			throw new AppException("", "服务订单" + mvo.getSoId() + "不存在");
		}
		return (SoQueryMVO) list.get(0);
	}

	/** 发起服务订单（SO_ID）的需求单 */
	public List find(SoQueryMVO mvo) throws AppException, SysException {
		// Joins through REQ_ID; an order without a request yields an empty list.
		return GenericDAO.query("SELECT R.* FROM TB_SP_REQ R, " + SO + " S WHERE R.REQ_ID=S.REQ_ID AND S.SO_ID=?",
				new Object[] { mvo.getSoId() }, ReqSVO.class);
	}

	/** 主产品实例（prodId为TB_SP_SO_MAIN_PROD.MAIN_PROD_ID）所在订单的服务号码 */
	public String queryProd(ProdSVO svo) throws AppException, SysException {
		// Yields null when the query gives no value.
		Object servId = GenericDAO.queryValue("SELECT S.SERV_ID FROM " + SO + " S, TB_SP_SO_MAIN_PROD P WHERE S.SO_NBR=P.SO_NBR AND P.MAIN_PROD_ID=?",
				new Object[] { svo.getProdId() });
		return servId == null ? null : servId.toString();
	}

	/** 主产品实例下有效的、产品规格有服务变更特征的辅助产品（销售品） */
	public List queryChgServSpec(ChgServSpecMVO mvo) throws AppException, SysException {
		// Only sub-products with STATE '1' are kept, and only if their product has at least one
		// specification property of type CHG_SERV; results are sorted by SUB_PROD_ID.
		return GenericDAO.query("SELECT B.MAIN_PROD_ID, B.SUB_PROD_ID, B.PROD_ID, P.PROD_NAME FROM TB_SP_SO_SUB_PROD B, TB_PM_PROD P"
				+ " WHERE B.PROD_ID=P.PROD_ID AND B.MAIN_PROD_ID=? AND B.STATE='1' AND EXISTS (SELECT 1 FROM TB_PM_PROD_SPEC_PRPTY S,"
				+ " TB_PM_SPEC_PRPTY T WHERE S.SPEC_PRPTY_ID=T.SPEC_PRPTY_ID AND S.PROD_ID=B.PROD_ID AND T.SPEC_PRPTY_TYPE=?)"
				+ " ORDER BY B.SUB_PROD_ID", new Object[] { mvo.getMainProdId(), CHG_SERV_SPEC_TYPE }, ChgServSpecMVO.class);
	}

	/** 保存高级查询条件：有查询编号时修改，否则新增；queryType只能是12（服务订单）或13（需求单） */
	public void saveAdvQuery(BatchQueryConfigSVO svo) throws AppException, SysException {
		// Any other type, for example 14, or a missing one, is rejected before anything is
		// written.
		if (svo.getQueryType() == null || (svo.getQueryType().intValue() != 12 && svo.getQueryType().intValue() != 13)) {
			throw new AppException("", "不支持的查询类型：" + svo.getQueryType());
		}
		// A missing code means a new record, which takes its code from the sequence; an existing
		// code must update a row, or it is reported as not found.
		if (svo.getQueryCode() == null) {
			svo.setQueryCode(Long.valueOf(MaxId.getSequenceNextVal("SEQ_TM_BATCH_QUERY_CONFIG")));
			queryConfigDao.add(svo);
		} else if (queryConfigDao.update(svo) == 0) {
			throw new AppException("", "查询配置" + svo.getQueryCode() + "不存在");
		}
	}

	/**
	 * 已接单工单的明细：列表中每个订单（SoSVO的soId）一个Map，含终止记录endSo（ActionLogSVO）、业务号码soRel（SoAccNbrSVO）、
	 * 服务变更servCh（SoChgSVO）、宽带业务soAdls（SoAdslSVO）、租机业务soTaoTai（SoTaotaiSVO）
	 */
	public List queryWoDetail(List list) throws AppException, SysException {
		List result = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			// Each element must be a SoSVO; findSoById throws for an unknown SO_ID, which ends the
			// whole call.
			Long soId = ((SoSVO) list.get(i)).getSoId();
			SoSVO so = findSoById(String.valueOf(soId));
			// The tables keyed by SO_ID share this parameter array; the action log and
			// account-number queries use SO_NBR instead.
			Object[] byId = new Object[] { soId };
			Map map = new HashMap();
			// OBJ_TYPE is the table name and OBJ_ID is the SO_NBR, the same pair unLockSo passes
			// when it logs an unlock.
			map.put("endSo", GenericDAO.query("SELECT * FROM TB_SM_ACTION_LOG WHERE OBJ_TYPE=? AND OBJ_ID=? AND ACTION_TYPE='END' ORDER BY ACTION_LOG_ID",
					new Object[] { SO, so.getSoNbr() }, ActionLogSVO.class));
			map.put("soRel", GenericDAO.query("SELECT * FROM TB_SP_SO_ACC_NBR WHERE SO_NBR=? AND STATE='1' ORDER BY ACC_NBR_ID",
					new Object[] { so.getSoNbr() }, SoAccNbrSVO.class));
			map.put("servCh", GenericDAO.query("SELECT * FROM TB_SP_SO_CHG WHERE SO_ID=? ORDER BY SO_CHG_ID", byId, SoChgSVO.class));
			map.put("soAdls", GenericDAO.query("SELECT * FROM TB_SP_SO_ADSL WHERE SO_ID=? ORDER BY SO_ADSL_ID", byId, SoAdslSVO.class));
			map.put("soTaoTai", GenericDAO.query("SELECT * FROM TB_SP_SO_TAOTAI WHERE SO_ID=? ORDER BY SO_TAOTAI_ID", byId, SoTaotaiSVO.class));
			result.add(map);
		}
		return result;
	}

	/** 按样例查询接口服务订单，如渠道 */
	public List queryInterServiceOrder(InterServiceOrderSVO svo) throws AppException, SysException {
		return interSoDao.findByVO(svo);
	}

	/** 接收接口服务订单（InterServiceOrderSVO），待分发；返回存入的订单 */
	public List inputInterServiceOrder(List list) throws AppException, SysException {
		for (int i = 0; i < list.size(); i++) {
			InterServiceOrderSVO svo = (InterServiceOrderSVO) list.get(i);
			// Each item is checked just before it is stored, so an error stops the loop after
			// earlier items are already added.
			if (svo.getSoNbr() == null || svo.getSoNbr().length() == 0) {
				throw new AppException("", "接口服务订单缺少服务订单号码");
			}
			// The id, the state and a missing create date are written into the caller's objects,
			// so the returned list holds the same objects with these fields filled.
			svo.setInterServiceOrderId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_IM_INTER_SERVICE_ORDER")));
			svo.setState("N");
			if (svo.getCreateDate() == null) {
				svo.setCreateDate(new Timestamp(System.currentTimeMillis()));
			}
			interSoDao.add(svo);
		}
		return list;
	}

	/** 分发接口服务订单：每个待分发的订单生成服务订单（及客户、主产品），接口订单置为已分发 */
	public void dispatchInterServiceOrder(List list) throws AppException, SysException {
		SoInfoInputDOM input = new SoInfoInputDOM();
		for (int i = 0; i < list.size(); i++) {
			// The order is reloaded by key, so the state check uses the stored state rather than
			// whatever the caller sent.
			InterServiceOrderSVO inter = (InterServiceOrderSVO) interSoDao.findByPK((InterServiceOrderSVO) list.get(i));
			// Only state N can be dispatched; a dispatched order becomes D, so dispatching it a
			// second time fails here.
			if (inter == null || !"N".equals(inter.getState())) {
				throw new AppException("", "接口服务订单" + ((InterServiceOrderSVO) list.get(i)).getInterServiceOrderId() + "不是待分发的订单");
			}
			SoSVO so = new SoSVO();
			so.setSoNbr(inter.getSoNbr());
			// New orders start in state 10, so they appear in findWaitProcessList.
			so.setSoState(SO_WAIT_PROCESS);
			so.setSoType(inter.getSoType());
			so.setServId(inter.getServId());
			so.setRegionId(inter.getRegionId());
			input.addSo(so);
			// A customer record is made only when a name is given, and a main product only when a
			// product id is given.
			if (inter.getCustName() != null) {
				SoCustSVO cust = new SoCustSVO();
				cust.setSoNbr(so.getSoNbr());
				cust.setCustName(inter.getCustName());
				input.addCustInfo(cust, null);
			}
			if (inter.getProdId() != null) {
				input.addMainProd(String.valueOf(inter.getProdId()), so.getSoNbr(), null);
			}
			// The update uses a fresh object carrying only the key and the new state.
			InterServiceOrderSVO mod = new InterServiceOrderSVO();
			mod.setInterServiceOrderId(inter.getInterServiceOrderId());
			mod.setState("D");
			interSoDao.update(mod);
		}
	}

	/** 实时分发：与分发相同，立即处理 */
	public void realTimeDispatchInterServiceOrder(List list) throws AppException, SysException {
		dispatchInterServiceOrder(list);
	}

	/** 待启动流程的订单（样例为TB_SP_SO的列），分页 */
	public PagView findWaitProcessList(GenericVO vo, PagInfo pagInfo) throws AppException, SysException {
		List params = new ArrayList();
		String where = GenericDAO.exampleAnd(vo, SO, params);
		// The state value goes last because SO_STATE=? follows the example conditions; with an
		// empty example, the SQL becomes WHERE SO_STATE=?.
		params.add(SO_WAIT_PROCESS);
		return GenericDAO.queryPage("SELECT * FROM " + SO + " WHERE " + (where.length() == 0 ? "" : where + " AND ")
				+ "SO_STATE=? ORDER BY SO_NBR", params.toArray(), SoSVO.class, pagInfo);
	}

	/**
	 * 订单（样例中的SO_ID或SO_NBR）可执行的子流程：流程目录为订单类型的有效流程（WfProcSVO），已启动的除外
	 */
	public List getProcessList(GenericVO vo) throws AppException, SysException {
		// findSo needs SO_ID or SO_NBR in the example and exactly one matching order.
		SoSVO so = findSo(vo);
		// CATALOG_ID is matched against the order type; processes with an R row are excluded,
		// while ones only chosen (S) are still listed.
		return GenericDAO.query("SELECT * FROM WF_PROC WHERE CATALOG_ID=? AND STATE='1' AND PROC_ID NOT IN"
				+ " (SELECT PROCESS_CD FROM TB_SP_SO_PROCESS WHERE SO_NBR=? AND STATE='R') ORDER BY PROC_ID",
				new Object[] { so.getSoType(), so.getSoNbr() }, WfProcSVO.class);
	}

	/** 记录订单选择的子流程（样例中的SO_ID或SO_NBR，及PROCESS_CD） */
	public void selectProcess(GenericVO vo) throws AppException, SysException {
		SoSVO so = findSo(vo);
		// The example must really be a SoProcessSVO, or the cast throws; the order lookup has
		// already run by then.
		SoProcessSVO chosen = (SoProcessSVO) vo;
		if (chosen.getProcessCd() == null) {
			throw new AppException("", "没有指定业务范畴");
		}
		SoProcessSVO process = new SoProcessSVO();
		process.setSoProcessId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_SP_SO_PROCESS")));
		process.setSoNbr(so.getSoNbr());
		process.setProcessCd(chosen.getProcessCd());
		process.setOperId(chosen.getOperId());
		process.setState("S");
		process.setCreateDate(new Timestamp(System.currentTimeMillis()));
		processDao.add(process);
	}

	/**
	 * 启动订单（服务单编号soId）的子流程processKey（流程定义）：经wm引擎新建流程实例并启动，
	 * 记为订单已启动的子流程，订单转为处理中（第一个流程实例即订单的流程实例）
	 */
	public void startProcess(String soId, String processKey, String operId) throws AppException, SysException {
		SoSVO so = findSoById(soId);
		WfProcInstSVO inst = new WfProcInstSVO();
		inst.setProcInstId(String.valueOf(MaxId.getSequenceNextVal("SEQ_WF_PROC_INST")));
		inst.setProcId(processKey);
		inst.setState("PS_READY");
		// The instance row is stored before the event is fired, because the event refers to it by
		// OBJ_ID.
		new GenericDAO("WF_PROC_INST", WfProcInstSVO.class, new String[] { "procInstId" }).add(inst);
		Properties event = new Properties();
		event.setProperty("EVENT", "PROC_START");
		event.setProperty("OBJ_TYPE", "PROCESS");
		event.setProperty("OBJ_ID", inst.getProcInstId());
		event.setProperty("REALTIME_FLAG", "1");
		event.setProperty("TOUCH_OFF_TYPE", "EVENT");
		new StateMachineDOM().stateExchange(event);

		SoProcessSVO process = new SoProcessSVO();
		process.setSoNbr(so.getSoNbr());
		process.setProcessCd(processKey);
		process.setState("S");
		// Looks for an S row for this order and process before the same object is switched to R.
		List selected = processDao.findByVO(process);
		process.setProcInstId(inst.getProcInstId());
		process.setOperId(operId);
		process.setState("R");
		// With no chosen row, a new R row is inserted; otherwise the first S row keeps its id and
		// is updated to R.
		if (selected.isEmpty()) {
			process.setSoProcessId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_SP_SO_PROCESS")));
			process.setCreateDate(new Timestamp(System.currentTimeMillis()));
			processDao.add(process);
		} else {
			process.setSoProcessId(((SoProcessSVO) selected.get(0)).getSoProcessId());
			processDao.update(process);
		}
		SoSVO mod = new SoSVO();
		mod.setSoNbr(so.getSoNbr());
		mod.setSoState(SO_RUNNING);
		// Only the first started instance becomes the order's own process instance; later starts
		// leave PROC_INST_ID as it is.
		if (so.getProcInstId() == null) {
			mod.setProcInstId(inst.getProcInstId());
		}
		soDao.update(mod);
	}

	/** 订单已启动的子流程（SoProcessSVO） */
	public List getProcessListBySo(SoSVO svo) throws AppException, SysException {
		SoSVO so = findSo(svo);
		return GenericDAO.query("SELECT * FROM TB_SP_SO_PROCESS WHERE SO_NBR=? AND STATE='R' ORDER BY SO_PROCESS_ID",
				new Object[] { so.getSoNbr() }, SoProcessSVO.class);
	}

	/** 样例中的SO_ID或SO_NBR所指的订单 */
	private SoSVO findSo(GenericVO vo) throws AppException, SysException {
		List params = new ArrayList();
		String where = GenericDAO.exampleAnd(vo, SO, params);
		// The built condition must contain SO_ID=? or SO_NBR=?; other example fields alone give an
		// empty list. Zero or several matches both end in the exception below.
		List list = where.length() == 0 || !(where.indexOf("SO_ID=?") >= 0 || where.indexOf("SO_NBR=?") >= 0)
				? new ArrayList()
				: GenericDAO.query("SELECT * FROM " + SO + " WHERE " + where, params.toArray(), SoSVO.class);
		if (list.size() != 1) {
			throw new AppException("", "没有找到指定的服务订单");
		}
		return (SoSVO) list.get(0);
	}

	private SoSVO findSoById(String soId) throws AppException, SysException {
		List list = GenericDAO.query("SELECT * FROM " + SO + " WHERE SO_ID=?", new Object[] { soId }, SoSVO.class);
		if (list.isEmpty()) {
			throw new AppException("", "服务订单" + soId + "不存在");
		}
		return (SoSVO) list.get(0);
	}

	/** 接口回单：工单回单并推进流程，返回订单回单后的状态 */
	public String returnWo4Interface(WoSVO woSVO) throws AppException, SysException {
		// Returns whatever state realTimeReturnWo gives back for the order.
		return new TxSoProcessDOM().realTimeReturnWo(woSVO);
	}
}
