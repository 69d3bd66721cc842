/*
 * Session bean for notification configuration entries: it lists them, fetches one, and adds,
 * updates, deletes and disables them. Each method creates a new NotifyCfgDOM, takes a connection
 * from ConnectionFactory, turns auto-commit off, makes one DOM call and commits. Application and
 * system exceptions are rolled back and rethrown as they are, any other exception is rolled back
 * and wrapped in a SysException, and closeConnection always runs in finally. The connection is
 * taken before the try block, so a failure in createConnection skips rollback and close here.
 */
package com.talrivex.nm.service.ejb;

import com.talrivex.nm.component.domain.NotifyCfgDOM;
import com.talrivex.nm.vo.NotifyConfigMVO;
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

public class NotifyCfgSVRBean implements SessionBean {
    
    /**
     * Session beans are Serializable through EnterpriseBean, and a fixed serialVersionUID keeps
     * the serialized form stable across recompiles.
     */
    private static final long serialVersionUID = -1388896039133806933L;

    /**
     * Container-supplied context, kept from setSessionContext.
     */
    private SessionContext context;
    
    /**
     * No resources are held between calls, so the activation, passivation and removal callbacks
     * have nothing to do.
     */
    public void ejbActivate() throws EJBException, RemoteException {
    }

    public void ejbPassivate() throws EJBException, RemoteException {
    }

    public void ejbRemove() throws EJBException, RemoteException {
    }

    public void setSessionContext(SessionContext context) throws EJBException {
    this.context = context;
    }

    public void ejbCreate() throws CreateException {
    }
    
    /**
     * Lists configuration entries selected by mvo; the DOM's list is returned unchanged, and only
     * after the commit succeeds.
     */
    public List queryNotifyCfg(NotifyConfigMVO mvo) throws EJBException, SysException, AppException {
        NotifyCfgDOM dom = new NotifyCfgDOM();
        Connection conn = ConnectionFactory.createConnection(); 
        try{
            // Auto-commit is turned off even for reads, so every method here runs inside an
            // explicit transaction that the commit or rollback below ends.
            conn.setAutoCommit(false);
            
            List retList = dom.queryNotifyCfg(mvo);
            
            ConnectionFactory.commit();
            return retList;
        }catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (Exception e) {
            ConnectionFactory.rollback();
            // Failures outside AppException and SysException, such as an SQLException from
            // setAutoCommit, reach the caller as a SysException carrying a fixed message and the
            // original cause.
            throw new SysException("", "系统调用EJB组件时出错！" ,e);
        } finally{
            // closeConnection runs after commit or rollback on every path past createConnection,
            // including the normal return.
            ConnectionFactory.closeConnection();
        }
    }
    
    /**
     * Fetches a single entry; the DOM's result replaces mvo, so the returned object may differ
     * from the argument or be null.
     */
    public NotifyConfigMVO queryNotifyCfgMVO(NotifyConfigMVO mvo) throws AppException, SysException {
        NotifyCfgDOM dom = new NotifyCfgDOM();
        Connection conn = ConnectionFactory.createConnection(); 
        try{
            conn.setAutoCommit(false);
            
            mvo = dom.queryNotifyCfgMVO(mvo);
                
            ConnectionFactory.commit();
            return mvo;
        }catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！" ,e);
        } finally{
            ConnectionFactory.closeConnection();
        }
       
    }

    /**
     * Adds one entry; if the DOM throws partway, the rollback discards whatever it ran on this
     * connection, since auto-commit is off.
     */
    public void addNotifyCfg(NotifyConfigMVO mvo) throws EJBException, SysException, AppException {
        NotifyCfgDOM dom = new NotifyCfgDOM();
        Connection conn = ConnectionFactory.createConnection(); 
        try{
            conn.setAutoCommit(false);
            
            dom.addNotifyCfg(mvo);
                
            ConnectionFactory.commit();
        }catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！" ,e);
        } finally{
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * Updates one entry, with the same commit-or-rollback handling as the add.
     */
    public void updateNotifyCfg(NotifyConfigMVO mvo) throws EJBException, SysException, AppException {
        NotifyCfgDOM dom = new NotifyCfgDOM();
        Connection conn = ConnectionFactory.createConnection(); 
        try{
            conn.setAutoCommit(false);
            
            dom.updateNotifyCfg(mvo);
                
            ConnectionFactory.commit();
        }catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！" ,e);
        } finally{
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * Deletes using a single NotifyConfigMVO, and the DOM decides from that object what is
     * removed; the bean passes it on without checking it.
     */
    public void deleteNotifyCfg(NotifyConfigMVO mvo) throws EJBException, SysException, AppException {
        NotifyCfgDOM dom = new NotifyCfgDOM();
        Connection conn = ConnectionFactory.createConnection(); 
        try{
            conn.setAutoCommit(false);
            
            dom.deleteNotifyCfg(mvo);
                
            ConnectionFactory.commit();
        }catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！" ,e);
        } finally{
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * Disables using a single NotifyConfigMVO; like delete, it is one DOM call committed as one
     * transaction.
     */
    public void disableNotifyCfg(NotifyConfigMVO mvo) throws EJBException, SysException, AppException {
        NotifyCfgDOM dom = new NotifyCfgDOM();
        Connection conn = ConnectionFactory.createConnection(); 
        try{
            conn.setAutoCommit(false);
            
            dom.disableNotifyCfg(mvo);
            
            ConnectionFactory.commit();
        }catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！" ,e);
        } finally{
            ConnectionFactory.closeConnection();
        }
    }
}
