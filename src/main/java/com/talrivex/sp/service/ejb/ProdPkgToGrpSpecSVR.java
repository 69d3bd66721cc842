/*
 * Remote interface for linking product packages to group specifications. It lets callers query
 * existing links, disable a batch of them, and add a single link together with an action-log
 * record.
 */
package com.talrivex.sp.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.vo.ProdPkgToGrpSpecMVO;
import com.talrivex.sp.vo.ProdPkgToGrpSpecSVO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

public interface ProdPkgToGrpSpecSVR extends EJBObject {
	
	/*查询所有已经加入到设置的服务组件参数所有项*/
	public List queryProdPkgToGrpSpec(ProdPkgToGrpSpecMVO mvo) throws AppException, SysException, RemoteException;
	
	/**
	 * list and setValueList are passed to the bean together and handled in one transaction.
	 */
	public void unableProdPkgToGrpSpec(List list,List setValueList) throws AppException, SysException, RemoteException;
	
	/**
	 * actionLog travels with the new record, so the link and its log entry share one transaction.
	 */
	public void addProdPkgToGrpSpec(ProdPkgToGrpSpecSVO pro,ActionLogSVO actionLog) throws AppException, SysException, RemoteException;
}
