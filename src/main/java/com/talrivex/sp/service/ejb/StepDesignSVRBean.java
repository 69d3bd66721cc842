/*
 * Session bean that runs each StepDesign business method as its own transaction around a new
 * StepDesignDOM. Every method gets a connection from ConnectionFactory, disables auto-commit,
 * calls the matching DOM method, then commits. Any exception triggers a rollback, and
 * closeConnection always runs in finally. AppException and SysException are rethrown unchanged,
 * while any other exception is wrapped in a SysException, so callers only see those two. Deletion
 * takes a whole list, so the DOM handles all its entries within the single commit or rollback of
 * that call.
 */
package com.talrivex.sp.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sp.component.domain.StepDesignDOM;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * 工单信息
 */
public class StepDesignSVRBean implements SessionBean {
    private static final long serialVersionUID = 8026432261652291941L;
    /**
     * Set by the container through setSessionContext before ejbCreate.
     */
    private SessionContext context;
    
    /**
     * The callbacks are empty because the bean keeps no connection between calls, so nothing needs
     * releasing on passivation or removal.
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
     * 查询工单信息
     * 
     * @param vo
     * @return
     * @throws AppException
     * @throws SysException
     */
    public List queryStepDesignByVO(GenericVO vo) throws AppException,SysException {
        Connection con = null;
        List list = null;
        try {
            con = ConnectionFactory.createConnection();
            // Auto-commit is turned off for reads too, so queries share the commit-or-rollback
            // path of the writes.
            con.setAutoCommit(false);
            StepDesignDOM dom = new StepDesignDOM();
            list = dom.queryStepDesignByVO(vo);
            ConnectionFactory.commit();
        } catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (Exception e) {
            // The wrap keeps e as the cause; the empty first argument and fixed message are the
            // same in every method of this bean.
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", e);
        } finally {
            // Called on success, after rollback, and when createConnection throws, since the whole
            // sequence sits inside try.
            ConnectionFactory.closeConnection();
        }
        return list;
    }

    /**
     * 查询工单信息详细信息
     * 
     * @param vo
     * @return
     * @throws AppException
     * @throws SysException
     */
    public GenericVO queryStepDesignByPK(GenericVO vo) throws AppException,SysException {
        Connection con = null;
        GenericVO voResult = null;
        try {
            con = ConnectionFactory.createConnection();
            con.setAutoCommit(false);
            StepDesignDOM dom = new StepDesignDOM();
            // Returns the DOM's result for the key in vo as is; if the DOM returns null, so does
            // this method.
            voResult = dom.queryStepDesignByPK(vo);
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
     * 新增工单信息
     * 
     * @param vo
     * @throws AppException
     * @throws SysException
     */
    public void addStepDesign(GenericVO vo) throws AppException,SysException {
        Connection con = null;
        try {
            con = ConnectionFactory.createConnection();
            con.setAutoCommit(false);
            StepDesignDOM dom = new StepDesignDOM();
            // A failure inside addStepDesign is rolled back before the exception propagates to the
            // caller.
            dom.addStepDesign(vo);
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
     * 修改工单信息
     * 
     * @param vo
     * @throws AppException
     * @throws SysException
     */
    public void updateStepDesign(GenericVO vo) throws AppException,SysException {
        Connection con = null;
        try {
            con = ConnectionFactory.createConnection();
            con.setAutoCommit(false);
            StepDesignDOM dom = new StepDesignDOM();
            // Same wrapper as add; vo passes to the DOM untouched.
            dom.updateStepDesign(vo);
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
     * 删除工单信息
     * 
     * @param list
     * @throws AppException
     * @throws SysException
     */
    public void unableStepDesign(List list) throws AppException,SysException {
        Connection con = null;
        try {
            con = ConnectionFactory.createConnection();
            con.setAutoCommit(false);
            StepDesignDOM dom = new StepDesignDOM();
            // The entire list goes to one DOM call, so an empty list still opens, commits and
            // closes a connection.
            dom.unableStepDesign(list);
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
     * 校验工单技能匹配中工作方式
     * 
     * @param vo
     * @return
     * @throws AppException
     * @throws SysException
     */
    public boolean checkWorkMode(GenericVO vo) throws AppException,SysException {
    	// Stays false if the DOM call throws, but then the method exits by exception and never
    	// returns it.
    	boolean retCount = false;
        Connection con = null;
        try {
            con = ConnectionFactory.createConnection();
            con.setAutoCommit(false);
            StepDesignDOM dom = new StepDesignDOM();
            retCount = dom.checkWorkMode(vo);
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
        // Both branches give the value of retCount: true yields true and false yields false, so
        // the result is exactly the DOM's answer.
        if(retCount==true){
        	return retCount;
        }else{
        	return false;        	
        }
    }
}
