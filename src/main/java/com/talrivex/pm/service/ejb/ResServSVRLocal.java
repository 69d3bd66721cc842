package com.talrivex.pm.service.ejb;

import com.talrivex.pm.vo.ResServMVO;
import com.talrivex.pm.vo.ResServSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.ActionLogSVO;

import java.util.List;

import javax.ejb.EJBLocalObject;

/**
 * 功能：重用资源接口方法
 */
public interface ResServSVRLocal extends EJBLocalObject {
	/**
	 * 查询重用资源信息
	 * @throws AppException
	 * @throws SysException
	 */
	public List queryResServ(ResServMVO REMVO) throws AppException, SysException;
	
	/**
	 * 新增重用资源
	 * @throws AppException
	 * @throws SysException
	 */
	public void addResServ(ResServSVO RESVO, ActionLogSVO actionLogSVO) throws AppException, SysException;
	
	/**
	 * 修改重用资源
	 * @throws AppException
	 * @throws SysException
	 */
	public void updateResServ(ResServSVO RESVO, ActionLogSVO actionLogSVO) throws AppException, SysException;
	
	/**
	 * 重用资源失效
	 * @throws AppException
	 * @throws SysException
	 */
	public void unableResServ(List list1,List list2) throws AppException, SysException;
	
	/**
	 * 查询重用资源树
	 * @throws AppException
	 * @throws SysException
	 */
	public List getResServTreeList() throws AppException, SysException;
	
	/**
	 * 已有的产品属性
	 * @param  resServId  重用资源Id
	 * @throws AppException
	 * @throws SysException
	 */
	public List selResPrpty(String resServId) throws AppException, SysException;
	
	/**
	 * 可用的产品属性
	 * @param  resServId  重用资源Id
	 * @throws AppException
	 * @throws SysException
	 */
	public List selUnResPrpty(String resServId) throws AppException, SysException;
	
	/**
	 * 删除产品属性
	 * @param  resServId  重用资源Id
	 * @throws AppException
	 * @throws SysException
	 */
	public void delResPrpty(String resServId) throws AppException, SysException;

	/**
	 * 增加重用产品属性
	 * @param  list
	 * @throws AppException
	 * @throws SysException
	 */
	public void addResPrpty(List list) throws AppException, SysException;
}
