/*
 * Local in-process view of the WfExpFlowSVR bean; it declares the bean's business methods without
 * RemoteException.
 */
package com.talrivex.wd.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.wd.vo.WfTreeCatalogSVO;

import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

public interface WfExpFlowSVRLocal extends EJBLocalObject {
	
    public void replaceWithRealBusinessMethod() throws EJBException;

    public List findByCataLog(WfTreeCatalogSVO svo) throws AppException, SysException;

    public List findByCataLog(String beginDate,String endDate,WfTreeCatalogSVO svo) throws AppException, SysException;

    public List setProcInit(String areaCode) throws AppException, SysException;
    
    /**
     * Parameters are matched by position, so the first two arrays reach the bean's addExpFlow as
     * its startTime and days arrays.
     */
    public void addExpFlow(String areaCode[],String deptId[],String flowSn) throws AppException, SysException;
}
