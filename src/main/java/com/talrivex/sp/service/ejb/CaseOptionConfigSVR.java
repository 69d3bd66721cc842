/*
 * Remote interface for the case-option configuration bean. Every method declares RemoteException
 * in addition to AppException and SysException.
 */
package com.talrivex.sp.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.wd.vo.WfCaseOptionSVO;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBObject;

public interface CaseOptionConfigSVR extends EJBObject 
{
    /**
     * Returns a Map from a paged query; CaseOptionConfigSVRBean passes both vo and page unchanged
     * to WfCaseOptionDOM.
     */
    public Map queryCaseOption(WfCaseOptionSVO vo,PagInfo page)
    throws AppException, SysException, RemoteException;
    
    public void updateCaseOption(WfCaseOptionSVO vo,ActionLogSVO avo)
    throws AppException, SysException, RemoteException;

    public void addCaseOption(WfCaseOptionSVO vo,ActionLogSVO avo)
    throws AppException, SysException, RemoteException;
    
    /**
     * Takes two lists, voList and avoList, which the bean passes together to the DOM in one call.
     */
    public void unableCaseOption(List voList,List avoList)
    throws AppException, SysException, RemoteException;
}
