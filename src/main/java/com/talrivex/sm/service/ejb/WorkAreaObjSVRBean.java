/*
 * A session bean that runs each work-area operation in its own JDBC transaction around a new
 * WorkAreaObjDOM. Each method gets a connection from ConnectionFactory, switches off its
 * auto-commit, calls the matching DOM method with the same arguments and commits. On an
 * AppException or SysException it rolls back and rethrows the same exception unchanged. Any other
 * exception is rolled back and wrapped in a SysException with an empty code. The connection is
 * closed in finally on every path.
 */
package com.talrivex.sm.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sm.component.domain.WorkAreaObjDOM;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Keeps no business state: each method constructs its own DOM, and the only field is the
 * container-supplied context.
 */
public class WorkAreaObjSVRBean implements SessionBean {

	/**
	 * This fixes the serialization version of the bean class, which is Serializable through
	 * EnterpriseBean.
	 */
	private static final long serialVersionUID = -5617626982961882031L;

	private SessionContext context;

	/** Creates a new instance of WorkAreaObjSVRBean */
	public WorkAreaObjSVRBean() {
	}

	/**
	 * These container lifecycle callbacks are empty because no resource is held between calls.
	 */
	public void ejbActivate() throws EJBException, RemoteException {
	}

	public void ejbPassivate() throws EJBException, RemoteException {
	}

	public void ejbRemove() throws EJBException, RemoteException {
	}

	public void setSessionContext(SessionContext sessionContext)
			throws EJBException, RemoteException {
		this.context = sessionContext;
	}

	public void ejbCreate() throws CreateException {
	}

	/**
	 * 根据分页对象进行分页查询
	 * 
	 * @param inputVO
	 * 
	 * @return List
	 */
	public List query(GenericVO inputVO) throws AppException, SysException {

		// The DOM is built before try, so an exception from its constructor skips the rollback and
		// close and reaches the caller unwrapped.
		WorkAreaObjDOM objDOM = new WorkAreaObjDOM();

		try {
			// The connection is not kept in a variable. Auto-commit is switched off on it at once,
			// and the later commit, rollback and close all go through the factory's static
			// methods.
			ConnectionFactory.createConnection().setAutoCommit(false);
			List list = objDOM.query(inputVO);
			ConnectionFactory.commit();

			// The list is computed before the finally block runs, so the caller receives it after
			// the connection has been closed.
			return list;

		} catch (AppException appex) {
			// Typed exceptions keep their original code and message. They are only rolled back
			// before being rethrown, unlike the catch-all below.
			ConnectionFactory.rollback();
			throw appex;
		} catch (SysException sysex) {
			ConnectionFactory.rollback();
			throw sysex;
		} catch (Exception ex) {
			// This catches anything else, such as an SQLException from setAutoCommit, and wraps it
			// with an empty code while keeping the cause.
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", ex);
		} finally {
			// This runs after a return as well as after a throw, so every path closes the
			// connection.
			ConnectionFactory.closeConnection();
		}

	}

	public void add(GenericVO inputVO) throws AppException, SysException {
		WorkAreaObjDOM objDOM = new WorkAreaObjDOM();

		try {
			ConnectionFactory.createConnection().setAutoCommit(false);
			// The insert becomes permanent only at the commit on the next line. If add throws, the
			// rollback discards it.
			objDOM.add(inputVO);
			ConnectionFactory.commit();

		} catch (AppException appex) {
			ConnectionFactory.rollback();
			throw appex;
		} catch (SysException sysex) {
			ConnectionFactory.rollback();
			throw sysex;
		} catch (Exception ex) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", ex);
		} finally {
			ConnectionFactory.closeConnection();
		}

	}

	public void update(GenericVO inputVO) throws AppException, SysException {
		WorkAreaObjDOM objDOM = new WorkAreaObjDOM();

		try {
			ConnectionFactory.createConnection().setAutoCommit(false);
			// The update follows the same rule: it is committed after the DOM returns and rolled
			// back if it throws.
			objDOM.update(inputVO);
			ConnectionFactory.commit();

		} catch (AppException appex) {
			ConnectionFactory.rollback();
			throw appex;
		} catch (SysException sysex) {
			ConnectionFactory.rollback();
			throw sysex;
		} catch (Exception ex) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", ex);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	public GenericVO findByPK(GenericVO inputVO) throws AppException,
			SysException {

		WorkAreaObjDOM objDOM = new WorkAreaObjDOM();

		try {
			ConnectionFactory.createConnection().setAutoCommit(false);
			// A read-only lookup still ends with a commit, so the transaction is closed before the
			// connection is released.
			GenericVO genVO = objDOM.findByPK(inputVO);
			ConnectionFactory.commit();

			return genVO;

		} catch (AppException appex) {
			ConnectionFactory.rollback();
			throw appex;
		} catch (SysException sysex) {
			ConnectionFactory.rollback();
			throw sysex;
		} catch (Exception ex) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", ex);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/*
	 * 根据工作域ID获取其本地网
	 * $input String 工作域ID
	 * $return String 本地网ID
	 */
	public String getLocalNetId(String objId) throws AppException, SysException {
		WorkAreaObjDOM objDOM = new WorkAreaObjDOM();
		try {
			ConnectionFactory.createConnection().setAutoCommit(false);
			// objId is passed on unchanged, so a null or unknown id is left for the DOM to handle.
			String localNetId = objDOM.getLocalNetId(objId);
			ConnectionFactory.commit();
			return localNetId;
		} catch (AppException appex) {
			ConnectionFactory.rollback();
			throw appex;
		} catch (SysException sysex) {
			ConnectionFactory.rollback();
			throw sysex;
		} catch (Exception ex) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", ex);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/*
	 * 根据工作域ID获取其行政区域
	 * $input String 工作域ID
	 * $return String 行政区域ID
	 */
	public String getAreaId(String objId) throws AppException, SysException {
		WorkAreaObjDOM objDOM = new WorkAreaObjDOM();
		try {
			ConnectionFactory.createConnection().setAutoCommit(false);
			// This has the same sequence as getLocalNetId; only the DOM method called differs.
			String areaId = objDOM.getAreaId(objId);
			ConnectionFactory.commit();
			return areaId;
		} catch (AppException appex) {
			ConnectionFactory.rollback();
			throw appex;
		} catch (SysException sysex) {
			ConnectionFactory.rollback();
			throw sysex;
		} catch (Exception ex) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", ex);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * 作废工作域
	 * @param inputVOs 要作废的工作域
	 * @throws AppException
	 * @throws SysException
	 */
	public void unable(List inputVOs) throws AppException, SysException {
		WorkAreaObjDOM objDOM = new WorkAreaObjDOM();
		try {
			ConnectionFactory.createConnection().setAutoCommit(false);
			// The whole list is handed to the DOM at once. Its changes are committed together
			// after it returns, or rolled back together if it throws.
			objDOM.unable(inputVOs);
			ConnectionFactory.commit();
		} catch (AppException appex) {
			ConnectionFactory.rollback();
			throw appex;
		} catch (SysException sysex) {
			ConnectionFactory.rollback();
			throw sysex;
		} catch (Exception ex) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", ex);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
}
