package com.talrivex.tm.service.ejb;

import com.talrivex.nm.vo.MsgMVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.tm.vo.AdvQueryMVO;
import com.talrivex.tm.vo.GjWoMVO;
import com.talrivex.tm.vo.GjWoSVO;
import com.talrivex.tm.vo.WoHandleCustomSVO;
import com.talrivex.tm.vo.WoSVO;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBObject;

/**
 * Remote business interface. Each method also declares RemoteException, so callers must handle
 * transport failures apart from AppException and SysException.
 */
public interface WoQuerySVR extends EJBObject {

    /**
     * 客响动单查询
     *
     * @param svo
     * @return List
     * @throws com.talrivex.pub.exception.SysException
     * @throws com.talrivex.pub.exception.AppException
     * @throws java.rmi.RemoteException
     */
    List query(WoHandleCustomSVO svo) throws SysException, AppException, RemoteException;

    /**
     * 高级查询
     *
     * @param svo
     * @param pagPvo
     * @return
     * @throws SysException
     * @throws AppException
     * @throws RemoteException
     */
    PagView query(AdvQueryMVO svo, PagInfo pagPvo) throws SysException, AppException, RemoteException;

    /**
     * @param svo AdvQueryMvo
     * @param pvo PagInfo
     * @return
     * @throws com.talrivex.pub.exception.SysException
     * @throws com.talrivex.pub.exception.AppException
     * @throws java.rmi.RemoteException
     */
    Map init(AdvQueryMVO svo, PagInfo pvo) throws SysException, AppException, RemoteException;

    /**
     * 查询报修和申告工单，不分页
     *
     * @param svo
     * @return
     * @throws SysException
     * @throws AppException
     * @throws RemoteException
     */
    List find(AdvQueryMVO svo) throws SysException, AppException, RemoteException;

    Map queryFix(AdvQueryMVO svo, PagInfo pvo) throws AppException, SysException, RemoteException;

    void bideConfirm(WoSVO woVo) throws AppException, SysException, RemoteException;

    List initGJWo(GjWoMVO mvo) throws AppException, SysException, RemoteException;

    void updateSTS(GjWoSVO gjWo) throws AppException, SysException, RemoteException;

    /**
     * Takes only a work order number, with no query object.
     */
    boolean isCanResChange(String woNbr) throws AppException, SysException, RemoteException;

    List getWoListBySoNbr(AdvQueryMVO mvo) throws AppException, SysException, RemoteException;

    /**
     * The status list is passed apart from the query object, so both are needed for each call.
     */
    List getWoListByLocalNet(AdvQueryMVO mvo, List woStatusList) throws AppException, SysException, RemoteException;

    /**
     * 查询故障工单，前台分页实现
     *
     * @param svo
     * @param pvo
     * @return
     * @throws SysException
     * @throws AppException
     * @throws RemoteException
     */
    Map initDelayFix(AdvQueryMVO svo, PagInfo pvo) throws SysException, AppException, RemoteException;

    /**挂起恢复　处理程序 */
    void delayFixCancel(String woNbr) throws SysException, AppException, RemoteException;

    /**
     * 查询报修工单，前台分页实现
     *
     * @param svo
     * @param pvo
     * @return
     * @throws SysException
     * @throws AppException
     * @throws RemoteException
     */
    Map queryRepair(AdvQueryMVO svo, PagInfo pvo) throws SysException, AppException, RemoteException;

    Map queryMsg(MsgMVO msg, PagInfo page) throws SysException, AppException, RemoteException;

    void waitRepairTransferTo(WoSVO woVo) throws AppException, SysException, RemoteException;

    /**
     * Returns a Map like the other paged queries here, not a PagView.
     */
    Map bideFixQuery(AdvQueryMVO advQuery, PagInfo pagPvo) throws SysException, AppException, RemoteException;

    void bideFixCancel(String woNbr) throws AppException, SysException, RemoteException;
}
