package com.talrivex.sp.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sp.vo.SoPriorityMVO;
import com.talrivex.sp.vo.SoPrioritySVO;

import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

/**
 *
 * 工单优先级规则业务处理接口<br>
 */
public interface SoPrioritySVRLocal extends EJBLocalObject {

	/**
	 * Local view of the same bean: names and parameters must match SoPrioritySVRBean by hand, as
	 * for the remote view, but without RemoteException. EJBException is unchecked and need not be
	 * caught.
	 */
	public void replaceWithRealBusinessMethod() throws EJBException;
    /**
     * <p> 方法说明:工单优先级规则查询 </p>
     * <p> 参数说明:</p>
     *
     * @param param param
     * @return 查询结果列表
     * @throws AppException 业务处理异常
     * @throws SysException 系统异常
     */
    List find(SoPrioritySVO param) throws AppException, SysException;

    /**
     * <p> 方法说明:新增一条工单优先级规则</p>
     * <p> 参数说明:</p>
     *
     * @param param param
     * @throws AppException 业务处理异常
     * @throws SysException 系统异常
     */
    void add(SoPriorityMVO param) throws AppException, SysException;

    /**
     * <p> 方法说明:更新初始化-查找一条规则 </p>
     * <p> 参数说明:</p>
     *
     * @param param param
     * @throws AppException 业务处理异常
     * @throws SysException 系统异常
     */
    SoPriorityMVO updateInit(SoPriorityMVO param) throws AppException, SysException;

    /**
     * <p> 方法说明:对优先级规则执行更新 </p>
     * <p> 参数说明:</p>
     *
     * @param param param
     * @throws AppException 业务处理异常
     * @throws SysException 系统异常
     */
    void update(SoPriorityMVO param) throws AppException, SysException;

    /**
     * <p> 方法说明:批量停用优先级规则 </p>
     * <p> 参数说明:</p>
     *
     * @param param param
     * @throws AppException 业务处理异常
     * @throws SysException 系统异常
     */
    void unable(List param) throws AppException, SysException;
}
