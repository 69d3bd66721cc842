/*
 * Local view of the SMS reminder rule session bean, listing the six operations MsgSendRuleSVRBean
 * implements, with matching parameters and throws clauses. The six are rule list query, single
 * rule lookup, add, edit-screen load, update and batch disable. Callers in the same container use
 * it without handling RemoteException, and each call runs in the separate transaction the bean
 * opens for it.
 */
package com.talrivex.nm.service.ejb;

import com.talrivex.nm.vo.MsgSendRuleMVO;
import com.talrivex.nm.vo.MsgSendRuleSVO;
import com.talrivex.pub.ReportBeanList;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.ActionLogSVO;

import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

/**
 * Extends EJBLocalObject, so arguments such as mvo and the two lists are passed by reference, and
 * the bean hands the caller's own objects straight to the DOM.
 */
public interface MsgSendRuleSVRLocal extends EJBLocalObject {
    /**
     * 短信催办获取全部告警规则
     * 
     * @param mvo
     * @return List
     */
    public abstract List queryMsgSendRule(MsgSendRuleMVO mvo) throws EJBException, SysException, AppException;
    /**
     * 查询单条短信催办规则
     * 
     * @param mvo
     * @return MsgSendRuleMVO
     */
    public abstract MsgSendRuleMVO queryMsgSendRuleMVO(MsgSendRuleMVO mvo) throws AppException, SysException;
    /**
     * 短信催办规则新增
     * 
     * @param mvo
     * @param svo
     */
    public abstract void addMsgSendRule(MsgSendRuleMVO mvo, ActionLogSVO svo) throws EJBException, SysException,
                                                                          AppException;
    /**
     * 进入告警催办规则修改画面
     * 
     * @param mvo
     * @return ReportBeanList
     */
    public abstract ReportBeanList updateMsgSendRuleInit(MsgSendRuleMVO mvo) throws EJBException, SysException, AppException;
    /**
     * 短信告警催办规则修改
     * 
     * @param mvo
     * @param svo
     * @return 传入的 mvo
     */
    public abstract MsgSendRuleSVO updateMsgSendRule(MsgSendRuleMVO mvo, ActionLogSVO svo) throws EJBException,
                                     SysException, AppException;
    
    /**
     * 停用短信催办设置
     * 
     * @param mvoList
     * @param svoList
     */
    public abstract void disableMsgSendRule(List mvoList, List svoList) throws EJBException, SysException,
                                                                       AppException;

}
