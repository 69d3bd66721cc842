package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.WpdispatchRuleSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * <p>Description:派单规则管理(工作站)远程接口</p>
 * <p>Title:TalriVex OSS Framework</p>
 */

public interface WpdispatchRuleSVR extends EJBObject {
	/**
	 * 查询
	 * 
	 * @param
	 * @return List
	 */
    public List queryWpdispatchRule (WpdispatchRuleSVO svo) throws AppException,SysException,RemoteException;
    
    /**
	 * 增加
	 * 
	 * @param
	 */
    public void addWpdispatchRule (WpdispatchRuleSVO svo) throws AppException,SysException,RemoteException;
    
    /**
	 * 失效
	 * @param workAlgamsList 需要失效的工作站
	 * @return
	 */
    public void unableWpdispatchRule(List workAlgamsList) throws AppException,SysException,RemoteException;
    
    /**
   	 * @param wsys 需要更新的工作站
   	 * 
   	 */
    public WpdispatchRuleSVO updateInitWpdispatchRule(WpdispatchRuleSVO wsys) throws AppException,SysException,RemoteException;
    
    /**
   	 * @param serial,svo需要更新的序列及内容
   	 * @return
   	 */
    public void updateWpdispatchRule(String serial,WpdispatchRuleSVO svo) throws AppException,SysException,RemoteException;
}
