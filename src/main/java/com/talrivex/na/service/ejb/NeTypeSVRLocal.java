package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.NeTypeSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.util.List;

import javax.ejb.EJBLocalObject;

/**
 * In-process view of NeTypeSVRBean. It declares no RemoteException, and objects are passed by
 * reference. Each method here must keep the same name and signature as its counterpart in the bean
 * and in NeTypeSVR, or the container cannot bind them.
 */
public interface NeTypeSVRLocal extends EJBLocalObject {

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
            SysException;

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
            SysException;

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
            SysException;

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
    public NeTypeSVO updateInitNeType(NeTypeSVO neTypeSVO)
            throws AppException, SysException;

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
            throws AppException, SysException;

}
