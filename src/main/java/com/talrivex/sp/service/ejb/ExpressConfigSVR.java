/*
 * Remote interface for managing courier-company records through ExpressInfoSVO. Add and update
 * also take an ActionLogSVO, while delete and the primary-key lookup take the record alone, and
 * the lookup returns a GenericVO.
 */
package com.talrivex.sp.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.vo.ExpressInfoSVO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

public interface ExpressConfigSVR extends EJBObject {
	public List queryExpress(ExpressInfoSVO svo) throws AppException, SysException, RemoteException; // 查询快递公司
	
	public void addExpress(ExpressInfoSVO svo,ActionLogSVO avo) throws AppException, SysException, RemoteException; // 增加快递公司
	
	public void updateExpress(ExpressInfoSVO svo,ActionLogSVO avo)throws AppException,SysException, RemoteException; // 修改一个快递公司
	
	public void deleteExpress(ExpressInfoSVO svo)throws AppException,SysException, RemoteException; // 删除一个快递公司	
	
	public GenericVO queryByPKExpress(ExpressInfoSVO svo)throws AppException,SysException, RemoteException; // 根据主键查看一个快递公司
	
    /**
     * Takes two lists in the same voList and avoList shape as unableCaseOption in
     * CaseOptionConfigSVR.
     */
    public void unableExpress(List voList,List avoList)throws AppException,SysException, RemoteException;
}
