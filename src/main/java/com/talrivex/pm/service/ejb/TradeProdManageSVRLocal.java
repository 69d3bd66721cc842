package com.talrivex.pm.service.ejb;

import com.talrivex.pm.vo.TradeProdMVO;
import com.talrivex.pm.vo.TradeProdSVO;
import com.talrivex.pm.vo.TradeSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.ActionLogSVO;

import java.util.ArrayList;
import java.util.List;

/**
 * In-process view of the same bean, with the same business methods minus RemoteException.
 * Signatures must match TradeProdManageSVRBean. AddTradeProd and DelTradeProd hand all their
 * arguments to one DOM call, so each batch and its action log commit or roll back together.
 */
public interface TradeProdManageSVRLocal extends javax.ejb.EJBLocalObject {

    /**
     * Description:根据VO作为条件查询
     * 
     * @param mvo 查询条件
     */
    public List queryTradeProd(TradeProdMVO mvo) throws AppException,
            SysException;

    /**
     * Description:添加记录，并记录操作日志
     * 
     * @param svo
     * @param logSV 操作日志
     */
    public void AddTradeProd(String[] varyProds, ArrayList tradeProdLists,
            TradeProdSVO svo, ActionLogSVO logSV) throws AppException,
            SysException;

    /**
     * Description:修改一条记录，并记录操作日志
     * 
     * @param svo 修改的数据
     * @param logSV 操作日志
     */
    public void ModiTradeProd(TradeProdSVO svo, ActionLogSVO logSV)
            throws AppException, SysException;

    /**
     * Description:删除记录，并记录操作日志
     * 
     * @param svo2
     * @param logSV 操作日志
     */
    public void DelTradeProd(String[] delPostIDs, ArrayList fixedPosProds,
            TradeProdSVO svo2, ActionLogSVO logSV) throws AppException,
            SysException;

    /**
     * Description:根据VO查询单条记录
     * 
     * @param svo 查询条件
     */
    public TradeProdSVO findByVO(TradeProdSVO svo) throws AppException,
            SysException;
    /**
     * @param svo 查询条件
     */
    public List FindByTradeProdVO(TradeSVO svo) throws AppException,
            SysException;
    /**
     * @param svo 查询条件
     */
   
    public List FindByUNTradeProdVO(TradeSVO svo) throws AppException,
            SysException;
}
