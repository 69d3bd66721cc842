/*
 * Session bean for staff and staff work-area operations, where each business method runs as its
 * own short transaction. Every business method follows the same steps: it opens a connection
 * through ConnectionFactory, turns off auto-commit, creates a fresh StaffDOM or StaffWorkAreaDOM,
 * delegates to it, and commits through ConnectionFactory. On failure it rolls back and rethrows a
 * SysException or AppException, and a finally block closes the connection in every method. The DOM
 * objects are never handed the Connection, so commit, rollback and close all go through
 * ConnectionFactory rather than conn. Nothing is kept between calls, so any instance can serve any
 * request.
 */
package com.talrivex.sm.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.sm.component.domain.StaffDOM;
import com.talrivex.sm.component.domain.StaffWorkAreaDOM;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sm.vo.StaffMVO;
import com.talrivex.sm.vo.StaffSVO;
import com.talrivex.sm.vo.StaffWorkAreaMVO;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashSet;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SMStaffSVRBean implements SessionBean{

	
	private static final long serialVersionUID = 1L;
	/**
	 * Set by the container through setSessionContext before any business method runs.
	 */
	SessionContext sessionContext;

	/**
	 * Shared by all instances and used only inside the catch blocks. Those messages are written
	 * only when debug logging is enabled, and they carry a method label but not the exception
	 * itself.
	 */
	private static Log log=LogFactory.getLog(SMStaffSVRBean.class);
	/**
	 * The lifecycle callbacks can stay empty because each business method opens and releases its
	 * own connection. An instance therefore holds nothing that needs creating, releasing or
	 * restoring on passivation.
	 */
	public void ejbCreate() throws CreateException{}

    public void ejbRemove(){}

    public void ejbActivate(){}

    public void ejbPassivate(){}
	
    /**
     * setSessionContext
     *
     * @param sessionContext SessionContext
     */
    public void setSessionContext(SessionContext sessionContext)
    {
        this.sessionContext=sessionContext;        
    }


	/**
	 * @param : staffId
	 * @return :List
	 * @function : 地市本地网
	 */
	public List getStaffLocalNetVOs(Long staffId,
			String bureauCode, String device_id) throws SysException,AppException {
		// The try also covers connection creation, so a failure to connect goes through the same
		// rollback-and-wrap handlers and still reaches the finally close.
		try{
        // conn is used only to switch off auto-commit; the DOM call below does not receive it, and
        // the transaction is ended through ConnectionFactory.commit or rollback.
        Connection conn = ConnectionFactory.createConnection();                      
           
        StaffDOM dom= new StaffDOM();
        
        // Auto-commit must be off before the DOM runs, so that its statements stay uncommitted
        // until the commit below or a rollback in a handler settles them; setAutoCommit can itself
        // throw SQLException, which lands in the general Exception branch.
        conn.setAutoCommit(false);
        // Overload taking a Long staff id; the String overload below has the same flow and error
        // mapping.
        List list=dom.getStaffLocalNetVOs(staffId, bureauCode);
        
        // The commit comes before the return, so the caller gets the list only once the
        // transaction is settled; the finally close then runs after it.
        ConnectionFactory.commit();
        return list;       		
		}catch(SysException e){
			// A SysException is rolled back and rethrown as a new SysException with code 20000 and
			// this method's message, with the original kept as the cause.
			ConnectionFactory.rollback();
			if(log.isDebugEnabled()){
				log.debug("SMStaffSVRBean.getStaffLocalNetVOs");
			}
			throw new SysException("20000","SMStaffSVRBean.getStaffLocalNetVOs方法发生错误", e);
		}catch(AppException e){
			ConnectionFactory.rollback();
			if(log.isDebugEnabled()){
				log.debug("SMStaffSVRBean.getStaffLocalNetVOs");
			}
			// The new AppException carries code 20000 and only the original message text; the
			// original error code and the cause are not passed on.
			throw new AppException("20000",e.getErrMsg());
		}catch (Exception e) {
			ConnectionFactory.rollback();
			// Any other exception becomes a SysException with an empty code and a generic message,
			// with the cause kept.
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			// 释放数据库连接，把连接返回到当前操作的应用
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * @param : staffId
	 * @return :List
	 * @function : 地市本地网
	 */
	public List getStaffLocalNetVOs(String staffId, String bureauCode,
			String device_id) throws SysException,AppException {
		try{
        Connection conn = ConnectionFactory.createConnection();                      
           
        StaffDOM dom= new StaffDOM();
        
        conn.setAutoCommit(false);
        // String staff id overload; apart from the id type it matches the Long version above step
        // for step.
        List list=dom.getStaffLocalNetVOs(staffId, bureauCode);
        
        ConnectionFactory.commit();
        return list;       		
		}catch(SysException e){
			ConnectionFactory.rollback();
			if(log.isDebugEnabled()){
				log.debug("SMStaffSVRBean.getStaffLocalNetVOs");
			}
			throw new SysException("20000","SMStaffSVRBean.getStaffLocalNetVOs方法发生错误", e);
		}catch(AppException e){
			ConnectionFactory.rollback();
			if(log.isDebugEnabled()){
				log.debug("SMStaffSVRBean.getStaffLocalNetVOs");
			}
			throw new AppException("20000",e.getErrMsg());
		}catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			// 释放数据库连接，把连接返回到当前操作的应用
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * @param : device_id
	 * @return :PagView
	 * @function : 员工实现分页查找
	 */
	public PagView findStaff(StaffMVO mvo, PagInfo pagInfo, String device_id)
	throws SysException,AppException {
		try{
        Connection conn = ConnectionFactory.createConnection();                
          
        StaffDOM dom= new StaffDOM();
      
        conn.setAutoCommit(false);
        // mvo and pagInfo go straight to the DOM, and the PagView it builds is returned unchanged
        // after the commit.
        PagView pv=dom.findStaff(mvo, pagInfo);
        
        ConnectionFactory.commit();
        return pv;       		
		}catch(SysException e){
			ConnectionFactory.rollback();
			if(log.isDebugEnabled()){
				log.debug("SMStaffSVRBean.findStaff");
			}
			throw new SysException("20000","SMStaffSVRBean.findStaff方法发生错误", e);
		}catch(AppException e){
			ConnectionFactory.rollback();
			if(log.isDebugEnabled()){
				log.debug("SMStaffSVRBean.findStaff");
			}
			throw new AppException("20000",e.getErrMsg());
		}catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			// 释放数据库连接，把连接返回到当前操作的应用
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * @param : StaffSVO vo,String device_id
	 * @return :void
	 * @function : 修改员工表里的信息
	 */
	public void modStaffOnly(StaffSVO vo, String device_id)
	throws SysException, AppException {
		try{
        Connection conn = ConnectionFactory.createConnection();             
           
        StaffDOM dom= new StaffDOM();
       
        conn.setAutoCommit(false);
              // This is the only method in this bean that forwards device_id to its DOM call.
              dom.modStaffOnly(vo,device_id);
        
        ConnectionFactory.commit();
             		
		}catch(SysException e){
			ConnectionFactory.rollback();
			if(log.isDebugEnabled()){
				log.debug("SMStaffSVRBean.findStaff");
			}
			throw new SysException("20000","SMStaffSVRBean.findStaff方法发生错误", e);
		}catch(AppException e){
			ConnectionFactory.rollback();
			if(log.isDebugEnabled()){
				log.debug("SMStaffSVRBean.findStaff");
			}
			throw new AppException("20000",e.getErrMsg());
		}catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			// 释放数据库连接，把连接返回到当前操作的应用
			ConnectionFactory.closeConnection();
		}
	}


	/**
	 * @param : String pk,String device_id
	 * @return :StaffSVO
	 * @function : 根据主键值查找员工的详细信息
	 */
	public StaffSVO findStaffByPk(String pk, String device_id)
			throws SysException, AppException {
		try{
        Connection conn = ConnectionFactory.createConnection();              
           
        StaffDOM dom= new StaffDOM();
        
        conn.setAutoCommit(false);
        // Even a pure lookup runs with auto-commit off and is committed, so every method here
        // follows the same open, commit or rollback, close sequence whether or not it writes.
        StaffSVO svo=dom.findStaffByPk(pk);
        
        ConnectionFactory.commit();
        return svo;       		
		}catch(SysException e){
			ConnectionFactory.rollback();
			if(log.isDebugEnabled()){
				log.debug("SMStaffSVRBean.findStaff");
			}
			throw new SysException("20000","SMStaffSVRBean.findStaff方法发生错误", e);
		}catch(AppException e){
			ConnectionFactory.rollback();
			if(log.isDebugEnabled()){
				log.debug("SMStaffSVRBean.findStaff");
			}
			throw new AppException("20000",e.getErrMsg());
		}catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			// 释放数据库连接，把连接返回到当前操作的应用
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * @param : StaffSVO vo,String device_id
	 * @return :void
	 * @function : 修改员工信息
	 */
	public void update(StaffSVO vo, String device_id) throws SysException,
			AppException {
		try{
        Connection conn = ConnectionFactory.createConnection();                 
           
        StaffDOM dom= new StaffDOM();
                
        conn.setAutoCommit(false);
              // If update throws, commit is skipped and the matching handler calls rollback before
              // rethrowing.
              dom.update(vo);
        
        ConnectionFactory.commit();             		
		}catch(SysException e){
			ConnectionFactory.rollback();
			if(log.isDebugEnabled()){
				log.debug("SMStaffSVRBean.findStaff");
			}
			throw new SysException("20000","SMStaffSVRBean.findStaff方法发生错误", e);
		}catch(AppException e){
			ConnectionFactory.rollback();
			if(log.isDebugEnabled()){
				log.debug("SMStaffSVRBean.findStaff");
			}
			throw new AppException("20000",e.getErrMsg());
		}catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			// 释放数据库连接，把连接返回到当前操作的应用
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * @param : String pk,String device_id
	 * @return :StaffMVO
	 * @function : 根据主键值查询员工详细信息
	 */
	public StaffMVO findStaffMVOByPK(String pk, String device_id)
			throws SysException, AppException {
				
		try{
        Connection conn = ConnectionFactory.createConnection();                 
           
        StaffDOM dom= new StaffDOM();
               
        conn.setAutoCommit(false);
        // Takes the same kind of key as findStaffByPk but returns the fuller StaffMVO rather than
        // a StaffSVO.
        StaffMVO mvo  =dom.findStaffMVOByPK(pk);
        
        ConnectionFactory.commit();      
        return mvo;  		
		}catch(SysException e){
			ConnectionFactory.rollback();
			if(log.isDebugEnabled()){
				log.debug("SMStaffSVRBean.findStaff");
			}
			throw new SysException("20000","SMStaffSVRBean.findStaff方法发生错误", e);
		}catch(AppException e){
			ConnectionFactory.rollback();
			if(log.isDebugEnabled()){
				log.debug("SMStaffSVRBean.findStaff");
			}
			throw new AppException("20000",e.getErrMsg());
		}catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			// 释放数据库连接，把连接返回到当前操作的应用
			ConnectionFactory.closeConnection();
		}		
	}
	
	
	/**
	 * @param : StaffMVO mvo, String device_id
	 * @return :String
	 * @function : 增加员工
	 */
	public String addStaffMVO(StaffMVO mvo, String device_id) throws Exception,AppException 
	{	 
		try{
	  	 Connection conn = ConnectionFactory.createConnection();              
  
	  	 StaffDOM dom= new StaffDOM();

   		conn.setAutoCommit(false);
   		// The String produced by the DOM is handed back to the caller unchanged, once the commit
   		// has succeeded.
   		String msg= dom.addStaffMVO(mvo);
   
   		ConnectionFactory.commit();
   		return msg;  
	  	} catch (SQLException e) {
	   		// SQLException has its own branch here. Whatever raised it, setAutoCommit or anything
	   		// else in the try, it is reported as a SysException with code 100000 and the
	   		// connection-failure message.
	   		ConnectionFactory.rollback();
	    if(log.isDebugEnabled())
	    {
	     log.debug("cannot get database connection");
	    
	    }
	    throw new SysException("100000", "无法获得数据库连接", e);
		 }catch(AppException e){
			// AppException is caught before the general Exception branch, so business errors are
			// rethrown as AppException with their message rather than being wrapped as
			// SysException.
			ConnectionFactory.rollback();
			if(log.isDebugEnabled()){
				log.debug("SMStaffSVRBean.findStaff");
			}
			throw new AppException("20000",e.getErrMsg());
		}catch (Exception e) {
			// Any remaining Exception becomes a new SysException with code 20000, with the cause
			// kept.
			ConnectionFactory.rollback();
			if(log.isDebugEnabled()){
				log.debug("SMStaffSVRBean.findStaff");
			}
			throw new SysException("20000","SMStaffSVRBean.findStaff方法发生错误", e);
		} finally {
			// 释放数据库连接，把连接返回到当前操作的应用
			ConnectionFactory.closeConnection();
		}
		
  }

	/**
	 * @param : String[] ids,String device_id
	 * @return :void
	 * @function : 删除员工
	 */
	public void delStaffMVO(String[] ids, String device_id)

	throws SysException,AppException {

		try{
        Connection conn = ConnectionFactory.createConnection();                 
           
        StaffDOM dom= new StaffDOM();
    
        conn.setAutoCommit(false);
              // The whole ids array goes to the DOM in one call and is committed once; if that
              // call throws, no commit happens and rollback is called instead.
              dom.delStaffMVO(ids);
    
        ConnectionFactory.commit();             		
		}catch(SysException e){
			ConnectionFactory.rollback();
			if(log.isDebugEnabled()){
				log.debug("SMStaffSVRBean.findStaff");
			}
			throw new SysException("20000","SMStaffSVRBean.findStaff方法发生错误", e);
		}catch(AppException e){
			ConnectionFactory.rollback();
			if(log.isDebugEnabled()){
				log.debug("SMStaffSVRBean.findStaff");
			}
			throw new AppException("20000",e.getErrMsg());
		}catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			// 释放数据库连接，把连接返回到当前操作的应用
			ConnectionFactory.closeConnection();
		}
   }

	/**
	 * @param : StaffMVO mvo, String device_id
	 * @return :void
	 * @fuction : 修改员工信息
	 */
	public void updateStaffMVO(StaffMVO mvo, String device_id)
	throws Exception,AppException {


		try{
	  	 Connection conn = ConnectionFactory.createConnection();               
   
	  	 StaffDOM dom= new StaffDOM();
        
	  	 conn.setAutoCommit(false);
	  	 // updateStaffMVO uses the same three-branch mapping as addStaffMVO, except for the
	  	 // AppException code below.
	  	 dom.updateStaffMVO(mvo);
   
	  	 ConnectionFactory.commit();
   
	  	} catch (SQLException e) {
	   		ConnectionFactory.rollback();
	    if(log.isDebugEnabled())
	    {
	     log.debug("cannot get database connection");
	    
	    }
	    throw new SysException("100000", "无法获得数据库连接", e);
		 }catch(AppException e){
			ConnectionFactory.rollback();
			if(log.isDebugEnabled()){
				log.debug("SMStaffSVRBean.findStaff");
			}
			// Business errors here are rethrown with code 123 rather than the 20000 used by the
			// other methods; the message is kept but the cause is not.
			throw new AppException("123",e.getErrMsg());
		}catch (Exception e) {
			ConnectionFactory.rollback();
			if(log.isDebugEnabled()){
				log.debug("SMStaffSVRBean.findStaff");
			}
			throw new SysException("20000","SMStaffSVRBean.findStaff方法发生错误", e);
		} finally {
			// 释放数据库连接，把连接返回到当前操作的应用
			ConnectionFactory.closeConnection();
		}
		
		
	}

	/**
	 * @param : StaffWorkAreaMVO mvo, String device_id
	 * @return :List
	 * @function : 查找员工维护范围
	 */
	public List findStaffWorkAreaByMvo(StaffWorkAreaMVO mvo, String device_id)
	throws SysException,AppException {
		try{
        Connection conn = ConnectionFactory.createConnection();                 
          
        // The work-area methods use StaffWorkAreaDOM instead of StaffDOM but keep the same
        // connection and transaction handling.
        StaffWorkAreaDOM dom= new StaffWorkAreaDOM();
              
        conn.setAutoCommit(false);
        List list=dom.findStaffWorkAreaByMvo(mvo);
            
        ConnectionFactory.commit();
        return list;
		}catch(SysException e){
			ConnectionFactory.rollback();
			if(log.isDebugEnabled()){
				log.debug("SMStaffSVRBean.findStaffWorkAreaByMvo");
			}
			throw new SysException("20000","SMStaffSVRBean.findStaffWorkAreaByMvo方法发生错误", e);
		}catch(AppException e){
			ConnectionFactory.rollback();
			if(log.isDebugEnabled()){
				log.debug("SMStaffSVRBean.findStaffWorkAreaByMvo");
			}
			throw new AppException("20000",e.getErrMsg());
		}catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			// 释放数据库连接，把连接返回到当前操作的应用
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * @param : String[] areaIDs, String staffID, String operatorID,String remark,ActionLogSVO logSvo
	 * @return :
	 * @function : 增加员工工作范围
	 */
	public void addStaffWorkArea(String[] areaIDs, String staffID,
			String operatorID, String remark, ActionLogSVO logSvo)throws SysException,AppException {
		try{
        Connection conn = ConnectionFactory.createConnection();                 
          
        StaffWorkAreaDOM dom= new StaffWorkAreaDOM();
               
        conn.setAutoCommit(false);
         // All areaIDs for staffID are handed over in one DOM call together with operatorID and
         // logSvo, and they are committed together.
         dom.addStaffWorkArea(areaIDs, staffID, operatorID,logSvo);
        
        ConnectionFactory.commit();
        	
		}catch(SysException e){
			ConnectionFactory.rollback();
			if(log.isDebugEnabled()){
				log.debug("SMStaffSVRBean.findStaffWorkAreaByMvo");
			}
			throw new SysException("20000","SMStaffSVRBean.findStaffWorkAreaByMvo方法发生错误", e);
		}catch(AppException e){
			ConnectionFactory.rollback();
			if(log.isDebugEnabled()){
				log.debug("SMStaffSVRBean.findStaffWorkAreaByMvo");
			}
			throw new AppException("20000",e.getErrMsg());
		}catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			// 释放数据库连接，把连接返回到当前操作的应用
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * @param : String[] ids, String device_id,ActionLogSVO logSvo
	 * @return :
	 * @function 删除被选中的维护范围
	 */
	public void delStaffWorkArea(String[] ids, String device_id,
			ActionLogSVO logSvo)  throws SysException,AppException {

		try{
        Connection conn = ConnectionFactory.createConnection();                
         
        StaffWorkAreaDOM dom= new StaffWorkAreaDOM();
             
        conn.setAutoCommit(false);
        // ids and logSvo go to the DOM in a single call; the commit runs only if that call returns
        // normally.
        dom.delStaffWorkArea(ids,logSvo);
        
        ConnectionFactory.commit();
        	
		}catch(SysException e){
			ConnectionFactory.rollback();
			if(log.isDebugEnabled()){
				log.debug("SMStaffSVRBean.findStaffWorkAreaByMvo");
			}
			throw new SysException("20000","SMStaffSVRBean.findStaffWorkAreaByMvo方法发生错误", e);
		}catch(AppException e){
			ConnectionFactory.rollback();
			if(log.isDebugEnabled()){
				log.debug("SMStaffSVRBean.findStaffWorkAreaByMvo");
			}
			throw new AppException("20000",e.getErrMsg());
		}catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			// 释放数据库连接，把连接返回到当前操作的应用
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * @param : hashset,String device_id,PagInfo pagInfo
	 * @return :PagView
	 * @function : 员工维护范围的分页
	 */
	public PagView findStaffBySet(HashSet hashset, PagInfo pagInfo, String device_id)throws Exception {
			// This method has no AppException branch. SQLException becomes a SysException with
			// code 100000, and every other Exception caught becomes a SysException with code
			// 20000.
			try {
					Connection conn = ConnectionFactory.createConnection();            
					StaffDOM dom= new StaffDOM();
         
					conn.setAutoCommit(false);
					// The raw HashSet is passed through unchanged with pagInfo, so nothing here
					// checks its element type; callers have to supply what StaffDOM.findStaffBySet
					// reads from it.
					com.talrivex.pub.util.PagView pv=dom.findStaffBySet(hashset, pagInfo);
			  
					ConnectionFactory.commit();
				return pv;
			   } catch (SQLException e) {
				ConnectionFactory.rollback();
				if(log.isDebugEnabled())
				{
				   log.debug("cannot get database connection");
				  
				}
				throw new SysException("100000", "无法获得数据库连接", e);
			  
			  }catch(Exception e){
				  ConnectionFactory.rollback();
					if(log.isDebugEnabled()){
						log.debug("SMStaffSVRBean.findStaffWorkAreaByMvo");
					}
					throw new SysException("20000","SMStaffSVRBean.findStaffWorkAreaByMvo方法发生错误", e);
				  
			  }finally {
				// 释放数据库连接，把连接返回到当前操作的应用
				ConnectionFactory.closeConnection();
			}

	}

	/**
	 * @param : ids,mvo,svo
	 * @return :list
	 * @function : addDispStaffWorkArea 添加员工的派单工作范围
	 */
	public List addDispStaffWorkArea(String[] ids, StaffWorkAreaMVO mvo,
	   ActionLogSVO svo)  throws SysException,AppException {
		try{
        Connection conn = ConnectionFactory.createConnection();                 
          
        StaffWorkAreaDOM dom= new StaffWorkAreaDOM();
               
        conn.setAutoCommit(false);
        // Returns the List the DOM produces, which reaches the caller only after the commit.
        List list=dom.addDispStaffWorkArea(ids, mvo,svo);
            
        ConnectionFactory.commit();
        return list;
		}catch(SysException e){
			ConnectionFactory.rollback();
			if(log.isDebugEnabled()){
				log.debug("SMStaffSVRBean.addDispStaffWorkArea");
			}
			throw new SysException("20000","SMStaffSVRBean.addDispStaffWorkArea方法发生错误", e);
		}catch(AppException e){
			ConnectionFactory.rollback();
			if(log.isDebugEnabled()){
				log.debug("SMStaffSVRBean.addDispStaffWorkArea");
			}
			throw new AppException("20000",e.getErrMsg());
		}catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			// 释放数据库连接，把连接返回到当前操作的应用
			ConnectionFactory.closeConnection();
		}
	}

}
