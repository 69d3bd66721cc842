package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.NeTicketSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * WtSearch：协议工单查询:业务逻辑层(EJB)对外接口定义 接口远程类,客户端通过此接口调用协议工单业务逻辑功能。
 * 
 */
public interface WtSearchSVR extends EJBObject {

	/***
	 * 根据条件获取工单 List list (NeTicketSVO svo)
	 * 
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	@SuppressWarnings("unchecked")
	public List queryWtSearch(NeTicketSVO svo) throws AppException,
			SysException, RemoteException;

	/***
	 * 根据条件分页查询协议工单信息
	 * 
	 * @param netticketSVO
	 * @param pageInfo
	 * @return
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public PagView findTicketList(NeTicketSVO netticketSVO, PagInfo pageInfo)
			throws AppException, SysException, RemoteException;

	/***
	 * 根据条件获取处于待升级的集合
	 * 
	 * @param netticketSVOList
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public void upLevel(List netticketSVOList) throws AppException,
			SysException, RemoteException;
	
	/***
	 * 获取详情
	 * 
	 * @param netticketSVO
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public NeTicketSVO getvoDetail(NeTicketSVO netticketSVO) throws AppException,
			SysException, RemoteException;
}
