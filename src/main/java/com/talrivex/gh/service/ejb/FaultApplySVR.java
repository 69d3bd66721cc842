package com.talrivex.gh.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sp.vo.ResNwksegMVO;
import com.talrivex.sp.vo.SoHandleSVO;
import com.talrivex.sp.vo.SoMVO;
import com.talrivex.sp.vo.SoResMVO;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBObject;

/**
 * 故障工单受理EJB组件的远程接口
 * 
 * 
 */
public interface FaultApplySVR extends EJBObject {

	/**
	 * 查询所有工单信息
	 * 
	 * @param pSoMVO
	 * @return Map
	 * @throws SysException
	 * @throws AppException
	 * @throws RemoteException
	 */
	public Map qryAllSoInfo(SoMVO pSoMVO) throws SysException, AppException,
			RemoteException;

	/**
	 * 故障受理
	 * 
	 * @param pReqMap
	 * @return Map
	 * @throws SysException
	 * @throws AppException
	 * @throws RemoteException
	 */
	public Map apply(Map pReqMap) throws SysException, AppException,
			RemoteException;

	/**
	 * 故障工单重新受理
	 * 
	 * @param pAttrNameList
	 * @param pSoHandleSVO
	 * @return void
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public void reApply(List pAttrNameList, SoHandleSVO pSoHandleSVO)
			throws AppException, SysException, RemoteException;

	/**
	 * 故障工单修改
	 * 
	 * @param pAttrNameList
	 * @param pSoHandleSVO
	 * @return void
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public void modify(List pAttrNameList, SoHandleSVO pSoHandleSVO)
			throws AppException, SysException, RemoteException;

	/**
	 * 故障单催办
	 * 
	 * @param pFieldMap
	 * @return void
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public void pressWo(List pFieldMap) throws AppException, SysException,
			RemoteException;

	/**
	 * 故障直接归档
	 * 
	 * @param pSoMVO
	 * @return void
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public void directToArc(SoMVO pSoMVO) throws AppException, SysException,
			RemoteException;

	/**
	 * 查询投诉工单历史信息和相关受理工单
	 * 
	 * @param pSoMVO
	 * @return List
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public List qryHisAndRefApply(SoMVO pSoMVO) throws AppException,
			SysException, RemoteException;

	/**
	 * 查询故障链路信息
	 * 
	 * @param pSoResMVO
	 * @return Map
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public Map querySoResTree(SoResMVO pSoResMVO) throws AppException,
			SysException, RemoteException;

	/**
	 * 创建故障链路树
	 * 
	 * @param pSoResMVO
	 * @param pResNwksegMVO
	 * @return String
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public String buildSoResTree(SoResMVO pSoResMVO, ResNwksegMVO pResNwksegMVO)
			throws AppException, SysException, RemoteException;

	/**
	 * 将查询结果转换为List
	 * 
	 * @param pXmlString
	 * @param pNodeNameList
	 * @param pFieldNameList
	 * @param pXmlElemNameList
	 * @return Map
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public Map resResponseToList(String pXmlString, String pNodeNameList,
			String pFieldNameList, String pXmlElemNameList)
			throws AppException, SysException, RemoteException;


}
