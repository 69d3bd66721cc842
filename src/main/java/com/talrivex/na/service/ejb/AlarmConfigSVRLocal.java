/*
 * Local view of the alarm configuration service with query, single-record fetch and add, all
 * taking a GenericVO and declaring no RemoteException.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.AlarmConfigSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;

import java.util.List;

import javax.ejb.EJBLocalObject;

public interface AlarmConfigSVRLocal extends EJBLocalObject {

    public List query(GenericVO voObj) throws AppException, SysException;

    public AlarmConfigSVO queryForObject(GenericVO voObj) throws AppException, SysException;
    
    public void add(GenericVO voObj) throws AppException, SysException;
}
