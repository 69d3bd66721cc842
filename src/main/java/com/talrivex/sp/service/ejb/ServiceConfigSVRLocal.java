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

import java.util.HashMap;
import java.util.List;

import javax.ejb.EJBLocalObject;

/**
 * 业务配置服务
 */
public interface ServiceConfigSVRLocal extends EJBLocalObject{
    /**
     * Overloads queryCheRule(ChkRuleSVO), declared below. Java picks the overload at compile time
     * from the argument's static type. A bare null argument is therefore ambiguous and will not
     * compile, so callers must cast it to ChkRuleMVO or ChkRuleSVO. This is a local EJB view, so
     * the bean gets the caller's own VO instance rather than a serialized copy. Any field the bean
     * sets on it is visible to the caller after the call returns.
     */
    List queryCheRule(ChkRuleMVO chkruleMVO) throws AppException, SysException;
    /**
     * Takes the same WfProcNodeSVO type as getId and getProcNodeList. The three differ only in
     * what they return: a description String here, an id String in getId, and a List in
     * getProcNodeList. Being a local interface method, it declares no RemoteException, and callers
     * must run in the same JVM as the bean.
     */
    String getNodeDesc(WfProcNodeSVO vo) throws AppException,
                SysException;

        /**
         * Declared without the public modifier, unlike most methods in this interface. Inside an
         * interface both forms mean the same, so the mix has no effect on access.
         */
        String getId(WfProcNodeSVO vo) throws AppException,
                        SysException;

        /**
         * The public modifier is redundant because interface methods are implicitly public and
         * abstract. The raw List fixes no element type, so callers must cast each element
         * themselves. A wrong element type fails with ClassCastException at the cast, not at this
         * call.
         */
        public List getProcNodeList(WfProcNodeSVO vo) throws AppException,
                        SysException;

    /**
     * 查询前置条件规则
     *
     * @param chkruleSVO ChkRuleSVO
     * @throws AppException
     * @throws SysException
     * @return List
     */
    public List queryCheRule(ChkRuleSVO
                                    chkruleSVO) throws AppException, SysException;

    /**
     * 修改前置规则
     *
     * @param chkruleSVO ChkRuleSVO
     * @throws AppException
     * @throws SysException
     */
    public void updateCheRule(ChkRuleSVO chkruleSVO) throws AppException,
                    SysException;


    /**
     * 修改前置规则（规则和系统项）
     *
     * @param chkruleMVO ChkRuleMVO
     * @throws AppException
     * @throws SysException
     */
    public void updateCheRule(ChkRuleMVO chkruleMVO) throws AppException,
                    SysException;
    /**
     * 查询CRM业务回填条件
     *
     * @param interCallConfigMVO InterCallConfigMVO
     * @throws AppException
     * @throws SysException
     * @return List
     */
    public List queryInterCallConfig(InterCallConfigMVO
                                     interCallConfigMVO) throws AppException,
                    SysException;
    /**
     * 查询工单所在的表
     *
     * @param workTypeTableNameSVO WorkTypeTableNameSVO
     * @throws AppException
     * @throws SysException
     * @return List
     */
    public List queryWorkTypeTableName(WorkTypeTableNameSVO
                                       workTypeTableNameSVO) throws
                    AppException, SysException;

    /**
     * 保存业务回填配置
     *
     * @param interCallConfigSVO InterCallConfigSVO
     * @throws AppException
     * @throws SysException
     */
    public void addInterCallConfig(InterCallConfigSVO interCallConfigSVO) throws
                    AppException, SysException;

    /**
     * 修改业务回填配置
     *
     * @param interCallConfigSVO InterCallConfigSVO
     * @throws AppException
     * @throws SysException
     */
    public void updateInterCallConfig(InterCallConfigSVO interCallConfigSVO) throws
                    AppException, SysException;

    /**
     * 删除业务回填配置
     *
     * @param interCallConfigList List
     * @throws AppException
     * @throws SysException
     */
    public void deleteInterCallConfig(List interCallConfigList) throws
                    AppException, SysException;

    /**
     * 失效业务回填配置
     *
     * @param interCallConfigList List
     * @throws AppException
     * @throws SysException
     */
    public void unableInterCallConfig(List interCallConfigList) throws
                    AppException, SysException;

    /**
     * 根据查询条件查询工单归档属性
     *
     * @param failReasonSVO FailReasonSVO
     * @throws AppException
     * @throws SysException
     * @return List
     */
    public List queryFailReason(FailReasonSVO failReasonSVO) throws AppException,
                    SysException;


    /**
     * 根据查询条件查询归档路径
     *
     * @param failReasonMVO FailReasonMVO
     * @throws AppException
     * @throws SysException
     * @return List
     */
    public List queryFailReason(FailReasonMVO failReasonMVO) throws AppException,
                    SysException;

    /**
     * 工单归档属性配置保存
     *
     * @param failReasonSVO FailReasonSVO
     * @throws AppException
     * @throws SysException
     */
    public void addFailReason(FailReasonSVO failReasonSVO) throws AppException,
                    SysException;

    /**
     * 工单归档属性配置修改
     *
     * @param failReasonSVO FailReasonSVO
     * @throws AppException
     * @throws SysException
     */
    public void updateFailReason(FailReasonSVO failReasonSVO) throws AppException,
                    SysException;


    /**
     * 工单归档属性配置删除
     *
     * @param failReasonList List
     * @throws AppException
     * @throws SysException
     */
    public void deleteFailReason(List failReasonList) throws AppException,
                    SysException;


    /**
     * 工单归档属性配置失效
     *
     * @param failReasonList List
     * @throws AppException
     * @throws SysException
     */
    public void unableFailReason(List failReasonList) throws AppException,
                    SysException;
    /**
     * 工单归档属性环节关联新建
     *
     * @param stepFailReasonSVO StepFailReasonSVO
     * @throws AppException
     * @throws SysException
     */
    public void addStepFailReason(StepFailReasonSVO
                                  stepFailReasonSVO) throws AppException,
                    SysException;

    /**
     * 工单归档属性环节关联修改
     *
     * @param stepFailReasonSVO StepFailReasonSVO
     * @throws AppException
     * @throws SysException
     */
    public void updateStepFailReason(StepFailReasonSVO
                                     stepFailReasonSVO) throws AppException,
                    SysException;

    /**
     * 工单归档属性环节关联删除
     *
     * @param stepFailReasonSVO StepFailReasonSVO
     * @throws AppException
     * @throws SysException
     */
    public void deleteStepFailReason(StepFailReasonSVO
                                     stepFailReasonSVO) throws AppException,
                    SysException;
    /**
     * 查询环节设置信息
     *
     * @param stepFailReasonSVO StepFailReasonSVO
     * @throws AppException
     * @throws SysException
     * @return List
     */
    public List queryStepFailReason(StepFailReasonSVO
                                    stepFailReasonSVO) throws AppException,
                    SysException;

    /**
     * 查询环节设置信息
     *
     * @param stepFailReasonMVO StepFailReasonMVO
     * @throws AppException
     * @throws SysException
     * @return List
     */
    public List queryStepFailReason(StepFailReasonMVO
                                    stepFailReasonMVO) throws AppException,
                    SysException;


    /**
     * 查询未关联的资源归档属性
     *
     * @param stepFailReasonMVO StepFailReasonMVO
     * @throws AppException
     * @throws SysException
     * @return List
     */
    public List queryUnSelectedResList(StepFailReasonMVO
                                       stepFailReasonMVO) throws AppException,
                    SysException;

    /**
     * 查询已经关联的资源归档属性
     *
     * @param stepFailReasonId String
     * @throws AppException
     * @throws SysException
     * @return List
     */
    public List querySelectedResList(String stepFailReasonId) throws
                    AppException, SysException;

    /**
     * 批量增加资源属性环节关联
     *
     * @param resIds String[]
     * @param stepFailReasonSVO StepFailReasonSVO
     * @throws AppException
     * @throws SysException
     */
    public void addRes(String[] resIds, StepFailReasonSVO
                       stepFailReasonSVO) throws AppException, SysException;

    /**
     * 批量删除资源属性环节关联
     *
     * @param resIds String[]
     * @param typeId String
     * @throws AppException
     * @throws SysException
     */
    public void delRes(String[] resIds, String typeId) throws AppException,
                    SysException;

    /**
     * 环节属性归档分类失效
     *
     * @param stepFailReasonList List
     * @throws AppException
     * @throws SysException
     */
    public void unableStepFailReason(List stepFailReasonList) throws
                    AppException,
                    SysException;

    /**
     * 根据查询条件查询无线协同规则
     *
     * @param collabRuleSVO CollabRuleSVO
     * @throws AppException
     * @throws SysException
     * @return List
     */
    public List queryCollaborateRule(CollabRuleSVO
                                     collabRuleSVO) throws AppException,
                    SysException;

    /**
     * 增加无线协同规则
     *
     * @param collabRuleMVO CollabRuleMVO
     * @throws AppException
     * @throws SysException
     */
    public void addCollaborateRule(CollabRuleMVO
                                   collabRuleMVO) throws AppException,
                    SysException;

    /**
     * 查询无线协同规则
     *
     * @param collabRuleMVO CollabRuleMVO
     * @throws AppException
     * @throws SysException
     * @return CollabRuleMVO
     */
    public CollabRuleMVO queryCollaborateRuleMVO(CollabRuleMVO
            collabRuleMVO) throws AppException,
            SysException;

    /**
     * 修改无线协同规则
     */
    public void updateCollaborateRuleMVO(CollabRuleMVO
                                         collabRuleMVO) throws AppException,
                    SysException;


    /**
     * 删除无线协同规则
     *
     * @param collaborateRuleList List
     * @throws AppException
     * @throws SysException
     */
    public void deleteCollaborateRule(List
                                      collaborateRuleList) throws AppException,
                    SysException;
    /**
     * 查询班组省份配置信息
     *
     * @param groupSpecMVO GroupSpecMVO
     * @throws AppException
     * @throws SysException
     * @return List
     */
    public List queryGroupSpec(GroupSpecMVO
                               groupSpecMVO) throws AppException, SysException;

    /**
     * 查询协同规则的业务数和取值
     *
     * @param collaborateRule CollabRuleMVO
     * @throws AppException
     * @throws SysException
     * @return List
     */
    public List queryCollaborateRuleAndBusi(CollabRuleMVO
                                            collaborateRule) throws
                    AppException, SysException;

    /**
     * 创建协同规则的二级树
     *
     * @param collaborateRule CollabRuleMVO
     * @throws AppException
     * @throws SysException
     * @return String
     */
    public String createCollaborateRuleTree(CollabRuleMVO
                                            collaborateRule) throws
                    AppException, SysException;

    /**
     * 增加业务规则与取值/处理流程配置信息
     *
     * @param processCollabRuleSVO ProcessCollabRuleSVO
     * @throws AppException
     * @throws SysException
     */
    public void addProcessCollabRule(ProcessCollabRuleSVO
                                     processCollabRuleSVO) throws AppException,
                    SysException;

    /**
     * 查询处理流程与系统匹配规则配置信息
     *
     * @param processCollabRuleSVO ProcessCollabRuleSVO
     * @throws AppException
     * @throws SysException
     * @return ProcessCollabRuleSVO
     */

    public ProcessCollabRuleSVO queryProcessCollabRule(ProcessCollabRuleSVO
            processCollabRuleSVO) throws
            AppException, SysException;

    /**
     * 修改业务规则与取值/处理流程配置信息
     */
    public void updateProcessCollabRule(ProcessCollabRuleSVO
                                        processCollabRuleSVO) throws AppException,
                    SysException;


    /**
     * 删除业务规则与取值/处理流程配置信息
     *
     * @param processCollabRuleList List
     * @throws AppException
     * @throws SysException
     */
    public void deleteProcessCollabRule(List
                                        processCollabRuleList) throws
                    AppException, SysException;

    /**
     * 查询无线协同规则和处理流程的关联关系
     *
     * @param procAndStepCollabRuleMVO ProcAndStepCollabRuleMVO
     * @throws AppException
     * @throws SysException
     * @return List
     */
    public List queryProcCollabRule(ProcAndStepCollabRuleMVO
                                    procAndStepCollabRuleMVO) throws
                    AppException, SysException;

    /**
    * 查询无线协同规则和环节的关联关系
    *
    * @param procAndStepCollabRuleMVO ProcAndStepCollabRuleMVO
    * @throws AppException
    * @throws SysException
    * @return List
    */
   public List queryStepCollabRule(ProcAndStepCollabRuleMVO
                                   procAndStepCollabRuleMVO) throws
                   AppException, SysException;

    /**
    * 返回业务的编码，名称，及业务系统，业务类型
    *
    * @param collabRuleBusiSVO CollabRuleBusiSVO
    * @throws AppException
    * @throws SysException
    * @return List
    */
   public List queryCollabRuleBusi(CollabRuleBusiSVO
                                   collabRuleBusiSVO) throws
                   AppException, SysException;

    /**
     * 保存协同规则业务配置
     *
     * @param collabRuleBusiSVO CollabRuleBusiSVO
     * @throws AppException
     * @throws SysException
     */
    public void saveCollabRuleBusi(CollabRuleBusiSVO
                                   collabRuleBusiSVO) throws
                    AppException, SysException;

    /**
     * 修改业务初始化
     *
     * @param collabRuleBusiSVO CollabRuleBusiSVO
     * @throws AppException
     * @throws SysException
     * @return CollabRuleBusiSVO
     */
    public CollabRuleBusiSVO updateInitCollabRuleBusi(CollabRuleBusiSVO
            collabRuleBusiSVO) throws
            AppException, SysException;

    /**
    * 修改协同规则业务配置
    *
    * @param collabRuleBusiSVO CollabRuleBusiSVO
    * @throws AppException
    * @throws SysException
    */
   public void updateCollabRuleBusi(CollabRuleBusiSVO
                                    collabRuleBusiSVO) throws
                    AppException, SysException;


    /**
     * 增加处理流程与环节匹配规则配置信息
     *
     * @param stepCollabRuleSVO StepCollabRuleSVO
     * @throws AppException
     * @throws SysException
     */

    public void addStepCollabRule(StepCollabRuleSVO
                                  stepCollabRuleSVO) throws AppException,
                    SysException;

    /**
     * 查询处理流程与环节匹配规则配置信息
     *
     * @param stepCollabRuleSVO StepCollabRuleSVO
     * @throws AppException
     * @throws SysException
     * @return StepCollabRuleSVO
     */
    public StepCollabRuleSVO queryStepCollabRule(StepCollabRuleSVO
            stepCollabRuleSVO) throws
            AppException, SysException;

    /**
     * 修改处理流程与环节匹配规则配置信息
     */
    public void updateStepCollabRule(StepCollabRuleSVO
                                     stepCollabRuleSVO) throws AppException,
                    SysException;

    /**
     * 删除处理流程与环节匹配规则配置信息
     *
     * @param stepCollabRuleList List
     * @throws AppException
     * @throws SysException
     */
    public void deleteStepCollabRule(List
                                     stepCollabRuleList) throws
                    AppException, SysException;

    /**
     * 删除协同规则业务配置
     *
     * @param collabRuleBusiList List
     * @throws AppException
     * @throws SysException
     */
    public void deleteCollabRuleBusi(List
                                     collabRuleBusiList) throws
                    AppException, SysException;

    /**
     * 根据查询条件查询工单工单类型
     *
     * @param workTypeSVO WorkTypeSVO
     * @throws AppException
     * @throws SysException
     * @return List
     */
    public List queryWorkType(WorkTypeSVO workTypeSVO) throws AppException,
                    SysException;


    /**
     * 工单类型保存
     *
     * @param workTypeSVO WorkTypeSVO
     * @throws AppException
     * @throws SysException
     */
    public void addWorkType(WorkTypeSVO workTypeSVO) throws AppException,
                    SysException;


    /**
     * 工单类型修改初始化信息查询
     *
     * @param workTypeSVO WorkTypeSVO
     * @throws AppException
     * @throws SysException
     * @return WorkTypeSVO
     */
    public WorkTypeSVO updateWorkTypeInit(WorkTypeSVO
                                          workTypeSVO) throws AppException,
                    SysException;

    /**
     * 工单类型修改保存
     *
     * @param workTypeSVO WorkTypeSVO
     * @throws AppException
     * @throws SysException
     */
    public void updateWorkType(WorkTypeSVO workTypeSVO) throws AppException,
                    SysException;


    /**
     * 工单类型失效
     *
     * @param workTypeList List
     * @throws AppException
     * @throws SysException
     */
    public void unableWorkType(List workTypeList) throws AppException,
                    SysException;

    /**
     * 根据查询条件查询环节信息
     *
     * @param stepSVO StepSVO
     * @throws AppException
     * @throws SysException
     * @return List
     */
    public List queryStep(StepSVO stepSVO) throws AppException, SysException;

    /**
     * 根据查询条件查询流程信息
     *
     * @param procSVO WfProcSVO
     * @param catalogId String
     * @throws AppException
     * @throws SysException
     * @return List
     */
    public List queryProc(WfProcSVO procSVO, String catalogId) throws
                    AppException, SysException;

    /**
     * 打开环节配置初始化
     *
     * @param stepSVO StepSVO
     * @throws AppException
     * @throws SysException
     * @return GenericVO
     */
    public GenericVO openStepConfigInit(StepSVO stepSVO) throws AppException,
                    SysException;

    /**
     * 根据查询条件查询手机代表环节配置
     *
     * @param qryVO StepConfigQryMVO
     * @throws AppException
     * @throws SysException
     * @return List
     */
    public List queryStepConfig(StepConfigQryMVO qryVO) throws AppException,
                    SysException;

    /**
     * 查询与环节对应的活动信息
     *
     * @throws AppException
     * @throws SysException
     * @return List
     */
    public List queryActivity() throws AppException, SysException;

    /**
     * 环节保存
     *
     * @param stepSVO StepSVO
     * @throws AppException
     * @throws SysException
     */
    public void addStep(StepSVO stepSVO) throws AppException, SysException;

    /**
         * 保存终止点等配置信息
         *
         * @param stepCancelRuleSVO StepCancelRuleSVO
         * @throws AppException
         * @throws SysException
     * @param logInfoValues ActionLogSVO
         */
    public void addStepCancelRule(StepCancelRuleSVO
                                      stepCancelRuleSVO, ActionLogSVO logInfoValues) throws
                    AppException, SysException;

    /**
         * 查询终止点等配置信息
         *
         * @param stepCancelRuleSVO StepCancelRuleSVO
         * @throws AppException
         * @throws SysException
         * @return List
         */
    public List queryStepCancelRule(StepCancelRuleSVO
                                        stepCancelRuleSVO) throws AppException,
                        SysException;

    /**
     * 环节修改初始化信息查询
     *
     * @param stepSVO StepSVO
     * @throws AppException
     * @throws SysException
     * @return GenericVO
     */
    public GenericVO updateInitStep(StepSVO stepSVO) throws AppException,
                    SysException;

    /**
     * 修改手机代表环节配置初始化信息查询
     *
     * @param vo GenericVO
     * @throws AppException
     * @throws SysException
     * @return GenericVO
     */
    public GenericVO updateStepConfigInit(GenericVO vo) throws AppException,
                    SysException;

    /**
                * 修改终止点规则初始化
                *
                * @param stepCancelRuleSVO GenericVO
                * @throws AppException
                * @throws SysException
                * @return GenericVO
                */
    public GenericVO updateStepCancelRuleInit(GenericVO
                                                  stepCancelRuleSVO) throws
                    AppException, SysException;

    /**
     * 修改终止点规则
     *
     * @param stepCancelRuleSVO StepCancelRuleSVO
     * @param logInfoValues ActionLogSVO
     * @throws AppException
     * @throws SysException
     */
    public void updateStepCancelRule(StepCancelRuleSVO
                                         stepCancelRuleSVO, ActionLogSVO logInfoValues) throws AppException,
                    SysException;


    /**
     * 环节修改保存
     *
     * @param stepSVO StepSVO
     * @throws AppException
     * @throws SysException
     */
    public void updateStep(StepSVO stepSVO) throws AppException,
                    SysException;


    /**
     * 环节配置删除
     *
     * @param stepList List
     * @throws AppException
     * @throws SysException
     */
    public void deleteStep(List stepList) throws AppException,
                    SysException;

    /**
     * 查询环节信息
     *
     * @throws AppException
     * @throws SysException
     * @return String
     */
    public String queryStep() throws
                    AppException, SysException;

    /**
     * 查询关联关系
     *
     * @param soTemplateMVO SoTemplateMVO
     * @throws AppException
     * @throws SysException
     * @return List
     */
    public List querySoTemplate(SoTemplateMVO soTemplateMVO) throws
                    AppException,
                    SysException;

    /**
     * 新增关联关系
     *
     * @param soTemplateSVO SoTemplateSVO
     * @throws AppException
     * @throws SysException
     */
    public void addSoTemplate(SoTemplateSVO soTemplateSVO) throws
                    AppException,
                    SysException;

    /**
     * 修改关联关系初始化信息查询
     *
     * @param soTemplateSVO SoTemplateSVO
     * @throws AppException
     * @throws SysException
     * @return SoTemplateSVO
     */
    public SoTemplateSVO updateInitSoTemplate(SoTemplateSVO
            soTemplateSVO) throws AppException,
            SysException;

    /**
     * 修改关联关系
     *
     * @param soTemplateSVO SoTemplateSVO
     * @throws AppException
     * @throws SysException
     */
    public void updateSoTemplate(SoTemplateSVO
                                 soTemplateSVO) throws AppException,
                    SysException;


    /**
     * 删除关联关系
     *
     * @param soTemplateList List
     * @throws AppException
     * @throws SysException
     */
    public void deleteSoTemplate(List soTemplateList) throws AppException,
                    SysException;

    /**
     * 创建工单类型规则树
     *
     * @param soTemplateMVO SoTemplateMVO
     * @param soMatches List
     * @param soProcesses List
     * @throws AppException
     * @throws SysException
     * @return String
     */
    public String createSoTemplate(SoTemplateMVO soTemplateMVO,
                                   List soMatches,
                                   List soProcesses) throws AppException,
                    SysException;


    /**
     * 查询工单系统匹配规则
     *
     * @param soMatchMVO SoMatchMVO
     * @throws AppException
     * @throws SysException
     * @return List
     */
    public List querySoMatchInfo(SoMatchMVO soMatchMVO) throws
                    AppException, SysException;

    /**
     * 查询工单处理流程匹配规则
     *
     * @param soProcessMVO SoProcessMVO
     * @throws AppException
     * @throws SysException
     * @return List
     */
    public List querySoProcessInfo(SoProcessMVO soProcessMVO) throws
                    AppException, SysException;

    /**
     * 查询工单系统信息
     *
     * @param sysItemMVO SysItemMVO
     * @throws AppException
     * @throws SysException
     * @return List
     */
    public List querySysItem(SysItemMVO sysItemMVO) throws AppException,
                    SysException;

    /**
     * 查询系统规则项目
     *
     * @param busiRuleSVO BusiRuleSVO
     * @throws AppException
     * @throws SysException
     * @return List
     */
    public List queryBusiRule(BusiRuleSVO busiRuleSVO) throws AppException,
                    SysException;

    /**
     * 工单类型与系统属性匹配关系保存
     *
     * @param soMatchSVO SoMatchSVO
     * @throws AppException
     * @throws SysException
     */
    public void addSoMatch(SoMatchSVO soMatchSVO) throws AppException,
                    SysException;

    /**
     * 工单类型与系统属性匹配关系修改初始化信息查询
     *
     * @param soMatchSVO SoMatchSVO
     * @throws AppException
     * @throws SysException
     * @return SoMatchSVO
     */
    public SoMatchSVO updateInitSoMatch(SoMatchSVO
                                        soMatchSVO) throws AppException,
                    SysException;


    /**
     * 工单类型与系统属性匹配关系修改保存
     *
     * @param soMatchSVO SoMatchSVO
     * @throws AppException
     * @throws SysException
     */
    public void updateSoMatch(SoMatchSVO soMatchSVO) throws AppException,
                    SysException;


    /**
     * 工单类型与系统属性匹配关系删除
     *
     * @param soMatchList List
     * @throws AppException
     * @throws SysException
     */
    public void deleteSoMatch(List soMatchList) throws AppException,
                    SysException;


    /**
     * 工单类型与处理流程匹配保存
     *
     * @param soProcessSVO SoProcessSVO
     * @throws AppException
     * @throws SysException
     */
    public void addSoProcess(SoProcessSVO soProcessSVO) throws AppException,
                    SysException;


    /**
     * 工单类型与处理流程匹配修改初始化信息查询
     *
     * @param soProcessSVO SoProcessSVO
     * @throws AppException
     * @throws SysException
     * @return SoProcessSVO
     */
    public SoProcessSVO updateInitSoProcess(SoProcessSVO
                                            soProcessSVO) throws AppException,
                    SysException;


    /**
     * 工单类型与处理流程匹配修改保存
     *
     * @param soProcessSVO SoProcessSVO
     * @throws AppException
     * @throws SysException
     */
    public void updateSoProcess(SoProcessSVO
                                soProcessSVO) throws AppException,
                    SysException;


    /**
     * 查询工单处理流程匹配规则
     *
     * @param soProcessSVO SoProcessSVO
     * @throws AppException
     * @throws SysException
     * @return SoProcessMVO
     */
    public SoProcessMVO findSoProcess(SoProcessSVO
                                      soProcessSVO) throws AppException,
                    SysException;


    /**
     * 工单类型与处理流程匹配删除
     *
     * @param soProcessList List
     * @throws AppException
     * @throws SysException
     */
    public void deleteSoProcess(List soProcessList) throws AppException,
                    SysException;

    /**
           * 删除配置信息
           *
           * @param failReasonList List
           * @throws AppException
           * @throws SysException
           * @param logInfoValuesList List
           */
          public void deleteSoTemplate(List failReasonList, List logInfoValuesList) throws
                          AppException,
                          SysException;

          /**
           * 失效配置信息
           *
           * @param failReasonList List
           * @throws AppException
           * @throws SysException
           * @param logInfoValuesList List
           */
          public void unableWorkType(List failReasonList, List logInfoValuesList) throws AppException,
                          SysException;

          /**
                 * 步骤表的新增操作
                 *
                 * @param stepSVO StepSVO
                 * @throws AppException
                 * @throws SysException
                 * @param logInfoValuesList ActionLogSVO
                 */
                public void addStep(StepSVO stepSVO,
                                    ActionLogSVO logInfoValuesList) throws
                                AppException,
                                SysException;

                /**
                 * 新增环节配置
                 * @param stepConfigSVO StepConfigSVO
                 * @throws AppException
                 * @throws SysException
                 * @param logInfoValues ActionLogSVO
                 */
                public void addStepConfig(StepConfigSVO stepConfigSVO,
                                          ActionLogSVO logInfoValues) throws AppException,
                                SysException;

                /**
                 * 修改环节
                 *
                 * @param stepSVO StepSVO
                 * @throws AppException
                 * @throws SysException
                 * @param operator ActionLogSVO
                 */
                public void updateStep(StepSVO stepSVO, ActionLogSVO operator) throws
                                AppException,
                                SysException;


                /**
                 * 修改手机代表环节配置
                 *
                 * @param stepConfigSVO StepConfigSVO
                 * @throws AppException
                 * @throws SysException
                 * @param logInfoValues ActionLogSVO
                 */
                public void updateStepConfig(StepConfigSVO stepConfigSVO,
                                             ActionLogSVO logInfoValues) throws AppException,
                                SysException;

                /**
                 * 删除配置信息
                 *
                 * @param failReasonList List
                 * @throws AppException
                 * @throws SysException
                 * @param logInfoValuesList List
                 */
                public void deleteStep(List failReasonList, List logInfoValuesList) throws
                                AppException,
                                SysException;

                /**
                 * 删除配置信息
                 *
                 * @param failReasonList List
                 * @throws AppException
                 * @throws SysException
                 * @param logInfoValuesList List
                 */
                public void deleteStepConfig(List failReasonList, List logInfoValuesList) throws
                                AppException,
                                SysException;
                /**
                 * 终止点等操作删除掉
                 *
                 * @param failReasonList List
                 * @throws AppException
                 * @throws SysException
                 * @param logInfoValuesList List
                 */
                public void deleteStepCancelRule(List failReasonList, List logInfoValuesList) throws
                                AppException,
                                SysException;

                /**
                 * 回填配置新增
                 *
                 * @param interCallConfigSVO InterCallConfigSVO
                 * @throws AppException
                 * @throws SysException
                 * @param logInfoValues ActionLogSVO
                 */
                public void addInterCallConfig(InterCallConfigSVO
                                                   interCallConfigSVO, ActionLogSVO logInfoValues) throws
                                AppException, SysException;


                /**
                 * 回填配置修改
                 *
                 * @param interCallConfigSVO InterCallConfigSVO
                 * @throws AppException
                 * @throws SysException
                 * @param logInfoValues ActionLogSVO
                 */
                public void updateInterCallConfig(InterCallConfigSVO
                                                      interCallConfigSVO, ActionLogSVO logInfoValues) throws
                                AppException, SysException;

                /**
                 * 修改工单类型与表格的关系
                 *
                 * @param workTypeTableNameSVO WorkTypeTableNameSVO
                 * @throws AppException
                 * @throws SysException
                 * @param logInfoValues ActionLogSVO
                 */
                public void updateWorkTypeTableName(WorkTypeTableNameSVO
                                                        workTypeTableNameSVO, ActionLogSVO logInfoValues) throws
                                AppException, SysException;

                /**
                 * 新增工单类型与表格的关系
                 *
                 * @param workTypeTableNameSVO WorkTypeTableNameSVO
                 * @throws AppException
                 * @throws SysException
                 * @param logInfoValues ActionLogSVO
                 */
                public void addWorkTypeTableName(WorkTypeTableNameSVO
                                                     workTypeTableNameSVO, ActionLogSVO logInfoValues) throws
                                AppException, SysException;

                /**
                 * 失效业务回填配置信息
                 *
                 * @param instanceIDList List
                 * @throws AppException
                 * @throws SysException
                 * @param logInfoValues List
                 */
                public void unableInterCallConfig(List instanceIDList, List logInfoValues) throws
                                AppException,
                                SysException;

                /**
                 * 失效工单类型与表格的关系
                 *
                 * @param instanceIDList List
                 * @throws AppException
                 * @throws SysException
                 * @param logInfoValues List
                 */
                public void unableWorkTypeTableName(List instanceIDList, List logInfoValues) throws
                                AppException,
                                SysException;

                /**
                 * 增加无线协同规则
                 *
                 * @param vo the record to be inserted.
                 * @exception AppException if operation failed.
                 * @exception SysException if unexpected error occured.
                 * @param logInfoValues ActionLogSVO
                 */
                public void addCollaborateRule(CollabRuleMVO vo,
                                               ActionLogSVO logInfoValues) throws
                                AppException,
                                SysException;

                /**
                 * 修改无线协同规则
                 *
                 * @param collabRuleMVO CollabRuleMVO
                 * @param logInfoValues ActionLogSVO
                 * @exception SysException if unexpected error occured.
                 */
                public void updateCollaborateRuleMVO(CollabRuleMVO
                                                         collabRuleMVO, ActionLogSVO logInfoValues) throws
                                AppException, SysException;

                /**
                 * 删除无线协同规则
                 *
                 * @param instanceIDList  PK List that identify the record;
                 * @exception AppException if operation failed.
                 * @exception SysException if unexpected error occured.
                 * @param actionItemList List
                 */
                public void deleteCollaborateRule(List instanceIDList,
                                                  List actionItemList) throws
                                AppException,
                                SysException;

                /**
                 * 新增协同规则业务配置
                 *
                 * @param collabRuleBusiSVO CollabRuleBusiSVO
                 * @param logInfoValues ActionLogSVO
                 * @throws AppException
                 * @throws SysException
                 */
                public void addCollabRuleBusi(CollabRuleBusiSVO
                                                  collabRuleBusiSVO, ActionLogSVO logInfoValues) throws
                                AppException, SysException;

                /**
                 * 修改协同规则业务配置
                 *
                 * @param collabRuleBusiSVO CollabRuleBusiSVO
                 * @param logInfoValues ActionLogSVO
                 * @throws AppException
                 * @throws SysException
                 */
                public void updateCollabRuleBusi(CollabRuleBusiSVO
                                                     collabRuleBusiSVO, ActionLogSVO logInfoValues) throws
                                AppException,
                                SysException;

                /**
                 * 删除协同规则业务配置
                 *
                 * @param busiRuleList List
                 * @param logInfoValues List
                 * @throws AppException
                 * @throws SysException
                 */
                public void deleteCollabRuleBusi(List busiRuleList,
                                                 List logInfoValues) throws
                                AppException, SysException;

                /**
                 * 工单类型与系统属性匹配关系新增
                 *
                 * @param soMatchSVO SoMatchSVO
                 * @param logInfoValues ActionLogSVO
                 * @throws AppException
                 * @throws SysException
                 */
                public void addSoMatch(SoMatchSVO soMatchSVO,
                                       ActionLogSVO logInfoValues) throws
                                AppException, SysException;

                /**
                 * 工单类型与系统属性匹配关系修改
                 *
                 * @param soMatchSVO SoMatchSVO
                 * @param logInfoValues ActionLogSVO
                 * @throws AppException
                 * @throws SysException
                 */
                public void updateSoMatch(SoMatchSVO soMatchSVO,
                                          ActionLogSVO logInfoValues) throws AppException,
                                SysException;

                /**
                 * Overloads the one-argument deleteSoMatch(List). The call's argument count
                 * selects this form, even when the second argument is a null literal. The two raw
                 * lists are independent parameters, and the signature does not require them to
                 * match in length or element type.
                 */
                public void deleteSoMatch(List busiRuleList,
                                          List logInfoValues) throws AppException,
                                SysException;

                /**
                 * 工单类型与处理流程匹配新增
                 *
                 * @param soProcessSVO SoProcessSVO
                 * @param logInfoValues ActionLogSVO
                 * @throws AppException
                 * @throws SysException
                 */
                public void addSoProcess(SoProcessSVO soProcessSVO,
                                         ActionLogSVO logInfoValues) throws AppException,
                                SysException;

                /**
                 * 工单类型与处理流程匹配修改
                 *
                 * @param soProcessSVO SoProcessSVO
                 * @param logInfoValues ActionLogSVO
                 * @throws AppException
                 * @throws SysException
                 */
                public void updateSoProcess(SoProcessSVO soProcessSVO,
                                            ActionLogSVO logInfoValues) throws AppException,
                                SysException;

                /**
                 * 工单类型与处理流程匹配删除
                 *
                 * @param busiRuleList List
                 * @param logInfoValues List
                 * @throws AppException
                 * @throws SysException
                 */
                public void deleteSoProcess(List busiRuleList,
                                            List logInfoValues) throws AppException,
                                SysException;

                /**
                 * 工单归档属性配置新增
                 *
                 * @param busiRuleSVO FailReasonSVO
                 * @param logInfoValues ActionLogSVO
                 * @throws AppException
                 * @throws SysException
                 */
                public void addFailReason(FailReasonSVO busiRuleSVO,
                                          ActionLogSVO logInfoValues) throws AppException,
                                SysException;

                /**
                 * 工单归档属性配置修改
                 *
                 * @param busiRuleSVO FailReasonSVO
                 * @param logInfoValues ActionLogSVO
                 * @throws AppException
                 * @throws SysException
                 */
                public void updateFailReason(FailReasonSVO busiRuleSVO,
                                             ActionLogSVO logInfoValues) throws AppException,
                                SysException;


                /**
                 * 工单归档属性配置失效
                 *
                 * @param failReasonList List
                 * @throws AppException
                 * @throws SysException
                 * @param logInfoValuesList List
                 */

                public void unableFailReason(List failReasonList, List logInfoValuesList) throws
                                AppException, SysException;

                /**
                 * 工单归档属性环节关联新建
                 *
                 * @param stepFailReasonSVO StepFailReasonSVO
                 * @param logInfoValues ActionLogSVO
                 * @throws AppException
                 * @throws SysException
                 */
                public void addStepFailReason(StepFailReasonSVO
                                                  stepFailReasonSVO, ActionLogSVO logInfoValues) throws
                                AppException, SysException;

                /**
                 * 工单归档属性环节关联修改
                 *
                 * @param stepFailReasonSVO StepFailReasonSVO
                 * @param logInfoValues ActionLogSVO
                 * @throws AppException
                 * @throws SysException
                 */
                public void updateStepFailReason(StepFailReasonSVO
                                                     stepFailReasonSVO, ActionLogSVO logInfoValues) throws
                                AppException, SysException;

                /**
                 * 环节属性归档分类失效
                 *
                 * @param stepFailReasonList List
                 * @param logInfoValuesList List
                 * @throws AppException
                 * @throws SysException
                 */
                public void unableStepFailReason(List stepFailReasonList, List logInfoValuesList) throws
                                AppException, SysException;

                /**
                 * 获得业务目录树
                 *
                 * @param wfCatalogSVO WfCatalogSVO
                 * @throws AppException
                 * @throws SysException
                 * @return String
                 */
                public String getCatalogTree(WfCatalogSVO wfCatalogSVO) throws
                                AppException,
                                SysException;

                /**
                 * 根据目录查询流程列表
                 *
                 * @param catalogId String
                 * @throws AppException
                 * @throws SysException
                 * @return List
                 */
                public List findProcessListByCataLogId(String
                                catalogId) throws SysException, AppException;

                /**
                 * 返回页面是否有重复数据
                 *
                 * @throws AppException
                 * @throws SysException
                 * @return String
                 */
                public String getFailReasonId() throws AppException, SysException;

                /**
                 * 查询活动
                 *
                 * @param businessTypeId String
                 * @throws AppException
                 * @throws SysException
                 * @return List
                 */

                public List findActivityByType(String businessTypeId) throws
                                AppException,
                                SysException;

                /**
               * 增加业务规则与处理流程配置信息
               *
               * @param processCollabRuleSVO ProcessCollabRuleSVO
             * @param actionItemList ActionLogSVO
               * @throws AppException
               * @throws SysException
               */

              public void addProcessCollabRule(ProcessCollabRuleSVO
                                                   processCollabRuleSVO, ActionLogSVO actionItemList) throws
                              AppException, SysException;
              /**
              * 修改业务规则与处理流程配置信息
              *
              * @param processCollabRuleSVO ProcessCollabRuleSVO
              * @param actionItemList ActionLogSVO
              * @throws AppException
              * @throws SysException
              */
              public void updateProcessCollabRule(ProcessCollabRuleSVO
                                                      processCollabRuleSVO, ActionLogSVO actionItemList) throws
                              AppException,
                              SysException;

              /**
              * 删除业务规则与处理流程配置信息
              *
              * @param instanceIDList List
              * @param actionItemList List
              * @throws AppException
              * @throws SysException
              */
              public void deleteProcessCollabRule(List instanceIDList,
                                                  List actionItemList) throws
                              AppException,
                              SysException;

              /**
              * 增加处理流程与环节匹配规则配置信息
              *
              * @param stepCollabRuleSVO StepCollabRuleSVO
              * @param actionItemList ActionLogSVO
              * @throws AppException
              * @throws SysException
              */
             public void addStepCollabRule(StepCollabRuleSVO
                                               stepCollabRuleSVO, ActionLogSVO actionItemList) throws
                             AppException, SysException;
             /**
             * 修改处理流程与环节匹配规则配置信息
             *
             * @param stepCollabRuleSVO StepCollabRuleSVO
             * @param actionItemList ActionLogSVO
             * @throws AppException
             * @throws SysException
             */
             public void updateStepCollabRule(StepCollabRuleSVO
                                                   stepCollabRuleSVO, ActionLogSVO actionItemList) throws
                             AppException, SysException;

             /**
             * 删除处理流程与环节匹配规则配置信息
             *
             * @param instanceIDList List
             * @param actionItemList List
             * @throws AppException
             * @throws SysException
             */
             public void deleteStepCollabRule(List instanceIDList,
                                                 List actionItemList) throws
                             AppException,
                             SysException;


            /**
             * 查询服务-资源要求配置树
             * @return String
             * @throws AppException
             * @throws SysException
             */
            public String queryStepResServTree() throws AppException, SysException;

             /**
              * 查询资源属性-服务树
              * @return String
              * @throws AppException
              * @throws SysException
              */
            public String queryResPrptyToServTree() throws AppException, SysException;





            /**
             * 通过资源要求、资源属性项id，查询流程环节要求列表
             * @param genericVO GenericVO
             * @return List
             * @throws AppException
             * @throws SysException
             */
            public List findStepResServList(
            		GenericVO genericVO) throws AppException, SysException;



            /**
             * 通过资源属性、服务要求项id，查询关联的资源属性列表
             * @param genericVO GenericVO
             * @return List
             * @throws AppException
             * @throws SysException
             */
            public List findResPrptyToServList(
            		GenericVO genericVO) throws AppException, SysException;


            /**
             * 主键查询工作区域
             * @param tabSmWorkArea WorkAreaSVO
             * @return WorkAreaSVO
             * @throws AppException
             * @throws SysException
             */
            public WorkAreaSVO findWorkAreaByPK(
            		WorkAreaSVO tabSmWorkArea) throws AppException, SysException;

             /**
               * 失效资源要求
               * @param ids List
               * @param logInfos List
               * @throws AppException
               * @throws SysException
               */
            public void unableStepResServBat(List ids,List logInfos)
                    throws AppException,
                    SysException;


            /** 查询工单类型
          * @param genericVO GenericVO
          * @return List
          * @throws AppException
          * @throws SysException
            */
            public List findSoHandleList(GenericVO genericVO) throws AppException,
                       SysException;

            /** 新增流程环节要求
           * @param genericVO
           * @param logInfos
           * @throws AppException
           * @throws SysException
             */
            public void addStepResServ(GenericVO genericVO,ActionLogSVO logInfos) throws AppException,
                       SysException;


            /** 修改流程环节要求
          * @param genericVO
          * @param logInfos
          * @throws AppException
          * @throws SysException
            */
            public void updateStepResServ(GenericVO genericVO,ActionLogSVO logInfos) throws AppException,
                       SysException;


            /**
             * 主键查询
             * @param vo GenericVO
             * @return GenericVO
             * @throws AppException
             * @throws SysException
             */
           	public GenericVO findStepResServById(GenericVO vo)
                   throws AppException,
                   SysException;



           	/**
             * 产品树
             * @param prodSVO ProdSVO
             * @return String
             * @throws AppException
             * @throws SysException
             */
            public String queryProdTree(ProdSVO prodSVO) throws AppException, SysException;


            /**
             * 组合查询产品对应的资源要求
             * @param genericVO GenericVO
             * @return List
             * @throws AppException
             * @throws SysException
             */
            public List findProdResServByVO(GenericVO genericVO) throws AppException, SysException;


            /** 新增产品资源要求
          * @param genericVO
          * @param logInfos
          * @throws AppException
          * @throws SysException
            */
            public void addProdResServ(GenericVO genericVO,ActionLogSVO logInfos) throws AppException,
                       SysException;


            /**
               * 失效产品资源要求
               * @param ids List
               * @param logInfos List
               * @throws AppException
               * @throws SysException
               */
              public void unableProdResServBat(List ids,List logInfos)
              throws AppException,
                    SysException;


            /** 修改产品资源要求
             * @param vo
             * @param logInfos
             * @throws AppException
             * @throws SysException
             */
            public void updateProdResServ(GenericVO vo,ActionLogSVO logInfos) throws AppException,
                       SysException;

            /**
             * 主键查询
             * @param vo GenericVO
             * @return GenericVO
             * @throws AppException
             * @throws SysException
             */
           	public GenericVO findProdResServById(GenericVO vo)
               throws AppException,
               SysException;


           	/**
             * 主键查询
             * @param genericVO GenericVO
             * @return GenericVO
             * @throws AppException
             * @throws SysException
             */
            public GenericVO findProcessCollabRuleByPK(
            		GenericVO genericVO) throws AppException,
					SysException;

            /**
             * 根据关联规则id，获取环节关联规则列表信息
             * @param genericVO GenericVO
             * @return List
             * @throws AppException
             * @throws SysException
             */
            public List findStepCollabRuleByVO(GenericVO genericVO) throws AppException,
				SysException;



            /**
             * 根据组合条件获取产品关联规则list
             * @param genericVO GenericVO
             * @return List
             * @throws AppException
             * @throws SysException
             */
            public List findCollabRuleByVO(GenericVO genericVO) throws AppException,
                    SysException;


            /**
             * 工单运行查询
             * @param genericVO GenericVO
             * @param pagInfo pagInfo
             * @throws AppException
             * @throws SysException
             * @return PagView
             */
            public PagView findSoRunList(GenericVO genericVO,
                            PagInfo pagInfo) throws
                            AppException,
                            SysException;


            /**
             * 查询工单列表
             * @param genericVO GenericVO
             * @param pagInfo PagInfo
             * @return PagView
             * @throws AppException
             * @throws SysException
             */
            public PagView findSoList(
            		GenericVO genericVO,PagInfo pagInfo) throws AppException, SysException;


            /**
            * 查询工单报表，支持分页
            * @param genericVO GenericVO
            * @param pagInfo PagInfo
            * @return HashMap
            * @throws AppException
            * @throws SysException
            */
            public HashMap findSoReportList(
            		GenericVO genericVO,PagInfo pagInfo) throws AppException, SysException;

            /**
            * 查询工单下发前端报表,包括余量信息
            * @param genericVO GenericVO
            * @return List
            * @throws AppException
            * @throws SysException
            */
            public List findSoRunMap(
            		GenericVO genericVO) throws AppException, SysException;


            /**
            * 根据界面查询tabpage页签
            * @param genericVO
            * @return
            * @throws AppException
            * @throws SysException
            */
            public List findTabPageByVO(
            		GenericVO genericVO) throws AppException, SysException;


            /**
            * 根据tabpage页签查找对应的界面功能列表
            * @param genericVO
            * @return
            * @throws AppException
            * @throws SysException
            */
            public List getIfamesByTabPage(
            		GenericVO genericVO) throws AppException, SysException;


            /**
             * WO/CRM匹配规则
             * @param woSVO
             * @return
             * @throws AppException
             * @throws SysException
             */
            public WoGuiMatchSVO matchWoGuiInfo(WoSVO woSVO) throws AppException, SysException;


            /**
             * 查询区域范围
             * @param areaFrom
             * @param areaTo
             * @return
             * @throws AppException
             * @throws SysException
             */
            public List findAreaRange(String areaFrom, String areaTo)throws AppException, SysException;


            /**
             * 刷新缓存数据
             * @param cacheName
             * @throws AppException
             * @throws SysException
             */
            public void refreshDataCache(String cacheName)throws AppException, SysException;

            /**
             * 根据工单号查询工单
             * @param soNbr
             * @return
             * @throws AppException
             * @throws SysException
             */
            public List findBySoNBR(String soNbr) throws AppException, SysException;

            /**
              * 根据工单主键和域查询信息
              * @param sgid String
              * @param strDomain String
              * @return List
              * @throws AppException
              * @throws SysException
              */
             public List findByUnion(String sgid,
                                     String strDomain) throws AppException,
                             SysException;

            /**
            * 桌面展示新的单子信息列表查询
            */
            public PagView getResourceChangeQuery(GenericVO genericVO,PagInfo pagInfo) throws AppException, SysException;

            //sla操作
            public String querySlaTree()throws AppException, SysException;
            /**
             * The target is a plain String id, so nothing at compile time ties it to an existing
             * element or tree. A wrong or null id can only surface at run time, as AppException or
             * SysException.
             */
            public void moveElement(SlaElementMVO slaElementMVO,String targetId) throws AppException, SysException;
            /**
             * Same shape as moveElement, taking a SlaTreeMVO instead. The compiler separates the
             * two only by the first argument's type; both take targetId as a bare String.
             */
            public void moveSlaTree(SlaTreeMVO slaTreeMVO,String targetId) throws AppException, SysException;
            /**
             * Takes an untyped GenericVO, so the compiler cannot check which query fields the
             * caller has filled in. The raw List result must be cast element by element.
             */
            public List querySlaElement(GenericVO genericVO)throws AppException, SysException;
            /**
             * The parameter is named slaEleSVO but typed SlaElementMVO. The declared type is what
             * binds, so callers pass an MVO and get an MVO back.
             */
            public SlaElementMVO getSlaEleMVO(SlaElementMVO slaEleSVO)throws AppException, SysException;
            /**
             * The record travels in an untyped GenericVO, with the log entry in a separate
             * ActionLogSVO on the same call. Nothing in the signature checks that the GenericVO
             * holds SLA element data.
             */
            public void addSlaElement(GenericVO genericVO,ActionLogSVO alogSVO)throws AppException, SysException;
            /**
             * Takes a GenericVO but returns the typed SlaElementSVO. Compare findBySlaTreePK,
             * which returns a GenericVO.
             */
            public SlaElementSVO findSlaElementPK(GenericVO genericVO)throws AppException, SysException;
            /**
             * Has exactly the same parameter types as addSlaElement. A call to the wrong one of
             * the two still compiles, so the method name alone decides whether a tree or an
             * element is written.
             */
            public void addSlaTree(GenericVO genericVO,ActionLogSVO alogSVO)throws AppException, SysException;
            /**
             * Shares its signature with updateSlaTree, addSlaElement and the other
             * GenericVO/ActionLogSVO methods in this group. The compiler cannot tell them apart by
             * argument.
             */
            public void updateSlaElement(GenericVO genericVO,ActionLogSVO alogSVO)throws AppException, SysException;
            /**
             * Takes one GenericVO and one ActionLogSVO. Most other delete methods in this
             * interface take a List of records plus a List of log values.
             */
            public void deleteSlaElement(GenericVO genericVO,ActionLogSVO alogSVO)throws AppException, SysException;
            /**
             * Identical parameter types to deleteSlaElement. Calling the wrong one compiles and
             * deletes from the other set.
             */
            public void deleteSlaTree(GenericVO genericVO,ActionLogSVO alogSVO)throws AppException, SysException;
            /**
             * Same signature as updateSlaElement. Only the method name separates a tree update
             * from an element update.
             */
            public void updateSlaTree(GenericVO genericVO,ActionLogSVO alogSVO)throws AppException, SysException;

            /**
             * This method, findBySlaElementMVO and findBySlaTreeSVO have identical signatures:
             * GenericVO in, raw List out. The names differ only in their suffix, so a call to the
             * wrong finder compiles without complaint.
             */
            public List findBySlaTreeMVO(GenericVO genericVO)throws AppException, SysException;
            /**
             * See findBySlaTreeMVO: same signature, different name. The compiler cannot detect a
             * mix-up among the three finders.
             */
            public List findBySlaElementMVO(GenericVO genericVO)throws AppException, SysException;
            /**
             * Third finder with the GenericVO-to-List signature. Only the MVO or SVO suffix in the
             * name separates it from findBySlaTreeMVO.
             */
            public List findBySlaTreeSVO(GenericVO genericVO)throws AppException, SysException;
            /**
             * Returns an untyped GenericVO, whereas findSlaElementPK returns a SlaElementSVO.
             * Callers read tree fields without compile-time type checks.
             */
            public GenericVO findBySlaTreePK(GenericVO genericVO)throws AppException, SysException;
            //sla结束
            //产品环节要求
            /**
             * 查询产品环节要求
             * @param genericVO GenericVO
             * @return List
             * @throws AppException
             * @throws SysException
             */
            public List findProdActionStepByVO(GenericVO genericVO)throws AppException, SysException;
            /**
             * 新增产品环节要求
             * @param genericVO GenericVO
             * @param logInfoValues ActionLogSVO
             * @throws SysException
             * @exception AppException if operation failed.
             */
            public void addProdActionStep(GenericVO genericVO,ActionLogSVO logInfoValues)throws AppException, SysException;
            /**
             * 批量失效环节或产品环节要求
             * @param ids List 环节或产品环节要求id
             * @param logInfoValues List 日志记录信息
             * @throws SysException
             * @exception AppException if operation failed.
             */
            public void unableProdActionStepBat(List ids, List logInfoValues) throws AppException, SysException;
            /**
             * 修改产品环节要求
             * @param genericVO GenericVO
             * @param logInfoValues ActionLogSVO 日志记录信息
             * @throws SysException
             * @exception AppException if operation failed.
             */
            public void updateProdActionStep(GenericVO genericVO, ActionLogSVO logInfoValues) throws AppException, SysException;
            /**
             * 返回主键信息
             * @param genericVO GenericVO
             * @return GenericVO
             * @throws AppException
             * @throws SysException
             */
            public GenericVO findProdActionStepById(GenericVO genericVO)throws AppException, SysException;
            //产品环节要求结束
            //环节属性要求
            /**
             * 根据ListInputType类型，查找该类型下的所有环节
             * @param genericVO GenericVO
             * @param listInputType String
             * @return List
             * @throws AppException
             * @throws SysException
             */
            public List findStepSpecPrptyList(GenericVO genericVO,String listInputType)throws AppException, SysException;

            /**
             * 批量失效StepSpecPrpty
             * @param ids List
             * @param logInfoValues List
             * @throws SysException
             * @exception AppException if operation failed.
             */
            public void unableStepSpecPrptyBat(List ids, List logInfoValues) throws AppException, SysException;
            /**
             * 新增环节属性项目表
             * @param logInfoValues ActionLogSVO 记录操作的日志信息
             * @param genericVO GenericVO StepSpecPrpty的具体内容
             * @throws SysException
             * @exception AppException if operation failed.
             */
            public void addStepSpecPrpty(GenericVO genericVO, ActionLogSVO logInfoValues) throws AppException, SysException;
            /**
             * 修改环节属性项目表
             * @param logInfoValues ActionLogSVO 记录操作的日志信息
             * @param genericVO GenericVO StepSpecPrpty的具体内容
          * @exception AppException if operation failed.
             */
            public void updateStepSpecPrpty(GenericVO genericVO, ActionLogSVO logInfoValues) throws AppException, SysException;
            /**
             * 返回主键信息
             * @param genericVO GenericVO
             * @return GenericVO
             * @throws AppException
             * @throws SysException
             */
            public GenericVO findStepSpecPrptyById(GenericVO genericVO)throws AppException, SysException;


            /**
             * 查询实时处理业务规则配置信息
             *
             * @param realTimeBusiConfigMVO RealTimeBusiConfigMVO
             * @throws AppException
             * @throws SysException
             * @return List
             */
            public List queryRealTimeBusiConfig(RealTimeBusiConfigMVO
                                                realTimeBusiConfigMVO) throws
                            AppException, SysException;

            /**
             * 新增实时处理业务规则配置信息
             *
             * @param realTimeBusiConfigSVO RealTimeBusiConfigSVO
             * @param actionLog ActionLogSVO
             * @throws AppException
             * @throws SysException
             */
            public void addRealTimeBusiConfig(RealTimeBusiConfigSVO
                                              realTimeBusiConfigSVO, ActionLogSVO actionLog) throws
                            AppException, SysException;

            /**
             * 无效实时处理业务规则配置信息
             *
             * @param realTimeBusiConfigIdList List
             * @param actionLog List
             * @throws AppException
             * @throws SysException
             */
            public void unableRealTimeBusiConfig(List
                                                 realTimeBusiConfigIdList, List actionLog) throws
                            AppException, SysException;

            /**
             * 编辑实时处理业务规则配置信息
             *
             * @param realTimeBusiConfigSVO RealTimeBusiConfigSVO
             * @param actionLog ActionLogSVO
             * @throws AppException
             * @throws SysException
             */
            public void updateRealTimeBusiConfig(RealTimeBusiConfigSVO
                                                 realTimeBusiConfigSVO, ActionLogSVO actionLog) throws
                            AppException, SysException;

            /**
             * The parameter is named soItemSVO but typed SysItemSVO; the type is what binds. The
             * log entry comes in as a separate ActionLogSVO on the same call.
             */
            public void addSysItem(SysItemSVO soItemSVO,
                                   ActionLogSVO logInfoValues) throws
                            AppException, SysException;

            /**
             * Two parallel raw lists, one of items and one of log values. The signature enforces
             * neither equal length nor element types, so any pairing between the two lists rests
             * with caller and bean.
             */
            public void deleteSysItem(List actionItemList,
                                      List logInfoValues) throws AppException,
                            SysException;

            /**
             * The parameter name resTypeToServTypeSVO does not match its GenericVO type or this
             * method's name. Go by the type. The result is an untyped GenericVO.
             */
            public GenericVO findSysItemByPK(
                            GenericVO resTypeToServTypeSVO) throws AppException,
                            SysException;

            /**
             * Not the same as querySysItem(SysItemMVO), declared earlier. This one has a different
             * name and takes a SysItemSVO, and both return a raw List.
             */
            public List querySysItemInfo(SysItemSVO soItemSVO) throws AppException,
                            SysException;

             /**
              * Overloads the batch updateSysItem(List, List) below. Java picks between them by
              * static argument types. updateSysItem(null, null) matches both forms, neither is
              * more specific, and it will not compile without a cast.
              */
             public void updateSysItem(SysItemSVO sysItemSVO,
                                      ActionLogSVO logInfoValues) throws
                             AppException, SysException;
             /**
              * 批量修改系统项
            * @param actionItemList List
            * @param logInfoValues List
            * @throws AppException
            * @throws SysException
            */
           public void updateSysItem(List actionItemList,
                                     List logInfoValues) throws AppException,
                           SysException;

             /**
              * Exposes the concrete HashMap type rather than Map, so an implementation cannot
              * switch to another Map type without changing this signature. The raw type leaves
              * keys and values unchecked.
              */
             public HashMap getStepMap() throws AppException, SysException;

            /**
             * Takes only the item list. Unlike most batch updates here, it has no second list of
             * log values.
             */
            public void updateBatePower(List actionItemList) throws
                    AppException, SysException;

            /**
             * The primitive int return cannot be null. Any no-data case has to come back either as
             * a number or as one of the declared exceptions.
             */
            public int getStepCount() throws AppException, SysException;

            /**
             * 通过工单和业务流程查询工单处理流程
             * @param genericVO
             * @return
             * @throws AppException
             * @throws SysException
             */
            public List querySoProcess(GenericVO genericVO) throws AppException,
                            SysException;
            /**
             * 查询业务流程列表
             * @param so
             * @return
             * @throws SysException
             * @throws AppException
             */
            public List queryWfProc(GenericVO so) throws AppException, SysException;

            /**
             * 通过工单主键查业务流程描述
             * @param genericVO
             * @return
             * @throws AppException
             * @throws SysException
             */
            public String queryWfProcDesc(GenericVO genericVO) throws
                            AppException,
                            SysException;

            /**
             * 删除工单处理流程
             * @param actionItemList
             * @param logInfoValues
             * @throws AppException
             * @throws SysException
             */
           public void deleteSoProcessBat(List actionItemList, List logInfoValues) throws
                           AppException,
                           SysException;

         	/**
       	 * 0范围待处理，1范围已处理，2匹配异常
       	 * @param soSVO SoSVO
       	 */
       	public void generateSoMsgCenterSVO(SoSVO soSVO)throws
       					AppException,
       					SysException;
       	    /**
         	 * 将工单转匹配异常处理，但不记日志
         	 * @param soSVO SoSVO
         	 */
         	public void updateSo(SoSVO soSVO)throws AppException, SysException;
       	/**
       	 * 0范围待处理，1范围已处理，2匹配异常
       	 * @param GenericVO GenericVO
       	 * @return List
       	 */
       	public List findSoList(GenericVO GenericVO)throws
       					AppException,
       					SysException;

           /**
         	 * 通过工单id查询工单列表
         	 *
         	 * @param woIds
         	 * @return
         	 * @throws AppException
         	 * @throws SysException
         	 */
         	public List findWoList(List woIds) throws AppException, SysException;
           /**
         	 * 工单管理
         	 */
         	public void woManage(List ids, String status)throws AppException, SysException;
       	/**
       	 * 查询环节树信息
       	 *
       	 * @throws AppException
       	 * @throws SysException
       	 * @return String
       	 */
       	public String createStepTree() throws AppException, SysException;

    /**
     * 查询工单区域范围
     *
     * @param workAreaPrptyMVO WorkAreaPrptyMVO
     * @throws AppException
     * @throws SysException
     * @return List
     */
    public List queryWorkAreaPrpty(WorkAreaPrptyMVO
                                              workAreaPrptyMVO) throws
            AppException, SysException;

    /**
     * 增加工单区域范围
     *
     * @param workAreaPrptySVO WorkAreaPrptySVO
     * @throws AppException
     * @throws SysException
     * @param logInfoValuesList ActionLogSVO
     */
    public void addWorkAreaPrpty(WorkAreaPrptySVO
                                 workAreaPrptySVO, ActionLogSVO logInfoValuesList) throws
                    AppException, SysException;

    /**
     * 修改工单区域范围
     *
     * @param workAreaPrptySVO WorkAreaPrptySVO
     * @throws AppException
     * @throws SysException
     * @param logInfoValuesList ActionLogSVO
     */
    public void updateWorkAreaPrpty(WorkAreaPrptySVO
                                    workAreaPrptySVO, ActionLogSVO logInfoValuesList) throws
                    AppException, SysException;

    /**
     * 失效工单区域范围
     *
     * @param actionItemList List
     * @throws AppException
     * @throws SysException
     * @param logInfoValues List
     */
    public void unableWorkAreaPrpty(List actionItemList, List logInfoValues) throws
            AppException, SysException;

	    /**
	     * 新增前置规则（规则和系统项）
	     *
	     * @param chkruleMVO ChkRuleMVO
	     * @throws AppException
	     * @throws SysException
	     */
	    public void addCheRule(ChkRuleMVO chkruleMVO)
	                    throws AppException, SysException;

  	/**
     * 失效前置规则
     *
     * @param actionItemList List
     * @throws AppException
     * @throws SysException
     * @param logInfoValues List
     */
    public void unableCheRule(List actionItemList, List logInfoValues)
                    throws AppException, SysException;

     /**
       * 根据工单和tabpage查询所有取到了值的控件
        * @param woSVO WoSVO
         * @return List
       * @throws AppException
       * @throws SysException
       */
      public List findTabPagByWoGuiMatch(WoSVO woSVO) throws AppException, SysException;


}
