package com.talrivex.nm.component.domain;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.talrivex.im.component.domain.InterfaceHttpDOM;
import com.talrivex.nm.vo.MsgMVO;
import com.talrivex.nm.vo.MsgSVO;
import com.talrivex.pub.MaxId;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.DateUtil;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;

/**
 * 短信：经短信网关（interface.properties的sms）发送，发出的短信及网关应答记入TB_NM_MSG；
 * 退机用户取自设备网关（equip）
 */
public class MsgDOM {
	public static final String SEND_OK = "1";

	/** 发送失败的短信（SEND_STS 2），重发后置为已重发（3） */
	public static final String SEND_FAIL = "2";

	public static final String SEND_AGAIN = "3";

	private GenericDAO dao = new GenericDAO("TB_NM_MSG", MsgSVO.class, new String[] { "msgId" });

	private InterfaceHttpDOM http = new InterfaceHttpDOM();

	/**
	 * 发一条短信：网关不可达或拒收（号码无效等）时抛AppException，由调用者回滚；
	 * 失败的短信（SEND_STS 2）在自己的事务中记下，调用者回滚后仍在，由短信发送监控重发
	 */
	public MsgSVO send(MsgSVO msg) throws AppException, SysException {
		try {
			return deliver(msg);
		} catch (AppException e) {
			ConnectionFactory.createConnection();
			try {
				msg.setMsgId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_NM_MSG")));
				msg.setSendSts(SEND_FAIL);
				msg.setCreateDate(DateUtil.getDBDate());
				msg.setRemarks(e.getErrMsg().length() > 2000 ? e.getErrMsg().substring(0, 2000) : e.getErrMsg());
				dao.add(msg);
				ConnectionFactory.commit();
			} finally {
				ConnectionFactory.closeConnection();
			}
			throw e;
		}
	}

	/** 经网关发出并记为已发送 */
	private MsgSVO deliver(MsgSVO msg) throws AppException, SysException {
		String answer = http.send("sms", msg.getWoNbr(), "<SmsRequest><ToNbr>" + xml(msg.getToNbr()) + "</ToNbr><Content>"
				+ xml(msg.getMsgContent()) + "</Content></SmsRequest>");
		msg.setMsgId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_NM_MSG")));
		msg.setSendSts(SEND_OK);
		msg.setCreateDate(DateUtil.getDBDate());
		msg.setRemarks(answer.length() > 2000 ? answer.substring(0, 2000) : answer);
		dao.add(msg);
		return msg;
	}

	/** 给小区管理员或号码管理员（toNbr）发短信 */
	public void sendMsg4MOS(MsgSVO msg) throws AppException, SysException {
		send(msg);
	}

	/** 给退机用户发通知短信（MsgSVO列表）：一条失败时抛出，整批随调用者回滚 */
	public void sendMsg4Tz(List msgList) throws AppException, SysException {
		for (int i = 0; msgList != null && i < msgList.size(); i++) {
			send((MsgSVO) msgList.get(i));
		}
	}

	/**
	 * 按查询条件（JSON）从设备网关取退机用户，记入TB_NM_TJ_USER。
	 * 网关应答为用户的JSON数组，每个用户有accNbr、custName、equipName
	 */
	public void getWangGuanData4Tj(String jsonData) throws AppException, SysException {
		String answer = http.send("equip", null, jsonData);
		JsonNode users;
		try {
			users = new ObjectMapper().readTree(answer);
		} catch (IOException e) {
			throw new AppException("", "设备网关的应答不是JSON：" + answer);
		}
		if (users == null || !users.isArray()) {
			throw new AppException("", "设备网关的应答不是用户列表：" + answer);
		}
		for (Iterator it = users.elements(); it.hasNext();) {
			JsonNode user = (JsonNode) it.next();
			GenericDAO.execute("INSERT INTO TB_NM_TJ_USER (TJ_USER_ID, ACC_NBR, CUST_NAME, EQUIP_NAME, LOAD_DATE) VALUES (?,?,?,?,?)",
					new Object[] { Long.valueOf(MaxId.getSequenceNextVal("SEQ_NM_TJ_USER")), user.path("accNbr").asText(null),
							user.path("custName").asText(null), user.path("equipName").asText(null), DateUtil.getDBDate() });
		}
	}

	/** 发送失败的短信：样例msgMVO（为空时全部）、创建后发送时间在时间段内的，按编号排序 */
	public PagView queryMsgSendExp(MsgMVO msgMVO, PagInfo pagInfo) throws AppException, SysException {
		List params = new ArrayList();
		params.add(SEND_FAIL);
		String where = msgMVO == null ? "" : GenericDAO.exampleAnd(msgMVO, "TB_NM_MSG", params);
		StringBuffer sql = new StringBuffer("SELECT * FROM TB_NM_MSG WHERE SEND_STS=?").append(where.length() == 0 ? "" : " AND " + where);
		if (msgMVO != null && msgMVO.getStartTime() != null && msgMVO.getStartTime().length() > 0) {
			sql.append(" AND CREATE_DATE>=?");
			params.add(java.sql.Timestamp.valueOf(msgMVO.getStartTime()));
		}
		if (msgMVO != null && msgMVO.getEndTime() != null && msgMVO.getEndTime().length() > 0) {
			sql.append(" AND CREATE_DATE<=?");
			params.add(java.sql.Timestamp.valueOf(msgMVO.getEndTime()));
		}
		return GenericDAO.queryPage(sql.append(" ORDER BY MSG_ID").toString(), params.toArray(), MsgSVO.class, pagInfo);
	}

	/**
	 * 重发选中的失败短信：map的msgIds为短信编号（列表、数组或逗号分隔），每条经短信网关再发一次（记为一条新短信），
	 * 原短信置为已重发；返回map的msgMVO条件下（按map的pagInfo分页）仍失败的短信
	 */
	public PagView sendMsgAgain(Map map) throws AppException, SysException {
		Object ids = map.get("msgIds");
		List idList = ids instanceof List ? (List) ids : ids instanceof Object[] ? Arrays.asList((Object[]) ids)
				: ids == null ? new ArrayList() : Arrays.asList(ids.toString().split(","));
		for (int i = 0; i < idList.size(); i++) {
			MsgSVO key = new MsgSVO();
			key.setMsgId(Long.valueOf(idList.get(i).toString().trim()));
			MsgSVO failed = (MsgSVO) dao.findByPK(key);
			if (failed == null || !SEND_FAIL.equals(failed.getSendSts())) {
				throw new AppException("", "短信" + key.getMsgId() + "不是发送失败的短信");
			}
			MsgSVO again = (MsgSVO) dao.findByPK(key);
			again.setMsgId(null);
			again.setCreateDate(null);
			deliver(again);
			failed.setSendSts(SEND_AGAIN);
			failed.setRemarks("已重发为短信" + again.getMsgId());
			dao.update(failed);
		}
		return queryMsgSendExp((MsgMVO) map.get("msgMVO"), (PagInfo) map.get("pagInfo"));
	}

	/** 报文中的文本 */
	static String xml(String text) {
		return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
