/*
 * Serves three fault-order list queries, each as one transaction: it opens a connection through
 * ConnectionFactory, turns off auto-commit, delegates to a new SaDOM, commits, and closes the
 * connection in finally. AppException and SysException are rolled back and rethrown unchanged;
 * anything else is rolled back and wrapped in a SysException with code 3090001.
 */
package com.talrivex.gh.service.ejb;

import com.talrivex.gh.component.domain.SaDOM;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * SaDetailSVRBean
 */
//Bean implements the business methods.
public class SaDetailSVRBean implements SessionBean {
	private static final long serialVersionUID = -7326356786846862031L;

	private SessionContext context;

	public void ejbActivate() throws EJBException, RemoteException {
	}

	public void ejbPassivate() throws EJBException, RemoteException {
	}

	public void ejbRemove() throws EJBException, RemoteException {
	}

	public void setSessionContext(SessionContext sc) throws EJBException {
		this.context = sc;
	}

	public void ejbCreate() throws CreateException {
	}

	public void replaceWithRealBusinessMethod() throws EJBException {
	}

	/**
	 * 查询故障工单列表
	 * 
	 * @param vo
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public List findSaFaultList(GenericVO vo) throws AppException,
			SysException {

		// The initial empty list is overwritten by the DOM result, so a null from SaDOM is
		// returned as null.
		List result = new ArrayList();

		SaDOM saDOM = new SaDOM();

		try {
			// The returned connection is not kept; commit, rollback and close all go through
			// ConnectionFactory's static calls rather than a local reference.
			ConnectionFactory.createConnection().setAutoCommit(false);
			result = saDOM.findSaFaultList(vo);
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			// Rethrown as is, so callers see the DOM's own code and message.
			throw ae;
		} catch (SysException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			// Checked exceptions such as an SQLException from setAutoCommit end up here.
			throw new SysException("3090001", "系统调用EJB组件时出错! ", e);
		} finally {
			// Runs after commit or rollback, so the connection is released on every path.
			ConnectionFactory.closeConnection();
		}
		return result;
	}

	/**
	 * @param vo
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public List findSoFaultExtList(GenericVO vo) throws AppException,
			SysException {
		List result = null;
		try {
			ConnectionFactory.createConnection().setAutoCommit(false);
			// This list is replaced at once too; result stays null only if an exception is thrown
			// first, and then it is never returned.
			result = new ArrayList();
			SaDOM saDOM = new SaDOM();
			result = saDOM.findSoFaultExtList(vo);
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("3090001", "系统调用EJB组件时出错! ", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return result;
	}

	/**
	 * @param vo
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public List findSaFaultRelateList(GenericVO vo) throws AppException,
			SysException {
		List result = null;
		try {
			// Same transaction pattern as findSaFaultList, delegating to
			// SaDOM.findSaFaultRelateList.
			ConnectionFactory.createConnection().setAutoCommit(false);
			result = new ArrayList();
			SaDOM saDOM = new SaDOM();
			result = saDOM.findSaFaultRelateList(vo);
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("3090001", "系统调用EJB组件时出错! ", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return result;
	}

}
