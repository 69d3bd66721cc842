package com.talrivex.gis.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;

import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

/**
 * In-process view of FaultHandleSVRBean. Its methods match the remote interface but leave out
 * RemoteException. replaceWithRealBusinessMethod declares EJBException instead, which is
 * unchecked, so callers must handle nothing extra.
 */
public interface FaultHandleSVRLocal extends EJBLocalObject
{

    /** 
    * TODO 用真正的业务方法名替换。
    */
    public void replaceWithRealBusinessMethod() throws EJBException;

    /**
     * 查询最近处理集团内故障工单的员工
     * @param genericVO GenericVO
     * @return
     */
    public List queryLastStaff(GenericVO genericVO) throws AppException,SysException;

    /**
     * 查询集团内可处理的所有员工
     * @param genericVO GenericVO
     * @return
     */
    public List queryStaffList(GenericVO genericVO) throws AppException,SysException;

    /**
     * 查询一个工单的故障内容
     * @param genericVO GenericVO
     * @return
     */
    public List queryFaultContent(GenericVO genericVO) throws AppException,SysException;

    /**
     * 查询该工单已经派发的故障
     * @param genericVO GenericVO
     * @return
     */
    public List queryWoFault(GenericVO genericVO) throws AppException,SysException;

    /**
     * 派发故障
     * @param genericVO GenericVO
     */
    public void dispatchFault(GenericVO genericVO) throws AppException,SysException;
}
