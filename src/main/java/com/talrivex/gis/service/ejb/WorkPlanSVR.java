package com.talrivex.gis.service.ejb;

import com.talrivex.gis.vo.NetRouterTreeMVO;
import com.talrivex.gis.vo.WorkPlanMVO;
import com.talrivex.gis.vo.WorkPlanSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.ActionLogSVO;

import java.util.List;
import java.util.Map;

/**
 * Remote view of the work plan operations. Every method declares RemoteException, and all
 * arguments follow remote pass-by-value semantics, including the lists given to unable, addRouter
 * and delRouter. Changes the bean makes to them do not reach the caller. add and modify take one
 * action log value beside the plan, while unable takes a second list beside the plan IDs.
 * queryWorkPlan returns a Map, whereas the other queries return a List.
 */
public interface WorkPlanSVR extends javax.ejb.EJBObject
{

    /**
     * 功能描述：初始化路由器树
     * 
     * @param routerTreeMVO
     * @return
     * @throws com.talrivex.pub.exception.AppException
     * @throws com.talrivex.pub.exception.SysException
     * @throws java.rmi.RemoteException
     */
    public String initTree(NetRouterTreeMVO routerTreeMVO) throws AppException, SysException,
            java.rmi.RemoteException;
    
    /**
     * 功能描述：根据查询条件查询作业计划
     * 
     * @param workPlanMVO
     * @return
     * @throws AppException
     * @throws SysException
     * @throws java.rmi.RemoteException
     */
    public List query(WorkPlanMVO workPlanMVO) throws AppException, SysException, java.rmi.RemoteException;
    
    /**
     * 功能描述：添加作业计划
     * @param workPlanSVO
     * @param actionLogSVO
     * @throws AppException
     * @throws SysException
     * @throws java.rmi.RemoteException
     */
    public void add(WorkPlanSVO workPlanSVO,ActionLogSVO actionLogSVO) throws AppException, SysException, java.rmi.RemoteException;
    
    /**
     * 功能描述：作废作业计划
     * @param workPlanIDList
     * @param actionLogSVOList
     * @throws AppException
     * @throws SysException
     * @throws java.rmi.RemoteException
     */
    public void unable(List workPlanIDList,List actionLogSVOList) throws AppException, SysException, java.rmi.RemoteException;
    
    /**
     * 功能描述：修改作业计划基本信息
     * @param workPlanSVO
     * @param actionLogSVO
     * @throws AppException
     * @throws SysException
     * @throws java.rmi.RemoteException
     */
    public void modify(WorkPlanSVO workPlanSVO,ActionLogSVO actionLogSVO) throws AppException, SysException, java.rmi.RemoteException;
    
    /**
     * 功能描述：根据条件查询路由器信息
     * @param workPlanMVO
     * @return
     * @throws AppException
     * @throws SysException
     * @throws java.rmi.RemoteException
     */
    public List queryRouter(WorkPlanMVO workPlanMVO)throws AppException, SysException, java.rmi.RemoteException;
    
    /**
     * 功能描述：作业计划和路由器关联操作
     * @param routerList
     * @throws AppException
     * @throws SysException
     * @throws java.rmi.RemoteException
     */
    public void addRouter(List routerList) throws AppException, SysException, java.rmi.RemoteException;
    
    /**
     * 功能描述：查询作业计划关联的路由器
     * @param workPlanMVO
     * @return
     * @throws AppException
     * @throws SysException
     * @throws java.rmi.RemoteException
     */
    public List queryRouterByPlan(WorkPlanMVO workPlanMVO) throws AppException, SysException, java.rmi.RemoteException;
    
    /**
     * 功能描述：删除作业计划路由器关联
     * @param routerList
     * @throws AppException
     * @throws SysException
     * @throws java.rmi.RemoteException
     */
    public void delRouter(List routerList) throws AppException, SysException, java.rmi.RemoteException;
    
    /**
     * 功能描述：根据作业计划流程环节查询作业计划
     * @param workPlanMVO
     * @return
     * @throws AppException
     * @throws SysException
     * @throws java.rmi.RemoteException
     */
    public Map queryWorkPlan(WorkPlanMVO workPlanMVO) throws AppException, SysException, java.rmi.RemoteException;
    
    /**
     * 功能描述：历史查询作业计划信息
     * @param workPlanMVO
     * @return
     * @throws AppException
     * @throws SysException
     * @throws java.rmi.RemoteException
     */
    public List queryWorkPlanList(WorkPlanMVO workPlanMVO) throws AppException, SysException, java.rmi.RemoteException;

}
