/*
 * Local, in-JVM view of the order operations, mirroring the business methods of IM4CRMSVRBean in
 * name, parameters and return type. Methods declare only AppException and SysException, without
 * RemoteException, because EJBLocalObject calls do not cross RMI.
 */
package com.talrivex.im.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.util.Date;

import javax.ejb.EJBLocalObject;

public interface IM4CRMSVRLocal extends EJBLocalObject {
    public String receiveSo(String param) throws AppException, SysException;
    public String isAllowChangeSo(String param) throws AppException, SysException;
    public String isAllowCancelSo(String param) throws AppException, SysException;
    public String cancelSoAndRelaSo(String param) throws AppException, SysException;
    public String unLockSo(String param) throws AppException, SysException;
    public String reReceiveSo(String param) throws AppException, SysException;
    public String delayOrRefreshSo(String param) throws AppException, SysException;
    public String complPayNotify(String param) throws AppException, SysException;
    public String receiveRollSo(String param) throws AppException, SysException;
    public String receiveCancelSoNotify(String param) throws AppException, SysException;
    /**
     * Takes two separate arguments, unlike the single string the other methods receive, and the
     * bean passes both unchanged to the domain.
     */
    public String qryWoOfSo(String app_no, String work_order_type)
    throws AppException, SysException;

    /**
     * 根据区局装维中心下发的预约时间 查询预约竣工时间 
     * @param param
     * @return DdateTime
     * @throws AppException
     * @throws SysException
     */
    
    public Date qryBookDateTime(String param) throws AppException, SysException;
    
    public String isAllowGroupChangeAsk(String param) throws AppException, SysException;
    
    public String receiveRo(String param) throws AppException, SysException;

}
