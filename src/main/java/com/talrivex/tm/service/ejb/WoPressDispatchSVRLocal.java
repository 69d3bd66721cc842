/*
 * Local view of the same dispatch operations for callers in the same container. These are the
 * bean's business methods without RemoteException, so arguments and results are passed by
 * reference instead of being serialized.
 */
package com.talrivex.tm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.sp.vo.SoSVO;
import com.talrivex.tm.vo.AdvQueryMVO;
import com.talrivex.tm.vo.WoSVO;

import java.util.HashMap;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

public interface WoPressDispatchSVRLocal extends EJBLocalObject {
    public void replaceWithRealBusinessMethod() throws EJBException;

    /**
     * @return HashMap
     */
    public HashMap init(AdvQueryMVO svo, PagInfo pagInfo) throws SysException,
            AppException;

    /**
     * @return PagView
     */
    public PagView query(AdvQueryMVO svo, PagInfo pagInfo) throws SysException,
            AppException;

    /**
     * Returns every matching row with no paging, so only the criteria limit the size of the
     * result.
     */
    public List findToExcel(AdvQueryMVO svo) throws SysException, AppException;

    /**
     * Inserts the press orders and updates the listed work orders in a single transaction, then
     * returns the refreshed query page.
     */
    public PagView createPressWoAndUpdateWo(List list, AdvQueryMVO svo, PagInfo pagInfo) throws SysException, AppException;

    /**
     * @param svo
     * @return List
     */
    public List findWo(WoSVO svo) throws SysException, AppException;

    /**
     * @param list
     */
    public void createWoAndUpdate(List list) throws SysException, AppException;

    /**
     * @param svo
     * @return List
     */
    public List findPressWo(SoSVO svo) throws SysException, AppException;
}
