package com.talrivex.sp.service.ejb;

import com.talrivex.pm.vo.ProdSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sm.vo.WorkAreaPrptyMVO;
import com.talrivex.sm.vo.WorkAreaPrptySVO;
import com.talrivex.sm.vo.WorkAreaSVO;
import com.talrivex.sm.vo.WorkTypeSVO;
import com.talrivex.sp.vo.BusiRuleSVO;
import com.talrivex.sp.vo.ChkRuleMVO;
import com.talrivex.sp.vo.ChkRuleSVO;
import com.talrivex.sp.vo.CollabRuleBusiSVO;
import com.talrivex.sp.vo.CollabRuleMVO;
import com.talrivex.sp.vo.CollabRuleSVO;
import com.talrivex.sp.vo.FailReasonMVO;
import com.talrivex.sp.vo.FailReasonSVO;
import com.talrivex.sp.vo.GroupSpecMVO;
import com.talrivex.sp.vo.InterCallConfigMVO;
import com.talrivex.sp.vo.InterCallConfigSVO;
import com.talrivex.sp.vo.ProcAndStepCollabRuleMVO;
import com.talrivex.sp.vo.ProcessCollabRuleSVO;
import com.talrivex.sp.vo.RealTimeBusiConfigMVO;
import com.talrivex.sp.vo.RealTimeBusiConfigSVO;
import com.talrivex.sp.vo.SlaElementMVO;
import com.talrivex.sp.vo.SlaElementSVO;
import com.talrivex.sp.vo.SlaTreeMVO;
import com.talrivex.sp.vo.SoMatchMVO;
import com.talrivex.sp.vo.SoMatchSVO;
import com.talrivex.sp.vo.SoProcessMVO;
import com.talrivex.sp.vo.SoProcessSVO;
import com.talrivex.sp.vo.SoSVO;
import com.talrivex.sp.vo.SoTemplateMVO;
import com.talrivex.sp.vo.SoTemplateSVO;
import com.talrivex.sp.vo.StepCancelRuleSVO;
import com.talrivex.sp.vo.StepCollabRuleSVO;
import com.talrivex.sp.vo.StepConfigQryMVO;
import com.talrivex.sp.vo.StepConfigSVO;
import com.talrivex.sp.vo.StepFailReasonMVO;
import com.talrivex.sp.vo.StepFailReasonSVO;
import com.talrivex.sp.vo.StepSVO;
import com.talrivex.sp.vo.SysItemMVO;
import com.talrivex.sp.vo.SysItemSVO;
import com.talrivex.sp.vo.WorkTypeTableNameSVO;
import com.talrivex.tm.vo.WoGuiMatchSVO;
import com.talrivex.tm.vo.WoSVO;
import com.talrivex.wm.vo.WfCatalogSVO;
import com.talrivex.wm.vo.WfProcNodeSVO;
import com.talrivex.wm.vo.WfProcSVO;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * 服务编排配置管理模块
 * 
 */
public interface ServiceConfigSVR extends javax.ejb.EJBObject {
    
    /**
     * 查询校验规则信息
     * @param param ChkRuleMVO
     * @return List  
     * @throws AppException SysException 
     */
    public List queryCheRule(ChkRuleMVO param)
    	throws AppException, SysException , RemoteException ;
    
    /**
     * 查询流程节点名称
     * @param nodeId WfProcNodeSVO
     * @return String  
     * @throws AppException SysException 
     */
    public String getNodeDesc(WfProcNodeSVO nodeId)
        throws AppException, SysException , RemoteException ;
    
    /**
     * 查询流程节点ID
     * @param nodeId WfProcNodeSVO
     * @return String  
     * @throws AppException SysException 
     */
    public String getId(WfProcNodeSVO nodeId)
        throws AppException, SysException , RemoteException ;    
    
    /**
     * 查询流程节点列表
     * @param nodeId WfProcNodeSVO
     * @return List  
     * @throws AppException SysException 
     */
    public List getProcNodeList(WfProcNodeSVO nodeId)
        throws AppException, SysException , RemoteException ;    
    
    /**
     * 查询校验规则信息
     * @param param ChkRuleSVO
     * @return List  
     * @throws AppException SysException 
     */
    public List queryCheRule(ChkRuleSVO param)
    	throws AppException, SysException , RemoteException ;
 
    /**
     * 维护校验规则信息
     * @param param ChkRuleSVO 
     * @throws AppException SysException 
     */
    public void updateCheRule(ChkRuleSVO param)
    	throws AppException, SysException , RemoteException ;
    
    /**
     * 保存校验规则信息
     * @param param ChkRuleMVO 
     * @throws AppException SysException 
     */
    public void updateCheRule(ChkRuleMVO param)
        throws AppException, SysException , RemoteException ;
    
    /**
     * 查询接口配置信息
     * @param param InterCallConfigMVO
     * @return List 
     * @throws AppException SysException
     */
	public List queryInterCallConfig(InterCallConfigMVO param)
		throws AppException, SysException , RemoteException ;
	
	/**
	 * 查询工单类别对应表名配置信息
	 * @param param WorkTypeTableNameSVO
	 * @return List
	 * @throws AppException SysException
	 */
	public List queryWorkTypeTableName(WorkTypeTableNameSVO param)
		throws AppException, SysException , RemoteException ;
	
	/**
     * 保存接口配置信息
     * @param param InterCallConfigSVO
     * @throws AppException SysException
     */
	public void addInterCallConfig(InterCallConfigSVO param)
		throws AppException, SysException , RemoteException ;
	
	/**
     * 更新接口配置信息
     * @param param InterCallConfigSVO
     * @throws AppException SysException
     */
	public void updateInterCallConfig(InterCallConfigSVO param)
		throws AppException, SysException , RemoteException ;
	
	/**
     * 删除接口配置信息
     * @param param List
     * @throws AppException SysException
     */
	public void deleteInterCallConfig(List param)
		throws AppException, SysException , RemoteException ;

	/**
     * 废弃接口配置信息
     * @param param List
     * @throws AppException SysException 
     */
	public void unableInterCallConfig(List param)
		throws AppException, SysException , RemoteException ;
	
     /**
		  * 查询失败原因
		  * @param param FailReasonSVO 
		  * @return List  
		  * @throws AppException SysException 
		  */
		  public List queryFailReason(FailReasonSVO param)
		  	throws AppException, SysException , RemoteException ;
 
		  /**
		  * 查询失败原因信息
		  * @param param FailReasonMVO 
		  * @return List  
		  * @throws AppException SysException 
		  */
			public List queryFailReason(FailReasonMVO param)
		 	throws AppException, SysException , RemoteException ; 
		  
		  /**
		  * 新建失败原因
		  * @param param FailReasonSVO 
		  * @throws AppException SysException 
		  */
		  public void addFailReason(FailReasonSVO param)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 修改失败原因
		  * @param param FailReasonSVO 
		  * @throws AppException SysException 
		  */
		  public void updateFailReason(FailReasonSVO param)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 删除失败原因
		  * @param param List 
		  * @throws AppException SysException 
		  */
		  public void deleteFailReason(List param)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 废弃失败原因
		  * @param param List 
		  * @throws AppException SysException 
		  */
		  public void unableFailReason(List param)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		   * 新增步骤失败原因
		   * @param param StepFailReasonSVO 
		   * @throws AppException SysException 
		  */
		  public void addStepFailReason(StepFailReasonSVO param)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 修改步骤失败原因
		  * @param param StepFailReasonSVO 
		  * @throws AppException SysException 
		  */
		  public void updateStepFailReason(StepFailReasonSVO param)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 删除步骤失败原因
		  * @param param StepFailReasonSVO 
		  * @throws AppException SysException 
		  */
		  public void deleteStepFailReason(StepFailReasonSVO param)
		  	throws AppException, SysException , RemoteException ;

		  /**
		  * 查询步骤失败原因
		  * @param param StepFailReasonSVO 
		  * @return List  
		  * @throws AppException SysException 
		  */
		  public List queryStepFailReason(StepFailReasonSVO param)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 查询步骤失败原因
		  * @param param StepFailReasonMVO 
		  * @return List  
		  * @throws AppException SysException 
		  */
		  public List queryStepFailReason(StepFailReasonMVO param)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 查询未选择资源列表
		  * @param param StepFailReasonMVO 
		  * @return List  
		  * @throws AppException SysException 
		  */
		  public List queryUnSelectedResList(StepFailReasonMVO param)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 查询已选择资源列表
		  * @param failReasonId String 
		  * @return List  
		  * @throws AppException SysException 
		  */
		  public List querySelectedResList(String failReasonId)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 添加资源关联关系列表
		  * @param param String[] 
		  *        stepFailVo StepFailReasonSVO
		  * @exception AppException,SysException 
		  */
		  public void addRes(String[] param,StepFailReasonSVO stepFailVo)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 删除资源关联关系列表
		  * @param param String[]
		  *        failReasonId String
		  * @exception AppException,SysException 
		  */
		  public void delRes(String[] param,String failReasonId)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 废弃步骤失败原因
		  * @param param List 
		  * @throws AppException SysException 
		  */
		  public void unableStepFailReason(List param)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 查询协同规则信息
		  * @param param CollabRuleSVO 
		  * @return List  
		  * @throws AppException SysException 
		  */
		  public List queryCollaborateRule(CollabRuleSVO param)
		  	throws AppException, SysException , RemoteException ;
 
		  /**
		  * 添加协同规则信息
		  * @param param CollabRuleMVO 
		  * @throws AppException SysException 
		  */
		  public void addCollaborateRule(CollabRuleMVO param)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 根据主键查询协同规则信息
		  * @param param CollabRuleMVO 
		  * @return CollabRuleMVO  
		  * @throws AppException SysException 
		  */
		  public CollabRuleMVO queryCollaborateRuleMVO(CollabRuleMVO param)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 更新协同规则信息
		  * @param param CollabRuleMVO 
		  * @throws AppException SysException 
		  */
		  public void updateCollaborateRuleMVO(CollabRuleMVO param)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 删除协同规则信息
		  * @param param List 
		  * @throws AppException SysException 
		  */
		  public void deleteCollaborateRule(List param)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 查询组货表信息
		  * @param param GroupSpecMVO 
		  * @return List  
		  * @throws AppException SysException 
		  */
		  public List queryGroupSpec(GroupSpecMVO param)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 根据主键查询协同规则信息(带业务类型)
		  * @param param CollabRuleMVO 
		  * @return List  
		  * @throws AppException SysException 
		  */
		  public List queryCollaborateRuleAndBusi(CollabRuleMVO param)
		  	throws AppException, SysException , RemoteException ;

		  /**
		  * 生成协同规则树
		  * @param colRuleMVO CollabRuleMVO 
		  * @return String
		  * @throws AppException SysException 
		  */
		  public String createCollaborateRuleTree(CollabRuleMVO colRuleMVO)
		  	throws AppException, SysException , RemoteException ;

		  /**
		  * 查询流程协同规则
		  * @param colRuleMVO ProcAndStepCollabRuleMVO 
		  * @return List
		  * @throws AppException SysException 
		  */
		  public List queryProcCollabRule(ProcAndStepCollabRuleMVO colRuleMVO)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 查询步骤协同规则
		  * @param colRuleMVO ProcAndStepCollabRuleMVO 
		  * @return List
		  * @throws AppException SysException 
		  */
		  public List queryStepCollabRule(ProcAndStepCollabRuleMVO colRuleMVO)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 新增流程协同规则
		  * @param param ProcessCollabRuleSVO 
		  * @throws AppException SysException 
		  */
		  public void addProcessCollabRule(ProcessCollabRuleSVO param)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 查询流程协同规则
		  * @param param ProcessCollabRuleSVO 
		  * @return ProcessCollabRuleSVO  
		  * @throws AppException SysException 
		  */
		  public ProcessCollabRuleSVO queryProcessCollabRule(ProcessCollabRuleSVO param)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 维护流程协同规则信息
		  * @param param ProcessCollabRuleSVO 
		  * @throws AppException SysException 
		  */
		  public void updateProcessCollabRule(ProcessCollabRuleSVO param)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 删除流程协同规则
		  * @param param List 
		  * @throws AppException SysException 
		  */
		  public void deleteProcessCollabRule(List param)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 新增步骤协同规则
		  * @param param StepCollabRuleSVO 
		  * @throws AppException SysException 
		  */
		  public void addStepCollabRule(StepCollabRuleSVO param)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 查询步骤协同规则
		  * @param param StepCollabRuleSVO 
		  * @return StepCollabRuleSVO  
		  * @throws AppException SysException 
		  */
		  public StepCollabRuleSVO queryStepCollabRule(StepCollabRuleSVO param)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 更新步骤协同规则信息
		  * @param param StepCollabRuleSVO 
		  * @throws AppException SysException 
		  */
		  public void updateStepCollabRule(StepCollabRuleSVO param)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 删除步骤协同规则
		  * @param param List 
		  * @throws AppException SysException 
		  */
		  public void deleteStepCollabRule(List param)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 查询协同规则与业务类型关系
		  * @param param CollabRuleBusiSVO 
		  * @return List  
		  * @throws AppException SysException 
		  */
		  public List queryCollabRuleBusi(CollabRuleBusiSVO param)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 保存协同规则与业务类型关系信息
		  * @param param CollabRuleBusiSVO 
		  * @throws AppException SysException 
		  */
		  public void saveCollabRuleBusi(CollabRuleBusiSVO param)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
           * 初始化维护信息
           * @param param CollabRuleBusiSVO 
           * @return CollabRuleBusiSVO
           * @throws AppException SysException 
           */
          public CollabRuleBusiSVO updateInitCollabRuleBusi(CollabRuleBusiSVO param)
          	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 维护协同规则与业务类型关系信息
		  * @param param CollabRuleBusiSVO
		  * @throws AppException SysException 
		  */
		  public void updateCollabRuleBusi(CollabRuleBusiSVO param)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 删除协同规则与业务类型关系信息
		  * @param param List 
		  * @throws AppException SysException 
		  */
		  public void deleteCollabRuleBusi(List param)
		  	throws AppException, SysException , RemoteException ; 
		  
		  /**
          * 查询工单类别信息
          * @param param WorkTypeSVO 
          * @return List  
          * @throws AppException SysException 
          */
          public List queryWorkType(WorkTypeSVO param)
          	throws AppException, SysException , RemoteException ;
          
          /**
          * 添加工单类别信息
          * @param param WorkTypeSVO 
          * @throws AppException SysException 
          */
          public void addWorkType(WorkTypeSVO param)
          	throws AppException, SysException , RemoteException ;
          
          /**
		  * 工单类别维护初始化信息
		  * @param param WorkTypeSVO 
		  * @return WorkTypeSVO  
		  * @throws AppException SysException 
		  */
          public WorkTypeSVO updateWorkTypeInit(WorkTypeSVO param)
          	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 维护工单类别信息
		  * @param param WorkTypeSVO 
		  * @throws AppException SysException 
		  */
		  public void updateWorkType(WorkTypeSVO param)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 废弃工单类别信息
		  * @param param List 
		  * @throws AppException SysException 
		  */
		  public void unableWorkType(List param)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 根据类型查询步骤信息
		  * @param param StepSVO 
		  * @return List 
		  * @throws AppException SysException 
		  */
		  public List queryStep(StepSVO param)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 根据步骤查询流程信息
		  * @param param WfProcSVO 
		        pages String 分页参数
		  * @return List  
		  * @throws AppException SysException 
		  */
		  public List queryProc(WfProcSVO param,String pages)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 打开步骤配置页面初始化(如预处理规则，后处理规则)
		  * @param param StepSVO 
		  * @return GenericVO 
		  * @throws AppException SysException 
		  */
		  public GenericVO openStepConfigInit(StepSVO param)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 查询步骤配置信息
		  * @param param StepConfigQryMVO
		  * @return List 
		  * @throws AppException SysException 
		  */
		  public List queryStepConfig(StepConfigQryMVO param)
		  	throws AppException, SysException , RemoteException ;
	
		  /**
		  * 查询服务活动
		  * @return List 
		  * @throws AppException SysException 
		  */
		  public List queryActivity()
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 步骤维护初始化信息
		  * @param param StepSVO 
		  * @return GenericVO  
		  * @throws AppException SysException 
		  */
		  public GenericVO updateInitStep(StepSVO param)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 添加步骤信息
		  * @param param StepSVO 
		  * @throws AppException SysException 
		  */
		  public void addStep(StepSVO param)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 查询步骤取消规则
		  * @param param StepCancelRuleSVO
		  * @return List 
		  * @throws AppException SysException 
		  */
		  public List queryStepCancelRule(StepCancelRuleSVO param)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 添加步骤取消规则
		  * @param param StepCancelRuleSVO 
		  * @param log ActionLogSVO
		  * @throws AppException SysException 
		  */
		  public void addStepCancelRule(StepCancelRuleSVO param,ActionLogSVO log)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 步骤规则配置维护初始化信息
		  * @param param GenericVO
		  * @return GenericVO  
		  * @throws AppException SysException 
		  */
		  public GenericVO updateStepConfigInit(GenericVO param)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 步骤取消规则维护初始化信息
		  * @param param GenericVO
		  * @return GenericVO  
		  * @throws AppException SysException 
		  */
		  public GenericVO updateStepCancelRuleInit(GenericVO param)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 双击步骤取消规则修改
		  * @param param StepCancelRuleSVO 
		  * @param log ActionLogSVO
		  * @throws AppException SysException 
		  */
		  public void updateStepCancelRule(StepCancelRuleSVO param,ActionLogSVO log)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 步骤维护
		  * @param param StepSVO 
		  * @throws AppException SysException 
		  */
		  public void updateStep(StepSVO param)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 删除步骤信息
		  * @param param List 
		  * @throws AppException SysException 
		  */
		  public void deleteStep(List param)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 生成树信息
		  * @return String
		  * @throws AppException SysException 
		  */
		  public String queryStep()
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 查询服务编排模板信息
		  * @param param SoTemplateMVO 
		  * @return List  
		  * @throws AppException SysException 
		  */
		  public List querySoTemplate(SoTemplateMVO param)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 新增服务编排模板信息
		  * @param param SoTemplateSVO 
		  * @throws AppException SysException 
		  */
		  public void addSoTemplate(SoTemplateSVO param)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 维护服务编排模板初始化信息
		  * @param param SoTemplateSVO 
		  * @return SoTemplateSVO  
		  * @throws AppException SysException 
		  */
		  public SoTemplateSVO updateInitSoTemplate(SoTemplateSVO param)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 修改服务编排模板信息
		  * @param param SoTemplateSVO 
		  * @throws AppException SysException 
		  */
		  public void updateSoTemplate(SoTemplateSVO param)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 删除服务编排模板信息
		  * @param param List 
		  * @throws AppException SysException 
		  */
		  public void deleteSoTemplate(List param)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 生成服务编排模板树信息
		  * @param param SoTemplateMVO 
		  * @param sodState List
		  * @param businessType List
		  * @return String  
		  * @throws AppException SysException 
		  */
		  public String createSoTemplate(SoTemplateMVO param,List sodState,List businessType)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 查询服务编排匹配规则信息
		  * @param param SoMatchMVO 
		  * @return List  
		  * @throws AppException SysException 
		  */
		  public List querySoMatchInfo(SoMatchMVO param)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 查询服务编排流程信息
		  * @param param SoProcessMVO 
		  * @return List  
		  * @throws AppException SysException 
		  */
		  public List querySoProcessInfo(SoProcessMVO param)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 根据传入的参数查询系统APP组合项信息
		  * @param param SysItemMVO 
		  * @return List  
		  * @throws AppException SysException 
		  */
		  public List querySysItem(SysItemMVO param)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 查询匹配业务规则信息 
		  * @param param BusiRuleSVO 
		  * @return List  
		  * @throws AppException SysException 
		  */
		  public List queryBusiRule(BusiRuleSVO param)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 新增服务编排匹配规则 
		  * @param param SoMatchSVO 
		  * @throws AppException SysException 
		  */
		  public void addSoMatch(SoMatchSVO param)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 查询服务编排匹配规则信息(修改页面初始化信息) 
		  * @param param SoMatchSVO 
		  * @return SoMatchSVO  
		  * @throws AppException SysException 
		  */
		  public SoMatchSVO updateInitSoMatch(SoMatchSVO param)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 修改服务编排匹配规则
		  * @param param SoMatchSVO 
		  * @throws AppException SysException 
		  */
		  public void updateSoMatch(SoMatchSVO param)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 删除服务编排匹配规则
		  * @param param List 
		  * @throws AppException SysException 
		  */
		  public void deleteSoMatch(List param)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 添加服务编排流程规则
		  * @param param SoProcessSVO 
		  * @throws AppException SysException 
		  */
		  public void addSoProcess(SoProcessSVO param)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 查询服务编排流程规则信息(修改页面初始化信息) 
		  * @param param SoProcessSVO 
		  * @return SoProcessSVO  
		  * @throws AppException SysException 
		  */
		  public SoProcessSVO updateInitSoProcess(SoProcessSVO param)
		  	throws AppException, SysException , RemoteException ;
		  
		 /**
		  * 修改服务编排流程规则 
		  * @param param SoProcessSVO 
		  * @throws AppException SysException 
		  */
		  public void updateSoProcess(SoProcessSVO param)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 查询服务编排流程规则
		  * @param param SoProcessSVO 
		  * @return SoProcessMVO  
		  * @throws AppException SysException 
		  */
		  public SoProcessMVO findSoProcess(SoProcessSVO param)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 删除服务编排流程规则
		  * @param param List 
		  * @throws AppException SysException 
		  */
		  public void deleteSoProcess(List param)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 删除服务编排模板信息
		  * @param param list 
		  *        deleteType List 删除类型
		  * @throws AppException SysException 
		  */
		  public void deleteSoTemplate(List param,List deleteType)
		  	throws AppException, SysException , RemoteException ;
		  
	 
		  /**
		  * 废弃工单类别信息
		  * @param vos List 
		  * @param paramType List
		  * @throws AppException SysException 
		  */
		  public void unableWorkType(List vos,List paramType)
		  	throws AppException, SysException , RemoteException ;
	  

		  /**
		  * 添加步骤信息
		  * @param param StepSVO 
		  * @throws AppException SysException 
		  */
		  public void addStep(StepSVO param,ActionLogSVO log)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 添加步骤规则配置信息
		  * @param param StepConfigSVO 
		  * @throws AppException SysException 
		  */
		  public void addStepConfig(StepConfigSVO param,ActionLogSVO log)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 步骤维护
		  * @param param StepSVO 
		  * @throws AppException SysException 
		  */
		  public void updateStep(StepSVO param,ActionLogSVO log)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 规则配置维护
		  * @param param StepConfigSVO 
		  * @throws AppException SysException 
		  */
		  public void updateStepConfig(StepConfigSVO param,ActionLogSVO log)
		  	throws AppException, SysException , RemoteException ;

		  /**
		  * 删除步骤信息(修改相关表的状态改为废弃)
		  * @param param List 
		  * @throws AppException SysException 
		  */
		  public void deleteStep(List param,List paramType)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 删除步骤(或步骤规则配置)信息(修改相关表的状态改为废弃)
		  * @param param List 
		  * @throws AppException SysException 
		  */
		  public void deleteStepConfig(List param,List paramType)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 删除步骤取消规则配置信息
		  * @param param List 状态改成废弃
		  * @throws AppException SysException 
		  */
		  public void deleteStepCancelRule(List param,List paramType)
		  	throws AppException, SysException , RemoteException ;

		  /**
		  * 在添加接口配置信息的时候插入日志信息
		  * @param param InterCallConfigSVO 
		  * @throws AppException SysException 
		  */
		  public void addInterCallConfig(InterCallConfigSVO param,ActionLogSVO log)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 更新接口配置信息的时候插入日志信息
		  * @param param InterCallConfigSVO 
		  * @throws AppException SysException 
		  */
		  public void updateInterCallConfig(InterCallConfigSVO param,ActionLogSVO log)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 更新工单类别对应的表名信息
		  * @param param WorkTypeTableNameSVO
		  * @param log ActionLogSVO
		  * @throws AppException SysException 
		  */
		  public void updateWorkTypeTableName(WorkTypeTableNameSVO param,ActionLogSVO log)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 添加工单类别对应的表名信息
		  * @param param WorkTypeTableNameSVO
		  * @param log ActionLogSVO
		  * @throws AppException SysException 
		  */
		  public void addWorkTypeTableName(WorkTypeTableNameSVO param,ActionLogSVO log)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 废弃接口配置信息插入日志信息
		  * @param param List 
		  *        vos List
		  * @throws AppException SysException 
		  */
		  public void unableInterCallConfig(List param,List vos)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 废弃工单类别对应的表名信息插入日志信息
		  * @param param List 
		  *        vos List
		  * @throws AppException SysException 
		  */
		  public void unableWorkTypeTableName(List param,List vos)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 添加协同规则信息
		  * @param param CollabRuleMVO 
		  * @throws AppException SysException 
		  */
		  public void addCollaborateRule(CollabRuleMVO param,ActionLogSVO log)
		  	throws AppException, SysException , RemoteException ;

		  /**
		  * 根据主键更新协同规则信息
		  * @param param CollabRuleMVO 
		  * @throws AppException SysException 
		  */
		  public void updateCollaborateRuleMVO(CollabRuleMVO param,ActionLogSVO log)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 删除协同规则信息与协同规则与业务类型关系信息
		  * @param param List 
		  * @throws AppException SysException 
		  */
		  public void deleteCollaborateRule(List param,List vos)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 新增协同规则与业务类型关系信息
		  * @param param CollabRuleBusiSVO 
		  * @throws AppException SysException 
		  */
		  public void addCollabRuleBusi(CollabRuleBusiSVO param,ActionLogSVO log)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 根据主键更新协同规则与业务类型关系信息
		  * @param param CollabRuleBusiSVO 
		  * @throws AppException SysException 
		  */
		  public void updateCollabRuleBusi(CollabRuleBusiSVO param,ActionLogSVO log)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 根据主键删除协同规则与业务类型关系信息
		  * @param param List 
		  * @throws AppException SysException 
		  */
		  public void deleteCollabRuleBusi(List param,List vos)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 添加服务编排匹配规则 
		  * @param param SoMatchSVO 
		  * @throws AppException SysException 
		  */
		  public void addSoMatch(SoMatchSVO param,ActionLogSVO log)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 修改服务编排匹配规则
		  * @param param SoMatchSVO 
		  * @throws AppException SysException 
		  */
		  public void updateSoMatch(SoMatchSVO param,ActionLogSVO log)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 删除服务编排匹配规则
		  * @param param List
		   *        vos list
		  * @throws AppException SysException 
		  */
		  public void deleteSoMatch(List param,List vos)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 添加服务编排流程规则
		  * @param param SoProcessSVO 
		  * @throws AppException SysException 
		  */
		  public void addSoProcess(SoProcessSVO param,ActionLogSVO log)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 修改服务编排流程规则 
		  * @param param SoProcessSVO 
		  * @throws AppException SysException 
		  */
		  public void updateSoProcess(SoProcessSVO param,ActionLogSVO log)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 删除服务编排流程规则
		  * @param param List 
		  *        vos list
		  * @throws AppException SysException 
		  */
		  public void deleteSoProcess(List param,List vos)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 新增服务编排失败原因信息
		  * @param param FailReasonSVO 
		  * @throws AppException SysException 
		  */
		  public void addFailReason(FailReasonSVO param,ActionLogSVO log)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 维护服务编排失败原因信息
		  * @param param FailReasonSVO 
		  * @throws AppException SysException 
		  */
		  public void updateFailReason(FailReasonSVO param,ActionLogSVO log)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 废弃服务编排失败原因信息
		  * @param param List 
		  * @param vos List
		  * @throws AppException SysException 
		  */
		  public void unableFailReason(List param,List vos)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 新增步骤失败原因
		  * @param param StepFailReasonSVO 
		  * @throws AppException SysException 
		  */
		  public void addStepFailReason(StepFailReasonSVO param,ActionLogSVO log)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 维护步骤失败原因
		  * @param param StepFailReasonSVO 
		  * @throws AppException SysException 
		  */
		  public void updateStepFailReason(StepFailReasonSVO param,ActionLogSVO log)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 废弃步骤失败原因信息
		  * @param param List 
		  * @param vos List
		  * @throws AppException SysException 
		  */
		  public void unableStepFailReason(List param,List vos)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 生成树信息
		  * @param printNode WfCatalogSVO 
		  * @return String 
		  * @throws AppException SysException 
		  */
		  public String getCatalogTree(WfCatalogSVO printNode)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 根据目录ID查询工作流程
		  * @param catalogId String 
		  * @return List 
		  * @exception SysException, AppException
		  * @throws SysException AppException
		  */
		  public List findProcessListByCataLogId(String catalogId)
		  	throws SysException, AppException , RemoteException ;
		  
		  /**
		  * 取当前最大失败原因Id
		  * @return String 
		  * @throws AppException SysException 
		  */
		  public String getFailReasonId()
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 根据参数查询服务活动
		  * @param stepCode String 
		  * @return List
		  * @throws AppException SysException 
		  */
		  public List findActivityByType(String stepCode)
			    throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 新增流程协同规则
		  * @param param ProcessCollabRuleSVO
		  * @param log ActionLogSVO
		  * @throws AppException SysException 
		  */
		  public void addProcessCollabRule(ProcessCollabRuleSVO param,ActionLogSVO log)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 维护流程协同规则信息
		  * @param param ProcessCollabRuleSVO
		  * @param log ActionLogSVO
		  * @throws AppException SysException 
		  */
		  public void updateProcessCollabRule(ProcessCollabRuleSVO param,ActionLogSVO log)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 删除流程协同规则
		  * @param param List 
		  * @param vos List 
		  * @throws AppException SysException 
		  */
		  public void deleteProcessCollabRule(List param,List vos)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 新增步骤协同规则
		  * @param param StepCollabRuleSVO
		  * @param log ActionLogSVO
		  * @throws AppException SysException 
		  */
		  public void addStepCollabRule(StepCollabRuleSVO param,ActionLogSVO log)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 更新步骤协同规则信息
		  * @param param StepCollabRuleSVO
		  * @param log ActionLogSVO
		  * @throws AppException SysException 
		  */
		  public void updateStepCollabRule(StepCollabRuleSVO param,ActionLogSVO log)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 删除步骤协同规则
		  * @param param List 
		  * @param vos List
		  * @throws AppException SysException 
		  */
		  public void deleteStepCollabRule(List param,List vos)
		  	throws AppException, SysException , RemoteException ;

		  /**
		  * 查询资源服务资源树
		  * @return String 
		  * @throws AppException SysException 
		  */
		  public String queryStepResServTree()
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 查询资源属性到服务树
		  * @return String 
		  * @throws AppException SysException 
		  */
		  public String queryResPrptyToServTree()
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 步骤查询关联关系列表 
		  * @param param GenericVO 
		  * @return List  
		  * @throws AppException SysException 
		  */
		  public List findStepResServList(GenericVO param)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 资源属性到服务查询关联关系列表 
		  * @param param genericVO 
		  * @return List  
		  * @throws AppException SysException 
		  */
		  public List findResPrptyToServList(GenericVO param)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 通过PK查询区域信息 
		  * @param param WorkAreaSVO 
		  * @return WorkAreaSVO  
		  * @throws AppException SysException 
		  */
		  public WorkAreaSVO findWorkAreaByPK(WorkAreaSVO param)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 根据关联关系ID批量废弃步骤资源服务或属性表
		  * @param vos List
		  * @param parm List
		  * @throws AppException SysException 
		  */
		  public void unableStepResServBat(List vos,List parm)
		  	throws AppException, SysException , RemoteException ;

		  /**
		  * 步骤查询SO到服务树
		  * @param param GenericVO 
		  * @return List  
		  * @throws AppException SysException 
		  */
		  public List findSoHandleList(GenericVO param)
		  	throws AppException, SysException , RemoteException ;

		  /**
		  * 新增步骤资源服务
		  * @param param GenericVO 
		  * @param log ActionLogSVO 
		  * @throws AppException SysException 
		  */
		  public void addStepResServ(GenericVO param,ActionLogSVO log)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 修改步骤资源服务
		  * @param param GenericVO 
		  * @param log ActionLogSVO 
		  * @throws AppException SysException 
		  */
		  public void updateStepResServ(GenericVO param,ActionLogSVO log)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 通过PK查询步骤资源服务
		  * @param param GenericVO 
		  * @return GenericVO  
		  * @throws AppException SysException 
		  */
		  public GenericVO findStepResServById(GenericVO param)
		  	throws AppException, SysException , RemoteException ;

		  /**
		  * 生成产品树信息
		  * @param param ProdSVO 
		  * @return String  
		  * @throws AppException SysException 
		  */
		  public String queryProdTree(ProdSVO param)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 根据参数查询产品资源服务列表
		  * @param param GenericVO 
		  * @return List  
		  * @throws AppException SysException 
		  */
		  public List findProdResServByVO(GenericVO param)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 新增产品资源服务
		  * @param param GenericVO 
		  * @param log ActionLogSVO 
		  * @throws AppException SysException 
		  */
		  public void addProdResServ(GenericVO param,ActionLogSVO log)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 根据关联关系ID批量废弃服务资源
		  * @param vos List
		  * @param parm List
		  * @throws AppException SysException 
		  */
		  public void unableProdResServBat(List vos,List parm)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 修改产品资源服务
		  * @param param GenericVO 
		  * @param log ActionLogSVO 
		  * @throws AppException SysException 
		  */
		  public void updateProdResServ(GenericVO param,ActionLogSVO log)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 通过PK查询产品资源服务信息
		  * @param param GenericVO 
		  * @return GenericVO  
		  * @throws AppException SysException 
		  */
		  public GenericVO findProdResServById(GenericVO param)
		  	throws AppException, SysException , RemoteException ;

		  /**
		  * 通过PK查询流程协同规则信息
		  * @param param GenericVO 
		  * @return GenericVO  
		  * @throws AppException SysException 
		  */
		  public GenericVO findProcessCollabRuleByPK(GenericVO param)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 通过VO查询步骤协同规则信息
		  * @param param GenericVO 
		  * @return List  
		  * @throws AppException SysException 
		  */
		  public List findStepCollabRuleByVO(GenericVO param)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 通过VO查询协同规则信息
		  * @param param GenericVO 
		  * @return List  
		  * @throws AppException SysException 
		  */
		  public List findCollabRuleByVO(GenericVO param)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 查询服务编排运行界面
		  * @param param GenericVO 
		  * @param page PagInfo
		  * @return PagView  
		  * @throws AppException SysException 
		  */
		  public PagView findSoRunList(GenericVO param,PagInfo page)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 分页查询服务编排列表
		  * @param params GenericVO 
		  * @param page PagInfo
		  * @return PagView  
		  * @throws AppException SysException 
		  */
		  public PagView findSoList(GenericVO params,PagInfo page)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 查询服务编排报表信息
		  * @param params GenericVO 
		  * @param page PagInfo
		  * @return HashMap  
		  * @throws AppException SysException 
		  */
		  public HashMap findSoReportList(GenericVO params,PagInfo page)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 服务编排监控查询服务编排不成功的各支挂接点的分布
		  * @param param GenericVO 
		  * @return List  
		  * @throws AppException SysException 
		  */
		  public List findSoRunMap(GenericVO param)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 查询服务编排TabPageList
		  * @param param GenericVO 
		  * @return List  
		  * @throws AppException SysException 
		  */
		  public List findTabPageByVO(GenericVO param)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 用Tab标签页查询对应的Ifame列表
		  * @param param GenericVO 
		  * @return List
		  * @throws AppException SysException 
		  */
		  public List getIfamesByTabPage(GenericVO param)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 用工单查询匹配WO_GUI_MATCH
		  * @param woSVO WoSVO 
		  * @return WoGuiMatchSVO
		  * @throws AppException SysException 
		  */
		  public WoGuiMatchSVO matchWoGuiInfo(WoSVO woSVO)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 根据状态和时间段查询
		  * @param orderState String 
		  * @param dateRange String 
		  * @return List
		  * @throws AppException SysException 
		  */
		  public List findAreaRange(String orderState,String dateRange)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 刷新系统配置缓存
		  * @param flowSeq String
		  * @throws AppException SysException 
		  */
		  public void refreshDataCache(String flowSeq)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		   * 通过SoNbr查询服务编排
		   * @param SoNBR String
		   * @return List
		   * @throws AppException SysException 
		   */
		  public List findBySoNBR(String SoNBR)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		   * 通过union查询资料库
		   * @param spec String
		   * @param prodName String
		   * @return List
		   * @throws AppException SysException 
		   */
		  public List findByUnion(String spec,String prodName)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		   * 用户资源关系查询表
		   * @param genericParams GenericVO
		   * @param pagInfo PagInfo
		   * @return PagView
		   * @throws AppException SysException 
		   */
		  public PagView getResourceChangeQuery(GenericVO genericParams,PagInfo pagInfo)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		   * 生成SLA元素树形结构
		   * @return String
		   * @throws AppException SysException 
		   */
		  public String querySlaTree()
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		   * 移动SLA元素
		   * @param slaEleMVO SlaElementMVO
		   * @param tgt_parent_id String
		   * @return void
		   * @throws AppException SysException 
		   */
		  public void moveElement(SlaElementMVO slaEleMVO,String tgt_parent_id)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		   * 移动SLA树
		   * @param slaTreeMVO SlaTreeMVO
		   * @param tgt_parent_id String
		   * @return void
		   * @throws AppException SysException 
		   */
		  public void moveSlaTree(SlaTreeMVO slaTreeMVO,String tgt_parent_id)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		   * 查询SLA元素
		   * @param genericVO 
		   * @return List
		   * @throws AppException SysException 
		   */
		  public List querySlaElement(GenericVO genericVO)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		   * 查询SLA元素
		   * @param slaEleMVO SlaElementMVO
		   * @return SlaElementMVO
		   * @throws AppException SysException 
		   */
		  public SlaElementMVO getSlaEleMVO(SlaElementMVO slaEleMVO)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		   * 新增SLA元素
		   * @param genericVO 
		   * @param log ActionLogSVO 
		   * @throws AppException SysException 
		   */
		  public void addSlaElement(GenericVO genericVO,ActionLogSVO log)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		   * 查询SLA信息
		   * @param genericVO 
		   * @return SlaElementSVO
		   * @throws AppException SysException 
		   */
		  public SlaElementSVO findSlaElementPK(GenericVO genericVO)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		   * 新增SLA树节点
		   * @param genericVO 
		   * @param log ActionLogSVO 
		   * @return void
		   * @throws AppException SysException 
		   */
		  public void addSlaTree(GenericVO genericVO,ActionLogSVO log)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		   * 编辑SLA元素
		   * @param genericVO 
		   * @param log ActionLogSVO 
		   * @return void
		   * @throws AppException SysException 
		   */
		  public void updateSlaElement(GenericVO genericVO,ActionLogSVO log)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		   * 删除SLA元素
		   * @param genericVO 
		   * @param log ActionLogSVO 
		   * @return void
		   * @throws AppException SysException 
		   */
		  public void deleteSlaElement(GenericVO genericVO,ActionLogSVO log)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		   * 删除SLA树节点
		   * @param genericVO 
		   * @param log ActionLogSVO 
		   * @return void
		   * @throws AppException SysException 
		   */
		  public void deleteSlaTree(GenericVO genericVO,ActionLogSVO log)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		   * 编辑SLA树节点
		   * @param genericVO 
		   * @param log ActionLogSVO 
		   * @return void
		   * @throws AppException SysException 
		   */
		  public void updateSlaTree(GenericVO genericVO,ActionLogSVO log)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		   * 查询SLA树信息
		   * @param genericVO 
		   * @return List
		   * @throws AppException SysException 
		   */
		  public List findBySlaTreeMVO(GenericVO genericVO)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		   * 查询SLA元素信息
		   * @param genericVO 
		   * @return List
		   * @throws AppException SysException 
		   */
		  public List findBySlaElementMVO(GenericVO genericVO)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		   * 查询SLA值
		   * @param genericVO 
		   * @return List
		   * @throws AppException SysException 
		   */
		  public List findBySlaTreeSVO(GenericVO genericVO)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		   * 查询SLA值
		   * @param genericVO 
		   * @return GenericVO
		   * @throws AppException SysException 
		   */
		  public GenericVO findBySlaTreePK(GenericVO genericVO)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		   * 查询产品操作步骤关联表(PROD_ACTION_STEP)
		   * @param genericVO 
		   * @return List
		   * @throws AppException SysException 
		   */
		  public List findProdActionStepByVO(GenericVO genericVO)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		   * 新增产品操作步骤关联表(PROD_ACTION_STEP)
		   * @param genericVO 
		   * log ActionLogSVO
		   * @return void
		   * @throws AppException SysException 
		   */
		  public void addProdActionStep(GenericVO genericVO,ActionLogSVO log)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		   * 批量废弃产品操作步骤关联表(PROD_ACTION_STEP)
		   * @param vos(刪除對象) List
		   * @param parm(狀態) List
		   * @throws AppException SysException 
		   */
		  public void unableProdActionStepBat(List vos,List parm)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		   * 修改产品操作步骤关联表(PROD_ACTION_STEP)
		   * @param genericVO 
		   * log ActionLogSVO
		   * @return void
		   * @throws AppException SysException 
		   */
		  public void updateProdActionStep(GenericVO genericVO,ActionLogSVO log)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		   * 通过ID查询产品操作步骤关联表(PROD_ACTION_STEP)
		   * @param genericVO 
		   * @return GenericVO
		   * @throws AppException SysException 
		   */
		  public GenericVO findProdActionStepById(GenericVO genericVO)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		   * 查询步骤规范属性表(STEP_SPEC_PRPTY)
		   * @param genericVO, recordStatus
		   * @return List
		   * @throws AppException SysException 
		   */
		  public List findStepSpecPrptyList(GenericVO genericVO, String recordStatus)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		   * 批量废弃步骤规范属性表(STEP_SPEC_PRPTY)
		   * @param vos 
		   * @param parm
		   * @throws AppException SysException 
		   */
		  public void unableStepSpecPrptyBat(List vos,List parm)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		   * 新增步骤规范属性表(STEP_SPEC_PRPTY)
		   * @param genericVO 
		   * log ActionLogSVO
		   * @return void
		   * @throws AppException SysException 
		   */
		  public void addStepSpecPrpty(GenericVO genericVO,ActionLogSVO log)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		   * 批量修改业务服务时间配置
		   * @param vos 业务编码
		   * @throws AppException SysException 
		   */
		  public void updateBatePower(List vos)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		   * 修改步骤规范属性表(STEP_SPEC_PRPTY)
		   * @param genericVO 
		   * log ActionLogSVO
		   * @return void
		   * @throws AppException SysException 
		   */
		  public void updateStepSpecPrpty(GenericVO genericVO,ActionLogSVO log)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		   * 通过ID查询步骤规范属性表(STEP_SPEC_PRPTY)
		   * @param genericVO 
		   * @return GenericVO
		   * @throws AppException SysException 
		   */
		  public GenericVO findStepSpecPrptyById(GenericVO genericVO)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		   * 查询实时业务配置信息
		   * @param realTimeBusiConfigMVO RealTimeBusiConfigMVO
		   * @return List
		   * @throws AppException SysException 
		   */
		  public List queryRealTimeBusiConfig(RealTimeBusiConfigMVO realTimeBusiConfigMVO)
		  	throws AppException, SysException , RemoteException ;
		  
		  
		  /**
		   * 新增实时业务配置信息
		   * @param realTimeBusiConfigSVO RealTimeBusiConfigSVO
		   * @param log ActionLogSVO
		   * @throws AppException SysException 
		   */
		  public void addRealTimeBusiConfig(RealTimeBusiConfigSVO realTimeBusiConfigSVO,ActionLogSVO log)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		   * 废弃实时业务配置信息
		   * @param vos List
		   * @param parm List
		   * @throws AppException SysException 
		   */
		  public void unableRealTimeBusiConfig(List vos,List parm)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		   * 修改实时业务配置信息
		   * @param realTimeBusiConfigSVO RealTimeBusiConfigSVO
		   * @param log ActionLogSVO
		   * @throws AppException SysException 
		   */
		  public void updateRealTimeBusiConfig(RealTimeBusiConfigSVO realTimeBusiConfigSVO,ActionLogSVO log)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		   * 新增组合项信息
		   * @param sysItemSVO 组合项SVO
		   * @param log 日志SVO
		   * @throws AppException SysException
		   */
		  public void addSysItem(SysItemSVO sysItemSVO,ActionLogSVO log)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		   * 删除组合项信息
		   * @param paramList List
		   * @param updateList List 
		   * @throws AppException SysException 
		   */
		  public void deleteSysItem(List paramList,List updateList)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		   * 批量更新组合项信息
		   * @param paramList List
		   * @param updateList list
		   * @throws AppException SysException
		   */
		  public void updateSysItem(List paramList,List updateList)
		  	throws AppException, SysException , RemoteException ;
		  
		   /**
		   * 根据KEY查找组合项信息
		   * @param genericPk GenericVO 只传SYS_ITEM_CONT_ID
		   * @return GenericVO		   
		   * @throws AppException SysException
		   */
		  public GenericVO findSysItemByPK(GenericVO genericPk)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		   * 根据KEY查找组合项信息
		   * @param sysItemVO SysItemSVO		   
		   * @return List		   
		   * @throws AppException SysException
		   */
		  public List querySysItemInfo(SysItemSVO sysItemVO)
		  	throws AppException, SysException , RemoteException ;
		  
		   /**
		   * 更新组合项信息
		   * @param sysItemSVO SysItemSVO
		   * @param log ActionLogSVO
		   * @throws AppException SysException
		   */
		  public void updateSysItem(SysItemSVO sysItemSVO,ActionLogSVO log)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		   * 查询步骤信息映射
		   * @return HashMap
		   * @throws AppException SysException 
		   */
		  public HashMap getStepMap()
		  	throws AppException, SysException , RemoteException ;

		  /**
		   * Returns the step total as a primitive int, so callers get no null result to test for.
		   * Like every method here, it also declares RemoteException, as an EJBObject remote
		   * interface requires.
		   */
		  public int getStepCount()
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		   * Queries service orchestration process records selected by a GenericVO. The result is a
		   * raw List, so callers must cast each element themselves.
		   */
		  public List querySoProcess(GenericVO param)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		   * Queries workflow processes by a GenericVO. This differs from queryProc, which takes a
		   * WfProcSVO and a separate paging string.
		   */
		  public List queryWfProc(GenericVO param)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		   * Returns a single String for the workflow process selected by param, not a list of
		   * rows.
		   */
		  public String queryWfProcDesc(GenericVO param)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		   * Batch form that takes two lists, in the same vos/parm shape as the other ...Bat
		   * methods such as unableStepResServBat and unableProdResServBat.
		   */
		  public void deleteSoProcessBat(List vos,List parm)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		   * Takes a SoSVO and returns nothing, so a caller gets no generated value back from this
		   * call.
		   */
		  public void generateSoMsgCenterSVO(SoSVO param)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		   * Updates a service orchestration record from a SoSVO. It returns nothing, and failures
		   * surface only as AppException or SysException.
		   */
		  public void updateSo(SoSVO param)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		   * Unpaged overload of findSoList that returns a plain List. Passing a PagInfo as the
		   * second argument selects the paged version, which returns a PagView instead.
		   */
		  public List findSoList(GenericVO param)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		   * Looks up work orders for the given list. The raw List signature does not fix the
		   * element type, so callers and the bean must agree on it.
		   */
		  public List findWoList(List vos)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		   * The flag is a plain String passed to the bean along with the list. This interface
		   * places no restriction on its value.
		   */
		  public void woManage(List vo,String flag)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		   * 生成步骤树
		   * @return String
		   * @throws AppException SysException 
		   */
		  public String createStepTree()
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 查询区域属性信息
		  * @param param WorkAreaPrptyMVO 
		  * @return List 
		  * @throws AppException SysException 
		  */
		  public List queryWorkAreaPrpty(WorkAreaPrptyMVO param)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 新增区域属性信息
		  * @param param WorkAreaPrptySVO
		  * @param log ActionLogSVO
		  * @throws AppException SysException 
		  */
		  public void addWorkAreaPrpty(WorkAreaPrptySVO param,ActionLogSVO log)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 维护区域属性信息
		  * @param param WorkAreaPrptySVO 
		  * @param log ActionLogSVO 
		  * @throws AppException SysException 
		  */
		  public void updateWorkAreaPrpty(WorkAreaPrptySVO param,ActionLogSVO log)
		  	throws AppException, SysException , RemoteException ;
		  
		  
		  /**
		  * 废弃区域属性信息
		  * @param WorkAreaPrptySVOs List 
		  * @param vos 
		  * @throws AppException SysException 
		  */
		  public void unableWorkAreaPrpty(List WorkAreaPrptySVOs,List vos)
		  	throws AppException, SysException , RemoteException ;
		  
		  /**
		  * 新增校验规则信息
		  * @param param ChkRuleMVO 
		  * @throws AppException SysException 
		  */
		  public void addCheRule(ChkRuleMVO param)
		   	throws AppException, SysException , RemoteException ;

		   /**
		   * 废弃校验规则信息
		   * @param param List 
		   * @param vos 
		   * @throws AppException SysException 
		   */
		  public void unableCheRule(List param,List vos)
		   	throws AppException, SysException , RemoteException ;
		  
		   /**
		  * 查询工单步骤配置关联关系信息
		  * @param param WoSVO 
		  * @return List  
		  * @throws AppException SysException
		  */
		  public List findTabPagByWoGuiMatch(WoSVO param)
			throws AppException, SysException , RemoteException ;
		  

}
