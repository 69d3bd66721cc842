package com.talrivex.wd.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.wd.component.domain.ExpFlowDOMImpl;
import com.talrivex.wd.vo.WfTreeCatalogSVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * 快递单流程服务会话BEAN
 */
public class WfExpFlowSVRBean implements SessionBean {
    /**
     * Set by the container before ejbCreate and kept for the life of the instance.
     */
    private SessionContext context;
	
    /**
     * This method is required by the EJB Specification, but is not used here.
     * 
     * @throws EJBException
     * @throws RemoteException
     */
    public void ejbActivate() throws EJBException, RemoteException {
    }

    /**
     * This method is required by the EJB Specification, but is not used here.
     * 
     * @throws EJBException
     * @throws RemoteException
     */
    public void ejbPassivate() throws EJBException, RemoteException {
    }

    /**
     * This method is required by the EJB Specification, but is not used here.
     * 
     * @throws EJBException
     * @throws RemoteException
     */
    public void ejbRemove() throws EJBException, RemoteException {
    }

    /**
     * Stores the session context supplied by the container.
     */
    public void setSessionContext(SessionContext sc) throws EJBException {
        this.context = sc;
    }

    /**
     * Called by the container when the bean is created; does nothing.
     * 
     * @throws CreateException
     */
    public void ejbCreate() throws CreateException {
    }

    /**
     * Placeholder business method; does nothing.
     * 
     * @throws EJBException
     */
    public void replaceWithRealBusinessMethod() throws EJBException {
    	
    }
    
    /** 根据树节点columnId查询流程或流程分类列表 查询树下次一包含子节点信息
     * @param svo 包含要查询的树的类型，树节点columnId
     * @return 返回流程分类列表
     */
        
    public List findByCataLog(WfTreeCatalogSVO svo) throws AppException, SysException {
    	// A new domain object per call, so nothing is shared between calls on a pooled bean
    	// instance.
    	ExpFlowDOMImpl domImpl = new  ExpFlowDOMImpl() ;
    	//添加事务
         Connection conn = ConnectionFactory.createConnection();
         try {
             // Must run before the domain call so that all of its statements belong to one
             // transaction, which the commit or rollback below then ends.
             conn.setAutoCommit(false);
             List retVO =  domImpl.findByCataLog(svo) ;
             // Commit and rollback go through ConnectionFactory, not through conn. The list is
             // returned only if the commit succeeds. A failing commit falls into a catch below.
             ConnectionFactory.commit();
             return retVO;
         } catch (AppException ex) {
             // These two catches must stay ahead of the catch-all. Otherwise AppException and
             // SysException would be wrapped instead of rethrown unchanged after the rollback.
             ConnectionFactory.rollback();
             throw ex;
         } catch (SysException ex) {
             ConnectionFactory.rollback();
             throw ex;
         } catch (Exception ex) {
             // Any other failure is rolled back and wrapped in a SysException with the cause kept.
             // This includes an SQLException from setAutoCommit.
             ConnectionFactory.rollback();
             throw new SysException("", "系统调用EJB组件时出错！", ex);
         } finally {
             // Runs on every path: after the commit, after a rollback, and after the return above.
             ConnectionFactory.closeConnection();
         }
    }
  
    /** 根据树节点columnId查询流程或流程分类列表 查询树该节点子节点信息
     * @param svo 包含要查询的树的类型，树节点columnId
     * @return 返回流程分类列表
     */
        
    public List findByCataLog(String beginDate,String endDate,WfTreeCatalogSVO svo) throws AppException, SysException {
    	// Same transaction steps as the one-argument overload; only the domain call differs.
    	ExpFlowDOMImpl domImpl = new  ExpFlowDOMImpl() ;
    	//添加事务
         Connection conn = ConnectionFactory.createConnection();
         try {
             conn.setAutoCommit(false);
             // beginDate and endDate reach the domain object unchecked, nulls included.
             List retVO =  domImpl.findByCataLog(beginDate,endDate,svo) ;
             ConnectionFactory.commit();
             return retVO;
         } catch (AppException ex) {
             ConnectionFactory.rollback();
             throw ex;
         } catch (SysException ex) {
             ConnectionFactory.rollback();
             throw ex;
         } catch (Exception ex) {
             ConnectionFactory.rollback();
             throw new SysException("", "系统调用EJB组件时出错！", ex);
         } finally {
             ConnectionFactory.closeConnection();
         }
    }
    /**根据分公司管理范围 初始化流程时间
     * @return
     * @throws AppException
     * @throws SysException
     */
    public List setProcInit(String areaCode) throws AppException, SysException {
    	ExpFlowDOMImpl domImpl = new  ExpFlowDOMImpl() ;
    	//添加事务
         Connection conn = ConnectionFactory.createConnection();
         try {
             conn.setAutoCommit(false);
             // areaCode is passed on unchecked, so a null reaches the domain object as is.
             List retVO =  domImpl.setProcInit(areaCode) ;
             ConnectionFactory.commit();
             return retVO;
         } catch (AppException ex) {
             ConnectionFactory.rollback();
             throw ex;
         } catch (SysException ex) {
             ConnectionFactory.rollback();
             throw ex;
         } catch (Exception ex) {
             ConnectionFactory.rollback();
             throw new SysException("", "系统调用EJB组件时出错！", ex);
         } finally {
             ConnectionFactory.closeConnection();
         }
    }

    /**导入数据结束后将异常外连单收录到流程中
     * @throws AppException
     * @throws SysException
     */
    public void addExpFlow(String startTime[],String days[],String flowSn) throws AppException, SysException {
    	ExpFlowDOMImpl domImpl = new  ExpFlowDOMImpl() ;
    	//添加事务
         Connection conn = ConnectionFactory.createConnection();
         try {
             conn.setAutoCommit(false);
              // The two arrays and flowSn go on unchanged, and the call is committed or rolled
              // back as one unit.
              domImpl.addExpFlow(startTime, days, flowSn);
             ConnectionFactory.commit();
         } catch (AppException ex) {
             ConnectionFactory.rollback();
             throw ex;
         } catch (SysException ex) {
             ConnectionFactory.rollback();
             throw ex;
         } catch (Exception ex) {
             ConnectionFactory.rollback();
             throw new SysException("", "系统调用EJB组件时出错！", ex);
         } finally {
             ConnectionFactory.closeConnection();
         }
    }
    
    
}
