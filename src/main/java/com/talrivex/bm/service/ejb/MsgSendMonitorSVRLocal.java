/*
 * Local, in-container EJB view of the message send monitor: a paged query by MsgMVO criteria and a
 * resend call, both returning PagView.
 */
package com.talrivex.bm.service.ejb;

import com.talrivex.nm.vo.MsgMVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;

import java.util.Map;

import javax.ejb.EJBLocalObject;

/**
 * 短信异常监控
 */
public interface MsgSendMonitorSVRLocal extends EJBLocalObject
{
    /**
     * 查询短信异常工单
     * @param msgMVO -
     * @param pagInfo -
     * @return PagView -
     * @exception AppException -
     * @exception SysException -
     */
    public PagView queryMsgSendExp(MsgMVO msgMVO, PagInfo pagInfo) throws AppException, SysException;
    
    /**
     * Takes an untyped Map, so the keys it expects are set by the implementing bean, not by this
     * signature.
     */
    public PagView sendMsgAgain(Map map) throws AppException, SysException;
}
