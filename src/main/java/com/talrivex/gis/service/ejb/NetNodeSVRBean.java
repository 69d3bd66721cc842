/*
 * Serves network-node operations as a session bean that runs each NetNodeDOM call inside one
 * explicit JDBC transaction. Each method takes a connection from ConnectionFactory, turns off
 * auto-commit, calls a new NetNodeDOM, and commits on the connection it holds, so reads end in a
 * commit just as writes do. AppException and SysException are rolled back and rethrown unchanged.
 * Anything else is rolled back and wrapped as SysException code 1000000 with the original as
 * cause. ConnectionFactory.closeConnection() runs in finally for every call that reaches the try.
 */
package com.talrivex.gis.service.ejb;

import com.talrivex.gis.component.domain.NetNodeDOM;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.vo.GenericVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

public class NetNodeSVRBean implements SessionBean
{
    private static final long serialVersionUID = 1L;
    /**
     * Class-level log4j logger shared by all instances of the bean.
     */
    private static Logger     log              = Logger
                                                       .getLogger(NetNodeSVRBean.class);

    private SessionContext      context;

    /**
     * @see javax.ejb.SessionBean#ejbActivate()
     */
    public void ejbActivate() throws EJBException, RemoteException
    {

    }

    /**
     * @see javax.ejb.SessionBean#ejbPassivate()
     */
    public void ejbPassivate() throws EJBException, RemoteException
    {

    }

    /**
     * @see javax.ejb.SessionBean#ejbRemove()
     */
    public void ejbRemove() throws EJBException, RemoteException
    {

    }

    /**
     * @see javax.ejb.SessionBean#setSessionContext(SessionContext)
     */
    public void setSessionContext(SessionContext sc) throws EJBException
    {
        // Called by the container before any business method; the context is only stored.
        context = sc;
    }

    public void ejbCreate() throws CreateException
    {
    }

    /**
     * 网路节点的树形结构初始化
     * @param vo GenericVO
     * @throws AppException
     * @throws SysException
     * @return String
     */
    public String initTree(GenericVO vo) throws AppException,SysException{
        // The connection is obtained before the try. If createConnection throws, the exception
        // propagates as is, and neither rollback nor closeConnection is called.
        Connection conn = ConnectionFactory.createConnection();
        // Holds the DOM result. It is returned only after commit succeeds and finally has closed
        // the connection.
        String ss="";
        try {
            // Auto-commit is turned off so the DOM work and the commit below form one transaction;
            // a SQLException here falls to the generic catch.
            conn.setAutoCommit(false);
            ss =new NetNodeDOM().initTree(vo);
            // Commit is issued on the local conn, while rollback and close go through
            // ConnectionFactory.
            conn.commit();
        } catch (AppException e) {
            ConnectionFactory.rollback();
            // AppException and SysException are rethrown as the same object, so callers keep the
            // DOM's own codes and messages.
            throw e;
        } catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch(Exception e){
            ConnectionFactory.rollback();
            // Other exceptions, such as a SQLException from setAutoCommit or commit, become
            // SysException 1000000 with the original kept as cause.
            throw new SysException("1000000", "系统调用EJB组件时出错！", e);
        } finally {
            ConnectionFactory.closeConnection();
        }
        return ss;
    }

    /**
     * 网路节点的结点查询
     * @param vo GenericVO
     * @param pageinfo PagInfo
     * @return Map
     * @throws AppException
     * @throws SysException
     */
    public Map queryNetNode(GenericVO vo,PagInfo pageinfo) throws AppException,SysException{
        // Stays null unless both the DOM call and the commit succeed; on failure the method throws
        // instead of returning it.
        Map rst = null;
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            // The PagInfo goes straight to the DOM, and the Map it returns is handed back
            // unchanged.
            rst = new NetNodeDOM().queryNetNode(vo,pageinfo);
            conn.commit();
        } catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        }catch(Exception e){
            ConnectionFactory.rollback();
            throw new SysException("1000000", "系统调用EJB组件时出错！", e);
        }
        finally {
            ConnectionFactory.closeConnection();
        }
        return rst;
    }

    /**
     * 网路节点的插入
     * @param vo GenericVO
     * @throws AppException
     * @throws SysException
     */
    public void addNetNode(GenericVO vo) throws AppException,SysException{
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            new NetNodeDOM().addNetNode(vo);
            // The insert is committed only after the DOM returns normally; a failure before this
            // point is undone by the rollback in the catch blocks.
            conn.commit();
        } catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        }catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        }catch(Exception e){
            ConnectionFactory.rollback();
            throw new SysException("1000000", "系统调用EJB组件时出错！", e);
        }
        finally {
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * 网路节点的修改
     * @param vo GenericVO
     * @throws AppException
     * @throws SysException
     */
    public void updateNetNode(GenericVO vo) throws AppException,SysException{
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            new NetNodeDOM().updateNetNode(vo);
            conn.commit();
        } catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        }catch(Exception e){
            ConnectionFactory.rollback();
            throw new SysException("1000000", "系统调用EJB组件时出错！", e);
        }
        finally {
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * 网络节点的废止
     * @param id String
     * @param vo GenericVO
     * @throws AppException
     * @throws SysException
     */
    public void unableNetNode(String id,GenericVO vo) throws AppException,SysException{
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            // Both id and vo go to the DOM; this method does no checks of its own on either.
            new NetNodeDOM().unableNetNode(id, vo);
            conn.commit();
        } catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        }catch(Exception e){
            ConnectionFactory.rollback();
            throw new SysException("1000000", "系统调用EJB组件时出错！", e);
        }
        finally {
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * 网络节点的坐标查询
     * @param vo GenericVO
     * @throws AppException
     * @throws SysException
     */
    public List queryPosition(GenericVO vo) throws AppException,SysException{
        List rst = null;
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            rst =  new NetNodeDOM().queryPosition(vo);
            // The coordinate query commits like the write methods, ending the transaction opened
            // by setAutoCommit(false).
            conn.commit();
        } catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        }catch(Exception e){
            ConnectionFactory.rollback();
            throw new SysException("1000000", "系统调用EJB组件时出错！", e);
        }
        finally {
            ConnectionFactory.closeConnection();
        }
        // Returned only after finally has closed the connection.
        return rst;
    }

}
