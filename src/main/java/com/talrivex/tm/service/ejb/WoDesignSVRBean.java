/*
 * Exposes work-order design operations as a session bean. Each business method opens a connection
 * through ConnectionFactory, switches auto-commit off, delegates to a fresh WoDesignDOM, then
 * commits. On any exception it rolls back, and it always closes the connection in finally.
 * checkRouter also uses a WoHandleDOM, and both DOM calls fall between the same open and commit.
 * AppException and SysException reach the caller as they are, while any other exception is wrapped
 * in a SysException that keeps the cause. No state survives a call, and the class tags name
 * WoDesignSVRHome and WoDesignSVR as its home and remote interfaces.
 */
package com.talrivex.tm.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sp.vo.SoSVO;
import com.talrivex.sp.vo.StepSVO;
import com.talrivex.tm.component.domain.WoDesignDOM;
import com.talrivex.tm.component.domain.WoHandleDOM;
import com.talrivex.tm.vo.WoDesignDetailMVO;
import com.talrivex.tm.vo.WoDesignSVO;
import com.talrivex.tm.vo.WoSVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * 
 * @ejbbean.home remote-class="com.talrivex.tm.service.ejb.WoDesignSVRHome"
 * @ejbbean.interface remote-class="com.talrivex.tm.service.ejb.WoDesignSVR"
 */

public class WoDesignSVRBean implements SessionBean {
	/**
	 * SessionBean inherits Serializable through EnterpriseBean, so the bean declares a fixed
	 * serial version id.
	 */
	private static final long serialVersionUID = 4451754465876777834L;

	/**
	 * Creation needs no setup, because every business method builds its own DOM and obtains its
	 * own connection.
	 */
	public void ejbCreate() throws CreateException {
	}

	public WoDesignSVRBean() {
		super();
	}

	/**
	 * The activate, passivate and remove callbacks have nothing to save or release, since no
	 * connection or DOM outlives a single method call.
	 */
	public void ejbActivate() throws EJBException, RemoteException {
	}

	public void ejbPassivate() throws EJBException, RemoteException {
	}

	public void ejbRemove() throws EJBException, RemoteException {
	}

	/**
	 * The context is dropped. Transactions here are started, committed and rolled back through
	 * ConnectionFactory, not through the container context.
	 */
	public void setSessionContext(SessionContext arg0) throws EJBException,
			RemoteException {
	}

	/**
	 * Pattern shared by every business method below. Auto-commit is turned off right after the
	 * connection is obtained, so the DOM work and the commit form one unit. If createConnection,
	 * setAutoCommit or the DOM throws, rollback runs before the exception leaves, and
	 * closeConnection in finally runs on success and failure alike. Here the list comes from
	 * WoDesignDOM.findStepDesignByWo for the given WoSVO.
	 */
	public List findStepDesignByWo(WoSVO woSvo) throws AppException,
			SysException {
		Connection con = null;
		List result = null;
		try {
			con = ConnectionFactory.createConnection();
			WoDesignDOM dom = new WoDesignDOM();
			con.setAutoCommit(false);
			result = dom.findStepDesignByWo(woSvo);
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
		// Every catch rethrows, so this line is reached only after a successful commit. The value
		// returned is exactly what the DOM gave back.
		return result;
	}
	/**
	 * First of two findWoDesignDetail overloads. This one takes a WoDesignDetailMVO and the later
	 * one a WoDesignSVO, and each calls the WoDesignDOM overload of the same type.
	 */
	public List findWoDesignDetail(WoDesignDetailMVO wddMvo)
			throws AppException, SysException {
		Connection con = null;
		List result = null;
		try {
			con = ConnectionFactory.createConnection();
			WoDesignDOM dom = new WoDesignDOM();
			con.setAutoCommit(false);
			result = dom.findWoDesignDetail(wddMvo);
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
	/**
	 * ejb方法
	 * @param wddMvo
	 * @throws AppException
	 * @throws SysException
	 */
	public void woDesignAdd(WoDesignDetailMVO wddMvo) throws AppException,SysException{
		Connection con = null;

		try {
			con = ConnectionFactory.createConnection();
			WoDesignDOM dom = new WoDesignDOM();
			con.setAutoCommit(false);
			// Write path: the insert done by the DOM is committed only if woDesignAdd returns
			// without throwing.
			dom.woDesignAdd(wddMvo);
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
	 * Returns the WoDesignDetailMVO that WoDesignDOM.findWoDesignDetailByPK produces from the one
	 * passed in. Like the other reads, it still commits before returning.
	 */
	public WoDesignDetailMVO findWoDesignDetailByPK(WoDesignDetailMVO wddMvo)
			throws AppException, SysException {
		Connection con = null;
		WoDesignDetailMVO result = null;
		try {
			con = ConnectionFactory.createConnection();
			WoDesignDOM dom = new WoDesignDOM();
			con.setAutoCommit(false);
			result = dom.findWoDesignDetailByPK(wddMvo);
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

	public void woDesignDetailMod(WoDesignDetailMVO wddMvo) throws AppException, SysException {
		Connection con = null;

		try {
			con = ConnectionFactory.createConnection();
			WoDesignDOM dom = new WoDesignDOM();
			con.setAutoCommit(false);
			// Update counterpart of woDesignAdd, with the same commit-or-rollback wrapping.
			dom.woDesignDetailMod(wddMvo);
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

	public void delBat(List wddMvoList) throws AppException, SysException {
		Connection con = null;
		
		try {
			con = ConnectionFactory.createConnection();
			WoDesignDOM dom = new WoDesignDOM();
			con.setAutoCommit(false);
			// The whole list goes to the DOM in one call, and this method commits once afterwards.
			// An exception from any element therefore triggers a single rollback of this
			// transaction instead of a partial commit from here.
			dom.delBat(wddMvoList);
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
	 * The three strings go to WoDesignDOM.findRouterBranch unchanged and in the same order. No
	 * null or empty check is made here.
	 */
	public List findRouterBranch(String metPrcId, String soNbr, String dfAttr)
			throws AppException, SysException {
		Connection con = null;
		List result = null;
		try {
			con = ConnectionFactory.createConnection();
			WoDesignDOM dom = new WoDesignDOM();
			con.setAutoCommit(false);
			result = dom.findRouterBranch(metPrcId, soNbr, dfAttr);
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


	/**
	 * The only method that uses two DOMs. The WoHandleDOM list expansion and the WoDesignDOM check
	 * both run between the same createConnection and commit. The String the check returns is
	 * passed back as is.
	 */
	public String checkRouter(List woSvList) throws AppException, SysException {
		Connection con = null;
		String result = null;
		try {
			con = ConnectionFactory.createConnection();
			WoDesignDOM dom = new WoDesignDOM();
			WoHandleDOM woHDom = new WoHandleDOM();
			con.setAutoCommit(false);
			// check the routes of the given work orders together with their suite members
			List batchList = woHDom.getWoListIncludeSuite(woSvList);
			result = dom.checkRouter(batchList);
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

	/**
	 * Returns the StepSVO that WoDesignDOM.getStepByWoNbr gives for a work-order number.
	 */
	public StepSVO getStepByWoNbr(String woNbr) throws AppException,
			SysException {
		Connection con = null;
		StepSVO result = null;
		try {
			con = ConnectionFactory.createConnection();
			WoDesignDOM dom = new WoDesignDOM();
			con.setAutoCommit(false);
			result = dom.getStepByWoNbr(woNbr);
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

	public List getResServList(String woNbr) throws AppException, SysException {
		Connection con = null;
		List result = null;
		try {
			con = ConnectionFactory.createConnection();
			WoDesignDOM dom = new WoDesignDOM();
			con.setAutoCommit(false);
			// The public name and the DOM method differ: getResServList delegates to
			// getResServLvBean.
			result = dom.getResServLvBean(woNbr);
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

	public void woDesignAddBat(List wdmvolist) throws AppException, SysException {
		Connection con = null;
		try {
			con = ConnectionFactory.createConnection();
			WoDesignDOM dom = new WoDesignDOM();
			con.setAutoCommit(false);
			// Batch counterpart of woDesignAdd. As with delBat, one commit covers the whole list.
			dom.woDesignAddBat(wdmvolist);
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
	 * Passes the WoSVO to WoDesignDOM.findFreeFlowObj and returns its list.
	 */
	public List findFreeFlowObj(WoSVO woSvo) throws AppException, SysException {
		Connection con = null;
		List result = null;
		try {
			con = ConnectionFactory.createConnection();
			WoDesignDOM dom = new WoDesignDOM();
			con.setAutoCommit(false);
			result = dom.findFreeFlowObj(woSvo);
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

	/**
	 * The only lookup in this bean keyed by a SoSVO.
	 */
	public List findWoDesign(SoSVO soSvo) throws AppException, SysException {
		Connection con = null;
		List result = null;
		try {
			con = ConnectionFactory.createConnection();
			WoDesignDOM dom = new WoDesignDOM();
			con.setAutoCommit(false);
			result = dom.findWoDesign(soSvo);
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

	/**
	 * Second findWoDesignDetail overload, taking a WoDesignSVO, so the argument type decides which
	 * DOM query runs.
	 */
	public List findWoDesignDetail(WoDesignSVO woDesignSvo)
			throws AppException, SysException {
		Connection con = null;
		List result = null;
		try {
			con = ConnectionFactory.createConnection();
			WoDesignDOM dom = new WoDesignDOM();
			con.setAutoCommit(false);
			result = dom.findWoDesignDetail(woDesignSvo);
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
