/*
 * Exposes fault-handling operations for work orders as a session bean that wraps each
 * FaultHandleDOM call in connection handling and error translation. Each business method asks
 * ConnectionFactory for a connection, runs one method on a new FaultHandleDOM, and finally calls
 * ConnectionFactory.closeConnection(). On any exception it calls ConnectionFactory.rollback() and
 * rethrows with a method-specific error code. Only dispatchFault commits; the four query methods
 * return the DOM result without a commit.
 */
package com.talrivex.gis.service.ejb;

import com.talrivex.gis.component.domain.FaultHandleDOM;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class FaultHandleSVRBean implements SessionBean
{
    private static final long serialVersionUID = -4693198524421371332L;
    private SessionContext       context;
    
    public void ejbActivate() throws EJBException, RemoteException {
    }

    public void ejbPassivate() throws EJBException, RemoteException {
    }

    public void ejbRemove() throws EJBException, RemoteException {
    }

    /**
     * The container calls this before any business method; the context is only stored.
     */
    public void setSessionContext(SessionContext sc) throws EJBException {
        context = sc;
    }

    public void ejbCreate() throws CreateException {
        
    }

    /** 
     * TODO 用真正的业务方法名替换。
     */
    public void replaceWithRealBusinessMethod() throws EJBException{
        
    }

    /**
     * 查询最近处理集团内故障工单的员工
     * @param vo GenericVO
     * @return
     */
    public List queryLastStaff(GenericVO vo) throws AppException,SysException{
        Connection    conn = null;
        try {
            // The DOM call takes no connection argument, and rollback and close below go through
            // ConnectionFactory rather than through conn.
            conn = ConnectionFactory.createConnection();
            // Returning from inside try still runs finally, so the connection is closed after the
            // DOM result is obtained and before the caller receives it.
            return new FaultHandleDOM().queryLastStaff(vo);
        } catch (SysException e) {
            ConnectionFactory.rollback();
            // SysException is rewrapped with code 330000, keeping the original as cause and
            // appending its message to the fixed text.
            throw new SysException("330000", "系统调用EJB组件时出错！" + e.getMessage(), e);
        } catch(AppException e){
            ConnectionFactory.rollback();
            // This rewrap carries only the message, not the original exception: a DOM AppException
            // with message "x" reaches the caller as AppException 330000 with the fixed text
            // followed by "x".
            throw new AppException("330000", "系统调用EJB组件时出错！" + e.getMessage());
        }  catch (Exception e) {
            // Any other exception, including runtime ones, becomes a SysException with the same
            // code, so DOM failures reach callers only as AppException or SysException.
            ConnectionFactory.rollback();
            throw new SysException("330000", "系统调用EJB组件时出错！" + e.getMessage(), e);
        } finally {
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * 查询集团内可处理的所有员工
     * @param vo GenericVO
     * @return
     */
    public List queryStaffList(GenericVO vo) throws AppException,SysException{
        Connection    conn = null;
        try {
            conn = ConnectionFactory.createConnection();
            return new FaultHandleDOM().queryStaffList(vo);
        } catch (SysException e) {
            ConnectionFactory.rollback();
            // Same pattern as queryLastStaff, differing only in the DOM method and error code
            // 330008.
            throw new SysException("330008", "系统调用EJB组件时出错！" + e.getMessage(), e);
        } catch(AppException e){
            ConnectionFactory.rollback();
            throw new AppException("330008", "系统调用EJB组件时出错！" + e.getMessage());
        }  catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("330008", "系统调用EJB组件时出错！" + e.getMessage(), e);
        } finally {
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * 查询一个工单的故障内容
     * @param vo GenericVO
     * @return
     */
    public List queryFaultContent(GenericVO vo) throws AppException,SysException{
        Connection    conn = null;
        try {
            conn = ConnectionFactory.createConnection();
            return new FaultHandleDOM().queryFaultContent(vo);
        } catch (SysException e) {
            ConnectionFactory.rollback();
            // Error code 330001 marks failures of this query.
            throw new SysException("330001", "系统调用EJB组件时出错！" + e.getMessage(), e);
        } catch(AppException e){
            ConnectionFactory.rollback();
            throw new AppException("330001", "系统调用EJB组件时出错！" + e.getMessage());
        }  catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("330001", "系统调用EJB组件时出错！" + e.getMessage(), e);
        } finally {
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * 查询该工单已经派发的故障
     * @param vo GenericVO
     * @return
     */
    public List queryWoFault(GenericVO vo) throws AppException,SysException{
        Connection    conn = null;
        try {
            conn = ConnectionFactory.createConnection();
            return new FaultHandleDOM().queryWoFault(vo);
        } catch (SysException e) {
            ConnectionFactory.rollback();
            // Error code 330009 marks failures of this query.
            throw new SysException("330009", "系统调用EJB组件时出错！" + e.getMessage(), e);
        } catch(AppException e){
            ConnectionFactory.rollback();
            throw new AppException("330009", "系统调用EJB组件时出错！" + e.getMessage());
        }  catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("330009", "系统调用EJB组件时出错！" + e.getMessage(), e);
        } finally {
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * 派发故障
     * @param vo GenericVO
     */
    public void dispatchFault(GenericVO vo) throws AppException,SysException{
        try {
            // Here the connection is not kept in a local; commit, rollback and close all go
            // through ConnectionFactory.
            ConnectionFactory.createConnection();
            new FaultHandleDOM().dispatchFault(vo);
            // 派发是写操作：提交，否则关闭连接时派发被回滚
            ConnectionFactory.commit();
        } catch (SysException e) {
            // If the DOM or the commit fails, rollback undoes the partial dispatch and the error
            // is rethrown with code 330004.
            ConnectionFactory.rollback();
            throw new SysException("330004", "系统调用EJB组件时出错！" + e.getMessage(), e);
        } catch(AppException e){
            ConnectionFactory.rollback();
            throw new AppException("330004", "系统调用EJB组件时出错！" + e.getMessage());
        }  catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("330004", "系统调用EJB组件时出错！" + e.getMessage(), e);
        } finally {
            ConnectionFactory.closeConnection();
        }
    }

}
