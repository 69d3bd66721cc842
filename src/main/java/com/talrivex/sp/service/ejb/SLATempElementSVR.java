/*
 * Remote interface for SLA template elements. It offers two query overloads, one with no argument
 * and one filtered by an SLATempElementMVO, plus add, update and disable on template elements. It
 * also has two calls that work on a single SlaElementMVO: one reads it back and one updates it.
 * Every method may throw SysException, AppException or RemoteException.
 */
package com.talrivex.sp.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sp.vo.SLATempElementMVO;
import com.talrivex.sp.vo.SlaElementMVO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

public interface SLATempElementSVR extends EJBObject {
	/**
	 * 查询SLA模板
	 * @return List of SLATempMVO
	 */
	public List querySLATempElement() throws SysException,AppException, RemoteException;
	/**
	 * 查询SLA模板
	 * @param slaTemp
	 * @return List of SLATemp
	 */
	public List querySLATempElement(SLATempElementMVO slaTemp) throws SysException,AppException,RemoteException;
	/**
	 * 新增SLATemp
	 * @param slaTemp
	 */
	public void addSLATempElement(SLATempElementMVO slaTemp) throws SysException,AppException, RemoteException;
	/**
	 * 更新SLATempElement
	 * @param slaTempElement
	 */
	public void updateSLATempElement(SLATempElementMVO slaTempElement) throws SysException,AppException,RemoteException;
	
	/**
	 * Takes an SlaElementMVO as its argument and returns one.
	 */
	public SlaElementMVO getSlaElementMVO(SlaElementMVO slaElementMVO)throws SysException,AppException,RemoteException;
	
	/**
	 * 
	 * 功能描述: 更新SLAElement的值
	 *
	 * @param slaElementMVO
	 * @return SlaElementMVO
	 */
	public SlaElementMVO updateSLAElementMVO(SlaElementMVO slaElementMVO)throws SysException,AppException,RemoteException;
	
	/**
	 * Takes the same SLATempElementMVO type as addSLATempElement and updateSLATempElement.
	 */
	public void disableSLATempElement(SLATempElementMVO slaTempElement)throws SysException,AppException,RemoteException;
	
}
