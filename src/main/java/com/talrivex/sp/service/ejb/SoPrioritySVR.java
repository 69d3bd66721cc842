package com.talrivex.sp.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sp.vo.SoPriorityMVO;
import com.talrivex.sp.vo.SoPrioritySVO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 *
 * 工单优先级规则业务处理接口<br>
 */
public interface SoPrioritySVR extends EJBObject {

	/**
	 * Each method here needs a public method with the same name and parameters in
	 * SoPrioritySVRBean. That class does not implement this interface, so the compiler will not
	 * catch a mismatch. Remote methods must declare RemoteException, and the bean's versions leave
	 * it out.
	 */
	public void replaceWithRealBusinessMethod() throws RemoteException;
    /**
     * <p> 方法说明:工单优先级规则查询 </p>
     * <p> 参数说明:</p>
     *
     * @param param param
     * @return 查询结果列表
     * @throws AppException 业务处理异常
     * @throws SysException 系统异常
     * @throws RemoteException EJB调用异常
     */
    List find(SoPrioritySVO param) throws AppException, SysException, RemoteException;

    /**
     * <p> 方法说明:新增一条工单优先级规则</p>
     * <p> 参数说明:</p>
     *
     * @param param param
     * @throws AppException 业务处理异常
     * @throws SysException 系统异常
     * @throws RemoteException EJB调用异常
     */
    void add(SoPriorityMVO param) throws AppException, SysException, RemoteException;

    /**
     * <p> 方法说明:更新初始化-查找一条规则 </p>
     * <p> 参数说明:</p>
     *
     * @param param param
     * @throws AppException 业务处理异常
     * @throws SysException 系统异常
     * @throws RemoteException EJB调用异常
     */
    SoPriorityMVO updateInit(SoPriorityMVO param) throws AppException, SysException, RemoteException;

    /**
     * <p> 方法说明:对优先级规则执行更新 </p>
     * <p> 参数说明:</p>
     *
     * @param param param
     * @throws AppException 业务处理异常
     * @throws SysException 系统异常
     * @throws RemoteException EJB调用异常
     */
    void update(SoPriorityMVO param) throws AppException, SysException, RemoteException;

    /**
     * <p> 方法说明:批量停用优先级规则 </p>
     * <p> 参数说明:</p>
     *
     * @param param param
     * @throws AppException 业务处理异常
     * @throws SysException 系统异常
     * @throws RemoteException EJB调用异常
     */
    void unable(List param) throws AppException, SysException, RemoteException;
}
