package com.talrivex.bm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sm.vo.ActionLogSVO;

import java.util.List;

import javax.ejb.EJBLocalObject;

/**
 * Local view of the same service: the same four operations without RemoteException, for callers in
 * the same container.
 */
public interface ServerApplicationSVRLocal extends EJBLocalObject
{
    /**
     * 查询
     * @param genericVO - vo
     * @return List -
     * @throws AppException -
     * @throws SysException -
     */
    public List findByVO(GenericVO genericVO) throws AppException, SysException;

    /**
     * 添加
     * @param genericVO - vo
     * @param actionLogSVO -
     * @throws AppException -
     * @throws SysException -
     */
    public void add(GenericVO genericVO, ActionLogSVO actionLogSVO) throws AppException, SysException;

    /**
     * 修改
     * @param genericVO - vo
     * @param actionLogSVO -
     * @throws AppException -
     * @throws SysException -
     */
    public void update(GenericVO genericVO, ActionLogSVO actionLogSVO) throws AppException, SysException;

    /**
     * 删除
     * @param voList - vo
     * @param actionLogSVO -
     * @throws AppException -
     * @throws SysException -
     */
    public void unable(List voList, ActionLogSVO actionLogSVO) throws AppException,SysException;

}
