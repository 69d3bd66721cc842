package com.talrivex.pm.service.ejb;

import com.talrivex.pm.vo.TradeSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.ActionLogSVO;

import java.util.List;

/**
 * Remote view of the trade service. Arguments and results cross RMI, so TradeSVO and ActionLogSVO
 * must be serializable. Method names and parameters must match TradeManageSVRBean, since the
 * container dispatches to the bean by signature.
 */
public interface TradeManageSVR extends javax.ejb.EJBObject {

    /**
     * Description:根据VO作为条件查询
     * 
     * @param vo 查询条件
     */
    public List queryTrade(TradeSVO vo) throws AppException, SysException,
            java.rmi.RemoteException;

    /**
     * Description:添加一条记录，并记录操作日志
     * 
     * @param vo 添加的数据
     * @param logSV 操作日志
     */
    public void AddTrade(TradeSVO vo, ActionLogSVO logSV) throws AppException,
            SysException, java.rmi.RemoteException;

    /**
     * Description:根据VO进行删除，并记录操作日志
     * 
     * @param vo 作为删除条件的VO
     * @param logSV 操作日志
     */
    public void DelTrade(TradeSVO vo, ActionLogSVO logSV) throws AppException,
            SysException, java.rmi.RemoteException;

    /**
     * Description:修改一条记录，并记录操作日志
     * 
     * @param vo 修改的数据
     * @param logSV 操作日志
     */
    public void ModiTrade(TradeSVO vo, ActionLogSVO logSV) throws AppException,
            SysException, java.rmi.RemoteException;

    /**
     * Description:根据VO查询单条记录
     * 
     * @param vo 查询条件
     */
    public TradeSVO findByVO(TradeSVO vo) throws AppException, SysException,
            java.rmi.RemoteException;
}
