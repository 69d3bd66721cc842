/*
 * Session bean serving fault pre-handling-way data: a product-catalogue tree builder plus find,
 * add, updateInit, update and unable, each delegating to FaultPrehandleWayDOM. Every method opens
 * a connection through ConnectionFactory, turns off auto-commit, runs one DOM call, commits, and
 * rolls back and rethrows on failure. The finally block closes the connection in every method.
 * Only initProdCatTree logs, and it differs from the other methods in how it commits and in which
 * error code it uses. The only instance state is the container context.
 */
package com.talrivex.sg.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.LogUtil;
import com.talrivex.pub.util.TreeBean;
import com.talrivex.sg.component.domain.FaultPrehandleWayDOM;
import com.talrivex.sg.vo.FaultPrehandleWayMVO;

import java.sql.Connection;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Bean implementation class for Enterprise Bean: FaultPrehandleWaySVR
 */
public class FaultPrehandleWaySVRBean implements javax.ejb.SessionBean {
	/**
	 * Pins the serialized form's version, as SessionBean extends Serializable.
	 */
	private static final long serialVersionUID = 3172575252167129002L;
	/**
	 * A single static logger shared by all instances of this bean.
	 */
	private static Logger log = Logger.getLogger(FaultPrehandleWaySVRBean.class);
	private javax.ejb.SessionContext context;

	/**
	 * Empty because no connection or other resource is held across calls.
	 */
	public void ejbActivate() throws javax.ejb.EJBException, java.rmi.RemoteException {
	}

	public void ejbPassivate() throws javax.ejb.EJBException, java.rmi.RemoteException {
	}

	public void ejbRemove() throws javax.ejb.EJBException, java.rmi.RemoteException {
	}

	/**
	 * Stores the container-supplied context; called before any business method.
	 */
	public void setSessionContext(javax.ejb.SessionContext ctx)throws javax.ejb.EJBException {
		context = ctx;
	}

	/**
	 * Corresponds to the home interface's create(); each method builds its own DOM, so nothing is
	 * prepared here.
	 */
	public void ejbCreate() throws javax.ejb.CreateException {
	}

	/**
	 * Declared on the remote interface; it does nothing.
	 */
	public void replaceWithRealBusinessMethod() throws javax.ejb.EJBException {		
	}

	/**
	 * 初始化产品目录树
	 * @param treeBean
	 * 		TreeBean
	 * @throws AppException
	 * 		应用异常
	 * @throws SysException
	 * 		系统异常
	 * @return String
	 */
	public String initProdCatTree(TreeBean treeBean) throws AppException,SysException {
		log.debug("调用EJB组件：FaultPrehandleWaySVRBean.initProductCatTree()");
		
		// Outside the try: if no connection can be obtained, the exception leaves without rollback
		// or close.
		Connection connection = ConnectionFactory.createConnection();
		try {
			connection.setAutoCommit(false);
			
			// Unlike the other methods, the DOM is built inside the try, so a constructor failure
			// here is rolled back and wrapped.
			FaultPrehandleWayDOM dom = new FaultPrehandleWayDOM();
			String result = dom.initProdCatTree(treeBean);
			
			// Commits on the local connection directly, whereas the other methods call
			// ConnectionFactory.commit().
			connection.commit();
			return result;
		} catch (AppException appException) {
			// Known exceptions are rethrown as they are after rollback and are not logged here.
			ConnectionFactory.rollback();

			throw appException;
		} catch (SysException sysException) {
			ConnectionFactory.rollback();

			throw sysException;
		} catch (Exception exception) {
			ConnectionFactory.rollback();
			// Only this generic path records the stack trace before wrapping.
			LogUtil.logExceptionStackTrace(log, exception);
			
			// Uses the code 1000000, while the other methods in these beans pass an empty code.
			throw new SysException("1000000", "系统调用EJB组件时出错！", exception);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 实现Action要求的数据服务处理
	 * @param mvo FaultPrehandleWayMVO
	 * @throws AppException
	 * @throws SysException
	 * @return List
	 */
	public List find(FaultPrehandleWayMVO mvo) throws AppException, SysException {
		// Built before the connection and outside the try, so its constructor errors propagate
		// unwrapped.
		FaultPrehandleWayDOM dom = new FaultPrehandleWayDOM();
		Connection connection = ConnectionFactory.createConnection();
		try {
			connection.setAutoCommit(false);

			// Search criteria arrive as an MVO here, not as a separate search object.
			List allPrehandleWayList = dom.find(mvo);

			// Commits the read so that the transaction opened above ends before the connection is
			// closed.
			ConnectionFactory.commit();

			return allPrehandleWayList;
		} catch (AppException appException) {
			ConnectionFactory.rollback();

			throw appException;
		} catch (SysException sysException) {
			ConnectionFactory.rollback();

			throw sysException;
		} catch (Exception exception) {
			ConnectionFactory.rollback();

			// Other failures, such as SQL errors from the connection calls, are wrapped with an
			// empty code and the cause kept.
			throw new SysException("", "系统调用EJB组件时出错！", exception);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 实现Action要求的数据服务处理
	 * @param mvo FaultPrehandleWayMVO
	 * @throws AppException
	 * @throws SysException
	 */
	public void add(FaultPrehandleWayMVO mvo) throws AppException, SysException {
		FaultPrehandleWayDOM dom = new FaultPrehandleWayDOM();
		Connection connection = ConnectionFactory.createConnection();
		try {
			connection.setAutoCommit(false);

			// Nothing written by dom.add persists unless the commit below succeeds.
			dom.add(mvo);

			ConnectionFactory.commit();
		} catch (AppException appException) {
			ConnectionFactory.rollback();

			throw appException;
		} catch (SysException sysException) {
			ConnectionFactory.rollback();

			throw sysException;
		} catch (Exception exception) {
			ConnectionFactory.rollback();

			throw new SysException("", "系统调用EJB组件时出错！", exception);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 实现Action要求的数据服务处理
	 * @param mvo FaultPrehandleWayMVO
	 * @throws AppException
	 * @throws SysException
	 * @return FaultPrehandleWayMVO
	 */
	public FaultPrehandleWayMVO updateInit(FaultPrehandleWayMVO mvo) throws AppException, SysException {
		FaultPrehandleWayDOM dom = new FaultPrehandleWayDOM();
		Connection connection = ConnectionFactory.createConnection();
		try {
			connection.setAutoCommit(false);

			// Runs in its own transaction and holds nothing for the later update call.
			FaultPrehandleWayMVO prehandleWayMVO = dom.updateInit(mvo);

			ConnectionFactory.commit();

			return prehandleWayMVO;
		} catch (AppException appException) {
			ConnectionFactory.rollback();

			throw appException;
		} catch (SysException sysException) {
			ConnectionFactory.rollback();

			throw sysException;
		} catch (Exception exception) {
			ConnectionFactory.rollback();

			throw new SysException("", "系统调用EJB组件时出错！", exception);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 实现Action要求的数据服务处理
	 * @param mvo FaultPrehandleWayMVO
	 * @throws AppException
	 * @throws SysException
	 */
	public void update(FaultPrehandleWayMVO mvo) throws AppException, SysException {
		FaultPrehandleWayDOM dom = new FaultPrehandleWayDOM();
		Connection connection = ConnectionFactory.createConnection();
		try {
			connection.setAutoCommit(false);

			// Any exception rolls back the whole update before being rethrown or wrapped.
			dom.update(mvo);

			ConnectionFactory.commit();
		} catch (AppException appException) {
			ConnectionFactory.rollback();

			throw appException;
		} catch (SysException sysException) {
			ConnectionFactory.rollback();

			throw sysException;
		} catch (Exception exception) {
			ConnectionFactory.rollback();

			throw new SysException("", "系统调用EJB组件时出错！", exception);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 实现Action要求的数据服务处理
	 * @param list
	 * 			List
	 * @throws AppException
	 * @throws SysException
	 */
	public void unable(List list) throws AppException, SysException {
		FaultPrehandleWayDOM dom = new FaultPrehandleWayDOM();
		Connection connection = ConnectionFactory.createConnection();
		try {
			connection.setAutoCommit(false);

			// One transaction covers the entire list, so a failure inside dom.unable undoes its
			// earlier changes; the list is not checked for null or emptiness here.
			dom.unable(list);

			ConnectionFactory.commit();
		} catch (AppException appException) {
			ConnectionFactory.rollback();

			throw appException;
		} catch (SysException sysException) {
			ConnectionFactory.rollback();

			throw sysException;
		} catch (Exception exception) {
			ConnectionFactory.rollback();

			throw new SysException("", "系统调用EJB组件时出错！", exception);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
}
