package com.talrivex.wd.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.wd.vo.WfWorkDayTimeListMVO;

import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

/**
 * WorkDayTime Session EJB Local.
 */
public interface WorkDayTimeSVRLocal extends EJBLocalObject {
	
	/**
	 * Dummy method
	 * 
	 * @throws EJBException No use.
	 */
	public void replaceWithRealBusinessMethod() throws EJBException;
	
	
	/**
	 * List the working time.
	 * 
	 * @param mvo Multi Data Transfer Object
	 * @return Working Time list.
	 * @throws AppException Application Exception
	 * @throws SysException System Exception
	 */
	public List find(WfWorkDayTimeListMVO mvo) throws AppException, SysException;
	
	/**
	 * Add the working time
	 * 
	 * @param mvo Multi Data Transfer Object
	 * @throws AppException Application Exception
	 * @throws SysException System Exception
	 */
	public void add(WfWorkDayTimeListMVO mvo) throws AppException, SysException;
	
	/**
	 * Initial the update working time
	 * 
	 * @param mvo Multi Data Transfer Object
	 * @return The working time for initial update 
	 * @throws AppException Application Exception
	 * @throws SysException System Exception
	 */
	public WfWorkDayTimeListMVO updateInit(WfWorkDayTimeListMVO mvo) throws AppException, SysException;
	
	/**
	 * Update the working time
	 * 
	 * @param mvo Multi Data Transfer Object
	 * @throws AppException Application Exception
	 * @throws SysException System Exception
	 */
	public void update(WfWorkDayTimeListMVO mvo) throws AppException, SysException;
	
	/**
	 * Unable the working time
	 * 
	 * @param workDayTimeIdList WorkDayTimeId list 
	 * @throws AppException Application Exception
	 * @throws SysException System Exception
	 */
	public void unable(List workDayTimeIdList) throws AppException, SysException;
}
