/*
 * Session bean that runs each process status query in its own database transaction. Each public
 * method opens a connection through ConnectionFactory, turns auto-commit off and delegates to a
 * new ProcessStatusDOM. It then commits through ConnectionFactory, or rolls back on failure, and
 * its finally block closes the connection. The DOM methods take no connection argument, so this
 * bean drives the transaction only through ConnectionFactory calls.
 */
package com.talrivex.bm.service.ejb;

import com.talrivex.bm.component.domain.ProcessStatusDOM;
import com.talrivex.bm.vo.ProcessStatusMVO;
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

/**
 * 处理状态统计
 */
 
public class ProcessStatusSVRBean implements SessionBean
{
    /**
     * SessionBean is Serializable through EnterpriseBean, so a fixed version keeps serialized
     * instances compatible.
     */
    private static final long serialVersionUID = -1388896054133806933L;

    /**
     * EJB容器
     */
    private SessionContext    context;

    /**
     * 激活Enterprise Bean的实例时，容器调用此方法。
     */
    public void ejbActivate() throws EJBException, RemoteException {}

    /**
     * 钝化Bean实例时，容器触发此方法。【有状态时有效】
     */
    public void ejbPassivate() throws EJBException, RemoteException {}

    /**
     * Bean实例被移除时，容器触发此方法。
     */
    public void ejbRemove() throws EJBException, RemoteException {}

    /**
     * 设置EJB容器
     */
    public void setSessionContext(SessionContext context) throws EJBException
    {
        // Stored for the container; no method in this bean reads it.
        this.context = context;
    }

    /**
     * 创建Bean实例时触发的方法
     * @throws CreateException -
     */
    public void ejbCreate() throws CreateException
    {
    }
    
    /**
     * 查询处理状态统计
     * @param mvo -
     * @return List -
     * @throws EJBException -
     * @throws SysException -
     * @throws AppException -
     */
    public List queryProcessStatus(ProcessStatusMVO mvo) throws EJBException, SysException, AppException {
    	ProcessStatusDOM dom = new ProcessStatusDOM();
    	
    	// Opened before the try, so if this call throws, neither the rollback nor the finally
    	// close runs.
    	Connection conn = ConnectionFactory.createConnection();
        try {
            // With auto-commit off, the later commit or rollback decides the outcome of the DOM's
            // work as one unit.
            conn.setAutoCommit(false);
            
            List rtnList = dom.queryProcessStatus(mvo);
            
            // Commits through ConnectionFactory before the return; closeConnection in finally then
            // runs before the caller gets the list.
            ConnectionFactory.commit();
            
            return rtnList;
        } catch (AppException appException) {
            // AppException and SysException are caught ahead of the generic catch, so they pass up
            // unchanged instead of being wrapped.
            ConnectionFactory.rollback();
            throw appException;
        }
        catch (SysException sysException) {
            ConnectionFactory.rollback();
            throw sysException;
        }
        catch (Exception ex) {
            // Any other failure, such as an SQLException from setAutoCommit or a runtime error in
            // the DOM, is rolled back and rethrown as a SysException that carries the cause.
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！",ex);
        }
        finally {
            // Runs after the commit and after every rethrow, so the connection is released on both
            // paths.
            ConnectionFactory.closeConnection();
        }
    }
    
    /**
     *  查询所有应用服务，不按环节统计
     * @return List -
     * @throws EJBException -
     * @throws SysException -
     * @throws AppException -
     */
    public List queryAppliProcessStatusNew()throws EJBException, SysException, AppException {
    	// Same transaction steps as queryProcessStatus, but the DOM query takes no criteria.
    	ProcessStatusDOM dom = new ProcessStatusDOM();
    	
    	Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            
            List rtnList = dom.queryAppliProcessStatusNew();
            
            ConnectionFactory.commit();
            
            return rtnList;
        } catch (AppException appException) {
            ConnectionFactory.rollback();
            throw appException;
        }
        catch (SysException sysException) {
            ConnectionFactory.rollback();
            throw sysException;
        }
        catch (Exception ex) {
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！",ex);
        }
        finally {
            ConnectionFactory.closeConnection();
        }
    }
}
