/*
 * Message listener that treats each text message as a work-order number and returns that order. It
 * opens a connection through ConnectionFactory, loads the order through IWoSDAO.findByPK, and
 * passes the result to TxSoProcessDOM.autoReturnWo. Application, JMS and system exceptions are
 * logged with the order number and not rethrown. The connection is closed in finally, and failures
 * during close are only printed.
 */
package com.talrivex.im.service.ejb;

import com.talrivex.im.component.domain.TxSoProcessDOM;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.dao.DAOFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.tm.component.dao.IWoSDAO;
import com.talrivex.tm.vo.WoSVO;

import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.TextMessage;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 按消息中的工单号码实时并行回单
 */
public class RealTimeWoProcessMDBBean implements MessageDrivenBean, MessageListener {
	private static Log log = LogFactory.getLog(RealTimeWoProcessMDBBean.class);
	MessageDrivenContext messageDrivenContext;

	public RealTimeWoProcessMDBBean() {
	}

	public void ejbCreate() {
	}

	public void ejbRemove() {
	}

	public void setMessageDrivenContext(MessageDrivenContext messageDrivenContext) {
		this.messageDrivenContext = messageDrivenContext;
	}

	public void onMessage(Message message) {
		// Created before the try so the catch blocks can log whatever order number was set from
		// the message.
		WoSVO woSVO = new WoSVO();
		try {
			// A null message is turned into an AppException, which the first handler logs.
			if (null == message) {
				throw new AppException("", "消息队列为空");
			} else {
				// The message text is used directly as the work-order number and as the lookup key
				// below.
				String msgId = ((TextMessage) message).getText();
				log.info("监听到消息,工单号码=" + msgId);
				ConnectionFactory.createConnection();
				IWoSDAO woSDao = (IWoSDAO) DAOFactory.getDAO(IWoSDAO.class);
				woSVO.setWoNbr(msgId);
				// The lookup replaces the key-only object with the loaded record, which is then
				// handed to autoReturnWo.
				woSVO = (WoSVO) woSDao.findByPK(woSVO);
				TxSoProcessDOM txSoProcessDOM = new TxSoProcessDOM();
				txSoProcessDOM.autoReturnWo(woSVO);
			}
		} catch (AppException e) {
			log.error("实时并行回单app异常" + woSVO.getWoNbr(), e);
		} catch (JMSException e) {
			e.printStackTrace();
			log.error("实时并行回单jms异常" + woSVO.getWoNbr(), e);
		} catch (SysException e) {
			e.printStackTrace();
			log.error("实时并行回单sys异常" + woSVO.getWoNbr(), e);
		} finally {
			// Close runs on every path; its own errors are printed so they do not escape
			// onMessage.
			try {
				ConnectionFactory.closeConnection();
			} catch (SysException e1) {
				e1.printStackTrace();
			} catch (AppException e1) {
				e1.printStackTrace();
			}
		}

	}
}
