/*
 * Local view of the same bean for callers in the same JVM. It declares the same ten methods as
 * FaultApplySVR, without RemoteException, and FaultApplySVRBean runs each one in its own
 * connection and transaction.
 */
package com.talrivex.gh.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sp.vo.ResNwksegMVO;
import com.talrivex.sp.vo.SoHandleSVO;
import com.talrivex.sp.vo.SoMVO;
import com.talrivex.sp.vo.SoResMVO;

import java.util.List;
import java.util.Map;

import javax.ejb.EJBLocalObject;

/**
 * 故障工单受理EJB组件的本地接口
 * 
 * 
 */
public interface FaultApplySVRLocal extends EJBLocalObject {
	public Map qryAllSoInfo(SoMVO pSoMVO)throws SysException,AppException;
	/**
	 * Returns the committed result map even when the real-time matching step fails, because the
	 * bean catches and discards that failure.
	 */
	public Map apply(Map pReqMap) throws SysException,AppException;
	public void reApply(List pAttrNameList,SoHandleSVO pSoHandleSVO)throws AppException,SysException;
	public void modify(List pAttrNameList,SoHandleSVO pSoHandleSVO)throws AppException,SysException;
	public void pressWo(List pFieldMap)throws AppException,SysException;
	public void directToArc(SoMVO pSoMVO)throws AppException,SysException;
	public List qryHisAndRefApply(SoMVO pSoMVO)throws AppException,SysException;
	public Map querySoResTree(SoResMVO pSoResMVO)throws AppException,SysException;
	public String buildSoResTree(SoResMVO pSoResMVO,ResNwksegMVO pResNwksegMVO)throws AppException,SysException;	
	public Map resResponseToList(String pXmlString,String pNodeNameList,String pFieldNameList,String pXmlElemNameList)throws AppException,SysException;
}
