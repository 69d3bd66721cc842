package com.talrivex.sp.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.pub.util.TreeBean;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.vo.SpecServMVO;
import com.talrivex.sp.vo.SpecServSVO;
import com.talrivex.sp.vo.SpecServTreeMVO;

import java.util.List;

import javax.ejb.EJBLocalObject;

/**
 * [接口功能描述] 专长服务功能统一调用接口
 *
 */
public interface SpecSkillSVRLocal extends EJBLocalObject{
//===========专长服务===============================================
	/**
	 * [方法功能描述] 初始化目录树
	 * @param  tb :TreeBean 树bean
	 * @return  String 目录树信息字符数组
	 * @exception com.talrivex.pub.exception.AppException
	 * @exception com.talrivex.pub.exception.SysException
	 *
	 */
	public String initSpecServTree(TreeBean tb)throws AppException,SysException;

	/**
	 * [方法功能描述]查询专长服务
	 * @param   smvo 专长服务条件
	 * @param   pi 分页信息值对象
	 * @return   符合条件专长服务视图对象
	 * @exception com.talrivex.pub.exception.AppException
	 * @exception com.talrivex.pub.exception.SysException
	 *
	 */
	public PagView querySpecServ(SpecServMVO smvo,PagInfo pi)throws AppException,SysException;

	/**
	 * [方法功能描述]查询专长服务
	 * @param   svo 专长服务条件
	 * @return   符合条件专长服务视图对象
	 * @exception com.talrivex.pub.exception.AppException
	 * @exception com.talrivex.pub.exception.SysException
	 *
	 */
	public List querySpecServ(SpecServMVO svo)throws AppException,SysException;

	/**
	 * [方法功能描述] 获取专长服务名
	 * @param   svo 专长服务条件
	 * @return   符合条件专长服务值对象
	 * @exception com.talrivex.pub.exception.AppException
	 * @exception com.talrivex.pub.exception.SysException
	 *
	 */
	public SpecServSVO getSpecServName(SpecServSVO svo)throws AppException,SysException;

	/**
	 * [方法功能描述] 查询专长服务目录树
	 * @param   mvo 专长服务目录树查询条件
	 * @return   符合条件专长服务目录树值对象
	 * @exception com.talrivex.pub.exception.AppException
	 * @exception com.talrivex.pub.exception.SysException
	 *
	 */
	public SpecServTreeMVO querySpecServTree(SpecServTreeMVO mvo)throws AppException,SysException;

	/**
	 * [方法功能描述] 改变二级目录优先级
	 * @param   menuId 二级目录id
	 * @param   priority 二级目录优先级
	 * @return   无返回值
	 * @exception com.talrivex.pub.exception.AppException
	 * @exception com.talrivex.pub.exception.SysException
	 *
	 */
	public void changeMenuPriority(String menuId,String priority)throws AppException,SysException;

	/**
	 * [方法功能描述] 改变三级目录优先级
	 * @param  fileId 三级目录所属的二级目录id
	 * @param  menuId 三级目录id
	 * @param   priority 三级目录优先级
	 * @return   无返回值
	 * @exception com.talrivex.pub.exception.AppException
	 * @exception com.talrivex.pub.exception.SysException
	 *
	 */
	public void changeLeafPriority(String fileId,String menuId,String priority)throws AppException,SysException;

	/**
	 * [方法功能描述] 增加专长服务
	 * @param  mvo 要增加的专长服务值对象
	 * @return  无返回值
	 * @exception com.talrivex.pub.exception.AppException
	 * @exception com.talrivex.pub.exception.SysException
	 *
	 */
	public void addSpecServ(SpecServMVO mvo)throws AppException,SysException;

	/**
	 * [方法功能描述] 增加专长服务目录树
	 * @param  mvo 要增加的专长服务目录树值对象
	 * @return  无返回值
	 * @exception com.talrivex.pub.exception.AppException
	 * @exception com.talrivex.pub.exception.SysException
	 *
	 */
	public void addSpecServTree(SpecServTreeMVO mvo)throws AppException,SysException;

	/**
	 * [方法功能描述] 修改专长服务
	 * @param  svo 修改后专长服务值对象
	 * @return   无返回值
	 * @exception com.talrivex.pub.exception.AppException
	 * @exception com.talrivex.pub.exception.SysException
	 *
	 */
	public void modSpecServ(SpecServMVO svo)throws AppException,SysException;

	/**
	 * [方法功能描述] 修改专长服务目录树
	 * @param  svo 修改后专长服务目录树值对象
	 * @return   无返回值
	 * @exception com.talrivex.pub.exception.AppException
	 * @exception com.talrivex.pub.exception.SysException
	 *
	 */
	public void modSpecServTree(SpecServTreeMVO svo)throws AppException,SysException;

	/**
	 * [方法功能描述] 删除专长服务
	 * @param   list 要删除的专长服务值对象List
	 * @return   无返回值
	 * @exception com.talrivex.pub.exception.AppException
	 * @exception com.talrivex.pub.exception.SysException
	 *
	 */
	public void cancelSpecServ(List list)throws AppException,SysException;

	/**
	 * [方法功能描述] 删除专长服务目录树
	 * @param   mvo 要删除的专长服务目录树值对象
	 * @param   asvo 操作日志值对象
	 * @return   无返回值
	 * @exception com.talrivex.pub.exception.AppException
	 * @exception com.talrivex.pub.exception.SysException
	 *
	 */
	public void cancelSpecServTree(SpecServTreeMVO mvo,ActionLogSVO asvo)throws AppException,SysException;

	//============资源服务==============================================

	/**
	 * [方法功能描述]初始化资源树
	 * @param   tb 树bean
	 * @return   资源树信息字符数组
	 * @exception com.talrivex.pub.exception.AppException
	 * @exception com.talrivex.pub.exception.SysException
	 *
	 */
	public String initResServTree(com.talrivex.pub.TreeBean tb)throws AppException, SysException;

	/**
	 * [方法功能描述]查询资源服务
	 * @param   mvo 资源服务条件
	 * @param   pi 分页信息值对象
	 * @return   符合条件资源服务列表视图对象
	 * @exception com.talrivex.pub.exception.AppException
	 * @exception com.talrivex.pub.exception.SysException
	 *
	 */
	public PagView queryResServ(SpecServMVO mvo,PagInfo pi)throws AppException,SysException;

	/**
	 * [方法功能描述] 查询一个资源服务的属性值列表
	 * @param   mvo 查询资源服务属性的条件
	 * @return   符合条件一个资源服务的属性值列表
	 * @exception com.talrivex.pub.exception.AppException
	 * @exception com.talrivex.pub.exception.SysException
	 *
	 */
	public List querySpecServPrpty(SpecServMVO mvo)throws AppException,SysException;

	/**
	 * [方法功能描述] 查询专长
	 * @return   符合条件专长列表
	 * @exception com.talrivex.pub.exception.AppException
	 * @exception com.talrivex.pub.exception.SysException
	 *
	 */
	public List getSpecPrpty()throws AppException,SysException;

	/**
	 * [方法功能描述] 给资源服务增加属性
	 * @param   mvo 给资源服务增加的属性
	 * @return   无返回值
	 * @exception com.talrivex.pub.exception.AppException
	 * @exception com.talrivex.pub.exception.SysException
	 *
	 */
	public void addSpecServPrpty(SpecServMVO mvo)throws AppException,SysException;

	/**
	 * [方法功能描述] 修改资源服务
	 * @param  mvo 修改后资源服务值对象
	 * @return   无返回值
	 * @exception com.talrivex.pub.exception.AppException
	 * @exception com.talrivex.pub.exception.SysException
	 *
	 */
	public void modSpecServPrpty(SpecServMVO mvo)throws AppException,SysException;

	/**
	 * [方法功能描述] 删除资源服务
	 * @param   list 要删除的资源服务值对象List
	 * @return   无返回值
	 * @exception com.talrivex.pub.exception.AppException
	 * @exception com.talrivex.pub.exception.SysException
	 *
	 */
	public void cancelSpecServPrpty(List list)throws AppException, SysException;


}
