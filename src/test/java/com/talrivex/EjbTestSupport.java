package com.talrivex;

import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

/**
 * Boots OpenEJB embedded once per test run; tests look a home up by its JNDI_NAME as a client does.
 */
public abstract class EjbTestSupport {
	private static InitialContext context;

	protected static synchronized Object lookup(String jndiName, Class homeClass) throws Exception {
		if (context == null) {
			Properties props = new Properties();
			props.put(Context.INITIAL_CONTEXT_FACTORY, "org.apache.openejb.core.LocalInitialContextFactory");
			context = new InitialContext(props);
		}
		return PortableRemoteObject.narrow(context.lookup(jndiName), homeClass);
	}
}
