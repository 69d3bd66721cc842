/*
 * Message listener that reads an INTER_MSG_CENTER id from a text message, loads that record
 * through IInterMsgCenterSDAO, and passes it to ITxSoProcessDOM.realTimeParseSo on a connection
 * from ConnectionFactory. On an application, JMS or system exception it records the failure on the
 * same record and then commits. exceptionProc raises the call count by one, sets the flag to "2",
 * stamps the database date and stores the text from getErrInfo. The connection is closed in
 * finally whatever the outcome, and close errors are only logged.
 */
package com.talrivex.im.service.ejb;

import com.talrivex.im.component.dao.IInterMsgCenterSDAO;
import com.talrivex.im.component.domain.ITxSoProcessDOM;
import com.talrivex.im.vo.InterMsgCenterSVO;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.dao.DAOFactory;
import com.talrivex.pub.domain.DOMFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.GenericException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.DateUtil;

import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.TextMessage;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SPRealTimeMDBBean implements MessageDrivenBean, MessageListener {
	private static Log log = LogFactory.getLog(SPRealTimeMDBBean.class);
	MessageDrivenContext messageDrivenContext;

	public SPRealTimeMDBBean() {
	}

	public void ejbCreate() {
	}

	public void ejbRemove() {
	}

	public void setMessageDrivenContext(
			MessageDrivenContext messageDrivenContext) {
		this.messageDrivenContext = messageDrivenContext;
	}

	public void onMessage(Message message) {
		// Created before the try so exceptionProc always gets an object; if the failure comes
		// before setMsgId, its id is still unset.
		InterMsgCenterSVO intSVO = new InterMsgCenterSVO();
		try {
			if (null == message) {
				throw new AppException("", "消息队列为空");
			} else {
				// The message text is the INTER_MSG_CENTER primary key.
				String interMsgCenterId = ((TextMessage) message).getText();
				log.info("监听到消息,INTER_MSG_CENTER_ID=" + interMsgCenterId);
				ConnectionFactory.createConnection();
				IInterMsgCenterSDAO inDAO = (IInterMsgCenterSDAO) DAOFactory
						.getDAO(IInterMsgCenterSDAO.class);
				intSVO.setMsgId(interMsgCenterId);
				// The loaded record, including its current call count, is what exceptionProc later
				// reads on failure.
				intSVO = (InterMsgCenterSVO) inDAO.findByPK(intSVO);

				ITxSoProcessDOM iTxSoProcessDOM = (ITxSoProcessDOM) DOMFactory
						.getDOM(ITxSoProcessDOM.class);
				iTxSoProcessDOM.realTimeParseSo(intSVO);
			}
		} catch (AppException e) {
			// The failure record written by exceptionProc is committed here; the success path has
			// no commit in this method.
			try {
				exceptionProc(e, intSVO);
				ConnectionFactory.commit();
			} catch (AppException e1) {
				log.error("SPRealTimeMDBBean-exceptionProc", e1);
			} catch (SysException e1) {
				log.error("SPRealTimeMDBBean-exceptionProc", e1);
			}
		} catch (JMSException e) {
			try {
				exceptionProc(e, intSVO);
				ConnectionFactory.commit();
			} catch (AppException e1) {
				log.error("SPRealTimeMDBBean-exceptionProc", e1);
			} catch (SysException e1) {
				log.error("SPRealTimeMDBBean-exceptionProc", e1);
			}
		} catch (SysException e) {
			try {
				exceptionProc(e, intSVO);
				ConnectionFactory.commit();
			} catch (AppException e1) {
				log.error("SPRealTimeMDBBean-exceptionProc", e1);
			} catch (SysException e1) {
				log.error("SPRealTimeMDBBean-exceptionProc", e1);
			}
		} finally {
			try {
				// Runs after success or after the failure update, and close errors are logged
				// without being rethrown.
				ConnectionFactory.closeConnection();
			} catch (SysException e) {
				log.error("关闭连接异常", e);
			} catch (AppException e) {
				log.error("关闭连接异常", e);
			}
		}

	}

	/**
	 * Builds a new value object carrying only the message id and the four changed fields, and
	 * passes it to the DAO update. The count is stored as a string. For example, a stored count of
	 * "2" becomes "3", and a null count becomes "1". DAO errors are only printed, so the caller's
	 * commit still runs.
	 */
	private void exceptionProc(Exception ex, InterMsgCenterSVO intSVO) {
		String errInfo = getErrInfo(ex);
		String msgCallCount = intSVO.getMsgCallCount();
		int msgRetryNum = null == msgCallCount ? 0 : Integer.parseInt(msgCallCount);
		InterMsgCenterSVO inCenterSVO = new InterMsgCenterSVO();
		inCenterSVO.setMsgId(intSVO.getMsgId());
		inCenterSVO.setMsgCallCount((msgRetryNum + 1) + "");
		// Flag "2" is the value written for every failure handled here.
		inCenterSVO.setMsgFlag("2");
		inCenterSVO.setMsgOperDate(DateUtil.getDBDate());
		inCenterSVO.setRemarks(errInfo);
		log.info("[定单实时处理JMS MDB出现异常] 开始更新 INTER_MSG_CENTER 表 MSG_CALL_COUNT,MSG_FLAG,MSG_OPER_DATE,REMARKS字段 [msg_id="
						+ intSVO.getMsgId() + "]");
		try {
			IInterMsgCenterSDAO inters = (IInterMsgCenterSDAO) DAOFactory
					.getDAO(IInterMsgCenterSDAO.class);
			inters.update(inCenterSVO);
		} catch (AppException e) {
			e.printStackTrace();
		} catch (SysException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Prefers the GenericException's own error message and, if that is null, falls back to the
	 * message of the cause returned by getErrOri. An exception that is not a GenericException,
	 * such as JMSException, yields null, which becomes the stored remarks. The stack trace is
	 * printed in every case.
	 */
	private String getErrInfo(Exception ex) {
		String errInfo = null;
		if (ex instanceof GenericException) {
			errInfo = ((GenericException) ex).getErrMsg();
			if (null == errInfo
					&& null != ((GenericException) ex).getErrOri()) {
				errInfo = ((GenericException) ex).getErrOri().getMessage();
			}
		}
		ex.printStackTrace();
		return errInfo;
	}

}
