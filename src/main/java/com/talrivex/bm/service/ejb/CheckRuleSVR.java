package com.talrivex.bm.service.ejb;

import com.talrivex.bm.vo.CheckRuleMVO;
import com.talrivex.bm.vo.CheckRuleSVO;
import com.talrivex.bm.vo.CheckpointMVO;
import com.talrivex.bm.vo.CheckpointTreeSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sm.vo.ActionLogSVO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * Remote business interface for check rules and the check point tree. Every method declares
 * RemoteException, which the EJB remote view requires, so callers must handle it alongside
 * AppException and SysException. updateCheckRule and the methods that add, update or delete check
 * points or tree nodes also take an ActionLogSVO. addCheckRule, deleteCheckRule and the two move
 * methods do not, so those changes go through without a log argument. deleteCheckRule takes two
 * parallel lists, the rule primary keys and the rule MVOs, and nothing in the signature ties their
 * lengths or order together. queryCheckPointTree returns the whole tree as one XML string rather
 * than as VOs. Arguments and results cross a remote call, so any type added here must be
 * serializable.
 */
public interface CheckRuleSVR extends EJBObject {
	/**
	 * 根据条件获取校验规则的VO列表
	 * 
	 * @param svo
	 *            包含查询条件的svo
	 * @return 返回满足条件的VO列表
	 * @throws SysException
	 * @throws AppException
	 */
	public List query(CheckRuleSVO svo) throws SysException, AppException,
			RemoteException;

	/**
	 * 根据条件获取校验规则信息列表
	 * 
	 * @param mvo
	 *            包含查询条件的MVO
	 * @return 返回满足条件的VO信息列表
	 * @throws SysException
	 * @throws AppException
	 */
	public List queryCheckRuleInfo(CheckRuleMVO mvo) throws SysException,
			AppException, RemoteException;

	/**
	 * 增加一校验条件
	 * 
	 * @param mvo
	 *            包含添加校验规则的MVO
	 * @throws SysException
	 * @throws AppException
	 */
	public void addCheckRule(CheckRuleMVO mvo) throws SysException,
			AppException, RemoteException;

	/**
	 * 删除校验规则
	 * 
	 * @param mvoPrimaryKey
	 *            校验规则主键列表
	 * @param mvo
	 *            包含校验规则的MVO列表
	 * @throws AppException
	 * @throws SysException
	 */
	public void deleteCheckRule(List mvoPrimaryKey, List mvo)
			throws AppException, SysException, RemoteException;

	/**
	 * 更新校验规则
	 * 
	 * @param mvo
	 *            包含更新信息的MVO
	 * @throws SysException
	 * @throws AppException
	 */
	public void updateCheckRule(CheckRuleMVO mvo, ActionLogSVO log)
			throws SysException, AppException, RemoteException;

	// ------------------------------操作检查点树的方法-----------------
	/**
	 * 查检点树
	 * 
	 * @return 表示检查点树的XML
	 * @throws AppException
	 * @throws SysException
	 */
	public String queryCheckPointTree() throws AppException, SysException,
			RemoteException;

	/**
	 * 查询检查点
	 * 
	 * @param vo
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public List queryCheckPoint(GenericVO vo) throws AppException,
			SysException, RemoteException;

	/**
	 * 添加检查点
	 * 
	 * @param vo
	 * @throws AppException
	 * @throws SysException
	 */
	public void addCheckPoint(GenericVO vo, ActionLogSVO log)
			throws AppException, SysException, RemoteException;

	/**
	 * 更新检查点
	 * 
	 * @param vo
	 * @throws AppException
	 * @throws SysException
	 */
	public void updateCheckPoint(GenericVO vo, ActionLogSVO log)
			throws AppException, SysException, RemoteException;

	/**
	 * 删除检查点
	 * 
	 * @param vo
	 * @throws AppException
	 * @throws SysException
	 */
	public void deleteCheckPoint(GenericVO vo, ActionLogSVO log)
			throws AppException, SysException, RemoteException;

	/**
	 * 根据主键查询检查点
	 * 
	 * @param vo
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public GenericVO findCheckPointByPK(GenericVO vo) throws AppException,
			SysException, RemoteException;

	/**
	 * 根据MVO 查询检查点
	 * 
	 * @param vo
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public List findCheckPointByMVO(GenericVO vo) throws AppException,
			SysException, RemoteException;

	/**
	 * 新建检查点树
	 * 
	 * @param vo
	 * @throws AppException
	 * @throws SysException
	 */
	public void addCheckPointTree(GenericVO vo, ActionLogSVO log)
			throws AppException, SysException, RemoteException;

	/**
	 * 更新检查点树
	 * 
	 * @param vo
	 * @throws AppException
	 * @throws SysException
	 */
	public void updateCheckPointTree(GenericVO vo, ActionLogSVO log)
			throws AppException, SysException, RemoteException;

	/**
	 * 根据主键查检查点树
	 * 
	 * @param vo
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public GenericVO findCheckPointTreeByPK(GenericVO vo) throws AppException,
			SysException, RemoteException;

	/**
	 * 根据VO查询检查点树
	 * 
	 * @param vo
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public List findCheckPointTreeByVO(GenericVO vo) throws AppException,
			SysException, RemoteException;

	/**
	 * 移动检查点树的位置
	 * 
	 * @param vo
	 * @param act
	 * @throws AppException
	 * @throws SysException
	 */
	public void moveCheckPointTreePos(CheckpointTreeSVO vo, String act)
			throws AppException, SysException, RemoteException;

	/**
	 * 移动检查点的位置
	 * 
	 * @param mvo
	 * @param act
	 * @throws AppException
	 * @throws SysException
	 */
	public void moveCheckPointPos(CheckpointMVO mvo, String act)
			throws AppException, SysException, RemoteException;

}
