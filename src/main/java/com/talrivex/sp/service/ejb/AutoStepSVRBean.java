/*
 * Runs an automatic step by reflection inside one ConnectionFactory transaction. It first loads
 * the order record for the WoSVO's soNbr through ISoSDAO. Only when that record exists and its
 * lock status equals "N" does it load className, look up the public methodName(WoSVO) and invoke
 * it on a new instance. The transaction commits whether or not the handler ran, and failures roll
 * back and reach the caller as AppException or SysException.
 */
package com.talrivex.sp.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.dao.DAOFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sp.component.dao.ISoSDAO;
import com.talrivex.sp.vo.SoSVO;
import com.talrivex.tm.vo.WoSVO;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.sql.Connection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

public class AutoStepSVRBean implements SessionBean {
	
	private static final long serialVersionUID = 7303485772888393460L;
private SessionContext context;
    
    Logger log =  Logger.getLogger(AutoStepSVRBean.class);

    public void ejbActivate() throws EJBException, RemoteException{}
    
    public void ejbPassivate() throws EJBException, RemoteException{}

    public void ejbRemove() throws EJBException, RemoteException{}

    public void setSessionContext(SessionContext context) throws EJBException{
    	this.context = context;
    }

    public void ejbCreate() throws CreateException {}
    
    public void dynamicTransact(String className,String methodName,WoSVO svo)throws AppException, SysException{
    	Class clazz = null;
    	Connection conn = ConnectionFactory.createConnection();
    	try{
    		conn.setAutoCommit(false);
    		// The begin log records soNbr, woNbr and stepId, and the success log records
    		// workItemId, so the two lines can be matched by soNbr and step.
    		log.debug("自动环节处理 -- soNbr="+svo.getSoNbr()+" - 工单号="+svo.getWoNbr()+" - step="+svo.getStepId()+" Begin ... ");
    		
    		//判断定单状态 如果定单已被锁定,则不执行自动环节
    		ISoSDAO sodao = (ISoSDAO)DAOFactory.getDAO(ISoSDAO.class);
    		SoSVO soVOInp = new SoSVO();
    		soVOInp.setSoNbr(svo.getSoNbr());
    		SoSVO soVORtn = (SoSVO) sodao.findByPK(soVOInp);
    		// Only an exact, case-sensitive "N" lets the handler run; a missing order or any other
    		// lock status only logs and skips it.
    		if(soVORtn!=null && soVORtn.getSoLockSts().equals("N")){
	    		clazz = Class.forName(className);
	    		// The method must be public and take exactly one WoSVO parameter; otherwise
	    		// getMethod throws NoSuchMethodException, which is wrapped in SysException below.
	    		Method doTransact = clazz.getMethod(methodName, new Class[]{WoSVO.class});
				// newInstance needs a no-argument constructor. An exception thrown by the handler
				// arrives wrapped in InvocationTargetException, so even an AppException from it is
				// caught below as a plain Exception and reported as SysException.
				doTransact.invoke(clazz.newInstance(), new Object[]{svo});
				log.debug("自动环节处理 -- soNbr="+svo.getSoNbr()+" - workItemId="+svo.getWorkItemId()+" - step="+svo.getStepId());
    		} else {
    			log.debug("定单不存在或者定单已被锁定 so_nbr = "+svo.getSoNbr());
    		}
    		// Reached in both branches, so a skipped step still ends its transaction with a
    		// commit.
    		ConnectionFactory.commit();
    	}catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("","系统调用自动工位EJB组件时出错！",e);
        } finally {
            ConnectionFactory.closeConnection();
        }
    }
}
