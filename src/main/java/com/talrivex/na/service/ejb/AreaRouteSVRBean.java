/*
 * Session bean that runs each area-route operation as one database transaction around a fresh
 * AreaRouteDOM. All five business methods share one path: take a connection from
 * ConnectionFactory, switch off auto-commit, delegate to the DOM, commit, roll back on any
 * exception, and close through the factory in finally. AppException and SysException reach the
 * caller unchanged, and any other exception is wrapped in a SysException.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.component.domain.AreaRouteDOM;
import com.talrivex.na.vo.AreaRouteSVO;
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

import org.apache.log4j.Logger;

/**
 * The lifecycle callbacks stay empty because every resource is taken and released inside a single
 * business call.
 */
public class AreaRouteSVRBean implements SessionBean {
	private SessionContext context;

	private Logger log = Logger.getLogger(AreaRouteSVRBean.class);

	public void ejbActivate() throws EJBException, RemoteException {
	}

	public void ejbPassivate() throws EJBException, RemoteException {
	}

	public void ejbRemove() throws EJBException, RemoteException {
	}

	/**
	 * The container calls this before any business method, and the context is only stored.
	 */
	public void setSessionContext(SessionContext context) throws EJBException {
		this.context = context;
	}

	public void ejbCreate() throws CreateException {
	}

	/**
	 * 查询地区联通频繁菜单
	 * 
	 * @param vo
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
    public List queryAreaRoute(AreaRouteSVO vo) throws AppException, SysException {
        AreaRouteDOM dom = new AreaRouteDOM();
        // The connection is obtained before the try, so a failure in createConnection reaches the
        // caller as is and neither rollback nor closeConnection runs.
        Connection conn = ConnectionFactory.createConnection();
        try {
            // With auto-commit off, the DOM's statements stay pending until the commit or rollback
            // below, which is what lets a failure undo them.
            conn.setAutoCommit(false);
            List list = dom.queryAreaRoute(vo);
            // This commits even though it only reads, so the transaction opened above is ended
            // before the connection is closed.
            ConnectionFactory.commit(); // transaction submit
            return list;
        } catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (Exception e) {
            ConnectionFactory.rollback();
            // Any other failure, such as a runtime or SQL error, is rolled back and rethrown as a
            // SysException with e as its cause, so callers see only the declared types.
            throw new SysException("", "系统调用EJB组件时出错！", e);
        } finally {
            // Runs on success and after every rollback, releasing the connection on each path that
            // got past createConnection.
            ConnectionFactory.closeConnection(); // transation end
        }
    }

    /**
	 * 增加地区联通频繁菜单
	 * @param vo
	 * @throws AppException
	 * @throws SysException
	 */
    public void addAreaRoute(AreaRouteSVO vo) throws AppException, SysException {
        AreaRouteDOM dom = new AreaRouteDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            dom.addAreaRoute(vo);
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
	 * 批量删除地区联通频繁菜单
	 * @param vos
	 * @throws AppException
	 * @throws SysException
	 */ 
    public void unableAreaRoute(List vos) throws AppException, SysException {
        AreaRouteDOM dom = new AreaRouteDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            // The whole list is handled in one transaction, so if the DOM throws partway through,
            // the single rollback covers the entries already processed, provided the DOM works on
            // this connection.
            dom.unableAreaRoute(vos);
            ConnectionFactory.commit();// transaction submit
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
     * 地区联通频繁菜单更新初始化
     * @param vo
     * @return
     * @throws AppException
     * @throws SysException
     */
    public AreaRouteSVO updateInitAreaRoute(AreaRouteSVO vo)  throws AppException, SysException {
        AreaRouteDOM dom = new AreaRouteDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            // The value object is returned only after the commit succeeds, and a failed commit
            // gives the caller the exception instead.
            AreaRouteSVO resultVo = dom.updateInitAreaRoute(vo);
            ConnectionFactory.commit();// transaction submit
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
     * 地区联通频繁菜单更新
     * @param groupingCode
     * @param vo
     * @throws AppException
     * @throws SysException
     */
    public void updateAreaRoute(String groupingCode, AreaRouteSVO vo)  throws AppException, SysException {
        AreaRouteDOM dom = new AreaRouteDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            // groupingCode is handed on untouched beside vo, and how the two are used is decided
            // by the DOM.
            dom.updateAreaRoute(groupingCode, vo);
            ConnectionFactory.commit();// transaction submit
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
