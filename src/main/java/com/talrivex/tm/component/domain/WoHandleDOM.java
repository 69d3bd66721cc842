/*
 * Carries out work-order handling on TB_SP_WO: paged list queries, state changes (dispatch, fetch,
 * book, resend, move to another work area, success and failure return), forms that gather data for
 * those actions, and JSON string entry points for mobile (MOS) and OSS callers. Most state changes
 * follow the same steps. They load the stored order through findWo or findWaitWo, which reject
 * unknown orders and orders whose RUN_STS is not W. They then send a new WoSVO holding the order
 * number and the changed fields to IWoSDAO.update. Finally they add a handle record through log.
 * List queries build a WHERE string with a matching parameter list through and, advWhere or
 * exampleAnd and hand it to page, which returns woList, totalCount and pagView. The *4MOS methods
 * parse the request with json, call the same methods and serialise the answer with toJson.
 */
package com.talrivex.tm.component.domain;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.talrivex.im.component.domain.TxSoProcessDOM;
import com.talrivex.nm.component.domain.MsgDOM;
import com.talrivex.nm.vo.MsgSVO;
import com.talrivex.pub.MaxId;
import com.talrivex.pub.ReportBeanList;
import com.talrivex.pub.dao.DAOFactory;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.DateUtil;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.pub.util.StringUtil;
import com.talrivex.pub.util.SysConfigData;
import com.talrivex.pub.util.TreeBean;
import com.talrivex.sm.vo.ExchSVO;
import com.talrivex.sm.vo.ServDeptSVO;
import com.talrivex.sm.vo.StaffSVO;
import com.talrivex.sp.component.domain.ActionLogDOM;
import com.talrivex.sp.component.domain.WoProcessDOM;
import com.talrivex.sp.vo.FailReasonSVO;
import com.talrivex.sp.vo.SoAddrSVO;
import com.talrivex.sp.vo.SoAttachSVO;
import com.talrivex.sp.vo.SoResSVO;
import com.talrivex.sp.vo.SoSVO;
import com.talrivex.sp.vo.StepFailReasonSVO;
import com.talrivex.sp.vo.StepSpecPrptySVO;
import com.talrivex.tc.vo.ManefiPoolSVO;
import com.talrivex.tm.component.dao.IWoHandleSDAO;
import com.talrivex.tm.component.dao.IWoSDAO;
import com.talrivex.tm.vo.AdvQueryMVO;
import com.talrivex.tm.vo.MaintAreaSVO;
import com.talrivex.tm.vo.PressWoSVO;
import com.talrivex.tm.vo.TabColumnSVO;
import com.talrivex.tm.vo.WoGuiMatchSVO;
import com.talrivex.tm.vo.WoHandleSVO;
import com.talrivex.tm.vo.WoQueryMVO;
import com.talrivex.tm.vo.WoSVO;

/**
 * 工单处理
 */
public class WoHandleDOM {
	/** 工单按其工单类型匹配的界面，没有配置时返回null */
	public WoGuiMatchSVO matchWoGuiInfo(WoSVO wo) throws AppException, SysException {
		// Only wo.woNbr is used; the join through TB_SP_WO finds the work type. When several
		// matches exist, the lowest WO_GUI_MATCH_ID wins.
		List list = GenericDAO.query("SELECT M.* FROM TB_TM_WO_GUI_MATCH M, TB_SP_WO W WHERE W.WO_NBR=? "
				+ "AND M.WORK_TYPE_ID=W.WORK_TYPE_ID ORDER BY M.WO_GUI_MATCH_ID", new Object[] { wo.getWoNbr() },
				WoGuiMatchSVO.class);
		return list.isEmpty() ? null : (WoGuiMatchSVO) list.get(0);
	}

	/** 为列出的每张工单生成一张催单（见WoPressDOM.getPressWo） */
	public List createPressWo(List list) throws AppException, SysException {
		return new WoPressDOM().getPressWo(list);
	}

	/** 保存催单 */
	public void insertWoBat(List pressWos) throws AppException, SysException {
		new WoPressDOM().insertWoBat(pressWos);
	}

	/** 原工单置为催单状态后按条件重查一页 */
	public PagView modWoAndQuery(List list, AdvQueryMVO mvo, PagInfo pagInfo) throws AppException, SysException {
		WoPressDOM dom = new WoPressDOM();
		// The orders are changed before the query runs, so the returned page already shows them in
		// the press state.
		dom.modWo(list);
		return dom.query(mvo, pagInfo);
	}

	/** 故障证实未通过时的失败原因：系统配置80003（可按工单的本地网配置） */
	public String getFailReason4FaultConfirm(WoSVO wo) throws AppException, SysException {
		return SysConfigData.getSysConfigCurValue("80003", null, wo.getLocalNetId(), null, null, null);
	}

	/** 工单处理中的运行状态：W待处理，C已完成 */
	public static final String RUN_WAIT = "W";

	/** 业务状态：N正常，D已派发，S已领取，B已预约，F失败回单 */
	public static final String BUSI_DISPATCHED = "D";

	public static final String BUSI_FETCHED = "S";

	public static final String BUSI_BOOKED = "B";

	private static final String WO = "TB_SP_WO";

	/**
	 * Shared by request parsing, answer output and toExcel's bean-to-map conversion. It leaves
	 * null fields out of the output and writes dates as yyyy-MM-dd HH:mm:ss.
	 */
	private static final ObjectMapper JSON = new ObjectMapper().setSerializationInclusion(JsonInclude.Include.NON_NULL)
			.setDateFormat(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));

	private IWoSDAO woDao() throws SysException {
		return (IWoSDAO) DAOFactory.getDAO(IWoSDAO.class);
	}

	/** 库中的工单，不存在时抛AppException */
	private WoSVO findWo(String woNbr) throws AppException, SysException {
		WoSVO wo = new WoSVO();
		wo.setWoNbr(woNbr);
		// A null number skips the lookup and goes straight to the not-found exception.
		WoSVO stored = woNbr == null ? null : (WoSVO) woDao().findByPK(wo);
		if (stored == null) {
			throw new AppException("", "工单" + woNbr + "不存在");
		}
		return stored;
	}

	/** 库中待处理的工单，不是待处理时抛AppException */
	private WoSVO findWaitWo(String woNbr) throws AppException, SysException {
		WoSVO stored = findWo(woNbr);
		// RUN_WAIT.equals also treats a null RUN_STS as not waiting.
		if (!RUN_WAIT.equals(stored.getRunSts())) {
			throw new AppException("", "工单" + woNbr + "不是待处理状态");
		}
		return stored;
	}

	/** 列表元素（工单号码或WoSVO）的工单号码 */
	private static String woNbrOf(Object o) {
		// Any element that is not a WoSVO is turned into a string and trimmed, e.g. " W1 " becomes
		// "W1".
		return o instanceof WoSVO ? ((WoSVO) o).getWoNbr() : StringUtil.toString(o).trim();
	}

	/** 记一条工单处理记录 */
	private static void log(WoSVO wo, String staffId, String actionType, String desc) throws AppException, SysException {
		((IWoHandleSDAO) DAOFactory.getDAO(IWoHandleSDAO.class)).add(ActionLogDOM.getWoHandleVO(wo, staffId, actionType, desc));
	}

	/** 排序列：属性名或列名（只含字母、下划线），没有时按工单号码 */
	private static String orderBy(String column) {
		// A null value, or any character other than a letter or underscore, falls back to WO_NBR;
		// e.g. "WO_NBR DESC" sorts by WO_NBR.
		if (column == null || !column.matches("[A-Za-z_]+")) {
			return "WO_NBR";
		}
		// A value with an underscore or in all capitals is taken as a column name and upper-cased
		// ("busi_sts" becomes "BUSI_STS"). Anything else is treated as a property name and mapped
		// through GenericDAO.column.
		return column.indexOf('_') >= 0 || column.equals(column.toUpperCase()) ? column.toUpperCase() : GenericDAO.column(column);
	}

	/** 一页工单：woList（本页工单）、totalCount（总数）、pagView */
	private static Map page(String where, List params, PagInfo pagInfo, String column) throws SysException {
		// queryAdv4Oss, toExcel and the mobile task lists pass a null pagInfo here.
		PagView view = GenericDAO.queryPage("SELECT * FROM " + WO + (where.length() == 0 ? "" : " WHERE " + where) + " ORDER BY "
				+ orderBy(column), params.toArray(), WoSVO.class, pagInfo);
		Map map = new HashMap();
		map.put("woList", view.getList());
		map.put("totalCount", Integer.valueOf(view.getTotalCount()));
		map.put("pagView", view);
		return map;
	}

	private static String and(String where, String cond) {
		// The first condition gets no leading AND, so callers can start from an empty string.
		return where.length() == 0 ? cond : where + " AND " + cond;
	}

	/** 高级查询条件：工区、订单号码、创建时间范围，订单的地区和状态；onlyWait时只取待处理的 */
	private static String advWhere(AdvQueryMVO adv, List params, boolean onlyWait) throws SysException {
		// Every branch appends its placeholder and its value together, which keeps params in the
		// same order as the "?" marks.
		String where = "";
		if (adv != null) {
			if (adv.getWorkAreaId() != null) {
				where = and(where, "WORK_AREA_ID=?");
				params.add(adv.getWorkAreaId());
			}
			if (!StringUtil.isBlank(adv.getSoNbr())) {
				where = and(where, "SO_NBR=?");
				params.add(adv.getSoNbr());
			}
			if (adv.getBeginDate() != null) {
				where = and(where, "CREATE_DATE>=?");
				params.add(adv.getBeginDate());
			}
			if (adv.getEndDate() != null) {
				where = and(where, "CREATE_DATE<=?");
				params.add(adv.getEndDate());
			}
			// Either region or order state starts the sub-query. exampleAnd then adds a condition
			// for each of the two fields that is set, with its values, inside it.
			if (!StringUtil.isBlank(adv.getRegionId()) || !StringUtil.isBlank(adv.getSoState())) {
				SoSVO so = new SoSVO();
				so.setRegionId(adv.getRegionId());
				so.setSoState(adv.getSoState());
				where = and(where, "SO_NBR IN (SELECT SO_NBR FROM TB_SP_SO WHERE " + GenericDAO.exampleAnd(so, "TB_SP_SO", params) + ")");
			}
		}
		// The running-state test is a literal, not a placeholder, so params is left unchanged.
		return onlyWait ? and(where, "RUN_STS='" + RUN_WAIT + "'") : where;
	}

	private static Map advPage(AdvQueryMVO adv, PagInfo pagInfo, String column, boolean onlyWait) throws SysException {
		List params = new ArrayList();
		return page(advWhere(adv, params, onlyWait), params, pagInfo, column);
	}

	/** 工单处理列表：与查询条件（WoQueryMVO）相符的工单的一页，按culmName排序 */
	public Map init(WoQueryMVO queryVo, PagInfo pagInfo, String culmName) throws AppException, SysException {
		List params = new ArrayList();
		// Every field set on queryVo becomes a condition through exampleAnd; with none set, all
		// orders are paged.
		return page(GenericDAO.exampleAnd(queryVo, WO, params), params, pagInfo, culmName);
	}

	/** 移动端我的任务：woQueryType为N时是工区中还没人领取的待处理工单，否则是处理人（woStaffId）待处理的工单 */
	public Map initMyTask4Mobile(WoQueryMVO queryVo, PagInfo pagInfo, String woQueryType) throws AppException, SysException {
		List params = new ArrayList();
		String where;
		// The "N" pool branch builds a fresh example holding only work area and local net, so the
		// handler and other fields in queryVo are ignored. WO_STAFF_ID IS NULL then keeps only
		// unclaimed orders.
		if ("N".equals(woQueryType)) {
			WoQueryMVO pool = new WoQueryMVO();
			pool.setWorkAreaId(queryVo.getWorkAreaId());
			pool.setLocalNetId(queryVo.getLocalNetId());
			where = and(GenericDAO.exampleAnd(pool, WO, params), "WO_STAFF_ID IS NULL");
		} else {
			// Any woQueryType other than "N" lists a handler's orders, so a handler is required.
			if (StringUtil.isBlank(queryVo.getWoStaffId())) {
				throw new AppException("", "没有处理人");
			}
			where = GenericDAO.exampleAnd(queryVo, WO, params);
		}
		// A null sort column makes page order by WO_NBR.
		return page(and(where, "RUN_STS='" + RUN_WAIT + "'"), params, pagInfo, null);
	}

	/** 移动端查询：同init */
	public Map query4Mobile(WoQueryMVO queryVo, PagInfo pagInfo, String culmName) throws AppException, SysException {
		return init(queryVo, pagInfo, culmName);
	}

	/** 各工单（工单号码或WoSVO）的资源是否已填（订单有资源TB_SP_SO_RES）：工单号码对应Boolean */
	public Map judgeResFillList(List woList) throws AppException, SysException {
		Map map = new LinkedHashMap();
		// A null list gives an empty map. An unknown order number throws through findWo.
		for (int i = 0; woList != null && i < woList.size(); i++) {
			WoSVO wo = findWo(woNbrOf(woList.get(i)));
			Number count = (Number) GenericDAO.queryValue("SELECT COUNT(*) FROM TB_SP_SO_RES WHERE SO_NBR=?", new Object[] { wo.getSoNbr() });
			// LinkedHashMap keeps input order. An order listed twice collapses to one key, and any
			// count above 0 maps to true.
			map.put(wo.getWoNbr(), Boolean.valueOf(count.intValue() > 0));
		}
		return map;
	}

	/** 待处理工单的高级查询（一页） */
	public Map initHandle(AdvQueryMVO queryVo, PagInfo pagInfo) throws AppException, SysException {
		return advPage(queryVo, pagInfo, null, true);
	}

	/** 同initHandle */
	public Map queryHandle(AdvQueryMVO queryVo, PagInfo pagInfo) throws AppException, SysException {
		return advPage(queryVo, pagInfo, null, true);
	}

	/** 全部工单的高级查询（一页），按culmName排序 */
	public Map query(AdvQueryMVO queryVo, PagInfo pagInfo, String culmName) throws AppException, SysException {
		return advPage(queryVo, pagInfo, culmName, false);
	}

	/** 同query */
	public Map queryAdv(AdvQueryMVO queryVo, PagInfo pagInfo, String culmName) throws AppException, SysException {
		return advPage(queryVo, pagInfo, culmName, false);
	}

	/** 待处理工单列表（一页），按culmName排序 */
	public Map initWoList(AdvQueryMVO queryVo, PagInfo pagInfo, String culmName) throws AppException, SysException {
		return advPage(queryVo, pagInfo, culmName, true);
	}

	/** OSS的高级查询：相符的全部工单（woList）及总数（totalCount） */
	public Map queryAdv4Oss(AdvQueryMVO queryVo) throws AppException, SysException {
		return advPage(queryVo, null, null, false);
	}

	/** 导出：相符的全部工单，每行只含列出的列（TabColumnSVO的columnCode或列名），列名对应值 */
	public ReportBeanList toExcel(AdvQueryMVO queryVo, List columns, String culmName, String pageCode) throws AppException, SysException {
		// A null pagInfo is passed so that every matching order is exported.
		List wos = (List) advPage(queryVo, null, culmName, false).get("woList");
		ReportBeanList rows = new ReportBeanList();
		for (int i = 0; i < wos.size(); i++) {
			// Converting the bean gives a map keyed by property names. Null fields are left out by
			// the NON_NULL setting, so their cells come out null.
			Map json = JSON.convertValue(wos.get(i), Map.class);
			Map row = new LinkedHashMap();
			for (int j = 0; columns != null && j < columns.size(); j++) {
				Object col = columns.get(j);
				// Column codes are normalised through orderBy, so an invalid code becomes WO_NBR.
				// The row key is the column name, while GenericDAO.property maps it back to the
				// bean property used for the lookup.
				String code = orderBy(col instanceof TabColumnSVO ? ((TabColumnSVO) col).getColumnCode() : StringUtil.toString(col));
				row.put(code, json.get(GenericDAO.property(code)));
			}
			rows.add(row);
		}
		return rows;
	}

	/** 我的任务树：员工的待处理工单、其中已预约的、抄送给他的，节点名带工单数 */
	public String buildMyTaskTree(String staffId) throws AppException, SysException {
		// Each row is node id, parent id, label and an SQL suffix. MY_TASK counts all of the
		// staff's waiting orders, and WAIT excludes booked and copy (CC) orders. A booked CC order
		// is therefore counted under both 已预约 and 抄送.
		String[][] groups = { { "MY_TASK", null, "我的任务", "" }, { "WAIT", "MY_TASK", "待处理", " AND (BUSI_STS IS NULL OR BUSI_STS<>'B') AND (WO_TYPE IS NULL OR WO_TYPE<>'CC')" },
				{ "BOOK", "MY_TASK", "已预约", " AND BUSI_STS='B'" }, { "CC", "MY_TASK", "抄送", " AND WO_TYPE='CC'" } };
		List nodes = new ArrayList();
		for (int i = 0; i < groups.length; i++) {
			// staffId is bound as a parameter, while the group suffix is appended as literal SQL.
			Number count = (Number) GenericDAO.queryValue("SELECT COUNT(*) FROM " + WO + " WHERE WO_STAFF_ID=? AND RUN_STS='" + RUN_WAIT + "'"
					+ groups[i][3], new Object[] { staffId });
			// The count is shown in the label, e.g. "待处理(3)".
			nodes.add(new TreeBean(groups[i][0], groups[i][1], groups[i][2] + "(" + count + ")", groups[i][0]));
		}
		return TreeBean.buildTree(null, nodes);
	}

	/** 退单表单：列出的工单（woList）、退单类型（retType）、各工单环节可选的失败原因（failReasons，工单号码对应列表），及调用者的参数 */
	public Map initReturnWo(List woList, String retType, Map paramMap) throws AppException, SysException {
		Map map = new HashMap();
		// The caller's entries are copied first, so woList, retType and failReasons replace any
		// keys of the same name.
		if (paramMap != null) {
			map.putAll(paramMap);
		}
		List wos = new ArrayList();
		Map reasons = new HashMap();
		for (int i = 0; woList != null && i < woList.size(); i++) {
			WoSVO wo = findWo(woNbrOf(woList.get(i)));
			wos.add(wo);
			// Reasons are keyed by order number, so an order listed twice keeps one entry.
			reasons.put(wo.getWoNbr(), stepFailReasons(wo.getStepId()));
		}
		map.put("woList", wos);
		map.put("retType", retType);
		map.put("failReasons", reasons);
		return map;
	}

	/** 同initReturnWo，并带业务类别soCat */
	public Map initReturnWo(List woList, String retType, Map paramMap, String soCat) throws AppException, SysException {
		Map map = initReturnWo(woList, retType, paramMap);
		map.put("soCat", soCat);
		return map;
	}

	/** 环节（环节编号或其流程活动）有效的失败原因 */
	private static List stepFailReasons(String stepId) throws SysException {
		// stepId is matched either as a step id (compared as text) or as the activity id of steps.
		// Only links with STATE '1' count.
		return GenericDAO.query("SELECT R.* FROM TB_SP_FAIL_REASON R, TB_SP_STEP_FAIL_REASON S WHERE R.FAIL_REASON_ID=S.FAIL_REASON_ID "
				+ "AND S.STATE='1' AND (TO_CHAR(S.STEP_ID)=? OR S.STEP_ID IN (SELECT STEP_ID FROM TB_SP_STEP WHERE ACTIVITY_ID=?)) "
				+ "ORDER BY R.FAIL_REASON_ID", new Object[] { stepId, stepId }, FailReasonSVO.class);
	}

	/** 环节（StepFailReasonSVO的stepId）的失败原因 */
	public List findfailReasonName(StepFailReasonSVO svo) throws AppException, SysException {
		// A null stepId binds NULL, which matches no row under SQL comparison, so the list comes
		// back empty.
		return stepFailReasons(svo.getStepId() == null ? null : svo.getStepId().toString());
	}

	/** 失败原因的处理标识（FAIL_REASON_TYPE）；工单或失败原因不存在时抛AppException */
	public String getFailReasionFailDoFlag(String woNbr, String failReasonId) throws AppException, SysException {
		// Called only for its not-found check; the order itself is not used.
		findWo(woNbr);
		List list = GenericDAO.query("SELECT * FROM TB_SP_FAIL_REASON WHERE FAIL_REASON_ID=?", new Object[] { failReasonId }, FailReasonSVO.class);
		if (list.isEmpty()) {
			throw new AppException("", "失败原因" + failReasonId + "不存在");
		}
		return ((FailReasonSVO) list.get(0)).getFailReasonType();
	}

	/**
	 * 工单失败原因对应的资源：订单soNbr（未给时为工单的订单）的资源中，类型为该失败原因所关联资源服务的；
	 * 返回resList及failReasonId
	 */
	public Map getResListByFailReasonId(String woNbr, String failReasonId, String localNetId, String workAreaId, String soNbr)
			throws AppException, SysException {
		// When soNbr is given, the order is not looked up at all.
		String so = StringUtil.isBlank(soNbr) ? findWo(woNbr).getSoNbr() : soNbr;
		Map map = new HashMap();
		map.put("failReasonId", failReasonId);
		// Resource types are compared as text with the resource service ids linked to the failure
		// reason.
		map.put("resList", GenericDAO.query("SELECT * FROM TB_SP_SO_RES WHERE SO_NBR=? AND RES_TYPE IN (SELECT TO_CHAR(RES_SERV_ID) "
				+ "FROM TB_SP_FAIL_REASON_RES WHERE TO_CHAR(FAIL_REASON_ID)=?) ORDER BY SO_RES_ID", new Object[] { so, failReasonId },
				SoResSVO.class));
		return map;
	}

	/**
	 * 成功回单（归档）：参数WO_NBR、STAFF_ID；工单经订单流程回单（TxSoProcessDOM.realTimeReturnWo，流程推进、生成后续工单），
	 * 返回woNbr及订单回单后的状态soState
	 */
	public Map successReturn(Map paramMap) throws AppException, SysException {
		WoSVO wo = findWaitWo(StringUtil.toString(paramMap.get("WO_NBR")));
		String soState = new TxSoProcessDOM().realTimeReturnWo(wo);
		// The order is reloaded after realTimeReturnWo, so the handle record reflects the order as
		// the return left it.
		log(findWo(wo.getWoNbr()), StringUtil.toString(paramMap.get("STAFF_ID")), "SUCCESS_RETURN", "成功回单");
		Map map = new HashMap();
		map.put("woNbr", wo.getWoNbr());
		map.put("soState", soState);
		return map;
	}

	/**
	 * 失败回单（退单）：工单带失败原因failReasonId（必填）及说明remarks经订单流程回单，工单状态置为20（退单）、
	 * 业务状态F，记失败记录和处理记录；woStaffId为处理人
	 */
	public void failReturn(WoSVO woSVO) throws AppException, SysException {
		if (StringUtil.isBlank(woSVO.getFailReasonId())) {
			throw new AppException("", "工单" + woSVO.getWoNbr() + "退单没有失败原因");
		}
		WoSVO stored = findWaitWo(woSVO.getWoNbr());
		// Only the number and the failure reason go to the order process; remarks are stored
		// afterwards by the update below.
		WoSVO ret = new WoSVO();
		ret.setWoNbr(stored.getWoNbr());
		ret.setFailReasonId(woSVO.getFailReasonId());
		new TxSoProcessDOM().realTimeReturnWo(ret);
		WoSVO mod = new WoSVO();
		mod.setWoNbr(stored.getWoNbr());
		mod.setWoState("20");
		mod.setBusiSts("F");
		mod.setBusiStsDate(DateUtil.getDBDate());
		mod.setRemarks(woSVO.getRemarks());
		woDao().update(mod);
		// The order is reloaded so that writeFail4Return sees the state just written.
		WoSVO failed = findWo(stored.getWoNbr());
		// The remarks become the message of the recorded failure, defaulting to "退单".
		new WoProcessDOM().writeFail4Return(failed, new AppException("", woSVO.getRemarks() == null ? "退单" : woSVO.getRemarks()));
		log(failed, woSVO.getWoStaffId(), "FAIL_RETURN", "退单，失败原因" + woSVO.getFailReasonId());
	}

	/** 失败回单：参数WO_NBR、FAIL_REASON_ID、REMARKS、STAFF_ID（见failReturn(WoSVO)） */
	public void failReturn(Map paramMap) throws AppException, SysException {
		WoSVO wo = new WoSVO();
		wo.setWoNbr(StringUtil.toString(paramMap.get("WO_NBR")));
		wo.setFailReasonId(StringUtil.toString(paramMap.get("FAIL_REASON_ID")));
		// REMARKS and STAFF_ID are cast to String, so a non-string value throws
		// ClassCastException.
		wo.setRemarks((String) paramMap.get("REMARKS"));
		wo.setWoStaffId((String) paramMap.get("STAFF_ID"));
		failReturn(wo);
	}

	/** 派发：待处理的工单派给wo的处理人woStaffId（必填）及工区workAreaId，业务状态置为D */
	public void dispatchWo(WoSVO wo) throws AppException, SysException {
		// The order is checked before the handler, so a missing or non-waiting order is reported
		// first.
		WoSVO stored = findWaitWo(wo.getWoNbr());
		if (StringUtil.isBlank(wo.getWoStaffId())) {
			throw new AppException("", "工单" + wo.getWoNbr() + "派发没有处理人");
		}
		WoSVO mod = new WoSVO();
		mod.setWoNbr(stored.getWoNbr());
		mod.setWoStaffId(wo.getWoStaffId());
		mod.setWorkAreaId(wo.getWorkAreaId());
		mod.setBusiSts(BUSI_DISPATCHED);
		mod.setBusiStsDate(DateUtil.getDBDate());
		woDao().update(mod);
		log(stored, wo.getWoStaffId(), "DISPATCH", "派发给" + wo.getWoStaffId());
	}

	/** 领取：待处理且未被别人领取的工单由wo.woStaffId领取，业务状态置为S；已被别人领取时抛AppException */
	public void fetchWo(WoSVO wo) throws AppException, SysException {
		WoSVO stored = findWaitWo(wo.getWoNbr());
		if (StringUtil.isBlank(wo.getWoStaffId())) {
			throw new AppException("", "工单" + wo.getWoNbr() + "没有领取人");
		}
		// Fetching again by the same staff member, or fetching an order with no handler, is
		// allowed; only an order held by someone else is refused.
		if (stored.getWoStaffId() != null && !stored.getWoStaffId().equals(wo.getWoStaffId())) {
			throw new AppException("", "工单" + wo.getWoNbr() + "已由" + stored.getWoStaffId() + "领取");
		}
		WoSVO mod = new WoSVO();
		mod.setWoNbr(stored.getWoNbr());
		mod.setWoStaffId(wo.getWoStaffId());
		mod.setBusiSts(BUSI_FETCHED);
		mod.setBusiStsDate(DateUtil.getDBDate());
		woDao().update(mod);
		log(stored, wo.getWoStaffId(), "FETCH", "领取");
	}

	/** 移动运维领取：同fetchWo */
	public void fetchWo4MOS(WoSVO wo) throws AppException, SysException {
		fetchWo(wo);
	}

	/** 工单（逗号分隔）的处理人，不重复，没有处理人的不列 */
	public List compareWoStaffId(String woNbrs) throws AppException, SysException {
		Set staffs = new LinkedHashSet();
		// Numbers are split on commas and trimmed. Unknown orders and orders with no handler are
		// skipped. LinkedHashSet keeps first-seen order, e.g. W1,W2,W3 with handlers A,B,A gives
		// [A,B].
		String[] nbrs = StringUtil.toString(woNbrs).split(",");
		for (int i = 0; i < nbrs.length; i++) {
			Object staffId = GenericDAO.queryValue("SELECT WO_STAFF_ID FROM " + WO + " WHERE WO_NBR=?", new Object[] { nbrs[i].trim() });
			if (staffId != null) {
				staffs.add(staffId);
			}
		}
		return new ArrayList(staffs);
	}

	/** 可合并的工单：列出的待处理工单按订单分组，同一订单有两张以上的为一组（订单号码对应工单列表） */
	public Map findMergeWos(List wos) throws AppException, SysException {
		Map groups = new LinkedHashMap();
		for (int i = 0; wos != null && i < wos.size(); i++) {
			WoSVO wo = findWo(woNbrOf(wos.get(i)));
			// Orders that are not waiting are left out silently, whereas unknown numbers throw
			// through findWo.
			if (RUN_WAIT.equals(wo.getRunSts())) {
				List group = (List) groups.get(wo.getSoNbr());
				if (group == null) {
					group = new ArrayList();
					groups.put(wo.getSoNbr(), group);
				}
				group.add(wo);
			}
		}
		// The second pass drops groups with only one order; e.g. SO1:[W1,W2] and SO2:[W3] leave
		// only SO1.
		for (Iterator it = groups.values().iterator(); it.hasNext();) {
			if (((List) it.next()).size() < 2) {
				it.remove();
			}
		}
		return groups;
	}

	/** 批次：列出的工单都能组成批次时（见WoDOM.findBatByPK）编入一个新批次，否则抛AppException */
	public void addBat(List handleList) throws AppException, SysException {
		List wos = new WoDOM().findBatByPK(handleList);
		// If findBatByPK leaves out any listed order, the two sizes differ and the whole request
		// is refused before any batch id is taken.
		if (handleList == null || handleList.isEmpty() || wos.size() != handleList.size()) {
			throw new AppException("", "有工单不存在、不是待处理或已在批次中，不能组成批次");
		}
		// All orders in the request share this one sequence value as their batch id.
		Long batId = Long.valueOf(MaxId.getSequenceNextVal("SEQ_SP_WO_BAT"));
		for (int i = 0; i < wos.size(); i++) {
			WoSVO mod = new WoSVO();
			mod.setWoNbr(((WoSVO) wos.get(i)).getWoNbr());
			mod.setBatId(batId);
			woDao().update(mod);
		}
	}

	/** 预约表单：列出的工单（woList）及当前时间（now） */
	public Map initBookWo(List woList) throws AppException, SysException {
		List wos = new ArrayList();
		for (int i = 0; woList != null && i < woList.size(); i++) {
			wos.add(findWo(woNbrOf(woList.get(i))));
		}
		Map map = new HashMap();
		map.put("woList", wos);
		map.put("now", DateUtil.getDBDate());
		return map;
	}

	/** 预约：列出的待处理工单（WoSVO）按其bookTime（必填）预约，业务状态置为B；woStaffId为操作人 */
	public void bookWo(List woList) throws AppException, SysException {
		for (int i = 0; woList != null && i < woList.size(); i++) {
			WoSVO wo = (WoSVO) woList.get(i);
			// Each order is validated inside the loop. A failure on a later order leaves the
			// earlier ones already booked.
			WoSVO stored = findWaitWo(wo.getWoNbr());
			if (wo.getBookTime() == null) {
				throw new AppException("", "工单" + wo.getWoNbr() + "没有预约时间");
			}
			WoSVO mod = new WoSVO();
			mod.setWoNbr(stored.getWoNbr());
			mod.setBookTime(wo.getBookTime());
			mod.setBusiSts(BUSI_BOOKED);
			mod.setBusiStsDate(DateUtil.getDBDate());
			woDao().update(mod);
			log(stored, wo.getWoStaffId(), "BOOK", "预约于" + wo.getBookTime());
		}
	}

	/** 转派表单：列出的工单（woList）及第一张工单所在工区的员工（staffList） */
	public HashMap initResendWo(List woList) throws AppException, SysException {
		List wos = new ArrayList();
		for (int i = 0; woList != null && i < woList.size(); i++) {
			wos.add(findWo(woNbrOf(woList.get(i))));
		}
		HashMap map = new HashMap();
		map.put("woList", wos);
		// Staff are taken from the first order's work area only, even when the listed orders sit
		// in different areas.
		map.put("staffList", wos.isEmpty() ? new ArrayList() : GenericDAO.query("SELECT S.* FROM TB_SM_STAFF S, TB_SM_STAFF_WORK_AREA A "
				+ "WHERE S.STAFF_ID=A.STAFF_ID AND A.WORK_AREA_ID=? ORDER BY S.STAFF_ID", new Object[] { ((WoSVO) wos.get(0)).getWorkAreaId() },
				StaffSVO.class));
		return map;
	}

	/** 转派：待处理工单转给wo.woStaffId（必填，及工区workAreaId），转派次数加1 */
	public void resendWo(WoSVO wo) throws AppException, SysException {
		WoSVO stored = findWaitWo(wo.getWoNbr());
		if (StringUtil.isBlank(wo.getWoStaffId())) {
			throw new AppException("", "工单" + wo.getWoNbr() + "转派没有处理人");
		}
		WoSVO mod = new WoSVO();
		mod.setWoNbr(stored.getWoNbr());
		mod.setWoStaffId(wo.getWoStaffId());
		mod.setWorkAreaId(wo.getWorkAreaId());
		// The resend count is stored as a string: blank counts as 0, so "2" becomes "3". A
		// non-numeric value throws NumberFormatException.
		mod.setReasgnCount(String.valueOf((StringUtil.isBlank(stored.getReasgnCount()) ? 0 : Integer.parseInt(stored.getReasgnCount())) + 1));
		mod.setBusiSts(BUSI_DISPATCHED);
		mod.setBusiStsDate(DateUtil.getDBDate());
		woDao().update(mod);
		// The message uses the stored handler as the previous one, before the update is seen.
		log(stored, wo.getWoStaffId(), "RESEND", "由" + stored.getWoStaffId() + "转派给" + wo.getWoStaffId());
	}

	/** 列出的工单（逗号分隔）都存在且待处理时可以转派到其他工区 */
	public boolean isCanSendTo(String woNbrStr, String pageCode) throws AppException, SysException {
		String[] nbrs = StringUtil.toString(woNbrStr).split(",");
		for (int i = 0; i < nbrs.length; i++) {
			// An unknown order reads as null, which is not RUN_WAIT, so it makes the result false.
			Object runSts = GenericDAO.queryValue("SELECT RUN_STS FROM " + WO + " WHERE WO_NBR=?", new Object[] { nbrs[i].trim() });
			if (!RUN_WAIT.equals(runSts)) {
				return false;
			}
		}
		return true;
	}

	/** 转派到其他工区的表单：第一张工单的转派表单（见WoSendToDOM.init）及列出的工单（woList） */
	public Map initSendTo(List woList) throws AppException, SysException {
		if (woList == null || woList.isEmpty()) {
			throw new AppException("", "没有要转派的工单");
		}
		Map data = new HashMap();
		// The send-to form is built for the first order only; the remaining orders are just
		// listed.
		data.put("woNbr", woNbrOf(woList.get(0)));
		Map map = new WoSendToDOM().init(data);
		List wos = new ArrayList();
		for (int i = 0; i < woList.size(); i++) {
			wos.add(findWo(woNbrOf(woList.get(i))));
		}
		map.put("woList", wos);
		return map;
	}

	/** 转派：待处理工单转到wo的工区workAreaId，处理人woStaffId（见WoSendToDOM.sendTo） */
	public void sendTo(WoSVO wo) throws AppException, SysException {
		// Only the waiting check happens here; WoSendToDOM.sendTo moves the order.
		WoSVO stored = findWaitWo(wo.getWoNbr());
		Map data = new HashMap();
		data.put("woNbr", wo.getWoNbr());
		data.put("toWorkAreaId", wo.getWorkAreaId());
		data.put("toStaffId", wo.getWoStaffId());
		new WoSendToDOM().sendTo(data);
		log(stored, wo.getWoStaffId(), "SEND_TO", "转派到工区" + wo.getWorkAreaId());
	}

	/** 催单回复：staffId回复列出的催单（PressWoSVO的pressWoId，returnDesc为回复内容）；催单不存在时抛AppException */
	public void pressWoReturn(List woList, String staffId) throws AppException, SysException {
		for (int i = 0; woList != null && i < woList.size(); i++) {
			PressWoSVO press = (PressWoSVO) woList.get(i);
			int n = GenericDAO.execute("UPDATE TB_TM_PRESS_WO SET RETURN_STAFF_ID=?, RETURN_DATE=?, RETURN_DESC=? WHERE PRESS_WO_ID=?",
					new Object[] { staffId, DateUtil.getDBDate(), press.getReturnDesc(), press.getPressWoId() });
			// Zero updated rows means no press order has that id. Earlier entries have already
			// been updated when this throws.
			if (n == 0) {
				throw new AppException("", "催单" + press.getPressWoId() + "不存在");
			}
		}
	}

	/** 改维护区域的表单：工单（wo）、有效的维护区域（maintAreas）、工单工区所属的维护区域（maintAreaId） */
	public Map initMaintArea(WoSVO woVo) throws AppException, SysException {
		WoSVO wo = findWo(woVo.getWoNbr());
		Map map = new HashMap();
		map.put("wo", wo);
		map.put("maintAreas", GenericDAO.query("SELECT * FROM TB_SM_MAINT_AREA WHERE STATE='1' ORDER BY MAINT_AREA_ID", null, MaintAreaSVO.class));
		// When the work area belongs to several maintenance areas, MIN picks the lowest id; with
		// none, the value is null.
		map.put("maintAreaId", GenericDAO.queryValue("SELECT MIN(MAINT_AREA_ID) FROM TB_SM_MAINT_WORK_AREA WHERE WORK_AREA_ID=?",
				new Object[] { wo.getWorkAreaId() }));
		return map;
	}

	/** 改维护区域：参数WO_NBR、MAINT_AREA_ID、STAFF_ID；工单转到该维护区域的（第一个）工区，处理人清空待领取 */
	public void modiMaintArea(Map paramMap) throws AppException, SysException {
		WoSVO wo = findWaitWo(StringUtil.toString(paramMap.get("WO_NBR")));
		// MIN picks the lowest work area of the maintenance area, compared as text against the id
		// given.
		Object workAreaId = GenericDAO.queryValue("SELECT MIN(WORK_AREA_ID) FROM TB_SM_MAINT_WORK_AREA WHERE TO_CHAR(MAINT_AREA_ID)=?",
				new Object[] { StringUtil.toString(paramMap.get("MAINT_AREA_ID")) });
		if (workAreaId == null) {
			throw new AppException("", "维护区域" + paramMap.get("MAINT_AREA_ID") + "没有工区");
		}
		// Clearing WO_STAFF_ID returns the order to the unclaimed pool that initMyTask4Mobile
		// lists for type "N".
		GenericDAO.execute("UPDATE " + WO + " SET WORK_AREA_ID=?, WO_STAFF_ID=NULL WHERE WO_NBR=?", new Object[] { workAreaId, wo.getWoNbr() });
		log(wo, (String) paramMap.get("STAFF_ID"), "MAINT_AREA", "维护区域改为" + paramMap.get("MAINT_AREA_ID"));
	}

	/** 改受理部门的表单：工单（wo）及工单本地网（没有时为全部）的有效受理部门（servDepts） */
	public Map initServDept(WoSVO woVo) throws AppException, SysException {
		WoSVO wo = findWo(woVo.getWoNbr());
		Map map = new HashMap();
		map.put("wo", wo);
		// "? IS NULL OR" makes a null local net list the valid departments of every local net.
		map.put("servDepts", GenericDAO.query("SELECT * FROM TB_SM_SERV_DEPT WHERE STATE='1' AND (? IS NULL OR LOCAL_NET_ID=?) ORDER BY SERV_DEPT_ID",
				new Object[] { wo.getLocalNetId(), wo.getLocalNetId() }, ServDeptSVO.class));
		return map;
	}

	/** 改受理部门：参数WO_NBR、SERV_DEPT_ID、STAFF_ID；部门不存在时抛AppException */
	public void modiServDept(Map paramMap) throws AppException, SysException {
		WoSVO wo = new WoSVO();
		wo.setWoNbr(StringUtil.toString(paramMap.get("WO_NBR")));
		wo.setServDeptId(StringUtil.toString(paramMap.get("SERV_DEPT_ID")));
		wo.setWoStaffId((String) paramMap.get("STAFF_ID"));
		chgServDept(wo);
	}

	/** 改受理部门：工单改到wo.servDeptId，返回woNbr、servDeptId */
	public Map chgServDept(WoSVO woSVO) throws AppException, SysException {
		// Unlike most changes, this does not require the order to be waiting.
		WoSVO stored = findWo(woSVO.getWoNbr());
		if (GenericDAO.queryValue("SELECT SERV_DEPT_ID FROM TB_SM_SERV_DEPT WHERE SERV_DEPT_ID=?", new Object[] { woSVO.getServDeptId() }) == null) {
			throw new AppException("", "受理部门" + woSVO.getServDeptId() + "不存在");
		}
		WoSVO mod = new WoSVO();
		mod.setWoNbr(stored.getWoNbr());
		mod.setServDeptId(woSVO.getServDeptId());
		woDao().update(mod);
		log(stored, woSVO.getWoStaffId(), "SERV_DEPT", "受理部门由" + stored.getServDeptId() + "改为" + woSVO.getServDeptId());
		Map map = new HashMap();
		map.put("woNbr", stored.getWoNbr());
		map.put("servDeptId", woSVO.getServDeptId());
		return map;
	}

	/** 过程中的附件：列出的附件（SoAttachSVO，没有编号时取新编号）都记入TB_SP_SO_ATTACH */
	public void addSoAttach(List list) throws AppException, SysException {
		GenericDAO dao = new GenericDAO("TB_SP_SO_ATTACH", SoAttachSVO.class, new String[] { "attachId" });
		for (int i = 0; list != null && i < list.size(); i++) {
			SoAttachSVO attach = (SoAttachSVO) list.get(i);
			if (attach.getAttachId() == null) {
				attach.setAttachId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_SP_SO_ATTACH")));
			}
			dao.add(attach);
		}
	}

	/** 打印次数：列出的工单（逗号分隔）打印次数各加1 */
	public void addPrintCount(String woNbrs) throws AppException, SysException {
		String[] nbrs = StringUtil.toString(woNbrs).split(",");
		for (int i = 0; i < nbrs.length; i++) {
			// COALESCE counts a null PRINT_COUNT as 0. A missing order throws after earlier orders
			// have been incremented.
			if (GenericDAO.execute("UPDATE " + WO + " SET PRINT_COUNT=COALESCE(PRINT_COUNT,0)+1 WHERE WO_NBR=?", new Object[] { nbrs[i].trim() }) == 0) {
				throw new AppException("", "工单" + nbrs[i] + "不存在");
			}
		}
	}

	/** 记CPN地址：wo.remarks为地址，记为订单（so.soNbr，未给时为工单的订单）的有效地址，返回地址编号 */
	public String addrRecordForCPN(SoSVO soSVO, WoSVO woSVO) throws AppException, SysException {
		// A non-blank soSVO.soNbr takes priority; otherwise the order must exist to supply its
		// order number.
		String soNbr = soSVO != null && !StringUtil.isBlank(soSVO.getSoNbr()) ? soSVO.getSoNbr() : findWo(woSVO.getWoNbr()).getSoNbr();
		if (StringUtil.isBlank(woSVO.getRemarks())) {
			throw new AppException("", "没有CPN地址");
		}
		SoAddrSVO addr = new SoAddrSVO();
		addr.setAddrId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_SP_SO_ADDR")));
		addr.setSoNbr(soNbr);
		addr.setAddrName(woSVO.getRemarks());
		addr.setState("1");
		new GenericDAO("TB_SP_SO_ADDR", SoAddrSVO.class, new String[] { "addrId" }).add(addr);
		return addr.getAddrId().toString();
	}

	/** 工区的局站；未给工区时为列出的工单（工单号码数组）所在工区的 */
	public List getExchList(String workAreaId, String[] wos) throws AppException, SysException {
		List areas = new ArrayList();
		if (!StringUtil.isBlank(workAreaId)) {
			areas.add(Long.valueOf(workAreaId));
		}
		// The areas.isEmpty() test means orders are consulted only when no workAreaId was given.
		// Each distinct area is kept once.
		for (int i = 0; areas.isEmpty() && wos != null && i < wos.length; i++) {
			Long area = findWo(wos[i]).getWorkAreaId();
			if (area != null && !areas.contains(area)) {
				areas.add(area);
			}
		}
		List result = new ArrayList();
		for (int i = 0; i < areas.size(); i++) {
			// Exchanges are appended per area, so an exchange linked to two areas appears twice.
			result.addAll(GenericDAO.query("SELECT E.* FROM TB_SM_EXCH E, TB_SM_WORK_AREA_EXCH W WHERE E.EXCH_ID=W.EXCH_ID AND W.WORK_AREA_ID=? "
					+ "ORDER BY E.EXCH_ID", new Object[] { areas.get(i) }, ExchSVO.class));
		}
		return result;
	}

	/** 工单详情：工单（wo）、订单（so）、处理记录（handleList）、相关工单（relatedWos） */
	public Map initWoDetail(String woNbr) throws AppException, SysException {
		WoSVO wo = findWo(woNbr);
		Map map = new HashMap();
		map.put("wo", wo);
		List sos = GenericDAO.query("SELECT * FROM TB_SP_SO WHERE SO_NBR=?", new Object[] { wo.getSoNbr() }, SoSVO.class);
		// A missing order (SO) record gives a null so rather than an exception.
		map.put("so", sos.isEmpty() ? null : sos.get(0));
		map.put("handleList", handles(woNbr));
		map.put("relatedWos", new WoDOM().findRelatedWos(woNbr));
		return map;
	}

	private static List handles(String woNbr) throws AppException, SysException {
		WoHandleSVO handle = new WoHandleSVO();
		handle.setWoNbr(woNbr);
		return new WoDOM().getWoHandleInfo(handle);
	}

	/** 按工单号码取工单，不存在时抛AppException */
	public WoSVO findWoInfoByWoNbr(WoSVO woSVO) throws AppException, SysException {
		return findWo(woSVO.getWoNbr());
	}

	/** 入账工时：参数WO_NBR；工单（wo）及其占用的工时（manefiList） */
	public Map findWoInfo4Manhour(Map paramMap) throws AppException, SysException {
		WoSVO wo = findWo(StringUtil.toString(paramMap.get("WO_NBR")));
		Map map = new HashMap();
		map.put("wo", wo);
		map.put("manefiList", GenericDAO.query("SELECT * FROM TB_TC_MANEFI_POOL WHERE WO_NBR=? ORDER BY MANEFI_POOL_ID",
				new Object[] { wo.getWoNbr() }, ManefiPoolSVO.class));
		return map;
	}

	/** 端口调整表单：与样例相符的环节规格属性（prptyList）及操作人（userId） */
	public Map woInitChgRes(StepSpecPrptySVO stepSpecPrptySVO, String userId) throws AppException, SysException {
		List params = new ArrayList();
		String where = GenericDAO.exampleAnd(stepSpecPrptySVO, "STEP_SPEC_PRPTY", params);
		Map map = new HashMap();
		map.put("prptyList", GenericDAO.query("SELECT * FROM STEP_SPEC_PRPTY" + (where.length() == 0 ? "" : " WHERE " + where)
				+ " ORDER BY STEP_SPEC_PRPTY_ID", params.toArray(), StepSpecPrptySVO.class));
		map.put("userId", userId);
		return map;
	}

	/**
	 * 改造办理：参数WO_NBR、REQUEST_TYPE（新的请求类型）、RES_NAME（派发的资源，可无）、STAFF_ID（派发给的处理人）；
	 * 工单改请求类型，资源记入订单，工单派发给处理人；返回woNbr、requestType
	 */
	public Map handleRateWo(Map paramMap) throws AppException, SysException {
		WoSVO stored = findWaitWo(StringUtil.toString(paramMap.get("WO_NBR")));
		String requestType = StringUtil.toString(paramMap.get("REQUEST_TYPE"));
		if (StringUtil.isBlank(requestType)) {
			throw new AppException("", "没有请求类型");
		}
		WoSVO mod = new WoSVO();
		mod.setWoNbr(stored.getWoNbr());
		mod.setRequestType(requestType);
		woDao().update(mod);
		if (!StringUtil.isBlank((String) paramMap.get("RES_NAME"))) {
			GenericDAO.execute("INSERT INTO TB_SP_SO_RES (SO_RES_ID, SO_NBR, RES_NAME, RES_TYPE) VALUES (?,?,?,?)", new Object[] {
					Long.valueOf(MaxId.getSequenceNextVal("SEQ_SP_SO_RES")), stored.getSoNbr(), paramMap.get("RES_NAME"), requestType });
		}
		WoSVO dispatch = new WoSVO();
		dispatch.setWoNbr(stored.getWoNbr());
		dispatch.setWoStaffId((String) paramMap.get("STAFF_ID"));
		dispatchWo(dispatch);
		Map map = new HashMap();
		map.put("woNbr", stored.getWoNbr());
		map.put("requestType", requestType);
		return map;
	}

	/** 列出的工单（工单号码或WoSVO）中有可删除的（待处理的抄送工单）时为"1"，否则为"0" */
	public String showIsOrDelete(List woList) throws AppException, SysException {
		for (int i = 0; woList != null && i < woList.size(); i++) {
			if (deletable(findWo(woNbrOf(woList.get(i))))) {
				return "1";
			}
		}
		return "0";
	}

	/** 列出的工单都可删除（待处理的抄送工单）时为"1"，否则为"0:"加第一张不可删除的工单号码 */
	public String isDelete(List woList) throws AppException, SysException {
		for (int i = 0; woList != null && i < woList.size(); i++) {
			WoSVO wo = findWo(woNbrOf(woList.get(i)));
			if (!deletable(wo)) {
				return "0:" + wo.getWoNbr();
			}
		}
		return "1";
	}

	private static boolean deletable(WoSVO wo) {
		// Only copy-type orders that are still waiting count as deletable; showIsOrDelete and
		// isDelete share this rule.
		return WoProcessDOM.WO_TYPE_CC.equals(wo.getWoType()) && RUN_WAIT.equals(wo.getRunSts());
	}

	/** 延时修复短信：给工单处理人发事件类型DELAY_FIX的短信 */
	public void delayFixOutMsg(WoSVO wo) throws AppException, SysException {
		MsgSVO msg = new MsgSVO();
		// The order is looked up to confirm it exists; its number is then set as toNbr.
		msg.setToNbr(findWo(wo.getWoNbr()).getWoNbr());
		msg.setEventType("DELAY_FIX");
		new MsgDOM().sendMsgWonbrs(msg);
	}

	/* 移动运维（MOS）、OSS的字符串接口：请求、应答都是JSON，应答的result为"0"成功 */

	private static Map json(String text) throws AppException {
		try {
			// Both a null text and the JSON literal null give a null map and the "empty request"
			// error. The AppException thrown inside the try is not an IOException, so it is not
			// rewrapped.
			Map map = text == null ? null : JSON.readValue(text, Map.class);
			if (map == null) {
				throw new AppException("", "请求为空");
			}
			return map;
		} catch (IOException e) {
			// Only parse failures reach here; the raw text is echoed in the message.
			throw new AppException("", "请求不是JSON：" + text);
		}
	}

	private static String toJson(Map map) throws SysException {
		try {
			// result defaults to "0"; fetchBatWo4MOS sets its own value, which is kept.
			if (!map.containsKey("result")) {
				map.put("result", "0");
			}
			return JSON.writeValueAsString(map);
		} catch (IOException e) {
			throw new SysException("", "应答转为JSON出错", e);
		}
	}

	private static String str(Map req, String key) {
		return req.get(key) == null ? null : req.get(key).toString();
	}

	/** 查询：{"staffId","workAreaId","runSts","woState","pageNo","pageSize"}，应答{"totalCount","wos"} */
	public String query4MOS(String json) throws AppException, SysException {
		Map req = json(json);
		WoQueryMVO q = new WoQueryMVO();
		q.setWoStaffId(str(req, "staffId"));
		// The value is stringified before parsing, so both 12 and "12" give 12L; a non-numeric
		// value throws NumberFormatException.
		q.setWorkAreaId(req.get("workAreaId") == null ? null : Long.valueOf(str(req, "workAreaId")));
		q.setRunSts(str(req, "runSts"));
		q.setWoState(str(req, "woState"));
		PagInfo pagInfo = new PagInfo();
		// A missing pageNo or pageSize defaults to page 1 with 20 rows.
		pagInfo.setPageNo(req.get("pageNo") == null ? 1 : Integer.parseInt(str(req, "pageNo")));
		pagInfo.setPageSize(req.get("pageSize") == null ? 20 : Integer.parseInt(str(req, "pageSize")));
		Map page = init(q, pagInfo, null);
		Map ans = new HashMap();
		ans.put("totalCount", page.get("totalCount"));
		ans.put("wos", page.get("woList"));
		return toJson(ans);
	}

	/** 任务列表：{"staffId","workAreaId"}，应答myWos（处理人待处理的）、poolWos（工区中待领取的） */
	public String initWoLists4MOS(String json) throws AppException, SysException {
		Map req = json(json);
		WoQueryMVO q = new WoQueryMVO();
		q.setWoStaffId(str(req, "staffId"));
		q.setWorkAreaId(req.get("workAreaId") == null ? null : Long.valueOf(str(req, "workAreaId")));
		Map ans = new HashMap();
		// "S" selects the handler branch; any value other than "N" would do the same.
		ans.put("myWos", initMyTask4Mobile(q, null, "S").get("woList"));
		ans.put("poolWos", initMyTask4Mobile(q, null, "N").get("woList"));
		return toJson(ans);
	}

	/** 待处理工单：{"staffId"}，应答wos */
	public String initWoList4MOS(String json) throws AppException, SysException {
		Map req = json(json);
		WoQueryMVO q = new WoQueryMVO();
		q.setWoStaffId(str(req, "staffId"));
		Map ans = new HashMap();
		// No work area is set, so only the handler and the running state filter the list.
		ans.put("wos", initMyTask4Mobile(q, null, "S").get("woList"));
		return toJson(ans);
	}

	/** 工单详情：{"woNbr"}，应答wo、so、handles */
	public String initWoDetail4MOS(String json) throws AppException, SysException {
		Map detail = initWoDetail(str(json(json), "woNbr"));
		Map ans = new HashMap();
		ans.put("wo", detail.get("wo"));
		ans.put("so", detail.get("so"));
		ans.put("handles", detail.get("handleList"));
		return toJson(ans);
	}

	/** 批量领取：{"woNbrs":"W1,W2","staffId"}（含同套餐的工单），应答failMsgs（领取失败的信息），有失败时result为"1" */
	public String fetchBatWo4MOS(String json) throws AppException, SysException {
		Map req = json(json);
		List wos = new ArrayList();
		String[] nbrs = StringUtil.toString(req.get("woNbrs")).split(",");
		for (int i = 0; i < nbrs.length; i++) {
			WoSVO wo = new WoSVO();
			wo.setWoNbr(nbrs[i].trim());
			wos.add(wo);
		}
		// Expands the list to whole suites and drops numbers that are not in TB_SP_WO.
		wos = getWoListIncludeSuite(wos);
		List failMsgs = new ArrayList();
		for (int i = 0; i < wos.size(); i++) {
			WoSVO wo = (WoSVO) wos.get(i);
			wo.setWoStaffId(str(req, "staffId"));
			// Each order is fetched on its own; an AppException is recorded and the loop goes on,
			// while a SysException stops the whole call.
			try {
				fetchWo4MOS(wo);
			} catch (AppException e) {
				// The message passes through StringUtil.filterNextLine before it is collected.
				failMsgs.add(StringUtil.filterNextLine(e.getMessage()));
			}
		}
		Map ans = new HashMap();
		// Setting result here stops toJson from defaulting it to "0".
		ans.put("result", failMsgs.isEmpty() ? "0" : "1");
		ans.put("failMsgs", failMsgs);
		return toJson(ans);
	}

	/** 退单表单：{"woNbr"}，应答wo及其环节的失败原因failReasons */
	public String initReturnWo4MOS(String json) throws AppException, SysException {
		WoSVO wo = findWo(str(json(json), "woNbr"));
		Map ans = new HashMap();
		ans.put("wo", wo);
		ans.put("failReasons", stepFailReasons(wo.getStepId()));
		return toJson(ans);
	}

	/** 退单：{"woNbr","failReasonId","remarks","staffId"}，应答woNbr */
	public String failReturn4MOS(String json) throws AppException, SysException {
		Map req = json(json);
		WoSVO wo = new WoSVO();
		wo.setWoNbr(str(req, "woNbr"));
		wo.setFailReasonId(str(req, "failReasonId"));
		wo.setRemarks(str(req, "remarks"));
		wo.setWoStaffId(str(req, "staffId"));
		failReturn(wo);
		Map ans = new HashMap();
		ans.put("woNbr", wo.getWoNbr());
		return toJson(ans);
	}

	/** 成功回单：{"woNbr","staffId"}，应答woNbr、soState */
	public String successReturn4MOS(String json) throws AppException, SysException {
		Map req = json(json);
		Map params = new HashMap();
		params.put("WO_NBR", str(req, "woNbr"));
		params.put("STAFF_ID", str(req, "staffId"));
		return toJson(successReturn(params));
	}

	/** 发短信：{"woNbr","toNbr","content"}，经短信网关发出，应答msgId */
	public String sendMsg4MOS(String json) throws AppException, SysException {
		Map req = json(json);
		MsgSVO msg = new MsgSVO();
		// findWo confirms the order exists before the message is built.
		msg.setWoNbr(findWo(str(req, "woNbr")).getWoNbr());
		msg.setToNbr(str(req, "toNbr"));
		msg.setMsgContent(str(req, "content"));
		new MsgDOM().send(msg);
		Map ans = new HashMap();
		// msgId is read from msg after MsgDOM.send has handled it.
		ans.put("msgId", msg.getMsgId());
		return toJson(ans);
	}

	/** 进度：{"woNbr"}，应答wos（同一订单的工单及其状态）、handles（该工单的处理记录） */
	public String queryProcess4MOS(String json) throws AppException, SysException {
		WoSVO wo = findWo(str(json(json), "woNbr"));
		Map ans = new HashMap();
		ans.put("wos", new WoDOM().findWoListBySoNbr(wo));
		ans.put("handles", handles(wo.getWoNbr()));
		return toJson(ans);
	}

	/**
	 * 去掉套餐中重复的工单：同一套餐（SUITE_ID）的工单只留列表中的第一个，不属套餐的工单都留下，
	 * 表中没有的工单去掉。suffix为工单表名的后缀（"_HIS"为历史工单，""为当前工单）
	 */
	public List getWoListExcludeSuite(List woList, String suffix) throws AppException, SysException {
		// A null suffix fails both tests and throws. "_his" is accepted and upper-cased into the
		// table name.
		if (!"".equals(suffix) && !"_HIS".equalsIgnoreCase(suffix)) {
			throw new AppException("", "不支持的工单查询类别：" + suffix);
		}
		List result = new ArrayList();
		Set suites = new HashSet();
		for (int i = 0; i < woList.size(); i++) {
			List found = GenericDAO.query("SELECT * FROM TB_SP_WO" + suffix.toUpperCase() + " WHERE WO_NBR=?",
					new Object[] { ((WoSVO) woList.get(i)).getWoNbr() }, WoSVO.class);
			if (!found.isEmpty()) {
				WoSVO wo = (WoSVO) found.get(0);
				// Set.add returns false for a suite already seen; e.g. W1(S1), W2(S1), W3(no
				// suite) gives [W1, W3].
				if (wo.getSuiteId() == null || suites.add(wo.getSuiteId())) {
					result.add(wo);
				}
			}
		}
		return result;
	}

	/** 把列表中的工单扩展为其套餐（SUITE_ID）中的全部工单，不属套餐的工单只含自己；表中没有的工单去掉 */
	public List getWoListIncludeSuite(List woList) throws AppException, SysException {
		List result = new ArrayList();
		Set seen = new HashSet();
		for (int i = 0; i < woList.size(); i++) {
			List found = GenericDAO.query("SELECT * FROM TB_SP_WO WHERE WO_NBR=?", new Object[] { ((WoSVO) woList.get(i)).getWoNbr() }, WoSVO.class);
			// For an order in a suite, found is replaced by all orders of that suite, ordered by
			// number.
			if (!found.isEmpty() && ((WoSVO) found.get(0)).getSuiteId() != null) {
				found = GenericDAO.query("SELECT * FROM TB_SP_WO WHERE SUITE_ID=? ORDER BY WO_NBR", new Object[] { ((WoSVO) found.get(0)).getSuiteId() },
						WoSVO.class);
			}
			for (int j = 0; j < found.size(); j++) {
				// seen removes duplicates across iterations; e.g. W2 and W1 both in suite S1 give
				// [W1, W2] once.
				if (seen.add(((WoSVO) found.get(j)).getWoNbr())) {
					result.add(found.get(j));
				}
			}
		}
		return result;
	}
}
