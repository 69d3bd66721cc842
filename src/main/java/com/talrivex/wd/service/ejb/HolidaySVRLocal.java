/*
 * Local view of the holiday bean, with the same five operations as HolidaySVR but no
 * RemoteException, for callers in the same container. Its method signatures must keep matching
 * HolidaySVRBean, which the container binds by name and parameters.
 */
package com.talrivex.wd.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.wm.vo.WfNworkDaySVO;

import java.util.List;

import javax.ejb.EJBLocalObject;

public interface HolidaySVRLocal extends EJBLocalObject {

	public List findWfNworkDay(GenericVO vo) throws SysException,
			AppException;

	public List findExpress(GenericVO vo) throws SysException,
			AppException;
	
	public void addHoliday(WfNworkDaySVO svo,ActionLogSVO actionvo) throws AppException,
			SysException;
	

	public void unable(List ids,List actionLog) throws AppException,
			SysException;
	
	public void updateHoliday(WfNworkDaySVO svo,ActionLogSVO actionvo) throws AppException,
	SysException;
}
