package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.MainProductSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * Remote interface of MainProductSVRBean. Each method commits on its own, so a failure in one call
 * leaves earlier calls committed. RemoteException can come from the remote call itself, apart from
 * the bean's own exceptions.
 */
public interface MainProductSVR extends EJBObject {
	
	/**
	 * 查询 主产品信息 列表
	 * @param mainProductVO
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public List queryMainProduct(MainProductSVO mainProductVO) throws AppException,SysException,RemoteException;
	
	/**
	 * 新增 主产品信息
	 * @param mainProductVO
	 * @throws AppException
	 * @throws SysException
	 */
	public void addMainProduct(MainProductSVO mainProductVO) throws AppException,SysException,RemoteException;
	
	/**
	 * 废止主产品信息
	 * @param instance
	 * @throws AppException
	 * @throws SysException
	 */
	public void unableMainProduct(List instance) throws AppException,SysException,RemoteException;
	
	/**
	 * 修改主产品信息初始化
	 * @param mainProductVO
	 * @throws AppException
	 * @throws SysException
	 */
	public MainProductSVO updateInitMainProduct(MainProductSVO mainProductVO) throws AppException,SysException,RemoteException;
	
	/**
	 * 修改主产品信息
	 * @param mainProductVO
	 * @throws AppException
	 * @throws SysException
	 */
	public void updateMainProduct(String instanceId,MainProductSVO mainProductVO) throws AppException,SysException,RemoteException;
}
