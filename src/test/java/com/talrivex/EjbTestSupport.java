package com.talrivex;

import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.dao.GenericDAO;

/**
 * Boots OpenEJB embedded once per test run; tests look a home up by its JNDI_NAME as a client does.
 */
public abstract class EjbTestSupport {
	private static InitialContext context;

	protected static synchronized Object lookup(String jndiName, Class homeClass) throws Exception {
		if (context == null) {
			Properties props = new Properties();
			props.put(Context.INITIAL_CONTEXT_FACTORY, "org.apache.openejb.core.LocalInitialContextFactory");
			// 消息驱动Bean的ActiveMQ资源适配器：嵌入的代理只在本进程内（vm://），不占端口、不落盘
			props.put("Default JMS Resource Adapter.BrokerXmlConfig", "broker:(vm://localhost)?useJmx=false&persistent=false");
			props.put("Default JMS Resource Adapter.DataSource", "");
			context = new InitialContext(props);
		}
		return PortableRemoteObject.narrow(context.lookup(jndiName), homeClass);
	}

	private static com.talrivex.stubs.InterfaceStubServer stubs;

	/** Starts the stand-in for the outside systems (stubs/) once, at the address interface.properties names. */
	protected static synchronized void startStubs() throws Exception {
		if (stubs == null) {
			stubs = new com.talrivex.stubs.InterfaceStubServer(4385);
			stubs.start();
		}
	}

	/** Runs one statement in its own committed transaction: a SELECT's first value as text, else the row count. */
	protected static Object sql(String sql, Object... params) throws Exception {
		ConnectionFactory.createConnection();
		try {
			Object value = sql.startsWith("SELECT") ? GenericDAO.queryValue(sql, params) : GenericDAO.execute(sql, params);
			ConnectionFactory.commit();
			return value == null ? null : value.toString();
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
}
