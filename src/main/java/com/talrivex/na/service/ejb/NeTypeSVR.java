package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.NeTypeSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * Remote view of NeTypeSVRBean. Every method declares RemoteException, as remote EJB calls
 * require. Arguments and results are serialized copies, so changes the bean makes to a passed
 * NeTypeSVO reach the caller only through a returned value.
 */
public interface NeTypeSVR extends EJBObject {

    /**    
     * 说明:  网元类型信息查询
     * 
     * @param NeTypeSVO of.
     * @return List NeTypeSVO
     * @throws AppException
     *  
     * @throws SysException
     *  
     */
    public List queryNeType(NeTypeSVO neTypeSVO) throws AppException,
            SysException, RemoteException;

    /**    
     * 说明:  网元类型信息新增
     * 
     * @param NeTypeSVO of.
     * @throws AppException
     *  
     * @throws SysException
     *  
     */
    public void addNeType(NeTypeSVO neTypeSVO) throws AppException,
            SysException, RemoteException;

    /**    
     * 说明:  网元类型信息无效化
     * 
     * @param List NeTypeInfo.
     * @throws AppException
     *  
     * @throws SysException
     *  
     */
    public void unableNeType(List neTypeInfoList) throws AppException,
            SysException, RemoteException;

    /**    
     * 说明:  网元类型信息修改初始化操作
     * 
     * @param NeTypeSVO of.
     * @return NeTypeSVO
     * @throws AppException
     *  
     * @throws SysException
     *  
     */
    public NeTypeSVO updateInitNeType(NeTypeSVO neTypeSVO) throws AppException,
            SysException, RemoteException;

    /**    
     * 说明:  网元类型信息修改操作
     * 
     * @param String key.
     * @param NeTypeSVO of.
     * @throws AppException
     *  
     * @throws SysException
     *  
     */
    public void updateNeType(String neTypeId, NeTypeSVO neTypeSVO)
            throws AppException, SysException, RemoteException;

}
