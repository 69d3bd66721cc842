/*
 * Local view of the match configuration bean, offering the same five operations as the bean class
 * without RemoteException, for callers inside the same container.
 */
package com.talrivex.nm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sm.vo.ActionLogSVO;

import java.util.List;

import javax.ejb.EJBLocalObject;

public interface MsgMatchSVRLocal extends EJBLocalObject{
    public void add(GenericVO msgMatchSVO, ActionLogSVO actionLogSVO) throws AppException,
    SysException;

    public void update(GenericVO msgMatchSVO, ActionLogSVO actionLogSVO) throws AppException,
    SysException;

    /**
     * Both lists are handed over in one call, so the bean processes them in one transaction.
     */
    public void unable(List list, List list1) throws AppException, SysException;

    public List findList(GenericVO msgMatchSVO) throws AppException,SysException;
    
    public String initSpecServTree() throws AppException,SysException;
}
