/*
 * Serves remote queries about orders, work orders, customers, products, charges and interface
 * tables by handing each request to one of three domain objects (WoCustomDOM, WoDOM or SoCustDOM)
 * and returning what that object gives back. Every business method follows the same sequence:
 * build a fresh domain object, get a connection from ConnectionFactory with auto-commit off, make
 * one domain call, commit, then return. On any failure the method rolls back and rethrows. Any
 * exception that is not an AppException or SysException is wrapped in a SysException first. In a
 * finally block, each method then closes the connection on every path. The bean itself keeps
 * nothing between calls except the session context, so its methods can be called in any order and
 * each runs as its own transaction.
 */
package com.talrivex.tm.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sp.vo.ResNwksegSVO;
import com.talrivex.sp.vo.SoMainProdSVO;
import com.talrivex.sp.vo.SoQueryMVO;
import com.talrivex.sp.vo.SoSubProdSVO;
import com.talrivex.sp.vo.SoSubeqptProdSVO;
import com.talrivex.tm.component.domain.SoCustDOM;
import com.talrivex.tm.component.domain.WoCustomDOM;
import com.talrivex.tm.component.domain.WoDOM;
import com.talrivex.tm.vo.WoHandleSVO;
import com.talrivex.tm.vo.WoSVO;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Implements SessionBean directly, so the container drives the instance through the lifecycle
 * callbacks below. Each callback is empty because no business method holds a connection or domain
 * object beyond its own call.
 */
public class WoDetailSVRBean implements SessionBean {
	/**
	 * A fixed serial version keeps serialized instances compatible across class changes that would
	 * otherwise alter the computed default.
	 */
	private static final long serialVersionUID = -6322948544689954410L;
	/**
	 * Filled in by the container through setSessionContext.
	 */
	private SessionContext context;

	/**
	 * Runs after the container restores a passivated instance. There is nothing to reopen, since
	 * every business method gets and closes its own connection.
	 */
	public void ejbActivate() throws EJBException, RemoteException {
	}

	/**
	 * Runs before passivation. Nothing needs releasing, because no connection or domain object
	 * outlives a business call.
	 */
	public void ejbPassivate() throws EJBException, RemoteException {
	}

	/**
	 * Runs before the container discards the instance. It is empty for the same reason as
	 * ejbPassivate.
	 */
	public void ejbRemove() throws EJBException, RemoteException {
	}

	/**
	 * Under the session bean contract, the container calls this before ejbCreate and before any
	 * business method.
	 */
	public void setSessionContext(SessionContext sessioncontext) throws EJBException {
		context = sessioncontext;
	}

	/**
	 * Needs no setup, because each business method builds its own domain object and connection
	 * when it runs.
	 */
	public void ejbCreate() throws CreateException {
	}

	/**
	 * 初始化接口数据
	 * 
	 * @param SO_NBR
	 * @return
	 * @throws EJBException
	 * @throws AppException
	 * @throws SysException
	 */
	public String init(String SO_NBR) throws EJBException, AppException, SysException {
		// A new domain object is built per call, so no domain state carries over from one request
		// to the next.
		WoCustomDOM wo = new WoCustomDOM();
		try {
			// Auto-commit is switched off before the domain call, so the domain call's work is not
			// committed statement by statement. It waits for the explicit commit below, or for a
			// rollback in one of the catch blocks.
			ConnectionFactory.createConnection().setAutoCommit(false);
			// Takes the order number as a plain String and returns the domain object's String
			// result directly, not a List.
			String tempList = wo.init(SO_NBR);
			// Commit comes after the domain call and before the return, so a caller only gets a
			// result once the work is committed. If the commit itself throws, control goes to a
			// catch block, which rolls back.
			ConnectionFactory.commit();
			return tempList;
		} catch (AppException e) {
			// Application exceptions are rolled back and rethrown as they are, so callers still
			// see the original type and message.
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			// System exceptions get the same treatment: a rollback, then a rethrow without
			// wrapping.
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			// Runs after the return value is computed and on every exception path. The connection
			// is therefore released whether the call commits, rolls back, or fails inside rollback
			// itself.
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 用户信息查询
	 * 
	 * @param svo
	 * @return
	 * @throws EJBException
	 * @throws AppException
	 * @throws SysException
	 */
	public List getDetailCustom(WoSVO svo) throws EJBException, AppException, SysException {
		// This empty list is only a starting value. The method returns either the list the domain
		// call produces or nothing at all, because an exception propagates.
		List tempList = new ArrayList();
		// Uses WoCustomDOM, the same domain class as init.
		WoCustomDOM wo = new WoCustomDOM();
		try {
			ConnectionFactory.createConnection().setAutoCommit(false);
			// The WoSVO is passed straight through; this bean reads none of its fields and applies
			// no defaults.
			tempList = wo.getDetailCustom(svo);
			ConnectionFactory.commit();
			return tempList;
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
	 * so_nbr查询用户信息
	 * 
	 * @param svo
	 * @return
	 * @throws EJBException
	 * @throws AppException
	 * @throws SysException
	 */
	public List getUserInfo(WoSVO svo) throws EJBException, AppException, SysException {
		List tempList = new ArrayList();

		// This and most lookups below go through SoCustDOM, even though the local variable is
		// still named wo.
		SoCustDOM wo = new SoCustDOM();
		try {
			ConnectionFactory.createConnection().setAutoCommit(false);
			// If the domain call throws, the commit is skipped and the matching catch block rolls
			// back before rethrowing.
			tempList = wo.getUserInfo(svo);
			ConnectionFactory.commit();
			return tempList;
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
	 * 取地址信息
	 * 
	 * @param svo
	 * @return
	 * @throws EJBException
	 * @throws AppException
	 * @throws SysException
	 */
	public List getAddrInfo(WoSVO svo) throws EJBException, AppException, SysException {
		List tempList = new ArrayList();
		// A new SoCustDOM is built here as well, independent of any instance another method may
		// have used.
		SoCustDOM wo = new SoCustDOM();
		try {
			ConnectionFactory.createConnection().setAutoCommit(false);
			// The address lookup receives the same WoSVO type as the user lookup; the bean does
			// not narrow or copy it.
			tempList = wo.getAddrInfo(svo);
			ConnectionFactory.commit();
			return tempList;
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
	 * 协同信息全查询
	 * 
	 * @param svo
	 * @return
	 * @throws EJBException
	 * @throws AppException
	 * @throws SysException
	 */

	public List getCollaborationInfo(WoSVO svo) throws EJBException, AppException, SysException {
		List tempList = new ArrayList();
		// Backed by WoDOM rather than SoCustDOM.
		WoDOM wo = new WoDOM();
		try {
			ConnectionFactory.createConnection().setAutoCommit(false);
			// The collaboration rows come back exactly as WoDOM returns them, whether empty or
			// null; no filtering happens here.
			tempList = wo.getCollaborationInfo(svo);
			ConnectionFactory.commit();
			return tempList;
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
	 * 根据传入的 SoNbr 获取相关的WO
	 * 
	 * @param svo
	 * @return
	 * @throws EJBException
	 * @throws AppException
	 * @throws SysException
	 * @preserve all
	 */
	public List findWoListBySoNbr(WoSVO svo) throws EJBException, AppException, SysException {
		List tempList = new ArrayList();
		// WoDOM again; the query is driven by whatever fields the caller set on the WoSVO.
		WoDOM wo = new WoDOM();
		try {
			ConnectionFactory.createConnection().setAutoCommit(false);
			// If WoDOM finds no work orders, the caller receives what WoDOM returns for that case.
			// This bean adds no empty-result handling.
			tempList = wo.findWoListBySoNbr(svo);
			ConnectionFactory.commit();
			return tempList;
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
	 * 取订购书信息.
	 * 
	 * @param svo
	 * @return
	 * @throws EJBException
	 * @throws AppException
	 * @throws SysException
	 * @preserve all
	 */
	public List getBookInfo(WoSVO svo) throws EJBException, AppException, SysException {
		List tempList = new ArrayList();
		SoCustDOM wo = new SoCustDOM();
		try {
			ConnectionFactory.createConnection().setAutoCommit(false);
			// Passes the WoSVO to SoCustDOM and returns its list once the transaction has
			// committed.
			tempList = wo.getBookInfo(svo);
			ConnectionFactory.commit();
			return tempList;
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
	 * 根据条件查询,获取工单信息
	 * 
	 * @throws SysException
	 * @throws AppException
	 * @throws EJBException
	 */

	public List getWoInfo(WoSVO svo) throws EJBException, AppException, SysException {
		List tempList = new ArrayList();
		SoCustDOM wo = new SoCustDOM();
		try {
			ConnectionFactory.createConnection().setAutoCommit(false);
			// Delegates the condition-based work-order query to SoCustDOM, not WoDOM, with the
			// same commit-then-return order.
			tempList = wo.getWoInfo(svo);
			ConnectionFactory.commit();
			return tempList;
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
	 * 取工单处理信息如处理时间 处理部门
	 * 
	 * @throws SysException
	 * @throws AppException
	 * @throws EJBException
	 */
	public List getWoHandleInfo(WoHandleSVO svo) throws EJBException, AppException, SysException {
		List tempList = new ArrayList();
		// Works with WoDOM and takes a WoHandleSVO rather than a WoSVO.
		WoDOM wo = new WoDOM();
		try {
			ConnectionFactory.createConnection().setAutoCommit(false);
			// The WoHandleSVO is forwarded unchanged to WoDOM.getWoHandleInfo.
			tempList = wo.getWoHandleInfo(svo);
			ConnectionFactory.commit();
			return tempList;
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

	// 取主商品实例信息
	public List getMainProdInfo(WoSVO svo) throws EJBException, AppException, SysException {
		List tempList = new ArrayList();
		SoCustDOM wo = new SoCustDOM();
		try {
			ConnectionFactory.createConnection().setAutoCommit(false);
			// Each public method opens and closes its own connection. A caller that reads main
			// products and then their property values therefore runs two separate transactions.
			tempList = wo.getMainProdInfo(svo);
			ConnectionFactory.commit();
			return tempList;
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
	 * 取主商品实例属性值信息
	 * 
	 * @param svo
	 * @return
	 * @throws EJBException
	 * @throws AppException
	 * @throws SysException
	 */
	public List getMainProdPrptyInfo(SoMainProdSVO svo) throws EJBException, AppException, SysException {
		List tempList = new ArrayList();
		SoCustDOM wo = new SoCustDOM();
		try {
			ConnectionFactory.createConnection().setAutoCommit(false);
			// Takes a SoMainProdSVO from the sp.vo package, and the bean forwards it without
			// converting it.
			tempList = wo.getMainProdPrptyInfo(svo);
			ConnectionFactory.commit();
			return tempList;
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
	 * 取子商品信息
	 * 
	 * @param svo
	 * @return
	 * @throws EJBException
	 * @throws AppException
	 * @throws SysException
	 */
	public List getSubProdInfo(WoSVO svo) throws EJBException, AppException, SysException {
		List tempList = new ArrayList();
		SoCustDOM wo = new SoCustDOM();
		try {
			ConnectionFactory.createConnection().setAutoCommit(false);
			// Same pattern as getMainProdInfo, calling the sub-product lookup on a fresh
			// SoCustDOM.
			tempList = wo.getSubProdInfo(svo);
			ConnectionFactory.commit();
			return tempList;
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
	 * 取子商品实例属性值信息
	 * 
	 * @param svo
	 * @return
	 * @throws EJBException
	 * @throws AppException
	 * @throws SysException
	 */
	public List getSubProdPrptyInfo(SoSubProdSVO svo) throws EJBException, AppException, SysException {
		List tempList = new ArrayList();
		SoCustDOM wo = new SoCustDOM();
		try {
			ConnectionFactory.createConnection().setAutoCommit(false);
			// Forwards the SoSubProdSVO unchanged to SoCustDOM for the sub-product property query.
			tempList = wo.getSubProdPrptyInfo(svo);
			ConnectionFactory.commit();
			return tempList;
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
	 * 取对应的主商品下的定价计划信息
	 * 
	 * @param svo
	 * @return
	 * @throws EJBException
	 * @throws AppException
	 * @throws SysException
	 */
	public List getPricePlanInfo(WoSVO svo) throws EJBException, AppException, SysException {
		List tempList = new ArrayList();
		SoCustDOM wo = new SoCustDOM();
		try {
			ConnectionFactory.createConnection().setAutoCommit(false);
			// Price-plan rows come from SoCustDOM.getPricePlanInfo. A failure there leads to
			// rollback and no partial list is returned.
			tempList = wo.getPricePlanInfo(svo);
			ConnectionFactory.commit();
			return tempList;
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
	 * 取费用信息
	 * 
	 * @param svo
	 * @return
	 * @throws EJBException
	 * @throws AppException
	 * @throws SysException
	 */
	public List getSoChargeInfo(WoSVO svo) throws EJBException, AppException, SysException {
		List tempList = new ArrayList();
		SoCustDOM wo = new SoCustDOM();
		try {
			ConnectionFactory.createConnection().setAutoCommit(false);
			// Charge information is read through SoCustDOM under the same transaction wrapper as
			// the other lookups.
			tempList = wo.getSoChargeInfo(svo);
			ConnectionFactory.commit();
			return tempList;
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
	 * 根据客户订单编号取客户订单信息
	 * 
	 * @param svo
	 * @return
	 * @throws EJBException
	 * @throws AppException
	 * @throws SysException
	 */
	public List custOrderInfo(WoSVO svo) throws EJBException, AppException, SysException {
		List tempList = new ArrayList();
		SoCustDOM wo = new SoCustDOM();
		try {
			ConnectionFactory.createConnection().setAutoCommit(false);
			// Forwards the WoSVO to SoCustDOM.custOrderInfo and returns the result after commit.
			tempList = wo.custOrderInfo(svo);
			ConnectionFactory.commit();
			return tempList;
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
	 * 根据定单编号取CO_DETAIL信息
	 * 
	 * @param svo
	 * @return
	 * @throws EJBException
	 * @throws AppException
	 * @throws SysException
	 */
	public List coDetailInfo(WoSVO svo) throws EJBException, AppException, SysException {
		List tempList = new ArrayList();
		SoCustDOM wo = new SoCustDOM();
		try {
			ConnectionFactory.createConnection().setAutoCommit(false);
			// SoCustDOM.coDetailInfo produces the list. An unchecked exception from it is caught
			// by the catch-all and surfaces as a SysException.
			tempList = wo.coDetailInfo(svo);
			ConnectionFactory.commit();
			return tempList;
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
	 * 取子设备实例信息
	 * 
	 * @param svo
	 * @return
	 * @throws EJBException
	 * @throws AppException
	 * @throws SysException
	 */

	public List getSubEqptInfo(WoSVO svo) throws EJBException, AppException, SysException {
		List tempList = new ArrayList();
		SoCustDOM wo = new SoCustDOM();
		try {
			ConnectionFactory.createConnection().setAutoCommit(false);
			// The sub-equipment query takes the same WoSVO parameter type as the sub-product and
			// main-product queries.
			tempList = wo.getSubEqptInfo(svo);
			ConnectionFactory.commit();
			return tempList;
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
	 * 取子设备实例属性值信息
	 * 
	 * @param svo
	 * @return
	 * @throws EJBException
	 * @throws AppException
	 * @throws SysException
	 */
	public List getSubEqptPrptyInfo(SoSubeqptProdSVO svo) throws EJBException, AppException, SysException {
		List tempList = new ArrayList();
		SoCustDOM wo = new SoCustDOM();
		try {
			ConnectionFactory.createConnection().setAutoCommit(false);
			// Forwards the SoSubeqptProdSVO unchanged to SoCustDOM for the sub-equipment property
			// query.
			tempList = wo.getSubEqptPrptyInfo(svo);
			ConnectionFactory.commit();
			return tempList;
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
	 * 根据SoNbr取后台参数信息
	 * 
	 * @param svo
	 * @return List tempList
	 * @throws EJBException
	 *             ,AppException,SysException
	 * @preserve all
	 */
	public List getResServInfo(WoSVO svo) throws EJBException, AppException, SysException {
		List tempList = new ArrayList();

		SoCustDOM wo = new SoCustDOM();

		try {
			ConnectionFactory.createConnection().setAutoCommit(false);
			// Passes the WoSVO to SoCustDOM.getResServInfo and returns its list after commit.
			tempList = wo.getResServInfo(svo);
			ConnectionFactory.commit();
			return tempList;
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
	 * 取对应的后台参数的属性值
	 * 
	 * @param svo
	 * @return
	 * @throws EJBException
	 * @throws AppException
	 * @throws SysException
	 */
	public List getResPrptyInfo(ResNwksegSVO svo) throws EJBException, AppException, SysException {
		List tempList = new ArrayList();
		SoCustDOM wo = new SoCustDOM();
		try {
			ConnectionFactory.createConnection().setAutoCommit(false);
			// Takes a ResNwksegSVO, the only parameter of that type in this bean, and forwards it
			// unchanged.
			tempList = wo.getResPrptyInfo(svo);
			ConnectionFactory.commit();
			return tempList;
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
	 * 通过GenericVO查询工单信息
	 * 
	 * @param vo
	 * @return List
	 * @throws AppException,SysException
	 */
	public List findWoListByVO(GenericVO vo) throws AppException, SysException {
		// Unlike the earlier methods, this one does not declare EJBException. It is unchecked
		// anyway, and if it is thrown inside the try, the catch-all wraps it as a SysException.
		List tempList = new ArrayList();
		SoCustDOM wo = new SoCustDOM();
		try {
			ConnectionFactory.createConnection().setAutoCommit(false);
			// The extra parentheses around vo change nothing; the GenericVO is passed as given.
			tempList = wo.findWoListByVO((vo));
			ConnectionFactory.commit();
			return tempList;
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
	 * Follows the same commit-or-rollback pattern as findWoListByVO, delegating to
	 * SoCustDOM.findSpjkTableListByVO with the caller's GenericVO.
	 */
	public List findSpjkTableListByVO(GenericVO vo) throws AppException, SysException {
		List tempList = new ArrayList();
		SoCustDOM wo = new SoCustDOM();
		try {
			ConnectionFactory.createConnection().setAutoCommit(false);
			// A failure here is rolled back before it reaches the caller, and the finally block
			// still closes the connection.
			tempList = wo.findSpjkTableListByVO((vo));
			ConnectionFactory.commit();
			return tempList;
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
	 * Same wrapper, calling SoCustDOM.findSpjkOrderListByVO. Like the table and parameter lookups,
	 * it declares only AppException and SysException.
	 */
	public List findSpjkOrderListByVO(GenericVO vo) throws AppException, SysException {
		List tempList = new ArrayList();
		SoCustDOM wo = new SoCustDOM();
		try {
			ConnectionFactory.createConnection().setAutoCommit(false);
			// The returned list is the domain object's own result; nothing is merged from the
			// table or parameter lookups.
			tempList = wo.findSpjkOrderListByVO((vo));
			ConnectionFactory.commit();
			return tempList;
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
	 * Same wrapper, calling SoCustDOM.findSpjkParaListByVO with the GenericVO as given.
	 */
	public List findSpjkParaListByVO(GenericVO vo) throws AppException, SysException {
		List tempList = new ArrayList();
		SoCustDOM wo = new SoCustDOM();
		try {
			ConnectionFactory.createConnection().setAutoCommit(false);
			tempList = wo.findSpjkParaListByVO((vo));
			ConnectionFactory.commit();
			return tempList;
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
	 * Returns a String rather than a List, starting from null. The value returned is whatever
	 * SoCustDOM yields, so callers must cope with null if the domain object produces it.
	 */
	public String findExtSoNbrBySoNbr(SoQueryMVO mvo) throws AppException, SysException {
		String extSoNbr = null;
		SoCustDOM wo = new SoCustDOM();
		try {
			ConnectionFactory.createConnection().setAutoCommit(false);
			// Takes a SoQueryMVO, a different VO family from the WoSVO used elsewhere, and
			// forwards it unchanged.
			extSoNbr = wo.findExtSoNbrBySoNbr(mvo);
			ConnectionFactory.commit();
			return extSoNbr;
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
	 * Takes two plain strings and passes them, in the same order, to SoCustDOM.getWorkSystem.
	 * Neither is checked for null or emptiness here.
	 */
	public String getWorkSystem(String soNbr, String nodeId) throws AppException, SysException {
		SoCustDOM wo = new SoCustDOM();
		try {
			ConnectionFactory.createConnection().setAutoCommit(false);
			// The result variable is declared inside the try because nothing outside it uses the
			// value.
			String workSystem = wo.getWorkSystem(soNbr, nodeId);
			ConnectionFactory.commit();
			// The string is returned only after the commit succeeds. Any failure in the lookup or
			// the commit goes through rollback and the shared close in finally.
			return workSystem;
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
