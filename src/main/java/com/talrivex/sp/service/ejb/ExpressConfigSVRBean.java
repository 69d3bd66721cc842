/*
 * Session bean that serves expression records (ExpressInfoSVO): list query, add, update, delete,
 * single-record fetch, and a bulk status call that takes two lists. Every business method has the
 * same shape. It gets a connection from ConnectionFactory, turns auto-commit off, and hands the
 * work to a new CondExpressDOM. It commits on normal return, or rolls back and rethrows or wraps
 * on any exception, then calls closeConnection in finally. Commit, rollback and close are
 * ConnectionFactory static calls with no connection argument, so the local conn is used only for
 * setAutoCommit.
 */
package com.talrivex.sp.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.component.domain.CondExpressDOM;
import com.talrivex.sp.vo.ExpressInfoSVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

/**
 * 类描述： 表达式配置的服务接口SVR
 */
public class ExpressConfigSVRBean implements SessionBean {

	/**
	 * SessionBean is Serializable through EnterpriseBean, so this fixes the class's serialization
	 * version.
	 */
	private static final long serialVersionUID = -3272738383323782769L;
	
	Logger log = Logger.getLogger(ExpressConfigSVRBean.class);

    private SessionContext context;

    
    /**
     * Empty because the bean keeps no connection or other resource between calls; each business
     * method opens and closes its own.
     */
    public void ejbActivate() throws EJBException, RemoteException {
    }

    public void ejbPassivate() throws EJBException, RemoteException {
    }

    public void ejbRemove() throws EJBException, RemoteException {
    }

    /**
     * The container calls this before ejbCreate; the context is only stored.
     */
    public void setSessionContext(SessionContext sessioncontext) throws EJBException, RemoteException {
        this.context = sessioncontext;
    }

    public void ejbCreate() throws CreateException {
    }
    
    /** 查询表达式
     * @param expressInfoSVO
     * @return List
     * @throws AppException
     * @throws SysException
     */
    public List queryExpress(ExpressInfoSVO expressInfoSVO) 
     	throws AppException, SysException{
    	
    	// Obtained before the try, so if createConnection throws, neither rollback nor
    	// closeConnection runs and its exception propagates unchanged.
    	Connection conn = ConnectionFactory.createConnection();
		
		try{
			// Auto-commit off makes the DOM work one transaction ended by the commit or rollback
			// below; even a read commits, which closes that transaction.
			conn.setAutoCommit(false);
			// A null expressInfoSVO fails here with a NullPointerException, which the last catch
			// rolls back and wraps as a SysException.
			log.debug("表达式配置查询 -- expressid=" 
					+ expressInfoSVO.getExpressid() + " Begin ... ");
			
			CondExpressDOM dom = new CondExpressDOM();
			List list = dom.queryExpress(expressInfoSVO);
			
			log.debug("表达式查询完成======");
			
			ConnectionFactory.commit();
			return list;
		}
		catch (AppException ae) {
			// Application and system exceptions are rolled back and rethrown unchanged, so callers
			// keep their type and message.
			ConnectionFactory.rollback();
			throw ae;
		}
		catch (SysException se){
			ConnectionFactory.rollback();
			throw se;
		}
		catch(Exception e){
			// Any other exception, runtime ones included, is rolled back and wrapped in a
			// SysException with an empty first argument and the cause attached; Errors are not
			// caught, so they skip rollback but still reach finally.
			ConnectionFactory.rollback();
		    throw new SysException("", "系统调用自动工位EJB组件时出错！", e);
		}
		finally{
			ConnectionFactory.closeConnection();
		}
    }

    /** 增加表达式
     * @param expressInfoSVO
     * @param actionLogSVO
     * @throws AppException
     * @throws SysException
     */
	public void addExpress(ExpressInfoSVO expressInfoSVO, ActionLogSVO actionLogSVO) 
	throws AppException, SysException {
	
		Connection conn = ConnectionFactory.createConnection();
		
		try{
			conn.setAutoCommit(false);
			log.debug("表达式配置增加  Begin ... ");
			
			CondExpressDOM dom = new CondExpressDOM();
			dom.addExpress(expressInfoSVO, actionLogSVO);
			
			log.debug("表达式增加完成 -- expressdesc=" + expressInfoSVO.getExpressdesc());
			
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
		    throw new SysException("", "系统调用自动工位EJB组件时出错！", e);
		}
		finally{
			ConnectionFactory.closeConnection();
		}
	}

	/** 修改表达式
     * @param expressInfoSVO
     * @param actionLogSVO
     * @throws AppException
     * @throws SysException
     */
	public void updateExpress(ExpressInfoSVO expressInfoSVO, ActionLogSVO actionLogSVO) 
    throws AppException, SysException {
	
		Connection conn = ConnectionFactory.createConnection();
		
		try{
			conn.setAutoCommit(false);
			log.debug("表达式配置修改 expressid=" 
					+ expressInfoSVO.getExpressid() + "  Begin ... ");
			
			CondExpressDOM dom = new CondExpressDOM();
			dom.updateExpress(expressInfoSVO, actionLogSVO);
			
			log.debug("表达式增加完成");
			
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
		    throw new SysException("", "系统调用自动工位EJB组件时出错！", e);
		}
		finally{
			ConnectionFactory.closeConnection();
		}
	}

	/** 删除表达式
     * @param expressInfoSVO
     * @throws AppException
     * @throws SysException
     */
	public void deleteExpress(ExpressInfoSVO expressInfoSVO) 
    throws AppException, SysException {
	
		Connection conn = ConnectionFactory.createConnection();
		
		try{
			conn.setAutoCommit(false);
			log.debug("表达式配置删除 expressid=" 
					+ expressInfoSVO.getExpressid() + " Begin ... ");
			
			
			CondExpressDOM dom = new CondExpressDOM();
			// Delete passes no action log to the DOM, unlike add and update.
			dom.deleteExpress(expressInfoSVO);
			
			log.debug("表达式删除完成...");
			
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
		    throw new SysException("", "系统调用自动工位EJB组件时出错！", e);
		}
		finally{
			ConnectionFactory.closeConnection();
		}
	}

	/** 查询表达式one
     * @param expressInfoSVO
     * @return GenericVO
     * @throws AppException
     * @throws SysException
     */
    public GenericVO queryByPKExpress(ExpressInfoSVO expressInfoSVO) 
     	throws AppException, SysException{
    	
    	Connection conn = ConnectionFactory.createConnection();
		
		try{
			conn.setAutoCommit(false);
			log.debug("表达式查询one Begin ... ");
			
			CondExpressDOM dom = new CondExpressDOM();
			GenericVO genericVO = dom.queryByPKExpress(expressInfoSVO);
			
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
		    throw new SysException("", "系统调用自动工位EJB组件时出错！", e);
		}
		finally{
			ConnectionFactory.closeConnection();
		}
    }

    /**
     * 方法功能:修改状态未可用
     * 输入参数:
     * 输出参数:
     * 异常抛出:
     */
    public void unableExpress(List intFormColList,List gridValueList)
    		throws AppException, SysException{
    	// The DOM is built before the connection and outside the try, so an exception from its
    	// constructor escapes with no rollback or wrapping.
    	CondExpressDOM dom = new CondExpressDOM();
    	Connection conn = ConnectionFactory.createConnection();
    	try{
    		conn.setAutoCommit(false);
    		
    		// Both lists go to the DOM as given; nothing here checks them for null or emptiness,
    		// and this method writes no log lines.
    		dom.unableExpress(intFormColList, gridValueList);
    		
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
