/*
 * Session bean that runs each business-record and service-spec operation in its own JDBC
 * transaction around a fresh BusinessInfoDOM. Each method opens a connection from
 * ConnectionFactory, turns off auto-commit, delegates to the DOM, commits, and rolls back on any
 * exception; closeConnection runs in finally. The connection is never passed to the DOM or to
 * commit, rollback or close, so the transaction depends on ConnectionFactory tying those calls to
 * the connection opened here.
 */
package com.talrivex.pm.service.ejb;

import com.talrivex.pm.component.domain.BusinessInfoDOM;
import com.talrivex.pm.vo.BusinessMVO;
import com.talrivex.pm.vo.BusinessSVO;
import com.talrivex.pm.vo.ChgServSpecMVO;
import com.talrivex.pm.vo.ChgServSpecSVO;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.ActionLogSVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class BusinessInfoSVRBean implements SessionBean {
	private static final long serialVersionUID = 3172575252167129001L;
	private SessionContext context;

	/**
	 * The only state is the SessionContext and each method opens and closes its own connection, so
	 * these callbacks have nothing to do.
	 */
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
	 * Even this read is committed before returning, so no transaction is open when finally closes
	 * the connection.
	 */
	public List queryBusiness(BusinessMVO mvo) throws AppException, SysException {
		BusinessInfoDOM dom = new BusinessInfoDOM();
		// Opened before the try, so a failure here leaves as thrown, with no rollback or
		// closeConnection.
		Connection conn = ConnectionFactory.createConnection();
		try {
			// setAutoCommit can throw SQLException, which lands in the generic catch below.
			conn.setAutoCommit(false);
			List list = dom.queryBusiness(mvo);
			ConnectionFactory.commit();
			return list;
		} catch (AppException ae) {
			// Caught ahead of Exception so they are rolled back and rethrown as is, not wrapped
			// again.
			ConnectionFactory.rollback();
			throw ae;
		}
		catch(SysException se){
			ConnectionFactory.rollback();
			throw se;
		}
		 catch (Exception e) {
			ConnectionFactory.rollback();
			// Other exceptions, such as that SQLException, become a SysException with an empty
			// first argument and the original as cause.
			SysException se = new SysException("","系统调用EJB组件时出错！<--BusinessInfoSVRBean-->dev",e);
			throw se;
		}
		 finally{
			 // Runs on success and after every rethrow, releasing the connection opened above.
			 ConnectionFactory.closeConnection();
		 }
	}
	/**
	 * Record and ActionLogSVO reach the DOM in one call, so whatever it writes for both commits or
	 * rolls back together.
	 */
	public void addBusiness(BusinessSVO svo, ActionLogSVO actionLogSVO) throws AppException, SysException{
		BusinessInfoDOM dom = new BusinessInfoDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			dom.addBusiness(svo, actionLogSVO);
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		}
		catch(SysException se){
			ConnectionFactory.rollback();
			throw se;
		}
		 catch (Exception e) {
			ConnectionFactory.rollback();
			SysException se = new SysException("","系统调用EJB组件时出错！<--BusinessInfoSVRBean-->dev",e);
			throw se;
		}
		 finally{
			 ConnectionFactory.closeConnection();
		 }
	}
	
	/**
	 * Commit is reached only after the DOM returns for the whole list; if it throws, rollback runs
	 * instead of a commit.
	 */
	public void unableBusiness(List usableIdList,List actionLog)throws AppException, SysException{
		BusinessInfoDOM dom = new BusinessInfoDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			dom.unableBusiness(usableIdList,actionLog);
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		}
		catch(SysException se){
			ConnectionFactory.rollback();
			throw se;
		}
		 catch (Exception e) {
			ConnectionFactory.rollback();
			SysException se = new SysException("","系统调用EJB组件时出错！<--BusinessInfoSVRBean-->dev",e);
			throw se;
		}
		 finally{
			 ConnectionFactory.closeConnection();
		 }
	}
	
	/**
	 * Same pattern as addBusiness: the update and its action log form one unit.
	 */
	public void updateBusiness(BusinessSVO businessSVO,ActionLogSVO actionLogSVO)throws AppException, SysException{
		BusinessInfoDOM dom = new BusinessInfoDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			dom.updateBusiness(businessSVO,actionLogSVO);
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		}
		catch(SysException se){
			ConnectionFactory.rollback();
			throw se;
		}
		 catch (Exception e) {
			ConnectionFactory.rollback();
			SysException se = new SysException("","系统调用EJB组件时出错！<--BusinessInfoSVRBean-->dev",e);
			throw se;
		}
		 finally{
			 ConnectionFactory.closeConnection();
		 }
	}
	/**
	 * 将规格参数定义记录置为不可用
	 */
	public void unableChgServSpec(List ids, List usrName) throws AppException, SysException{
		
		// Neither list is checked here; null or empty lists go straight to
		// BusinessInfoDOM.unableChgServSpec.
		BusinessInfoDOM dom = new BusinessInfoDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			dom.unableChgServSpec(ids,usrName);
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		}
		catch(SysException se){
			ConnectionFactory.rollback();
			throw se;
		}
		 catch (Exception e) {
			ConnectionFactory.rollback();
			// The spec methods' wrapped message omits the bean-name tag used by the
			// business-record methods.
			SysException se = new SysException("","系统调用EJB组件时出错！",e);
			throw se;
		}
		 finally{
			 ConnectionFactory.closeConnection();
		 }
	}
	/**
	 * 规格参数定义添加
	 */
	public void addChgServSpec(ChgServSpecSVO chgServSpecSVO, ActionLogSVO actionLog)throws AppException, SysException{
		
		// Spec and ActionLogSVO are committed together or rolled back on failure.
		BusinessInfoDOM dom = new BusinessInfoDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			dom.addChgServSpec(chgServSpecSVO,actionLog);
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		}
		catch(SysException se){
			ConnectionFactory.rollback();
			throw se;
		}
		 catch (Exception e) {
			ConnectionFactory.rollback();
			SysException se = new SysException("","系统调用EJB组件时出错！",e);
			throw se;
		}
		 finally{
			 ConnectionFactory.closeConnection();
		 }
	}
	/**
	 * 查询规格参数定义记录
	 */
	public List queryChgServSpec(ChgServSpecMVO chgServSpecMVO)throws AppException, SysException{
		
		BusinessInfoDOM dom = new BusinessInfoDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
		   // Committed like queryBusiness before the list is returned.
		   List list = dom.queryChgServSpec(chgServSpecMVO);
			ConnectionFactory.commit();
			return list;
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		}
		catch(SysException se){
			ConnectionFactory.rollback();
			throw se;
		}
		 catch (Exception e) {
			ConnectionFactory.rollback();
			SysException se = new SysException("","系统调用EJB组件时出错！",e);
			throw se;
		}
		 finally{
			 ConnectionFactory.closeConnection();
		 }
	}
	/**
	 * 编辑规格参数定义记录
	 */
	public void updateChgServSpec(ChgServSpecSVO chgServSpecSVO, ActionLogSVO actionLog)throws AppException, SysException{
		
		BusinessInfoDOM dom = new BusinessInfoDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// Committed only if the DOM update returns normally.
			dom.updateChgServSpec(chgServSpecSVO,actionLog);
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		}
		catch(SysException se){
			ConnectionFactory.rollback();
			throw se;
		}
		 catch (Exception e) {
			ConnectionFactory.rollback();
			SysException se = new SysException("","系统调用EJB组件时出错！",e);
			throw se;
		}
		 finally{
			 ConnectionFactory.closeConnection();
		 }
	}
	
}
