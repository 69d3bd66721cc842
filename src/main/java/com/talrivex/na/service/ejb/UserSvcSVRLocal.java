package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.UserSvcSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.util.List;

import javax.ejb.EJBLocalObject;

/**
* 该接口定义了用户业务信息的公共服务组件功能接口操作
* <br>
*/
public interface UserSvcSVRLocal extends EJBLocalObject{
    /**
     * 服务方法:用户业务信息查询。
     * @param userSvcSVO
     * 			用户业务信息实体对象
     * @return List:用户业务信息实体对象列表
     * @exception AppException
     * 				组件服务异常
     * @exception SysException
     * 				系统服务异常
     */    
    public List queryUserSvc(UserSvcSVO userSvcSVO)
    	throws AppException, SysException;
	
    /**
     * 服务方法:新增用户业务信息。
     * @param userSvcSVO
     * 			用户业务信息实体对象
     * @exception AppException
     * 				组件服务异常
     * @exception SysException
     * 				系统服务异常
     */  
    public void addUserSvc(UserSvcSVO userSvcSVO)
        throws AppException, SysException;
	
    /**
     * 服务方法:失效用户业务信息。
     * @param userSvcIdList
     * 			用户业务信息实体对象列表
     * @exception AppException
     * 				组件服务异常
     * @exception SysException
     * 				系统服务异常
     */  
    public void unableUserSvc(List userSvcIdList)
        throws AppException, SysException;   

	/**
	 * 服务方法:初始化修改用户业务信息。
	 * @param userSvcSVO
	 * 			用户业务信息实体对象
	 * @exception AppException
	 * 				组件服务异常
	 * @exception SysException
	 * 				系统服务异常
	 */
	public UserSvcSVO updateInitUserSvc(UserSvcSVO userSvcSVO)
		throws AppException, SysException;
	
	/**
	 * 服务方法:修改用户业务信息。
	 * @param origUserSvcIdStr
	 * 			原始用户业务信息标识
	 * @param userSvcSVO
	 * 			用户业务信息实体对象
	 * @exception AppException
	 * 				组件服务异常
	 * @exception SysException
	 * 				系统服务异常
	 */
	public void updateUserSvc(String origUserSvcIdStr, UserSvcSVO userSvcSVO)
		throws AppException, SysException;			
}
