/*
 * Session bean whose saCustBizRequest returns the XML built by FaultApplyDOM.crmResponseXML(),
 * with a debug log line before and after the call. No connection or transaction is opened here, so
 * AppException or SysException from the domain reach the caller unchanged. The container's session
 * context is kept in a field, and the lifecycle callbacks are empty.
 */
package com.talrivex.im.service.ejb;

import com.talrivex.gh.component.domain.FaultApplyDOM;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

public class IM4SASSVRBean implements SessionBean{
    private static final long serialVersionUID = 8176055784822107534L;
    private static final Logger log = Logger.getLogger(IM4SASSVRBean.class);
    private SessionContext context;

    public IM4SASSVRBean() {}
    public void ejbActivate() throws EJBException, RemoteException {
    }
    public void ejbPassivate() throws EJBException, RemoteException {
    }
    public void ejbRemove() throws EJBException, RemoteException {
    }
    public void setSessionContext(SessionContext sessionContext) throws EJBException{
        this.context = sessionContext;
    }
    public void ejbCreate() throws CreateException {
    }
    
    public String saCustBizRequest(String opType, String areaNo, String inXML) throws AppException, SysException
    {
    	log.debug("开始调用CRM系统......");
    	String returnXML = new FaultApplyDOM().crmResponseXML();
    	log.debug("调用CRM系统结束!");
    	return returnXML;
    }
    
}
