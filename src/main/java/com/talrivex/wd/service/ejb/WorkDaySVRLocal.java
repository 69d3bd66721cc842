/*
 * Local view of WorkDaySVRBean, with the same six methods as the remote interface but no
 * RemoteException, so same-container callers avoid remote calls.
 */
package com.talrivex.wd.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.wm.vo.WfWorkDayTimeMVO;

import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

public interface WorkDaySVRLocal extends EJBLocalObject{
	
	public void replaceWithRealBusinessMethod() throws EJBException ;
	
	public List find(WfWorkDayTimeMVO mvo)  throws AppException, SysException;
	
    public void add(WfWorkDayTimeMVO mvo)  throws AppException, SysException;
    
    /**
     * updateInit hands back the DOM-produced WfWorkDayTimeMVO; update is a separate call with its
     * own transaction.
     */
    public WfWorkDayTimeMVO updateInit(WfWorkDayTimeMVO mvo) throws AppException, SysException;
    
    public void update(WfWorkDayTimeMVO mvo)  throws AppException, SysException;
    
    public void unable(List list)  throws AppException, SysException;
	
	
}
