/*
 * A stateless session bean that runs each user data-range operation in its own JDBC transaction
 * around a fresh UserDataRangeDOM. Every business method follows the same order: get a connection
 * from ConnectionFactory, turn off auto-commit, pass the caller's arguments unchanged to the DOM
 * method of the same name, then commit. On any exception it rolls back and throws a new exception:
 * SysException and AppException become new exceptions of the same type with code "20000", and
 * anything else becomes a SysException with an empty code. The finally block closes the connection
 * through ConnectionFactory whether the call succeeds or throws.
 */
package com.talrivex.sm.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sm.component.domain.UserDataRangeDOM;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

/**
 * Holds no per-call state. Each method builds its own UserDataRangeDOM and connection, so the only
 * fields are the shared logger and the container-supplied context.
 */
public class UserDataRangeSVRBean implements SessionBean {

    /**
     * SessionBean reaches Serializable through EnterpriseBean, so this fixes the serialization
     * version of the bean class.
     */
    private static final long serialVersionUID = 1L;
    /**
     * This logger is shared by all instances and is written to only at debug level, inside the
     * SysException and AppException catch blocks.
     */
    private static Logger log = Logger.getLogger(UserDataRangeSVRBean.class);
    private SessionContext sessionContext;

    /** Creates a new instance of UserDataRangeSVRBean */
    public UserDataRangeSVRBean() {
    }

    /**
     * These container lifecycle callbacks are empty because there is no connection or other
     * resource held between calls to open, release or restore.
     */
    public void ejbActivate() throws EJBException, RemoteException {
    }

    public void ejbPassivate() throws EJBException, RemoteException {
    }

    public void ejbRemove() throws EJBException, RemoteException {
    }

    public void setSessionContext(SessionContext sessionContext)
            throws EJBException {
        this.sessionContext = sessionContext;
    }

    /**
     * This is the no-argument create matching the homes' create(). Nothing needs setting up,
     * because each business method makes its own DOM and connection.
     */
    public void ejbCreate() throws CreateException {
    }

    /**
     * 根据用户ID，获取其对应的行政区域、 局向、部门等信息
     * @param inputVO
     * @return String
     * @throws AppException
     * @throws SysException
     */
    public String findUserDataRangeByUserId(GenericVO inputVO)throws AppException, SysException {
        // This stays null unless the DOM call returns. Every catch block throws, so the method
        // returns null only when the DOM itself returns null.
        String str = null;
        Connection conn = null;
        try {
            // conn is used only to switch off auto-commit. Commit, rollback and close go through
            // ConnectionFactory's static methods without passing conn.
            conn = ConnectionFactory.createConnection();
            UserDataRangeDOM userDataRangeDOM = new UserDataRangeDOM();
            // With auto-commit off, statements on this connection stay pending until the commit
            // below or a rollback in a catch block. A failure partway through the DOM call
            // therefore leaves none of its work on this connection committed.
            conn.setAutoCommit(false);
            str = userDataRangeDOM.findUserDataRangeByUserId(inputVO);
            // The commit is reached only when the DOM call returned without throwing.
            ConnectionFactory.commit();
        } catch (SysException sysException) {
            // A SysException is rolled back and rethrown as a new SysException with code "20000",
            // keeping the caught one as its cause.
            ConnectionFactory.rollback();

            if (log.isDebugEnabled()) {
                this.log.debug("UserDataRangeSVRBean.findUserDataRangeByUserId");
            }
            throw new SysException("20000",
                    "UserDataRangeSVRBean.findUserDataRangeByUserId方法发生错误",
                    sysException);
        } catch (AppException appException) {
            // An AppException is rolled back and replaced by a new AppException built from a code
            // and message only, so the caught exception's own message and stack are not carried to
            // the caller.
            ConnectionFactory.rollback();

            if (log.isDebugEnabled()) {
                this.log.debug("SMRegionSVRBean.findStaff");
            }
            throw new AppException("20000",
                    "UserDataRangeSVRBean.findUserDataRangeByUserId方法发生错误");

        } catch (Exception exception) {
            // Any other exception lands here, such as an SQLException from setAutoCommit or a
            // runtime error from the DOM. It is rolled back and wrapped in a SysException with an
            // empty code, keeping the cause.
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！",
                    exception);

        } finally {
            // This runs after a normal finish and after each rethrow, so the connection is closed
            // through the factory on every path.
            ConnectionFactory.closeConnection();
        }
        // The result is returned only after the finally block has closed the connection.
        return str;
    }

    /**
     * 根据局向ID获取该局向所有部门及人员信息
     * @param inputVO
     * @return List
     * @throws AppException
     * @throws SysException
     */
    public List findUsers(GenericVO inputVO) throws AppException,SysException {
        // This follows the same transaction pattern as findUserDataRangeByUserId. The list is null
        // only when the DOM returns null, because every failure path throws.
        List list = null;
        Connection conn = null;
        try {
            conn = ConnectionFactory.createConnection();
            UserDataRangeDOM userDataRangeDOM = new UserDataRangeDOM();
            conn.setAutoCommit(false);
            // The GenericVO is passed on unchanged, so any missing or empty id is handled by the
            // DOM, and any error it raises goes through the catch blocks below.
            list = userDataRangeDOM.findUsers(inputVO);
            ConnectionFactory.commit();
        } catch (SysException sysException) {
            ConnectionFactory.rollback();

            if (log.isDebugEnabled()) {
                this.log.debug("UserDataRangeSVRBean.findUserDataRangeByUserId");
            }
            throw new SysException("20000",
                    "UserDataRangeSVRBean.findUserDataRangeByUserId方法发生错误",
                    sysException);
        } catch (AppException appException) {
            ConnectionFactory.rollback();

            if (log.isDebugEnabled()) {
                this.log.debug("SMRegionSVRBean.findStaff");
            }
            throw new AppException("20000",
                    "UserDataRangeSVRBean.findUserDataRangeByUserId方法发生错误");

        } catch (Exception exception) {
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！",
                    exception);

        } finally {
            ConnectionFactory.closeConnection();
        }
        return list;
    }


    /**
     * 获取部门下的所有人员
     * @param inputVO
     * @return List
     * @throws AppException
     * @throws SysException
     */
    public List getStaffs(GenericVO inputVO) throws AppException,
            SysException {
        // This has the same connection, commit and rollback sequence as the methods above, with
        // the result taken from the DOM's getStaffs.
        List list = null;
        Connection conn = null;
        try {
            conn = ConnectionFactory.createConnection();
            UserDataRangeDOM userDataRangeDOM = new UserDataRangeDOM();
            conn.setAutoCommit(false);
            // An exception thrown here skips the commit and goes straight to rollback.
            list = userDataRangeDOM.getStaffs(inputVO);
            ConnectionFactory.commit();
        } catch (SysException sysException) {
            ConnectionFactory.rollback();

            if (log.isDebugEnabled()) {
                this.log.debug("UserDataRangeSVRBean.getStaffs");
            }
            throw new SysException("20000",
                    "UserDataRangeSVRBean.getStaffs方法发生错误", sysException);
        } catch (AppException appException) {
            ConnectionFactory.rollback();

            if (log.isDebugEnabled()) {
                this.log.debug("SMRegionSVRBean.findStaff");
            }
            throw new AppException("20000", "UserDataRangeSVRBean.getStaffs方法发生错误");

        } catch (Exception exception) {
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！",
                    exception);

        } finally {
            ConnectionFactory.closeConnection();
        }
        return list;
    }

    /**
     * 根据用户ID查询用户拥有行政区域信息
     * @param inputVO
     * @return List
     * @throws AppException
     * @throws SysException
     */
    public List findUserAreas(GenericVO inputVO) throws AppException, SysException {
        // This has the same pattern again. The returned list is whatever the DOM's findUserAreas
        // produced, committed before it reaches the caller.
        List list = null;
        Connection conn = null;
        try {
            conn = ConnectionFactory.createConnection();
            UserDataRangeDOM userDataRangeDOM = new UserDataRangeDOM();
            conn.setAutoCommit(false);
            list = userDataRangeDOM.findUserAreas(inputVO);
            ConnectionFactory.commit();
        } catch (SysException sysException) {
            ConnectionFactory.rollback();

            if (log.isDebugEnabled()) {
                this.log.debug("UserDataRangeSVRBean.findUserAreas");
            }
            throw new SysException("20000",
                    "UserDataRangeSVRBean.findUserAreas方法发生错误", sysException);
        } catch (AppException appException) {
            ConnectionFactory.rollback();

            if (log.isDebugEnabled()) {
                this.log.debug("SMRegionSVRBean.findUserAreas");
            }
            throw new AppException("20000", "UserDataRangeSVRBean.findUserAreass方法发生错误");

        } catch (Exception exception) {
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！",
                    exception);

        } finally {
            ConnectionFactory.closeConnection();
        }
        return list;
    }

    /**
     * 保存用户对应的多个数据域信息
     * @param inputVO
     * @param staffs
     * @throws AppException
     * @throws SysException
     */
    public void saveUserDataRange(List inputVO, List staffs) throws AppException, SysException {
        // This method returns nothing, so success is signalled only by the absence of an
        // exception.
        Connection conn = null;
        try {
            conn = ConnectionFactory.createConnection();
            UserDataRangeDOM userDataRangeDOM = new UserDataRangeDOM();
            conn.setAutoCommit(false);
            // Both lists go to the DOM in one call, so a single commit or rollback here covers
            // everything written through this connection for the two lists together. Null or empty
            // lists are passed on as they are.
            userDataRangeDOM.saveUserDataRange(inputVO, staffs);
            // Nothing from the save is committed until the DOM call has fully returned.
            ConnectionFactory.commit();
        } catch (SysException sysException) {
            ConnectionFactory.rollback();

            if (log.isDebugEnabled()) {
                this.log.debug("UserDataRangeSVRBean.saveUserDataRange");
            }
            throw new SysException("20000",
                    "UserDataRangeSVRBean.saveUserDataRange方法发生错误", sysException);
        } catch (AppException appException) {
            ConnectionFactory.rollback();

            if (log.isDebugEnabled()) {
                this.log.debug("SMRegionSVRBean.saveUserDataRange");
            }
            throw new AppException("20000", "UserDataRangeSVRBean.saveUserDataRange方法发生错误");

        } catch (Exception exception) {
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！",
                    exception);

        } finally {
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * 根据用户ID[USERID]和地域ID[AREA_ID_]删除数据.
     * 包括行政区域,本地网和部门
     * @param inputVO
     * @throws AppException
     * @throws SysException
     */
    public void deleteByVo(GenericVO inputVO) throws AppException, SysException {
        // The delete is committed only after the DOM call returns. Any exception rolls it back
        // before the new exception is thrown.
        Connection conn = null;
        try {
            conn = ConnectionFactory.createConnection();
            UserDataRangeDOM userDataRangeDOM = new UserDataRangeDOM();
            conn.setAutoCommit(false);
            // The delete criteria come entirely from inputVO as read by the DOM; this method does
            // not check them.
            userDataRangeDOM.deleteByVo(inputVO);
            ConnectionFactory.commit();
        } catch (SysException sysException) {
            ConnectionFactory.rollback();

            if (log.isDebugEnabled()) {
                this.log.debug("UserDataRangeSVRBean.deleteByVo");
            }
            throw new SysException("20000",
                    "UserDataRangeSVRBean.deleteByVo方法发生错误", sysException);
        } catch (AppException appException) {
            ConnectionFactory.rollback();

            if (log.isDebugEnabled()) {
                this.log.debug("SMRegionSVRBean.deleteByVo");
            }
            throw new AppException("20000", "UserDataRangeSVRBean.deleteByVo方法发生错误");

        } catch (Exception exception) {
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！",
                    exception);

        } finally {
            ConnectionFactory.closeConnection();
        }
    }


    /**
     * 根据用户ID和地域ID得出本地网的信息
     * @param inputVO
     * @return List
     * @throws AppException
     * @throws SysException
     */
    public List findUserLocalNets(GenericVO inputVO) throws AppException, SysException {
        // This has the same pattern as findUserAreas, including its error codes and catch order.
        List list = null;
        Connection conn = null;
        try {
            conn = ConnectionFactory.createConnection();
            UserDataRangeDOM userDataRangeDOM = new UserDataRangeDOM();
            conn.setAutoCommit(false);
            // A query run with auto-commit off still ends with a commit, so the transaction is
            // closed before the connection is released.
            list = userDataRangeDOM.findUserLocalNets(inputVO);
            ConnectionFactory.commit();
        } catch (SysException sysException) {
            ConnectionFactory.rollback();
            if (log.isDebugEnabled()) {
                this.log.debug("UserDataRangeSVRBean.findUserAreas");
            }
            throw new SysException("20000",
                    "UserDataRangeSVRBean.findUserAreas方法发生错误", sysException);
        } catch (AppException appException) {
            ConnectionFactory.rollback();
            if (log.isDebugEnabled()) {
                this.log.debug("SMRegionSVRBean.findUserAreas");
            }
            throw new AppException("20000", "UserDataRangeSVRBean.findUserAreass方法发生错误");
        } catch (Exception exception) {
            ConnectionFactory.rollback();
            // Unexpected exceptions are wrapped with an empty code, unlike the "20000" used for
            // the two typed exceptions.
            throw new SysException("", "系统调用EJB组件时出错！",exception);
        } finally {
            ConnectionFactory.closeConnection();
        }
        // The list is returned after the finally block has already closed the connection.
        return list;
	}
}
