/*
 * Session bean wrapping each OfficeDOM call in its own JDBC transaction. A method gets a
 * connection from ConnectionFactory, disables auto-commit, forwards its arguments to the DOM and
 * commits. Any exception triggers a rollback before it is rethrown, and finally closes the
 * connection on every path. AppException and SysException keep their type, while other exceptions
 * are wrapped in a SysException that carries the original as its cause.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.component.domain.OfficeDOM;
import com.talrivex.na.vo.OfficeSVO;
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
 * SessionBean for OfficeSVR.
 */
public class OfficeSVRBean implements SessionBean {
    /**
     * Filled by the container via setSessionContext.
     */
    private javax.ejb.SessionContext context;

    private Logger log = Logger.getLogger(OfficeSVRBean.class);

    public OfficeSVRBean() {
        super();
    }

    /**
     * This method corresponds to the create method in the remote home
     * interface OfficeSVRHome.
     */
    public void ejbCreate() throws CreateException {

    }

    /**
     * This method corresponds to the corresponding method in the remote
     * interface OfficeSVR.
     */
    public List queryOffice(OfficeSVO svo) throws AppException, SysException {
        // Each call builds its own OfficeDOM; the bean stores none between requests.
        OfficeDOM dom = new OfficeDOM();
        // Placed before the try, so a failure to get a connection escapes without rollback or
        // close.
        Connection con = ConnectionFactory.createConnection();
        try {
            // Auto-commit off holds the DOM's work until the commit or rollback below; those
            // calls, like the close, pass no connection and leave the choice to ConnectionFactory.
            con.setAutoCommit(false);
            List retList = dom.queryOffice(svo);
            // Even a query is committed, closing the transaction opened above before the
            // connection is released.
            ConnectionFactory.commit();
            // closeConnection in finally runs after retList is evaluated and before the caller
            // receives it.
            return retList;
        } catch (AppException e) {
            // The rollback precedes the rethrow; these typed catches must remain above catch
            // (Exception) or Java flags them unreachable.
            ConnectionFactory.rollback();
            throw e;
        } catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (Exception e) {
            ConnectionFactory.rollback();
            // Anything not already an AppException or SysException, such as SQLException from
            // setAutoCommit, is wrapped with an empty code, a fixed message about a failed EJB
            // call, and the original as cause.
            throw new SysException("", "系统调用EJB组件时出错！", e);
        } finally {
            // Reached on success, after any catch, and after the return above, so the connection
            // is always released.
            ConnectionFactory.closeConnection();
        }

    }

    /**
     * This method corresponds to the corresponding method in the remote
     * interface OfficeSVR.
     */
    public void addOffice(OfficeSVO svo) throws AppException, SysException {
        OfficeDOM dom = new OfficeDOM();
        Connection con = ConnectionFactory.createConnection();
        try {
            con.setAutoCommit(false);
            // The DOM's changes for svo are kept only if the commit that follows runs.
            dom.addOffice(svo);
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
     * interface OfficeSVR.
     */
    public void unableOffice(List list) throws AppException, SysException {
        OfficeDOM dom = new OfficeDOM();
        Connection con = ConnectionFactory.createConnection();
        try {
            con.setAutoCommit(false);
            // list goes to the DOM unchecked; null or empty input is left to it.
            dom.unableOffice(list);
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
     * interface OfficeSVR.
     */
    public OfficeSVO updateInitOffice(OfficeSVO svo) throws AppException, SysException {
        OfficeDOM dom = new OfficeDOM();
        Connection con = ConnectionFactory.createConnection();
        try {
            con.setAutoCommit(false);
            // The result comes from the DOM and is returned only after a successful commit.
            OfficeSVO outSVO = dom.updateInitOffice(svo);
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
     * interface OfficeSVR.
     */
    public void updateOffice(String officeId, OfficeSVO svo) throws AppException, SysException {
        OfficeDOM dom = new OfficeDOM();
        Connection con = ConnectionFactory.createConnection();
        try {
            con.setAutoCommit(false);
            // officeId and svo are forwarded as given; a DOM failure rolls back everything it
            // changed.
            dom.updateOffice(officeId, svo);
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
     * No resources are held in fields between calls, so activation has nothing to restore.
     */
    public void ejbActivate() throws EJBException, RemoteException {
    }

    public void ejbPassivate() throws EJBException, RemoteException {
    }

    public void ejbRemove() throws EJBException, RemoteException {
    }

    /**
     * The container stores its context here before business calls begin.
     */
    public void setSessionContext(javax.ejb.SessionContext context) throws EJBException {
        this.context = context;
    }
}
