/*
 * Exposes the fault-classification operations (fault types, fault descriptions, and the phenomena
 * and reasons linked to types) as session bean methods, each business method being one database
 * unit of work. Every business method follows the same order: build a FaultTypeDOM or
 * FaultTypeTreeDOM, obtain a connection from ConnectionFactory, switch off auto-commit, delegate
 * to the domain object, commit, and close in finally. Any failure rolls back before the exception
 * leaves the bean. The connection is never passed to the domain objects, and commit, rollback and
 * close are static ConnectionFactory calls with no connection argument, so all of them rely on the
 * factory tracking the connection it handed out.
 */
package com.talrivex.sg.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sg.component.domain.FaultTypeDOM;
import com.talrivex.sg.component.domain.FaultTypeTreeDOM;
import com.talrivex.sg.vo.FaultDescMVO;
import com.talrivex.sg.vo.FaultDescSVO;
import com.talrivex.sg.vo.FaultPhenomToTypeMVO;
import com.talrivex.sg.vo.FaultReasonToTypeMVO;
import com.talrivex.sg.vo.FaultReasonToTypeSVO;
import com.talrivex.sg.vo.FaultTypeMVO;
import com.talrivex.sg.vo.FaultTypeSVO;
import com.talrivex.sm.vo.ActionLogSVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Implements SessionBean so the container drives the callbacks below; the bean keeps nothing
 * between calls except the session context, because each business method opens and closes its own
 * connection.
 */
public class FaultTypeSVRBean implements SessionBean {

	private SessionContext context;

	private static final long serialVersionUID = -1388896039133806933L;

	/**
	 * Activation, passivation, removal and creation need no work here since no connection or other
	 * resource outlives a single business call.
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
	 * 查询故障分类信息
	 * @param faultTypeMVO
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public List queryFaultType(FaultTypeMVO faultTypeMVO) throws AppException,
			SysException {
		// A new domain object is built on every call, so no domain state carries over from one
		// invocation to the next.
		FaultTypeDOM faultTypeDOM = new FaultTypeDOM();
		// Created before the try block: if obtaining the connection throws, neither rollback nor
		// closeConnection runs and that exception leaves the method as it was thrown.
		Connection con = ConnectionFactory.createConnection();
		try {
			// Auto-commit is turned off before the DOM runs so its statements belong to one
			// transaction ended by the explicit commit or rollback below; even read-only queries
			// finish with a commit.
			con.setAutoCommit(false);
			List result = faultTypeDOM.queryFaultType(faultTypeMVO);
			// Commit goes through the factory rather than con, and happens before the result is
			// handed back, so a failing commit reaches the catch blocks instead of returning data.
			ConnectionFactory.commit();
			return result;
		} catch (AppException e) {
			// Application and system exceptions are rolled back and rethrown unchanged, so callers
			// see the domain's own codes and messages.
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			// Anything else, for example a SQLException from setAutoCommit, becomes a SysException
			// with an empty code and the original exception as its cause.
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			// Runs after either commit or rollback, on success and failure alike, so the
			// connection is released on every path that got past createConnection.
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 故障信息批量查询
	 * @param faultTypeMVO
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public List batQueryFaultType(FaultTypeMVO faultTypeMVO)
			throws AppException, SysException {
		FaultTypeDOM faultTypeDOM = new FaultTypeDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// Same transaction frame as queryFaultType; only the DOM entry point differs, taking
			// the same criteria type and returning a list.
			List result = faultTypeDOM.batQueryFaultType(faultTypeMVO);
			ConnectionFactory.commit();
			return result;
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
	 * 查询故障分类信息
	 * @param faultTypeMVO
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public FaultTypeMVO query(FaultTypeMVO faultTypeMVO) throws AppException,
			SysException {
		FaultTypeDOM faultTypeDOM = new FaultTypeDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// Returns one FaultTypeMVO instead of a list; whatever the DOM returns is passed back
			// untouched.
			FaultTypeMVO result = faultTypeDOM.query(faultTypeMVO);
			ConnectionFactory.commit();
			return result;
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
	 * 修改故障分类信息
	 * @param faultTypeSVO
	 * @throws AppException
	 * @throws SysException
	 */
	public void modiFaultType(FaultTypeSVO faultTypeSVO) throws AppException,
			SysException {
		FaultTypeDOM faultTypeDOM = new FaultTypeDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// Write path: the update stays uncommitted until the commit below, so an exception
			// after the DOM has issued statements lets the rollback discard them.
			faultTypeDOM.modiFaultType(faultTypeSVO);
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
	 * 修改故障点信息
	 * @param faultDescSVO
	 * @throws AppException
	 * @throws SysException
	 */
	public void modiFaultDesc(FaultDescSVO faultDescSVO) throws AppException,
			SysException {
		FaultTypeDOM faultTypeDOM = new FaultTypeDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// Updates a fault description inside the same commit-or-rollback frame used for fault
			// types.
			faultTypeDOM.modiFaultDesc(faultDescSVO);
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
	 * 查询故障点信息
	 * @param faultDescMVO
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public List queryFaultDesc(FaultDescMVO faultDescMVO) throws AppException,
			SysException {
		FaultTypeDOM faultTypeDOM = new FaultTypeDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// The returned list comes straight from the DOM; this bean neither filters nor copies
			// it.
			List result = faultTypeDOM.queryFaultDesc(faultDescMVO);
			ConnectionFactory.commit();
			return result;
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
	 * 查询故障分类关联的故障现象信息
	 * @param faultPhenomToTypeMVO
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public List queryFaultPhenom(FaultPhenomToTypeMVO faultPhenomToTypeMVO)
			throws AppException, SysException {
		FaultTypeDOM faultTypeDOM = new FaultTypeDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// Reads the phenomena linked to the type described by the criteria object.
			List result = faultTypeDOM.queryFaultPhenom(faultPhenomToTypeMVO);
			ConnectionFactory.commit();
			return result;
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
	 * 查询故障分类不关联的故障现象信息
	 * @param faultPhenomToTypeMVO
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public List queryFaultPhenomOther(FaultPhenomToTypeMVO faultPhenomToTypeMVO)
			throws AppException, SysException {
		FaultTypeDOM faultTypeDOM = new FaultTypeDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// Counterpart of queryFaultPhenom over the same criteria type; which rows count as not
			// linked is decided inside the DOM.
			List result = faultTypeDOM
					.queryFaultPhenomOther(faultPhenomToTypeMVO);
			ConnectionFactory.commit();
			return result;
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
	 * 查询故障分类关联的故障原因信息
	 * @param faultReasonToTypeMVO
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public List queryFaultReason(FaultReasonToTypeMVO faultReasonToTypeMVO)
			throws AppException, SysException {
		FaultTypeDOM faultTypeDOM = new FaultTypeDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// Reads the reasons linked to the type described by the criteria object.
			List result = faultTypeDOM.queryFaultReason(faultReasonToTypeMVO);
			ConnectionFactory.commit();
			return result;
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
	 * 查询故障分类不关联的故障原因信息
	 * @param faultReasonToTypeMVO
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public List queryFaultReasonOther(FaultReasonToTypeMVO faultReasonToTypeMVO)
			throws AppException, SysException {
		FaultTypeDOM faultTypeDOM = new FaultTypeDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// Counterpart of queryFaultReason; the DOM selects the reasons outside the type's
			// current links.
			List result = faultTypeDOM
					.queryFaultReasonOther(faultReasonToTypeMVO);
			ConnectionFactory.commit();
			return result;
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
	 * 删除故障分类相关联的故障现象
	 * @param svoList
	 * @param mvoList
	 * @throws AppException
	 * @throws SysException
	 */
	public void delPhenomToType(List svoList, List mvoList)
			throws AppException, SysException {
		FaultTypeDOM faultTypeDOM = new FaultTypeDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// Both lists go to the DOM in a single call, so every row it removes on their behalf
			// commits or rolls back together; how empty or mismatched lists are treated is left to
			// the DOM.
			faultTypeDOM.delPhenomToType(svoList, mvoList);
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
	 * 删除故障分类相关联的故障原因
	 * @param svoList
	 * @param mvoList
	 * @throws AppException
	 * @throws SysException
	 */
	public void delReasonToType(List svoList, List mvoList)
			throws AppException, SysException {
		FaultTypeDOM faultTypeDOM = new FaultTypeDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// Same all-or-nothing batch as delPhenomToType, applied to reason links.
			faultTypeDOM.delReasonToType(svoList, mvoList);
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
	 * 故障分类失效
	 * @param svoList
	 * @param mvoList
	 * @throws AppException
	 * @throws SysException
	 */
	public void unableFaultType(List svoList, List mvoList)
			throws AppException, SysException {
		FaultTypeDOM faultTypeDOM = new FaultTypeDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// The disabling of every type described by the two lists is committed as one
			// transaction; a failure partway through rolls back the rows already changed.
			faultTypeDOM.unableFaultType(svoList, mvoList);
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
	 * 故障点失效
	 * @param svoList
	 * @param mvoList
	 * @throws AppException
	 * @throws SysException
	 */
	public void unableFaultDesc(List svoList, List mvoList)
			throws AppException, SysException {
		FaultTypeDOM faultTypeDOM = new FaultTypeDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// Disables fault descriptions in one transaction, mirroring unableFaultType.
			faultTypeDOM.unableFaultDesc(svoList, mvoList);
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
	 * 添加故障分类相关联的故障现象
	 * @param svoList
	 * @param mvoList
	 * @throws AppException
	 * @throws SysException
	 */
	public void addPhenomToType(List svoList, List mvoList)
			throws AppException, SysException {
		FaultTypeDOM faultTypeDOM = new FaultTypeDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// Adds every phenomenon link passed in within one transaction, so a failure on any
			// entry rolls back the links already inserted in this call.
			faultTypeDOM.addPhenomToType(svoList, mvoList);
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
	 * 添加故障分类相关联的故障原因
	 * @param svoList
	 * @param mvoList
	 * @throws AppException
	 * @throws SysException
	 */
	public void addReasonToType(List svoList, List mvoList)
			throws AppException, SysException {
		FaultTypeDOM faultTypeDOM = new FaultTypeDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// Adds reason links in one transaction, mirroring addPhenomToType.
			faultTypeDOM.addReasonToType(svoList, mvoList);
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
	 * 添加故障分类
	 * @param mvo
	 * @param logSVO
	 * @throws AppException
	 * @throws SysException
	 */
	public void addFaultType(FaultTypeMVO mvo, ActionLogSVO logSVO)
			throws AppException, SysException {
		FaultTypeDOM faultTypeDOM = new FaultTypeDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// The action log object travels with the new record into the same DOM call, so any log
			// write the DOM makes shares this transaction and is rolled back with the insert.
			faultTypeDOM.addFaultType(mvo, logSVO);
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
	 * 添加故障点信息
	 * @param mvo
	 * @param logSVO
	 * @throws AppException
	 * @throws SysException
	 */
	public void addFaultDesc(FaultDescMVO mvo, ActionLogSVO logSVO)
			throws AppException, SysException {
		FaultTypeDOM faultTypeDOM = new FaultTypeDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// Inserts a fault description together with its log object under the same single
			// commit.
			faultTypeDOM.addFaultDesc(mvo, logSVO);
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
	 * 获取故障分类树
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public String getFaultTypeTree() throws AppException, SysException {
		// Tree building lives in FaultTypeTreeDOM, a different domain class from the one
		// getFaultReasonTree below uses.
		FaultTypeTreeDOM faultTypeTreeDOM = new FaultTypeTreeDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// The tree arrives already rendered as a String; this bean passes it on without
			// parsing or changing it.
			String faultTypeTree = faultTypeTreeDOM.getFaultTypeTree();
			ConnectionFactory.commit();
			return faultTypeTree;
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
	 * 获取故障原因树
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public String getFaultReasonTree() throws AppException, SysException {
		FaultTypeDOM faultTypeDOM = new FaultTypeDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// The reason tree, unlike the type tree, is produced by FaultTypeDOM.
			String faultReasonTree = faultTypeDOM.getFaultReasonTree();
			ConnectionFactory.commit();
			return faultReasonTree;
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
	 * 保存故障原因关联信息
	 * @param list
	 * @throws AppException
	 * @throws SysException
	 */
	public void saveFaultReasons(List list) throws AppException, SysException {
		FaultTypeDOM faultTypeDOM = new FaultTypeDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// The whole list is saved in one DOM call and committed once, so a failure on any
			// element rolls back the entire save.
			faultTypeDOM.saveFaultReasons(list);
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
	 * 通过故障分类查找故障原因
	 * @param svo
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public List findFaultReasonByType(FaultReasonToTypeSVO svo)
			throws AppException, SysException {
		FaultTypeDOM faultTypeDOM = new FaultTypeDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// Looks up reasons by the type given in svo and returns the DOM's list as is.
			List list = faultTypeDOM.findFaultReasonByType(svo);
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
	 * 根据ID查询故障分类
	 * 
	 * @param svo
	 * @return FaultTypeSVO
	 * @throws SysException
	 * @throws AppException
	 */
	public FaultTypeSVO queryFaultTypeById(FaultTypeSVO svo) throws SysException,
			AppException {
		try {
			// Unlike the methods above, the connection is created inside the try block, so a
			// failure while obtaining it still reaches rollback and closeConnection.
			Connection con = ConnectionFactory.createConnection();
			FaultTypeDOM dom = new FaultTypeDOM();
			con.setAutoCommit(false);
			FaultTypeSVO result = dom.queryFaultTypeById(svo);
			ConnectionFactory.commit();
			return result;
		} catch (SysException e) {
			// System errors are rewrapped with code 20000 and a message naming this method,
			// keeping the original exception as cause.
			ConnectionFactory.rollback();
			throw new SysException("20000",
					"FaultTypeSVRBean.queryFaultTypeById方法发生错误", e);
		} catch (AppException e) {
			// Application errors are rebuilt with code 20000 from the original message text alone,
			// so the caller no longer sees the domain's own code.
			ConnectionFactory.rollback();
			throw new AppException("20000", e.getErrMsg());
		} catch (Exception e) {
			ConnectionFactory.rollback();
			// Any other exception gets the same empty-code SysException wrapping used by the other
			// methods.
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 查询故障分类实体集合
	 * 
	 * @param mvo
	 * @return List<FaultTypeMVO>
	 * @throws SysException
	 * @throws AppException
	 */
	public List find(FaultTypeMVO mvo) throws SysException, AppException {
		try {
			// Same in-try connection setup as queryFaultTypeById, so a connection failure is also
			// rolled back and closed.
			Connection con = ConnectionFactory.createConnection();
			FaultTypeDOM dom = new FaultTypeDOM();
			con.setAutoCommit(false);
			List list = dom.find(mvo);
			ConnectionFactory.commit();
			return list;
		} catch (SysException e) {
			// The catch order here puts SysException first; each of the three catches rolls back
			// before building its own exception.
			ConnectionFactory.rollback();
			throw new SysException("20000",
					"FaultTypeSVRBean.find方法发生错误", e);
		} catch (AppException e) {
			// As in queryFaultTypeById, the rethrown AppException carries code 20000 and only the
			// original message text.
			ConnectionFactory.rollback();
			throw new AppException("20000", e.getErrMsg());
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 根据父节点ID查询子故障分类树
	 * 
	 * @param svo
	 * @return
	 * @throws SysException
	 * @throws AppException
	 */
	public String getFaultTypeTreeByPCId(FaultTypeSVO svo)
			throws AppException, SysException {
		// Uses the tree domain class, like getFaultTypeTree, but scopes the result to the node
		// identified in svo.
		FaultTypeTreeDOM dom = new FaultTypeTreeDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// The DOM returns the subtree already rendered as a String, which is passed back
			// unchanged after the commit.
			String json = dom.getFaultTypeTreeByPCId(svo);
			ConnectionFactory.commit();
			return json;
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			// Failures other than application or system exceptions are wrapped the same way as in
			// the other methods, with the cause kept.
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
}
