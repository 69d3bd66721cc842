package com.talrivex.nm.component.domain;

import com.talrivex.im.component.domain.MsgReceiveQueueDOM;
import com.talrivex.im.vo.MsgReceiveQueueSVO;
import com.talrivex.nm.vo.MsgSVO;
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
		MsgReceiveQueueSVO row = (MsgReceiveQueueSVO) queueDao.findByPK(queue);
		if (row == null) {
			throw new AppException("", "短信接收队列" + queue.getMsgReceiveQueueId() + "不存在");
		}
		MsgSVO msg = new MsgSVO();
		msg.setToNbr(row.getToNbr());
		msg.setMsgContent(row.getMsgContent());
		msg.setWoNbr(row.getWoNbr());
		new MsgDOM().send(msg);
		MsgReceiveQueueSVO done = new MsgReceiveQueueSVO();
		done.setMsgReceiveQueueId(row.getMsgReceiveQueueId());
		done.setQueueState(MsgReceiveQueueDOM.STATE_DONE);
		done.setStateDate(DateUtil.getDBDate());
		done.setRemarks("短信" + msg.getMsgId() + "已发送");
		queueDao.update(done);
	}
}
