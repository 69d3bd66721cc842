/*
 * Local view of the fault-acceptance bean for callers in the same container, declaring its
 * business methods without RemoteException; the bean runs each call in its own transaction.
 */
package com.talrivex.gh.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sp.vo.SoMVO;

import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

/**
 * MostFaultAcceptSVRLocal
 */
public interface MostFaultAcceptSVRLocal extends javax.ejb.EJBLocalObject {
    public void replaceWithRealBusinessMethod() throws EJBException;

    /**
     * 查询经办人所属部门要处理的 所有故障受理
     *
     * @param soMVO
     * @throws SysException
     * @throws AppException
     */
    public Map qryAllSoInfo(SoMVO soMVO) throws SysException, AppException;
    
    /**
     * Returns the DOM's result map, which may hold a msgVo entry.
     */
    public Map apply(SoMVO mvo)throws SysException,AppException;
    
    public List getTopic(String topic) throws SysException,AppException;
}
