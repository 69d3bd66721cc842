package com.talrivex.im.service.ejb;

import com.talrivex.im.vo.SpjkBusiOrderMatchSVO;
import com.talrivex.im.vo.SpjkOrderBaseSVO;
import com.talrivex.im.vo.SpjkOrderMatchMVO;
import com.talrivex.im.vo.SpjkOrderMatchSVO;
import com.talrivex.im.vo.SpjkOrderParaSVO;
import com.talrivex.im.vo.SpjkParaBaseSVO;
import com.talrivex.im.vo.SpjkParaPrptySVO;
import com.talrivex.im.vo.SpjkParaValueMapSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sm.vo.ActionLogSVO;

import java.util.HashSet;
import java.util.List;

import javax.ejb.EJBLocalObject;

public interface CommandParamConfigSVRLocal extends EJBLocalObject {

    /**
     * 新增指令映射信息
     * 
     * @param busiOrderMatchVO
     * @throws AppException
     * @throws SysException
     *             void
     */
    public void addSpjkBusiOrderMatch(SpjkBusiOrderMatchSVO busiOrderMatchVO)
            throws AppException, SysException;

    /**
     * 修改指令映射信息
     * 
     * @param busiOrderMatchVO
     * @throws AppException
     * @throws SysException
     *             void
     */
    public void updateSpjkBusiOrderMatch(
            SpjkBusiOrderMatchSVO busiOrderMatchVO) throws AppException,
            SysException;

    /**
     * 查询指令映射信息
     * 
     * @param busiOrderMatchVO
     * @return
     * @throws AppException
     * @throws SysException
     *             List
     */
    public List querySpjkBusiOrderMatch(SpjkBusiOrderMatchSVO busiOrderMatchVO)
            throws AppException, SysException;

    /**
     * 查询指令映射信息的分页查询
     * 
     * @param busiOrderMatchVO
     * @param pageInfo
     * @return
     * @throws AppException
     * @throws SysException
     *             PagView
     */
    public PagView queryBusiOrderMatchPagView(
            SpjkBusiOrderMatchSVO busiOrderMatchVO, PagInfo pageInfo)
            throws AppException, SysException;

    /**
     * 删除指令映射信息
     * 
     * @param busiOrderMatchVOs
     * @throws AppException
     * @throws SysException
     *             void
     */
    public void deleteSpjkBusiOrderMatch(List busiOrderMatchVOs)
            throws AppException, SysException;

    /**
     * 新增指令接口映射配置关系
     * 
     * @param spjkOrderMatchVO
     * @throws AppException
     * @throws SysException
     *             void
     */
    public void addSpjkOrderMatch(SpjkOrderMatchSVO spjkOrderMatchVO)
            throws AppException, SysException;

    /**
     * 修改指令接口映射配置信息
     * 
     * @param spjkOrderMatchVO
     * @throws AppException
     * @throws SysException
     *             void
     */
    public void updateSpjkOrderMatch(SpjkOrderMatchSVO spjkOrderMatchVO)
            throws AppException, SysException;

    /**
     * 查询指令接口映射配置
     * 
     * @param spjkOrderMatchVO
     * @throws AppException
     * @throws SysException
     *             List
     */
    public List querySpjkOrderMatch(SpjkOrderMatchSVO spjkOrderMatchVO)
            throws AppException, SysException;

    /**
     * 删除指令接口映射配置关系
     * 
     * @param spjkOrderMatchVOs
     * @throws AppException
     * @throws SysException
     *             void
     */
    public void deleteSpjkOrderMatch(List spjkOrderMatchVOs)
            throws AppException, SysException;

    /**
     * 新增指令信息
     * 
     * @param spjkOrderBaseVO
     * @param actionLogVO
     * @throws AppException
     * @throws SysException
     *             void
     */
    public void addSpjkOrderBase(SpjkOrderBaseSVO spjkOrderBaseVO,
            ActionLogSVO actionLogVO) throws AppException, SysException;

    /**
     * 删除指令信息
     * 
     * @param spjkOrderBaseVOs
     * @throws AppException
     * @throws SysException
     *             void
     */
    public void deleteSpjkOrderBase(List spjkOrderBaseVOs)
            throws AppException, SysException;

    /**
     * 查询指令信息的分页查询
     * 
     * @param spjkOrderBaseVO
     * @param pageInfo
     * @return
     * @throws AppException
     * @throws SysException
     *             PagView
     */
    public PagView querySpjkOrderBase(SpjkOrderBaseSVO spjkOrderBaseVO,
            PagInfo pageInfo) throws AppException, SysException;

    /**
     * 查询指令信息
     * 
     * @param spjkOrderBaseSVO
     * @return
     * @throws AppException
     * @throws SysException
     *             List
     */
    public List querySpjkOrderBase(SpjkOrderBaseSVO spjkOrderBaseSVO)
            throws AppException, SysException;

    /**
     * 按照主键查询指令信息
     * 
     * @param spjkOrderBaseVO
     * @return
     * @throws AppException
     * @throws SysException
     *             SpjkOrderBaseSVO
     */
    public SpjkOrderBaseSVO querySpjkOrderBaseByPK(
            SpjkOrderBaseSVO spjkOrderBaseVO) throws AppException, SysException;

    /**
     * 修改指令信息
     * 
     * @param spjkOrderBaseVO
     * @param actionLogVO
     * @throws AppException
     * @throws SysException
     *             void
     */
    public void updateSpjkOrderBase(SpjkOrderBaseSVO spjkOrderBaseVO,
            ActionLogSVO actionLogVO) throws AppException, SysException;

    /**
     * @param spjkOrderParaVO
     * @param actionLogVO
     * @throws AppException
     * @throws SysException
     *             void
     */
    public void addSpjkOrderPara(SpjkOrderParaSVO spjkOrderParaVO,
            ActionLogSVO actionLogVO) throws AppException, SysException;

    /**
     * 
     * @param spjkOrderParaVOs
     * @throws AppException
     * @throws SysException
     *             void
     */
    public void deleteSpjkOrderPara(List spjkOrderParaVOs)
            throws AppException, SysException;

    /**
     * 
     * @param spjkOrderParaVO
     * @return
     * @throws AppException
     * @throws SysException
     *             List
     */
    public List querySpjkOrderPara(SpjkOrderParaSVO spjkOrderParaVO)
            throws AppException, SysException;

    /**
     * 
     * @param spjkOrderParaVO
     * @return
     * @throws AppException
     * @throws SysException
     *             SpjkOrderParaSVO
     */
    public SpjkOrderParaSVO querySpjkOrderParaByPK(
            SpjkOrderParaSVO spjkOrderParaVO) throws AppException, SysException;

    /**
     * 
     * @param spjkOrderParaVO
     * @param actionLogVO
     * @throws AppException
     * @throws SysException
     *             void
     */
    public void updateSpjkOrderPara(SpjkOrderParaSVO spjkOrderParaVO,
            ActionLogSVO actionLogVO) throws AppException, SysException;

    /**
     * 根据条件查询指令参数配置信息
     * 
     * @param spjkParaBaseVO
     * @return List 符合条件的指令配置信息
     * @throws AppException
     * @throws SysException
     *             AppException SysException
     */
    public List querySpjkParaBase(SpjkParaBaseSVO spjkParaBaseVO)
            throws AppException, SysException;

    /**
     * 与querySpjkParaBase的区别是返回值为SpjkParaBaseMVO
     * 
     * @param spjkParaBaseVO
     * @return
     * @throws AppException
     * @throws SysException
     *             List
     */
    public List querySpjkParaBaseMVO(SpjkParaBaseSVO spjkParaBaseVO)
            throws AppException, SysException;

    /**
     * 添加一条指令参数配置信息
     * 
     * @param spjkParaBaseVO
     * @param actionLogVO
     * @throws AppException
     * @throws SysException
     *             SysException,AppException
     */
    public void addSpjkParaBase(SpjkParaBaseSVO spjkParaBaseVO,
            ActionLogSVO actionLogVO) throws AppException, SysException;

    /**
     * 修改一条指令参数配置信息
     * 
     * @param spjkParaBaseVO
     * @param actionLogVO
     * @throws AppException
     * @throws SysException
     *             SysException,AppException
     */
    public void updateSpjkParaBase(SpjkParaBaseSVO spjkParaBaseVO,
            ActionLogSVO actionLogVO) throws AppException, SysException;

    /**
     * 根据指令参数唯一主键删除指令配置信息
     * 
     * @param spjkParaBaseVO
     * @param actionLogVO
     * @throws AppException
     * @throws SysException
     *             SysException,AppException
     */
    public void deleteSpjkParaBase(SpjkParaBaseSVO spjkParaBaseVO,
            ActionLogSVO actionLogVO) throws AppException, SysException;

    /**
     * 根据条件查询指令参数定义信息
     * 
     * @param spjkParaPrptyVO
     * @return List 符合条件的指令参数定义信息
     * @throws AppException
     * @throws SysException
     *             AppException SysException
     */
    public List querySpjkParaPrpty(SpjkParaPrptySVO spjkParaPrptyVO)
            throws AppException, SysException;

    /**
     * 与querySpjkParaPrpty的区别是返回值为SpjkParaPrptyMVO
     * 
     * @param spjkParaPrptySO
     * @return List
     * @throws SysException
     */
    public List querySpjkParaPrptyMVO(SpjkParaPrptySVO spjkParaPrptySO)
            throws AppException, SysException;

    /**
     * 根据条件查询指令参数值映射信息
     * 
     * @param spjkParaValueMapVO
     * @return
     * @throws AppException
     * @throws SysException
     *             List
     */
    public List querySpjkParaValueMap(SpjkParaValueMapSVO spjkParaValueMapVO)
            throws AppException, SysException;

    /**
     * 与querySpjkParaValueMap的区别是返回值为SpjkParaValueMapMVO
     * 
     * @param spjkParaValueMapSO
     * @return
     * @throws SysException
     */
    public List querySpjkParaValueMapMVO(SpjkParaValueMapSVO spjkParaValueMapSO)
            throws AppException, SysException;

    /**
     * 添加一条指令参数定义信息
     * 
     * @param spjkParaPrptyVO
     * @param actionLogVO
     * @throws SysException
     *             SysException,AppException
     */
    public void addSpjkParaPrpty(SpjkParaPrptySVO spjkParaPrptyVO,
            ActionLogSVO actionLogVO) throws AppException, SysException;

    /**
     * 修改一条指令参数定义信息
     * 
     * @param spjkParaPrptyVO
     * @param actionLogVO
     * @throws AppException
     * @throws SysException
     */
    public void updateSpjkParaPrpty(SpjkParaPrptySVO spjkParaPrptyVO,
            ActionLogSVO actionLogVO) throws AppException, SysException;

    /**
     * 删除指令参数定义信息
     * 
     * @param spjkParaPrptyVO
     * @param actionLogVO
     * @throws AppException
     * @throws SysException
     */
    public void deleteSpjkParaPrpty(SpjkParaPrptySVO spjkParaPrptyVO,
            ActionLogSVO actionLogVO) throws AppException, SysException;

    /**
     * 根据主键查询指令配置信息
     * 
     * @param spjkParaBaseVO
     * @return
     * @throws AppException
     * @throws SysException
     *             GenericVO
     */
    public GenericVO querySpjkParaBaseById(SpjkParaBaseSVO spjkParaBaseVO)
            throws AppException, SysException;

    /**
     * 根据主键查询指令参数信息
     * 
     * @param spjkParaPrptyVO
     * @return
     * @throws AppException
     * @throws SysException
     *             GenericVO
     */
    public GenericVO querySpjkParaPrptyById(SpjkParaPrptySVO spjkParaPrptyVO)
            throws AppException, SysException;

    /**
     * 根据主键查询参数映射信息
     * 
     * @param spjkParaValueMapVO
     * @return
     * @throws AppException
     * @throws SysException
     *             GenericVO
     */
    public GenericVO querySpjkParaValueMapById(
            SpjkParaValueMapSVO spjkParaValueMapVO) throws AppException,
            SysException;

    /**
     * 添加参数值映射信息
     * 
     * @param spjkParaValueMapVO
     * @param actionLogVO
     * @throws AppException
     * @throws SysException
     *             void
     */
    public void addSpjkParaValueMap(SpjkParaValueMapSVO spjkParaValueMapVO,
            ActionLogSVO actionLogVO) throws AppException, SysException;

    /**
     * 修改参数值映射信息
     * 
     * @param spjkParaValueMapVO
     * @param actionLogVO
     * @throws AppException
     * @throws SysException
     *             void
     */
    public void updateSpjkParaValueMap(SpjkParaValueMapSVO spjkParaValueMapVO,
            ActionLogSVO actionLogVO) throws AppException, SysException;

    /**
     * 删除参数值映射信息
     * 
     * @param spjkParaValueMapVO
     * @param actionLogVO
     * @throws AppException
     * @throws SysException
     *             void
     */
    public void deleteSpjkParaValueMap(SpjkParaValueMapSVO spjkParaValueMapVO,
            ActionLogSVO actionLogVO) throws AppException, SysException;

    /**
     * 根据条件，查询指令MVO信息
     * 
     * @param busiOrderMatchVO
     * @param postDistributeCodes
     * @param pageInfo
     * @return PagView 符合条件的指令数据的分页数据集
     * @throws AppException
     * @throws SysException
     *             AppException SysException
     */
    public PagView findSpjkBusiOrderMatchByMVOPageView(
            GenericVO busiOrderMatchVO, HashSet postDistributeCodes,
            PagInfo pageInfo) throws AppException, SysException;

    /**
     * 根据主键查询指令接口匹配基础信息
     * 
     * @param busiOrderMatchVO
     * @return
     * @throws AppException
     * @throws SysException
     */
    public SpjkBusiOrderMatchSVO querySpjkBusiOrderMatchByPK(
            SpjkBusiOrderMatchSVO busiOrderMatchVO) throws AppException,
            SysException;

    /**
     * 指令接口映射配置mvo
     * 
     * @param mvo
     * @return mvo 符合条件的指令与接口映射的集合
     * @throws AppException
     * @throws SysException
     *             AppException SysException
     */
    public List querySpjkOrderMatchMVO(SpjkOrderMatchMVO mvo)
            throws AppException, SysException;

    /**
     * 删除指令与接口映射配置关系
     * 
     * @param spjkOrderMatchVO
     * @throws AppException
     * @throws SysException
     *             AppException SysException
     */
    public void deleteSpjkOrderMatchVO(SpjkOrderMatchSVO spjkOrderMatchVO)
            throws AppException, SysException;
}
