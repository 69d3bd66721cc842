/*
 * Local view of ProdPkgToGrpSpecSVRBean, with the same query, disable and add calls declared
 * without RemoteException.
 */
package com.talrivex.sp.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.vo.ProdPkgToGrpSpecMVO;
import com.talrivex.sp.vo.ProdPkgToGrpSpecSVO;

import java.util.List;

import javax.ejb.EJBLocalObject;

public interface ProdPkgToGrpSpecSVRLocal extends EJBLocalObject {
	/*查询所有已经加入到设置的服务组件参数所有项*/
	public List queryProdPkgToGrpSpec(ProdPkgToGrpSpecMVO mvo) throws AppException, SysException;
	/**
	 * Both lists are processed in one transaction inside the bean.
	 */
	public void unableProdPkgToGrpSpec(List list,List setValueList) throws AppException, SysException;
	/**
	 * The record and its action log are committed or rolled back together.
	 */
	public void addProdPkgToGrpSpec(ProdPkgToGrpSpecSVO pro,ActionLogSVO actionLog) throws AppException, SysException;

}
