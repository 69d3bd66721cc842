/*
 * Remote interface for a second fault-acceptance component. It declares a query, an apply that
 * takes an SoMVO instead of FaultApplySVR's request map, and getTopic, which maps a String to a
 * List. Every method may throw RemoteException.
 */
package com.talrivex.gh.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sp.vo.SoMVO;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBObject;

public interface MostFaultAcceptSVR extends EJBObject
{
    /**
     * 方法名: replaceWithRealBusinessMethod  
     * 输入参数: void 
     * 输出： void
     */
    public void replaceWithRealBusinessMethod() throws RemoteException;
    
    /**
	 * 查询所有工单信息
	 * @param pSoMVO
     * @throws RemoteException 
	 */
    public Map qryAllSoInfo(SoMVO pSoMVO)throws SysException,AppException,RemoteException;
    
    public Map apply(SoMVO pSoMVO)throws SysException,AppException,RemoteException;
    public List getTopic(String pTopic)throws SysException,AppException,RemoteException;
}
