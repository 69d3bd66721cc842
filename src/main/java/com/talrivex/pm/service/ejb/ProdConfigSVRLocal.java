/*
 * Local view of the product configuration service with the same four operations as ProdConfigSVR
 * but no RemoteException, for callers in the same JVM; each call runs in ProdConfigSVRBean's
 * commit-or-rollback wrapper.
 */
package com.talrivex.pm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sm.vo.ActionLogSVO;

import java.util.List;

import javax.ejb.EJBLocalObject;

public interface ProdConfigSVRLocal extends EJBLocalObject {
	public String queryProdNetTree()throws AppException, SysException;
	public List findProdNetList(GenericVO vo) throws AppException, SysException;
	public void addProdNet(GenericVO vo, ActionLogSVO svo)throws AppException, SysException;
	public void delProdNetBat(List prod_id_net_list,List time_stamp_List)throws AppException, SysException;
}
