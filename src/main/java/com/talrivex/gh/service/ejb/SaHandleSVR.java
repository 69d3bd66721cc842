package com.talrivex.gh.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.vo.SoMVO;
import com.talrivex.tm.vo.WoDesignDetailMVO;
import com.talrivex.tm.vo.WoMVO;
import com.talrivex.tm.vo.WoSVO;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBObject;

/**
 * SaHandleSVR
 */
public interface SaHandleSVR extends javax.ejb.EJBObject {
    /**
     * Every method here also declares RemoteException, as a remote EJB interface must. Calls
     * through it follow RMI rules: arguments and results such as SoMVO, the Map parameters and the
     * returned lists are serialized. Their contents must therefore be Serializable at runtime, and
     * callers must handle RemoteException alongside the App and Sys exceptions.
     */
    public void replaceWithRealBusinessMethod() throws RemoteException;

    /**
     * 关联
     * 
     * @param mvo
     * @throws AppException
     * @throws SysException
     * @throws RemoteException
     */
    public void relate(SoMVO mvo) throws AppException, SysException,
            RemoteException;

    /**
     * 取消关联
     * 
     * @param mvo
     * @throws AppException
     * @throws SysException
     * @throws RemoteException
     */
    public void cancelRelate(SoMVO mvo) throws AppException, SysException,
            RemoteException;

    /**
     * 根据输入的工单号，查询该工单的详细信息
     * 
     * @param woMVO
     * @return
     * @throws AppException
     * @throws SysException
     */
    public WoMVO queryWoFaultByWoNbr(WoSVO woMVO) throws AppException,
            SysException, RemoteException;

    /**
     * 查询关联的受理单
     * 
     * @param mvo
     * @return
     * @throws AppException
     * @throws SysException
     */
    public List queryRelateSo(SoMVO mvo) throws AppException, SysException,
            RemoteException;

    /**
     * 查询关联的受理
     * 
     * @param mvo
     * @return
     * @throws AppException
     * @throws SysException
     */
    public List relateSoQuery(SoMVO mvo) throws AppException, SysException,
            RemoteException;

    /**
     * 查询
     * 
     * @param mvo
     * @return
     * @throws AppException
     * @throws SysException
     */
    public List batQuery(SoMVO mvo) throws AppException, SysException,
            RemoteException;

    /**
     * @param mvo
     * @return
     * @throws AppException
     * @throws SysException
     */
    public List selectQuery(SoMVO mvo) throws AppException, SysException,
            RemoteException;

    /**
     * 
     * @param param
     * @param svo
     * @throws AppException
     * @throws SysException
     */
    public void save(Map param, ActionLogSVO svo) throws AppException,
            SysException, RemoteException;

    /**
     * 返单功能
     * @param sparam
     * @throws AppException
     * @throws SysException
     * @throws RemoteException
     */
    public void successReturn(Map sparam) throws AppException, SysException,RemoteException;
    
    /**
     * 查询时限
     * @param map
     * @return
     * @throws AppException
     * @throws SysException
     * @throws RemoteException
     */
      public Map queryTimeLimit(Map map) throws AppException, SysException,RemoteException;
    /**
     * @param woDesignDetail
     * @return
     * @throws AppException
     * @throws SysException
     * @throws RemoteException
     */
    public List findWoDesignDetail(WoDesignDetailMVO woDesignDetail)
            throws AppException, SysException, RemoteException;
    
}
