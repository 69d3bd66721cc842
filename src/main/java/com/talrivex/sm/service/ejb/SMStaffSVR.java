/*
 * Declares the remote client view of a session bean that queries and maintains staff records and
 * their work-area links. As an EJBObject, every method declares RemoteException. Arguments such as
 * HashSet, arrays and value objects cross the call as serialized copies, so any changes the bean
 * makes to them are not seen by the caller. Paged queries take a PagInfo and return a PagView.
 */
package com.talrivex.sm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sm.vo.StaffMVO;
import com.talrivex.sm.vo.StaffSVO;
import com.talrivex.sm.vo.StaffWorkAreaMVO;

import java.rmi.RemoteException;
import java.util.HashSet;
import java.util.List;

import javax.ejb.EJBObject;

public abstract interface SMStaffSVR
  extends EJBObject
{
  /**
   * This is overloaded with a String staffId, and a Long argument selects this version, so passing
   * a plain null literal would be ambiguous to the compiler.
   */
  public abstract List getStaffLocalNetVOs(Long staffId, String localNetId, String areaId)
    throws SysException, AppException, RemoteException;

  public abstract List getStaffLocalNetVOs(String staffId, String localNetId, String areaId)
    throws SysException, AppException, RemoteException;

  public abstract PagView findStaff(StaffMVO staffMVO, PagInfo pagInfo, String localNetId)
    throws SysException, AppException, RemoteException;

  public abstract void modStaffOnly(StaffSVO staffSVO, String localNetId)
    throws SysException, AppException, RemoteException;

  public abstract StaffSVO findStaffByPk(String staffId, String localNetId)
    throws SysException, AppException, RemoteException;

  public abstract void update(StaffSVO staffSVO, String localNetId)
    throws SysException, AppException, RemoteException;

  public abstract StaffMVO findStaffMVOByPK(String staffId, String localNetId)
    throws SysException, AppException, RemoteException;

  /**
   * It returns a String and declares the broad Exception, so callers must handle any checked
   * exception, not just SysException and AppException.
   */
  public abstract String addStaffMVO(StaffMVO staffMVO, String localNetId)
    throws Exception, AppException, RemoteException;

  public abstract void delStaffMVO(String[] staffIds, String localNetId)
    throws SysException, AppException, RemoteException;

  public abstract void updateStaffMVO(StaffMVO staffMVO, String localNetId)
    throws Exception, AppException, RemoteException;

  public abstract List findStaffWorkAreaByMvo(StaffWorkAreaMVO staffWorkAreaMVO, String localNetId)
    throws SysException, AppException, RemoteException;

  public abstract void addStaffWorkArea(String[] workAreaIds, String staffId, String localNetId, String areaId, ActionLogSVO actionLogSVO)
    throws SysException, AppException, RemoteException;

  public abstract void delStaffWorkArea(String[] staffWorkAreaIds, String localNetId, ActionLogSVO actionLogSVO)
    throws SysException, AppException, RemoteException;

  /**
   * The HashSet travels by serialization, so every element placed in it must be serializable for
   * the call to succeed.
   */
  public abstract PagView findStaffBySet(HashSet staffIds, PagInfo pagInfo, String localNetId)
    throws Exception, RemoteException;

  public abstract List addDispStaffWorkArea(String[] workAreaIds, StaffWorkAreaMVO staffWorkAreaMVO, ActionLogSVO actionLogSVO)
    throws SysException, AppException, RemoteException;
}
