/*
 * Declares the remote business interface of a session bean for skills, man-hour bases, service
 * specs, resource services and staff skills, reached through SpecSkillPoolSVRHome.create().
 * Skills, man-hour bases, service specs and resource services each pair a paged query (PagInfo in,
 * PagView out) with a List query, plus add, mod and a List-based cancel. The init...Tree methods
 * take a TreeBean and return a String. Every method declares RemoteException, and
 * SpecSkillPoolSVRLocal repeats each signature without it.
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

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

public interface SpecSkillPoolSVR extends EJBObject {

	public PagView querySkill(SkillMVO vo, PagInfo pagInfo)
			throws AppException, SysException, RemoteException;

	public List querySkill(SkillMVO vo) throws AppException, SysException,
			RemoteException;

	/**
	 * Only the skill add and mod methods take an ActionLogSVO beside the MVO; cancelSkill and the
	 * add and mod methods of the other groups do not.
	 */
	public void addSkill(SkillMVO skillMVO, ActionLogSVO actvo)
			throws AppException, SysException, RemoteException;

	public void modSkill(SkillMVO skillMVO, ActionLogSVO actvo)
			throws AppException, SysException, RemoteException;

	public void cancelSkill(List vos) throws AppException, SysException,
			RemoteException;

	/**
	 * Takes a TreeBean and a SkillMVO and returns a String, like the init...Tree methods but with
	 * the extra MVO.
	 */
	public String getResPrpty(TreeBean treeBean, SkillMVO mvo)
			throws SysException, AppException, RemoteException;

	public PagView queryManhourBase(ManhourBaseMVO vo, PagInfo pagInfo)
			throws AppException, SysException, RemoteException;

	public List queryManhourBase(ManhourBaseMVO vo) throws AppException,
			SysException, RemoteException;

	public void addManhourBase(ManhourBaseMVO skillMVO) throws AppException,
			SysException, RemoteException;

	public void modManhourBase(ManhourBaseMVO skillMVO) throws AppException,
			SysException, RemoteException;

	public void cancelManhourBase(List vos) throws AppException, SysException,
			RemoteException;

	public String initSpecServTree(TreeBean treeBean)
			throws AppException, SysException, RemoteException;

	public PagView querySpecServ(SpecServMVO vo, PagInfo pagInfo)
			throws AppException, SysException, RemoteException;

	public List querySpecServ(SpecServMVO vo) throws AppException,
			SysException, RemoteException;

	/**
	 * Takes and returns a SpecServSVO rather than the SpecServMVO used by the other service-spec
	 * methods.
	 */
	public SpecServSVO getSpecServName(SpecServSVO vo) throws AppException,
			SysException, RemoteException;

	public void addSpecServ(SpecServMVO skillMVO) throws AppException,
			SysException, RemoteException;

	public void modSpecServ(SpecServMVO skillMVO) throws AppException,
			SysException, RemoteException;

	public void cancelSpecServ(List vos) throws AppException, SysException,
			RemoteException;

	/**
	 * The parameter type is com.talrivex.pub.TreeBean, not the imported
	 * com.talrivex.pub.util.TreeBean used by the other tree methods.
	 */
	public String initResServTree(com.talrivex.pub.TreeBean treeBean)
			throws AppException, SysException, RemoteException;

	public PagView queryResServ(SpecServMVO vo, PagInfo pagInfo)
			throws AppException, SysException, RemoteException;

	public List queryResServ(SpecServMVO vo) throws AppException,
			SysException, RemoteException;

	/**
	 * A third resource-service query besides the paged and unpaged queryResServ overloads, with
	 * the same SpecServMVO parameter and a List result.
	 */
	public List queryResServList(SpecServMVO vo) throws AppException,
			SysException, RemoteException;

	public void addResServ(SpecServMVO skillMVO) throws AppException,
			SysException, RemoteException;

	public void modResServ(SpecServMVO skillMVO) throws AppException,
			SysException, RemoteException;

	public void cancelResServ(List vos) throws AppException, SysException,
			RemoteException;

	public String initWorkAreaTree(TreeBean treeBean)
			throws AppException, SysException, RemoteException;

	/**
	 * Staff-skill queries all take a StaffSkillMVO, except the querySkillByStaffId overload
	 * further down that takes a raw List of staff ids.
	 */
	public PagView queryStaffSkill(StaffSkillMVO vo, PagInfo pagInfo)
			throws AppException, SysException, RemoteException;

	public List queryStaffSkill(StaffSkillMVO vo) throws AppException,
			SysException, RemoteException;

	public List queryStaffSkillByVO(StaffSkillMVO vo) throws AppException,
			SysException, RemoteException;

	public List queryStaffByWorkArea(StaffSkillMVO vo) throws AppException,
			SysException, RemoteException;

	public List querySkillByStaffId(StaffSkillMVO vo) throws AppException,
			SysException, RemoteException;

	public List querySkillList(StaffSkillMVO vo) throws AppException,
			SysException, RemoteException;

	/**
	 * Overloads querySkillByStaffId with a raw List named staffIds; which overload runs is fixed
	 * at compile time by the static type of the argument.
	 */
	public List querySkillByStaffId(List staffIds) throws AppException,
			SysException, RemoteException;

	public List querySkillBySpecServ(StaffSkillMVO vo) throws AppException,
			SysException, RemoteException;

	public void addStaffSkill(StaffSkillMVO mvo) throws AppException,
			SysException, RemoteException;

	public void delStaffSkill(List vos) throws AppException, SysException,
			RemoteException;

	public void allocSkillGrade(StaffSkillMVO mvo) throws AppException,
			SysException, RemoteException;

	/**
	 * addStaffSkill is also overloaded: this form takes a raw List named nodes, and the earlier
	 * one takes a single StaffSkillMVO.
	 */
	public void addStaffSkill(List nodes) throws AppException, SysException,
			RemoteException;

	/**
	 * skillAdd, skillMod and skillDel form a second add, modify and delete set taking a
	 * StaffSkillMVO or a List, alongside addStaffSkill and delStaffSkill.
	 */
	public void skillAdd(StaffSkillMVO mvo) throws AppException, SysException,
			RemoteException;

	public void skillMod(StaffSkillMVO mvo) throws AppException, SysException,
			RemoteException;

	public void skillDel(List vos) throws AppException, SysException,
			RemoteException;

}
