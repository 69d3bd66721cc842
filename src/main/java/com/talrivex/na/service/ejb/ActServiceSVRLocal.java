/*
 * Local view of the action query, with the same signature as ActServiceSVR but no RemoteException,
 * for callers in the same container.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.ActServiceSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.util.List;

import javax.ejb.EJBLocalObject;

public interface ActServiceSVRLocal extends EJBLocalObject {
	/**
     * 动作查询
     * @param actServiceSVO
     * @return
     * @throws AppException
     * @throws SysException
     */
    public List queryActService(ActServiceSVO actServiceSVO)
        throws AppException, SysException;
}
