package com.talrivex.im.component.domain;

import javax.jms.JMSException;
import javax.jms.Queue;
import javax.jms.Session;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.log4j.Logger;

import com.talrivex.im.vo.InterMsgCenterSVO;
import com.talrivex.im.vo.InterServiceOrderSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

/**
 * 定单处理
 */
public class TxSoProcessDOM {
	private static Logger log = Logger.getLogger(TxSoProcessDOM.class);

	/** 容器中的JMS连接工厂（META-INF/resources.xml） */
	public static final String JMS_CONNECTION_FACTORY = "openejb:Resource/JmsConnectionFactory";

	/** 定单实时处理队列，im的SPRealTimeMDB监听它 */
	public static final String REAL_TIME_QUEUE = "openejb:Resource/SPRealTimeQueue";

	/**
	 * 实时通道：把接口消息的编号（INTER_MSG_CENTER_ID）作为文本消息放入定单实时处理队列，
	 * 由SPRealTimeMDB取出后解析该订单。在调用者的容器事务中发送，随其提交
	 */
	public void realTimeJMS(InterServiceOrderSVO iso, InterMsgCenterSVO imc) throws AppException, SysException {
		log.info("实时通道JMS发送 soNbr=" + (iso == null ? null : iso.getSoNbr()) + " msgId=" + imc.getMsgId());
		try {
			InitialContext context = new InitialContext();
			javax.jms.ConnectionFactory factory = (javax.jms.ConnectionFactory) context.lookup(JMS_CONNECTION_FACTORY);
			Queue queue = (Queue) context.lookup(REAL_TIME_QUEUE);
			javax.jms.Connection connection = factory.createConnection();
			try {
				Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
				session.createProducer(queue).send(session.createTextMessage(imc.getMsgId()));
			} finally {
				connection.close();
			}
		} catch (NamingException e) {
			throw new SysException("", "实时通道的JMS队列未配置", e);
		} catch (JMSException e) {
			throw new SysException("", "实时通道JMS消息发送出错", e);
		}
	}
}
