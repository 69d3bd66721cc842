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

import java.util.List;
import java.util.Map;

import javax.ejb.EJBLocalObject;

/**
 * <p>说明: 本接口所有业务方法仅供本地调用，该接口继承自：javax.ejb.EJBLocalObject </p>
 */
public interface WoQuerySVRLocal extends EJBLocalObject {

  /**
   * This is the local view of WoQuerySVRBean. Each signature here must match a bean method, and
   * none declares RemoteException because local calls stay in one JVM. Its arguments and results
   * are passed by reference, so a caller must not change a value object after handing it over
   * unless that change is meant to reach the bean.
   */
  public List query(WoHandleCustomSVO woHandleCustomSVO)throws
      SysException,
      AppException;

  /**
   * Overload of query that takes paging info and returns one PagView instead of a List.
   */
  public PagView query(AdvQueryMVO advQueryMVO,
                                             PagInfo
                                             pagInfo) throws
      SysException,
      AppException;

  public Map init(AdvQueryMVO advQueryMVO,
                 PagInfo pagInfo) throws
      SysException,
      AppException;

  public List find(AdvQueryMVO advQueryMVO) throws
      SysException,
      AppException;

    /**
     * 缺陷维修查询
     * @param advQueryMVO 查询参数封装类
     * @param pagInfo 处理分页的类
     * @return Map
     * @throws SysException
     * @throws AppException
     */
    public Map queryFix(AdvQueryMVO advQueryMVO, PagInfo pagInfo)
        throws AppException, SysException;

    /**
     * 短工单竞争受理
     * @param woSVO 工单处理对象
     * @throws AppException
     * @throws SysException
     */

    public void bideConfirm(WoSVO woSVO) throws
        AppException, SysException;
		/**
     * 初始化国家重点工单列表
     * @param mvo 国家重点工单信息MVO对象
     * @return 国家重点工单信息面值对象集合
     * @throws AppException
     * @throws SysException
     */
    public List initGJWo(GjWoMVO mvo) throws
        AppException, SysException;

    /**
     * 修改国家重点工单状态
     * @param mvo 国家重点工单信息SVO对象
     * @throws AppException
     * @throws SysException
     */
    public void updateSTS(GjWoSVO mvo) throws
        AppException, SysException;

    /**
     * 判断工单是否可以进行资源变更
     * @param woId String
     * @return boolean
     * @throws AppException
     * @throws SysException
     */
    public boolean isCanResChange(String woId) throws
        AppException, SysException;

    public List getWoListBySoNbr(AdvQueryMVO advQueryMvo)
        throws AppException, SysException;

    /**
     * tempList holds the work orders to exclude from the result.
     */
    public List getWoListByLocalNet(AdvQueryMVO advQueryMVO,
                                    List tempList)throws
        AppException, SysException;

    public Map initDelayFix(AdvQueryMVO advQueryMVO, PagInfo pagInfo) throws
        SysException, AppException;

    /**
     * When the cause is not an AppException or SysException, the SysException thrown here carries
     * the cause's message in its text.
     */
    public void delayFixCancel(String woId) throws
        SysException,
        AppException;

    /**
     * 系统维修查询
     * @param advQueryMVO 查询参数封装类
     * @param pagInfo 处理分页的类
     * @return Map
     * @throws SysException
     * @throws AppException
     */
    public Map queryRepair(AdvQueryMVO advQueryMVO, PagInfo pagInfo) throws
        SysException, AppException;

  public Map queryMsg(MsgMVO mvo, PagInfo pagInfo) throws
      SysException, AppException;

  public void waitRepairTransferTo(WoSVO woSvo)
          throws AppException, SysException;

    /** 短工单竞争查询
     *
     * @param advQueryMVO AdvQueryMVO
     * @param pagInfo PagInfo
     * @return Map
     * @throws SysException
     * @throws AppException
     */
    public Map bideFixQuery(AdvQueryMVO advQueryMVO, PagInfo pagInfo)throws
        SysException, AppException;

    /** 业务动作撤销
     *
     * @param woId String
     * @throws AppException
     * @throws SysException
     */
    public void bideFixCancel(String woId) throws AppException, SysException;

}
