/*
 * Manages the device bars users log in with, stored in TB_SM_SYS_USER_BAR. It adds bars with a
 * per-user duplicate check, and queries plain rows or rows joined to the owner's login name, with
 * or without paging. Bars are switched off and on through the STATE column rather than deleted.
 * Both joined queries share the SELECT constant and the where builder, so the filter aliases must
 * stay in step with that join.
 */
package com.talrivex.sm.component.domain;

import java.util.HashSet;
import java.util.List;

import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.sm.vo.SysUserBarMVO;
import com.talrivex.sm.vo.SysUserBarSVO;

/**
 * 用户的登录设备标签
 */
public class SysUserBarDOM {
	/**
	 * LEFT JOIN keeps bars whose user row is missing; for those rows LOGIN_NAME comes back null.
	 */
	private static final String SELECT = "SELECT B.*, U.LOGIN_NAME FROM TB_SM_SYS_USER_BAR B"
			+ " LEFT JOIN TB_SM_SYS_USER U ON U.SYS_USER_ID=B.SYS_USER_ID";

	private GenericDAO dao = new GenericDAO("TB_SM_SYS_USER_BAR", SysUserBarSVO.class, new String[] { "sysUserBarId" });

	/** 新增标签：同一用户的标签编码不能重复；返回新编号 */
	public String addSysUserBar(SysUserBarSVO svo) throws AppException, SysException {
		// The duplicate check runs before an id is drawn, so a repeated bar code for the same user
		// throws without using up a sequence value.
		if (SqlCond.count("SELECT COUNT(*) FROM TB_SM_SYS_USER_BAR WHERE SYS_USER_ID=? AND BAR_CODE=?",
				new Object[] { svo.getSysUserId(), svo.getBarCode() }) > 0) {
			throw new AppException("", "设备标签已存在：" + svo.getBarCode());
		}
		svo.setSysUserBarId(SqlCond.nextId("SEQ_SM_SYS_USER_BAR"));
		// A bar added without a state is stored as "1", the same value restartSysUserBars writes.
		if (svo.getState() == null) {
			svo.setState("1");
		}
		dao.add(svo);
		return svo.getSysUserBarId();
	}

	public List findSysUserBar(SysUserBarSVO svo) throws AppException, SysException {
		return dao.findByVO(svo);
	}

	public PagView findSysUserBarMVOByPage(SysUserBarMVO mvo, HashSet orderBy, PagInfo pagInfo)
			throws AppException, SysException {
		SqlCond cond = where(mvo);
		// The text of cond supplies the WHERE clause and cond.params() supplies its values in
		// placeholder order; SqlCond.orderBy builds the ORDER BY from the caller's set and
		// SYS_USER_BAR_ID.
		return GenericDAO.queryPage(SELECT + cond + SqlCond.orderBy(orderBy, "SYS_USER_BAR_ID"), cond.params(),
				SysUserBarMVO.class, pagInfo);
	}

	public List findSysUserBarMVOByVO(SysUserBarMVO mvo) throws AppException, SysException {
		SqlCond cond = where(mvo);
		return GenericDAO.query(SELECT + cond + " ORDER BY B.SYS_USER_BAR_ID", cond.params(), SysUserBarMVO.class);
	}

	/** 批量新增标签（SysUserBarSVO）；logs为页面的标签行，这里不用 */
	public void addSysUserBars(List bars, List logs) throws AppException, SysException {
		// Each bar goes through addSysUserBar, so a duplicate code stops the loop after the
		// earlier bars are already added.
		for (int i = 0; i < bars.size(); i++) {
			addSysUserBar((SysUserBarSVO) bars.get(i));
		}
	}

	/** 停用标签（列表项为标签编号或SysUserBarSVO） */
	public void deleteSysUserBars(List bars, List logs) throws AppException, SysException {
		setState(bars, "0");
	}

	/** 重新启用标签 */
	public void restartSysUserBars(List bars, List logs) throws AppException, SysException {
		setState(bars, "1");
	}

	private void setState(List bars, String state) throws SysException {
		for (int i = 0; i < bars.size(); i++) {
			// One UPDATE is run per item; SqlCond.idOf turns each list item into the id bound to
			// the second placeholder.
			GenericDAO.execute("UPDATE TB_SM_SYS_USER_BAR SET STATE=? WHERE SYS_USER_BAR_ID=?",
					new Object[] { state, SqlCond.idOf(bars.get(i)) });
		}
	}

	/**
	 * Every filter is an exact match except the bar name, which uses like; aliases B and U refer
	 * to the tables joined in SELECT.
	 */
	private SqlCond where(SysUserBarMVO mvo) {
		return new SqlCond().and("B.SYS_USER_BAR_ID=?", mvo.getSysUserBarId()).and("B.SYS_USER_ID=?", mvo.getSysUserId())
				.and("B.BAR_CODE=?", mvo.getBarCode()).and("B.STATE=?", mvo.getState())
				.and("U.LOGIN_NAME=?", mvo.getLoginName()).like("B.BAR_NAME", mvo.getBarName());
	}
}
