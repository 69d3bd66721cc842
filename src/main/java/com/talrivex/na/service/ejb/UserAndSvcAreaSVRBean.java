/*
 * Session bean that serves service area ownership data to remote and local callers. Each business
 * method hands its value object or list to a new UserAndSvcAreaDOM, calling the method of the same
 * name. The call runs in a transaction opened on a ConnectionFactory connection with auto-commit
 * off, and is committed on success. Any exception rolls it back and is rethrown, wrapped as
 * SysException unless it already is an AppException or SysException. The connection is always
 * closed in finally, so no database state is kept on the bean between calls.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.component.domain.UserAndSvcAreaDOM;
import com.talrivex.na.vo.UserAndSvcAreaSVO;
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
 * <p>Title: 服务区归属服务</p>
* <p>Description: 服务区归属服务</p>
 * @ ejb.bean display-name = "UserAndSvcAreaSVR"
 *           name = "UserAndSvcAreaSVR"
 *           jndi-name = "ejb/UserAndSvcAreaSVR"
 *           view-type = "both"
 */
public class UserAndSvcAreaSVRBean implements SessionBean {

  /**
   * Set by the container in setSessionContext.
   */
  private SessionContext context;

  /**
   *  实现接口SessionBean中的方法
   */
  public void ejbActivate() throws EJBException, java.rmi.RemoteException {}

  /**
   * Empty because connections are opened and closed inside each call, so nothing needs releasing
   * here.
   */
  public void ejbPassivate() throws EJBException, java.rmi.RemoteException {}

  public void ejbRemove() throws EJBException, java.rmi.RemoteException {}

  public void setSessionContext(SessionContext context) throws EJBException {
    this.context = context;
  }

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
public List queryUserAndSvcArea(UserAndSvcAreaSVO svo) throws
    AppException, SysException {
	UserAndSvcAreaDOM dom = null;
  List vos = null;

  dom = new UserAndSvcAreaDOM();
  // Opened before the try, so if this fails there is no rollback or close and the exception
  // reaches the caller directly. The commit, rollback and closeConnection calls pass no
  // connection, so they depend on ConnectionFactory working on the connection returned here.
  Connection conn=ConnectionFactory.createConnection();
  
    try
    {
  	// 不自动提交
		conn.setAutoCommit(false);
      // The DOM gets only the query conditions.
      vos = dom.queryUserAndSvcArea (svo);
      // Committing the read closes out the transaction before finally releases the connection. The
      // list is returned after that.
      ConnectionFactory.commit();
      return vos;

    }
    catch (com.talrivex.pub.exception.AppException e)
    {
  	  // Rolled back, then rethrown without wrapping so the DOM's error reaches the caller as is.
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
      // Catches everything else, including runtime exceptions and an SQLException from
      // setAutoCommit. After rollback it wraps the error in a SysException with the cause and an
      // empty first argument.
      throw new com.talrivex.pub.exception.SysException("",
          "系统调用EJB组件时出错！", e);
    }
    finally
    {
  	  // Executes on every path, after commit or after rollback.
  	  ConnectionFactory.closeConnection();
    }
}




  

  /**
   * @ ejb.interface-method
   * view-type="both"
   *
   */
   public void addUserAndSvcArea (UserAndSvcAreaSVO svo) throws
        AppException, SysException {

      UserAndSvcAreaDOM dom = null;

          dom = new UserAndSvcAreaDOM();
          // Same ordering as the query: connection first, outside the try, then auto-commit off
          // inside it.
          Connection conn=ConnectionFactory.createConnection();
          
          try
          {
        	// 不自动提交
			conn.setAutoCommit(false);
            // The new record is only kept once the commit below succeeds.
            dom.addUserAndSvcArea (svo);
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
   public void unableUserAndSvcArea (List svos) throws
        AppException, SysException {
	   UserAndSvcAreaDOM dom = null;

	      dom = new UserAndSvcAreaDOM();
      Connection conn=ConnectionFactory.createConnection();
      
      try
      {
    	// 不自动提交
		conn.setAutoCommit(false);
        // The full list is passed in one call and committed once.
        dom.unableUserAndSvcArea(svos);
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
    public UserAndSvcAreaSVO updateInitUserAndSvcArea(UserAndSvcAreaSVO svo) throws
         AppException, SysException {
       
    	UserAndSvcAreaDOM dom = null;
       // Stays null unless the DOM call succeeds. Error paths always throw, so they never return
       // it.
       UserAndSvcAreaSVO updateSvo=null;
       dom = new UserAndSvcAreaDOM();
       Connection conn=ConnectionFactory.createConnection();
       
       try
       {
    	// 不自动提交
   		conn.setAutoCommit(false);
         // The object the DOM returns is passed back to the caller as is.
         updateSvo = dom.updateInitUserAndSvcArea(svo);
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

       // Returned only after commit and the finally close have both finished.
       return updateSvo;
     }
   

  /**
   *
   * @ ejb.interface-method
   * view-type="both"
   *
   */

   public void updateUserAndSvcArea(String updateFlag, UserAndSvcAreaSVO vo) throws
        AppException, SysException {
      UserAndSvcAreaDOM dom = null;

      dom = new UserAndSvcAreaDOM();
      Connection conn=ConnectionFactory.createConnection();
      
      try
      {
    	// 不自动提交
		conn.setAutoCommit(false);
        // updateFlag is forwarded to the DOM without change.
        dom.updateUserAndSvcArea(updateFlag, vo);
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
