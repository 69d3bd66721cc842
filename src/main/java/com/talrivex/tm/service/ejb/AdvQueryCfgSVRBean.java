/*
 * Implements the advanced query configuration session bean by handing each business method to a
 * new AdvQueryCfgDOM inside a transaction opened through ConnectionFactory. Every business method
 * follows the same sequence: it creates a connection, turns off auto-commit, calls the matching
 * DOM method, commits through ConnectionFactory and returns the DOM result unchanged. On failure
 * each method rolls back, rethrows AppException or SysException as they are and wraps any other
 * exception in a SysException. The connection is closed in finally. No state is kept between
 * calls, so the empty lifecycle callbacks have nothing to set up or release.
 */
package com.talrivex.tm.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.tm.component.domain.AdvQueryCfgDOM;
import com.talrivex.tm.vo.AdvQueryMVO;
import com.talrivex.tm.vo.BatchQueryConfigSVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.HashMap;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**高级查询条件定制服务实现
 * 
 *
 */
public class AdvQueryCfgSVRBean implements SessionBean {

	/**
	 * EnterpriseBean extends Serializable, so this value fixes the version of the bean's
	 * serialized form.
	 */
	private static final long serialVersionUID = 4989224765690151805L;
	/**
	 * Holds the context the container passes to setSessionContext.
	 */
	private SessionContext context;

	public AdvQueryCfgSVRBean() {
	}

	@Override
	public void ejbActivate() throws EJBException, RemoteException {
	}

	@Override
	public void ejbPassivate() throws EJBException, RemoteException {
	}

	@Override
	public void ejbRemove() throws EJBException, RemoteException {
	}

	@Override
	public void setSessionContext(SessionContext context)
			throws EJBException {
		this.context = context;
	}

	/**
	 * This no-argument ejbCreate matches the no-argument create() on both the remote and the local
	 * home, which lets the container create instances. It allocates nothing because each business
	 * call gets its own connection.
	 */
	public void ejbCreate() throws CreateException {
	}

	/**初始化高级查询,查询已经配置的字段,及其字段可取值的列表
	 * @return Map advQueryCfg={QueryCofingVO[]},exchAreaTree={ParamVO[]},commSpecTree=ParamVO,subCommSpecTree=ParamVO,chgServTyeTree=ParamVO,
	 * @throws SysException,AppException
	 */
	@SuppressWarnings("unchecked")
	public HashMap initAdvQuery(AdvQueryMVO advQueryMVO) throws SysException, AppException{
		AdvQueryCfgDOM dom = new AdvQueryCfgDOM();
		// createConnection is called before the try block, so if it throws, the exception leaves
		// the method without a rollback or closeConnection call.
		Connection con = ConnectionFactory.createConnection();
		try {
			// With auto-commit off, statements on this connection stay uncommitted until the
			// commit below. A SQLException from setAutoCommit itself falls into the generic catch
			// and is wrapped.
			con.setAutoCommit(false);
			HashMap initAdvQueryMap = dom.initAdvQuery(advQueryMVO);
			// The commit goes through ConnectionFactory rather than con, and it runs only when the
			// DOM call returned without throwing. Any earlier failure reaches a rollback instead.
			ConnectionFactory.commit();
			return initAdvQueryMap;
		} catch(AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			// closeConnection runs after a commit, after a rollback and when an exception escapes,
			// so every path that entered the try releases the connection.
			ConnectionFactory.closeConnection();
		}
	}
	
	
	/**保存高级查询条件配置
	 * @param svo
	 * @throws SysException,AppException
	 */
	public void saveAdvQueryConfig(BatchQueryConfigSVO svo) throws SysException, AppException{
		AdvQueryCfgDOM dom = new AdvQueryCfgDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// The save follows the same sequence as initAdvQuery but returns nothing. An exception
			// from dom.saveAdvQueryConfig leads to rollback instead of commit.
			dom.saveAdvQueryConfig(svo);
			ConnectionFactory.commit();
		} catch(AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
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
	
	
	/**获取交换区域
	 * @param advQueryMVO
	 * @return：List<ParamVO>
	 * @throws SysException
	 * @throws AppException
	 */
	@SuppressWarnings("unchecked")
	public List getExch(AdvQueryMVO advQueryMVO) throws SysException, AppException{
		AdvQueryCfgDOM dom = new AdvQueryCfgDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// The list built by the DOM is returned as is, with no filtering or copying at this
			// layer.
			List excList = dom.getExchList(advQueryMVO);
			ConnectionFactory.commit();
			return excList;
		} catch(AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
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
	
	
	/**获取通信制式树
	 * @param advQueryMVO
	 * @return
	 * @throws SysException
	 * @throws AppException
	 */
	public String getCommSpec(AdvQueryMVO advQueryMVO) throws SysException, AppException{
		AdvQueryCfgDOM dom = new AdvQueryCfgDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// The DOM's string is returned unchanged, and no parsing or checking happens here.
			String commSpecTreeJson = dom.getCommSpecTree(advQueryMVO);
			ConnectionFactory.commit();
			return commSpecTreeJson;
		} catch(AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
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
	
	
	/**获取子通信制式
	 * @param advQueryMVO
	 * @return
	 * @throws SysException
	 * @throws AppException
	 */
	public String getSubCommSpec(AdvQueryMVO advQueryMVO) throws SysException, AppException{
		AdvQueryCfgDOM dom = new AdvQueryCfgDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// Same frame as getCommSpec: the DOM's string is committed around and passed back
			// unchanged.
			String subCommSpecTreeJson = dom.getSubCommSpecTree(advQueryMVO);
			ConnectionFactory.commit();
			return subCommSpecTreeJson;
		} catch(AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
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
	
	/**获取接口类型数
	 * @param advQueryMVO
	 * @return
	 * @throws SysException
	 * @throws AppException
	 */
	@SuppressWarnings("unchecked")
	public List getChgServSpec(AdvQueryMVO advQueryMVO) throws SysException, AppException{
		AdvQueryCfgDOM dom = new AdvQueryCfgDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// The DOM's list is returned unchanged. This method shares the commit and rollback
			// frame of every other method in this bean.
			List chgServSpecTree = dom.getChgServSpec(advQueryMVO);
			ConnectionFactory.commit();
			return chgServSpecTree;
		} catch(AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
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
