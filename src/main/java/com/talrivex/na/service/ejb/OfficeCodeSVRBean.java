/*
 * Session bean that gives each OfficeCodeDOM operation its own JDBC transaction. Each method
 * obtains a connection from ConnectionFactory, turns auto-commit off and calls the matching DOM
 * method with its arguments. It commits on success and rolls back on any exception before
 * rethrowing, closing the connection in finally either way. Typed AppException and SysException
 * keep their type, and anything else becomes a SysException carrying the original as its cause.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.component.domain.OfficeCodeDOM;
import com.talrivex.na.vo.OfficeCodeSVO;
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
 * SessionBean for OfficeCodeSVR.
 */
public class OfficeCodeSVRBean implements SessionBean {
    /**
     * Receives the container's SessionContext in setSessionContext.
     */
    private javax.ejb.SessionContext context;

    private Logger log = Logger.getLogger(OfficeCodeSVRBean.class);

    public OfficeCodeSVRBean() {
        super();
    }

    /**
     * This method corresponds to the create method in the remote home
     * interface OfficeCodeSVRHome.
     */
    public void ejbCreate() throws CreateException {

    }

    /**
     * This method corresponds to the corresponding method in the remote
     * interface OfficeCodeSVR.
     */
    public List queryOfficeCode(OfficeCodeSVO svo) throws AppException, SysException {
        // A new domain object is built per call rather than shared through a field.
        OfficeCodeDOM dom = new OfficeCodeDOM();
        // Taken outside the try, so a failure here propagates untouched and skips the rollback and
        // close below.
        Connection con = ConnectionFactory.createConnection();
        try {
            // Disabling auto-commit groups the DOM's work into one transaction that is ended by
            // the commit or rollback; the factory, not this method, chooses which connection those
            // calls act on.
            con.setAutoCommit(false);
            List retList = dom.queryOfficeCode(svo);
            // Committing a read ends the open transaction cleanly before closeConnection runs.
            ConnectionFactory.commit();
            // The finally block closes the connection once retList is computed and before it
            // reaches the caller, so the caller uses the list with no open connection.
            return retList;
        } catch (AppException e) {
            // The rollback happens before the AppException is rethrown. Keep these specific
            // catches ahead of catch (Exception), or they become unreachable and fail to compile.
            ConnectionFactory.rollback();
            throw e;
        } catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (Exception e) {
            ConnectionFactory.rollback();
            // Exceptions of any other type, including SQLException from setAutoCommit and
            // unchecked exceptions from the DOM, are wrapped in a SysException with an empty code
            // and a fixed message about a failure calling the EJB component.
            throw new SysException("", "系统调用EJB组件时出错！", e);
        } finally {
            // Always reached, whether the try returned or a catch rethrew, so the connection from
            // the top is released.
            ConnectionFactory.closeConnection();
        }

    }

    /**
     * This method corresponds to the corresponding method in the remote
     * interface OfficeCodeSVR.
     */
    public void addOfficeCode(OfficeCodeSVO svo) throws AppException, SysException {
        OfficeCodeDOM dom = new OfficeCodeDOM();
        Connection con = ConnectionFactory.createConnection();
        try {
            con.setAutoCommit(false);
            // Changes made for svo persist only if the commit on the next line is reached.
            dom.addOfficeCode(svo);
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
     * This method corresponds to the corresponding method in the remote
     * interface OfficeCodeSVR.
     */
    public void unableOfficeCode(List list) throws AppException, SysException {
        OfficeCodeDOM dom = new OfficeCodeDOM();
        Connection con = ConnectionFactory.createConnection();
        try {
            con.setAutoCommit(false);
            // The list is neither checked nor copied here; the DOM alone deals with null or empty
            // input.
            dom.unableOfficeCode(list);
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
     * This method corresponds to the corresponding method in the remote
     * interface OfficeCodeSVR.
     */
    public OfficeCodeSVO updateInitOfficeCode(OfficeCodeSVO svo) throws AppException, SysException {
        OfficeCodeDOM dom = new OfficeCodeDOM();
        Connection con = ConnectionFactory.createConnection();
        try {
            con.setAutoCommit(false);
            // outSVO comes from the DOM, and it is returned only if the commit after it succeeds.
            OfficeCodeSVO outSVO = dom.updateInitOfficeCode(svo);
            ConnectionFactory.commit();
            return outSVO;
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
     * This method corresponds to the corresponding method in the remote
     * interface OfficeCodeSVR.
     */
    public void updateOfficeCode(String officeCode, OfficeCodeSVO svo) throws AppException, SysException {
        OfficeCodeDOM dom = new OfficeCodeDOM();
        Connection con = ConnectionFactory.createConnection();
        try {
            con.setAutoCommit(false);
            // officeCode and svo pass straight through; an exception from the DOM rolls back all
            // of its changes.
            dom.updateOfficeCode(officeCode, svo);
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
     * Nothing to do on activation, because no connection or other resource is held in fields
     * between calls.
     */
    public void ejbActivate() throws EJBException, RemoteException {
    }

    public void ejbPassivate() throws EJBException, RemoteException {
    }

    public void ejbRemove() throws EJBException, RemoteException {
    }

    /**
     * Called by the container before business methods run; it only stores the context.
     */
    public void setSessionContext(javax.ejb.SessionContext context) throws EJBException {
        this.context = context;
    }
}
