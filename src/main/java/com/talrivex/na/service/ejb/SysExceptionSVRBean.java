/*
 * Session bean that serves exception definition data to remote and local callers by delegating to
 * a new SysExceptionDOM per call. Every business method wraps its DOM call in a transaction in the
 * same order: connection from ConnectionFactory, auto-commit off, DOM call, commit. Any exception
 * triggers rollback, and finally closes the connection. updateInitSysException returns after
 * finally, while querySysException returns from inside the try. The bean holds no connection
 * between calls.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.component.domain.SysExceptionDOM;
import com.talrivex.na.vo.SysExceptionSVO;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.sql.Connection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * <p>Title: 异常定义表服务</p>
* <p>Description: 异常定义表服务</p>
 * @ ejb.bean display-name = "SysExceptionSVR"
 *           name = "SysExceptionSVR"
 *           jndi-name = "ejb/SysExceptionSVR"
 *           view-type = "both"
 */
public class SysExceptionSVRBean implements SessionBean {
  /**
   * Assigned by the container through setSessionContext.
   */
  private SessionContext context;

  /**
  *  实现接口SessionBean中的方法
  */
 public void ejbActivate() throws EJBException, java.rmi.RemoteException{}
 /**
  * Empty because each business method already closes its connection before returning.
  */
 public void ejbPassivate() throws EJBException, java.rmi.RemoteException{}
 public void ejbRemove() throws EJBException, java.rmi.RemoteException{}
 public void setSessionContext(SessionContext context)throws EJBException {this.context=context;}



 /**
  * 容器创建新的session bean实例时将首先调用ejbCreate方法
  */


public void ejbCreate() throws CreateException {

}



  /**
   * @ ejb.interface-method
   * view-type="both"
   *
   */
	public List querySysException(SysExceptionSVO svo) throws
	      AppException, SysException {
	
	SysExceptionDOM dom = null;
	    List vos = null;
	
	    dom = new SysExceptionDOM();
	    // Created outside the try, so an error here skips rollback and close and reaches the
	    // caller unwrapped. Later ConnectionFactory calls get no connection argument and rely on
	    // it pairing them with this one.
	    Connection conn=ConnectionFactory.createConnection();
	    
	      try
	      {
	    	// 不自动提交
			conn.setAutoCommit(false);
	        // The DOM receives only the query value object.
	        vos = dom.querySysException (svo);
	        // The read is committed before returning so the transaction ends before the finally
	        // block closes the connection.
	        ConnectionFactory.commit();
	        return vos;
	
	      }
	      catch (com.talrivex.pub.exception.AppException e)
	      {
	    	  // AppException and SysException keep their type: they are rolled back and rethrown
	    	  // as they are.
	    	  ConnectionFactory.rollback();
	    	  throw e;
	      }
	      catch (com.talrivex.pub.exception.SysException e)
	      {
	    	  ConnectionFactory.rollback();
	          throw e;
	      }
	      catch (Exception e)
	      {
	    	  ConnectionFactory.rollback();
	        // Every other exception, checked or runtime, is rolled back and turned into a
	        // SysException with the cause attached and an empty first argument.
	        throw new com.talrivex.pub.exception.SysException("",
	            "系统调用EJB组件时出错！", e);
	      }
	      finally
	      {
	    	  // Reached on success and failure, so the connection is closed either way.
	    	  ConnectionFactory.closeConnection();
	      }
	}

  
  /**
   * @ ejb.interface-method
   * view-type="both"
   *
   */
   public void addSysException(SysExceptionSVO svo) throws
        AppException, SysException {
      
      SysExceptionDOM dom = null;

      dom = new SysExceptionDOM();
      Connection conn=ConnectionFactory.createConnection();
      
      try
      {
    	// 不自动提交
		conn.setAutoCommit(false);
        // The insert becomes durable only once the commit below succeeds.
        dom.addSysException(svo);
        ConnectionFactory.commit();

      }
      catch (com.talrivex.pub.exception.AppException e)
      {
    	  ConnectionFactory.rollback();
          throw e;
      }
      catch (com.talrivex.pub.exception.SysException e)
      {
    	  ConnectionFactory.rollback();
          throw e;
      }
      catch (Exception e)
      {
    	  ConnectionFactory.rollback();
        throw new com.talrivex.pub.exception.SysException("",
            "系统调用EJB组件时出错！", e);
      }
      finally
      {
    	  ConnectionFactory.closeConnection();
      }

      
    }

  
  /**
   * @ ejb.interface-method
   * view-type="both"
   *
   */
   public void unableSysException(List svos) throws
        AppException, SysException {
      
      SysExceptionDOM dom = null;

      dom = new SysExceptionDOM();
      Connection conn=ConnectionFactory.createConnection();
      
      try
      {
    	// 不自动提交
		conn.setAutoCommit(false);
        // The entire list is handed over in one call and committed once.
        dom.unableSysException(svos);
        ConnectionFactory.commit();

      }
      catch (com.talrivex.pub.exception.AppException e)
      {
    	  ConnectionFactory.rollback();
          throw e;
      }
      catch (com.talrivex.pub.exception.SysException e)
      {
    	  ConnectionFactory.rollback();
          throw e;
      }
      catch (Exception e)
      {
    	  ConnectionFactory.rollback();
        throw new com.talrivex.pub.exception.SysException("",
            "系统调用EJB组件时出错！", e);
      }
      finally
      {
    	  ConnectionFactory.closeConnection();
      }

    }
   
   
   
   /**
    * @ ejb.interface-method
    * view-type="both"
    *
    */
    public SysExceptionSVO updateInitSysException(SysExceptionSVO svo) throws
         AppException, SysException {
       
       SysExceptionDOM dom = null;
       // Starts as null and is set only when the DOM call succeeds. A failure always leaves by
       // throwing, so null is never returned from an error path.
       SysExceptionSVO updateSvo=null;
       dom = new SysExceptionDOM();
       Connection conn=ConnectionFactory.createConnection();
       
       try
       {
    	// 不自动提交
   		conn.setAutoCommit(false);
         // The value object the DOM returns is what the caller receives.
         updateSvo = dom.updateInitSysException(svo);
         // If this commit throws, the catch blocks roll back and the value is not returned.
         ConnectionFactory.commit();

       }
       catch (com.talrivex.pub.exception.AppException e)
       {
    	   ConnectionFactory.rollback();
           throw e;
       }
       catch (com.talrivex.pub.exception.SysException e)
       {
    	   ConnectionFactory.rollback();
           throw e;
       }
       catch (Exception e)
       {
    	   ConnectionFactory.rollback();
         throw new com.talrivex.pub.exception.SysException("",
             "系统调用EJB组件时出错！", e);
       }
       finally
       {
    	   ConnectionFactory.closeConnection();
       }

       // Reached only after commit and the finally close have both completed.
       return updateSvo;
     }
   

  /**
   *
   * @ ejb.interface-method
   * view-type="both"
   *
   */

   public void updateSysException(String updateFlag, SysExceptionSVO vo) throws
        AppException, SysException {
      SysExceptionDOM dom = null;

      dom = new SysExceptionDOM();
      Connection conn=ConnectionFactory.createConnection();
      
      try
      {
    	// 不自动提交
		conn.setAutoCommit(false);
        // updateFlag goes to the DOM unchanged.
        dom.updateSysException(updateFlag, vo);
        ConnectionFactory.commit();

      }
      catch (com.talrivex.pub.exception.AppException e)
      {
    	  ConnectionFactory.rollback();
          throw e;
      }
      catch (com.talrivex.pub.exception.SysException e)
      {
    	  ConnectionFactory.rollback();
          throw e;
      }
      catch (Exception e)
      {
    	  ConnectionFactory.rollback();
        throw new com.talrivex.pub.exception.SysException("",
            "系统调用EJB组件时出错！", e);
      }
      finally
      {
    	  ConnectionFactory.closeConnection();
      }

    }

  
}
