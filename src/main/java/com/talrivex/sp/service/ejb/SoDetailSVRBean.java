/*
 * Exposes service-order and work-order detail reads and edits as session-bean methods, each
 * running one call on a domain object (mostly SoInfoDOM, also WoDOM, WoCustomDOM and, once, a DAO)
 * inside its own database transaction. Each business method gets a connection through
 * ConnectionFactory, turns off auto-commit, delegates, commits, and closes the connection in a
 * finally block, rolling back when anything inside its try block throws. AppException and
 * SysException are rethrown after the rollback with their type intact, while any other exception
 * is wrapped in a SysException. Between calls the bean keeps nothing but the session context the
 * container gives it.
 */
package com.talrivex.sp.service.ejb;

import com.talrivex.im.component.dao.IInterSoExceptionMDAO;
import com.talrivex.im.vo.InterSoExceptionSVO;
import com.talrivex.pm.vo.SpecPrptySVO;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.dao.DAOFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sp.component.domain.SoInfoDOM;
import com.talrivex.sp.vo.ResNwksegMVO;
import com.talrivex.sp.vo.ResNwksegSVO;
import com.talrivex.sp.vo.SoCircuitMVO;
import com.talrivex.sp.vo.SoMainProdSVO;
import com.talrivex.sp.vo.SoPvcMVO;
import com.talrivex.sp.vo.SoQueryMVO;
import com.talrivex.sp.vo.SoResMVO;
import com.talrivex.sp.vo.SoResSVO;
import com.talrivex.sp.vo.SoSVO;
import com.talrivex.sp.vo.SoSubProdSVO;
import com.talrivex.sp.vo.SoSubeqptProdSVO;
import com.talrivex.sp.vo.StepSpecPrptySVO;
import com.talrivex.tm.component.domain.WoCustomDOM;
import com.talrivex.tm.component.domain.WoDOM;
import com.talrivex.tm.vo.WoSVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * The only field set at run time is the session context, and every business method creates its own
 * domain object, connection and transaction, so the methods need no call order and a failed call
 * leaves no state in the bean for the next one.
 */
public class SoDetailSVRBean implements SessionBean {

	/**
	 * EJB session beans are serializable through the EnterpriseBean interface, so this pins the
	 * serialized form the container relies on if it passivates an instance.
	 */
	private static final long serialVersionUID = 9174780148260394126L;
	/**
	 * Filled in by setSessionContext, which the container calls before ejbCreate and before any
	 * business method runs.
	 */
	private SessionContext context;

	/**
	 *无参构造器
	 */
	public SoDetailSVRBean() {
	}

	/**
	 * EJB方法
	 * @throws EJBException
	 * @throws RemoteException
	 */
	public void ejbActivate() throws EJBException, RemoteException {

	}

	
	/**
	 * EJB方法
	 * @throws EJBException
	 * @throws RemoteException
	 */
	public void ejbPassivate() throws EJBException, RemoteException {
		
	}

	
	/**
	 * EJB方法
	 * @throws EJBException
	 * @throws RemoteException
	 */
	public void ejbRemove() throws EJBException, RemoteException {
		
	}

	
	/**
	 * EJB方法
	 * @throws EJBException
	 */
	public void setSessionContext(SessionContext ctx) throws EJBException {
		// Keeping the reference is all the lifecycle work this bean does; the other callbacks are
		// empty because each business method opens and releases its own connection, so there is
		// nothing to set up on create, save on passivate or free on remove.
		this.context = ctx;
		
	}

	
	/**
	 * EJB方法
	 * @throws CreateException
	 */
	public void ejbCreate() throws CreateException {
		
	}
	
	/**
	 * Work-order custom detail lookup and the only method that uses WoCustomDOM; woSVO goes to the
	 * domain as is and its list comes back unchanged, so whether the result is empty or partial is
	 * decided entirely by the domain.
	 */
	public List getDetailCustom(WoSVO woSVO)
			throws EJBException, AppException, SysException {
			List result = new ArrayList();
			// A fresh domain object per call, so no domain-side field can carry data from one
			// request into the next.
			WoCustomDOM dom = new WoCustomDOM();
			Connection conn = null;
			try{
				 // The commit, rollback and closeConnection calls below are static and take no
				 // argument, so they act on the connection the factory is holding; conn itself is
				 // used only to switch off auto-commit.
				 conn = ConnectionFactory.createConnection();
				 // With auto-commit off, work done on this connection stays uncommitted until the
				 // factory commit, which is what lets the handlers below undo a half-finished
				 // call.
				 conn.setAutoCommit(false);
				 
				 // If the delegate throws, the commit is skipped and control goes straight to the
				 // handler matching the exception type.
				 result = dom.getDetailCustom(woSVO);
				 
				 // Reached only after the delegate returned normally; if the commit itself fails,
				 // its exception is caught by the handlers below, which then roll back.
				 ConnectionFactory.commit();
			} catch (AppException ae) {
				// Undo uncommitted work first, then rethrow the same AppException so the caller
				// sees the domain's own business error.
				ConnectionFactory.rollback();
				throw ae;
			} catch (SysException se) {
				// System exceptions get the same rollback and also pass through unwrapped, which
				// keeps them distinct from the application errors caught above.
				ConnectionFactory.rollback();
				throw se;
			} catch (Exception e) {
				ConnectionFactory.rollback();
				// This catch-all has to stay after the two specific handlers, since the compiler
				// rejects a more specific catch placed after it; it covers checked SQL errors from
				// setAutoCommit or commit and runtime errors from the delegate, wrapping each in a
				// SysException with an empty code, a Chinese message saying an error occurred
				// while the system was calling the EJB component, and the caught exception as
				// cause.
				throw new SysException("", "系统调用EJB组件时出错！", e);
			}finally {
				// Runs on success and after every rethrow or wrapping throw, so the factory's
				// connection is released on all paths out of the method.
				ConnectionFactory.closeConnection();
			}
			// On any failure the caller gets an exception rather than the empty list set at the
			// top; on success this is exactly the list the domain returned.
			return result;
	}
	
	/**
	 * First of two work-order collaboration lookups, both on WoDOM and both taking a GenericVO
	 * filter; the bean and domain method names cross over, as the delegate line shows.
	 */
	public List findWoCollaborationList(GenericVO vo)
		throws EJBException, AppException, SysException {
		List result = new ArrayList();
		WoDOM dom = new WoDOM();
		Connection conn = null;
		try{
			 conn = ConnectionFactory.createConnection();
			 conn.setAutoCommit(false);
			 
			 // This bean method calls the domain's findWoCollaboration, while findWoByCollabortion
			 // below calls the domain's findWoCollaborationList; keep that pairing in mind when
			 // renaming either side.
			 result = dom.findWoCollaboration(vo);
			 
			 ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}finally {
			ConnectionFactory.closeConnection();
		}
		return result;
	}

	/**
	 * Second collaboration lookup; the transaction steps match the method above and only the WoDOM
	 * method differs.
	 */
	public List findWoByCollabortion(GenericVO vo)
			throws EJBException, AppException, SysException {
			List result = new ArrayList();
			WoDOM dom = new WoDOM();
			Connection conn = null;
			try{
				 conn = ConnectionFactory.createConnection();
				 conn.setAutoCommit(false);
				 
				 // Calls the domain method whose name matches the bean method above, not this one.
				 result = dom.findWoCollaborationList(vo);
				 
				 ConnectionFactory.commit();
			} catch (AppException ae) {
				ConnectionFactory.rollback();
				throw ae;
			} catch (SysException se) {
				ConnectionFactory.rollback();
				throw se;
			} catch (Exception e) {
				ConnectionFactory.rollback();
				throw new SysException("", "系统调用EJB组件时出错！", e);
			}finally {
				ConnectionFactory.closeConnection();
			}
			return result;
	}

	//获取SO基本信息
	public List getUserInfo(SoSVO svo) throws EJBException, AppException, SysException {
		// Reads one part of the order identified by svo; this and the following SoSVO-based get
		// methods each read a different part through their own SoInfoDOM and transaction, so a
		// caller that needs several parts runs several separate transactions.
		List result = new ArrayList();
		SoInfoDOM soInfoDom = new SoInfoDOM();
		Connection conn = null;
		try {
			conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);

			result = soInfoDom.getUserInfo(svo);
			
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return result;
	}
	
	
	/**
	 * Returns the rows exactly as SoInfoDOM.getAddrInfo builds them; the bean neither filters nor
	 * reorders them.
	 */
	public List getAddrInfo(SoSVO svo) throws EJBException, AppException, SysException {
		List result = new ArrayList();
		SoInfoDOM soInfoDom = new SoInfoDOM();
		Connection conn = null;
		try {
			conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);

			result = soInfoDom.getAddrInfo(svo);
			
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return result;
	}
	
	/**
	 * A domain exception here rolls back only this call's transaction, not any earlier read the
	 * caller made through another method.
	 */
	public List getBookInfo(SoSVO svo) throws EJBException, AppException, SysException {
		List result = new ArrayList();
		SoInfoDOM soInfoDom = new SoInfoDOM();
		Connection conn = null;
		try {
			conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);

			result = soInfoDom.getBookInfo(svo);
			
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return result;
	}
	
	/**
	 * Product properties are fetched separately by getMainProdPrptyInfo, which takes a
	 * SoMainProdSVO rather than the order object used here.
	 */
	public List getMainProdInfo(SoSVO svo) throws EJBException, AppException, SysException {
		List result = new ArrayList();
		SoInfoDOM soInfoDom = new SoInfoDOM();
		Connection conn = null;
		try {
			conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);

			result = soInfoDom.getMainProdInfo(svo);
			
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return result;
	}
	
	/**
	 * Keyed by a SoMainProdSVO, so the caller must already hold a product record, not just the
	 * order, before asking for its properties.
	 */
	public List getMainProdPrptyInfo(SoMainProdSVO svo) throws EJBException, AppException, SysException {
		List result = new ArrayList();
		SoInfoDOM soInfoDom = new SoInfoDOM();
		Connection conn = null;
		try {
			conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);

			result = soInfoDom.getMainProdPrptyInfo(svo);
			
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return result;
	}
	
	/**
	 * Read the same way as getMainProdInfo with the order object; per-product properties come from
	 * getSubProdPrptyInfo.
	 */
	public List getSubProdInfo(SoSVO svo) throws EJBException, AppException, SysException {
		List result = new ArrayList();
		SoInfoDOM soInfoDom = new SoInfoDOM();
		Connection conn = null;
		try {
			conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);

			result = soInfoDom.getSubProdInfo(svo);
			
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return result;
	}
	
	/**
	 * Mirrors getMainProdPrptyInfo one level down, keyed by a SoSubProdSVO instead of a
	 * main-product record.
	 */
	public List getSubProdPrptyInfo(SoSubProdSVO svo) throws EJBException, AppException, SysException {
		List result = new ArrayList();
		SoInfoDOM soInfoDom = new SoInfoDOM();
		Connection conn = null;
		try {
			conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);

			result = soInfoDom.getSubProdPrptyInfo(svo);
			
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return result;
	}
	
	/**
	 * Same SoSVO key as the other order reads, delegated to getPricePlanInfo.
	 */
	public List getPricePlanInfo(SoSVO svo) throws EJBException, AppException, SysException {
		List result = new ArrayList();
		SoInfoDOM soInfoDom = new SoInfoDOM();
		Connection conn = null;
		try {
			conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);

			result = soInfoDom.getPricePlanInfo(svo);
			
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return result;
	}
	
	/**
	 * Like the other reads it commits before closing, which ends the transaction that turning off
	 * auto-commit started rather than leaving it to the close.
	 */
	public List getSoChargeInfo(SoSVO svo) throws EJBException, AppException, SysException {
		List result = new ArrayList();
		SoInfoDOM soInfoDom = new SoInfoDOM();
		Connection conn = null;
		try {
			conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);

			result = soInfoDom.getSoChargeInfo(svo);
			
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return result;
	}
	
	/**
	 * Only the local names differ from the get methods above; connection, commit and exception
	 * handling are identical.
	 */
	public List custOrderInfo(SoSVO vo)
    throws EJBException, AppException, SysException {
		
		List result = new ArrayList();
		SoInfoDOM dom = new SoInfoDOM();
		Connection conn = null;

		try {
			conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);
			result = dom.custOrderInfo(vo);
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return result;
	}
	
	
	
	/**
	 * Another order-level read on the same SoSVO, delegated to coDetailInfo.
	 */
	public List coDetailInfo(SoSVO vo)
    throws EJBException, AppException, SysException {
		
		List result = new ArrayList();
		SoInfoDOM dom = new SoInfoDOM();
		Connection conn = null;

		try {
			conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);
			result = dom.coDetailInfo(vo);
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return result;
	}
	
	//获取PWC等信息
	public List getSubEqptInfo(SoSVO svo) throws EJBException, AppException, SysException {
		// Uses the order object like the other part reads; properties for a single item come from
		// getSubEqptPrptyInfo.
		List result = new ArrayList();
		SoInfoDOM soInfoDom = new SoInfoDOM();
		Connection conn = null;
		try {
			conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);

			result = soInfoDom.getSubEqptInfo(svo);
			
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return result;
	}
	
	/**
	 * Keyed by a SoSubeqptProdSVO record instead of the order, so it follows a prior
	 * getSubEqptInfo call that supplied that record.
	 */
	public List getSubEqptPrptyInfo(SoSubeqptProdSVO svo) throws EJBException, AppException, SysException {
		List result = new ArrayList();
		SoInfoDOM soInfoDom = new SoInfoDOM();
		Connection conn = null;
		try {
			conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);

			result = soInfoDom.getSubEqptPrptyInfo(svo);
			
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return result;
	}
	
	/**
	 * Order-level read on the same SoSVO, delegated to getResServInfo.
	 */
	public List getResServInfo(SoSVO svo) throws EJBException, AppException, SysException {
		List result = new ArrayList();
		SoInfoDOM soInfoDom = new SoInfoDOM();
		Connection conn = null;
		try {
			conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);

			result = soInfoDom.getResServInfo(svo);
			
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return result;
	}
	
	/**
	 * The only read keyed by a ResNwksegSVO; the key object is passed through unchanged.
	 */
	public List getResPrptyInfo(ResNwksegSVO svo) throws EJBException, AppException, SysException {
		List result = new ArrayList();
		SoInfoDOM soInfoDom = new SoInfoDOM();
		Connection conn = null;
		try {
			conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);

			result = soInfoDom.getResPrptyInfo(svo);
			
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return result;
	}

	/**
	 * From here on the methods declare only AppException and SysException; leaving out
	 * EJBException changes nothing for callers because it is unchecked.
	 */
	public List findSoCustList(GenericVO vo)throws AppException, SysException {
		List result = new ArrayList();
		SoInfoDOM soInfoDom = new SoInfoDOM();
		Connection conn = null;
		try {
			conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);

			result = soInfoDom.findSoCustList(vo);
			
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return result;
	}
	
	/**
	 * Same shape as findSoCustList, delegating to findSoAddrList with the GenericVO untouched.
	 */
	public List findSoAddrList(GenericVO vo)throws AppException, SysException {
		List result = new ArrayList();
		SoInfoDOM soInfoDom = new SoInfoDOM();
		Connection conn = null;
		try {
			conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);

			result = soInfoDom.findSoAddrList(vo);
			
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return result;
	}
	
	/**
	 * Which fields of the GenericVO act as filters is decided by the domain's findBookListByVO;
	 * the bean adds none.
	 */
	public List findBookListByVO(GenericVO vo)throws AppException, SysException {
		List result = new ArrayList();
		SoInfoDOM soInfoDom = new SoInfoDOM();
		Connection conn = null;
		try {
			conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);

			result = soInfoDom.findBookListByVO(vo);
			
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return result;
	}
	
	/**
	 * Delegates to findProcessCollInstList; findStepCollInstList below is its counterpart and
	 * takes the same kind of filter object.
	 */
	public List findProcessCollInstList(GenericVO vo)throws AppException, SysException {
		List result = new ArrayList();
		SoInfoDOM soInfoDom = new SoInfoDOM();
		Connection conn = null;
		try {
			conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);

			result = soInfoDom.findProcessCollInstList(vo);
			
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return result;
	}
	
	/**
	 * Delegates to findStepCollInstList, each call in its own transaction independent of the
	 * process-level lookup above.
	 */
	public List findStepCollInstList(GenericVO vo)throws AppException, SysException {
		List result = new ArrayList();
		SoInfoDOM soInfoDom = new SoInfoDOM();
		Connection conn = null;
		try {
			conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);

			result = soInfoDom.findStepCollInstList(vo);
			
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return result;
	}
	
	/**
	 * Delegates to findSoAccNbrList; an empty list from the domain is returned as is, not turned
	 * into an exception.
	 */
	public List findSoAccNbrList(GenericVO vo)throws AppException, SysException {
		List result = new ArrayList();
		SoInfoDOM soInfoDom = new SoInfoDOM();
		Connection conn = null;
		try {
			conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);

			result = soInfoDom.findSoAccNbrList(vo);
			
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return result;
	}
	
	/**
	 * Delegates to findSoProdPauseList under the same commit-or-rollback sequence.
	 */
	public List findSoProdPauseList(GenericVO vo)throws AppException, SysException {
		List result = new ArrayList();
		SoInfoDOM soInfoDom = new SoInfoDOM();
		Connection conn = null;
		try {
			conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);

			result = soInfoDom.findSoProdPauseList(vo);
			
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return result;
	}
	
	/**
	 * Delegates to findSoResList; the resource lookups by key are findSoResByPK and
	 * findResNwksegByPK further down.
	 */
	public List findSoResList(GenericVO vo)throws AppException, SysException {
		List result = new ArrayList();
		SoInfoDOM soInfoDom = new SoInfoDOM();
		Connection conn = null;
		try {
			conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);

			result = soInfoDom.findSoResList(vo);
			
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return result;
	}
	
	/**
	 * Delegates to findResNwkSegList, the list form of the single ResNwksegSVO lookup
	 * findResNwksegByPK.
	 */
	public List findResNwkSegList(GenericVO vo)throws AppException, SysException {
		List result = new ArrayList();
		SoInfoDOM soInfoDom = new SoInfoDOM();
		Connection conn = null;
		try {
			conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);

			result = soInfoDom.findResNwkSegList(vo);
			
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return result;
	}
	
	/**
	 * Delegates to findSoMainProdList; the properties of a listed product are read by
	 * findSoMainProdPrpty next.
	 */
	public List findSoMainProdList(GenericVO vo)throws AppException, SysException {
		List result = new ArrayList();
		SoInfoDOM soInfoDom = new SoInfoDOM();
		Connection conn = null;
		try {
			conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);

			result = soInfoDom.findSoMainProdList(vo);
			
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return result;
	}
	
	/**
	 * Delegates to findSoMainProdPrpty and returns its list; a separate transaction from the
	 * product list above, so the two reads are not one consistent snapshot.
	 */
	public List findSoMainProdPrpty(GenericVO vo)throws AppException, SysException {
		List result = new ArrayList();
		SoInfoDOM soInfoDom = new SoInfoDOM();
		Connection conn = null;
		try {
			conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);

			result = soInfoDom.findSoMainProdPrpty(vo);
			
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return result;
	}
	
	/**
	 * Delegates to findSubProdList; findSubProdPrptyList below reads the matching properties.
	 */
	public List findSubProdList(GenericVO vo)throws AppException, SysException {
		List result = new ArrayList();
		SoInfoDOM soInfoDom = new SoInfoDOM();
		Connection conn = null;
		try {
			conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);

			result = soInfoDom.findSubProdList(vo);
			
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return result;
	}
	
	/**
	 * Delegates to findSubProdPrptyList with the GenericVO unchanged.
	 */
	public List findSubProdPrptyList(GenericVO vo)throws AppException, SysException {
		List result = new ArrayList();
		SoInfoDOM soInfoDom = new SoInfoDOM();
		Connection conn = null;
		try {
			conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);

			result = soInfoDom.findSubProdPrptyList(vo);
			
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return result;
	}
	
	/**
	 * Delegates to findSoEqptProdList; findSoEqptPrptyList reads the properties for these items.
	 */
	public List findSoEqptProdList(GenericVO vo)throws AppException, SysException {
		List result = new ArrayList();
		SoInfoDOM soInfoDom = new SoInfoDOM();
		Connection conn = null;
		try {
			conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);

			result = soInfoDom.findSoEqptProdList(vo);
			
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return result;
	}
	
	/**
	 * Delegates to findSoPwcList; its properties come from findSoPwcPrptyList and are edited
	 * through the soPwcPrptyModi pair.
	 */
	public List findSoPwcList(GenericVO vo)throws AppException, SysException {
		List result = new ArrayList();
		SoInfoDOM soInfoDom = new SoInfoDOM();
		Connection conn = null;
		try {
			conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);

			result = soInfoDom.findSoPwcList(vo);
			
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return result;
	}
	
	/**
	 * Delegates to findSoEqptPrptyList under the usual transaction sequence.
	 */
	public List findSoEqptPrptyList(GenericVO vo)throws AppException, SysException {
		List result = new ArrayList();
		SoInfoDOM soInfoDom = new SoInfoDOM();
		Connection conn = null;
		try {
			conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);

			result = soInfoDom.findSoEqptPrptyList(vo);
			
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return result;
	}
	
	/**
	 * Delegates to findSoPwcPrptyList; this is the read side, while soPwcPrptyModiInit loads data
	 * for editing.
	 */
	public List findSoPwcPrptyList(GenericVO vo)throws AppException, SysException {
		List result = new ArrayList();
		SoInfoDOM soInfoDom = new SoInfoDOM();
		Connection conn = null;
		try {
			conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);

			result = soInfoDom.findSoPwcPrptyList(vo);
			
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return result;
	}
	
	/**
	 * Loads what an edit of these properties starts from; soPwcPrptyModi below writes the edit in
	 * a separate transaction, each committed on its own.
	 */
	public List soPwcPrptyModiInit(GenericVO vo)throws AppException, SysException {
		SoInfoDOM soInfoDom = new SoInfoDOM();
		List result = new ArrayList();
		Connection conn = null;
		try {
			conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);

			result = soInfoDom.soPwcPrptyModiInit(vo);
			
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return result;
	}
	
	/**
	 * Write path with no result: if soPwcPrptyModi throws, the rollback discards the uncommitted
	 * work on the factory's connection, so a partial edit is not kept.
	 */
	public void soPwcPrptyModi(GenericVO vo)throws AppException, SysException {
		SoInfoDOM soInfoDom = new SoInfoDOM();
		Connection conn = null;
		try {
			conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);

		    soInfoDom.soPwcPrptyModi(vo);
			
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * Delegates to findPricePlanList, the GenericVO counterpart of getPricePlanInfo.
	 */
	public List findPricePlanList(GenericVO vo)throws AppException, SysException {
		List result = new ArrayList();
		SoInfoDOM soInfoDom = new SoInfoDOM();
		Connection conn = null;
		try {
			conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);

			result = soInfoDom.findPricePlanList(vo);
			
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return result;
	}
	
	/**
	 * Delegates to findSoChargeList, the GenericVO counterpart of getSoChargeInfo.
	 */
	public List findSoChargeList(GenericVO vo)throws AppException, SysException {
		List result = new ArrayList();
		SoInfoDOM soInfoDom = new SoInfoDOM();
		Connection conn = null;
		try {
			conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);

			result = soInfoDom.findSoChargeList(vo);
			
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return result;
	}
	/**
	 * Delegates to findSoSiGroupList; members of a group are listed by findSoSiGroupMemList below.
	 */
	public List findSoSiGroupList(GenericVO vo)throws AppException, SysException {
		List result = new ArrayList();
		SoInfoDOM soInfoDom = new SoInfoDOM();
		Connection conn = null;
		try {
			conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);

			result = soInfoDom.findSoSiGroupList(vo);
			
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return result;
	}
	
	/**
	 * Delegates to findSoSiGroupMemList; member properties come from findSoSiGroupMemPrptyList.
	 */
	public List findSoSiGroupMemList(GenericVO vo)throws AppException, SysException {
		List result = new ArrayList();
		SoInfoDOM soInfoDom = new SoInfoDOM();
		Connection conn = null;
		try {
			conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);

			result = soInfoDom.findSoSiGroupMemList(vo);
			
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return result;
	}
	
	/**
	 * Delegates to findSoSiGroupMemPrptyList with the same transaction handling as its siblings.
	 */
	public List findSoSiGroupMemPrptyList(GenericVO vo)throws AppException, SysException {
		List result = new ArrayList();
		SoInfoDOM soInfoDom = new SoInfoDOM();
		Connection conn = null;
		try {
			conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);

			result = soInfoDom.findSoSiGroupMemPrptyList(vo);
			
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return result;
	}
	
	/**
	 * Delegates to findSoList; findSoListByVO further down reaches a different domain method
	 * despite the similar name.
	 */
	public List findSoList(GenericVO vo)throws AppException, SysException {
		List result = new ArrayList();
		SoInfoDOM soInfoDom = new SoInfoDOM();
		Connection conn = null;
		try {
			conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);

			result = soInfoDom.findSoList(vo);
			
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return result;
	}
	
	/**
	 * Delegates to findIPAddrByVO and returns the domain's list unchanged.
	 */
	public List findIPAddrByVO(GenericVO vo)throws AppException, SysException {
		List result = new ArrayList();
		SoInfoDOM soInfoDom = new SoInfoDOM();
		Connection conn = null;
		try {
			conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);

			result = soInfoDom.findIPAddrByVO(vo);
			
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return result;
	}
	
	/**
	 * Delegates to findUserNameListByVO and returns the domain's list unchanged.
	 */
	public List findUserNameListByVO(GenericVO vo)throws AppException, SysException {
		List result = new ArrayList();
		SoInfoDOM soInfoDom = new SoInfoDOM();
		Connection conn = null;
		try {
			conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);

			result = soInfoDom.findUserNameListByVO(vo);
			
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return result;
	}
	
	/**
	 * Returns from inside try, so the order is commit, then the finally close, and only then does
	 * svo reach the caller; a null from the domain is passed through.
	 */
	public GenericVO findSoByPK(GenericVO vo)throws AppException, SysException {
		SoInfoDOM soInfoDom = new SoInfoDOM();
		Connection conn = null;
		try {
			conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);

			GenericVO svo = soInfoDom.findSoByPK(vo);
			
			ConnectionFactory.commit();
			return svo;
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * Same return-inside-try pattern as findSoByPK, but yields a single SpecPrptySVO instead of a
	 * list.
	 */
	public SpecPrptySVO findPrptyListById(GenericVO vo) throws AppException, SysException {
		SoInfoDOM soInfoDom = new SoInfoDOM();
		Connection conn = null;
		try {
			conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);

			SpecPrptySVO svo = soInfoDom.findPrptyListById(vo);
			
			ConnectionFactory.commit();
			return svo;
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	/**
	 * Update call with no result; success is signalled only by returning without an exception.
	 */
	public void updateById(GenericVO vo)throws AppException, SysException{
		SoInfoDOM soInfoDom = new SoInfoDOM();
		Connection conn = null;
		try {
			conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);

			soInfoDom.updateById(vo);
			
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}	
	}
	/**
	 * Delete call; a failure rolls back this transaction, so the delete is not committed.
	 */
	public void deleteById(GenericVO vo)throws AppException, SysException {
		SoInfoDOM soInfoDom = new SoInfoDOM();
		Connection conn = null;
		try {
			conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);

			soInfoDom.deleteById(vo);
			
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}	

	}
	/**
	 * Another void write, delegated to delAttach under the same rollback-on-failure handling.
	 */
	public void delAttach(GenericVO vo)throws AppException, SysException{
		SoInfoDOM soInfoDom = new SoInfoDOM();
		Connection conn = null;
		try {
			conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);

			soInfoDom.delAttach(vo);
			
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}	

	}
	
	/**
	 * Declares list as null and creates it inside try; the value returned is the domain's list
	 * from findSpecPrptyName.
	 */
	public List findSpecPrptyName(GenericVO vo) throws AppException, SysException {
		SoInfoDOM soInfoDom = new SoInfoDOM();
		Connection conn = null;
		List list = null;
		try {
			conn = ConnectionFactory.createConnection();
			
			// Replaced by the domain result two lines below; the method returns that result or
			// throws.
			list = new ArrayList();
			conn.setAutoCommit(false);

			list = soInfoDom.findSpecPrptyName(vo);
			
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return list;
	}
	
	/**
	 * Takes a plain String instead of a value object and passes it to findSpecPrptyValueList
	 * unchanged.
	 */
	public List findSpecPrptyValueList(String specName) throws AppException, SysException {
		SoInfoDOM soInfoDom = new SoInfoDOM();
		Connection conn = null;
		List list = null;
		try {
			conn = ConnectionFactory.createConnection();
			
			// Created after the connection, so a failing createConnection leaves list untouched
			// while the handlers throw.
			list = new ArrayList();
			conn.setAutoCommit(false);

			list = soInfoDom.findSpecPrptyValueList(specName);
			
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return list;

	}
	
	/**
	 * Adds a specification property through specPrptyAdd; rollback on failure means no half-added
	 * entry is committed.
	 */
	public void specPrptyAdd(GenericVO vo)throws AppException, SysException {
		SoInfoDOM soInfoDom = new SoInfoDOM();
		Connection conn = null;
		try {
			conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);

			soInfoDom.specPrptyAdd(vo);
			
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * Load half of the main-product property edit; soMainProdPrptyModi writes the change in a
	 * later, separate transaction.
	 */
	public List soMainProdPrptyModiInit(GenericVO vo)throws AppException, SysException {
		SoInfoDOM soInfoDom = new SoInfoDOM();
		List result = new ArrayList();
		Connection conn = null;
		try {
			conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);

			result = soInfoDom.soMainProdPrptyModiInit(vo);
			
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return result;
	}
	
	/**
	 * Write half of the main-product property edit, committed only if soMainProdPrptyModi returns
	 * normally.
	 */
	public void soMainProdPrptyModi(GenericVO vo)throws AppException, SysException {
		SoInfoDOM soInfoDom = new SoInfoDOM();
		Connection conn = null;
		try {
			conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);

		    soInfoDom.soMainProdPrptyModi(vo);
			
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * Load half of the sub-product property edit, paired with soSubProdPrptyModi.
	 */
	public List soSubProdPrptyModiInit(GenericVO vo)throws AppException, SysException {
		SoInfoDOM soInfoDom = new SoInfoDOM();
		List result = new ArrayList();
		Connection conn = null;
		try {
			conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);

			result = soInfoDom.soSubProdPrptyModiInit(vo);
			
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return result;
	}
	
	/**
	 * Write half of the sub-product property edit; any exception rolls the whole call back.
	 */
	public void soSubProdPrptyModi(GenericVO vo)throws AppException, SysException {
		SoInfoDOM soInfoDom = new SoInfoDOM();
		Connection conn = null;
		try {
			conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);

		    soInfoDom.soSubProdPrptyModi(vo);
			
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * Load half of the equipment property edit, paired with soEqptPrptyModi.
	 */
	public List soEqptPrptyModiInit(GenericVO vo)throws AppException, SysException {
		SoInfoDOM soInfoDom = new SoInfoDOM();
		List result = new ArrayList();
		Connection conn = null;
		try {
			conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);

			result = soInfoDom.soEqptPrptyModiInit(vo);
			
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return result;
	}
	
	/**
	 * Write half of the equipment property edit, under the same rollback-on-failure rule as the
	 * other Modi methods.
	 */
	public void soEqptPrptyModi(GenericVO vo)throws AppException, SysException {
		SoInfoDOM soInfoDom = new SoInfoDOM();
		Connection conn = null;
		try {
			conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);

		    soInfoDom.soEqptPrptyModi(vo);
			
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * Delegates to findSoBookByVo; findSoBookByCrm later reaches a different domain lookup with
	 * the same parameter type.
	 */
	public List findSoBookByVo(GenericVO vo) throws AppException, SysException {
		List result = new ArrayList();
		SoInfoDOM dom = new SoInfoDOM();
		Connection conn = null;

		try {
			conn = ConnectionFactory.createConnection();

			conn.setAutoCommit(false);

			result = dom.findSoBookByVo(vo);
			
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return result;
	}
	
	/**
	 * Delegates to findSoTelGuideList and returns the domain's list unchanged.
	 */
	public List findSoTelGuideList(GenericVO vo) throws AppException, SysException {
		List result = new ArrayList();
		SoInfoDOM dom = new SoInfoDOM();
		Connection conn = null;

		try {
			conn = ConnectionFactory.createConnection();

			conn.setAutoCommit(false);

			result = dom.findSoTelGuideList(vo);
			
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return result;
	}

	/**
	 * Delegates to findSoCircuitList; circuits are changed through soCircuitModi and soCircuitAdd,
	 * which take a SoCircuitMVO.
	 */
	public List findSoCircuitList(GenericVO vo)  throws AppException, SysException {
		List result = new ArrayList();
		SoInfoDOM dom = new SoInfoDOM();
		Connection conn = null;

		try {
			conn = ConnectionFactory.createConnection();

			conn.setAutoCommit(false);

			result = dom.findSoCircuitList(vo);
			
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return result;
	}

	/**
	 * Delegates to findSoPvcList; the matching writes are soPVCModi and soPVCAdd.
	 */
	public List findSoPvcList(GenericVO vo) throws AppException, SysException {
		List result = new ArrayList();
		SoInfoDOM dom = new SoInfoDOM();
		Connection conn = null;

		try {
			conn = ConnectionFactory.createConnection();

			conn.setAutoCommit(false);

			result = dom.findSoPvcList(vo);
			
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;			
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return result;
	}
	/**
	 * Takes a SoCircuitMVO rather than a GenericVO and hands it to soCircuitModi; a failure rolls
	 * back the whole modification.
	 */
	public void soCircuitModi(SoCircuitMVO mvo) throws AppException, SysException {
		
		SoInfoDOM dom = new SoInfoDOM();
		Connection conn = null;

		try {
			conn = ConnectionFactory.createConnection();

			conn.setAutoCommit(false);

			dom.soCircuitModi(mvo);
			
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}

	}

	/**
	 * Adds a circuit from the same SoCircuitMVO type used for modification, in its own
	 * transaction.
	 */
	public void soCircuitAdd(SoCircuitMVO mvo) throws AppException, SysException {
		
		SoInfoDOM dom = new SoInfoDOM();
		Connection conn = null;

		try {
			conn = ConnectionFactory.createConnection();

			conn.setAutoCommit(false);

			dom.soCircuitAdd(mvo);
			
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Modifies a PVC entry from a SoPvcMVO; like the circuit writes it returns nothing and reports
	 * failure only by exception.
	 */
	public void soPVCModi(SoPvcMVO mvo) throws AppException, SysException {
		
		SoInfoDOM dom = new SoInfoDOM();
		Connection conn = null;

		try {
			conn = ConnectionFactory.createConnection();

			conn.setAutoCommit(false);

			dom.soPVCModi(mvo);
			
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}

	}
	
	/**
	 * Adds a PVC entry from a SoPvcMVO under the same commit-or-rollback sequence.
	 */
	public void soPVCAdd(SoPvcMVO mvo) throws AppException, SysException {
		
		SoInfoDOM dom = new SoInfoDOM();
		Connection conn = null;

		try {
			conn = ConnectionFactory.createConnection();

			conn.setAutoCommit(false);

			dom.soPVCAdd(mvo);
			
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}

	}
	
	/**
	 * The only method taking two value objects, a work order and a step property, both passed to
	 * the domain's match in that order.
	 */
	public List match(WoSVO woSvo, StepSpecPrptySVO stepSvo) throws AppException, SysException {
		SoInfoDOM dom = new SoInfoDOM();
		Connection conn = null;
		List result = new ArrayList();

		try {
			conn = ConnectionFactory.createConnection();

			conn.setAutoCommit(false);

			result = dom.match(woSvo, stepSvo);
			
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		
		return result;
	}
	
	/**
	 * Returns the String the domain extracts from soSrc; the empty string set below is never
	 * returned, since every failure throws instead.
	 */
	public String extSoNbrFromSrc(String soSrc) throws AppException, SysException {
		SoInfoDOM dom = new SoInfoDOM();
		Connection conn = null;
		String soNbr = "";
		try {
			conn = ConnectionFactory.createConnection();

			conn.setAutoCommit(false);

			soNbr = dom.extSoNbrFromSrc(soSrc);

			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}

		return soNbr;
	}
	
	/**
	 * Delegates to findSoBookByCrm; the list name differs but the handling matches the other list
	 * reads.
	 */
	public List findSoBookByCrm(GenericVO vo)
	    throws AppException, SysException {
	
		SoInfoDOM dom = new SoInfoDOM();
		Connection conn = null;
		List soBookVOList = new ArrayList();
		
		try {
			conn = ConnectionFactory.createConnection();
			
			conn.setAutoCommit(false);

			soBookVOList = dom.findSoBookByCrm(vo);

			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}

		return soBookVOList;
	}
	
	/**
	 * Delegates to findSoAuthByVO and returns the domain's list unchanged.
	 */
	public List findSoAuthByVO(GenericVO vo)
	    throws AppException, SysException {
	
		SoInfoDOM dom = new SoInfoDOM();
		Connection conn = null;
		List soAuthVOList = new ArrayList();
		
		try {
			conn = ConnectionFactory.createConnection();
			
			conn.setAutoCommit(false);

			soAuthVOList = dom.findSoAuthByVO(vo);

			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}

		return soAuthVOList;
	}
	
	/**
	 * Delegates to findSoListByVO, a separate domain method from the findSoList used earlier.
	 */
	public List findSoListByVO(GenericVO vo)
	    throws AppException, SysException {
	
		SoInfoDOM dom = new SoInfoDOM();
		Connection conn = null;
		List soVOList = new ArrayList();
		
		try {
			conn = ConnectionFactory.createConnection();
			
			conn.setAutoCommit(false);

			soVOList = dom.findSoListByVO(vo);

			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}

		return soVOList;
	}
	
	/**
	 * Delegates to findSoSlaListByVO and returns the domain's list unchanged.
	 */
	public List findSoSlaListByVO(GenericVO vo)
	    throws AppException, SysException {
	
		SoInfoDOM dom = new SoInfoDOM();
		Connection conn = null;
		List soSlaVOList = new ArrayList();
		
		try {
			conn = ConnectionFactory.createConnection();
			
			conn.setAutoCommit(false);

			soSlaVOList = dom.findSoSlaListByVO(vo);

			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}

		return soSlaVOList;
	}
	
	/**
	 * Delegates to findSoAttachListByVO; a single attachment is read by findSoAttachByPK and
	 * removed by delAttach.
	 */
	public List findSoAttachListByVO(GenericVO vo)
	    throws AppException, SysException {
	
		SoInfoDOM dom = new SoInfoDOM();
		Connection conn = null;
		List soAttachVOList = new ArrayList();
		
		try {
			conn = ConnectionFactory.createConnection();
			
			conn.setAutoCommit(false);

			soAttachVOList = dom.findSoAttachListByVO(vo);

			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}

		return soAttachVOList;
	}
	
	/**
	 * Single-record read that returns the domain's GenericVO after commit and close; the null set
	 * below is replaced on success.
	 */
	public GenericVO findSoAttachByPK(GenericVO vo)
	    throws AppException, SysException {
	
		SoInfoDOM dom = new SoInfoDOM();
		Connection conn = null;
	
		GenericVO svo = null;
		try {
			conn = ConnectionFactory.createConnection();
			
			conn.setAutoCommit(false);

			svo = dom.findSoAttachByPK(vo);

			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return svo;
	}
	
	/**
	 * Order-level write through modSo; nothing is returned and a failure leaves the order
	 * uncommitted.
	 */
	public void modSo(GenericVO vo) throws AppException, SysException {
	
		SoInfoDOM dom = new SoInfoDOM();
		Connection conn = null;
	
		try {
			conn = ConnectionFactory.createConnection();
			
			conn.setAutoCommit(false);

			dom.modSo(vo);

			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	/**
	 * Load half of the order-address edit, returning one GenericVO; modSoAddr writes the edit
	 * separately.
	 */
	public GenericVO modSoAddrInit(GenericVO vo)
	    throws AppException, SysException {
	
		SoInfoDOM dom = new SoInfoDOM();
		Connection conn = null;
	
		GenericVO svo = null;
		try {
			conn = ConnectionFactory.createConnection();
			
			conn.setAutoCommit(false);

			svo = dom.modSoAddrInit(vo);

			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return svo;
	}
	/**
	 * Write half of the order-address edit, committed only if modSoAddr returns normally.
	 */
	public void modSoAddr(GenericVO vo) throws AppException, SysException {
	
		SoInfoDOM dom = new SoInfoDOM();
		Connection conn = null;
	
		try {
			conn = ConnectionFactory.createConnection();
			
			conn.setAutoCommit(false);

			dom.modSoAddr(vo);

			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	/**
	 * Builds a String from a resource MVO and a ResNwksegMVO via the domain's querySoResTree; the
	 * empty default is never returned, because every failure throws.
	 */
	public String querySoResTree(SoResMVO soResMVO, ResNwksegMVO resNwksegMVO) throws AppException, SysException {
		SoInfoDOM dom = new SoInfoDOM();
		Connection conn = null;
		String ret = "";
		
		try {
			conn = ConnectionFactory.createConnection();
			
			conn.setAutoCommit(false);

			ret = dom.querySoResTree(soResMVO, resNwksegMVO);
			
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		
		return ret;
	}
	/**
	 * Single resource read by key, returning the SoResSVO the domain produced.
	 */
	public SoResSVO findSoResByPK(SoResSVO svo)
	    throws AppException, SysException {
	
		SoInfoDOM dom = new SoInfoDOM();
		Connection conn = null;
	
		SoResSVO outVo = null;
		try {
			conn = ConnectionFactory.createConnection();
			
			conn.setAutoCommit(false);

			outVo = dom.findSoResByPK(svo);

			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return outVo;
	}
	/**
	 * Single ResNwksegSVO read by key, the counterpart of findSoResByPK.
	 */
	public ResNwksegSVO findResNwksegByPK(ResNwksegSVO svo)
	    throws AppException, SysException {
	
		SoInfoDOM dom = new SoInfoDOM();
		Connection conn = null;
	
		ResNwksegSVO outVo = null;
		try {
			conn = ConnectionFactory.createConnection();
			
			conn.setAutoCommit(false);

			outVo = dom.findResNwksegByPK(svo);

			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return outVo;
	}

	/**
	 * Create the tree
	 */
	public Map buildSoResServTree(SoQueryMVO soQueryMVO) throws AppException, SysException {
	
		// Returns the domain's Map unchanged; the null set below is replaced before any normal
		// return.
		SoInfoDOM dom = new SoInfoDOM();
		Connection conn = null;
	
		Map ret = null;
		try {
			conn = ConnectionFactory.createConnection();
			
			conn.setAutoCommit(false);

			ret = dom.buildSoResServTree(soQueryMVO);

			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return ret;
	}
	
	/**
	 * get the soXML from so identifier
	 */
	public String findSoXML(SoSVO soSVO) throws AppException, SysException {
		
		// Passes soSVO to the domain's findSoXML and returns the resulting String.
		SoInfoDOM dom = new SoInfoDOM();
		Connection conn = null;
		String ret = "";
		
		try {
			conn = ConnectionFactory.createConnection();
			
			conn.setAutoCommit(false);

			ret = dom.findSoXML(soSVO);
			
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		
		return ret;
	}

	/**
	 * Skips the domain layer and queries a DAO directly. The connection is created before the try,
	 * so if createConnection fails the exception propagates unchanged, with no rollback, wrapping
	 * or closeConnection.
	 */
	public List queryInterSoException(InterSoExceptionSVO svo) throws AppException,SysException{
		Connection conn = ConnectionFactory.createConnection();
		List list = new ArrayList();
		try{		 
			 conn.setAutoCommit(false);
			
			 // getDAO is looked up by the interface class and its result is cast to that interface
			 // before use.
			 IInterSoExceptionMDAO dao = (IInterSoExceptionMDAO) DAOFactory.getDAO(IInterSoExceptionMDAO.class);
			 list = dao.findByVONoClob(svo);
			
			 ConnectionFactory.commit();
			 // Returning inside try still runs the finally, so the connection is closed after the
			 // commit and before the list reaches the caller.
			 return list;
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * Same early createConnection as queryInterSoException, but the query itself goes through
	 * SoInfoDOM.querySoDetail.
	 */
	public List querySoDetail(SoSVO soSVO)throws AppException,SysException{		
		
		Connection conn = ConnectionFactory.createConnection();
		List list = new ArrayList();
		try{		 
			conn.setAutoCommit(false);
			// Created inside try, so a failure in the domain constructor is also rolled back and
			// wrapped by the handlers.
			SoInfoDOM soInfoDom = new SoInfoDOM();
			list = soInfoDom.querySoDetail(soSVO);			
			 
			ConnectionFactory.commit();
			 
			return list;
			} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
			} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
			} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
			} finally {
			ConnectionFactory.closeConnection();
			}
		}
	
   /**
	* Note留言查询 
	* @param mvo
	* @return
	* @throws AppException
	*/ 
	public Map findSurveyResult (SoQueryMVO mvo)
		throws AppException, SysException {
			// Unlike the other reads it returns a Map, replacing the empty HashMap with the
			// domain's result before committing.
			Map returnMap = new HashMap();
			SoInfoDOM dom = new SoInfoDOM();
			Connection conn = null;
	
			try {
				conn = ConnectionFactory.createConnection();

				conn.setAutoCommit(false);

				returnMap = dom.findSurveyResult(mvo);

				ConnectionFactory.commit();
			} catch (AppException ae) {
				ConnectionFactory.rollback();
				throw ae;
			} catch (SysException se) {
				ConnectionFactory.rollback();
				throw se;
			} catch (Exception e) {
				ConnectionFactory.rollback();
				throw new SysException("", "系统调用EJB组件时出错！", e);
			} finally {
				ConnectionFactory.closeConnection();
			}
			return returnMap;
		}
	}
