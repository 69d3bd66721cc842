/*
 * Session bean that runs each StepDesignMatch business method as its own transaction around a new
 * StepDesignMatchDOM. Every method takes the same path: get a connection from ConnectionFactory,
 * switch auto-commit off, call the matching DOM method, then commit. On any exception it rolls
 * back, and closeConnection runs in finally. AppException and SysException pass through unchanged;
 * anything else is wrapped in a SysException, so callers only see those two types. The DOM is
 * never handed the connection, and commit, rollback and close go through static ConnectionFactory
 * calls rather than the local variable.
 */
package com.talrivex.sp.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sp.component.domain.StepDesignMatchDOM;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * 工单技能匹配
 */
public class StepDesignMatchSVRBean implements SessionBean {
    private static final long serialVersionUID = 8026432261652291941L;
    /**
     * Container-supplied context, set once through setSessionContext before ejbCreate.
     */
    private SessionContext context;
    
    /**
     * The lifecycle callbacks are empty because the bean keeps no connection between calls; each
     * connection opens and closes within one business method.
     */
    public void ejbActivate() throws EJBException, RemoteException {
    }
    
    public void ejbPassivate() throws EJBException, RemoteException {
    }
    
    public void ejbRemove() throws EJBException, RemoteException {
    }
    
    public void setSessionContext(SessionContext ctx) throws EJBException,
            RemoteException {
        this.context = ctx;
    }
    
    public void ejbCreate() throws CreateException {
    }
    
    /**
     * 查询工单技能匹配
     * 
     * @param vo
     * @return
     * @throws AppException
     * @throws SysException
     */
    public List queryStepDesignMatchByVO(GenericVO vo) throws AppException,SysException {
        Connection con = null;
        List list = null;
        try {
            con = ConnectionFactory.createConnection();
            // Turning auto-commit off makes the DOM work one unit that the commit or a rollback
            // below settles. Even reads take this path, so every method shares it.
            con.setAutoCommit(false);
            StepDesignMatchDOM dom = new StepDesignMatchDOM();
            list = dom.queryStepDesignMatchByVO(vo);
            // Reached only if the DOM call returned normally; any throw skips it and lands in a
            // rollback.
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
            // closeConnection is called on every path, including when createConnection itself
            // throws inside the try.
            ConnectionFactory.closeConnection();
        }
        // The DOM's list is returned unchanged; it is null only if the DOM returned null.
        return list;
    }

    /**
     * 查询工单技能匹配详细信息
     * 
     * @param vo
     * @return
     * @throws AppException
     * @throws SysException
     */
    public GenericVO queryStepDesignMatchByPK(GenericVO vo) throws AppException,SysException {
        Connection con = null;
        GenericVO voResult = null;
        try {
            con = ConnectionFactory.createConnection();
            con.setAutoCommit(false);
            StepDesignMatchDOM dom = new StepDesignMatchDOM();
            // The result is whatever the DOM returns for the key fields in vo; no null check is
            // made here.
            voResult = dom.queryStepDesignMatchByPK(vo);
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
        return voResult;
    }
    
    /**
     * 新增工单技能匹配
     * 
     * @param vo
     * @throws AppException
     * @throws SysException
     */
    public void addStepDesignMatch(GenericVO vo) throws AppException,SysException {
        Connection con = null;
        try {
            con = ConnectionFactory.createConnection();
            con.setAutoCommit(false);
            StepDesignMatchDOM dom = new StepDesignMatchDOM();
            dom.addStepDesignMatch(vo);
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
     * 修改工单技能匹配
     * 
     * @param vo
     * @throws AppException
     * @throws SysException
     */
    public void updateStepDesignMatch(GenericVO vo) throws AppException,SysException {
        Connection con = null;
        try {
            con = ConnectionFactory.createConnection();
            con.setAutoCommit(false);
            StepDesignMatchDOM dom = new StepDesignMatchDOM();
            dom.updateStepDesignMatch(vo);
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
     * 删除工单技能匹配
     * 
     * @param vo
     * @throws AppException
     * @throws SysException
     */
    public void unableStepDesignMatch(GenericVO vo) throws AppException,SysException {
        Connection con = null;
        try {
            con = ConnectionFactory.createConnection();
            con.setAutoCommit(false);
            StepDesignMatchDOM dom = new StepDesignMatchDOM();
            dom.unableStepDesignMatch(vo);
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
}
