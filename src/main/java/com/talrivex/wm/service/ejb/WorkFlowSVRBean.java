/*
 * Serves workflow requests from an EJB session bean by wrapping each call to a domain object in a
 * database transaction. Every business method gets a connection from ConnectionFactory, turns off
 * auto-commit, delegates to WfApiDOM, WorkFlowQueryDOM, WfActivityCancelConditionDOM or
 * SPSDelegateDOM, commits, and closes the connection in a finally block. The connection is never
 * handed to the domain objects, and commit, rollback and closeConnection take no argument, so
 * ConnectionFactory itself holds the connection these steps act on; calls must go create, work,
 * commit or rollback, then close. Failures inside the try roll back and surface as AppException or
 * SysException, except in the two catalog queries, which throw EJBException with no rollback. Most
 * SPSDelegateDOM calls pass a Properties map through callInterface with a fixed operation code.
 */
package com.talrivex.wm.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.wm.component.domain.SPSDelegateDOM;
import com.talrivex.wm.component.domain.WfActivityCancelConditionDOM;
import com.talrivex.wm.component.domain.WfApiDOM;
import com.talrivex.wm.component.domain.WorkFlowQueryDOM;
import com.talrivex.wm.vo.WfActivityCancelConditionMVO;
import com.talrivex.wm.vo.WfActivityCancelConditionSVO;
import com.talrivex.wm.vo.WfProcSVO;
import com.talrivex.wm.vo.WfProcXSVO;
import com.talrivex.wm.vo.WfWorkItemSVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * 用于系统中工作流相关的服务器端的EJB Bean类
 */
public class WorkFlowSVRBean implements SessionBean {
	private static final long serialVersionUID = -3299755970562663213L;

	private SessionContext context;

	/**
	 * Session Bean构造函数
	 */
	public WorkFlowSVRBean() {
	}

	/**
	 * Session Bean激活函数
	 * 
	 * @throws EJBException,RemoteException
	 */
	public void ejbActivate() throws EJBException, RemoteException {
	}

	/**
	 * Session Bean钝化函数
	 * 
	 * @throws EJBException,RemoteException
	 */
	public void ejbPassivate() throws EJBException, RemoteException {
	}

	/**
	 * Session Bean销毁函数
	 * 
	 * @throws EJBException,RemoteException
	 */
	public void ejbRemove() throws EJBException, RemoteException {
	}

	/**
	 * 设置会话上下文
	 * 
	 * @throws EJBException
	 */
	public void setSessionContext(SessionContext context) throws EJBException {
		this.context = context;
	}

	/**
	 * ejbCreate
	 * 
	 * @throws CreateException
	 */
	public void ejbCreate() throws CreateException {
	}

	/**
	 * 运行指定事件
	 * 
	 * @param uuid
	 * @return Properties
	 * @throws SysException
	 * @throws AppException
	 */
	public Properties run(String uuid) throws EJBException, SysException,
			AppException {
		// Runs the workflow event identified by uuid through WfApiDOM.workFlowDoEvent and returns
		// the Properties it produces; any changes that call makes become lasting only through the
		// commit below.
		WfApiDOM dom = new WfApiDOM();

		// The connection is opened before the try, so if createConnection throws, the exception
		// leaves the method unchanged, with no rollback and no closeConnection.
		Connection conn = ConnectionFactory.createConnection();
		try {
			// With auto-commit off, all statements the event issues form one unit: they become
			// lasting only at commit and are all undone by rollback.
			conn.setAutoCommit(false);
			Properties prop = dom.workFlowDoEvent(uuid);
			ConnectionFactory.commit();
			return prop;
		} catch (AppException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (SysException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			// Runs on success and on every failure inside the try, so the connection opened above
			// is released once per call.
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Reads the process catalog tree without a transaction: it neither disables auto-commit nor
	 * commits or rolls back, and it wraps every exception, checked or not, in an unchecked
	 * EJBException.
	 */
	public List queryProcCatalogTree() {
		try {
			// The returned Connection is not kept; closeConnection below releases it without
			// needing a reference.
			ConnectionFactory.createConnection();
			// The inner try lets closeConnection run even when the query throws; an exception from
			// closeConnection itself also reaches the outer catch and replaces a result the query
			// had already returned.
			try {
				return new WorkFlowQueryDOM().queryProcCatalogTree();
			} finally {
				ConnectionFactory.closeConnection();
			}
		} catch (Exception e) {
			throw new EJBException("系统调用EJB组件时出错！", e);
		}
	}

	/**
	 * Lists the process definitions under one catalog id, with the same non-transactional pattern
	 * and EJBException wrapping as queryProcCatalogTree.
	 */
	public List queryProcInfoByCatalog(String catalogId) {
		try {
			ConnectionFactory.createConnection();
			try {
				return new WorkFlowQueryDOM().queryProcInfoByCatalog(catalogId);
			} finally {
				ConnectionFactory.closeConnection();
			}
		} catch (Exception e) {
			throw new EJBException("系统调用EJB组件时出错！", e);
		}
	}

	/**
	 * Overload taking a list of process ids. Unlike run, createConnection sits inside the try, so
	 * a failure to connect is also followed by rollback and closeConnection; the read still runs
	 * in a transaction that is committed before the list is returned.
	 */
	public List queryProcInfo(List procId) throws EJBException, AppException,
			SysException {
		WorkFlowQueryDOM dom = new WorkFlowQueryDOM();
		try {
			Connection conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);
			List val = dom.queryProcInfo(procId);
			ConnectionFactory.commit();
			return val;
		} catch (AppException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (SysException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Single-id overload of queryProcInfo returning one WfProcSVO, with the same transaction and
	 * exception handling as the list form.
	 */
	public WfProcSVO queryProcInfo(String procId) throws EJBException,
			AppException, SysException {
		WorkFlowQueryDOM dom = new WorkFlowQueryDOM();
		try {
			Connection conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);
			WfProcSVO val = dom.queryProcInfo(procId);
			ConnectionFactory.commit();
			return val;
		} catch (AppException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (SysException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 根据流程实例id查询流程实例对应的xml信息
	 * 
	 * @param procInstId
	 * @return
	 * @throws SysException
	 * @throws com.talrivex.pub.exception.AppException
	 */
	public String queryProcInstXml(String procInstId) throws SysException,
			AppException {
		// Returns the XML text that WorkFlowQueryDOM.queryProcInstXml gives for the instance,
		// committing before returning it.
		WorkFlowQueryDOM dom = new WorkFlowQueryDOM();
		try {
			Connection conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);
			String val = dom.queryProcInstXml(procInstId);
			ConnectionFactory.commit();
			return val;
		} catch (AppException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (SysException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 取得实例已经走过的节点
	 * 
	 * @param procInstId
	 * @return
	 */
	public Properties findPassedActivitys(String procInstId)
			throws SysException, AppException {
		// The Properties come straight from WorkFlowQueryDOM.findPassedActivitys; this bean adds
		// only the transaction, the closing and the exception mapping.
		WorkFlowQueryDOM dom = new WorkFlowQueryDOM();
		try {
			Connection conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);
			Properties vo = dom.findPassedActivitys(procInstId);
			ConnectionFactory.commit();
			return vo;
		} catch (AppException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (SysException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Lists the activities of one process id, with the same commit, rollback and close pattern as
	 * the other WorkFlowQueryDOM reads.
	 */
	public List queryActivitys(String procId) throws SysException, AppException {
		WorkFlowQueryDOM dom = new WorkFlowQueryDOM();
		try {
			Connection conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);
			List val = dom.queryActivitys(procId);
			ConnectionFactory.commit();
			return val;
		} catch (AppException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (SysException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Looks up one activity cancel condition with findByPK on the given SVO and returns the
	 * WfActivityCancelConditionMVO that call yields.
	 */
	public WfActivityCancelConditionMVO queryWfActivityCancelCondition(
			WfActivityCancelConditionSVO vo) throws SysException, AppException {
		WfActivityCancelConditionDOM dom = new WfActivityCancelConditionDOM();
		try {
			Connection conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);
			WfActivityCancelConditionMVO va = dom.findByPK(vo);
			ConnectionFactory.commit();
			return va;
		} catch (AppException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (SysException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Passes the same SVO type to findByVO and returns its List rather than a single record.
	 */
	public List queryWfActivityCancelConditionList(
			WfActivityCancelConditionSVO vo) throws SysException, AppException {
		WfActivityCancelConditionDOM dom = new WfActivityCancelConditionDOM();
		try {
			Connection conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);
			List vl = dom.findByVO(vo);
			ConnectionFactory.commit();
			return vl;
		} catch (AppException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (SysException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * The add, delete and update methods below are the writes in this bean: the commit makes the
	 * change lasting, and on any failure the rollback discards what the DOM wrote before the
	 * error.
	 */
	public void addWfActivityCancelCondition(WfActivityCancelConditionSVO vo)
			throws SysException, AppException {
		WfActivityCancelConditionDOM dom = new WfActivityCancelConditionDOM();
		try {
			Connection conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);
			dom.add(vo);
			ConnectionFactory.commit();
		} catch (AppException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (SysException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Removes the cancel condition described by vo; nothing is returned, so success is signalled
	 * only by the absence of an exception.
	 */
	public void deleteWfActivityCancelCondition(
			WfActivityCancelConditionSVO vo) throws SysException, AppException {
		WfActivityCancelConditionDOM dom = new WfActivityCancelConditionDOM();
		try {
			Connection conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);
			dom.delete(vo);
			ConnectionFactory.commit();
		} catch (AppException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (SysException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Applies dom.update(vo) in its own transaction; if the update fails after partial writes, the
	 * rollback leaves the data as it was.
	 */
	public void updateWfActivityCancelCondition(WfActivityCancelConditionSVO vo)
			throws SysException, AppException {
		WfActivityCancelConditionDOM dom = new WfActivityCancelConditionDOM();
		try {
			Connection conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);
			dom.update(vo);
			ConnectionFactory.commit();
		} catch (AppException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (SysException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Exposed as getProcessXmlString but served by WorkFlowQueryDOM.getUseProcessXML, so which XML
	 * comes back is decided in that DOM method.
	 */
	public String getProcessXmlString(String procId) throws AppException,
			SysException {
		WorkFlowQueryDOM dom = new WorkFlowQueryDOM();
		try {
			Connection conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);
			String val = dom.getUseProcessXML(procId);
			ConnectionFactory.commit();
			return val;
		} catch (AppException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (SysException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Returns the Map built by WorkFlowQueryDOM.getViewProcComponent for the process id without
	 * changing it.
	 */
	public Map getViewProcComponent(String procId) throws AppException,
			SysException {
		WorkFlowQueryDOM dom = new WorkFlowQueryDOM();
		try {
			Connection conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);
			Map m = dom.getViewProcComponent(procId);
			ConnectionFactory.commit();
			return m;
		} catch (AppException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (SysException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Lists the records that WorkFlowQueryDOM.findByActInsId returns for one activity instance id.
	 */
	public List findByActInsId(String actInsId) throws AppException,
			SysException {
		WorkFlowQueryDOM dom = new WorkFlowQueryDOM();
		try {
			Connection conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);
			List list = dom.findByActInsId(actInsId);
			ConnectionFactory.commit();
			return list;
		} catch (AppException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (SysException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}

	}

	public List findWfWorkItemByProc(WfWorkItemSVO vo) throws AppException,
			SysException {
		// The delegate comes from SPSDelegateDOM.getDelegate() instead of a constructor. It is
		// fetched before the try, so a failure there escapes unwrapped and before any connection
		// is opened.
		SPSDelegateDOM dom = SPSDelegateDOM.getDelegate();
		try {
			Connection conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);
			List list = dom.findWfWorkItemByProc(vo);
			ConnectionFactory.commit();
			return list;
		} catch (AppException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (SysException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 根据流程实例id查询流程实例xml信息
	 * 
	 * @param procInsId
	 * @return
	 */
	public String findXmlByProcInstId(String procInsId) throws AppException,
			SysException {
		// Unlike queryProcInstXml, which asks WorkFlowQueryDOM, this method reads the instance XML
		// through the SPS delegate.
		SPSDelegateDOM dom = SPSDelegateDOM.getDelegate();
		try {
			Connection conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);
			String result = dom.findXmlByProcInstId(procInsId);
			ConnectionFactory.commit();
			return result;
		} catch (AppException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (SysException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 得到业务流程已走过的节点
	 * 
	 * @param query
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public List findPassedNodeXML(GenericVO query) throws AppException,
			SysException {
		// The WorkFlowQueryDOM is created inside the try here, so an exception from its
		// constructor is rolled back and wrapped like any other failure.
		try {
			Connection conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);
			List list = new WorkFlowQueryDOM().findPassedNodeXML(query);
			ConnectionFactory.commit();
			return list;
		} catch (AppException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (SysException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 得到某个流程后退路线
	 * 
	 * @param query
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public List findBackwardNodeXML(GenericVO query) throws AppException,
			SysException {
		try {
			Connection conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);
			// The GenericVO is forwarded unchanged; any use of its contents happens in
			// findBackwardNodeXML.
			List list = new WorkFlowQueryDOM().findBackwardNodeXML(query);
			ConnectionFactory.commit();
			return list;
		} catch (AppException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (SysException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 锁定或释放流程
	 * 
	 * @param paramMap
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public String lockOrReleaseProc(Map paramMap) throws AppException,
			SysException {
		try {
			Connection conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);
			// The String that WorkFlowQueryDOM.lockOrReleaseProc returns for paramMap is passed
			// back as is, after the commit.
			String result = new WorkFlowQueryDOM().lockOrReleaseProc(paramMap);
			ConnectionFactory.commit();
			return result;
		} catch (AppException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (SysException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 查询当前业务处理节点.
	 * 
	 * @param props
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public Object findCurNode(Properties props) throws AppException,
			SysException {
		try {
			Connection conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);
			// The first argument of callInterface selects the delegate operation; props is passed
			// through unchanged, so whatever keys the operation needs must already be in props, as
			// this method adds none.
			Object object = SPSDelegateDOM.getDelegate().callInterface("CURRENT_NODE",
					props);
			ConnectionFactory.commit();
			return object;
		} catch (AppException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (SysException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 根据接口编号查询相关数据.
	 * 
	 * @param props
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public Object findBySoNbr(Properties props) throws AppException,
			SysException {
		// Has one catch for all exceptions, so an AppException or SysException from callInterface
		// is also wrapped in a new SysException, and callers find the original only as its cause.
		SPSDelegateDOM dom = SPSDelegateDOM.getDelegate();
		// Opened outside the try, as in run: a failure here is not rolled back and closeConnection
		// is not reached.
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			Object result = dom.callInterface("QUERY_SO", props);
			ConnectionFactory.commit();
			return result;
		} catch (Exception ex) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", ex);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 根据接口编号查询相关数据列表.
	 * 
	 * @param props
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public Object findByUnion(Properties props) throws AppException,
			SysException {
		// Same structure as findBySoNbr; only the operation code given to callInterface differs.
		SPSDelegateDOM dom = SPSDelegateDOM.getDelegate();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			Object result = dom.callInterface("QUERY_SO_UNION", props);
			ConnectionFactory.commit();
			return result;
		} catch (Exception ex) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", ex);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 初始化下发参数.
	 * 
	 * @param props
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public Object initExpForwardInvoke(Properties props) throws AppException,
			SysException {
		// This method and the three invoke methods after it differ only in their operation code;
		// each commits the delegate's work before returning its result.
		SPSDelegateDOM dom = SPSDelegateDOM.getDelegate();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			Object result = dom.callInterface("INIT_EXP_FORWARD", props);
			ConnectionFactory.commit();
			return result;
		} catch (Exception ex) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", ex);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 初始化后退上传参数.
	 * 
	 * @param props
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public Object initExpBackwardInvoke(Properties props) throws AppException,
			SysException {
		SPSDelegateDOM dom = SPSDelegateDOM.getDelegate();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			Object result = dom.callInterface("INIT_EXP_BACKWARD", props);
			ConnectionFactory.commit();
			return result;
		} catch (Exception ex) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", ex);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 使用预览下发参数.
	 * 
	 * @param props
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public Object expForwardInvoke(Properties props) throws AppException,
			SysException {
		SPSDelegateDOM dom = SPSDelegateDOM.getDelegate();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			Object result = dom.callInterface("EXP_FORWARD", props);
			ConnectionFactory.commit();
			return result;
		} catch (Exception ex) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", ex);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 使用预览后退上传参数.
	 * 
	 * @param props
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public Object expBackwardInvoke(Properties props) throws AppException,
			SysException {
		SPSDelegateDOM dom = SPSDelegateDOM.getDelegate();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			Object result = dom.callInterface("EXP_BACKWARD", props);
			ConnectionFactory.commit();
			return result;
		} catch (Exception ex) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", ex);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 查询正在执行的任务.
	 * 
	 * @param props
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public Object queryWoInPerform(Properties props) throws AppException,
			SysException {
		SPSDelegateDOM dom = SPSDelegateDOM.getDelegate();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// The result is returned as a plain Object, so callers must know which type the
			// QUERY_WO_IN_PERFORM operation produces.
			Object result = dom.callInterface("QUERY_WO_IN_PERFORM", props);
			ConnectionFactory.commit();
			return result;
		} catch (Exception ex) {
			ConnectionFactory.rollback();
			throw new SysException("","系统调用EJB组件时出错！", ex);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 设置工作任务状态.
	 * 
	 * @param props
	 * @throws AppException
	 * @throws SysException
	 */
	public void setWoState(Properties props) throws AppException, SysException {
		SPSDelegateDOM dom = SPSDelegateDOM.getDelegate();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// The result of callInterface is discarded; success means only that no exception was
			// thrown before the commit.
			dom.callInterface("SET_WO_STATE", props);
			ConnectionFactory.commit();
		} catch (Exception ex) {
			ConnectionFactory.rollback();
			throw new SysException("","系统调用EJB组件时出错！", ex);
		} finally {
			ConnectionFactory.closeConnection();
		}

	}

	/**
	 * 流程状态.
	 * 
	 * @param pinstId
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public String queryProcInstState(String pinstId) throws AppException,
			SysException {
		SPSDelegateDOM dom = SPSDelegateDOM.getDelegate();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// Calls the delegate's own queryProcInstState rather than callInterface, but keeps the
			// single-catch wrapping of the neighbouring methods.
			String result = dom.queryProcInstState(pinstId);
			ConnectionFactory.commit();
			return result;
		} catch (Exception ex) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", ex);
		} finally {
			ConnectionFactory.closeConnection();
		}

	}

	/**
	 * 查询已完成的工作项.
	 * 
	 * @param paramsMap
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public Object queryCompletedWo(Properties paramsMap) throws AppException,
			SysException {
		SPSDelegateDOM dom = SPSDelegateDOM.getDelegate();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			Object result = dom.callInterface("QUERY_COMPLETED_WO", paramsMap);
			// Commits through the Connection returned above instead of ConnectionFactory.commit();
			// rollback and close still go through the factory.
			conn.commit();
			return result;
		} catch (Exception ex) {
			ConnectionFactory.rollback();
			throw new SysException("","系统调用EJB组件时出错！", ex);
		} finally {
			ConnectionFactory.closeConnection();
		}

	}

	/**
	 * callWfsServiceDOM：调用WFS服务
	 * 
	 * @param props 参入集合参数
	 * @return 返回处理结果
	 * @throws AppException 业务异常
	 * @throws SysException 程序异常
	 */
	public Object callWfsServiceDOM(Properties props) throws AppException,
			SysException {
		SPSDelegateDOM dom = SPSDelegateDOM.getDelegate();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			Object result = dom.callInterface("CALL_WFS_SERVICE", props);
			// As in queryCompletedWo, the commit goes to conn directly while rollback and close go
			// through ConnectionFactory, and every failure is wrapped as a SysException.
			conn.commit();
			return result;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("","系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Follows the same template as queryProcInfo(String) but returns the WfProcXSVO from
	 * queryProcXInfo; AppException and SysException pass through after rollback.
	 */
	public WfProcXSVO queryProcXInfo(String procId) throws EJBException, AppException, SysException {
		WorkFlowQueryDOM dom = new WorkFlowQueryDOM();
		try {
			Connection conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);
			WfProcXSVO val = dom.queryProcXInfo(procId);
			ConnectionFactory.commit();
			return val;
		} catch (AppException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (SysException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
}
