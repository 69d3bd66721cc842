/*
 * Remote view of the product configuration service, matching ProdConfigSVRBean's four public
 * methods with RemoteException added; the container routes each call to the bean, which commits or
 * rolls back each one on its own.
 */
package com.talrivex.pm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sm.vo.ActionLogSVO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

public interface ProdConfigSVR extends EJBObject {
	//组装产品构成树的XML描述
	public String queryProdNetTree() throws AppException,SysException,RemoteException; 
	//将产品和网段构成相关信息存入PRODUCT_NET
	public void addProdNet(GenericVO vo, ActionLogSVO svo)throws AppException, SysException, RemoteException; 
	//查询产品网络信息
	public List findProdNetList(GenericVO vo) throws AppException, SysException,RemoteException;
	//批量删除产品网络信息
	public void delProdNetBat(List prod_id_net_list,List time_stamp_List) throws AppException, SysException,RemoteException;
}
