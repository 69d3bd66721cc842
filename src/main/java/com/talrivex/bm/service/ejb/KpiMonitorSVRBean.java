/*
 * A session bean with four methods, each creating a KpiMonitorDOM and calling it while
 * ConnectionFactory holds a connection, with closeConnection in finally. Transaction handling
 * differs: findCheckpointTree and findCheckresultList turn autocommit off, then commit or roll
 * back; findRealtimeMonitorList commits and rolls back without changing autocommit;
 * getCheckpointName does neither. SysException and AppException from the DOM are replaced by new
 * ones with code "20000" and a fixed message, while other exceptions become a SysException with an
 * empty code.
 */
package com.talrivex.bm.service.ejb;

import com.talrivex.bm.component.domain.KpiMonitorDOM;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

/**指标监控**/
public class KpiMonitorSVRBean implements SessionBean {
	/**
	 * Shared by all instances and used only for the debug lines in the catch blocks, which print
	 * only when debug logging is enabled.
	 */
	private static Logger log = Logger.getLogger(KpiMonitorSVRBean.class);
	private static final long serialVersionUID = 1L;
	private SessionContext context;

	public void ejbActivate() throws EJBException, RemoteException {
	}

	public void ejbPassivate() throws EJBException, RemoteException {
	}

	public void ejbRemove() throws EJBException, RemoteException {
	}

	public void setSessionContext(SessionContext context) throws EJBException {
		this.context = context;
	}

	public void ejbCreate() throws CreateException {
	}
	
	/**
	 * 查询巡检点目录树
	 * 
	 * @param ctrlPointVO 综调ctrlPointMVO
	 * @return String
	 * @throws AppException
	 * @throws SysException
	 */
	public String findCheckpointTree(GenericVO ctrlPointVO)
			throws AppException, SysException {
		// objReturn is held as Object and cast to String at the return, after finally has already
		// closed the connection.
		Object objReturn = null;
        Connection conn = null;
		try {
			// The connection is opened inside the try, so a failure while opening still goes
			// through rollback, the wrapping catches and closeConnection.
			conn = ConnectionFactory.createConnection();
			KpiMonitorDOM domain = new KpiMonitorDOM();
			conn.setAutoCommit(false);
			objReturn = domain.findCheckpointTree(ctrlPointVO);
			ConnectionFactory.commit();
		} catch (SysException ex) {
			ConnectionFactory.rollback();
			if(log.isDebugEnabled()) {
				log.debug("KpiMonitorSVRBean.findCheckpointTree");
			}
			throw new SysException("20000","KpiMonitorSVRBean.findCheckpointTree方法发生错误",ex);
		} catch (AppException ex) {
			ConnectionFactory.rollback();
			if(log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findStaff");
			}
			throw new AppException("20000","KpiMonitorSVRBean.findCheckpointTree方法发生错误");
		} catch (Exception ex){
			ConnectionFactory.rollback();
			throw new SysException("","系统调用EJB组件时出错！", ex);
		}finally {
			ConnectionFactory.closeConnection();
		}
		return (String) objReturn;
	}
	
	/**
	 * 查询巡检结果列表
	 * 
	 * @param ctrlPointVO 综调ctrlPointMVO
	 * @return List
	 * @throws AppException
	 * @throws SysException
	 */
	public List findCheckresultList(GenericVO ctrlPointVO)
			throws AppException, SysException {
		List objReturn = null;
		Connection conn = null;
		try {
            // This method follows the same sequence as findCheckpointTree, but the DOM's List is
            // returned directly without a cast.
            conn = ConnectionFactory.createConnection();
			KpiMonitorDOM domain = new KpiMonitorDOM();
			conn.setAutoCommit(false);
			objReturn = domain.findCheckresultList(ctrlPointVO);
			ConnectionFactory.commit();
		} catch (SysException ex) {
			ConnectionFactory.rollback();
			if(log.isDebugEnabled()) {
				log.debug("KpiMonitorSVRBean.findCheckresultList");
			}
			throw new SysException("20000","KpiMonitorSVRBean.findCheckresultList方法发生错误",ex);
		} catch (AppException ex) {
			ConnectionFactory.rollback();
			if(log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findCheckresultList");
			}
			throw new AppException("20000","KpiMonitorSVRBean.findCheckresultList方法发生错误");
		} catch (Exception ex){
			ConnectionFactory.rollback();
			throw new SysException("","系统调用EJB组件时出错！", ex);
		}finally {
			ConnectionFactory.closeConnection();
		}
		return objReturn;
	}

	
	/**
	 * 查询巡检点的名称及id信息
	 * 
	 * @param networkID
	 * @return List
	 * @throws AppException
	 * @throws SysException
	 */
	public List getCheckpointName(String networkID) throws AppException, SysException {
		List checkpointList = null;
		try {
			// The returned Connection is not kept; this method neither changes autocommit nor
			// commits or rolls back, so the connection's own mode stays in force until
			// closeConnection.
			ConnectionFactory.createConnection();
			KpiMonitorDOM domain = new KpiMonitorDOM();
			checkpointList = domain.getCheckpointName(networkID);
		} catch (SysException ex) {
			// Each catch re-labels the failure with code "20000"; no rollback is needed because
			// nothing was begun here.
			throw new SysException("20000","KpiMonitorSVRBean.findCheckresultList方法发生错误",ex);
		} catch (AppException ex) {
			throw new AppException("20000","KpiMonitorSVRBean.findCheckresultList方法发生错误");
		} catch (Exception ex){
			throw new SysException("","系统调用EJB组件时出错！", ex);
		}finally {
			ConnectionFactory.closeConnection();
		}
		return checkpointList;
	}
	
	
	/**
	 * 实时监控查询
	 * 
	 * @param ctrlPointVO 综调ctrlPointMVO
	 * @param startTime
	 * @return List
	 * @throws AppException
	 * @throws SysException
	 */
	public List findRealtimeMonitorList(GenericVO ctrlPointVO,String startTime)
			throws AppException, SysException {
		List objReturn = null;
		try {
            // Unlike findCheckpointTree, autocommit is not turned off before the DOM call,
            // although commit and rollback are still called.
            ConnectionFactory.createConnection();
			KpiMonitorDOM domain = new KpiMonitorDOM();
			// startTime is passed through as an unparsed String, so its format is whatever
			// KpiMonitorDOM expects.
			objReturn = domain.findRealtimeMonitorList(ctrlPointVO,startTime);
			ConnectionFactory.commit();
		} catch (SysException ex) {
			ConnectionFactory.rollback();
			if(log.isDebugEnabled()) {
				log.debug("KpiMonitorSVRBean.findRealtimeMonitorList");
			}
			throw new SysException("20000","KpiMonitorSVRBean.findRealtimeMonitorList方法发生错误",ex);
		} catch (AppException ex) {
			ConnectionFactory.rollback();
			if(log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findRealtimeMonitorList");
			}
			throw new AppException("20000","KpiMonitorSVRBean.findRealtimeMonitorList方法发生错误");
		} catch (Exception ex){
			ConnectionFactory.rollback();
			throw new SysException("","系统调用EJB组件时出错！", ex);
		}finally {
			ConnectionFactory.closeConnection();
		}
		return objReturn;
	}

}
