package com.talrivex.sp.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * 业务处理接口
 */
public interface ServiceDiviseSVR extends EJBObject {
    /**
     * 获取业务处理流程匹配实列
     * @param wireLoseID String
     * @throws AppException
     * @throws SysException
     * @return List
     */
    public List querySoProcess(String wireLoseID) throws AppException,
                    SysException,
                    RemoteException;

    /**
     * 派单时选择业务处理流程
     * @param wireLoseID String
     * @param soProcessId String
     * @throws AppException
     * @throws SysException
     */
    public void chooseSoProcess(String wireLoseID,
                                String soProcessId) throws AppException,
                    SysException,
                    RemoteException;
}
