/*
 * Remote interface of the WorkDaySVR bean; its methods take or return WfWorkDayTimeMVO values,
 * except unable, which takes a List, and each declares RemoteException.
 */
package com.talrivex.wd.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.wm.vo.WfWorkDayTimeMVO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

public interface WorkDaySVR extends EJBObject{

	public void replaceWithRealBusinessMethod() throws RemoteException ;
	public List find(WfWorkDayTimeMVO mvo)  throws AppException, SysException, RemoteException;
    public void add(WfWorkDayTimeMVO mvo)  throws AppException, SysException, RemoteException;
    /**
     * updateInit returns a WfWorkDayTimeMVO produced by the bean's DOM from the one passed in,
     * while update returns nothing.
     */
    public WfWorkDayTimeMVO updateInit(WfWorkDayTimeMVO mvo) throws AppException, SysException, RemoteException;
    public void update(WfWorkDayTimeMVO mvo)  throws AppException, SysException, RemoteException;
    public void unable(List list)  throws AppException, SysException, RemoteException;
}
