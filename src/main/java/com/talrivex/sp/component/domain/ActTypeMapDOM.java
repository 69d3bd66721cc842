/*
 * Maintains activity type mappings through one GenericDAO on TB_SP_ACT_TYPE_MAP keyed by
 * actTypeMapId. add fills in a missing id and state, updateInit reads one row as an MVO, and
 * update writes it back.
 */
package com.talrivex.sp.component.domain;

import java.util.List;

import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sp.vo.ActTypeMapMVO;
import com.talrivex.sp.vo.ActTypeMapSVO;

/**
 * 活动类型映射维护
 */
public class ActTypeMapDOM {
	private static final String TABLE = "TB_SP_ACT_TYPE_MAP";

	private GenericDAO dao = new GenericDAO(TABLE, ActTypeMapSVO.class, new String[] { "actTypeMapId" });

	/** 按样例查询映射 */
	public List find(ActTypeMapSVO svo) throws AppException, SysException {
		return dao.findByVO(svo);
	}

	/** 新增映射，编号取序列，状态默认有效 */
	public void add(ActTypeMapMVO mvo) throws AppException, SysException {
		// Fills the id only when the caller left it null, so a given id is kept; otherwise the
		// sequence supplies the next number.
		if (mvo.getActTypeMapId() == null) {
			mvo.setActTypeMapId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_SP_ACT_TYPE_MAP")));
		}
		if (mvo.getState() == null) {
			mvo.setState("1");
		}
		dao.add(mvo);
	}

	/** 取一个映射的当前值 */
	public ActTypeMapMVO updateInit(ActTypeMapMVO mvo) throws AppException, SysException {
		// Uses the static query with ActTypeMapMVO.class, so rows come back as MVOs; no match
		// yields null.
		List list = GenericDAO.query("SELECT * FROM " + TABLE + " WHERE ACT_TYPE_MAP_ID=?",
				new Object[] { mvo.getActTypeMapId() }, ActTypeMapMVO.class);
		return list.isEmpty() ? null : (ActTypeMapMVO) list.get(0);
	}

	public void update(ActTypeMapMVO mvo) throws AppException, SysException {
		dao.update(mvo);
	}
}
