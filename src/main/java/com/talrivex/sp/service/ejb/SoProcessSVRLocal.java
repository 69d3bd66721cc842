/*
 * Local EJB business interface for service-order processing: parsing and dispatching
 * message-center records, matching orders to tasks, and handling completion and exception
 * feedback, with separate real-time parse and match calls.
 */
package com.talrivex.sp.service.ejb;

import com.talrivex.im.vo.InterMsgCenterSVO;
import com.talrivex.im.vo.InterServiceOrderSVO;
import com.talrivex.im.vo.InterSoExceptionSVO;
import com.talrivex.im.vo.SoMsgCenterSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

/**
 * As an EJBLocalObject it is obtained through SoProcessSVRLocalHome.create(); parseSo returns the
 * SoMsgCenterSVO type that matchSo and realTimeMatchSo accept, while realTimeParseSo returns
 * nothing.
 */
public interface SoProcessSVRLocal extends EJBLocalObject
{

    /**
     *调用功能描述：数据解析和分发处理组件
     *
     * @param imcVO
     */
    public SoMsgCenterSVO parseSo(InterMsgCenterSVO imcVO) throws EJBException,
            AppException, SysException;

    /**
     *调用功能描述：工单与任务匹配
     *
     * @param imcVO
     */
    public void matchSo(SoMsgCenterSVO imcVO)  throws EJBException,
    AppException, SysException;

    /**
     * 调用功能描述：工单反馈处理，竣工回单(新)
     *
     * @param so
     */
    public void feedBackSo(InterServiceOrderSVO so) throws EJBException,
            AppException, SysException;

    /**
     * *调用功能描述：工单异常反馈处理
     * @param soException
     */
    public void feedBackSoNew(InterSoExceptionSVO soException) throws EJBException,
         AppException, SysException;


    /**
     *调用功能描述：实时数据解析和分发处理组件
     *
     * @param imcVO
     */
    public void realTimeParseSo(InterMsgCenterSVO imcVO) throws EJBException,
            AppException, SysException;

    /**
     *调用功能描述：实时工单与任务匹配
     *
     * @param imcVO
     */
    public void realTimeMatchSo(SoMsgCenterSVO imcVO)  throws EJBException,
    AppException, SysException;


}
