/*
 * Local client view of the same seven operations as WhWtSearchSVR, for callers in the same JVM.
 * The signatures match but leave out RemoteException.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.NeTicketSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;

import java.util.List;

import javax.ejb.EJBLocalObject;

/**
 * <p>Description:仓库工单查询SVREJB本地接口</p>
 * <p>Title:TalriVex OSS Framework</p>
 */

public interface WhWtSearchSVRLocal extends EJBLocalObject {
	/**
	 * 查询
	 * 
	 * @param
	 * @return List
	 */
    public List queryWhWtSearch (NeTicketSVO svo) throws AppException,SysException;
    /**
     * Paged counterpart of queryWhWtSearch: it takes a PagInfo and answers with a PagView.
     */
    public PagView findTicketList (NeTicketSVO svo,PagInfo pagInfo) throws AppException,SysException;
    /**
     * Each batch method below takes a raw List of work orders, so the signature does not fix the
     * element type.
     */
    public void upLevel(List workOrderlist) throws AppException,SysException;
    public void markSuccess(List workOrderlist) throws AppException,SysException;
    public void markFail(List workOrderlist) throws AppException,SysException;
    public void markAuto(List workOrderlist) throws AppException,SysException;
    public NeTicketSVO getvoDetail (NeTicketSVO svo) throws AppException,SysException;
}
