/*
 * Creates and maintains fault orders, each a TB_SP_SO order row plus a TB_GH_SO_FAULT row with the
 * same SO_NBR, and reads them back through the SO_SELECT join. apply turns a column-keyed request
 * map into an SoMVO with fill, and save inserts both rows and returns a message object for process
 * matching. modify and reApply rewrite fault columns chosen by field name, and directToArc
 * archives. The resource methods send a query through InterfaceHttpDOM, flatten the reply with
 * resResponseToList and nest its links into tree XML. SO_SELECT, findSo and where are shared with
 * the other classes in this package.
 */
package com.talrivex.gh.component.domain;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.talrivex.gh.vo.SoFaultComplaintSVO;
import com.talrivex.im.component.domain.InterfaceHttpDOM;
import com.talrivex.im.vo.SoMsgCenterSVO;
import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.DateUtil;
import com.talrivex.sp.vo.SoHandleSVO;
import com.talrivex.sp.vo.SoMVO;
import com.talrivex.sp.vo.ResNwksegMVO;
import com.talrivex.sp.vo.SoQueryMVO;
import com.talrivex.sp.vo.SoResMVO;
import com.talrivex.sp.vo.SoSVO;
import com.talrivex.tm.vo.WoSVO;

/**
 * 故障受理：故障单为服务订单（表TB_SP_SO）加其受理、处理信息（表TB_GH_SO_FAULT）；
 * 受理后的订单由im的TxSoProcessDOM按SO_TYPE匹配流程（返回的msgVo）
 */
public class FaultApplyDOM {
	/** 订单状态：已受理、处理中、已竣工、已归档 */
	public static final String SO_ACCEPTED = "10";

	public static final String SO_RUNNING = "20";

	public static final String SO_COMPLETE = "50";

	public static final String SO_ARCHIVED = "60";

	/** 未指定订单类型时的故障单类型 */
	public static final String FAULT_SO_TYPE = "FAULT";

	/** 故障单（SoMVO）：订单、受理信息及sg故障目录中的名称 */
	static final String SO_SELECT = "SELECT S.*, F.ACC_NBR, F.CUST_NAME, F.CUST_ADDR, F.CONTACT_NAME, F.CONTACT_TEL, "
			+ "F.FAULT_TYPE_ID, T.FAULT_TYPE_NAME, F.FAULT_PHENOM_ID, P.FAULT_PHENOM_NAME, F.FAULT_LEVEL_ID, L.FAULT_LEVEL_NAME, "
			+ "F.FAULT_DESC, F.DEPT_ID, F.FAULT_REASON_ID, F.PREHANDLE_WAY_ID, F.HANDLE_DESC, F.MAIN_SO_NBR, F.APPLY_COUNT "
			+ "FROM TB_SP_SO S JOIN TB_GH_SO_FAULT F ON F.SO_NBR=S.SO_NBR "
			+ "LEFT JOIN TB_SG_FAULTTYPE T ON T.FAULT_TYPE_ID=F.FAULT_TYPE_ID "
			+ "LEFT JOIN TB_SG_FAULTPHENOM P ON P.FAULT_PHENOM_ID=F.FAULT_PHENOM_ID "
			+ "LEFT JOIN TB_SG_FAULTLEVEL L ON L.FAULT_LEVEL_ID=F.FAULT_LEVEL_ID";

	/** 回给CRM（客户业务请求）的应答报文：请求已受理 */
	public static final String CRM_RESPONSE_XML = "<Response><Result>0</Result><Desc>业务请求已受理</Desc></Response>";

	/**
	 * Inserts order rows into TB_SP_SO from SoSVO beans, with soNbr given as the key property.
	 */
	private GenericDAO soDao = new GenericDAO("TB_SP_SO", SoSVO.class, new String[] { "soNbr" });

	/**
	 * Inserts the fault part into TB_GH_SO_FAULT from SoHandleSVO beans; its soNbr must equal the
	 * order's, or the inner join in SO_SELECT will not find the pair.
	 */
	private GenericDAO faultDao = new GenericDAO("TB_GH_SO_FAULT", SoHandleSVO.class, new String[] { "soNbr" });

	/**
	 * 故障受理：请求中的订单字段（列名，如ACC_NBR、FAULT_TYPE_ID、SO_TYPE）生成一张已受理的故障单。
	 * 返回的Map中soNbr为订单号，msgVo为待匹配流程的订单（REAL_TIME_FLAG缺省为Y，即时匹配）
	 */
	public Map apply(Map pReqMap) throws AppException, SysException {
		SoMVO so = new SoMVO();
		// fill sets only the fields whose column-style key maps to an SoMVO field; keys with no
		// match are ignored without error.
		fill(so, pReqMap);
		// The flag is read from the raw map, and any non-null value is passed on as its toString,
		// so Boolean.FALSE becomes false and an empty string stays empty instead of becoming Y.
		Object realTime = pReqMap.get("REAL_TIME_FLAG");
		return save(so, realTime == null ? "Y" : realTime.toString());
	}

	/** 保存受理的故障单，返回订单号soNbr及待匹配流程的msgVo */
	public Map save(SoMVO so, String realTimeFlag) throws AppException, SysException {
		// accNbr is the only required field, and an empty string counts as missing; the check runs
		// before a sequence value is drawn or any row is written.
		if (so.getAccNbr() == null || so.getAccNbr().length() == 0) {
			throw new AppException("", "请填写故障号码");
		}
		SoSVO order = new SoSVO();
		// Order numbers are GH plus the next SEQ_GH_SO value, so a value of 1024 gives GH1024.
		order.setSoNbr("GH" + MaxId.getSequenceNextVal("SEQ_GH_SO"));
		order.setSoState(SO_ACCEPTED);
		// Only null triggers these defaults; an empty string passed straight to save is kept.
		order.setSoType(so.getSoType() == null ? FAULT_SO_TYPE : so.getSoType());
		order.setSoName(so.getSoName() == null ? "故障单" + so.getAccNbr() : so.getSoName());
		order.setServId(so.getServId());
		order.setRegionId(so.getRegionId());
		order.setStaffId(so.getStaffId());
		order.setCreateDate(DateUtil.getDBDate());
		// The order row goes in first, and its number is then copied back into so, because handle
		// copies so's soNbr into the fault row.
		soDao.add(order);
		so.setSoNbr(order.getSoNbr());
		SoHandleSVO fault = handle(so);
		// A new order starts at one acceptance, and reApply adds one each time.
		fault.setApplyCount(Integer.valueOf(1));
		faultDao.add(fault);
		// The message object carries the order number as both soNbr and askNo, and this method
		// only returns it without storing it.
		SoMsgCenterSVO msg = new SoMsgCenterSVO();
		msg.setSoNbr(order.getSoNbr());
		msg.setAskNo(order.getSoNbr());
		msg.setRealTimeFlag(realTimeFlag);
		Map result = new HashMap();
		result.put("soNbr", order.getSoNbr());
		result.put("msgVo", msg);
		return result;
	}

	/** 故障单的全部信息：so为故障单（SoMVO），woList为其工单，relateList为关联到它的故障单 */
	public Map qryAllSoInfo(SoMVO pSoMVO) throws AppException, SysException {
		SoMVO so = findSo(pSoMVO.getSoNbr());
		Map result = new HashMap();
		result.put("so", so);
		// Both lists are sorted by number and may be empty.
		result.put("woList", GenericDAO.query("SELECT * FROM TB_SP_WO WHERE SO_NBR=? ORDER BY WO_NBR", new Object[] { so.getSoNbr() }, WoSVO.class));
		result.put("relateList", GenericDAO.query(SO_SELECT + " WHERE F.MAIN_SO_NBR=? ORDER BY S.SO_NBR", new Object[] { so.getSoNbr() }, SoMVO.class));
		return result;
	}

	/** 重新受理：改列出的字段，订单回到已受理状态，受理次数加一 */
	public void reApply(List pAttrNameList, SoHandleSVO pSoHandleSVO) throws AppException, SysException {
		// modify runs first, and its findSo throws on an unknown number before any state change.
		// No state is checked, so even an archived order goes back to 10 with FINISH_DATE cleared.
		modify(pAttrNameList, pSoHandleSVO);
		GenericDAO.execute("UPDATE TB_SP_SO SET SO_STATE=?, FINISH_DATE=NULL WHERE SO_NBR=?", new Object[] { SO_ACCEPTED, pSoHandleSVO.getSoNbr() });
		// COALESCE makes a null count act as 0, so such an order goes to 1.
		GenericDAO.execute("UPDATE TB_GH_SO_FAULT SET APPLY_COUNT=COALESCE(APPLY_COUNT,0)+1 WHERE SO_NBR=?", new Object[] { pSoHandleSVO.getSoNbr() });
	}

	/** 修改故障单：pAttrNameList列出的属性（如faultDesc）取pSoHandleSVO中的值，值为null的置空 */
	public void modify(List pAttrNameList, SoHandleSVO pSoHandleSVO) throws AppException, SysException {
		// Existence check only; the result is discarded, and an unknown number throws before any
		// update.
		findSo(pSoHandleSVO.getSoNbr());
		StringBuffer sets = new StringBuffer();
		List params = new ArrayList();
		// A null list skips the loop, and an empty one leaves sets empty, so no UPDATE runs in
		// either case.
		for (int i = 0; pAttrNameList != null && i < pAttrNameList.size(); i++) {
			String name = (String) pAttrNameList.get(i);
			Field field;
			try {
				// getDeclaredField looks only at fields declared in SoHandleSVO itself, not
				// inherited ones; a name not found there, or any reflection failure, becomes an
				// AppException naming it.
				field = SoHandleSVO.class.getDeclaredField(name);
				field.setAccessible(true);
				params.add(field.get(pSoHandleSVO));
			} catch (Exception e) {
				throw new AppException("", "故障单没有字段" + name);
			}
			// A comma goes before every clause but the first, and each value was added to params
			// in the same order, so faultDesc and deptId give two column=? clauses joined by a
			// comma, with the column names coming from GenericDAO.column.
			sets.append(sets.length() == 0 ? "" : ",").append(GenericDAO.column(name)).append("=?");
		}
		if (sets.length() > 0) {
			// The order number goes last because its placeholder follows all the SET placeholders.
			params.add(pSoHandleSVO.getSoNbr());
			GenericDAO.execute("UPDATE TB_GH_SO_FAULT SET " + sets + " WHERE SO_NBR=?", params.toArray());
		}
	}

	/** 直接归档：订单置为已归档，其未回单的工单撤销 */
	public void directToArc(SoMVO pSoMVO) throws AppException, SysException {
		SoMVO so = findSo(pSoMVO.getSoNbr());
		// Only an already archived order is refused; accepted, running and completed orders can
		// all be archived directly.
		if (SO_ARCHIVED.equals(so.getSoState())) {
			throw new AppException("", "故障单" + so.getSoNbr() + "已归档");
		}
		GenericDAO.execute("UPDATE TB_SP_SO SET SO_STATE=?, FINISH_DATE=? WHERE SO_NBR=?", new Object[] { SO_ARCHIVED, DateUtil.getDBDate(), so.getSoNbr() });
		// Work orders in any other RUN_STS are left as they are.
		GenericDAO.execute("UPDATE TB_SP_WO SET RUN_STS='X' WHERE SO_NBR=? AND RUN_STS='W'", new Object[] { so.getSoNbr() });
	}

	/** 故障单的申诉历史（SoFaultComplaintSVO，按申诉时间），其后为同一故障号码的其他受理单及关联的故障单（SoMVO） */
	public List qryHisAndRefApply(SoMVO pSoMVO) throws AppException, SysException {
		SoMVO so = findSo(pSoMVO.getSoNbr());
		// The result mixes two element types, complaints first and SoMVO rows after, so callers
		// must test each element's class. The complaints are copied into a new ArrayList before
		// addAll appends to it.
		List result = new ArrayList(GenericDAO.query("SELECT * FROM TB_GH_SO_FAULT_COMPLAINT WHERE SO_NBR=? ORDER BY COMPLAINT_DATE, SO_FAULT_COMPLAINT_ID",
				new Object[] { so.getSoNbr() }, SoFaultComplaintSVO.class));
		// Excludes this order and matches orders with the same fault number, orders whose main
		// order is this one, and this order's own main order. When mainSoNbr is null, S.SO_NBR
		// compared with null matches no row under SQL rules.
		result.addAll(GenericDAO.query(SO_SELECT + " WHERE S.SO_NBR<>? AND (F.ACC_NBR=? OR F.MAIN_SO_NBR=? OR S.SO_NBR=?) ORDER BY S.SO_NBR",
				new Object[] { so.getSoNbr(), so.getAccNbr(), so.getSoNbr(), so.getMainSoNbr() }, SoMVO.class));
		return result;
	}

	/** 客户业务请求的应答报文 */
	public String crmResponseXML() {
		return CRM_RESPONSE_XML;
	}

	/**
	 * 故障链路：向资源系统（interface.properties中的res）查故障单（soNbr）号码的链路，
	 * 返回soNbr、accNbr、应答报文responseXML及链路节点Link（各节点的nodeId、nodeName、parentId、nodeType）
	 */
	public Map querySoResTree(SoResMVO pSoResMVO) throws AppException, SysException {
		SoMVO so = findSo(pSoResMVO.getSoNbr());
		// The request carries only the order and fault numbers, each passed through
		// SoTestResultDOM.text; res names the target for InterfaceHttpDOM.send.
		String answer = new InterfaceHttpDOM().send("res", so.getSoNbr(), "<ResQuery><SoNbr>" + SoTestResultDOM.text(so.getSoNbr())
				+ "</SoNbr><AccNbr>" + SoTestResultDOM.text(so.getAccNbr()) + "</AccNbr></ResQuery>");
		// Field and element names pair by position, so nodeId comes from NodeId, nodeName from
		// NodeName, and so on.
		Map result = resResponseToList(answer, "Link", "nodeId,nodeName,parentId,nodeType", "NodeId,NodeName,ParentId,NodeType");
		result.put("soNbr", so.getSoNbr());
		result.put("accNbr", so.getAccNbr());
		result.put("responseXML", answer);
		return result;
	}

	/** 故障链路树：根为网段（nwksegName，未给时为故障号码），其下按上级节点嵌套链路节点，以XML文本返回 */
	public String buildSoResTree(SoResMVO pSoResMVO, ResNwksegMVO pResNwksegMVO) throws AppException, SysException {
		Map data = querySoResTree(pSoResMVO);
		List links = (List) data.get("Link");
		// A given segment with a non-null name supplies the root label, even if that name is
		// empty; otherwise the fault number is used.
		String root = pResNwksegMVO != null && pResNwksegMVO.getNwksegName() != null ? pResNwksegMVO.getNwksegName() : (String) data.get("accNbr");
		StringBuffer tree = new StringBuffer("<tree text=\"").append(SoTestResultDOM.text(root)).append("\">");
		// Starting from an empty parentId selects as top-level nodes every link whose parentId is
		// null or empty.
		appendNodes(tree, links, "");
		return tree.append("</tree>").toString();
	}

	/**
	 * For each link whose parent matches parentId, writes a node element and recurses with that
	 * link's nodeId, so children nest inside their parent in list order. Every level scans the
	 * whole list. The parentId links must form a tree, because a cycle would recurse without end,
	 * and a link whose parent is neither empty nor any nodeId never appears.
	 */
	private static void appendNodes(StringBuffer tree, List links, String parentId) {
		for (int i = 0; i < links.size(); i++) {
			Map link = (Map) links.get(i);
			String parent = link.get("parentId") == null ? "" : (String) link.get("parentId");
			if (parent.equals(parentId)) {
				tree.append("<node id=\"").append(SoTestResultDOM.text((String) link.get("nodeId"))).append("\" text=\"")
						.append(SoTestResultDOM.text((String) link.get("nodeName"))).append("\">");
				appendNodes(tree, links, (String) link.get("nodeId"));
				tree.append("</node>");
			}
		}
	}

	/**
	 * 资源查询应答转为列表：pNodeNameList（逗号分隔）中每种节点名对应一个列表，列表中每个节点为一个Map，
	 * 其键为pFieldNameList中的字段名，值为pXmlElemNameList中同一位置的子元素的文本
	 */
	public Map resResponseToList(String pXmlString, String pNodeNameList, String pFieldNameList, String pXmlElemNameList) throws AppException, SysException {
		String[] fields = pFieldNameList.split(",");
		String[] elems = pXmlElemNameList.split(",");
		// Field i takes the text of element i, so both lists need the same number of entries;
		// three field names with four element names are rejected before any parsing.
		if (fields.length != elems.length) {
			throw new AppException("", "字段名与元素名的个数不同");
		}
		Element root = SoTestResultDOM.parse(pXmlString);
		Map result = new HashMap();
		String[] nodeNames = pNodeNameList.split(",");
		for (int n = 0; n < nodeNames.length; n++) {
			List list = new ArrayList();
			// getElementsByTagName finds matching elements at any depth below the root, in
			// document order.
			NodeList nodes = root.getElementsByTagName(nodeNames[n].trim());
			for (int i = 0; i < nodes.getLength(); i++) {
				Map row = new HashMap();
				for (int f = 0; f < fields.length; f++) {
					// Names are trimmed here, so spaces after the commas in either list are
					// allowed.
					String value = SoTestResultDOM.child((Element) nodes.item(i), elems[f].trim());
					// An empty or missing child text is stored as null, so callers cannot tell the
					// two cases apart.
					row.put(fields[f].trim(), value == null || value.length() == 0 ? null : value);
				}
				list.add(row);
			}
			// A node name with no matching elements still gets an empty list.
			result.put(nodeNames[n].trim(), list);
		}
		return result;
	}

	/** 按订单号查故障单；不存在时抛AppException */
	static SoMVO findSo(String soNbr) throws AppException, SysException {
		// Because the join in SO_SELECT is an inner join, an order without its fault row is
		// reported as not existing; only the first row is returned.
		List list = GenericDAO.query(SO_SELECT + " WHERE S.SO_NBR=?", new Object[] { soNbr }, SoMVO.class);
		if (list.isEmpty()) {
			throw new AppException("", "故障单" + soNbr + "不存在");
		}
		return (SoMVO) list.get(0);
	}

	/** 故障单的查询条件：订单号、状态、类型、受理人，故障号码、故障分类、受理部门、关联的主单，受理时间范围 */
	static String where(SoSVO cond, List params) {
		// 1=1 lets every condition be appended with AND, without tracking whether it is the first.
		StringBuffer where = new StringBuffer(" WHERE 1=1");
		// A null condition adds no filters, so the query matches every fault order.
		if (cond == null) {
			return where.toString();
		}
		and(where, params, "S.SO_NBR=?", cond.getSoNbr());
		and(where, params, "S.SO_STATE=?", cond.getSoState());
		and(where, params, "S.SO_TYPE=?", cond.getSoType());
		and(where, params, "S.STAFF_ID=?", cond.getStaffId());
		// SoQueryMVO is tested first, so such an object gets the date range but not the main-order
		// filter, a plain SoMVO gets the main-order filter, and any other SoSVO gets only the four
		// order filters.
		if (cond instanceof SoQueryMVO) {
			SoQueryMVO q = (SoQueryMVO) cond;
			and(where, params, "F.ACC_NBR=?", q.getAccNbr());
			and(where, params, "F.FAULT_TYPE_ID=?", q.getFaultTypeId());
			and(where, params, "F.DEPT_ID=?", q.getDeptId());
			// Both bounds are inclusive.
			and(where, params, "S.CREATE_DATE>=?", q.getCreateDateBegin());
			and(where, params, "S.CREATE_DATE<=?", q.getCreateDateEnd());
		} else if (cond instanceof SoMVO) {
			SoMVO m = (SoMVO) cond;
			and(where, params, "F.ACC_NBR=?", m.getAccNbr());
			and(where, params, "F.FAULT_TYPE_ID=?", m.getFaultTypeId());
			and(where, params, "F.DEPT_ID=?", m.getDeptId());
			and(where, params, "F.MAIN_SO_NBR=?", m.getMainSoNbr());
		}
		return where.toString();
	}

	private static void and(StringBuffer where, List params, String condition, Object value) {
		// Null and empty-string values add nothing; otherwise the clause and its value are
		// appended together, which keeps placeholders and params in step. A non-String value such
		// as a Long never equals the empty string, so it is always used when non-null.
		if (value != null && !"".equals(value)) {
			where.append(" AND ").append(condition);
			params.add(value);
		}
	}

	/** 故障单的受理、处理信息（TB_GH_SO_FAULT的一行） */
	static SoHandleSVO handle(SoMVO so) {
		// Copies only the customer and fault fields; reason, pre-handling way, handle description,
		// main order number and apply count stay null for the caller to set.
		SoHandleSVO fault = new SoHandleSVO();
		fault.setSoNbr(so.getSoNbr());
		fault.setAccNbr(so.getAccNbr());
		fault.setCustName(so.getCustName());
		fault.setCustAddr(so.getCustAddr());
		fault.setContactName(so.getContactName());
		fault.setContactTel(so.getContactTel());
		fault.setFaultTypeId(so.getFaultTypeId());
		fault.setFaultPhenomId(so.getFaultPhenomId());
		fault.setFaultLevelId(so.getFaultLevelId());
		fault.setFaultDesc(so.getFaultDesc());
		fault.setDeptId(so.getDeptId());
		return fault;
	}

	/** 请求中以列名给出的字段（ACC_NBR等）填入故障单，编号类字段（..._ID为数值）按类型转换 */
	private static void fill(SoMVO so, Map req) throws AppException {
		for (java.util.Iterator it = req.entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			// Each key goes through GenericDAO.property to a field name, which is then searched
			// for up the SoMVO class hierarchy.
			Field field = field(SoMVO.class, GenericDAO.property(String.valueOf(entry.getKey())));
			// Keys with no matching field, null values and empty strings are skipped and leave the
			// field unset.
			if (field == null || entry.getValue() == null || "".equals(entry.getValue())) {
				continue;
			}
			String value = entry.getValue().toString();
			try {
				// Only Long, Integer and String fields are set, and a field of any other type is
				// silently left unset. A Long field given 12 gets 12L, while 12a raises an
				// AppException naming the key.
				if (field.getType() == Long.class) {
					field.set(so, Long.valueOf(value));
				} else if (field.getType() == Integer.class) {
					field.set(so, Integer.valueOf(value));
				} else if (field.getType() == String.class) {
					field.set(so, value);
				}
			} catch (NumberFormatException e) {
				throw new AppException("", entry.getKey() + "不是数值：" + value);
			} catch (IllegalAccessException e) {
				throw new AppException("", "不能设置" + entry.getKey());
			}
		}
	}

	private static Field field(Class cls, String name) {
		// Walks from the class up through its superclasses and returns the first field with that
		// name, made accessible so that private fields can be set; returns null when no class
		// declares it.
		for (Class c = cls; c != null; c = c.getSuperclass()) {
			try {
				Field field = c.getDeclaredField(name);
				field.setAccessible(true);
				return field;
			} catch (NoSuchFieldException e) {
				// 再找父类
			}
		}
		return null;
	}
}
