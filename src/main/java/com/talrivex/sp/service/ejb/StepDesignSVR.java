package com.talrivex.sp.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * 工单信息
 */
public interface StepDesignSVR extends EJBObject {
    
    /**
     * 查询工单信息
     * 
     * @param vo
     * @return
     * @throws AppException
     * @throws SysException
     * @throws RemoteException
     */
    List queryStepDesignByVO(GenericVO vo) throws AppException,SysException, RemoteException;
    
    /**
     * 查询工单信息详细信息
     * 
     * @param vo
     * @return
     * @throws AppException
     * @throws SysException
     * @throws RemoteException
     */
    GenericVO queryStepDesignByPK(GenericVO vo) throws AppException,SysException, RemoteException;
    
    /**
     * 新增工单信息
     * 
     * @param vo
     * @throws AppException
     * @throws SysException
     * @throws RemoteException
     */
    void addStepDesign(GenericVO vo) throws AppException,SysException, RemoteException;
    
    /**
     * 修改工单信息
     * 
     * @param vo
     * @throws AppException
     * @throws SysException
     * @throws RemoteException
     */
    void updateStepDesign(GenericVO vo) throws AppException,SysException, RemoteException;
    
    /**
     * 删除工单信息
     * 
     * @param list
     * @throws AppException
     * @throws SysException
     * @throws RemoteException
     */
    void unableStepDesign(List list) throws AppException,SysException, RemoteException;

    /**
     * 校验工单技能匹配中工作方式
     * 
     * @param vo
     * @return
     * @throws AppException
     * @throws SysException
     * @throws RemoteException
     */
    boolean checkWorkMode(GenericVO vo) throws AppException,SysException, RemoteException;
}
