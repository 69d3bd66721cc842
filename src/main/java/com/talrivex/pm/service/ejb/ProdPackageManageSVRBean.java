/*
 * Lists product packages as a session bean: queryProdPackage opens a connection from
 * ConnectionFactory, turns off auto-commit, asks a new ProdPackageManageDOM for the list, and
 * commits; failures roll back, with AppException and SysException rethrown and anything else
 * wrapped in SysException, and closeConnection runs in finally.
 */
package com.talrivex.pm.service.ejb;

import com.talrivex.pm.component.domain.ProdPackageManageDOM;
import com.talrivex.pm.vo.ProdPackageMVO;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

public class ProdPackageManageSVRBean implements SessionBean {

	private static final long serialVersionUID = 1L;
	private static Logger log = Logger.getLogger(ProdPackageManageSVRBean.class);
	private SessionContext context;

	public void ejbActivate() throws EJBException, RemoteException {
	}

	public void ejbPassivate() throws EJBException, RemoteException {
	}

	public void ejbRemove() throws EJBException, RemoteException {
	}

	public void setSessionContext(SessionContext ctx) throws EJBException {
		context = ctx;
	}

	public void ejbCreate() throws CreateException {
	}
	
	public List queryProdPackage(ProdPackageMVO prodPackageMVO) throws AppException,SysException{
		ProdPackageManageDOM component = new ProdPackageManageDOM();
		Connection con = ConnectionFactory.createConnection();
		// Starts as null so it is definitely assigned for the return after finally; that return is
		// reached only when the query and commit succeed, so a null result can only come from the
		// component itself.
		List result = null;
		try {
			con.setAutoCommit(false);
			result =component.queryProdPackage(prodPackageMVO);
			ConnectionFactory.commit();
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return result;
	}
}
