/*
 * Remote interface for work-order feedback: callers pass maps, id strings and string arrays, and
 * every method can fail with AppException, SysException or RemoteException.
 */
package com.talrivex.tm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBObject;

/**
 * <p>Description: 工单反馈新增EJB远程接口</p>
 */

public interface WoResponseSVR
    extends EJBObject {

  public Map init(Map map) throws AppException, SysException, RemoteException;

  public Map returnWo(Map map) throws AppException, SysException, RemoteException;

  public List getUnSelectedResponse(Map map) throws AppException, SysException , RemoteException ;

  public List getSelectedResponse(Map map) throws AppException, SysException , RemoteException ;

  /**
   * Takes a responseSTD array plus the work-order and user ids and returns a String result.
   */
  public String addResponse(String[] responseSTD,
                          String woID,
                          String userID) throws SysException, AppException , RemoteException ;

  /**
   * Same inputs as addResponse, but returns nothing, so only an exception signals failure.
   */
  public void delResponse(String[] responseSTD,
                          String woID,
                          String userID) throws SysException, AppException , RemoteException ;

  public Map getButtonDetailInfo(Map selectedCMPMap) throws
      AppException, SysException , RemoteException ;

  /**
   * Array of uiCMCodeSTDStr values with the user and region ids, returning a String result.
   */
  public String saveComponentOrder(String[] uiCMCodeSTDStr, String userID,
                                 String regionID) throws AppException, SysException , RemoteException ;

  public String saveButtonDetailInfo(Map map) throws AppException, SysException , RemoteException ;
}
