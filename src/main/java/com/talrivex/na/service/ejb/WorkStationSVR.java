package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.WorkStationSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * <p>Description:规则管理(工作站)远程接口</p>
 * <p>Title:TalriVex OSS Framework</p>
 */

public interface WorkStationSVR extends EJBObject {
	/**
	 * 查询
	 * 
	 * @param
	 * @return List
	 */
    public List queryWorkStation (WorkStationSVO svo) throws AppException,SysException,RemoteException;
    
    /**
	 * 增加
	 * 
	 * @param
	 */
    public void addWorkStation (WorkStationSVO svo) throws AppException,SysException,RemoteException;
    
    /**
	 * 失效
	 * @param workSystemList 需要失效的工作站
	 * @return
	 */
    public void unableWorkStation(List workSystemList) throws AppException,SysException,RemoteException;
    
    /**
   	 * @param wsys 需要更新的工作站
   	 * 
   	 */
    public WorkStationSVO updateInitWorkStation(WorkStationSVO wsys) throws AppException,SysException,RemoteException;
    
    /**
   	 * @param serial,svo需要更新的序列及内容
   	 * @return
   	 */
    public void updateWorkStation(String serial,WorkStationSVO svo) throws AppException,SysException,RemoteException;
}
