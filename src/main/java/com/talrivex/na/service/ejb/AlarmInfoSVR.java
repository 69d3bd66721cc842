/*
 * Remote view of the alarm information service: query a list, fetch one AlarmInfoSVO from
 * GenericVO criteria, and delete a list of entries.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.AlarmInfoSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

public interface AlarmInfoSVR extends EJBObject{
    public List query(GenericVO voObj) throws AppException,SysException,RemoteException;
    
    public AlarmInfoSVO queryForObject(GenericVO voObj) throws AppException,SysException,RemoteException;
    
    public void delete(List list) throws AppException,SysException,RemoteException;
}
