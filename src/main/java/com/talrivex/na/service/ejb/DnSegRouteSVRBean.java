/*
 * Session bean giving DN-segment route operations transactional boundaries around DnSegRouteDOM.
 * Each of the five methods follows the same sequence: new DOM, connection from ConnectionFactory,
 * auto-commit off, DOM call and commit. On failure it rolls back, and closeConnection runs in
 * finally. The two application exception types pass through unchanged, and every other exception
 * is converted to a SysException carrying the original.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.component.domain.DnSegRouteDOM;
import com.talrivex.na.vo.DnSegRouteSVO;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class DnSegRouteSVRBean implements SessionBean {
	
	private SessionContext context;
	
	/**
	 * The one-line lifecycle methods are empty since connections and DOM objects live only for the
	 * length of a business call.
	 */
	public void ejbActivate() throws EJBException, RemoteException {}
		
	public void ejbPassivate() throws EJBException, RemoteException {}
		
	public void ejbRemove() throws EJBException, RemoteException {}
	  
	public void setSessionContext(SessionContext context) throws EJBException {
	    // The container supplies the context before business methods run, and it is kept as is.
	    this.context = context;
	}

    public void ejbCreate() throws CreateException {}
    
    /**
     * DN段频繁菜单列表查询服务
     * 
     * @param vo
     * @return
     * @throws AppException
     * @throws SysException
     */
    public List queryDnSegRoute(DnSegRouteSVO vo) throws AppException, SysException {
        // A fresh DOM per call, so nothing from an earlier request is reused.
        DnSegRouteDOM dom = new DnSegRouteDOM();
        // If this throws, the try is never entered, so no rollback or closeConnection follows.
        Connection conn = ConnectionFactory.createConnection();
        try {
            // Auto-commit must be off before the DOM runs, otherwise its statements would commit
            // one by one and the rollback below could not undo them.
            conn.setAutoCommit(false);
            List list = dom.queryDnSegRoute(vo);
            // Even a query commits, ending the transaction started above before the connection
            // closes.
            ConnectionFactory.commit(); // transaction submit
            return list;
        } catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (SysException e) {
            ConnectionFactory.rollback();
            // Caught ahead of the general handler so a SysException is rethrown as is instead of
            // being wrapped in another one.
            throw e;
        } catch (Exception e) {
            ConnectionFactory.rollback();
            // Other exceptions are rolled back and reported as a SysException with e as cause,
            // matching the declared throws clause.
            throw new SysException("", "系统调用EJB组件时出错！", e);
        } finally {
            // Runs on every path once the connection exists, after commit as well as after
            // rollback.
            ConnectionFactory.closeConnection(); // transation end
        }
    }

	/**
	 * 增加dn段频繁菜单
	 * 
	 * @param vo
	 * @throws AppException
	 * @throws SysException
	 */
    public void addDnSegRoute(DnSegRouteSVO vo) throws AppException, SysException {
        DnSegRouteDOM dom = new DnSegRouteDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            dom.addDnSegRoute(vo);
            ConnectionFactory.commit(); // transaction submit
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
            ConnectionFactory.closeConnection(); // transation end
        }
    }

    /**
	 * 批量删除dn段频繁菜单
	 * 
	 * @param vos
	 * @throws AppException
	 * @throws SysException
	 */
    public void unableDnSegRoute(List vos) throws AppException, SysException {
        DnSegRouteDOM dom = new DnSegRouteDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            // The list is handled in one transaction, so an exception for any entry undoes the
            // rest of the batch through the rollback below, as far as the DOM uses this
            // connection.
            dom.unableDnSegRoute(vos);
            ConnectionFactory.commit(); // transaction submit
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
            ConnectionFactory.closeConnection(); // transation end
        }
    }

	/**
	 * dn段频繁菜单更新初始化
	 * 
	 * @param vo
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
    public DnSegRouteSVO updateInitDnSegRoute(DnSegRouteSVO vo) throws AppException, SysException {
        DnSegRouteDOM dom = new DnSegRouteDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            // The result is held until the commit succeeds, so a commit failure returns the
            // exception, not the object.
            DnSegRouteSVO resultVo = dom.updateInitDnSegRoute(vo);
            ConnectionFactory.commit(); // transaction submit
            return resultVo;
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
            ConnectionFactory.closeConnection(); // transation end
        }
    }

    /**
	 * dn段频繁菜单更新
	 * 
	 * @param inGroupCode
	 * @param vo
	 * @throws AppException
	 * @throws SysException
	 */
    public void updateDnSegRoute(String inGroupCode, DnSegRouteSVO vo) throws AppException, SysException {
        DnSegRouteDOM dom = new DnSegRouteDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            // inGroupCode is forwarded unchanged with vo for the DOM to apply.
            dom.updateDnSegRoute(inGroupCode, vo);
            ConnectionFactory.commit(); // transaction submit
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
            ConnectionFactory.closeConnection(); // transation end
        }
    }
	
}
