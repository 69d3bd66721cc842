package com.talrivex.sm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * Remote view of WorkAreaObjSVRBean. Every method adds RemoteException for failures of the remote
 * call. The bean's own methods leave it out, which is allowed because an implementation may throw
 * fewer exceptions. Signatures here must stay in step with the bean.
 */
public interface WorkAreaObjSVR extends EJBObject {
	/**
	 * 根据分页对象进行分页查询
	 * 
	 * @param inputVO
	 * 
	 * @return List
	 */
	public List query(GenericVO inputVO) throws AppException, SysException, RemoteException;

	/**
	 * 增加一个对象
	 * 
	 * @param inputVO
	 * @throws AppException
	 * @throws SysException
	 */
	public void add(GenericVO inputVO) throws AppException, SysException, RemoteException;
	
	/**
	 * 更新某一对象
	 * @param inputVO 要更新的对象
	 * @throws AppException
	 * @throws SysException
	 */
	public void update(GenericVO inputVO) throws AppException, SysException, RemoteException;
	
	/**
	 * 根据主键查询记录
	 * 
	 * @param inputVO
	 * 
	 * @return GenericVO
	 */
	public GenericVO findByPK(GenericVO inputVO) throws AppException, SysException, RemoteException;
	
	/*
	 * 根据工作域ID获取其本地网
	 * $input String 工作域ID
	 * $return String 本地网ID
	 */
	String getLocalNetId(String objId) throws AppException, SysException,RemoteException;
	
	/*
	 * 根据工作域ID获取其行政区域
	 * $input String 工作域ID
	 * $return String 行政区域ID
	 */
	String getAreaId(String objId) throws AppException, SysException,RemoteException;
	
	/**
	 * 作废工作域
	 * @param inputVOs 要作废的工作域
	 * @throws AppException
	 * @throws SysException
	 */
	public void unable(List inputVOs) throws AppException, SysException,RemoteException;
}
