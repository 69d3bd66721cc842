package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.UserTypeSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.util.List;

import javax.ejb.EJBLocalObject;

/**
* 该接口定义了用户类型信息的公共服务组件功能接口操作
* <br>
*/
public interface UserTypeSVRLocal extends EJBLocalObject{
    /**
     * 服务方法:用户类型信息查询。
     * @param userTypeSVO
     * 			用户类型信息实体对象
     * @return List:用户类型信息实体对象列表
     * @exception AppException
     * 				组件服务异常
     * @exception SysException
     * 				系统服务异常
     */    
    public List queryUserType(UserTypeSVO userTypeSVO)
    	throws AppException, SysException;
	
    /**
     * 服务方法:新增用户类型信息。
     * @param userTypeSVO
     * 			用户类型信息实体对象
     * @exception AppException
     * 				组件服务异常
     * @exception SysException
     * 				系统服务异常
     */  
    public void addUserType(UserTypeSVO userTypeSVO)
        throws AppException, SysException;
	
    /**
     * 服务方法:失效用户类型信息。
     * @param userTypeIdList
     * 			用户类型信息实体对象列表
     * @exception AppException
     * 				组件服务异常
     * @exception SysException
     * 				系统服务异常
     */  
    public void unableUserType(List userTypeIdList)
        throws AppException, SysException;   

	/**
	 * 服务方法:初始化修改用户类型信息。
	 * @param userTypeSVO
	 * 			用户类型信息实体对象
	 * @exception AppException
	 * 				组件服务异常
	 * @exception SysException
	 * 				系统服务异常
	 */
	public UserTypeSVO updateInitUserType(UserTypeSVO userTypeSVO)
		throws AppException, SysException;
	
	/**
	 * 服务方法:修改用户类型信息。
	 * @param origUserTypeId
	 * 			原始用户类型信息标识
	 * @param userTypeSVO
	 * 			用户类型信息实体对象
	 * @exception AppException
	 * 				组件服务异常
	 * @exception SysException
	 * 				系统服务异常
	 */
	public void updateUserType(String origUserTypeId, UserTypeSVO userTypeSVO)
		throws AppException, SysException;			
}
