package com.talrivex.sg.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sg.vo.FaultDescMVO;
import com.talrivex.sg.vo.FaultDescSVO;
import com.talrivex.sg.vo.FaultPhenomToTypeMVO;
import com.talrivex.sg.vo.FaultReasonToTypeMVO;
import com.talrivex.sg.vo.FaultReasonToTypeSVO;
import com.talrivex.sg.vo.FaultTypeMVO;
import com.talrivex.sg.vo.FaultTypeSVO;
import com.talrivex.sm.vo.ActionLogSVO;

import java.util.List;

import javax.ejb.EJBLocalObject;

/**
 * 类描述：Bean业务层服务接口
 */
public interface FaultTypeSVRLocal extends EJBLocalObject {
	/**
	 * 查询故障类型
	 * 
	 * @param param
	 *            查询条件
	 * @return 符合要求的故障类型数据
	 * @throws AppException
	 * @throws SysException
	 */
	public List queryFaultType(FaultTypeMVO param) throws AppException,
			SysException;

	/**
	 * 批量查询故障类型
	 * 
	 * @param param
	 *            查询条件
	 * @return 符合要求的故障类型数据
	 * @throws AppException
	 * @throws SysException
	 */
	public List batQueryFaultType(FaultTypeMVO param) throws AppException,
			SysException;

	/**
	 * 查询指定故障类型
	 * 
	 * @param param
	 *            指定条件
	 * @return 符合要求的故障类型数据
	 * @throws AppException
	 * @throws SysException
	 */
	public FaultTypeMVO query(FaultTypeMVO param) throws AppException,
			SysException;

	/**
	 * 修改故障类型维表的数据
	 * 
	 * @param svo
	 *            修改后的数据
	 * @throws AppException
	 * @throws SysException
	 */
	public void modiFaultType(FaultTypeSVO svo) throws AppException,
			SysException;

	/**
	 * 修改故障描述信息的数据
	 * 
	 * @param svo
	 *            修改后的数据
	 * @throws AppException
	 * @throws SysException
	 */
	public void modiFaultDesc(FaultDescSVO svo) throws AppException,
			SysException;

	/**
	 * 查询故障描述信息
	 * 
	 * @param param
	 *            查询条件
	 * @return 符合要求的故障描述数据
	 * @throws AppException
	 * @throws SysException
	 */
	public List queryFaultDesc(FaultDescMVO param) throws AppException,
			SysException;

	/**
	 * 查询故障现象
	 * 
	 * @param param
	 *            查询条件
	 * @return 符合要求的故障描述数据
	 * @throws AppException
	 * @throws SysException
	 */
	public List queryFaultPhenom(FaultPhenomToTypeMVO param)
			throws AppException, SysException;

	/**
	 * 查询不属于某种故障类型的故障现象
	 * 
	 * @param param
	 *            查询条件
	 * @return 符合要求的故障描述数据
	 * @throws AppException
	 * @throws SysException
	 */
	public List queryFaultPhenomOther(FaultPhenomToTypeMVO param)
			throws AppException, SysException;

	/**
	 * 查询故障原因
	 * 
	 * @param param
	 *            查询条件
	 * @return 符合要求的故障描述数据
	 * @throws AppException
	 * @throws SysException
	 */
	public List queryFaultReason(FaultReasonToTypeMVO param)
			throws AppException, SysException;

	/**
	 * 查询不属于某种故障类型的故障原因
	 * 
	 * @param param
	 *            查询条件
	 * @return 符合要求的故障描述数据
	 * @throws AppException
	 * @throws SysException
	 */
	public List queryFaultReasonOther(FaultReasonToTypeMVO param)
			throws AppException, SysException;

	/**
	 * 依据故障类别id删除其关联的下级故障现象记录
	 * 
	 * @param faultPhenomIds
	 * @param faultTypeId
	 * @throws AppException
	 * @throws SysException
	 */
	public void delPhenomToType(List faultPhenomIds, List faultTypeId)
			throws AppException, SysException;

	/**
	 * 依据故障类别id删除其关联的下级故障原因记录
	 * 
	 * @param faultReasonIds
	 * @param faultTypeId
	 * @throws AppException
	 * @throws SysException
	 */
	public void delReasonToType(List faultReasonIds, List faultTypeId)
			throws AppException, SysException;

	/**
	 * 作废故障类型
	 * 
	 * @param faultTypeIds
	 * @param ownerTypeId
	 * @throws AppException
	 * @throws SysException
	 */
	public void unableFaultType(List faultTypeIds, List ownerTypeId)
			throws AppException, SysException;

	/**
	 * 作废故障描述信息
	 * 
	 * @param faultDescIds
	 * @param ownerTypeId
	 * @throws AppException
	 * @throws SysException
	 */
	public void unableFaultDesc(List faultDescIds, List ownerTypeId)
			throws AppException, SysException;

	/**
	 * 增加故障类型关联的故障现象记录
	 * 
	 * @param svoList
	 * @param svoList2
	 * @throws AppException
	 * @throws SysException
	 */
	public void addPhenomToType(List svoList, List svoList2)
			throws AppException, SysException;

	/**
	 * 增加故障类型关联的故障原因记录
	 * 
	 * @param svoList
	 * @param svoList2
	 * @throws AppException
	 * @throws SysException
	 */
	public void addReasonToType(List svoList, List svoList2)
			throws AppException, SysException;

	/**
	 * 增加故障类型
	 * 
	 * @param mvo
	 * @param actionLogSVO
	 * @throws AppException
	 * @throws SysException
	 */
	public void addFaultType(FaultTypeMVO mvo, ActionLogSVO actionLogSVO)
			throws AppException, SysException;

	/**
	 * 增加故障描述信息
	 * 
	 * @param mvo
	 * @param actionLogSVO
	 * @throws AppException
	 * @throws SysException
	 */
	public void addFaultDesc(FaultDescMVO mvo, ActionLogSVO actionLogSVO)
			throws AppException, SysException;

	/**
	 * 取得故障类型树结构
	 * 
	 * @return 故障类别树结构
	 * @throws AppException
	 * @throws SysException
	 */
	public String getFaultTypeTree() throws AppException, SysException;

	/**
	 * 取得故障原因树结构
	 * 
	 * @return 故障原因树结构
	 * @throws AppException
	 * @throws SysException
	 */
	public String getFaultReasonTree() throws AppException, SysException;

	/**
	 * 保存故障原因
	 * 
	 * @param delObject
	 * @throws AppException
	 * @throws SysException
	 */
	public void saveFaultReasons(List delObject) throws AppException,
			SysException;

	/**
	 * 查询出当前故障类型下的故障原因
	 * 
	 * @param svo
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public List findFaultReasonByType(FaultReasonToTypeSVO svo)
			throws AppException, SysException;

	/**
	 * 根据故障类别ID查行
	 * 
	 * @param svo
	 * @return
	 * @throws SysException
	 * @throws AppException
	 */
	public FaultTypeSVO queryFaultTypeById(FaultTypeSVO svo)
			throws SysException, AppException;

	/**
	 * 根据传入MVO 查询对象
	 * 
	 * @param mvo
	 * @return
	 * @throws SysException
	 * @throws AppException
	 */
	List find(FaultTypeMVO mvo) throws SysException, AppException;

	/**
	 * 根据故障类别上级ID查询故障类别
	 * 
	 * @param pcSvo
	 * @return
	 * @throws SysException
	 * @throws AppException
	 */
	String getFaultTypeTreeByPCId(FaultTypeSVO pcSvo) throws AppException,
			SysException;
}
