/*
 * Remote business interface for the holiday bean, with two list queries and three void operations
 * that also take action-log data. Each method adds RemoteException because calls cross the EJB
 * remote boundary. HolidaySVRBean supplies methods of the same names without implementing this
 * interface, so names and parameter lists must stay in step.
 */
package com.talrivex.wd.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.wm.vo.WfNworkDaySVO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

public interface HolidaySVR extends EJBObject {

	public List findWfNworkDay(GenericVO genericVO) throws SysException,
			AppException, RemoteException;

	public List findExpress(GenericVO genericVO) throws SysException,
			AppException, RemoteException;

	public void addHoliday(WfNworkDaySVO svo, ActionLogSVO actionvo)
			throws AppException, SysException, RemoteException;

	public void unable(List ids, List actionLogvo) throws AppException,
			SysException, RemoteException;

	public void updateHoliday(WfNworkDaySVO svo,ActionLogSVO actionvo) throws AppException,
			SysException, RemoteException;

}
