package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.MainProductSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.util.List;

import javax.ejb.EJBLocalObject;

/**
 * Local view of MainProductSVRBean for callers in the same container. The operations match
 * MainProductSVR without RemoteException, and arguments are passed by reference, not copied.
 */
public interface MainProductSVRLocal extends EJBLocalObject{

	/**
	 * 查询 主产品信息 列表
	 * @param mainProductVO
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public List queryMainProduct(MainProductSVO mainProductVO) throws AppException,SysException;
	
	/**
	 * 新增 主产品信息
	 * @param mainProductVO
	 * @throws AppException
	 * @throws SysException
	 */
	public void addMainProduct(MainProductSVO mainProductVO) throws AppException,SysException;
	
	/**
	 * 废止主产品信息
	 * @param instance
	 * @throws AppException
	 * @throws SysException
	 */
	public void unableMainProduct(List instance) throws AppException,SysException;
	
	/**
	 * 修改主产品信息初始化
	 * @param mainProductVO
	 * @throws AppException
	 * @throws SysException
	 */
	public MainProductSVO updateInitMainProduct(MainProductSVO mainProductVO) throws AppException,SysException;
	
	/**
	 * 修改主产品信息
	 * @param mainProductVO
	 * @throws AppException
	 * @throws SysException
	 */
	public void updateMainProduct(String instanceId,MainProductSVO mainProductVO) throws AppException,SysException;
}
