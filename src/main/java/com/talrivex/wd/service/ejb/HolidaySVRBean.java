/*
 * Carries out holiday operations for the HolidaySVR and HolidaySVRLocal views by handing each call
 * to a fresh HolidayDOM inside a ConnectionFactory transaction. Every method turns off
 * auto-commit, calls the DOM and commits. It rolls back on any Exception and closes the connection
 * in finally. AppException and SysException pass through unchanged, while other exceptions become
 * a SysException that wraps the cause.
 */
package com.talrivex.wd.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.wd.component.domain.HolidayDOM;
import com.talrivex.wm.vo.WfNworkDaySVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class HolidaySVRBean implements SessionBean{
	
	private static final long serialVersionUID = -3061389245988906621L;
	private SessionContext context;
	@Override
	public void ejbActivate() throws EJBException, RemoteException {

	}

	@Override
	public void ejbPassivate() throws EJBException, RemoteException {

	}

	@Override
	public void ejbRemove() throws EJBException, RemoteException {

	}

	@Override
	public void setSessionContext(SessionContext sessionContext) throws EJBException {
		this.context = sessionContext;

	}
	
	/**
	 * Paired with the no-argument create() on both home interfaces.
	 */
	public void ejbCreate() throws CreateException {
	}
	
	public List findWfNworkDay(GenericVO vo) throws SysException,
			AppException {
		HolidayDOM dom = new HolidayDOM();
		// Unlike in the survey bean, the connection is obtained before try. If createConnection
		// throws, neither rollback nor closeConnection runs, and the exception passes up as it is.
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			List list = dom.findWfNworkDay(vo);
			ConnectionFactory.commit();
			return list;
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			// Example: a RuntimeException from the DOM is rolled back and rethrown as a
			// SysException with the fixed message and the original exception as its cause.
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}

	}

	
	
	public List findExpress(GenericVO vo) throws SysException,
			AppException {
			HolidayDOM dom = new HolidayDOM();
			Connection con = ConnectionFactory.createConnection();
			try {
				con.setAutoCommit(false);
				List list = dom.findExpress(vo);
				ConnectionFactory.commit();
				return list;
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

		
	}
	
	
	/**
	 * The record and its action-log entry go to the DOM in one call, so one commit or rollback
	 * covers both.
	 */
	public void addHoliday(WfNworkDaySVO svo,ActionLogSVO actionvo) throws AppException,
	SysException{
		
		HolidayDOM dom = new HolidayDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
		con.setAutoCommit(false);
		dom.addHoliday(svo,actionvo);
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


	}
	
	
	
	/**
	 * Both lists reach HolidayDOM.unable exactly as given. No size or emptiness check is made
	 * here, so handling of empty lists and of their sizes is left to the DOM.
	 */
	public void unable(List ids,List actionList) throws AppException,
	SysException{
			HolidayDOM dom = new HolidayDOM();
			Connection con = ConnectionFactory.createConnection();
			try {
			con.setAutoCommit(false);
			dom.unable(ids,actionList);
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

}
	
	/**
	 * Same single-transaction shape as addHoliday.
	 */
	public void updateHoliday(WfNworkDaySVO svo,ActionLogSVO actionvo) throws AppException,
	SysException{
		
		HolidayDOM dom = new HolidayDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
		con.setAutoCommit(false);
		dom.updateHoliday(svo,actionvo);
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


	}

}
