/*
 * Remote interface of WorkDayTimeSVR, parallel to WorkDaySVR but over WfWorkDayTimeListMVO; every
 * method declares RemoteException.
 */
package com.talrivex.wd.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.wd.vo.WfWorkDayTimeListMVO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

public interface WorkDayTimeSVR extends EJBObject{

	public void replaceWithRealBusinessMethod() throws RemoteException ;
	public List find(WfWorkDayTimeListMVO mvo)  throws AppException, SysException, RemoteException;
    public void add(WfWorkDayTimeListMVO mvo)  throws AppException, SysException, RemoteException;
    public WfWorkDayTimeListMVO updateInit(WfWorkDayTimeListMVO mvo) throws AppException, SysException, RemoteException;
    public void update(WfWorkDayTimeListMVO mvo)  throws AppException, SysException, RemoteException;
    /**
     * unable takes a plain List whose element type is not fixed here; the bean forwards it
     * unchanged to its DOM.
     */
    public void unable(List list)  throws AppException, SysException, RemoteException;
}
