/*
 * Implements the system-role operations as a session bean, with every method running the same
 * sequence: open a connection from ConnectionFactory, turn off auto-commit, delegate to a new
 * SysRoleDOM, then commit through ConnectionFactory. On failure it rolls back and rethrows. A
 * SysException is wrapped with code 20000 and kept as the cause, an AppException is rebuilt with
 * code 20000 and only its message, and anything else becomes a SysException with an empty code.
 * The connection is closed in finally on both paths.
 */
package com.talrivex.sm.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.component.domain.SysRoleDOM;
import com.talrivex.sm.vo.SysRoleSVO;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 类名: SMSysRoleSVRBean
 * 功能描述： 系统角色查询、新增、停用与修改服务
 */ 
public class SMSysRoleSVRBean implements SessionBean{

	private static final long serialVersionUID = 1L;
	/**
	 * Shared by all instances; debug lines are built only when debug logging is enabled.
	 */
	private static Log log=LogFactory.getLog(SMSysRoleSVRBean.class);
	
	@SuppressWarnings("unused")
	private SessionContext sessionContext;

	/**
	 * The lifecycle callbacks do nothing because each business method opens and closes its own
	 * connection.
	 */
	public void ejbCreate() throws CreateException {
		
	}

	public void ejbRemove() {
		
	}

	public void ejbActivate() {
		
	}

	public void ejbPassivate() {
		
	}

	public void setSessionContext(SessionContext sessionContext) {
		this.sessionContext=sessionContext;
	}
	/**
	 * Returns the list from SysRoleDOM.findSysRole; the empty list assigned first is never
	 * returned on failure, because every catch rethrows.
	 */
	public List querySysRole(SysRoleSVO sysRoleSVO,String loginNo)
    throws SysException,AppException{

		//TODO 业务流程绕开了ejb提供的事务控制而直接获取数据库连接
        List ret = new ArrayList();
        try {
        	Connection conn=ConnectionFactory.createConnection();
        	SysRoleDOM sysRoleDOM = new SysRoleDOM();
        	// With auto-commit off, statements on this connection stay pending until
        	// ConnectionFactory.commit() or rollback().
        	conn.setAutoCommit(false);
            ret = sysRoleDOM.findSysRole(sysRoleSVO);
            //事务提交
            ConnectionFactory.commit();
        } catch (SysException ex) {
        	ConnectionFactory.rollback();
        	if(log.isDebugEnabled())
				log.debug("SMSeTacticSVRBean.findSysRole");
            throw new SysException("20000","SMSeTacticSVRBean.findSysRole方法发生错误",ex);
        }catch (AppException ex) {
        	ConnectionFactory.rollback();  
        	if(log.isDebugEnabled())
				log.debug("SMSeTacticSVRBean.findSysRole");
            // Only the error message survives; the original code and cause are replaced by code
            // 20000.
            throw new AppException("20000",ex.getErrMsg());
        }catch (Exception ex){
        	// Catches everything else, including failures from createConnection or setAutoCommit,
        	// and keeps it as the cause.
        	ConnectionFactory.rollback();
        	throw new SysException("","系统调用EJB组件时出错！",ex);
        }finally{        	
        	// Runs after the commit, or after the rollback and rethrow, so the connection is
        	// released on every path.
        	ConnectionFactory.closeConnection();
        }
        return ret;		                    	
    }
    
    /**
     * Returns the id read back from the same VO after SysRoleDOM.addSysRole; this bean never sets
     * it, so the result is whatever the VO holds once the DOM returns.
     */
    public String addSysRole(SysRoleSVO sysRoleSVO,String loginNo)
	throws SysException,AppException{
			                    	
            try {
            	Connection conn=ConnectionFactory.createConnection();
            	SysRoleDOM sysRoleDOM = new SysRoleDOM();
            	conn.setAutoCommit(false);
                sysRoleDOM.addSysRole(sysRoleSVO);
                //事务提交
                ConnectionFactory.commit();
            } catch (SysException ex) {
            	ConnectionFactory.rollback();
            	if(log.isDebugEnabled())
					log.debug("SMSeTacticSVRBean.addSysRole");
                throw new SysException("20000","SMSeTacticSVRBean.addSysRole方法发生错误",ex);
            }catch (AppException ex) {
            	ConnectionFactory.rollback();  
            	if(log.isDebugEnabled())
					log.debug("SMSeTacticSVRBean.addSysRole");
                throw new AppException("20000",ex.getErrMsg());
            }catch (Exception ex){
            	ConnectionFactory.rollback();
            	throw new SysException("","系统调用EJB组件时出错！",ex);
            }finally{
            	ConnectionFactory.closeConnection();
            }
            return sysRoleSVO.getSysRoleId();        		                                                       
    } 
               
    /**
     * One commit covers the whole id list and wfRoleSVOs passed to SysRoleDOM.delSysRole.
     */
    public void unableSysRoles(List sysRoleIDs,String loginNo,List wfRoleSVOs) 
	throws SysException, AppException{
              
            try {
            	Connection conn=ConnectionFactory.createConnection();
            	SysRoleDOM sysRoleDOM = new SysRoleDOM();
            	conn.setAutoCommit(false);
                sysRoleDOM.delSysRole(sysRoleIDs,wfRoleSVOs);
                //事务提交
                ConnectionFactory.commit();
            } catch (SysException ex) {
            	ConnectionFactory.rollback();
            	if(log.isDebugEnabled())
					log.debug("SMSeTacticSVRBean.delSysRole");
                throw new SysException("20000","SMSeTacticSVRBean.delSysRole方法发生错误",ex);
            }catch (AppException ex) {
            	ConnectionFactory.rollback();  
            	if(log.isDebugEnabled())
					log.debug("SMSeTacticSVRBean.delSysRole");
                throw new AppException("20000",ex.getErrMsg());
            }catch (Exception ex){
            	ConnectionFactory.rollback();
            	throw new SysException("","系统调用EJB组件时出错！",ex);
            }finally{
            	ConnectionFactory.closeConnection();	
            }        		                                                       
    }
    
    /**
     * Follows the same sequence as addSysRole, delegating to SysRoleDOM.updateSysRole and
     * returning nothing.
     */
    public void updateSysRole(SysRoleSVO sysRoleSVO,String loginNo)
	throws SysException,AppException{
            
            try {
            	Connection conn=ConnectionFactory.createConnection();
            	SysRoleDOM sysRoleDOM = new SysRoleDOM();
            	conn.setAutoCommit(false);
                sysRoleDOM.updateSysRole(sysRoleSVO);
                //事务提交
                ConnectionFactory.commit();
            } catch (SysException ex) {
            	ConnectionFactory.rollback();
            	if(log.isDebugEnabled())
					log.debug("SMSeTacticSVRBean.modSysRole");
                throw new SysException("20000","SMSeTacticSVRBean.modSysRole方法发生错误",ex);
            }catch (AppException ex) {
            	ConnectionFactory.rollback();  
            	if(log.isDebugEnabled())
					log.debug("SMSeTacticSVRBean.modSysRole");
                throw new AppException("20000",ex.getErrMsg());
            }catch (Exception ex){
            	ConnectionFactory.rollback();
            	throw new SysException("","系统调用EJB组件时出错！",ex);
            }finally{
            	ConnectionFactory.closeConnection();	
            }        		                                                        
    }  
}
