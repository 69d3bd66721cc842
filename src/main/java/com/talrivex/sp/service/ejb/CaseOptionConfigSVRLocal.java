/*
 * Local counterpart of CaseOptionConfigSVR, with the same four methods and parameter types but
 * without RemoteException. Each is implemented by the same-named method in
 * CaseOptionConfigSVRBean, which runs it in its own transaction on a ConnectionFactory connection.
 */
package com.talrivex.sp.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.wd.vo.WfCaseOptionSVO;

import java.util.List;
import java.util.Map;

import javax.ejb.EJBLocalObject;

public interface CaseOptionConfigSVRLocal extends EJBLocalObject 
{
	public Map queryCaseOption(WfCaseOptionSVO vo,PagInfo page) throws AppException, SysException;
	
	public void updateCaseOption(WfCaseOptionSVO vo,ActionLogSVO avo)throws AppException, SysException;
    
	public void addCaseOption(WfCaseOptionSVO vo,ActionLogSVO avo)throws AppException, SysException;
	
	public void unableCaseOption(List voList,List avoList)throws AppException, SysException;
}
