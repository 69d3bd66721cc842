/*
 * Remote contract of the region-management service over five kinds of record: local nets, areas,
 * serv depts, branches and rule areas. Each kind has a by-VO lookup, a by-key lookup, and add,
 * change and delete calls. All kinds except local nets also have a paged finder, taking a PagInfo
 * and returning a PagView, and an id getter. Every method takes the caller's operId and may throw
 * RemoteException, as EJBObject requires.
 */
package com.talrivex.sm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.sm.vo.AreaSVO;
import com.talrivex.sm.vo.BranchSVO;
import com.talrivex.sm.vo.LocalNetSVO;
import com.talrivex.sm.vo.RuleAreaSVO;
import com.talrivex.sm.vo.ServDeptSVO;

import java.rmi.RemoteException;
import java.util.HashSet;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * 描述：区域管理EJB远程接口
 * 
 */
public interface SMRegionSVR extends EJBObject {

	/**
	 * Takes the same parameters as findLocalNets; in this interface only the name tells the two
	 * apart.
	 */
	public List findLocalNetsExceptAll(LocalNetSVO localNetSVO, String operId)
			throws AppException, SysException, RemoteException;

	public List findLocalNets(LocalNetSVO localNetSVO, String operId)
			throws AppException, SysException, RemoteException;

	/**
	 * findAreas, findServDepts and findBranchs return plain Lists, unlike the paged finders
	 * further down.
	 */
	public List findAreas(AreaSVO areaSVO, String operId) throws AppException,
			SysException, RemoteException;

	public List findServDepts(ServDeptSVO servDeptSVO, String operId)
			throws AppException, SysException, RemoteException;

	public List findBranchs(BranchSVO branchSVO, String operId)
			throws AppException, SysException, RemoteException;

	/**
	 * Inserts a rule area; the other rule-area calls follow in the marked block.
	 */
	public void addRuleArea(RuleAreaSVO ruleAreaSVO, String operId)
			throws AppException, SysException, RemoteException;
	/*
	 * 以下规则区域
	 */
	public RuleAreaSVO findRuleAreaByPk(RuleAreaSVO ruleAreaSVO, String operId)
			throws AppException, SysException, RemoteException;

	public void modRuleArea(RuleAreaSVO ruleAreaSVO, String operId)
			throws AppException, SysException, RemoteException;

	public void deleteRuleArea(RuleAreaSVO ruleAreaSVO, String operId)
			throws AppException, SysException, RemoteException;
	
	/**
	 * The id getters for rule areas, areas, serv depts and branches also declare
	 * java.sql.SQLException, so callers see database errors alongside AppException and
	 * SysException.
	 */
	public String getRuleAreaId(String operId) throws SysException,
			AppException, java.sql.SQLException, RemoteException;
	
	/**
	 * findRuleAreaBySet below swaps this finder's SVO filter for a HashSet and declares plain
	 * Exception.
	 */
	public PagView findRuleAreasByPage(RuleAreaSVO ruleAreaSVO,
			PagInfo pagInfo, String operId) throws SysException, AppException,
			RemoteException;
	
	public PagView findRuleAreaBySet(HashSet set, PagInfo pagInfo, String operId)
			throws Exception, RemoteException;

	public List findRuleAreaByVo(RuleAreaSVO ruleAreaSVO, String operId)
			throws AppException, SysException, RemoteException;
	/**
	 * Bulk delete by an id array, while deleteRuleArea above removes the one record an SVO
	 * describes.
	 */
	public void delRuleAreas(String[] ruleAreaIds, String operId)
			throws AppException, SysException, RemoteException;
	/*
	 * 以上规则区域
	 */
	
	/*
	 * 以下规则地区
	 */
	public void addArea(AreaSVO areaSVO, String operId) throws AppException,
			SysException, com.talrivex.pub.exception.DataCacheException,
			RemoteException;
	public List findAreaByVo(AreaSVO areaSVO, String operId)
			throws AppException, SysException, RemoteException;
	public AreaSVO findAreaByPk(AreaSVO areaSVO, String operId)
			throws AppException, SysException, RemoteException;

	/**
	 * Area writes declare DataCacheException, as do the serv-dept and local-net writes; the branch
	 * and rule-area writes do not.
	 */
	public void modArea(AreaSVO areaSVO, String operId) throws AppException,
			SysException, com.talrivex.pub.exception.DataCacheException,
			RemoteException;
	/**
	 * Deletes from a List of areas rather than an id array, as delLocalNets does, while serv
	 * depts, branches and rule areas are deleted by String[] ids.
	 */
	public void delAreas(List areas, String operId) throws AppException,
			SysException, com.talrivex.pub.exception.DataCacheException,
			RemoteException;
	/**
	 * Besides the SVO and page info, this finder takes a HashSet; the serv-dept and branch finders
	 * likewise take localNetSet and servDeptSet.
	 */
	public PagView findAreasByPage(AreaSVO areaSVO, HashSet set,
			PagInfo pagInfo, String operId) throws Exception, RemoteException;

	public String getAreaId(AreaSVO areaSVO, String operId)
			throws SysException, AppException, java.sql.SQLException,
			RemoteException;
	/*
	 * 以上规则地区
	 */
	public ServDeptSVO findServDeptByPk(ServDeptSVO servDeptSVO, String operId)
	throws SysException,AppException,RemoteException;
	public void updateServDept(ServDeptSVO servDeptSVO, String operId)
	throws SysException,AppException,
	      com.talrivex.pub.exception.DataCacheException,RemoteException;
	/**
	 * addServDept and addBranch declare SQLException, unlike the other add calls.
	 */
	public void addServDept(ServDeptSVO servDeptSVO, String operId)
	throws SysException,AppException,java.sql.SQLException,
		   com.talrivex.pub.exception.DataCacheException,RemoteException;
	/**
	 * Takes both an id array and a List of serv depts in the same call.
	 */
	public void delServDepts(String[] servDeptIds, String operId, List servDepts)
	throws SysException,AppException,
	       com.talrivex.pub.exception.DataCacheException,RemoteException;
	public String getServDeptId(ServDeptSVO servDeptSVO, String operId)throws SysException,
	AppException,java.sql.SQLException,RemoteException;
	public PagView findServDeptsByPage(ServDeptSVO servDeptSVO, HashSet localNetSet,
	PagInfo pagInfo, String operId)throws Exception,RemoteException;
	public List findServDeptByVo(ServDeptSVO servDeptSVO, String operId)
	throws SysException,AppException,RemoteException;
	public BranchSVO findBranchByPk(BranchSVO branchSVO, String operId)
	throws SysException,AppException,RemoteException;
	public List findBranchByVo(BranchSVO branchSVO, String operId)
	throws SysException,AppException,RemoteException;
	public void updateBranch(BranchSVO branchSVO, String operId)
	throws SysException,AppException,RemoteException;
	public void addBranch(BranchSVO branchSVO, String operId)
	throws SysException,AppException,java.sql.SQLException,RemoteException;
	public void delBranchs(String[] branchIds, String operId)
	throws SysException,AppException,RemoteException;
	public String getBranchId(BranchSVO branchSVO, String operId) throws SysException,
	AppException,java.sql.SQLException,RemoteException;
	public PagView findBranchsByPage(BranchSVO branchSVO, HashSet servDeptSet,
	PagInfo pagInfo, String operId)throws Exception,RemoteException;
	public void addLocalNet(LocalNetSVO localNetSVO, String operId) throws AppException,
			SysException, com.talrivex.pub.exception.DataCacheException,RemoteException;
	public List findLocalNetByVo(LocalNetSVO localNetSVO, String operId)
	throws AppException,
	SysException,RemoteException;
	public LocalNetSVO findLocalNetByPk(LocalNetSVO localNetSVO, String operId) throws AppException,
			SysException,RemoteException;
	public void modLocalNet(LocalNetSVO localNetSVO, String operId) throws AppException,
	SysException, com.talrivex.pub.exception.DataCacheException,RemoteException;
	public void delLocalNets(List localNets, String operId)
	throws AppException,SysException,com.talrivex.pub.exception.DataCacheException,RemoteException;
	/**
	 * Takes a HashSet named servDeptSet and declares plain Exception, like the set-based paged
	 * finders.
	 */
	public List findLocalNetsBySet(HashSet servDeptSet, String operId)
		throws Exception,RemoteException;
}
