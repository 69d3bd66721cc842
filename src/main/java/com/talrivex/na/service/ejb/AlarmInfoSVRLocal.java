/*
 * Local view of the alarm information service: query, single-record fetch and list delete,
 * matching AlarmInfoSVR but without RemoteException.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.AlarmInfoSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;

import java.util.List;

import javax.ejb.EJBLocalObject;

public interface AlarmInfoSVRLocal  extends EJBLocalObject{
    public List query(GenericVO voObj) throws AppException,SysException;
    
    public AlarmInfoSVO queryForObject(GenericVO voObj) throws AppException,SysException;
    
    public void delete(List list) throws AppException,SysException;
}
