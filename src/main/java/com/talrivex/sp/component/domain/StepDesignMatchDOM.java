/*
 * Keeps the skill matches of step designs: it queries active rows by example, reads by key, adds
 * rows with a sequence id and a default state "1", updates them, and disables one by writing state
 * "0". Disabled rows stay in the table and are filtered out of the example query.
 */
package com.talrivex.sp.component.domain;

import java.util.ArrayList;
import java.util.List;

import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sp.vo.StepDesignMatchSVO;

/**
 * 环节设计技能匹配（TB_SP_STEP_DESIGN_MATCH）；停用的匹配状态为0，不再列出
 */
public class StepDesignMatchDOM {
	private static final String TABLE = "TB_SP_STEP_DESIGN_MATCH";

	private GenericDAO dao = new GenericDAO(TABLE, StepDesignMatchSVO.class, new String[] { "stepDesignMatchId" });

	/** 按样例查询有效的技能匹配 */
	public List queryStepDesignMatchByVO(GenericVO vo) throws AppException, SysException {
		List params = new ArrayList();
		String where = GenericDAO.exampleAnd(vo, TABLE, params);
		// Because the state filter always applies, an example that asks for state "0" finds
		// nothing.
		return dao.query("SELECT * FROM " + TABLE + " WHERE (STATE IS NULL OR STATE<>'0')"
				+ (where.length() == 0 ? "" : " AND " + where) + " ORDER BY STEP_DESIGN_MATCH_ID", params.toArray());
	}

	public GenericVO queryStepDesignMatchByPK(GenericVO vo) throws AppException, SysException {
		return dao.findByPK(vo);
	}

	/** 新增技能匹配，编号取序列，状态默认有效 */
	public void addStepDesignMatch(GenericVO vo) throws AppException, SysException {
		StepDesignMatchSVO svo = (StepDesignMatchSVO) vo;
		// The sequence id replaces any id the caller set.
		svo.setStepDesignMatchId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_SP_STEP_DESIGN_MATCH")));
		if (svo.getState() == null) {
			svo.setState("1");
		}
		dao.add(svo);
	}

	public void updateStepDesignMatch(GenericVO vo) throws AppException, SysException {
		dao.update(vo);
	}

	/** 停用技能匹配 */
	public void unableStepDesignMatch(GenericVO vo) throws AppException, SysException {
		// Only the id and the new state are set on a fresh object, which is then passed to update
		// in place of the caller's object.
		StepDesignMatchSVO svo = new StepDesignMatchSVO();
		svo.setStepDesignMatchId(((StepDesignMatchSVO) vo).getStepDesignMatchId());
		svo.setState("0");
		dao.update(svo);
	}
}
