package com.talrivex.tc.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.tc.vo.MaintAreaDeviceMVO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * 维护区维护设备组的远端接口类
 */

public interface MaintAreaDeviceSVR extends EJBObject{

    /**
     * 接收从数据库中取出的记录到VO的List中
     * @param maintAreaDeviceMVO
     * @return List
     * @throws SysException
     * @throws AppException
     */
    public List findByVO(MaintAreaDeviceMVO maintAreaDeviceMVO)throws SysException, AppException, RemoteException ;

    /**
     * 删除表中记录
     * @param maintAreaDeviceMVO
     * @throws SysException
     * @throws AppException
     */
    public void delResAlloc(MaintAreaDeviceMVO maintAreaDeviceMVO) throws SysException, AppException, RemoteException;	
    
    /**
     * 增加包
     * @param maintAreaDeviceMVO
     * @throws SysException
     * @throws AppException
     */
    public void add(MaintAreaDeviceMVO maintAreaDeviceMVO) throws SysException, AppException, RemoteException;
	
    /**
     * 更新包
     * @param maintAreaDeviceMVO 待更新的对象
     * @throws SysException
     * @throws AppException
     */
    public void update(MaintAreaDeviceMVO maintAreaDeviceMVO) throws SysException, AppException, RemoteException;
    
    /**
     * 不删除表中记录
     * 
     * @param maintAreaDeviceMVO
     * @throws SysException
     * @throws AppException
     */
    public void replace(MaintAreaDeviceMVO maintAreaDeviceMVO) throws SysException, AppException, RemoteException;
}
