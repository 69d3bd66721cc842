package com.talrivex.gh.service.ejb;

import com.talrivex.gh.component.domain.SaDOM;
import com.talrivex.gh.vo.SoFaultComplaintSVO;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.sp.vo.SoMVO;
import com.talrivex.sp.vo.SoQueryMVO;
import com.talrivex.tm.vo.WoGuiMatchSVO;

import java.sql.Connection;
import java.util.List;
import java.util.Map;

/**
 * Bean implementation class for Enterprise Bean: SaSVR
 */
public class SaSVRBean implements javax.ejb.SessionBean {
	/**
	 * SessionBean is Serializable through EnterpriseBean. A fixed serialVersionUID keeps the
	 * serialized form compatible across recompiles that leave the fields unchanged.
	 */
	private static final long serialVersionUID = -7488540072376961096L;
	private javax.ejb.SessionContext context;

	/**
	 * ejbActivate
	 */
	@Override
	public void ejbActivate() throws javax.ejb.EJBException,
			java.rmi.RemoteException {
	}

	/**
	 * ejbPassivate
	 */
	@Override
	public void ejbPassivate() throws javax.ejb.EJBException,
			java.rmi.RemoteException {
	}

	/**
	 * ejbRemove
	 */
	@Override
	public void ejbRemove() throws javax.ejb.EJBException,
			java.rmi.RemoteException {
	}

	/**
	 * The setSessionContext method is called by the EJB container on a newly
	 * instantiated bean instance to associate a bean instance with its
	 * contextual state held by the supplied SessionContext instance. In
	 * general, the bean instance should take note of any environment
	 * properties, JNDI Contexts, and/or other bean references at this point.
	 * This method executes with an unspecified transaction context.
	 */
	@Override
	public void setSessionContext(
			javax.ejb.SessionContext aSessionContext)
			throws javax.ejb.EJBException {
		this.context = aSessionContext;
	}

	/**
	 * The ejbCreate() method is called by the EJB container on a bean instance
	 * at the time of creation. A unique ejbCreate() method must exist for each
	 * one of the multiple ways in which the EJB Home interface defines how a
	 * bean instance may be created.
	 */
	public void ejbCreate() throws javax.ejb.CreateException {

	}

	/**
	 * replaceWithRealBusinessMethod
	 */
	public void replaceWithRealBusinessMethod() throws javax.ejb.EJBException {

	}

	/**
	 * @param svoCondition
	 * @return
	 * @throws AppException
	 * @throws SysException
	 * @see com.talrivex.gh.service.ejb.SaSVR#query(com.talrivex.sp.vo.SoQueryMVO)
	 */
	public List query(SoQueryMVO svoCondition)
			throws AppException, SysException {
		// A new SaDOM is made per call. The bean keeps no state between calls apart from the
		// session context.
		SaDOM oDom = new SaDOM();
		// The connection is opened before the try. An exception from createConnection leaves the
		// method directly, with no rollback, no wrapping and no closeConnection. The same holds in
		// every method here except the paged query.
		Connection con = ConnectionFactory.createConnection();
		try {
			// Auto-commit is switched off before the DOM call so that statements run on this
			// connection stay pending until the commit below, and the rollback in each catch can
			// undo them. With auto-commit on, each statement would be final as soon as it ran.
			con.setAutoCommit(false);
			List rst = oDom.query(svoCondition);
			// Commit, rollback and close all go through ConnectionFactory, not con; con is used
			// only to switch off auto-commit. If commit throws, control moves to the catches and
			// the result is never returned.
			ConnectionFactory.commit();
			return rst;
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			// Any other exception, checked or unchecked, is rolled back and wrapped in a
			// SysException with code 3000001, keeping the original as the cause.
			ConnectionFactory.rollback();
			throw new SysException("3000001", "系统调用EJB组件时出错", e);
		} finally {
			// Runs on every path, including a successful return. The connection is closed before
			// the caller receives rst.
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * @param svoCondition
	 * @return
	 * @throws AppException
	 * @throws SysException
	 * @see com.talrivex.gh.service.ejb.SaSVR#querySa(com.talrivex.sp.vo.SoQueryMVO)
	 */
	public SoMVO querySa(SoQueryMVO svoCondition)
			throws AppException, SysException {
		SaDOM oDom = new SaDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			SoMVO rst = oDom.querySa(svoCondition);
			ConnectionFactory.commit();
			return rst;
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("3000001", "系统调用EJB组件时出错", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * @param svoCondition
	 * @param pgInfo
	 * @return
	 * @throws AppException
	 * @throws SysException
	 * @see com.talrivex.gh.service.ejb.SaSVR#query(com.talrivex.sp.vo.SoQueryMVO,
	 *      com.talrivex.pub.util.PagInfo)
	 */
	public Map query(SoQueryMVO svoCondition, PagInfo pgInfo)
			throws AppException, SysException {
		SaDOM oDom = new SaDOM();
		try {
			// Here the connection is opened inside the try, unlike the other methods in this bean.
			// An exception while opening it therefore also goes through the rollback and wrapping
			// below, and closeConnection still runs.
			Connection con = ConnectionFactory.createConnection();
			con.setAutoCommit(false);
			Map rst = oDom.query(svoCondition, pgInfo);
			ConnectionFactory.commit();
			return rst;
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("3000001", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * @param waMatchSVO
	 * @return
	 * @throws AppException
	 * @throws SysException
	 * @see com.talrivex.gh.service.ejb.SaSVR#findButtonList(com.talrivex.tm.vo.WoGuiMatchSVO)
	 */
	public List findButtonList(WoGuiMatchSVO waMatchSVO)
			throws AppException, SysException {
		SaDOM oDom = new SaDOM();
		Connection con = ConnectionFactory.createConnection();
		List rst;
		try {
			con.setAutoCommit(false);
			rst = oDom.findButtonList(waMatchSVO);
			ConnectionFactory.commit();
			return rst;
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("3000001", "系统调用EJB组件时出错", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * @param svoCondition
	 * @param pgInfo
	 * @return
	 * @throws AppException
	 * @throws SysException
	 * @see com.talrivex.gh.service.ejb.SaSVR#quickQuerySa(com.talrivex.sp.vo.SoQueryMVO,
	 *      com.talrivex.pub.util.PagInfo)
	 */
	public Map quickQuerySa(SoQueryMVO svoCondition, PagInfo pgInfo)
			throws AppException, SysException {
		SaDOM oDom = new SaDOM();
		Connection con = ConnectionFactory.createConnection();
		// map is null at the return only when the DOM itself returned null. On any exception the
		// method throws instead.
		Map map = null;
		try {
			con.setAutoCommit(false);
			map = oDom.quickQuerySa(svoCondition, pgInfo);
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("3000001", "系统调用EJB组件时出错", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		// Reached only when the try finished without exception, after commit and close have both
		// run.
		return map;
	}

	/**
	 * @param svoCondition
	 * @param pgInfo
	 * @return
	 * @throws AppException
	 * @throws SysException
	 * @see com.talrivex.gh.service.ejb.SaSVR#advQuerySa(com.talrivex.sp.vo.SoQueryMVO,
	 *      com.talrivex.pub.util.PagInfo)
	 */
	public Map advQuerySa(SoQueryMVO svoCondition, PagInfo pgInfo)
			throws AppException, SysException {
		SaDOM oDom = new SaDOM();
		Connection con = ConnectionFactory.createConnection();
		Map map = null;
		try {
			con.setAutoCommit(false);
			map = oDom.advQuerySa(svoCondition, pgInfo);
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("3000001", "系统调用EJB组件时出错", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return map;
	}

	/**
	 * @param voTemp
	 * @return
	 * @throws AppException
	 * @throws SysException
	 * @see com.talrivex.gh.service.ejb.SaSVR#findSaForExcel(com.talrivex.sp.vo.SoQueryMVO)
	 */
	public List findSaForExcel(SoQueryMVO voTemp)
			throws AppException, SysException {
		SaDOM oDom = new SaDOM();
		Connection con = ConnectionFactory.createConnection();
		List rst = null;
		try {
			con.setAutoCommit(false);
			rst = oDom.findSaForExcel(voTemp);
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("3000001", "系统调用EJB组件时出错", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return rst;
	}

	/**
	 * @param mvo
	 * @return
	 * @throws AppException
	 * @throws SysException
	 * @see com.talrivex.gh.service.ejb.SaSVR#querySaCustInfo(com.talrivex.sp.vo.SoMVO)
	 */
	public List querySaCustInfo(SoMVO mvo)
			throws AppException, SysException {
		SaDOM dom = new SaDOM();
		Connection con = ConnectionFactory.createConnection();
		List list = null;
		try {
			con.setAutoCommit(false);
			list = dom.querySaCustInfo(mvo);
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("3000001", "系统调用EJB组件时出错", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return list;
	}

	/**
	 * @param soMVO
	 * @return
	 * @throws AppException
	 * @throws SysException
	 * @see com.talrivex.gh.service.ejb.SaSVR#querySaCustXML(com.talrivex.sp.vo.SoMVO)
	 */
	public Map querySaCustXML(SoMVO soMVO)
			throws AppException, SysException {
		SaDOM dom = new SaDOM();
		Connection con = ConnectionFactory.createConnection();
		Map map = null;
		try {
			con.setAutoCommit(false);
			map = dom.querySaCustXML(soMVO);
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("3000001", "系统调用EJB组件时出错", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return map;
	}

	/**
	 * @param mvo
	 * @return
	 * @throws AppException
	 * @throws SysException
	 * @see com.talrivex.gh.service.ejb.SaSVR#resQueryRequest(com.talrivex.sp.vo.SoMVO)
	 */
	public Map resQueryRequest(SoMVO mvo)
			throws AppException, SysException {
		SaDOM dom = new SaDOM();
		Connection con = ConnectionFactory.createConnection();
		Map map = null;
		try {
			con.setAutoCommit(false);
			map = dom.resQueryRequest(mvo);
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("3000001", "系统调用EJB组件时出错", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return map;
	}

	/**
	 * @param voCondition
	 * @param pgInfo
	 * @return
	 * @throws AppException
	 * @throws SysException
	 * @see com.talrivex.gh.service.ejb.SaSVR#query4Complain(com.talrivex.sp.vo.SoQueryMVO,
	 *      com.talrivex.pub.util.PagInfo)
	 */
	public Map query4Complain(SoQueryMVO voCondition, PagInfo pgInfo)
			throws AppException, SysException {
		List rstList = null;
		Map map = null;
		SaDOM oDom = new SaDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			map = oDom.query4Complain(voCondition, pgInfo);
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("3000001", "系统调用EJB组件时出错", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return map;
	}

	/**
	 * @param faultComplaintSvo
	 * @throws AppException
	 * @throws SysException
	 * @see com.talrivex.gh.service.ejb.SaSVR#pressSaComplaint(com.talrivex.gh.vo.SoFaultComplaintSVO)
	 */
	public void pressSaComplaint(SoFaultComplaintSVO faultComplaintSvo)
			throws AppException, SysException {
		SaDOM oDom = new SaDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			oDom.pressSaComplaint(faultComplaintSvo);
			// This method returns nothing, so the commit is its whole outcome. DOM work is kept
			// only if commit succeeds; any failure before or during it leads to rollback.
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("3000001", "系统调用EJB组件时出错", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
}
