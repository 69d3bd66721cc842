package com.talrivex.sm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;

import java.util.List;

import javax.ejb.EJBLocalObject;

/**
 * Local view with the same methods as WorkAreaObjSVR but without RemoteException, for callers in
 * the same JVM. A signature change must be made here, in WorkAreaObjSVR and in the bean together.
 */
public interface WorkAreaObjSVRLocal extends EJBLocalObject {
	/**
	 * 根据分页对象进行分页查询
	 * 
	 * @param inputVO
	 * 
	 * @return List
	 */
	List query(GenericVO inputVO) throws AppException, SysException;

	/**
	 * 增加一个对象
	 * 
	 * @param inputVO
	 * @throws AppException
	 * @throws SysException
	 */
	void add(GenericVO inputVO) throws AppException, SysException;
	
	/**
	 * 更新某一对象
	 * @param inputVO 要更新的对象
	 * @throws AppException
	 * @throws SysException
	 */
	void update(GenericVO inputVO) throws AppException, SysException;
	
	/**
	 * 根据主键查询记录
	 * 
	 * @param inputVO
	 * 
	 * @return GenericVO
	 */
	GenericVO findByPK(GenericVO inputVO) throws AppException, SysException;
	
	/*
	 * 根据工作域ID获取其本地网
	 * $input String 工作域ID
	 * $return String 本地网ID
	 */
	String getLocalNetId(String objId) throws AppException, SysException;
	
	/*
	 * 根据工作域ID获取其行政区域
	 * $input String 工作域ID
	 * $return String 行政区域ID
	 */
	String getAreaId(String objId) throws AppException, SysException;
	
	/**
	 * 作废工作域
	 * @param inputVOs 要作废的工作域
	 * @throws AppException
	 * @throws SysException
	 */
	void unable(List inputVOs) throws AppException, SysException;
}
