package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.WpdispatchRuleSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.util.List;

import javax.ejb.EJBLocalObject;

/**
 * Wpdispatch:工单派发维护:业务逻辑层(EJB)对外接口定义 接口远程类,客户端通过此接口调用协议工单业务逻辑功能。--本地访问接口
 * 
 */
public interface WpdispatchRuleSVRLocal extends EJBLocalObject {
	
	/***
	 * 查询方法 List list (WpdispatchRuleSVO svo)
	 * @throws SysException 
	 * @throws AppException 
	 */
	@SuppressWarnings("unchecked")
	public List queryWpdispatchRule(WpdispatchRuleSVO svo) throws AppException, SysException;
	
	/***
	 * 新增方法 void (WpdispatchRuleSVO svo)
	 * @throws SysException 
	 * @throws AppException 
	 */
	public void addWpdispatchRule(WpdispatchRuleSVO svo) throws AppException, SysException;
	
	/***
	 * 删除方法 void (List list)
	 * @throws SysException 
	 * @throws AppException 
	 */
	@SuppressWarnings("unchecked")
	public void unableWpdispatchRule(List list) throws AppException, SysException;
	
	/***
	 * 修改初始化数据方法 WpdispatchRuleSVO (WpdispatchRuleSVO svo)
	 * @throws SysException 
	 * @throws AppException 
	 */
	public WpdispatchRuleSVO updateInitWpdispatchRule(WpdispatchRuleSVO svo) throws AppException, SysException;
	
	/***
	 * 修改方法 void (String optType, WpdispatchRuleSVO svo)
	 * @throws SysException 
	 * @throws AppException 
	 */
	public void updateWpdispatchRule(String optType,WpdispatchRuleSVO svo) throws AppException, SysException;

}
