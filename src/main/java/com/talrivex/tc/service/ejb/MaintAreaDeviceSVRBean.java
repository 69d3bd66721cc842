/*
 * Session bean for maintenance-area device groups: each method opens a connection, turns off
 * auto-commit, passes the MaintAreaDeviceMVO to a new MaintAreaDeviceDOM and commits. AppException
 * and SysException are rolled back and rethrown unchanged; any other exception, including an
 * EJBException raised inside the try, is rolled back and wrapped in a SysException. The connection
 * is closed in finally on every path, and the container binds the MaintAreaDeviceSVR methods to
 * these by matching name and parameters.
 */
package com.talrivex.tc.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.tc.component.domain.MaintAreaDeviceDOM;
import com.talrivex.tc.vo.MaintAreaDeviceMVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class MaintAreaDeviceSVRBean implements SessionBean {
	

    /**
     * Fixed serialization id for the passivated bean; changing it breaks reading back instances
     * serialized under the old value.
     */
    private static final long serialVersionUID = 7146599445726685249L;

	private SessionContext context;

	/**
	 * Lifecycle hooks are empty: connections are opened and closed within each method, so nothing
	 * is held between calls.
	 */
	public void ejbActivate() throws EJBException, RemoteException
	{
	}

	public void ejbPassivate() throws EJBException, RemoteException
	{
	}

	public void ejbRemove() throws EJBException, RemoteException
	{
	}

	public void setSessionContext(SessionContext newContext)
			throws EJBException
	{
		context = newContext;
	}
	
	public void ejbCreate() throws CreateException
	{
	}

    /**
     * 接收从数据库中取出的记录到VO的List中
     *
     * @param maintAreaDeviceMVO
     * @return List
     * @throws SysException
     * @throws AppException
     */
    public List findByVO(MaintAreaDeviceMVO maintAreaDeviceMVO)
	throws EJBException, SysException, AppException {
		// This empty list is overwritten by the DOM's result before the return, so the caller
		// never receives it; a null from the DOM is returned as null.
		List maintAreaDeviceMVOList = new ArrayList();
		MaintAreaDeviceDOM maintAreaDeviceDOM = new MaintAreaDeviceDOM();
		// Opened outside the try: a failure here is not rolled back, not wrapped and not followed
		// by closeConnection.
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			maintAreaDeviceMVOList = maintAreaDeviceDOM.findByVO(maintAreaDeviceMVO);
			ConnectionFactory.commit();
			return maintAreaDeviceMVOList;
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			// EJBException is a RuntimeException, so although the signature declares it, one
			// thrown inside the try ends up here and leaves as a SysException.
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

    /**
     * 删除表中记录
     *
     * @param maintAreaDeviceMVO
     * @throws SysException
     * @throws AppException
     */
    public void delResAlloc(MaintAreaDeviceMVO maintAreaDeviceMVO)
	throws EJBException, SysException, AppException {
		MaintAreaDeviceDOM maintAreaDeviceDOM = new MaintAreaDeviceDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// The deletion is committed only if the DOM returns normally; otherwise the catch
			// blocks roll it back.
			maintAreaDeviceDOM.delResAlloc(maintAreaDeviceMVO);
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
     * 增加包
     *
     * @param maintAreaDeviceMVO 增加的对象
     * @throws SysException
     * @throws AppException
     */
    public void add(MaintAreaDeviceMVO maintAreaDeviceMVO)
	throws EJBException, SysException, AppException {
		MaintAreaDeviceDOM maintAreaDeviceDOM = new MaintAreaDeviceDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// Insert of the given MVO, committed as one transaction together with whatever else
			// the DOM writes.
			maintAreaDeviceDOM.add(maintAreaDeviceMVO);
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
	 * 更新包
	 *
	 * @param maintAreaDeviceMVO 待更新的对象
	 * @throws SysException
	 * @throws AppException
	 */
	public void update(MaintAreaDeviceMVO maintAreaDeviceMVO)
	throws EJBException, SysException, AppException {
		MaintAreaDeviceDOM maintAreaDeviceDOM = new MaintAreaDeviceDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// The update follows the same commit-or-rollback path as add.
			maintAreaDeviceDOM.update(maintAreaDeviceMVO);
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
     * 不删除表中记录
     * 
     * @param maintAreaDeviceMVO
     * @throws SysException
     * @throws AppException
     */
    public void replace(MaintAreaDeviceMVO maintAreaDeviceMVO) throws EJBException, SysException, AppException {
        MaintAreaDeviceDOM maintAreaDeviceDOM = new MaintAreaDeviceDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            // The DOM's replace runs in its own transaction, committed once it returns.
            maintAreaDeviceDOM.replace(maintAreaDeviceMVO);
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
            // Closes the connection on success and failure alike.
            ConnectionFactory.closeConnection();
        }
    }
}
