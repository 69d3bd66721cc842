package com.talrivex.im.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.rmi.RemoteException;
import java.util.Date;

import javax.ejb.EJBObject;

/**
 * Remote view of IM4CRMSVRBean for clients in other JVMs. Every method throws RemoteException as
 * EJBObject requires, and must keep the same name and parameters as the bean's public method,
 * which the container calls. Apart from qryWoOfSo and qryBookDateTime, each method takes one
 * String and returns a String. The bean passes the String to the domain layer without parsing it,
 * so that layer sets the format of both. AppException and SysException reach the client as the
 * bean throws them, after its transaction has been rolled back.
 */
public interface IM4CRMSVR extends EJBObject {
    /**
     * 接收销售品订单对象
     * 
     * @param param
     * @return
     * @throws AppException
     * @throws SysException
     * @throws RemoteException
     * 
     */
    public String receiveSo(String param) throws AppException, SysException,
            RemoteException;

    /**
     * 续接-销售品订单变更可行性判断
     * 
     * @param param
     * @return
     * @throws AppException
     * @throws SysException
     * @throws RemoteException
     * 
     */
    public String isAllowChangeSo(String param) throws AppException,
            SysException, RemoteException;

    /**
     * 续接-销售品订单退订可行性判断
     * 
     * @param param
     * @return
     * @throws AppException
     * @throws SysException
     * @throws RemoteException
     * 
     */
    public String isAllowCancelSo(String param) throws AppException,
            SysException, RemoteException;

    /**
     * 销售品订单退订并关联订单
     * 
     * @param param
     * @return
     * @throws AppException
     * @throws SysException
     * @throws RemoteException
     * 
     */
    public String cancelSoAndRelaSo(String param) throws AppException,
            SysException, RemoteException;

    /**
     * 销售品订单退订解锁
     * 
     * @param param
     * @return
     * @throws AppException
     * @throws SysException
     * @throws RemoteException
     */
    public String unLockSo(String param) throws AppException, SysException,
            RemoteException;

    /**
     * 销售品订单重发接口
     * 
     * @param param
     * @return
     * @throws AppException
     * @throws SysException
     * @throws RemoteException
     */
    public String reReceiveSo(String param) throws AppException, SysException,
            RemoteException;

    /**
     * 延迟或刷新销售品订单
     * 
     * @param param
     * @return
     * @throws AppException
     * @throws SysException
     * @throws RemoteException
     */
    public String delayOrRefreshSo(String param) throws AppException,
            SysException, RemoteException;

    /**
     * 自动完工通知反馈接口
     * 
     * @param param
     * @return
     * @throws AppException
     * @throws SysException
     * @throws RemoteException
     */
    public String complPayNotify(String param) throws AppException,
            SysException, RemoteException;

    /**
     * 接收承载变更订单，集团成员变更
     * 
     * @param param
     * @return
     * @throws AppException
     * @throws SysException
     * @throws RemoteException
     */
    public String receiveRollSo(String param) throws AppException,
            SysException, RemoteException;

    /**
     * 接收退订归档、完工通知，集团成员暂停
     * 
     * @param param
     * @return
     * @throws AppException
     * @throws SysException
     * @throws RemoteException
     */
    public String receiveCancelSoNotify(String param) throws AppException, SysException, RemoteException;

    /**
     * 根据宽带号码反向查找工单
     * @param app_no 宽带号码 ，work_order_type 工单类型
     */
    public String qryWoOfSo(String app_no, String work_order_type)
            throws AppException, SysException, RemoteException;
    
    /**
     * 根据区局装维中心下发的预约时间 查询预约竣工时间
     * @param param
     * @return DdateTime
     * @throws AppException
     * @throws SysException
     * @throws RemoteException
     */
    
    public Date qryBookDateTime(String param) throws AppException, SysException, RemoteException;

    /**
     * 集团成员变更
     * @param param
     * @return
     * @throws AppException
     * @throws SysException
     * @throws RemoteException
     */
    public String isAllowGroupChangeAsk(String param) throws AppException, SysException, RemoteException;
    
    /**
     * Its bean method builds CrmServiceDOM with new instead of getting it from DOMFactory like the
     * other methods; otherwise it follows the same transaction rules.
     */
    public String receiveRo(String param) throws AppException, SysException, RemoteException;

}
