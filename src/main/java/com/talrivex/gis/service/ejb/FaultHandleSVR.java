package com.talrivex.gis.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * Remote view of the fault-handling session bean. Every business method also throws
 * RemoteException, as EJB remote interfaces require. Keep these signatures in step with
 * FaultHandleSVRBean and FaultHandleSVRLocal, because the container matches them by name and
 * parameter types.
 */
public interface FaultHandleSVR extends EJBObject
{

    /** 
    * TODO 用真正的业务方法名替换。
    */
    public void replaceWithRealBusinessMethod() throws RemoteException;

    /**
     * 查询最近处理集团内故障工单的员工
     * @param genericVO GenericVO
     * @throws RemoteException
     * @return
     */
    public List queryLastStaff(GenericVO genericVO) throws AppException,SysException,
            RemoteException;

    /**
     * 查询集团内可处理的所有员工
     * @param genericVO GenericVO
     * @throws RemoteException
     * @return
     */
    public List queryStaffList(GenericVO genericVO) throws AppException,SysException,
            RemoteException;

    /**
     * 查询一个工单的故障内容
     * @param genericVO GenericVO
     * @throws RemoteException
     * @return
     */
    public List queryFaultContent(GenericVO genericVO) throws AppException,SysException,
            RemoteException;

    /**
     * 查询该工单已经派发的故障
     * @param genericVO GenericVO
     * @throws RemoteException
     * @return
     */
    public List queryWoFault(GenericVO genericVO) throws AppException,SysException,
            RemoteException;

    /**
     * 派发故障
     * @param genericVO GenericVO
     */
    public void dispatchFault(GenericVO genericVO) throws AppException,SysException,
            RemoteException;


}
