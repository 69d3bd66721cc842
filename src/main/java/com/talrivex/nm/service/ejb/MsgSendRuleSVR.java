/*
 * Remote interface for the dispatch rule configuration: it queries by a MsgSendRuleMVO criteria
 * object, adds and updates with an action log record, and disables over two lists. Every method
 * also declares RemoteException because the calls cross the EJB remote boundary.
 */
package com.talrivex.nm.service.ejb;

import com.talrivex.nm.vo.MsgSendRuleMVO;
import com.talrivex.nm.vo.MsgSendRuleSVO;
import com.talrivex.pub.ReportBeanList;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.ActionLogSVO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * 
 * 派单规则配置
 */
public interface MsgSendRuleSVR extends EJBObject {
    public List queryMsgSendRule(MsgSendRuleMVO msgSendRuleMVO) throws SysException,
            AppException, RemoteException;

    public MsgSendRuleMVO queryMsgSendRuleMVO(MsgSendRuleMVO msgSendRuleMVO) throws AppException,
            SysException, RemoteException;

    public void addMsgSendRule(MsgSendRuleMVO msgSendRuleMVO, ActionLogSVO actionLogSVO)
            throws SysException, AppException, RemoteException;

    /**
     * This method takes only the criteria and returns a ReportBeanList, while updateMsgSendRule
     * also takes the action log and returns a MsgSendRuleSVO.
     */
    public ReportBeanList updateMsgSendRuleInit(MsgSendRuleMVO msgSendRuleMVO) throws SysException,
            AppException, RemoteException;

    public MsgSendRuleSVO updateMsgSendRule(MsgSendRuleMVO msgSendRuleMVO,
            ActionLogSVO actionLogSVO) throws SysException, AppException, RemoteException;
    
    public void disableMsgSendRule(List warnSendSVOList, List warnSendVerbSVOList) throws SysException, AppException,
            RemoteException;
}
