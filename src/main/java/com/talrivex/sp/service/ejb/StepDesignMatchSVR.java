package com.talrivex.sp.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * 工单技能匹配
 */
public interface StepDesignMatchSVR extends EJBObject {
    
    /**
     * 查询工单技能匹配
     * 
     * @param vo
     * @return
     * @throws AppException
     * @throws SysException
     * @throws RemoteException
     */
    List queryStepDesignMatchByVO(GenericVO vo) throws AppException,SysException, RemoteException;
    
    /**
     * 查询工单技能匹配详细信息
     * 
     * @param vo
     * @return
     * @throws AppException
     * @throws SysException
     * @throws RemoteException
     */
    GenericVO queryStepDesignMatchByPK(GenericVO vo) throws AppException,SysException, RemoteException;
    
    /**
     * 新增工单技能匹配
     * 
     * @param vo
     * @throws AppException
     * @throws SysException
     * @throws RemoteException
     */
    void addStepDesignMatch(GenericVO vo) throws AppException,SysException, RemoteException;
    
    /**
     * 修改工单技能匹配
     * 
     * @param vo
     * @throws AppException
     * @throws SysException
     * @throws RemoteException
     */
    void updateStepDesignMatch(GenericVO vo) throws AppException,SysException, RemoteException;
    
    /**
     * 删除工单技能匹配
     * 
     * @param vo
     * @throws AppException
     * @throws SysException
     * @throws RemoteException
     */
    void unableStepDesignMatch(GenericVO vo) throws AppException,SysException, RemoteException;
}
