package com.talrivex.sp.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.util.List;

import javax.ejb.EJBLocalObject;

/**
 * SPS检索和查询使用的请求处理EJB组件接口
 *
 */
public interface SPSQuerySVRLocal extends EJBLocalObject {
    /**
     * 检索和查询某一类活动允许选择的原因的列表
     *
     * @param activityType
     *            活动类型
     * @param reasonType
     *            原因类型
     * @return 不同的活动的原因列表
     * @throws AppException
     *             应用异常
     * @throws SysException
     *             系统异常
     */
    List queryActivityReason(String activityType, String reasonType)
            throws AppException, SysException;
}
