package com.talrivex.bm.service.ejb;

import com.talrivex.bm.vo.ProcessStatusMVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * 处理状态统计
 */
 
public interface ProcessStatusSVR extends EJBObject
{
    /**
    * 查询处理状态统计
    * @param mvo -
    * @return List -
    * @throws SysException -
    * @throws AppException -
    */
    public List queryProcessStatus(ProcessStatusMVO mvo) throws SysException,AppException,RemoteException;
    
    /**
    * 查询所有应用服务，不按环节统计
    * @return List -
    * @throws SysException -
    * @throws AppException -
    */
    public List queryAppliProcessStatusNew() throws SysException,AppException,RemoteException;
}
