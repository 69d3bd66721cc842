/*
 * Works the message receive queue one row at a time. Each method re-reads the row by its id, acts
 * on its content, then marks it done with a state date and a remark. doSM sends the row's text
 * through MsgDOM to its number. handleMsg records the text as a PORT resource of the order behind
 * the row's work order. The row is marked done only after the main step returns, so a failure
 * there leaves the row as it was.
 */
package com.talrivex.nm.component.domain;

import com.talrivex.im.component.domain.MsgReceiveQueueDOM;
import com.talrivex.im.vo.MsgReceiveQueueSVO;
import com.talrivex.nm.vo.MsgSVO;
import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.DateUtil;

/**
 * 短信服务：推送短信接收队列中的短信
 */
public class NMServiceDOM {
	private GenericDAO queueDao = new GenericDAO(MsgReceiveQueueDOM.TABLE, MsgReceiveQueueSVO.class, new String[] { "msgReceiveQueueId" });

	/**
	 * 推送队列中的一条短信（按MSG_RECEIVE_QUEUE_ID）：经短信网关发给其号码，发出的短信即其轨迹（TB_NM_MSG），
	 * 队列行置为已处理
	 */
	public void doSM(MsgReceiveQueueSVO queue) throws AppException, SysException {
		// Only the id is taken from queue; the stored row supplies the number, content and work
		// order.
		MsgReceiveQueueSVO row = (MsgReceiveQueueSVO) queueDao.findByPK(queue);
		if (row == null) {
			throw new AppException("", "短信接收队列" + queue.getMsgReceiveQueueId() + "不存在");
		}
		MsgSVO msg = new MsgSVO();
		msg.setToNbr(row.getToNbr());
		msg.setMsgContent(row.getMsgContent());
		msg.setWoNbr(row.getWoNbr());
		// The remark below quotes msg's id as it stands after send returns.
		new MsgDOM().send(msg);
		MsgReceiveQueueSVO done = new MsgReceiveQueueSVO();
		done.setMsgReceiveQueueId(row.getMsgReceiveQueueId());
		done.setQueueState(MsgReceiveQueueDOM.STATE_DONE);
		done.setStateDate(DateUtil.getDBDate());
		done.setRemarks("短信" + msg.getMsgId() + "已发送");
		queueDao.update(done);
	}

	/**
	 * 工单调整端口：处理短信接收队列中的一条消息（按MSG_RECEIVE_QUEUE_ID），其内容为工单WO_NBR的新端口，
	 * 记为工单所属订单的端口资源（TB_SP_SO_RES，RES_TYPE为PORT），队列行置为已处理；返回工单号码
	 */
	public String handleMsg(MsgReceiveQueueSVO queue) throws AppException, SysException {
		MsgReceiveQueueSVO row = (MsgReceiveQueueSVO) queueDao.findByPK(queue);
		if (row == null) {
			throw new AppException("", "短信接收队列" + queue.getMsgReceiveQueueId() + "不存在");
		}
		// The order number comes from TB_SP_WO through the row's WO_NBR; a missing work order
		// raises an error before anything is written.
		Object soNbr = GenericDAO.queryValue("SELECT SO_NBR FROM TB_SP_WO WHERE WO_NBR=?", new Object[] { row.getWoNbr() });
		if (soNbr == null) {
			throw new AppException("", "工单" + row.getWoNbr() + "不存在");
		}
		// The whole message content becomes RES_NAME under a fresh SEQ_SP_SO_RES id.
		GenericDAO.execute("INSERT INTO TB_SP_SO_RES (SO_RES_ID, SO_NBR, RES_NAME, RES_TYPE) VALUES (?,?,?,'PORT')", new Object[] {
				Long.valueOf(MaxId.getSequenceNextVal("SEQ_SP_SO_RES")), soNbr, row.getMsgContent() });
		MsgReceiveQueueSVO done = new MsgReceiveQueueSVO();
		done.setMsgReceiveQueueId(row.getMsgReceiveQueueId());
		done.setQueueState(MsgReceiveQueueDOM.STATE_DONE);
		done.setStateDate(DateUtil.getDBDate());
		done.setRemarks("工单" + row.getWoNbr() + "端口已调整");
		queueDao.update(done);
		return row.getWoNbr();
	}
}
