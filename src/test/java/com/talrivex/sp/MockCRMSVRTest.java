package com.talrivex.sp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;
import java.util.Map;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.MessageConsumer;
import javax.jms.Queue;
import javax.jms.Session;
import javax.jms.TextMessage;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.im.component.domain.TxSoProcessDOM;
import com.talrivex.im.vo.InterMsgCenterSVO;
import com.talrivex.im.vo.InterServiceOrderSVO;
import com.talrivex.sp.service.ejb.MockCRMSVR;
import com.talrivex.sp.service.ejb.MockCRMSVRHome;

public class MockCRMSVRTest extends EjbTestSupport {
	private static MockCRMSVR svr() throws Exception {
		return ((MockCRMSVRHome) lookup(MockCRMSVRHome.JNDI_NAME, MockCRMSVRHome.class)).create();
	}

	@Test
	public void mockOrderIsStoredWithAndWithoutClob() throws Exception {
		Map result = svr().mockCRM("<so><custName>模拟客户</custName></so>");
		InterServiceOrderSVO key = new InterServiceOrderSVO();
		key.setInterServiceOrderId(((InterServiceOrderSVO) result.get("ISO")).getInterServiceOrderId());
		List full = svr().findByVO(key);
		assertEquals("<so><custName>模拟客户</custName></so>", ((InterServiceOrderSVO) full.get(0)).getSoXml());
		List noClob = svr().findByVONoClob(key);
		assertEquals(((InterServiceOrderSVO) full.get(0)).getSoNbr(), ((InterServiceOrderSVO) noClob.get(0)).getSoNbr());
		assertNull(((InterServiceOrderSVO) noClob.get(0)).getSoXml());
	}

	@Test
	public void realTimeChannelSendsMessageIdWhenConfigIsY() throws Exception {
		ConnectionFactory factory = (ConnectionFactory) lookup(TxSoProcessDOM.JMS_CONNECTION_FACTORY, ConnectionFactory.class);
		Connection connection = factory.createConnection();
		try {
			connection.start();
			Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
			MessageConsumer consumer = session.createConsumer((Queue) lookup(TxSoProcessDOM.REAL_TIME_QUEUE, Queue.class));
			svr().mockCRM("<so/>");
			assertNull(consumer.receive(500));
			sql("UPDATE TB_SM_SYS_CONFIG SET CUR_VALUE='Y' WHERE CONFIG_ID='80001'");
			try {
				Map result = svr().mockCRM("<so/>");
				TextMessage message = (TextMessage) consumer.receive(5000);
				assertEquals(((InterMsgCenterSVO) result.get("IMC")).getMsgId(), message.getText());
			} finally {
				sql("UPDATE TB_SM_SYS_CONFIG SET CUR_VALUE='N' WHERE CONFIG_ID='80001'");
			}
		} finally {
			connection.close();
		}
	}
}
