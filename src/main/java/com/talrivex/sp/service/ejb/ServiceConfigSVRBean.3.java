package com.talrivex.sp.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sm.vo.WorkTypeSVO;
import com.talrivex.sp.component.domain.ServiceConfigDOM;
import com.talrivex.sp.vo.BusiRuleSVO;
import com.talrivex.sp.vo.SoMatchMVO;
import com.talrivex.sp.vo.SoProcessMVO;
import com.talrivex.sp.vo.SoTemplateMVO;
import com.talrivex.sp.vo.SoTemplateSVO;
import com.talrivex.sp.vo.StepCancelRuleSVO;
import com.talrivex.sp.vo.StepConfigQryMVO;
import com.talrivex.sp.vo.StepSVO;
import com.talrivex.sp.vo.SysItemMVO;
import com.talrivex.wm.vo.WfProcSVO;
import java.sql.Connection;
import java.util.List;
import javax.ejb.SessionBean;

/**
 * Session bean whose service methods run their work through the service
 * configuration domain object inside a transaction, committing on success
 * and rolling back on failure.
 */
public class ServiceConfigSVRBean implements SessionBean {

    /**
     * 名称：更新工单类型
     * 内容：更新工单类型。
     * 参数：svo --- 工单类型SVO：WorkTypeSVO
     * 返回：无
     * 异常：AppException，SysException
     */
    public void updateWorkType(WorkTypeSVO svo) throws AppException, SysException{
        // Every service method in this bean follows the same steps: get the connection, turn off
        // auto-commit, make one call on a new ServiceConfigDOM, commit, and close in finally. Keep
        // the steps in this order when changing any of them.
        ServiceConfigDOM dom = new ServiceConfigDOM();
        // This call is outside the try, so if it throws, the exception reaches the caller
        // unchanged and no rollback or close is attempted. The local reference is used only to
        // turn off auto-commit. Commit, rollback and close are all called on ConnectionFactory,
        // not on conn.
        Connection conn = ConnectionFactory.createConnection();
        try {
            // Auto-commit must be off before the DOM call. JDBC connections normally commit each
            // statement on their own. Without this line, the rollbacks below would have nothing
            // left to undo. An SQLException thrown here is caught by the generic Exception clause
            // and wrapped.
            conn.setAutoCommit(false);
            dom.updateWorkType(svo);
            // The commit comes only after the DOM call returns normally. Any exception skips it
            // and goes to a rollback.
            ConnectionFactory.commit();
        }
        catch (AppException e) {
            // Application errors are rolled back and then rethrown as the same object. The caller
            // sees the original AppException, not a wrapped one.
            ConnectionFactory.rollback();
            throw e;
        }
        catch (SysException e) {
            // System errors are handled like application errors: rolled back, then rethrown
            // unchanged.
            ConnectionFactory.rollback();
            throw e;
        }
        catch (Exception e) {
            // Any other exception, including a checked SQLException from the connection, is rolled
            // back and wrapped in a SysException with an empty code and a fixed message. The
            // original exception is kept as the cause. Callers therefore only ever see
            // AppException or SysException from this method. Runtime exceptions are wrapped the
            // same way.
            ConnectionFactory.rollback();
            throw new SysException("","系统调用EJB组件时出错！",e);
        }
        finally {
            // This runs on success and on every failure path after the try. The connection is
            // released whether the commit happened or not.
            ConnectionFactory.closeConnection();
        }
    }
    
    /**
     * 名称：解除工单类型
     * 内容：解除工单类型。
     * 参数：list --- 工单类型SVO列表：List
     * 返回：无
     * 异常：AppException，SysException
     */
    public void unableWorkType(List list) throws AppException, SysException{
        ServiceConfigDOM dom = new ServiceConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            // The whole list goes to one DOM call and is followed by one commit. If it fails part
            // way, everything done in this transaction is rolled back, not only the item that
            // failed.
            dom.unableWorkType(list);
            ConnectionFactory.commit();
        }
        catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("","系统调用EJB组件时出错！",e);
        }
        finally {
            ConnectionFactory.closeConnection();
        }
    }
    
    /**
     * 名称：查询环节
     * 内容：根据svo中的条件查询符合要求的环节
     * 参数：svo --- 环节SVO：StepSVO
     * 返回：环节列表：List
     * 异常：AppException，SysException
     */
    public List queryStep(StepSVO svo) throws AppException, SysException{
        ServiceConfigDOM dom = new ServiceConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        // This starts as null. It is returned only if the DOM call succeeds, because every catch
        // rethrows. A null return therefore comes from the DOM itself, not from a failure.
        List result=null;
        try {
            conn.setAutoCommit(false);
            result= dom.queryStep(svo);
            // Queries commit the same way updates do, so each call ends its transaction before the
            // connection is closed.
            ConnectionFactory.commit();
        }
        catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("","系统调用EJB组件时出错！",e);
        }
        finally {
            ConnectionFactory.closeConnection();
        }
        // This is reached only when the try completed, because every catch path throws. The return
        // sits after finally, so the connection is already closed by this point.
        return result;
    }
    
    /**
     * 名称：查询本地回复工单数据信息
     * 内容：根据工单信息查询条件查询符合要求的工单数据
     * 参数：proc_code --- 流程编码：String
     *       svo --- 查询条件SVO：WfProcSVO
     * 返回：工单数据列表：List
     * 异常：AppException，SysException
     */
    public List queryProc(WfProcSVO svo,String proc_code) throws AppException, SysException{
        ServiceConfigDOM dom = new ServiceConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        List result=null;
        try {
            conn.setAutoCommit(false);
            result = dom.queryProc(svo, proc_code);
            ConnectionFactory.commit();
        }
        catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("","系统调用EJB组件时出错！",e);
        }
        finally {
            ConnectionFactory.closeConnection();
        }
		// The connection has already been closed here. The list is returned as the DOM built it.
		return result;
    }


    /**
     * 名称：打开环节配置初始化
     * 内容：打开环节配置时所需要的数据进行初始化.
     * 参数：svo --- 环节SVO：StepSvo
     * 返回：环节配置InitVO：GenericVO
     * 异常：AppException，SysException
     */
    public GenericVO openStepConfigInit(StepSVO svo) throws AppException, SysException{
        ServiceConfigDOM dom = new ServiceConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        GenericVO result = null;
        try {
            conn.setAutoCommit(false);
            // The init object from the DOM is handed back as is. Filling it may read several
            // tables, but all of that happens inside this one transaction.
            result = dom.openStepConfigInit(svo);
            ConnectionFactory.commit();
        }
        catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("","系统调用EJB组件时出错！",e);
        }
        finally {
            ConnectionFactory.closeConnection();
        }
        return result;
    }
    
    /**
     * 名称：查询环节配置信息
     * 内容：根据环节配置查询信息查询符合要求的环节配置信息。
     * 参数：mvo --- 环节配置查询MVO：StepConfigQryMVO
     * 返回：环节配置列表：List
     * 异常：AppException，SysException
     */
    public List queryStepConfig(StepConfigQryMVO mvo) throws AppException, SysException{
        ServiceConfigDOM dom = new ServiceConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        List result=null;
        try {
            conn.setAutoCommit(false);
            result= dom.queryStepConfig(mvo);
            ConnectionFactory.commit();
        }
        catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("","系统调用EJB组件时出错！",e);
        }
        finally {
            ConnectionFactory.closeConnection();
        }
        return result;
    }
    
    
    /**
     * 名称：查询环节的动作信息
     * 内容：查询环节的动作信息
     * 参数： 无
     * 返回：环节的动作信息列表：List
     * 异常：AppException，SysException
     */
    public List queryActivity() throws AppException, SysException{
        ServiceConfigDOM dom = new ServiceConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        List result=null;
        try {
            conn.setAutoCommit(false);
            // This takes no arguments, so every call runs the same lookup, and each call still
            // opens, commits and closes its own transaction.
            result= dom.queryActivity();
            ConnectionFactory.commit();
        }
        catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("","系统调用EJB组件时出错！",e);
        }
        finally {
            ConnectionFactory.closeConnection();
        }
        return result;
    }
    
    /**
     * 名称：增加环节
     * 内容：根据SVO，增加环节。
     * 参数：svo --- 环节SVO：StepSVO
     * 返回：无
     * 异常：AppException，SysException
     */
    public void addStep(StepSVO svo) throws AppException, SysException{
        ServiceConfigDOM dom = new ServiceConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            dom.addStep(svo);
            ConnectionFactory.commit();
        }
        catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("","系统调用EJB组件时出错！",e);
        }
        finally {
            ConnectionFactory.closeConnection();
        }
    }
    
    /**
     * 名称：增加受理单撤消规则
     * 内容：根据SVO，增加受理单撤消规则。
     * 参数：svo --- 受理单撤消规则SVO：StepCancelRuleSVO；
     *       actionLog --- 操作日志SVO：ActionLogSvo；
     * 返回：无
     * 异常：AppException，SysException
     */
    public void addStepCancelRule(StepCancelRuleSVO svo,ActionLogSVO actionLog) throws AppException, SysException{
        ServiceConfigDOM dom = new ServiceConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            // The rule and the action log are passed to a single DOM call with one commit. They
            // are saved together or rolled back together.
            dom.addStepCancelRule(svo,actionLog);
            ConnectionFactory.commit();
        }
        catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("","系统调用EJB组件时出错！",e);
        }
        finally {
            ConnectionFactory.closeConnection();
        }
    }
    
    /**
     * 名称：查询受理单撤消规则
     * 内容：根据SVO，查询受理单撤消规则。
     * 参数：svo --- 受理单撤消规则SVO：StepCancelRuleSVO；
     * 返回：受理单撤消规则列表：List
     * 异常：AppException，SysException
     */
    public List queryStepCancelRule(StepCancelRuleSVO svo) throws AppException, SysException{
        ServiceConfigDOM dom = new ServiceConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        List list=null;
        try {
            conn.setAutoCommit(false);
            list=dom.queryStepCancelRule(svo);
            ConnectionFactory.commit();
        }
        catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("","系统调用EJB组件时出错！",e);
        }
        finally {
            ConnectionFactory.closeConnection();
        }
        return list;
    }
    
    /**
     * 名称：打开修改环节初始化
     * 内容：打开修改环节时所需要的数据进行初始化.
     * 参数：svo --- 环节SVO：StepSvo
     * 返回：环节配置InitVO：GenericVO
     * 异常：AppException，SysException
     */
    public GenericVO updateInitStep(StepSVO svo) throws AppException, SysException{
        ServiceConfigDOM dom = new ServiceConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        GenericVO result = null;
        try {
            conn.setAutoCommit(false);
            // Although this is named as an update, it only returns the init data built by the DOM.
            // It is wrapped in a transaction like the writes.
            result = dom.updateInitStep(svo);
            ConnectionFactory.commit();
        }
        catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("","系统调用EJB组件时出错！",e);
        }
        finally {
            ConnectionFactory.closeConnection();
        }
        return result;
    }

    
    /**
     * 名称：打开修改环节配置初始化
     * 内容：打开修改环节配置时所需要的数据进行初始化.
     * 参数：vo --- 环节配置InitVO：GenericVO
     * 返回：环节配置InitVO：GenericVO
     * 异常：AppException，SysException
     */
    public GenericVO updateStepConfigInit(GenericVO vo) throws AppException, SysException{
        ServiceConfigDOM dom = new ServiceConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        GenericVO result = null;
        try {
            conn.setAutoCommit(false);
            // The same GenericVO type goes in and comes out. Whether the returned object is the
            // one passed in depends on the DOM.
            result = dom.updateStepConfigInit(vo);
            ConnectionFactory.commit();
        }
        catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("","系统调用EJB组件时出错！",e);
        }
        finally {
            ConnectionFactory.closeConnection();
        }
        return result;
    }

    /**
     * 名称：打开修改受理单撤销规则初始化
     * 内容：打开修改受理单撤销规则时所需要的数据进行初始化.
     * 参数：vo --- 受理单撤销规则信息GenericVO
     * 返回：受理单撤消规则配置InitVO：GenericVO
     * 异常：AppException，SysException
     */
    public GenericVO updateStepCancelRuleInit(GenericVO vo) throws AppException, SysException{
        ServiceConfigDOM dom = new ServiceConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        GenericVO result = null;
        try {
            conn.setAutoCommit(false);
            result = dom.updateStepCancelRuleInit(vo);
            ConnectionFactory.commit();
        }
        catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("","系统调用EJB组件时出错！",e);
        }
        finally {
            ConnectionFactory.closeConnection();
        }
        return result;
    }
    
    
    /**
     * 名称：修改受理单撤消规则
     * 内容：根据SVO，修改受理单撤消规则。
     * 参数：svo --- 受理单撤消规则SVO：StepCancelRuleSVO；
     *       actionLog --- 操作日志SVO：ActionLogSvo；
     * 返回：无
     * 异常：AppException，SysException
     */
    public void updateStepCancelRule(StepCancelRuleSVO svo,ActionLogSVO actionLog) throws AppException, SysException{
        ServiceConfigDOM dom = new ServiceConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            // As with adding a rule, the change and its action log share one transaction.
            dom.updateStepCancelRule(svo, actionLog);
            ConnectionFactory.commit();
        }
        catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("","系统调用EJB组件时出错！",e);
        }
        finally {
            ConnectionFactory.closeConnection();
        }
    }

    
    /**
     * 名称：修改环节
     * 内容：根据SVO，修改环节。
     * 参数：svo --- 环节SVO：StepSVO
     * 返回：无
     * 异常：AppException，SysException
     */
    public void updateStep(StepSVO svo) throws AppException, SysException{
        ServiceConfigDOM dom = new ServiceConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            dom.updateStep(svo);
            ConnectionFactory.commit();
        }
        catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("","系统调用EJB组件时出错！",e);
        }
        finally {
            ConnectionFactory.closeConnection();
        }
    }
    
    
    /**
     * 名称：删除环节
     * 内容：根据List，删除环节。
     * 参数：list --- 环节List
     * 返回：无
     * 异常：AppException，SysException
     */
    public void deleteStep(List list) throws AppException, SysException{
        ServiceConfigDOM dom = new ServiceConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            // Deleting a list of steps is one unit. A failure on any entry rolls back all
            // deletions made in this transaction.
            dom.deleteStep(list);
            ConnectionFactory.commit();
        }
        catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("","系统调用EJB组件时出错！",e);
        }
        finally {
            ConnectionFactory.closeConnection();
        }
    }
    
    
    /**
     * 名称：查询环节
     * 内容：查询环节，结果以字符串返回
     * 参数：无
     * 返回：String
     * 异常：AppException，SysException
     */
    public String queryStep() throws AppException, SysException{
        // This is an overload of queryStep with no criteria, returning a String rather than a
        // List. Callers choose between them by argument count.
        ServiceConfigDOM dom = new ServiceConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        String result = null;
        try {
            conn.setAutoCommit(false);
            // The string is returned exactly as the DOM produced it, including null.
            result = dom.queryStep();
            ConnectionFactory.commit();
        }
        catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("","系统调用EJB组件时出错！",e);
        }
        finally {
            ConnectionFactory.closeConnection();
        }
        return result;

    }
    
    /**
     * 名称：查询受理单模板
     * 内容：根据模板信息查询受理单模板。
     * 参数：mvo --- 受理单模板查询MVO：SoTemplateMVO
     * 返回：受理单模板列表：List
     * 异常：AppException，SysException
     */
    public List querySoTemplate(SoTemplateMVO mvo) throws AppException, SysException{
        ServiceConfigDOM dom = new ServiceConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        List list=null;
        try {
            conn.setAutoCommit(false);
            list = dom.querySoTemplate(mvo);
            ConnectionFactory.commit();
        }
        catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("","系统调用EJB组件时出错！",e);
        }
        finally {
            ConnectionFactory.closeConnection();
        }
		return list;
    }
    

    /**
     * 名称：增加受理单模板
     * 内容：增加受理单模板
     * 参数：svo --- 受理单模板SVO：SoTemplateSVO
     * 返回：无
     * 异常：AppException，SysException
     */
    public void addSoTemplate(SoTemplateSVO svo) throws AppException, SysException{
        ServiceConfigDOM dom = new ServiceConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            dom.addSoTemplate(svo);
            ConnectionFactory.commit();
        }
        catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("","系统调用EJB组件时出错！",e);
        }
        finally {
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * 名称：修改受理单模板初始化
     * 内容：修改受理单模板初始化
     * 参数：svo --- 受理单模板SVO：SoTemplateSVO
     * 返回：SoTemplateSVO
     * 异常：AppException，SysException
     */
    public SoTemplateSVO updateInitSoTemplate(SoTemplateSVO svo) throws AppException, SysException{
        ServiceConfigDOM dom = new ServiceConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        SoTemplateSVO rsvo=null;
        try {
            conn.setAutoCommit(false);
            // A new object is returned instead of filling in the argument. Callers should use the
            // return value.
            rsvo=dom.updateInitSoTemplate(svo);
            ConnectionFactory.commit();
        }
        catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("","系统调用EJB组件时出错！",e);
        }
        finally {
            ConnectionFactory.closeConnection();
        }
        return rsvo;
    }

    /**
     * 名称：修改受理单模板
     * 内容：修改受理单模板
     * 参数：svo --- 受理单模板SVO：SoTemplateSVO
     * 返回：无
     * 异常：AppException，SysException
     */
    public void updateSoTemplate(SoTemplateSVO svo) throws AppException, SysException{
        ServiceConfigDOM dom = new ServiceConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            dom.updateSoTemplate(svo);
            ConnectionFactory.commit();
        }
        catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("","系统调用EJB组件时出错！",e);
        }
        finally {
            ConnectionFactory.closeConnection();
        }
    }

    
    /**
     * 名称：删除受理单模板
     * 内容：删除受理单模板
     * 参数：list --- 受理单模板列表
     * 返回：无
     * 异常：AppException，SysException
     */
    public void deleteSoTemplate(List list) throws AppException, SysException{
        ServiceConfigDOM dom = new ServiceConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            // As with steps, all templates in the list are deleted under one commit or rolled back
            // together.
            dom.deleteSoTemplate(list);
            ConnectionFactory.commit();
        }
        catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("","系统调用EJB组件时出错！",e);
        }
        finally {
            ConnectionFactory.closeConnection();
        }
    }

    
    /**
     * 名称：生成受理单模板
     * 内容：生成受理单模板
     * 参数：mvo --- 受理单模板MVO：SoTemplateMVO
     *		 t_id_list --- 选中模板设备类型信息列表：List
     *		 list --- 选中模板设备类型匹配的分支规则信息列表：List
     * 返回：模板编码
     * 异常：AppException，SysException
     */
    public String createSoTemplate(SoTemplateMVO mvo, List t_id_list, List list) throws AppException, SysException{
        ServiceConfigDOM dom = new ServiceConfigDOM();
        // The empty string is only a starting value. A successful call replaces it with the DOM
        // result, and a failed call throws, so the empty value is never returned from here.
        String code = "";
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            // The template, the selected type list and the matched rule list are all processed in
            // one DOM call with one commit. Creating the template and anything recorded from the
            // two lists either all persists or all rolls back.
            code = dom.createSoTemplate(mvo,t_id_list, list);
            ConnectionFactory.commit();
        }
        catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("","系统调用EJB组件时出错！",e);
        }
        finally {
            ConnectionFactory.closeConnection();
        }
		// The code returned is the one from the DOM call that was just committed.
		return code;
    }
    
    

    /**
     * 名称：查询受理单环节匹配信息
     * 内容：查询受理单环节匹配信息
     * 参数：mvo --- 查询分支MVO：SoMatchMVO
     * 返回：分支规则SVO列表
     * 异常：AppException，SysException
     */
    public List querySoMatchInfo(SoMatchMVO mvo) throws AppException, SysException{
        ServiceConfigDOM dom = new ServiceConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        List list = null;
        try {
            conn.setAutoCommit(false);
            list = dom.querySoMatchInfo(mvo);
            ConnectionFactory.commit();
        }
        catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("","系统调用EJB组件时出错！",e);
        }
        finally {
            ConnectionFactory.closeConnection();
        }
		return list;
    }
    

    /**
     * 名称：查询受理单环节处理过程
     * 内容：查询受理单环节处理过程
     * 参数：mvo --- 查询处理过程MVO：SoProcessMVO
     * 返回：处理过程SVO列表
     * 异常：AppException，SysException
     */
    public List querySoProcessInfo(SoProcessMVO mvo) throws AppException, SysException{
        ServiceConfigDOM dom = new ServiceConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        List list = null;
        try {
            conn.setAutoCommit(false);
            list = dom.querySoProcessInfo(mvo);
            ConnectionFactory.commit();
        }
        catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("","系统调用EJB组件时出错！",e);
        }
        finally {
            ConnectionFactory.closeConnection();
        }
		return list;
    }
    
    /**
     * 名称：查询系统配置信息
     * 内容：查询系统配置信息
     * 参数：mvo --- 查询系统配置信息MVO：SysItemMVO
     * 返回：系统配置信息SVO列表
     * 异常：AppException，SysException
     */
    public List querySysItem(SysItemMVO mvo) throws AppException, SysException{
    	// This line is indented with a tab while the others use spaces. It behaves the same as the
    	// other methods.
    	ServiceConfigDOM dom = new ServiceConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        List list = null;
        try {
            conn.setAutoCommit(false);
            list = dom.querySysItem(mvo);
            ConnectionFactory.commit();
        }
        catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("","系统调用EJB组件时出错！",e);
        }
        finally {
            ConnectionFactory.closeConnection();
        }
		return list;
    }

    
    /**
     * 名称：查询分支规则信息
     * 内容：查询分支规则信息
     * 参数：svo --- 查询分支规则SVO：BusiRuleSVO
     * 返回：分支规则SVO列表
     * 异常：AppException，SysException
     */
    public List queryBusiRule(BusiRuleSVO svo) throws AppException, SysException{
        ServiceConfigDOM dom = new ServiceConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        List list = null;
        try {
            conn.setAutoCommit(false);
            // Branch rules are read through the same transactional steps as every other query in
            // this bean.
            list = dom.queryBusiRule(svo);
            ConnectionFactory.commit();
        }
        catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("","系统调用EJB组件时出错！",e);
        }
        finally {
            ConnectionFactory.closeConnection();
        }
		return list;
    }

}
