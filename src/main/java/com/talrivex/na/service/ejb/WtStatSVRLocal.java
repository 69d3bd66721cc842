package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.WtStatSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;

import java.util.List;

import javax.ejb.EJBLocalObject;

/**
 * WtStat：协议工单统计:业务逻辑层(EJB)对外接口定义 接口远程类,客户端通过此接口调用协议工单业务逻辑功能。--本地访问接口
 * 
 */

public interface WtStatSVRLocal extends EJBLocalObject {
	/***
	 * 方法 List list (WtStatSVO svo)
	 * 
	 * @throws SysException
	 * @throws AppException
	 */
	@SuppressWarnings("unchecked")
	public List queryWtStat(WtStatSVO svo) throws AppException,
			SysException;

	/***
	 * 根据条件分页查询协议工单信息
	 * 
	 * @param wtStatSVO
	 * @param pageInfo
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public PagView findTicketList(WtStatSVO wtStatSVO, PagInfo pageInfo)
			throws AppException, SysException;

}
