package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.WorkStationSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.util.List;

import javax.ejb.EJBLocalObject;

/**
 * <p>Description:规则管理(工作站)SVREJB本地接口</p>
 * <p>Title:TalriVex OSS Framework</p>
 */

public interface WorkStationSVRLocal extends EJBLocalObject {
	/**
	 * 查询
	 * 
	 * @param
	 * @return List
	 */
    public List queryWorkStation (WorkStationSVO svo) throws AppException,SysException;
    
    /**
	 * 增加
	 * 
	 * @param
	 */
    public void addWorkStation (WorkStationSVO svo) throws AppException,SysException;
    
    /**
	 * 失效
	 * @param workSystemList 需要失效的工作站
	 * @return
	 */
    public void unableWorkStation(List workSystemList) throws AppException,SysException;
    
    /**
   	 * @param wsys 需要更新的工作站
   	 * @return
   	 */
    public WorkStationSVO updateInitWorkStation(WorkStationSVO wsys) throws AppException,SysException;
    
    /**
   	 * @param serial,svo需要更新的序列及内容
   	 * @return
   	 */
    public void updateWorkStation(String serial,WorkStationSVO svo) throws AppException,SysException;
}
