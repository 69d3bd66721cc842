package com.talrivex.sm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.DataCacheException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.ServDeptSVO;

import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * 业务职能SVR Remote接口 功能主要包括： (1)业务职能查询
 * (2)新增业务职能 (3)修改业务职能 (4)停用业务职能
 * 
 */
public interface SMServDeptSVR extends EJBObject
{
    /**
     * 业务职能查询
     * 
     * @param servDeptSVO
     *            业务职能查询条件
     * @return List 业务职能列表
     */
    public List queryServDept(ServDeptSVO servDeptSVO) throws Exception,
            RemoteException;

    /**
     * 新增业务职能
     * 
     * @param servDeptSVO
     *            新增的业务职能信息
     * @param operator
     *            操作者身份标识
     * @exception AppException,SysException
     */
    public void addServDept(ServDeptSVO servDeptSVO, String operator)
            throws SysException, AppException,SQLException,DataCacheException,  RemoteException;

    /**
     * 修改业务职能
     * 
     * @param servDeptSVO
     *            修改时的的业务职能信息
     * @param operator
     *            操作者身份标识
     * @exception AppException,SysException
     */
    public void updateServDept(ServDeptSVO servDeptSVO, String operator)
            throws SysException, AppException,DataCacheException,  RemoteException;

    /**
     * 停用业务职能
     * 
     * @param servDeptIds
     *            业务职能标识
     * @param operator
     *            操作者身份标识
     * @param relations
     *            业务职能关联的其它表关系
     * @exception AppException,SysException,DataCacheException
     */
    public void unableServDepts(String[] servDeptIds, String operator, List relations)
            throws SysException, AppException, DataCacheException,  RemoteException;

}
