/*
 * Session bean for routers: paged listing, route-config initialisation, add, single lookup,
 * update, config change, preview and validity toggling. Every business method has the same shape.
 * It gets a connection from ConnectionFactory, turns off autocommit, builds a fresh NetRouterDOM,
 * delegates to the matching DOM method and commits once that returns. On failure it rolls back
 * through ConnectionFactory, rethrows AppException and SysException unchanged, and wraps anything
 * else in a SysException with code 1000000. The finally block then closes the connection. The
 * business methods read no bean fields, so they can be called in any order.
 */
package com.talrivex.gis.service.ejb;

import com.talrivex.gis.component.domain.NetRouterDOM;
import com.talrivex.gis.vo.NetRouterSVO;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sm.vo.SysUserExtendedMVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

public class NetRouterSVRBean implements SessionBean {

	private static final long serialVersionUID = 1L;

	private static Logger log = Logger.getLogger(NetRouterSVRBean.class);
	
    private SessionContext context;
    public void ejbActivate() throws EJBException, RemoteException {}
    public void ejbPassivate() throws EJBException, RemoteException {}
    public void ejbRemove() throws EJBException, RemoteException {}
    
    public void setSessionContext(SessionContext sessionContext) throws EJBException {
        this.context = sessionContext;
    }

    public void ejbCreate() throws CreateException {}
	
	/**
	 * 分页查询路由器信息
	 * @param vo
	 * @param pagINfo
	 * @return Map
	 * @throws AppException
	 * @throws SysException
	 */
	public Map queryNetRouter(GenericVO vo, PagInfo pagINfo) throws AppException,
			SysException {
		// createConnection runs before the try, so if it throws, none of the rollback, wrapping or
		// closeConnection steps below run and its exception propagates as thrown.
		Connection conn = ConnectionFactory.createConnection();
		try {
			// With autocommit off, work on this connection stays pending until the commit below,
			// so a failure in the DOM call leaves that work to the rollback in the catch blocks.
			conn.setAutoCommit(false);
			// A new NetRouterDOM is built on each call; it receives vo and the paging info, but
			// not conn.
			NetRouterDOM airDOM = new NetRouterDOM();
			Map returnMap = airDOM.queryNetRouter(vo, pagINfo);
			// Commit runs only after the DOM call returns normally; the Map is returned after the
			// commit, and closeConnection in finally still runs once the return value is computed.
			conn.commit();
			return returnMap;
		} catch (AppException ex) {
			// Rolled back before rethrowing, so an AppException from the DOM reaches the caller as
			// the same object, with the pending work discarded.
			ConnectionFactory.rollback();
			throw ex;
		} catch (SysException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (Exception e) {
			// Any other Exception, checked or runtime, is rolled back and rewrapped as
			// SysException code 1000000 with the original as cause, so callers see only the two
			// declared exception types.
			ConnectionFactory.rollback();
			throw new SysException("1000000","系统调用EJB组件时出错！",e);
		} finally {
			// Runs on success and failure alike, after either the commit or the rollback.
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * 初始化路由配置
	 * @param netRouterSVO
	 * @return Map
	 * @throws AppException
	 * @throws SysException
	 */
	public Map initRouterCfg(NetRouterSVO netRouterSVO) throws AppException, SysException {
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			NetRouterDOM netRouterDOM = new NetRouterDOM();
			// The DOM receives the NetRouterSVO, and its Map result is returned only after the
			// commit succeeds.
			Map returnMap = netRouterDOM.initRouterCfg(netRouterSVO);
			conn.commit();
			return returnMap;
		} catch (AppException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (SysException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("1000000","系统调用EJB组件时出错！",e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * 新增路由器
	 * @param vo
	 * @throws AppException
	 * @throws SysException
	 */
	public void addNetRouter(GenericVO vo) throws AppException, SysException {
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			NetRouterDOM netRouterDOM = new NetRouterDOM();
			// There is no return value, so a normal return from addNetRouter followed by the
			// commit is the only sign of success.
			netRouterDOM.addNetRouter(vo);
			conn.commit();
		} catch (AppException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (SysException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("1000000","系统调用EJB组件时出错！",e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * 查询单个路由器信息
	 * @param vo
	 * @return NetRouterSVO
	 * @throws AppException
	 * @throws SysException
	 */
	public NetRouterSVO findNetRouter(GenericVO vo) throws AppException, SysException {
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			NetRouterDOM netRouterDOM = new NetRouterDOM();
			// The lookup uses the same commit and rollback handling as the writes, so it also
			// commits before returning the SVO.
			NetRouterSVO returnSVO = netRouterDOM.findNetRouter(vo);
			
			conn.commit();
			return returnSVO;
		} catch (AppException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (SysException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("1000000","系统调用EJB组件时出错！",e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * 修改路由器
	 * @param vo
	 * @throws AppException
	 * @throws SysException
	 */
	public void updateNetRouter(GenericVO vo) throws AppException, SysException {
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			NetRouterDOM netRouterDOM = new NetRouterDOM();
			netRouterDOM.updateNetRouter(vo);
			conn.commit();
		} catch (AppException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (SysException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("1000000","系统调用EJB组件时出错！",e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 修改路由器配置
	 * @param vo
	 * @throws AppException
	 * @throws SysException
	 */
	public void changeNetRouteCfg(GenericVO vo) throws AppException, SysException {
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			NetRouterDOM netRouterDOM = new NetRouterDOM();
			// If changeNetRouteCfg throws partway, the rollback discards whatever it left pending
			// on this connection.
			netRouterDOM.changeNetRouteCfg(vo);
			conn.commit();
		} catch (AppException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (SysException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("1000000","系统调用EJB组件时出错！",e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
		
	/**
	 * 预览路由器配置
	 * @param vo
	 * @return Map
	 * @throws AppException
	 * @throws SysException
	 */
	public Map previewNetRouter(GenericVO vo) throws AppException, SysException {
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			NetRouterDOM netRouterDOM = new NetRouterDOM();
			// The preview still commits after the DOM call, as every other method in this bean
			// does.
			Map returnMap = netRouterDOM.previewNetRouter(vo);
			conn.commit();
			return returnMap;
		} catch (AppException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (SysException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("1000000","系统调用EJB组件时出错！",e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * 修改数据是否有效状态
	 * @param ids
	 * @param userExtendedMVO
	 * @throws AppException
	 * @throws SysException
	 */
	public void unableNetRouter(String ids, SysUserExtendedMVO userExtendedMVO) throws AppException, SysException {
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			NetRouterDOM netRouterDOM = new NetRouterDOM();
			// ids is passed through as one String together with the user object; this bean does no
			// splitting or checking of it.
			netRouterDOM.unableNetRouter(ids,userExtendedMVO);
			conn.commit();
		} catch (AppException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (SysException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("1000000","系统调用EJB组件时出错！",e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
}
