/*
 * Sends text messages through the "sms" gateway and records each one in TB_NM_MSG with a sequence
 * id, a status and the gateway's answer. send wraps deliver: on success the row goes in with
 * status 1 and no commit of its own; on AppException a status-2 row is added and committed before
 * the exception is rethrown. queryMsgSendExp pages through status-2 rows, and sendMsgAgain resends
 * them through deliver and marks the originals 3. Work-order messages take their text from
 * templates chosen by event type: fillWo copies stored order fields into null properties, fill
 * replaces {COLUMN} placeholders, and phone resolves staff numbers.
 */
package com.talrivex.nm.component.domain;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.talrivex.im.component.domain.InterfaceHttpDOM;
import com.talrivex.nm.vo.MsgMVO;
import com.talrivex.nm.vo.MsgMatchMVO;
import com.talrivex.nm.vo.MsgSVO;
import com.talrivex.nm.vo.MsgTemplateMVO;
import com.talrivex.pub.MaxId;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.DateUtil;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.tm.vo.WoMVO;
import com.talrivex.tm.vo.WoSVO;

/**
 * 短信：经短信网关（interface.properties的sms）发送，发出的短信及网关应答记入TB_NM_MSG；
 * 退机用户取自设备网关（equip）
 */
public class MsgDOM {
	/**
	 * Status that deliver writes once the gateway call returns without an exception.
	 */
	public static final String SEND_OK = "1";

	/** 发送失败的短信（SEND_STS 2），重发后置为已重发（3） */
	public static final String SEND_FAIL = "2";

	public static final String SEND_AGAIN = "3";

	/**
	 * Keyed on msgId only, which is the one property sendMsgAgain sets before findByPK.
	 */
	private GenericDAO dao = new GenericDAO("TB_NM_MSG", MsgSVO.class, new String[] { "msgId" });

	/**
	 * One gateway client, used with the "sms" and "equip" interface names.
	 */
	private InterfaceHttpDOM http = new InterfaceHttpDOM();

	/**
	 * 发一条短信：网关不可达或拒收（号码无效等）时抛AppException，由调用者回滚；
	 * 失败的短信（SEND_STS 2）在自己的事务中记下，调用者回滚后仍在，由短信发送监控重发
	 */
	public MsgSVO send(MsgSVO msg) throws AppException, SysException {
		try {
			return deliver(msg);
		} catch (AppException e) {
			// Only AppException is caught; a SysException from deliver propagates with no failure
			// row written.
			ConnectionFactory.createConnection();
			try {
				// A fresh id is taken whether or not deliver got as far as assigning one.
				msg.setMsgId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_NM_MSG")));
				msg.setSendSts(SEND_FAIL);
				msg.setCreateDate(DateUtil.getDBDate());
				// Keeps at most 2000 characters, so a 2500-character error message is stored as
				// its first 2000.
				msg.setRemarks(e.getErrMsg().length() > 2000 ? e.getErrMsg().substring(0, 2000) : e.getErrMsg());
				dao.add(msg);
				// The commit comes before the rethrow, so the failure row outlives the caller's
				// rollback; if add or commit throws, that exception replaces e after finally
				// closes the connection.
				ConnectionFactory.commit();
			} finally {
				ConnectionFactory.closeConnection();
			}
			// Rethrown unchanged so the caller still rolls back its own work.
			throw e;
		}
	}

	/** 经网关发出并记为已发送 */
	private MsgSVO deliver(MsgSVO msg) throws AppException, SysException {
		// The body is fixed SmsRequest XML with number and content escaped by xml(); if the
		// gateway throws, no id is taken and no row is added.
		String answer = http.send("sms", msg.getWoNbr(), "<SmsRequest><ToNbr>" + xml(msg.getToNbr()) + "</ToNbr><Content>"
				+ xml(msg.getMsgContent()) + "</Content></SmsRequest>");
		msg.setMsgId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_NM_MSG")));
		msg.setSendSts(SEND_OK);
		msg.setCreateDate(DateUtil.getDBDate());
		msg.setRemarks(answer.length() > 2000 ? answer.substring(0, 2000) : answer);
		// No commit here, unlike the failure path in send, so this row stands or falls with the
		// caller's transaction.
		dao.add(msg);
		return msg;
	}

	/** 给小区管理员或号码管理员（toNbr）发短信 */
	public void sendMsg4MOS(MsgSVO msg) throws AppException, SysException {
		// Goes through send, so a failure still leaves a committed status-2 row and then throws.
		send(msg);
	}

	/** 给退机用户发通知短信（MsgSVO列表）：一条失败时抛出，整批随调用者回滚 */
	public void sendMsg4Tz(List msgList) throws AppException, SysException {
		// A null list sends nothing; with three messages and the second failing, the first has
		// already reached the gateway, the second gets its failure row, and the third is never
		// tried.
		for (int i = 0; msgList != null && i < msgList.size(); i++) {
			send((MsgSVO) msgList.get(i));
		}
	}

	/**
	 * 按查询条件（JSON）从设备网关取退机用户，记入TB_NM_TJ_USER。
	 * 网关应答为用户的JSON数组，每个用户有accNbr、custName、equipName
	 */
	public void getWangGuanData4Tj(String jsonData) throws AppException, SysException {
		// The JSON is passed as the body unchanged, with no work order number.
		String answer = http.send("equip", null, jsonData);
		JsonNode users;
		try {
			users = new ObjectMapper().readTree(answer);
		} catch (IOException e) {
			throw new AppException("", "设备网关的应答不是JSON：" + answer);
		}
		// A null tree or any non-array answer, such as a single object, is rejected with the raw
		// answer in the message.
		if (users == null || !users.isArray()) {
			throw new AppException("", "设备网关的应答不是用户列表：" + answer);
		}
		// One insert per array element, so an empty array inserts nothing; path with asText(null)
		// stores NULL for a missing key instead of failing.
		for (Iterator it = users.elements(); it.hasNext();) {
			JsonNode user = (JsonNode) it.next();
			GenericDAO.execute("INSERT INTO TB_NM_TJ_USER (TJ_USER_ID, ACC_NBR, CUST_NAME, EQUIP_NAME, LOAD_DATE) VALUES (?,?,?,?,?)",
					new Object[] { Long.valueOf(MaxId.getSequenceNextVal("SEQ_NM_TJ_USER")), user.path("accNbr").asText(null),
							user.path("custName").asText(null), user.path("equipName").asText(null), DateUtil.getDBDate() });
		}
	}

	/** 发送失败的短信：样例msgMVO（为空时全部）、创建后发送时间在时间段内的，按编号排序 */
	public PagView queryMsgSendExp(MsgMVO msgMVO, PagInfo pagInfo) throws AppException, SysException {
		// Bind values must follow placeholder order: the status first, then whatever exampleAnd
		// appends, then the start and end bounds.
		List params = new ArrayList();
		params.add(SEND_FAIL);
		String where = msgMVO == null ? "" : GenericDAO.exampleAnd(msgMVO, "TB_NM_MSG", params);
		StringBuffer sql = new StringBuffer("SELECT * FROM TB_NM_MSG WHERE SEND_STS=?").append(where.length() == 0 ? "" : " AND " + where);
		// Empty bounds are skipped; Timestamp.valueOf needs a full date and time value, so one
		// with no time part throws IllegalArgumentException. Both bounds are inclusive.
		if (msgMVO != null && msgMVO.getStartTime() != null && msgMVO.getStartTime().length() > 0) {
			sql.append(" AND CREATE_DATE>=?");
			params.add(java.sql.Timestamp.valueOf(msgMVO.getStartTime()));
		}
		if (msgMVO != null && msgMVO.getEndTime() != null && msgMVO.getEndTime().length() > 0) {
			sql.append(" AND CREATE_DATE<=?");
			params.add(java.sql.Timestamp.valueOf(msgMVO.getEndTime()));
		}
		// Ordering by MSG_ID keeps page contents stable between calls.
		return GenericDAO.queryPage(sql.append(" ORDER BY MSG_ID").toString(), params.toArray(), MsgSVO.class, pagInfo);
	}

	/**
	 * 重发选中的失败短信：map的msgIds为短信编号（列表、数组或逗号分隔），每条经短信网关再发一次（记为一条新短信），
	 * 原短信置为已重发；返回map的msgMVO条件下（按map的pagInfo分页）仍失败的短信
	 */
	public PagView sendMsgAgain(Map map) throws AppException, SysException {
		// A List is used as it is, an array is wrapped, null means no resends, and anything else
		// is split on commas, so "12, 15" gives 12 and 15 after trimming.
		Object ids = map.get("msgIds");
		List idList = ids instanceof List ? (List) ids : ids instanceof Object[] ? Arrays.asList((Object[]) ids)
				: ids == null ? new ArrayList() : Arrays.asList(ids.toString().split(","));
		for (int i = 0; i < idList.size(); i++) {
			MsgSVO key = new MsgSVO();
			key.setMsgId(Long.valueOf(idList.get(i).toString().trim()));
			MsgSVO failed = (MsgSVO) dao.findByPK(key);
			// A missing id or one not in status 2, including an already resent 3, stops the loop;
			// ids before it have already gone through the gateway.
			if (failed == null || !SEND_FAIL.equals(failed.getSendSts())) {
				throw new AppException("", "短信" + key.getMsgId() + "不是发送失败的短信");
			}
			// Loaded again rather than reusing failed, because deliver overwrites id, status and
			// remarks on the object it gets.
			MsgSVO again = (MsgSVO) dao.findByPK(key);
			// Cleared so that deliver assigns a new id and date; number, content and work order
			// carry over.
			again.setMsgId(null);
			again.setCreateDate(null);
			// Calls deliver rather than send, so a failed resend throws without adding another
			// status-2 row.
			deliver(again);
			failed.setSendSts(SEND_AGAIN);
			failed.setRemarks("已重发为短信" + again.getMsgId());
			dao.update(failed);
		}
		// Runs after the updates, so the resent messages (now status 3) drop out of the returned
		// page; a null msgMVO lists every failed message.
		return queryMsgSendExp((MsgMVO) map.get("msgMVO"), (PagInfo) map.get("pagInfo"));
	}

	/** 报文中的文本 */
	static String xml(String text) {
		// & is replaced first so the & inside the later entities is not escaped again: "a<b&c"
		// becomes "a&lt;b&amp;c".
		return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	/** 工单的短信模板：事件类型（eventType）的有效催办规则所用的模板，woMVO中为空的属性先取自工单；没有时为空列表 */
	public List getMsgMatchNewMVOByWo(WoMVO woMVO) throws AppException, SysException {
		// Modifies the caller's woMVO in place and throws when the order does not exist.
		fillWo(woMVO);
		// Only rules and templates both in state 1 qualify, and ordering by rule id makes index 0
		// in callers the lowest rule id.
		List list = GenericDAO.query("SELECT T.*, R.MSG_SEND_RULE_ID FROM TB_NM_MSG_SEND_RULE R, TB_NM_MSG_TEMPLATE T "
				+ "WHERE R.MSG_TEMPLATE_ID=T.MSG_TEMPLATE_ID AND R.STATE='1' AND T.STATE='1' AND R.EVENT_TYPE=? ORDER BY R.MSG_SEND_RULE_ID",
				new Object[] { woMVO.getEventType() }, MsgTemplateMVO.class);
		List result = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			MsgTemplateMVO template = (MsgTemplateMVO) list.get(i);
			MsgMatchMVO match = new MsgMatchMVO();
			match.setMsgTemplateId(template.getMsgTemplateId());
			match.setTemplateName(template.getTemplateName());
			match.setMsgTemplate(template);
			result.add(match);
		}
		return result;
	}

	/** 按工单事件类型的模板生成短信内容：模板中的{列名}填入woMVO的属性（如{WO_NBR}）；没有模板时抛AppException */
	public String createMsg(WoMVO woMVO) throws AppException, SysException {
		List matches = getMsgMatchNewMVOByWo(woMVO);
		if (matches.isEmpty()) {
			throw new AppException("", "事件类型" + woMVO.getEventType() + "没有有效的短信模板");
		}
		// With several templates, only the first one's content is used.
		return fill(((MsgMatchMVO) matches.get(0)).getMsgTemplate().getTemplateContent(), woMVO);
	}

	/** 待发送的短信内容：同createMsg，但工单的属性都取自库中的工单（页面所填的不用） */
	public String createMsgForSend(WoMVO woMVO) throws AppException, SysException {
		// Only number and event type are set, so fillWo supplies every other field from the stored
		// order.
		WoMVO stored = new WoMVO();
		stored.setWoNbr(woMVO.getWoNbr());
		stored.setEventType(woMVO.getEventType());
		return createMsg(stored);
	}

	/**
	 * 给工单（msg.toNbr为工单号码）发环节消息（MSG_TYPE为STEP）：内容为msg.msgContent，没有时按事件类型的模板生成；
	 * 发往通知配置的号码notifyNbr，没有时发往接收人toObjectId（没有时为工单处理人）的电话；都没有时抛AppException
	 */
	public void sendMsgWonbrs(MsgSVO msg) throws AppException, SysException {
		WoMVO wo = new WoMVO();
		// On input msg.toNbr carries the order number; the outgoing message gets a phone number
		// instead.
		wo.setWoNbr(msg.getToNbr());
		wo.setEventType(msg.getEventType());
		fillWo(wo);
		MsgSVO send = new MsgSVO();
		send.setWoNbr(wo.getWoNbr());
		send.setMsgType("STEP");
		send.setEventType(msg.getEventType());
		// Falls back to the order's local net only on null, not on an empty string.
		send.setLocalNetId(msg.getLocalNetId() == null ? wo.getLocalNetId() : msg.getLocalNetId());
		send.setNotifyNbr(msg.getNotifyNbr());
		send.setToObjectId(msg.getToObjectId() == null || msg.getToObjectId().length() == 0 ? wo.getWoStaffId() : msg.getToObjectId());
		send.setMsgContent(msg.getMsgContent() == null || msg.getMsgContent().length() == 0 ? createMsg(wo) : msg.getMsgContent());
		// notifyNbr wins when non-empty, so the null check below can only trip on the phone
		// lookup.
		send.setToNbr(msg.getNotifyNbr() == null || msg.getNotifyNbr().length() == 0 ? phone(send.getToObjectId()) : msg.getNotifyNbr());
		if (send.getToNbr() == null) {
			throw new AppException("", "工单" + wo.getWoNbr() + "的短信没有接收号码");
		}
		send(send);
	}

	/** 催办短信（MSG_TYPE为PRESS）：按工单的催办类型（pressType：P预警、A告警、BOOK预约转出）的模板发给工单处理人；没有模板或处理人没有电话时不发 */
	public void PressMsg(WoMVO woMVO) throws AppException, SysException {
		WoMVO wo = new WoMVO();
		wo.setWoNbr(woMVO.getWoNbr());
		// Set before the lookup fills wo, so fillWo leaves it alone and templates are chosen by
		// press type rather than the stored event type.
		wo.setEventType(woMVO.getPressType());
		List matches = getMsgMatchNewMVOByWo(wo);
		// Must follow the lookup, which is where wo gets its staff id from the stored order.
		String nbr = phone(wo.getWoStaffId());
		// No template or no phone means nothing is sent and nothing is thrown.
		if (!matches.isEmpty() && nbr != null) {
			MsgSVO msg = new MsgSVO();
			msg.setWoNbr(wo.getWoNbr());
			msg.setMsgType("PRESS");
			msg.setToNbr(nbr);
			msg.setToObjectId(wo.getWoStaffId());
			msg.setEventType(wo.getEventType());
			msg.setLocalNetId(wo.getLocalNetId());
			msg.setMsgContent(fill(((MsgMatchMVO) matches.get(0)).getMsgTemplate().getTemplateContent(), wo));
			send(msg);
		}
	}

	/** 工单woNbr处理人的联系电话，没有时为"" */
	public String getCurrentUserConNbr(String woNbr) throws AppException, SysException {
		Object staffId = GenericDAO.queryValue("SELECT WO_STAFF_ID FROM TB_SP_WO WHERE WO_NBR=?", new Object[] { woNbr });
		// A null staff id skips the staff query and ends as "".
		String nbr = phone((String) staffId);
		return nbr == null ? "" : nbr;
	}

	/** 员工的电话，没有时为null */
	private static String phone(String staffId) throws SysException {
		// Empty phones become null, so callers test only for null.
		Object phone = staffId == null ? null : GenericDAO.queryValue("SELECT PHONE FROM TB_SM_STAFF WHERE STAFF_ID=?", new Object[] { staffId });
		return phone == null || phone.toString().length() == 0 ? null : phone.toString();
	}

	/** woMVO中为null的属性取自库中的工单；工单不存在时抛AppException */
	private static void fillWo(WoMVO woMVO) throws AppException, SysException {
		// Only the first row returned is used.
		List list = GenericDAO.query("SELECT * FROM TB_SP_WO WHERE WO_NBR=?", new Object[] { woMVO.getWoNbr() }, WoSVO.class);
		if (list.isEmpty()) {
			throw new AppException("", "工单" + woMVO.getWoNbr() + "不存在");
		}
		try {
			// Covers fields declared by WoSVO and its ancestors below GenericVO; fields declared
			// elsewhere are left untouched.
			for (Class c = WoSVO.class; c != GenericVO.class; c = c.getSuperclass()) {
				Field[] fields = c.getDeclaredFields();
				for (int i = 0; i < fields.length; i++) {
					// Skips statics such as serialVersionUID.
					if (!Modifier.isStatic(fields[i].getModifiers())) {
						fields[i].setAccessible(true);
						// Only null fields are filled, so values set by the caller win; primitive
						// fields read back as boxed non-null values and are never filled.
						if (fields[i].get(woMVO) == null) {
							fields[i].set(woMVO, fields[i].get(list.get(0)));
						}
					}
				}
			}
		} catch (IllegalAccessException e) {
			throw new SysException("", "读取工单属性出错", e);
		}
	}

	/** 模板中的{列名}换为工单的属性值（没有的换为空串） */
	private static String fill(String template, WoMVO wo) throws SysException {
		// Only letters and underscores count inside braces: "{WO_NBR}" is replaced, while "{WO1}"
		// stays literal; a null template gives "".
		Matcher m = Pattern.compile("\\{([A-Za-z_]+)\\}").matcher(template == null ? "" : template);
		StringBuffer text = new StringBuffer();
		while (m.find()) {
			Object value = null;
			// Searches from the runtime class upward, stopping at GenericVO or at the first
			// non-null value, under the name GenericDAO.property gives for the column.
			for (Class c = wo.getClass(); value == null && c != GenericVO.class; c = c.getSuperclass()) {
				try {
					Field field = c.getDeclaredField(GenericDAO.property(m.group(1)));
					field.setAccessible(true);
					value = field.get(wo);
				} catch (NoSuchFieldException e) {
					// 到父类中找
				} catch (IllegalAccessException e) {
					throw new SysException("", "读取工单属性出错", e);
				}
			}
			// quoteReplacement keeps $ and \ in values literal, so "$5" stays "$5".
			m.appendReplacement(text, Matcher.quoteReplacement(value == null ? "" : value.toString()));
		}
		// Copies the text after the last placeholder.
		m.appendTail(text);
		return text.toString();
	}
}
