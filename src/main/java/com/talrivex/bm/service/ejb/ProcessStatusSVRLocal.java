package com.talrivex.bm.service.ejb;

import com.talrivex.bm.vo.ProcessStatusMVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

/**
 * 处理状态统计
 */
 
public interface ProcessStatusSVRLocal extends EJBLocalObject
{
    /**
     * 查询处理状态统计
     * @param mvo -
     * @return List -
     * @throws EJBException -
     * @throws SysException -
     * @throws AppException -
     */
    public List queryProcessStatus(ProcessStatusMVO mvo) throws EJBException, SysException, AppException;
    
    /**
    * 查询所有应用服务，不按环节统计
    * @return List -
    * @throws SysException -
    * @throws AppException -
    */
    public List queryAppliProcessStatusNew() throws EJBException, SysException, AppException;
}
