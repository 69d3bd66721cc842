/*
 * Session bean for the reusable-resource tree. Each of its nine business methods opens a
 * connection through ConnectionFactory, disables auto-commit, delegates once to a new
 * ResServTreeDOM, and then commits by calling commit on that connection directly. AppException and
 * SysException are rolled back and rethrown unchanged. Any other exception is rolled back, its
 * stack trace is written to the static logger through LogUtil, and it is wrapped in a SysException
 * with code 1000000. Closing happens in finally on every path, and several methods first write a
 * debug line naming the operation.
 */
package com.talrivex.pm.service.ejb;

import com.talrivex.pm.component.domain.ResServTreeDOM;
import com.talrivex.pm.vo.ResServSVO;
import com.talrivex.pm.vo.ResServTreeSVO;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.LogUtil;
import com.talrivex.pub.util.TreeBean;
import com.talrivex.sm.vo.ActionLogSVO;

import java.rmi.RemoteException;
import java.sql.Connection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

/**
 * The lifecycle callbacks are empty, because each business method acquires and releases its own
 * connection within the call.
 */
public class ResServTreeSVRBean implements SessionBean {

	private static final long serialVersionUID = 1L;

    /**
     * This static logger is shared by every instance. The catch-all blocks write stack traces to
     * it, and the debug lines below write through it.
     */
    private static Logger log = Logger.getLogger(BaseInfoManageSVRBean.class);

	/**
	 * This is stored by setSessionContext, and no business method reads it.
	 */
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
     * 初始化重用资源树
     * @param treebean
     * @return String
     * @throws AppException
     * @throws SysException
     */
	public String initResServTree(TreeBean treebean) throws AppException, SysException {
		// conn is used for setAutoCommit and commit, while rollback and close go through
		// ConnectionFactory's static methods. Both must therefore refer to the same connection for
		// a rollback to undo this call's work.
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);

			ResServTreeDOM dom = new ResServTreeDOM();

			// The DOM returns the tree as a String, and it reaches the caller only after the
			// commit succeeds.
			String list = dom.initResSrevTree(treebean);

			// Here commit is called on conn itself, whereas ResServSVRBean commits through
			// ConnectionFactory.commit().
			conn.commit();

			return list;
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			// Stack traces are logged only in this branch. AppException and SysException are
			// rethrown without this layer writing anything.
			LogUtil.logExceptionStackTrace(log, e);
			// The wrapper keeps the original exception as its cause and carries code 1000000, the
			// same code used in every method of this bean.
			throw new SysException("1000000",
					"系统调用EJB组件时出错！", e);
		} finally {
			// This runs after a return, a throw or a rethrow, so the connection is always
			// released.
			ConnectionFactory.closeConnection();
		}
	}
	/**
	 * 获取重用资源树SVO
	 * @param treeSVO
	 * @throws AppException
	 * @throws SysException
	 */
	public ResServTreeSVO getResServTreeSVO(ResServTreeSVO treeSVO) throws AppException, SysException{

		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			ResServTreeDOM dom = new ResServTreeDOM();
			// The result is whatever object the DOM returns, which need not be the argument that
			// was passed in.
			ResServTreeSVO treeSvo = dom.getResServTreeSVO(treeSVO);
			conn.commit();
			return treeSvo;
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			LogUtil.logExceptionStackTrace(log, e);
			throw new SysException("1000000","系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	/**
	 * 增加重用资源树
	 * 
	 * @param treeSVO
	 * @throws AppException
	 * @throws SysException
	 */
	public void addResServTree(ResServTreeSVO treeSVO,ActionLogSVO actionLogSVO) throws AppException, SysException{

		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			ResServTreeDOM dom = new ResServTreeDOM();
			// The tree node and its action-log object go to the DOM in a single call, so both
			// share this commit or rollback.
			dom.addResServTree(treeSVO,actionLogSVO);
			conn.commit();
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			LogUtil.logExceptionStackTrace(log, e);
			throw new SysException("1000000","系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	/**
	 * 修改重用资源树
	 * @param treeSVO
	 * @throws AppException
	 * @throws SysException
	 */
	public void updateResServTree(ResServTreeSVO treeSVO,ActionLogSVO actionLogSVO) throws AppException, SysException{

		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			ResServTreeDOM dom = new ResServTreeDOM();
			dom.updateResServTree(treeSVO,actionLogSVO);
			conn.commit();
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			LogUtil.logExceptionStackTrace(log, e);
			throw new SysException("1000000","系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		
	}
	/**
	 * 删除重用资源树
	 * 
	 * @param treeSVO
	 * @throws AppException
	 * @throws SysException
	 */
	public void deleteResServTree(ResServTreeSVO treeSVO,ActionLogSVO actionLogSVO) throws AppException, SysException {
		// The debug line is written before the connection is opened, so it appears even when
		// opening fails.
		log.debug("调用EJB组件：BaseInfoManageSVRBean.deleteProdTree()");

		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);

			ResServTreeDOM dom = new ResServTreeDOM();

			dom.deleteResServTree(treeSVO,actionLogSVO);
			conn.commit();
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			LogUtil.logExceptionStackTrace(log, e);
			throw new SysException("1000000",
					"系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	/**
     * 移动节点
     *
     * @param source
     * @param targetId
     * @throws AppException
     * @throws SysException
     */
	public void move(ResServTreeSVO source, String targetId) throws AppException, SysException {
		log.debug("调用EJB组件：BaseInfoManageSVRBean.move()");

		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);

			ResServTreeDOM dom = new ResServTreeDOM();
			// Moving a branch node and moving a leaf take different source types, ResServTreeSVO
			// here and ResServSVO in moveLeaf. targetId is passed on as given.
			dom.move(source,targetId);

			conn.commit();
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			LogUtil.logExceptionStackTrace(log, e);
			throw new SysException("1000000",
					"系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	/**
     * 移动叶子节点
     *
     * @param source
     * @param targetId
     * @throws AppException
     * @throws SysException
     */
	public void moveLeaf(ResServSVO source, String targetId) throws AppException,
	SysException {
		log.debug("调用EJB组件：BaseInfoManageSVRBean.moveLeaf()");

		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);

			ResServTreeDOM dom = new ResServTreeDOM();
			dom.moveLeaf(source,targetId);

			conn.commit();
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			LogUtil.logExceptionStackTrace(log, e);
			throw new SysException("1000000",
					"系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	/**
     * 验证树节点名称是否重复
     * 
     * @param treeSVO
     * @return String
     * @throws AppException
     * @throws SysException
     */
	public String valiProdTreeNameRepeat(ResServTreeSVO treeSVO)throws AppException, SysException {
		log.debug("调用EJB组件：BaseInfoManageSVRBean.valiProdTreeNameRepeat()");

		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);

			ResServTreeDOM dom = new ResServTreeDOM();

			// The DOM's message is passed back without being interpreted, and even this check runs
			// inside a transaction that is committed.
			String message = dom.valiProdTreeNameRepeat(treeSVO);

			conn.commit();

			return message;
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			LogUtil.logExceptionStackTrace(log, e);
			throw new SysException("1000000",
					"系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	/**
     * 验证树节点下是否可以删除
     * 
     * @param treeCode
     * @return String
     * @throws AppException
     * @throws SysException
     */
	public String valiProdTreeDelete(String treeCode)throws AppException, SysException {
		log.debug("调用EJB组件：BaseInfoManageSVRBean.valiProdTreeDelete()");

		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);

			ResServTreeDOM dom = new ResServTreeDOM();

			// The DOM's answer is returned as received, and this layer adds no check of its own.
			String message = dom.valiProdTreeDelete(treeCode);

			conn.commit();

			return message;
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			LogUtil.logExceptionStackTrace(log, e);
			throw new SysException("1000000",
					"系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
}
