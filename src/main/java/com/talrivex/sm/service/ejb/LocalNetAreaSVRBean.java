/*
 * Session bean that runs LocalNetAreaDOM queries, each inside its own transaction on a
 * ConnectionFactory connection. Each method opens the connection, disables auto-commit, calls a
 * new LocalNetAreaDOM with both value objects, commits and returns the result; closeConnection
 * runs in finally either way. Any exception, including an AppException from the domain, is rolled
 * back and rethrown as a SysException with code 100000 carrying the cause.
 */
package com.talrivex.sm.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.component.domain.LocalNetAreaDOM;
import com.talrivex.sm.vo.AreaSVO;
import com.talrivex.sm.vo.LocalNetSVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

public class LocalNetAreaSVRBean implements SessionBean {

	private static final long serialVersionUID = 1L;

	/**
	 * Shared by all instances; written to only at debug level, in the failure path.
	 */
	private static Logger log = Logger.getLogger(LocalNetAreaSVRBean.class);

	private SessionContext context;

	public void ejbActivate() throws EJBException, RemoteException {
	}

	public void ejbPassivate() throws EJBException, RemoteException {
	}

	public void ejbRemove() throws EJBException, RemoteException {
	}

	/**
	 * @ejb.create-method
	 * @throws CreateException
	 */

	public void ejbCreate() throws CreateException {
	}

	public void setSessionContext(SessionContext context) throws EJBException {
		this.context = context;
	}

	public List findArea(LocalNetSVO localNetSvo, AreaSVO areaSvo)
			throws AppException, SysException {

		// The connection is opened inside the try, so a failure to obtain it also goes through
		// rollback, the wrapping SysException and closeConnection.
		try {

			Connection conn = ConnectionFactory.createConnection();

			LocalNetAreaDOM localNetAreaDom = new LocalNetAreaDOM();

			// Turned off before the domain query so that commit and rollback, which take no
			// connection, end the transaction opened here.
			conn.setAutoCommit(false);

			List areas = localNetAreaDom.findArea(localNetSvo, areaSvo);
			ConnectionFactory.commit();
			return areas;

		} catch (Exception ex) {

			ConnectionFactory.rollback();

			if (log.isDebugEnabled()) {
				log.debug("cannot get database connection");
			}

			// Because the one catch takes every Exception, callers receive only SysException from
			// these methods; an AppException survives only as the cause.
			SysException sysEx = new SysException("100000", "服务组件出错",
					ex);

			throw sysEx;
		} finally {

			ConnectionFactory.closeConnection();
		}

	}

	public List findLocalNet(LocalNetSVO localNetSvo, AreaSVO areaSvo)
			throws AppException, SysException {

		try {

			Connection conn = ConnectionFactory.createConnection();

			LocalNetAreaDOM localNetAreaDom = new LocalNetAreaDOM();

			conn.setAutoCommit(false);

			List localNets = localNetAreaDom.findLocalNet(localNetSvo, areaSvo);
			ConnectionFactory.commit();
			return localNets;

		} catch (Exception ex) {

			ConnectionFactory.rollback();

			if (log.isDebugEnabled()) {
				log.debug("cannot get database connection");
			}

			SysException sysEx = new SysException("100000", "服务组件出错",
					ex);

			throw sysEx;
		} finally {

			ConnectionFactory.closeConnection();
		}

	}

	public String initLocalNetAreaTree(LocalNetSVO localNetSvo, AreaSVO areaSvo)
			throws AppException, SysException {

		try {

			Connection conn = ConnectionFactory.createConnection();

			LocalNetAreaDOM localNetAreaDom = new LocalNetAreaDOM();

			conn.setAutoCommit(false);

			String tree = localNetAreaDom.initLocalNetAreaTree(localNetSvo,
					areaSvo);
			ConnectionFactory.commit();
			return tree;

		} catch (Exception ex) {

			ConnectionFactory.rollback();

			if (log.isDebugEnabled()) {
				log.debug("cannot get database connection");
			}

			SysException sysEx = new SysException("100000", "服务组件出错",
					ex);

			throw sysEx;
		} finally {

			ConnectionFactory.closeConnection();
		}

	}

}
