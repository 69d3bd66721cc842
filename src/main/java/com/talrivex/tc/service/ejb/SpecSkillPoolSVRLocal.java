/*
 * Declares the local business view of the skill and service session bean, obtained through
 * SpecSkillPoolSVRLocalHome.create() by callers in the same application. Each method matches
 * SpecSkillPoolSVR in name, parameters and return type but declares only AppException and
 * SysException. An operation changed in one interface needs the same change in the other.
 */
package com.talrivex.tc.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.pub.util.TreeBean;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.tc.vo.ManhourBaseMVO;
import com.talrivex.tc.vo.SkillMVO;
import com.talrivex.tc.vo.SpecServMVO;
import com.talrivex.tc.vo.SpecServSVO;
import com.talrivex.tc.vo.StaffSkillMVO;

import java.util.List;

import javax.ejb.EJBLocalObject;

public interface SpecSkillPoolSVRLocal extends EJBLocalObject {

	public PagView querySkill(SkillMVO vo, PagInfo pagInfo)
			throws AppException, SysException;

	public List querySkill(SkillMVO vo) throws AppException, SysException;

	/**
	 * addSkill and modSkill are the only methods here that also take an ActionLogSVO.
	 */
	public void addSkill(SkillMVO skillMVO, ActionLogSVO actvo)
			throws AppException, SysException;

	public void modSkill(SkillMVO skillMVO, ActionLogSVO actvo)
			throws AppException, SysException;

	public void cancelSkill(List vos) throws AppException, SysException;

	/**
	 * Declares SysException before AppException, unlike most of its neighbours; the order of a
	 * throws clause has no effect.
	 */
	public String getResPrpty(TreeBean treeBean, SkillMVO mvo)
			throws SysException, AppException;

	public PagView queryManhourBase(ManhourBaseMVO vo, PagInfo pagInfo)
			throws AppException, SysException;

	public List queryManhourBase(ManhourBaseMVO vo) throws AppException,
			SysException;

	public void addManhourBase(ManhourBaseMVO skillMVO) throws AppException,
			SysException;

	public void modManhourBase(ManhourBaseMVO skillMVO) throws AppException,
			SysException;

	public void cancelManhourBase(List vos) throws AppException, SysException;

	public String initSpecServTree(TreeBean treeBean)
			throws AppException, SysException;

	public PagView querySpecServ(SpecServMVO vo, PagInfo pagInfo)
			throws AppException, SysException;

	public List querySpecServ(SpecServMVO vo) throws AppException,
			SysException;

	/**
	 * Works on the SVO type, taking and returning a SpecServSVO.
	 */
	public SpecServSVO getSpecServName(SpecServSVO vo) throws AppException,
			SysException;

	public void addSpecServ(SpecServMVO skillMVO) throws AppException,
			SysException;

	public void modSpecServ(SpecServMVO skillMVO) throws AppException,
			SysException;

	public void cancelSpecServ(List vos) throws AppException, SysException;

	/**
	 * This method takes com.talrivex.pub.TreeBean, a different class from the imported util
	 * TreeBean.
	 */
	public String initResServTree(com.talrivex.pub.TreeBean treeBean)
			throws AppException, SysException ;

	public PagView queryResServ(SpecServMVO vo, PagInfo pagInfo)
			throws AppException, SysException ;

	public List queryResServ(SpecServMVO vo) throws AppException,
			SysException;

	/**
	 * Takes the same SpecServMVO parameter as the two queryResServ overloads and returns a List
	 * without paging.
	 */
	public List queryResServList(SpecServMVO vo) throws AppException,
			SysException;

	public void addResServ(SpecServMVO skillMVO) throws AppException,
			SysException;

	public void modResServ(SpecServMVO skillMVO) throws AppException,
			SysException;

	public void cancelResServ(List vos) throws AppException, SysException;

	/**
	 * Takes only a TreeBean, like initSpecServTree, and returns a String.
	 */
	public String initWorkAreaTree(TreeBean treeBean)
			throws AppException, SysException;

	public PagView queryStaffSkill(StaffSkillMVO vo, PagInfo pagInfo)
			throws AppException, SysException;

	public List queryStaffSkill(StaffSkillMVO vo) throws AppException,
			SysException;

	public List queryStaffSkillByVO(StaffSkillMVO vo) throws AppException,
			SysException;

	public List queryStaffByWorkArea(StaffSkillMVO vo) throws AppException,
			SysException;

	public List querySkillByStaffId(StaffSkillMVO vo) throws AppException,
			SysException;

	public List querySkillList(StaffSkillMVO vo) throws AppException,
			SysException;

	/**
	 * Overload resolution picks this form for a List argument and the one above for a
	 * StaffSkillMVO; both return a raw List.
	 */
	public List querySkillByStaffId(List staffIds) throws AppException,
			SysException;

	public List querySkillBySpecServ(StaffSkillMVO vo) throws AppException,
			SysException;

	public void addStaffSkill(StaffSkillMVO mvo) throws AppException,
			SysException;

	/**
	 * Deletion takes a raw List, matching the cancel methods of the other groups rather than a
	 * single MVO.
	 */
	public void delStaffSkill(List vos) throws AppException, SysException;

	public void allocSkillGrade(StaffSkillMVO mvo) throws AppException,
			SysException;

	/**
	 * Batch form of addStaffSkill over a raw List named nodes; the single-MVO form is declared
	 * above.
	 */
	public void addStaffSkill(List nodes) throws AppException, SysException;

	public void skillAdd(StaffSkillMVO mvo) throws AppException, SysException;

	public void skillMod(StaffSkillMVO mvo) throws AppException, SysException;

	/**
	 * skillDel, like delStaffSkill, takes a raw List, while skillAdd and skillMod take one
	 * StaffSkillMVO.
	 */
	public void skillDel(List vos) throws AppException, SysException;

}
