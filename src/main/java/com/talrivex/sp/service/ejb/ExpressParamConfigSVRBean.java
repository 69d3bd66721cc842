/*
 * Session bean for expression parameter records (ExpressParameterSVO), with the same six
 * operations and the same transaction shape as the expression bean. It gets a connection from
 * ConnectionFactory, turns auto-commit off and hands the work to a new ExpressParamDOM. It commits
 * on normal return, or rolls back and rethrows or wraps on exception, then calls closeConnection
 * in finally. Unlike the expression bean, its delete also passes an ActionLogSVO to the DOM.
 * Wrapped failures carry this bean's own message text, so a SysException shows which bean raised
 * it.
 */
package com.talrivex.sp.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.component.domain.ExpressParamDOM;
import com.talrivex.sp.vo.ExpressParameterSVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

/**
 * 类功能描述：表达式参数的session布
 */
public class ExpressParamConfigSVRBean implements SessionBean {

	private static final long serialVersionUID = 1398588974189822244L;
	
	Logger log = Logger.getLogger(ExpressParamConfigSVRBean.class);

	private SessionContext context;
	
	public void ejbActivate() throws EJBException, RemoteException {
		
	}
	public void ejbPassivate() throws EJBException, RemoteException {
		
	}
	public void ejbRemove() throws EJBException, RemoteException {
		
	}

	/**
	 * Unlike the expression bean, this declares only EJBException; the container calls it before
	 * ejbCreate and the context is just stored.
	 */
	public void setSessionContext(SessionContext sessioncontext) throws EJBException {
		this.context = sessioncontext;
		
	}	
	public void ejbCreate() throws CreateException {
		
	}
	/**
	 * 方法功能:查询表达式参数配置
	 * 输入参数：查询的表达式参数配置信息
	 * 输出参数：List
	 * 异常抛出：AppException , SysException
	 */
	public List queryExpressParam(ExpressParameterSVO expressParamSVO)
		throws AppException, SysException
	{
		 // As in the expression bean, a failure here happens before the try, so no rollback or
		 // close follows.
		 Connection conn = ConnectionFactory.createConnection();
   	  try{
   	   conn.setAutoCommit(false);
   	   // A null expressParamSVO throws here, and the last catch rolls it back and wraps it as a
   	   // SysException.
   	   log.debug("表达式参数配置查询 -- paramid=" 
   	     + expressParamSVO.getParamid() + " Begin ... ");
   	   ExpressParamDOM dom = new ExpressParamDOM();
   	   List list = dom.queryExpressParam(expressParamSVO);
   	   log.debug("表达式参数查询完成===");
   	   
   	   // Commits even for a read, so the transaction opened by setAutoCommit(false) ends before
   	   // the list is returned.
   	   ConnectionFactory.commit();
   	   return list;
   	  }
	  catch (AppException ae) {
		  // The two checked types are rethrown unchanged after rollback; the Exception handler
		  // must stay after them, since placed first it would make these catches unreachable and
		  // the class would not compile.
		  ConnectionFactory.rollback();
		  throw ae;
	  }
	  catch (SysException se){
		  ConnectionFactory.rollback();
		  throw se;
	  }
	  catch(Exception e){
		  ConnectionFactory.rollback();
	    // The cause stays attached, so the original failure is not lost in the wrap.
	    throw new SysException("", "系统调用表达式参数EJB组件时出错！", e);
	  	 }
	  finally{
	   ConnectionFactory.closeConnection();
	 }
	}
	 
	  /** 增加表达式参数
	    * @param expressParamSVO
	    * @param actionLogSVO
	    * @throws AppException
	    * @throws SysException
	    */
	public void addExpressParam(ExpressParameterSVO expressParamSVO,ActionLogSVO actionLogSVO)
		throws AppException, SysException
		{
		 Connection conn = ConnectionFactory.createConnection();
  	  try{
  	   conn.setAutoCommit(false);
  	   log.debug("表达式参数配置增加  Begin ... ");
  	   ExpressParamDOM dom = new ExpressParamDOM();
  	   // The action log goes to the DOM with the parameter; nothing is committed until this call
  	   // returns normally.
  	   dom.addExpressParam(expressParamSVO,actionLogSVO);
  	   log.debug("表达式参数增加完成 -- paramdesc=" + expressParamSVO.getParamdesc());
  	   
  	   ConnectionFactory.commit();
  	  }
		  catch (AppException ae) {
			  ConnectionFactory.rollback();
			  throw ae;
		  }
		  catch (SysException se){
			  ConnectionFactory.rollback();
			  throw se;
		  }
		  catch(Exception e){
			  ConnectionFactory.rollback();
		    throw new SysException("", "系统调用表达式参数EJB组件时出错！", e);
		  	  }
		  finally{
		   ConnectionFactory.closeConnection();
		 	}
		}
	public void updateExpressParam(ExpressParameterSVO expressParamSVO,ActionLogSVO actionLogSVO)
		throws AppException, SysException{
		 Connection conn = ConnectionFactory.createConnection();
   	
   	try{
   		conn.setAutoCommit(false);
   		log.debug("表达式参数配置修改 paramid=" 
   	    + expressParamSVO.getParamid() + "  Begin ... ");
   		ExpressParamDOM dom = new ExpressParamDOM();
   		dom.updateExpressParam(expressParamSVO,actionLogSVO);
   		log.debug("表达式参数修改完成");
   		ConnectionFactory.commit();
   	}
   	catch (AppException ae) {
		  ConnectionFactory.rollback();
		  throw ae;
	  }
	  catch (SysException se){
		  ConnectionFactory.rollback();
		  throw se;
	  }
	  catch(Exception e){
		  ConnectionFactory.rollback();
	    throw new SysException("", "系统调用表达式参数EJB组件时出错！", e);
	  	  }
	  finally{
	   ConnectionFactory.closeConnection();
	 	}
	}

	 public void deleteExpressParam(ExpressParameterSVO expressParamSVO,ActionLogSVO actionLogSVO)
		 throws AppException, SysException{
		 Connection conn = ConnectionFactory.createConnection();
	   	try{
	   		conn.setAutoCommit(false);
	   		log.debug("表达式参数配置删除 paramid=" 
	   	    + expressParamSVO.getParamid() + " Begin ... ");
	   		ExpressParamDOM dom = new ExpressParamDOM();
	   		dom.deleteExpressParam(expressParamSVO,actionLogSVO);
	   		log.debug("表达式参数删除完成...");
	   		ConnectionFactory.commit();
	   	}
	   	catch (AppException ae) {
			  ConnectionFactory.rollback();
			  throw ae;
		  }
		  catch (SysException se){
			  ConnectionFactory.rollback();
			  throw se;
		  }
		  catch(Exception e){
			  ConnectionFactory.rollback();
		    throw new SysException("", "系统调用表达式参数EJB组件时出错！", e);
		  	  }
		  finally{
		   ConnectionFactory.closeConnection();
		 	}
	}
	 
	public GenericVO queryByPKExpressParam(ExpressParameterSVO expressParamSVO)
		throws AppException,SysException{
		Connection conn = ConnectionFactory.createConnection();
	   	
	   	try{
	   		conn.setAutoCommit(false);
	   		log.debug("表达式查询one Begin ... ");
	   		ExpressParamDOM dom = new ExpressParamDOM();
	   		GenericVO genericVO = dom.queryByPKExpressParam(expressParamSVO);
	   		log.debug("表达式查询完成...");
	   		ConnectionFactory.commit();
	   		return genericVO;
	   	}
	   	catch (AppException ae) {
			  ConnectionFactory.rollback();
			  throw ae;
		  }
		  catch (SysException se){
			  ConnectionFactory.rollback();
			  throw se;
		  }
		  catch(Exception e){
			  ConnectionFactory.rollback();
		    throw new SysException("", "系统调用表达式参数EJB组件时出错！", e);
		  	  }
		  finally{
		   ConnectionFactory.closeConnection();
		 	} 
	}
	 /**
     * 功能描述:修改状态未可用
     * 输入参数:
     * 输出参数:
     * 异常抛出:
     */
     public void unableExpressParam(List insertRows,List updateRows) throws AppException, SysException{
    	// The DOM is built before the connection and outside the try, so a constructor failure
    	// escapes with no rollback or wrapping.
    	ExpressParamDOM dom = new ExpressParamDOM();
		 Connection conn = ConnectionFactory.createConnection();
    	 
    	 try{
    		 conn.setAutoCommit(false);
    		 
    		 // insertRows and updateRows go to the DOM in this order; the interfaces call the same
    		 // positions formColList and gridValueList, so position, not name, decides which list
    		 // is which.
    		 dom.unableExpressParam(insertRows, updateRows);
    		 
    		 ConnectionFactory.commit();
    	 }
		 catch (AppException ae) {
			 ConnectionFactory.rollback();
			 throw ae;
		 }
		 catch (SysException se){
			 ConnectionFactory.rollback();
			 throw se;
		 }
		 catch(Exception e){
			 ConnectionFactory.rollback();
			 throw new SysException("", "系统调用EJB组件时出错！", e);
		 }
		 finally{
			 ConnectionFactory.closeConnection();
		 }
     }
}
