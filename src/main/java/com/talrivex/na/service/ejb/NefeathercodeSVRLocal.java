package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.NefeathercodeSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.util.List;

import javax.ejb.EJBLocalObject;

/**
 * In-process view of NefeathercodeSVRBean. No RemoteException is declared, and arguments are
 * passed by reference. Signatures must stay identical to the bean's public methods and to
 * NefeathercodeSVR.
 */
public interface NefeathercodeSVRLocal extends EJBLocalObject {

	/**    
	 * 说明:  网元厂商信息查询
	 * 
	 * @param NefeathercodeSVO of.
	 * @return List NefeathercodeSVO
	 * @throws AppException
	 *  
	 * @throws SysException
	 *  
	 */
	public List queryNefeathercode(NefeathercodeSVO nefeathercodeSVO)
			throws AppException, SysException;

	/**    
	 * 说明:  网元厂商信息新增
	 * 
	 * @param NefeathercodeSVO of.
	 * @throws AppException
	 *  
	 * @throws SysException
	 *  
	 */
	public void addNefeathercode(NefeathercodeSVO nefeathercodeSVO)
			throws AppException, SysException;

	/**    
	 * 说明:  网元厂商信息无效化
	 * 
	 * @param List NefeathercodeInfo.
	 * @throws AppException
	 *  
	 * @throws SysException
	 *  
	 */
	public void unableNefeathercode(List nefeathercodeInfoList)
			throws AppException, SysException;

	/**    
	 * 说明:  网元厂商信息修改初始化操作
	 * 
	 * @param NefeathercodeSVO of.
	 * @return NefeathercodeSVO
	 * @throws AppException
	 *  
	 * @throws SysException
	 *  
	 */
	public NefeathercodeSVO updateInitNefeathercode(
			NefeathercodeSVO nefeathercodeSVO) throws AppException,
			SysException;

	/**    
	 * 说明:  网元厂商信息修改操作
	 * 
	 * @param String key.
	 * @param NefeathercodeSVO of.
	 * @throws AppException
	 *  
	 * @throws SysException
	 *  
	 */
	public void updateNefeathercode(String nefeathercodeId,
			NefeathercodeSVO nefeathercodeSVO) throws AppException,
			SysException;

}
