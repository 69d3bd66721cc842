package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.WtStatSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * WtStat：协议工单统计:业务逻辑层(EJB)对外接口定义 接口远程类,客户端通过此接口调用协议工单统计业务逻辑功能。
 * 
 */
public interface WtStatSVR extends EJBObject {

	/***
	 * 根据条件获取工单 List list (WtStatSVO svo)
	 * 
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	@SuppressWarnings("unchecked")
	public List queryWtStat(WtStatSVO svo) throws AppException,
			SysException, RemoteException;

	/***
	 * 根据条件分页查询协议工单信息
	 * 
	 * @param wtStatSVO
	 * @param pageInfo
	 * @return
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public PagView findTicketList(WtStatSVO wtStatSVO, PagInfo pageInfo)
			throws AppException, SysException, RemoteException;
}
