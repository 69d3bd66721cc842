/*
 * Session bean that runs the express-waybill query in a manual transaction: open a connection,
 * turn off autocommit, delegate to a new WfExpressDOM, commit or roll back, and close the
 * connection in finally.
 */
package com.talrivex.wd.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.wd.component.domain.WfExpressDOM;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class WfExpressSVRBean implements SessionBean {

	private SessionContext context;

	public WfExpressSVRBean() {
		super();
	}

	public void ejbActivate() throws EJBException, RemoteException {
	}

	public void ejbPassivate() throws EJBException, RemoteException {
	}

	public void ejbRemove() throws EJBException, RemoteException {
	}

	public void setSessionContext(SessionContext ctx) throws EJBException {
		this.context = ctx;
	}

	public void ejbCreate() throws CreateException {
	}

	/**
	 * 查询快递单
	 * @param wfExpressVO
	 * @return list
	 * @throws SysException, AppException
	 */
	public List findExpress(GenericVO wfExpressVO)
			throws SysException, AppException {
		WfExpressDOM domImpl = new WfExpressDOM();
		// This runs before the try, so if it throws, neither rollback nor closeConnection is
		// called.
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			List retList = domImpl.findExpress(wfExpressVO);
			ConnectionFactory.commit();
			return retList;
		} catch (AppException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (SysException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (Exception ex) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", ex);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
}
