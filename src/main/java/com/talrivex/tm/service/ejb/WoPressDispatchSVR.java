/*
 * Remote EJB view whose methods query work orders through an AdvQueryMVO and PagInfo and create or
 * update work-order records. Every method declares RemoteException. The list parameters and
 * results are raw Lists, so their element types are checked only by the bean.
 */
package com.talrivex.tm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.sp.vo.SoSVO;
import com.talrivex.tm.vo.AdvQueryMVO;
import com.talrivex.tm.vo.WoSVO;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;

import javax.ejb.EJBObject;

public interface WoPressDispatchSVR extends EJBObject{

    public void replaceWithRealBusinessMethod()
        throws RemoteException;


    /**
     * Returns a HashMap, whereas query takes the same two arguments and returns a PagView.
     */
    public HashMap init(AdvQueryMVO advQueryMvo, PagInfo pagInfo) throws 
                SysException, AppException, RemoteException;


    public PagView query(AdvQueryMVO advQueryMvo, PagInfo pagInfo) throws 
                SysException, AppException, RemoteException;


    public List findToExcel(AdvQueryMVO advQueryMvo) throws SysException, 
                AppException, RemoteException;


    /**
     * Takes an id list together with the same query and paging arguments that query takes, and
     * returns a PagView.
     */
    public PagView createPressWoAndUpdateWo(List woIdList, 
                                            AdvQueryMVO advQueryMvo, 
                                            PagInfo pagInfo) throws 
                SysException, AppException, RemoteException;


    /**
     * Takes one WoSVO as the search input and returns a raw List.
     */
    public List findWo(WoSVO woSvo) throws SysException, AppException, 
                RemoteException;


    public void createWoAndUpdate(List woList) throws SysException, 
                AppException, RemoteException;


    /**
     * Takes an SoSVO rather than a WoSVO and returns a raw List.
     */
    public List findPressWo(SoSVO soSvo) throws SysException, AppException, 
                RemoteException;
}
