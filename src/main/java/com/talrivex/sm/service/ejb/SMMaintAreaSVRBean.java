/*
 * Maintenance areas, their work areas and their staff links are handled here, each operation
 * wrapped in its own transaction around a new MaintAreaDOM. The usual sequence is: obtain a
 * connection from ConnectionFactory, disable auto-commit, make one DOM call and commit. The DOM
 * result is returned after finally has closed the connection. AppException and SysException are
 * rolled back and rethrown unchanged, and any other exception is rolled back and wrapped as
 * SysException, so callers only ever see those two types. Whether createConnection sits before or
 * inside the try decides if a failure to connect passes through rollback and close.
 */
package com.talrivex.sm.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.TreeBean;
import com.talrivex.sm.component.domain.MaintAreaDOM;
import com.talrivex.sm.vo.StaffMVO;
import com.talrivex.sm.vo.StaffSVO;
import com.talrivex.tm.vo.MaintAreaMVO;
import com.talrivex.tm.vo.MaintAreaSVO;
import com.talrivex.tm.vo.MaintAreaStaffMVO;
import com.talrivex.tm.vo.MaintAreaStaffSVO;
import com.talrivex.tm.vo.MaintWorkAreaMVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * <b>类名称：维护区域服务类 </b> <b>类描述</b>：
 * 维护区域服务方法类 <br>
 * 
 */
public class SMMaintAreaSVRBean implements SessionBean {
	private static final long serialVersionUID = 1L;

	/**
	 * Session上下文
	 */
	private SessionContext context;

	/**
	 * 构造
	 */
	public SMMaintAreaSVRBean() {
	}

	/**
	 * EJB激活
	 */
	public void ejbActivate() throws EJBException, RemoteException {
	}

	/**
	 * EJB钝化
	 */
	public void ejbPassivate() throws EJBException, RemoteException {
	}

	/**
	 * EJB移除
	 */
	public void ejbRemove() throws EJBException, RemoteException {
	}

	/**
	 * 设置Session上下文
	 */
	public void setSessionContext(SessionContext sessionCtx) throws EJBException {
		// Kept for the container; the transactions here are driven through ConnectionFactory
		// rather than this context.
		this.context = sessionCtx;
	}

	/**
	 * EJB初始化
	 */
	public void ejbCreate() throws CreateException {
	}

	/**
	 * 查询维护区域信息
	 * 
	 * @param mvo:
	 *            维护区域VO
	 * @return MaintAreaSVO: 维护区域VO
	 * @throws AppException
	 *             应用异常
	 * @throws SysException
	 *             系统异常
	 */
	public MaintAreaSVO queryMaintArea(MaintAreaSVO mvo) throws AppException, SysException {
		// createConnection is called before the try, so an exception it throws skips rollback and
		// closeConnection and reaches the caller as it is.
		Connection connection = ConnectionFactory.createConnection();
		MaintAreaSVO volist = null;
		try {
			// Auto-commit is turned off so that the DOM work stays pending until the commit below,
			// or is undone by a rollback in a catch.
			connection.setAutoCommit(false);
			MaintAreaDOM maintAreaDOM = new MaintAreaDOM();
			volist = maintAreaDOM.getMaintArea(mvo);
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			// Rolled back first, then rethrown unchanged, so the caller sees the DOM's own code
			// and message.
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			// Anything that is neither AppException nor SysException, unchecked exceptions
			// included, is wrapped with an empty code and the original cause.
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			// Runs on both the commit and the rethrow paths, so the connection is released before
			// any result is returned.
			ConnectionFactory.closeConnection();
		}
		// Reached only when nothing was thrown, so volist holds exactly what the DOM returned,
		// which may be null.
		return volist;

	}

	/**
	 * 查询维护区域下的工作区信息
	 * 
	 * @param mvo:
	 *            维护工作区MVO
	 * @return List: 维护工作区List
	 * @throws AppException
	 *             应用异常
	 * @throws SysException
	 *             系统异常
	 */
	public List queryMaintWorkArea(MaintWorkAreaMVO mvo) throws AppException, SysException {
		Connection connection = ConnectionFactory.createConnection();
		List rtnList = null;
		try {
			connection.setAutoCommit(false);
			MaintAreaDOM maintAreaDOM = new MaintAreaDOM();
			// The list from the DOM is passed through untouched; no copying or filtering happens
			// here.
			rtnList = maintAreaDOM.queryMaintWorkArea(mvo);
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
		return rtnList;
	}

	/**
	 * 查询维护区域及下级维护区域信息
	 * 
	 * @param mvo:
	 *            MAVO
	 * @return List: 维护区域VO
	 * @throws AppException
	 *             应用异常
	 * @throws SysException
	 *             系统异常
	 */
	public List findMaintAreas(MaintAreaMVO mvo) throws AppException, SysException {
		Connection connection = ConnectionFactory.createConnection();
		List rtnList = null;
		try {
			connection.setAutoCommit(false);
			MaintAreaDOM maintAreaDOM = new MaintAreaDOM();
			// Same pattern as queryMaintWorkArea: the DOM result becomes the return value once the
			// commit has succeeded.
			rtnList = maintAreaDOM.findMaintAreas(mvo);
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
		return rtnList;

	}

	/**
	 * 查询未选中的工作区，并转换成VOCollection
	 * 
	 * @param mvo
	 *            维护工作区MVO
	 * @return List:MVOCollection
	 * @throws AppException
	 *             应用异常
	 * @throws SysException
	 *             系统异常
	 */
	public List findWorkAreaUnSel(MaintWorkAreaMVO mvo) throws SysException, AppException {
		Connection connection = ConnectionFactory.createConnection();
		List rtnList = null;
		try {
			connection.setAutoCommit(false);
			MaintAreaDOM maintAreaDOM = new MaintAreaDOM();
			// The DOM produces the list of unselected work areas; this method only adds the
			// transaction and exception handling around it.
			rtnList = maintAreaDOM.findWorkAreaUnSel(mvo);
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
		return rtnList;
	}

	/**
	 * 新增工作区
	 * 
	 * @param exchWorkAreaIds
	 *            工作区IDs
	 * @param orgId:
	 *            维护区域ID
	 * @return String
	 * @throws AppException
	 *             应用异常
	 * @throws SysException
	 *             系统异常
	 */
	public String addExchWorkArea(String[] exchWorkAreaIds, String orgId) throws SysException, AppException {
		Connection connection = ConnectionFactory.createConnection();
		String workAreaType = null;
		try {
			connection.setAutoCommit(false);
			MaintAreaDOM maintAreaDOM = new MaintAreaDOM();
			// The whole id array and the area id go to the DOM in one call. The String it returns
			// is the method's result, given back only after the commit.
			workAreaType = maintAreaDOM.addExchWorkArea(exchWorkAreaIds, orgId);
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
		return workAreaType;
	}

	/**
	 * 删除维护区域下级工作区
	 * 
	 * @param maintWorkAreaIds:
	 *            维护工作区id数组
	 * @throws AppException
	 *             应用异常
	 * @throws SysException
	 *             系统异常
	 */
	public void delMaintWorkArea(String[] maintWorkAreaIds) throws AppException, SysException {
		Connection connection = ConnectionFactory.createConnection();
		try {
			connection.setAutoCommit(false);
			MaintAreaDOM maintAreaDOM = new MaintAreaDOM();
			// The array is handed over in one call under one commit, so a failure partway through
			// ends in rollback, not in a partial commit from this method.
			maintAreaDOM.delMaintWorkArea(maintWorkAreaIds);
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
	 * 新增维护区域
	 * 
	 * @param maintArea
	 *            : 维护区域
	 * @throws AppException
	 *             应用异常
	 * @throws SysException
	 *             系统异常
	 */
	public void addMaintArea(MaintAreaMVO maintArea) throws AppException, SysException {
		Connection connection = ConnectionFactory.createConnection();
		try {
			connection.setAutoCommit(false);
			MaintAreaDOM maintAreaDOM = new MaintAreaDOM();
			// The new area is written by the DOM and made permanent only by the commit that
			// follows.
			maintAreaDOM.addMaintArea(maintArea);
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
	 * 修改 维护区域
	 * 
	 * @param maintArea
	 *            维护区域
	 * @throws AppException
	 *             应用异常
	 * @throws SysException
	 *             系统异常
	 */
	public void modifyMaintArea(MaintAreaMVO maintArea) throws AppException, SysException {
		Connection connection = ConnectionFactory.createConnection();
		try {
			connection.setAutoCommit(false);
			MaintAreaDOM maintAreaDOM = new MaintAreaDOM();
			// If the DOM throws, the rollback discards any changes it made before failing.
			maintAreaDOM.modifyMaintArea(maintArea);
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
	 * 删除维护区域 （可批量删除）
	 * 
	 * @param volist
	 *            维护区域IDs
	 * @throws AppException
	 *             应用异常
	 * @throws SysException
	 *             系统异常
	 */
	public void unableMaintArea(List volist) throws AppException, SysException {
		Connection connection = ConnectionFactory.createConnection();
		try {
			connection.setAutoCommit(false);
			MaintAreaDOM maintAreaDOM = new MaintAreaDOM();
			// Every entry in the list is processed by one DOM call inside one transaction, so the
			// batch is committed together or rolled back together here.
			maintAreaDOM.unableMaintArea(volist);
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
	 * 查询维护区域下员工
	 * 
	 * @param mwamvo
	 *            : 维护区域人员
	 * @return List: VOCollection
	 * @throws AppException
	 *             应用异常
	 * @throws SysException
	 *             系统异常
	 */
	public List findStaffByMaintArea(MaintAreaStaffMVO mwamvo) throws AppException, SysException {
		Connection connection = ConnectionFactory.createConnection();
		List rtnList = null;
		try {
			connection.setAutoCommit(false);
			MaintAreaDOM maintAreaDOM = new MaintAreaDOM();
			// The DOM's list is returned as it is after the commit, null included.
			rtnList = maintAreaDOM.findStaffByMaintArea(mwamvo);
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
		return rtnList;

	}

	/**
	 * 添加区域地市人员关联信息
	 * 
	 * @param maintAreaStaffSVO
	 *            : 维护区域人员
	 * @throws SysException
	 *             系统异常
	 * @throws AppException
	 *             业务异常
	 */
	public void addStaffMaintAreaByVo(MaintAreaStaffSVO maintAreaStaffSVO) throws SysException, AppException {
		try {
			// Here createConnection sits inside the try. A failure to connect therefore also goes
			// through rollback and closeConnection, and is wrapped unless it is already
			// AppException or SysException.
			Connection conn = ConnectionFactory.createConnection();
			MaintAreaDOM maintAreaDOM = new MaintAreaDOM();
			conn.setAutoCommit(false);
			maintAreaDOM.addStaffMaintAreaByVo(maintAreaStaffSVO);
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
	 * 删除区域人员中间表关联信息
	 * 
	 * @param mssvo
	 *            : mssVO
	 * @throws SysException
	 *             系统异常
	 * @throws AppException
	 *             业务异常
	 */
	public void delStaffMaintAreaByVo(MaintAreaStaffMVO mssvo) throws SysException, AppException {
		try {
			Connection conn = ConnectionFactory.createConnection();
			// The local variable shares the class name MaintAreaDOM, so the call below is an
			// instance call on this new object, not a static call.
			MaintAreaDOM MaintAreaDOM = new MaintAreaDOM();
			conn.setAutoCommit(false);
			MaintAreaDOM.delStaffMaintAreaByVo(mssvo);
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
	 * 查询添加员工需要显示的员工
	 * 
	 * @param staffMVO
	 *            : StaffMVO
	 * @return List
	 * @throws SysException
	 *             系统异常
	 * @throws AppException
	 *             业务异常
	 */
	public List findStaffMember(StaffMVO staffMVO) throws SysException, AppException {
		// This empty list is overwritten by the DOM result. Callers get exactly what the DOM
		// returns, null included, and nothing at all when an exception is thrown.
		List rtnList = new ArrayList();
		try {
			Connection conn = ConnectionFactory.createConnection();
			MaintAreaDOM MaintAreaDOM = new MaintAreaDOM();
			conn.setAutoCommit(false);
			rtnList = MaintAreaDOM.findStaffMember(staffMVO);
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

		return rtnList;
	}

	/**
	 * 检查员工是否存在包含关系（area_id，area_type）的记录
	 * 
	 * @param staffId
	 *            : StaffId
	 * @return boolean
	 * @throws SysException
	 *             系统异常
	 * @throws AppException
	 *             业务异常
	 */
	public boolean checkIsHaveDefault(String staffId) throws SysException, AppException {
		// false is only a starting value: any exception prevents the return, so the caller gets
		// false only when the DOM itself reports false.
		boolean rtnList = false;
		int anInt = 0;
		try {
			Connection conn = ConnectionFactory.createConnection();
			MaintAreaDOM MaintAreaDOM = new MaintAreaDOM();
			conn.setAutoCommit(false);
			rtnList = MaintAreaDOM.checkIsHaveDefault(staffId);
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
		return rtnList;
	}

	/**
	 * Passes treeBean and sVO to the DOM and returns the String it yields, kept as rootNodeID.
	 */
	public String initStaffMaintAreaTree(TreeBean treeBean, StaffSVO sVO) throws AppException, SysException {
		Connection connection = ConnectionFactory.createConnection();
		String rootNodeID = null;
		try {
			connection.setAutoCommit(false);
			rootNodeID = new MaintAreaDOM().initStaffMaintAreaTree(treeBean, sVO);
			// Commits directly on the local connection instead of through
			// ConnectionFactory.commit, while the rollback and close paths still go through
			// ConnectionFactory.
			connection.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			// Unlike the other methods, the wrapping SysException here carries code 1000000
			// instead of an empty code.
			throw new SysException("1000000", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return rootNodeID;
	}
}
