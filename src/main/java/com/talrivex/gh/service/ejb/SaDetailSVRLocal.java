package com.talrivex.gh.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;

import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

/**
 * SaDetailSVRLocal
 */
public interface SaDetailSVRLocal extends javax.ejb.EJBLocalObject {
    /**
     * Empty in the bean. Local calls raise no RemoteException. App and Sys exceptions reach the
     * caller unchanged, and anything else arrives as a SysException with code 3090001.
     */
    public void replaceWithRealBusinessMethod() throws EJBException;

    /**
     * 查询故障工单列表
     * 
     * @param vo
     * @return
     * @throws AppException
     * @throws SysException
     */
    public List findSaFaultList(GenericVO vo) throws AppException,
            SysException;

    /**
     * 查询受理故障详细单
     * 
     * @param vo
     * @return
     * @throws AppException
     * @throws SysException
     */
    public List findSoFaultExtList(GenericVO vo) throws AppException,
            SysException;

    /**
     * 查询故障工单详情
     * @param vo
     * @return
     * @throws AppException
     * @throws SysException
     */
    public List findSaFaultRelateList(GenericVO vo) throws AppException,
            SysException;

}
