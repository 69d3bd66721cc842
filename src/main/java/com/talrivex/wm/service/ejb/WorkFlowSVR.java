package com.talrivex.wm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.wm.vo.WfActivityCancelConditionMVO;
import com.talrivex.wm.vo.WfActivityCancelConditionSVO;
import com.talrivex.wm.vo.WfProcSVO;
import com.talrivex.wm.vo.WfProcXSVO;
import com.talrivex.wm.vo.WfWorkItemSVO;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.ejb.EJBObject;

/**
 * Remote view of the workflow bean. Every method adds RemoteException, and arguments and results
 * are passed by value, so they must be serializable. WorkFlowSVRLocal declares the same methods
 * without RemoteException.
 */
public interface WorkFlowSVR extends EJBObject {
	

	/**
	 * 执行指定ID的流程
	 * @param procId 流程ID
	 * @return Properties 返回流程中定义的返回值
	 * @Exception SysException
	 * @Exception AppException
	 */
	public Properties run(String procId) throws SysException,AppException,RemoteException;
	
	/**
	 * 查询所有流程及流程目录结构 Object[0] 流程目录树
	 * @return List
	 */
	public List queryProcCatalogTree()throws RemoteException;
	
	/**
	 * 根据目录ID查询该目录下的所有流程
	 * @param catalogId
	 * @return List
	 */
	public List queryProcInfoByCatalog(String catalogId)throws RemoteException;
	
	/**
	 * 根据流程ID列表，返回流程信息列表
	 * @param procIdList
	 * @return List
	 */
	public List queryProcInfo(List procIdList)throws AppException,SysException,RemoteException;
	
	/**
	 * 根据流程ID，返回流程信息
	 * @param procId
	 * @return WfProcSVO WfProcSVO
	 */
	public WfProcSVO queryProcInfo(String procId)throws AppException,SysException,RemoteException;
	
	/**
	 * 根据流程实例ID返回流程实例XML
	 * @param procInstId
	 * @return String 流程实例XML
	 */
	public String queryProcInstXml(String procInstId)throws SysException,AppException,RemoteException;
	
	/**
	 * 根据流程实例ID返回所有的前续节点
	 * @param procInstId
	 * @return Properties
	 */
	public Properties findPassedActivitys(String procInstId)throws SysException,AppException,RemoteException;
	
	
	/**
	 * 根据流程ID返回所有的节点
	 * @param procId
	 * @return List WF_ACTIVITY_COMPONENT
	 */
	public List queryActivitys(String procId)throws SysException,AppException,RemoteException;
	
	
	/**
	 * 根据客户端传入的ActivityCancelConditionSVO查询业务数据或进行持久处理
	 * @param activityCancelConditionSVO
	 * @return WfActivityCancelConditionMVO
	 */
	public WfActivityCancelConditionMVO queryWfActivityCancelCondition(WfActivityCancelConditionSVO activityCancelConditionSVO) throws  SysException,AppException,RemoteException;

	/**
	 * Takes the same condition object as queryWfActivityCancelCondition but returns a plain List
	 * instead of the MVO.
	 */
	public List queryWfActivityCancelConditionList(WfActivityCancelConditionSVO activityCancelConditionSVO) throws SysException,AppException,RemoteException;
	
	/**
	 * Add, delete and update return nothing; failure is reported only through the declared
	 * exceptions.
	 */
	public void addWfActivityCancelCondition(WfActivityCancelConditionSVO activityCancelConditionSVO) throws  SysException,AppException,RemoteException;

	public void deleteWfActivityCancelCondition(WfActivityCancelConditionSVO activityCancelConditionSVO) throws  SysException,AppException,RemoteException;
	
	public void updateWfActivityCancelCondition(WfActivityCancelConditionSVO activityCancelConditionSVO) throws SysException,AppException,RemoteException;
	
	/**
	 * 根据流程ID返回XPDL文件字符串
	 * @param procId
	 * @return String
	 */
	public String getProcessXmlString(String procId)throws AppException,SysException,RemoteException;
	
	

	/**
	 * 根据procId取得流程的业务数据
	 * 
	 * Object[0] Map key=>"ACTIVITY" 《活动ID，活动名称》 Map, 
	 * 		key=>"LINE" 《连接线ID，连接线名称》<活动ID，活动名称>, 
	 * 		key=>"XML" 流程XML
	 * @param procId
	 * @return Map 
	 */
	public Map getViewProcComponent(String procId)throws AppException,SysException,RemoteException;
	
	
	/**
	 * 根据actInsId返回本节点前的所有节点
	 * @param actInsId
	 * @return List Object[0]"PROC_INS_ID"实例ID<br/>
	 * 				Object[1]"ACT_ID"活动ID<br/> 
	 * 				Object[2]"ACT_INS_ID"活动实例ID<br/>
	 * 				Object[3]TO_CHAR(RUN_STEP_TIME,'YYYY-MM-DD HH24:MI:SS')<br/>
	 * 				Object[4]"TU_ID"
	 */
	public List findByActInsId(String actInsId)throws AppException,SysException,RemoteException;
	
	
	/**
	 * 根据WORK_ITEM_ID,PROC_INST_ID,ACT_INST_ID,PROC_ID 取得所属流程的所有图元
	 * WORK_ITEM_ID,PROC_INST_ID,ACT_INST_ID,PROC_ID 四个字段必须有一个字段有值<br/>
	 * 1、根据WORK_ITEM_ID，取得该工单当前的图元。<br/>
	 * 2、根据PROC_INST_ID，取得所有图元，并且取得所有执行中或已经执行结束的图元。<br/>
	 * 3、根据ACT_INST_ID，取得该图元的状态，及下一步图元。<br/>
	 * 4、根据PROC_ID，取得改流程下的所有图元
	 * @param workItemSVO
	 * @return Object[]{AppProcessComponentSVO} List<br/>
	 *         Object[]{tuId,AppProcessComponentSVO,AppActivityInstSVO,AppLineSVO} List<br/>
	 *         Object[]{actId,AppProcessComponentSVO,AppLineSVO} List
	 */
	public List findWfWorkItemByProc(WfWorkItemSVO workItemSVO)throws AppException,SysException,RemoteException;
	
	/**
	 * 根据PROC_INST_ID取得流程实例
	 * @param procInsId
	 * @return String 流程实例XML
	 */
	public String findXmlByProcInstId(String procInsId)throws AppException,SysException,RemoteException;
	
    /**
     * 客户端绘图  通过WorkItemId 取得已经流程到的图元
     * @param vo
     * @return
     * @throws AppException
     * @throws SysException
     * @throws RemoteException
     */
    public List findPassedNodeXML(GenericVO vo)throws AppException,SysException,RemoteException;
    
    /**
     * 客户端绘图  通过WorkItemId 取得已经流程到的已经执行的图元
     * @param vo
     * @return
     * @throws AppException
     * @throws SysException
     * @throws RemoteException
     */
    public List findBackwardNodeXML(GenericVO vo)throws AppException,SysException,RemoteException;
    
    /**
     * 锁定和释放流程
     */
    public String lockOrReleaseProc(Map param) throws AppException, SysException, RemoteException;
    
    /**
     * 	查询当前环节信息
     */
    public Object findCurNode(Properties prop) throws AppException, SysException, RemoteException;
    
    /**
     * Like findCurNode, the Properties-in, Object-out methods below declare no result type, so
     * callers must cast to whatever the bean returns.
     */
    public  Object findBySoNbr(Properties prop) throws AppException, SysException, RemoteException;
    
    public  Object findByUnion(Properties prop) throws AppException, SysException, RemoteException;
    
    /**
     * The forward and backward variants share one Properties-in, Object-out signature; the keys
     * read from prop are defined by the bean.
     */
    public Object initExpForwardInvoke(Properties prop) throws AppException, SysException, RemoteException;
    
    public Object initExpBackwardInvoke(Properties prop) throws AppException, SysException, RemoteException;
    
    public Object expForwardInvoke(Properties prop) throws AppException, SysException, RemoteException;
    
    public Object expBackwardInvoke(Properties prop) throws AppException, SysException, RemoteException;
    
    public Object queryWoInPerform(Properties prop) throws AppException, SysException, RemoteException;
    
    /**
     * Returns nothing, and because this is a remote call, changes the bean makes to prop are not
     * seen by the caller.
     */
    public void setWoState(Properties prop) throws AppException, SysException, RemoteException;
    
    /**
     * Takes the instance ID as a plain String rather than Properties, and returns the state as a
     * String.
     */
    public String queryProcInstState(String procInsId) throws AppException, SysException, RemoteException;
    
    /**
     * Same Properties-in, Object-out form; the result needs a cast.
     */
    public Object queryCompletedWo(Properties prop) throws AppException, SysException, RemoteException;
    
    /**
     *  测试接口
     */
    public Object callWfsServiceDOM(Properties prop) throws AppException, SysException, RemoteException;
    
    
    /**
     * Returns WfProcXSVO for a process ID, distinct from the WfProcSVO returned by
     * queryProcInfo(String).
     */
    public WfProcXSVO queryProcXInfo(String procId) throws AppException,SysException,RemoteException;
    
}
