/*
 * Serves order requests that arrive as XML text from the CRM side. The receiving methods parse the
 * message with parseXml, read fields with text or required, and store it. A new order gets an
 * interface service order row plus a pending message-center row. Resends, change orders, card
 * orders and notices get only a message-center row, whose type (SO, ROLL, RP, CN or CP) tells them
 * apart. Feasibility checks, cancel, unlock and delay read or write the TB_SP_SO row keyed by
 * SO_NBR and its TB_SP_WO work orders.
 */
package com.talrivex.im.component.domain;

import java.io.StringReader;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import com.talrivex.im.component.dao.IInterMsgCenterSDAO;
import com.talrivex.im.vo.InterMsgCenterSVO;
import com.talrivex.im.vo.InterServiceOrderSVO;
import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.DAOFactory;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.DateUtil;
import com.talrivex.sp.vo.SoSVO;

/**
 * CRM侧的服务订单服务：CRM送来的报文记入接口服务订单和接口消息中心，可行性判断和后续动作按本系统的服务订单（TB_SP_SO）处理。
 * 报文为XML，订单号码在SoNbr（卡单为RoNbr）元素中；应答为&lt;Response&gt;&lt;Result&gt;0成功/1失败&lt;/Result&gt;&lt;Desc&gt;说明&lt;/Desc&gt;&lt;/Response&gt;
 */
public class CrmServiceDOM implements ICrmServiceDOM {
	/** 不允许：订单不存在 */
	public static final String NOT_FOUND = "-1";

	/** 不允许：订单已竣工 */
	public static final String NOT_ALLOWED = "0";

	/** 允许，产品处于非OFFER阶段（流程已启动） */
	public static final String ALLOWED = "1";

	/** 允许，产品处于OFFER阶段（流程未启动） */
	public static final String ALLOWED_OFFER = "2";

	/** 竣工、撤单的订单状态 */
	public static final String SO_COMPLETE = "50";

	public static final String SO_CANCEL = "70";

	/** 撤单后的锁定位串，解锁后为0000 */
	public static final String LOCKED = "1000";

	public static final String UNLOCKED = "0000";

	/** 订单的锁定状态SO_LOCK_STS随LOCK_CODE：Y已锁定，N未锁定 */
	public static final String LOCKED_STS = "Y";

	public static final String UNLOCKED_STS = "N";

	/**
	 * Strict pattern used by parseTime, both for DelayDate and for the booking time.
	 */
	private static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

	/**
	 * Interface order rows, looked up by an SO_NBR example to tell whether an order was already
	 * received.
	 */
	private GenericDAO interSoDao = new GenericDAO("TB_IM_INTER_SERVICE_ORDER", InterServiceOrderSVO.class,
			new String[] { "interServiceOrderId" });

	/**
	 * Order rows keyed by soNbr, so findSo is a single primary-key lookup.
	 */
	private GenericDAO soDao = new GenericDAO("TB_SP_SO", SoSVO.class, new String[] { "soNbr" });

	public Map receiveSo(String param) throws AppException, SysException {
		Element root = parseXml(param);
		String soNbr = required(root, "SoNbr");
		Map map = new HashMap();
		// An order number already present in the interface table is refused with Result 1 and no
		// new rows; the map then holds only Result.
		if (!findInterSo(soNbr).isEmpty()) {
			map.put("Result", reply("1", "订单" + soNbr + "已接收"));
			return map;
		}
		InterServiceOrderSVO iso = new InterServiceOrderSVO();
		iso.setInterServiceOrderId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_IM_INTER_SERVICE_ORDER")));
		iso.setChannelId("CRM");
		iso.setSoNbr(soNbr);
		iso.setServId(text(root, "ServId"));
		iso.setRegionId(text(root, "RegionId"));
		iso.setSoType(text(root, "SoType"));
		iso.setCustName(text(root, "CustName"));
		String prodId = text(root, "ProdId");
		// Only 1 to 12 digits are stored: for example, 12345 becomes 12345L, while abc or a
		// 13-digit value becomes null; 12 digits always fit in a Long.
		iso.setProdId(isNumber(prodId) ? Long.valueOf(prodId) : null);
		iso.setState("N");
		iso.setSoXml(param);
		iso.setCreateDate(DateUtil.getDBDate());
		interSoDao.add(iso);
		// The returned map holds the stored interface order under ISO, the message row under IMC
		// and the reply under Result.
		map.put("ISO", iso);
		// 订单报文在接口服务订单的SO_XML中，消息只记它的编号
		map.put("IMC", addMsg("SO", soNbr, iso.getInterServiceOrderId(), null, null));
		map.put("Result", reply("0", "订单" + soNbr + "接收成功"));
		return map;
	}

	/** 重发：已接收的订单以新的报文再记一条待处理消息 */
	public String reReceiveSo(String param) throws AppException, SysException {
		String soNbr = required(parseXml(param), "SoNbr");
		// Only an order received before may be resent; unlike receiveSo, the new message carries
		// the full text and no interface order id.
		if (findInterSo(soNbr).isEmpty()) {
			return reply("1", "订单" + soNbr + "未接收过");
		}
		addMsg("SO", soNbr, param, null);
		return reply("0", "订单" + soNbr + "重发接收成功");
	}

	/** 承载变更、集团成员变更订单：记为ROLL消息 */
	public String receiveRollSo(String param) throws AppException, SysException {
		// There is no duplicate check, so every call adds another ROLL message.
		String soNbr = required(parseXml(param), "SoNbr");
		addMsg("ROLL", soNbr, param, null);
		return reply("0", "变更订单" + soNbr + "接收成功");
	}

	/** 卡（资源）单：记为RP消息，由卡管理解析 */
	public String receiveRo(String param) throws AppException, SysException {
		// Card orders carry RoNbr instead of SoNbr; a missing RoNbr throws AppException.
		String roNbr = required(parseXml(param), "RoNbr");
		addMsg("RP", roNbr, param, null);
		return reply("0", "卡单" + roNbr + "接收成功");
	}

	/**
	 * Change feasibility. An order missing from TB_SP_SO but received gives 2, and one missing
	 * from both gives -1. State 50 or 70 gives 0. A started process (procInstId set) gives 1;
	 * otherwise the result is 2.
	 */
	public String isAllowChangeSo(String serviceOrderNo) throws AppException, SysException {
		SoSVO so = findSo(serviceOrderNo);
		if (so == null) {
			// 已接收、未解析的订单还在OFFER阶段
			return findInterSo(serviceOrderNo).isEmpty() ? NOT_FOUND : ALLOWED_OFFER;
		}
		if (SO_COMPLETE.equals(so.getSoState()) || SO_CANCEL.equals(so.getSoState())) {
			return NOT_ALLOWED;
		}
		return so.getProcInstId() == null ? ALLOWED_OFFER : ALLOWED;
	}

	/** 退订可行性：-1订单不存在，0已竣工或已撤单，1允许 */
	public String isAllowCancelSo(String serviceOrderNo) throws AppException, SysException {
		String allow = isAllowChangeSo(serviceOrderNo);
		// Folds 2 into 1, since cancelling is allowed whether or not the process has started; -1
		// and 0 pass through unchanged.
		return ALLOWED_OFFER.equals(allow) ? ALLOWED : allow;
	}

	/** 集团成员变更可行性：同订单变更 */
	public String isAllowGroupChangeAsk(String serviceOrderNo) throws AppException, SysException {
		return isAllowChangeSo(serviceOrderNo);
	}

	/** 撤销订单及其关联订单（同一服务SERV_ID上未竣工、未撤单的订单）：订单撤单并锁定，待处理的工单撤销 */
	public String cancelSoAndRelaSo(String serviceOrderNo) throws AppException, SysException {
		SoSVO so = findSo(serviceOrderNo);
		// findSo runs again inside isAllowCancelSo; an order found only in the interface table
		// passes that check with 1 but is stopped here because so is null.
		if (so == null || !ALLOWED.equals(isAllowCancelSo(serviceOrderNo))) {
			return reply("1", "订单" + serviceOrderNo + "未解析或已竣工、已撤单");
		}
		// Without a SERV_ID only this order is cancelled; otherwise the query collects this order
		// and every open order on the same service, skipping states 50 and 70.
		List list = so.getServId() == null ? java.util.Collections.singletonList(so) : GenericDAO.query(
				"SELECT * FROM TB_SP_SO WHERE (SO_NBR=? OR SERV_ID=?) AND SO_STATE NOT IN (?,?) ORDER BY SO_NBR",
				new Object[] { so.getSoNbr(), so.getServId(), SO_COMPLETE, SO_CANCEL }, SoSVO.class);
		StringBuffer nbrs = new StringBuffer();
		for (int i = 0; i < list.size(); i++) {
			SoSVO one = (SoSVO) list.get(i);
			// Each order is set to 70 and locked with 1000 and Y, which unLockSo can later
			// release.
			GenericDAO.execute("UPDATE TB_SP_SO SET SO_STATE=?,LOCK_CODE=?,SO_LOCK_STS=? WHERE SO_NBR=?", new Object[] { SO_CANCEL,
					LOCKED, LOCKED_STS, one.getSoNbr() });
			// Only work orders in run state W change to X; the others keep their state.
			GenericDAO.execute("UPDATE TB_SP_WO SET RUN_STS='X' WHERE SO_NBR=? AND RUN_STS='W'",
					new Object[] { one.getSoNbr() });
			// The comma goes only between numbers, so two orders give their numbers joined by one
			// comma with none trailing.
			nbrs.append(i == 0 ? "" : ",").append(one.getSoNbr());
		}
		return reply("0", "已撤单：" + nbrs);
	}

	/** 解锁撤单时锁定的订单 */
	public String unLockSo(String serviceOrderNo) throws AppException, SysException {
		SoSVO so = findSo(serviceOrderNo);
		// Any lock code other than null or 0000 counts as locked, not only 1000.
		if (so == null || so.getLockCode() == null || UNLOCKED.equals(so.getLockCode())) {
			return reply("1", "订单" + serviceOrderNo + "不存在或未锁定");
		}
		GenericDAO.execute("UPDATE TB_SP_SO SET LOCK_CODE=?,SO_LOCK_STS=? WHERE SO_NBR=?", new Object[] { UNLOCKED, UNLOCKED_STS,
				serviceOrderNo });
		return reply("0", "订单" + serviceOrderNo + "已解锁");
	}

	/** 延期（Type为D，延期到DelayDate）或刷新（Type为R，取消延期）订单 */
	public String delayOrRefreshSo(String param) throws AppException, SysException {
		Element root = parseXml(param);
		String soNbr = required(root, "SoNbr");
		String type = required(root, "Type");
		// SoNbr and Type are required first; order existence is checked before Type is validated,
		// so an unknown order returns reply 1 even when Type is invalid.
		if (findSo(soNbr) == null) {
			return reply("1", "订单" + soNbr + "不存在");
		}
		Timestamp delay = null;
		if ("D".equals(type)) {
			// DelayDate is required only for D and must match the strict pattern.
			delay = new Timestamp(parseTime(required(root, "DelayDate")).getTime());
		} else if (!"R".equals(type)) {
			throw new AppException("", "不支持的类型：" + type);
		}
		// For R, delay stays null, which clears DELAY_DATE.
		GenericDAO.execute("UPDATE TB_SP_SO SET DELAY_DATE=? WHERE SO_NBR=?", new Object[] { delay, soNbr });
		return reply("0", "订单" + soNbr + ("D".equals(type) ? "已延期" : "已刷新"));
	}

	/** 撤单归档（CA）、竣工（CO）、集团暂停（GP）通知：记为CN消息，通知类型在REMARKS中 */
	public String receiveCancelSoNotify(String param) throws AppException, SysException {
		Element root = parseXml(param);
		String type = required(root, "NotifyType");
		// The type is checked before anything is stored, so an unsupported type writes no message.
		if (!"CA".equals(type) && !"CO".equals(type) && !"GP".equals(type)) {
			throw new AppException("", "不支持的通知类型：" + type);
		}
		// Putting the notice type in REMARKS keeps the three notice kinds distinguishable under
		// the one CN message type.
		addMsg("CN", required(root, "SoNbr"), param, type);
		return reply("0", "通知已接收");
	}

	/** 自动竣工反馈：记为CP消息 */
	public String complPayNotify(String param) throws AppException, SysException {
		addMsg("CP", required(parseXml(param), "SoNbr"), param, null);
		return reply("0", "竣工反馈已接收");
	}

	/** 按宽带号码（订单的SERV_ID）和工单类型（环节STEP_ID）查最近的工单号码，没有时为空串 */
	public String qryWoOfSo(String appNo, String workOrderType) throws AppException, SysException {
		// The latest work order comes first by CREATE_DATE, with ties broken by the larger WO_NBR.
		Object woNbr = GenericDAO.queryValue("SELECT W.WO_NBR FROM TB_SP_WO W JOIN TB_SP_SO S ON S.SO_NBR=W.SO_NBR "
				+ "WHERE S.SERV_ID=? AND W.STEP_ID=? ORDER BY W.CREATE_DATE DESC, W.WO_NBR DESC", new Object[] { appNo,
				workOrderType });
		// No matching work order yields an empty string rather than null.
		return woNbr == null ? "" : woNbr.toString();
	}

	/** 预约竣工时间：预约（yyyy-MM-dd HH:mm:ss）当天结束时 */
	public Date qryBookDateTime(String param) throws AppException, SysException {
		// Uses the default time zone of the Calendar; a null or badly formed param throws
		// AppException from parseTime.
		Calendar c = Calendar.getInstance();
		c.setTime(parseTime(param == null ? null : param.trim()));
		// Keeps the date and moves the time to 23:59:59.000, so any time on a day becomes the last
		// whole second of that day.
		c.set(Calendar.HOUR_OF_DAY, 23);
		c.set(Calendar.MINUTE, 59);
		c.set(Calendar.SECOND, 59);
		c.set(Calendar.MILLISECOND, 0);
		return c.getTime();
	}

	/** 记一条待处理的接口消息 */
	private InterMsgCenterSVO addMsg(String type, String askNo, String content, String remarks) throws AppException, SysException {
		// Delegates with no interface order id, so the message text itself is the content.
		return addMsg(type, askNo, null, content, remarks);
	}

	/** 记一条待处理的接口消息；订单消息带接口服务订单编号，报文在该订单的SO_XML中 */
	private InterMsgCenterSVO addMsg(String type, String askNo, Long interServiceOrderId, String content, String remarks)
			throws AppException, SysException {
		InterMsgCenterSVO imc = new InterMsgCenterSVO();
		imc.setInterMsgCenterId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_IM_INTER_MSG_CENTER")));
		imc.setInterServiceOrderId(interServiceOrderId);
		imc.setMsgType(type);
		imc.setAskNo(askNo);
		imc.setMsgContent(content);
		// Every message stored here starts with call count 0 and flag 0, whatever its type.
		imc.setMsgCallCount("0");
		imc.setMsgFlag("0");
		imc.setCreateDate(DateUtil.getDBDate());
		imc.setRemarks(remarks);
		((IInterMsgCenterSDAO) DAOFactory.getDAO(IInterMsgCenterSDAO.class)).add(imc);
		// Returned so that receiveSo can put the stored row in its result map.
		return imc;
	}

	private List findInterSo(String soNbr) throws SysException {
		InterServiceOrderSVO key = new InterServiceOrderSVO();
		key.setSoNbr(soNbr);
		// An example lookup, so the list holds every interface order with this number; callers
		// here only test whether it is empty.
		return interSoDao.findByVO(key);
	}

	private SoSVO findSo(String soNbr) throws SysException {
		SoSVO key = new SoSVO();
		key.setSoNbr(soNbr);
		return (SoSVO) soDao.findByPK(key);
	}

	public static String reply(String result, String desc) {
		// Builds the reply by plain concatenation; every caller here passes 0 for success and 1
		// for a refused request.
		return "<Response><Result>" + result + "</Result><Desc>" + desc + "</Desc></Response>";
	}

	/** 解析XML报文，格式错误时抛AppException */
	public static Element parseXml(String xml) throws AppException {
		// Null or whitespace-only text is refused before any parser is created.
		if (xml == null || xml.trim().length() == 0) {
			throw new AppException("", "报文为空");
		}
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// With this parser feature, any DOCTYPE makes parsing fail, which the catch below
			// reports as a format error.
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			return factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
		} catch (Exception e) {
			// Every parser or configuration exception, including that DOCTYPE rejection, becomes
			// AppException carrying the parser's message.
			throw new AppException("", "报文格式错误：" + e.getMessage());
		}
	}

	/** 第一个名为tag的元素的文本（去掉首尾空白），没有或为空时为null */
	public static String text(Element root, String tag) {
		// Searches the whole tree in document order, so the first match may be nested anywhere
		// below root.
		NodeList list = root.getElementsByTagName(tag);
		if (list.getLength() == 0) {
			return null;
		}
		String text = list.item(0).getTextContent().trim();
		// Whitespace-only content counts as absent, so a tag holding only spaces returns null.
		return text.length() == 0 ? null : text;
	}

	public static String required(Element root, String tag) throws AppException {
		String text = text(root, tag);
		// A missing or blank value throws AppException naming the tag.
		if (text == null) {
			throw new AppException("", "报文缺少" + tag);
		}
		return text;
	}

	private static boolean isNumber(String text) {
		return text != null && text.matches("\\d{1,12}");
	}

	private static Date parseTime(String text) throws AppException {
		try {
			// A new formatter is made for each call because SimpleDateFormat instances are not
			// thread-safe.
			SimpleDateFormat format = new SimpleDateFormat(TIME_FORMAT);
			// Non-lenient parsing rejects out-of-range fields such as month 13 or hour 25 instead
			// of rolling them over.
			format.setLenient(false);
			return format.parse(text);
		} catch (ParseException | NullPointerException e) {
			throw new AppException("", "时间格式应为" + TIME_FORMAT + "：" + text);
		}
	}
}
