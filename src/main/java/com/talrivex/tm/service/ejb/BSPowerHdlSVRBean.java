/*
 * Implements the BSPowerHdl session bean: confim and getStopMainProd each create a BSPowerHdlDOM
 * and run its matching method inside a transaction opened through ConnectionFactory. Each method
 * turns off auto-commit, calls the DOM, commits and returns the DOM result unchanged. On failure
 * it rolls back, rethrows AppException and SysException as they are, and wraps any other exception
 * in a SysException. The connection is closed in finally, so nothing is held between calls.
 */
package com.talrivex.tm.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.tm.component.domain.BSPowerHdlDOM;
import com.talrivex.tm.vo.BSPowerHdlSVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**省内业务服务实现
 * 
 *
 */
public class BSPowerHdlSVRBean implements SessionBean {
	
	/**
	 * EnterpriseBean extends Serializable, so this value fixes the version of the bean's
	 * serialized form.
	 */
	private static final long serialVersionUID = 7824819658178172946L;
	private SessionContext context;

	public BSPowerHdlSVRBean() {
		super();
	}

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
	public void setSessionContext(SessionContext context)
			throws EJBException {
		this.context=context;
	}

	public void ejbCreate() throws CreateException {
		
	}
	
	
	/**人员服务受理确认
	 * @param bsPowerSVO
	 * @return成功消息
	 * @throws SysException,AppException
	 */
	public String confim(BSPowerHdlSVO bsPowerSVO) throws AppException, SysException{
		BSPowerHdlDOM dom = new BSPowerHdlDOM();
		// createConnection sits outside the try, so a failure there skips both rollback and
		// closeConnection.
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// confim returns the DOM's result string. The commit runs only after it returns, so a
			// confirmation that throws is rolled back.
			String resultStr = dom.confim(bsPowerSVO);
			ConnectionFactory.commit();
			return resultStr;
		} catch(AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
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


	/**停机原因下拉列表
	 * @return List<ParamVO>
	 * @throws SysException,AppException
	 */
	public List getStopMainProd() throws AppException, SysException {
		BSPowerHdlDOM dom = new BSPowerHdlDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// getStopMainProd takes no input but still runs in the same commit and rollback frame
			// as confim.
			List list = dom.getStopMainProd();
			ConnectionFactory.commit();
			return list;
		} catch(AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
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
