package com.talrivex.bm.service.ejb;

import com.talrivex.bm.vo.CheckRuleMVO;
import com.talrivex.bm.vo.CheckRuleSVO;
import com.talrivex.bm.vo.CheckpointMVO;
import com.talrivex.bm.vo.CheckpointTreeSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sm.vo.ActionLogSVO;

import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

/**
 * Local view of CheckRuleSVRBean. The bean class implements only SessionBean, so the compiler
 * never checks these signatures against it, and any change here must be mirrored in the bean by
 * hand. Local calls pass arguments by reference, so changes the bean or its DOM make to a passed
 * VO are visible to the caller. EJBException is unchecked, so declaring it on some methods and not
 * others changes nothing for callers. Each method commits its own transaction, so two calls in a
 * row are not atomic together.
 */
public interface CheckRuleSVRLocal extends EJBLocalObject {
	/**
     * 查询稽核规则表
     * @param checkRuleSVO 查询值对象
     */
    public List query(CheckRuleSVO checkRuleSVO) throws EJBException,SysException,AppException;
    /**
     * 查询稽核规则表
     * @param checkRuleMVO 查询值对象
     */
    public List queryCheckRuleInfo(CheckRuleMVO checkRuleMVO) throws EJBException,SysException,AppException;
    /**
     * 增加稽核规则
     * @param checkRuleMVO 数值对象
     * @throws EJBException
     */
    public void addCheckRule(CheckRuleMVO checkRuleMVO) throws EJBException,SysException,AppException;
    /**
     * 稽核规则更新
     */
    public void updateCheckRule(CheckRuleMVO checkRuleMVO,ActionLogSVO logsvo)throws EJBException,SysException,AppException;
    /**
     * 删除稽核规则
     */
    public void deleteCheckRule(List checkRuleIdList,List checkPointIdList)throws AppException, SysException;
	/**
	 * 稽核操作点树查询
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public String queryCheckPointTree() throws AppException, SysException;
	/**
	 * 根据查询条件查询稽核操作点
	 * @param checkpointMVO
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public List queryCheckPoint(GenericVO checkpointMVO) throws AppException, SysException;
	/**
	 * 添加稽核操作点
	 * @param checkpoint
	 * @throws AppException
	 * @throws SysException
	 */
	public void addCheckPoint(GenericVO checkpoint,ActionLogSVO logsvo)throws AppException, SysException;
	/**
	 * 修改稽核操作点
	 * @param checkpoint
	 * @throws AppException
	 * @throws SysException
	 */
	public void updateCheckPoint(GenericVO checkpoint,ActionLogSVO logsvo)throws AppException, SysException;
	/**
	 * 删除稽核操作点
	 * @param checkpoint
	 * @throws AppException
	 * @throws SysException
	 */
	public void deleteCheckPoint(GenericVO checkpoint,ActionLogSVO logsvo)throws AppException, SysException;
	/**
	 * 根据稽核操作点id查询稽核操作点
	 * @param vo
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public GenericVO findCheckPointByPK(GenericVO vo)throws AppException, SysException;
	/**
	 * 根据实体MAPPING智能查询
	 * @param vo
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public List findCheckPointByMVO(GenericVO vo)throws AppException, SysException;
	/**
     * 增加操作点树 
     * @param svo 
     */
    public void addCheckPointTree(GenericVO svo,ActionLogSVO logsvo)throws AppException, SysException;
    /**
     * 修改操作点树 
     * @param mvo 
     */
    public void updateCheckPointTree(GenericVO mvo,ActionLogSVO logsvo)throws AppException, SysException;
    /**
     * 根据ID获取操作点树信息 
     * @param vo 
     * @return
     */
    public GenericVO findCheckPointTreeByPK(GenericVO vo)throws AppException, SysException;
    /**
     * 根据查询值对象获取操作点树信息列表 
     * @param mvo - 查询VO
     * @return
     */
    public List findCheckPointTreeByVO(GenericVO mvo)throws AppException, SysException;
    /**
     * 新增树节点时调整树分支位置，节点位置 
     * @param objSvo
     */
    public void moveCheckPointTreePos(CheckpointTreeSVO objSvo, String operType) throws AppException, SysException;
    /**
     * 增加操作点时调整节点顺序
     * @param objMvo
     */
    public void moveCheckPointPos(CheckpointMVO objMvo, String operType) throws AppException, SysException;

	
}
