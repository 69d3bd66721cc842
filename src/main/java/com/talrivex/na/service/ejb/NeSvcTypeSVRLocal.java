package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.NeSvcTypeSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.util.List;

import javax.ejb.EJBLocalObject;

/**
 * In-process view of NeSvcTypeSVRBean. Its methods declare no RemoteException, and arguments are
 * passed by reference, unlike the remote view. Each signature must match a public method of the
 * bean, which runs it in its own transaction and rolls back on any exception.
 */
public interface NeSvcTypeSVRLocal extends EJBLocalObject {

    /**    
     * 说明:  网元服务类型信息查询
     * 
     * @param NeSvcTypeSVO of.
     * @return List NeSvcTypeSVO
     * @throws AppException
     *  
     * @throws SysException
     *  
     */
    public List queryNeSvcType(NeSvcTypeSVO neSvcTypeSVO) throws AppException,
            SysException;

    /**    
     * 说明:  网元服务类型信息新增
     * 
     * @param NeSvcTypeSVO of.
     * @throws AppException
     *  
     * @throws SysException
     *  
     */
    public void addNeSvcType(NeSvcTypeSVO neSvcTypeSVO) throws AppException,
            SysException;

    /**    
     * 说明:  网元服务类型信息无效化
     * 
     * @param List NeSvcTypeInfo.
     * @throws AppException
     *  
     * @throws SysException
     *  
     */
    public void unableNeSvcType(List neSvcTypeInfoList) throws AppException,
            SysException;

    /**    
     * 说明:  网元服务类型信息修改初始化操作
     * 
     * @param NeSvcTypeSVO of.
     * @return NeSvcTypeSVO
     * @throws AppException
     *  
     * @throws SysException
     *  
     */
    public NeSvcTypeSVO updateInitNeSvcType(NeSvcTypeSVO neSvcTypeSVO)
            throws AppException, SysException;

    /**    
     * 说明:  网元服务类型信息修改操作
     * 
     * @param String key.
     * @param NeSvcTypeSVO of.
     * @throws AppException
     *  
     * @throws SysException
     *  
     */
    public void updateNeSvcType(String neSvcTypeId, NeSvcTypeSVO neSvcTypeSVO)
            throws AppException, SysException;

}
