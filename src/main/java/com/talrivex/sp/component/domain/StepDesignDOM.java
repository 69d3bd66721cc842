/*
 * Keeps step designs: it queries active rows by example, reads by key, adds rows with a sequence
 * id, updates them, and disables them by setting state "0" instead of deleting. checkWorkMode
 * reports whether a work mode appears in any active row of TB_SP_STEP_DESIGN_MATCH.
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
import com.talrivex.sp.vo.StepDesignSVO;

/**
 * 环节设计（TB_SP_STEP_DESIGN）；停用的设计状态为0，不再列出
 */
public class StepDesignDOM {
	private static final String TABLE = "TB_SP_STEP_DESIGN";

	private GenericDAO dao = new GenericDAO(TABLE, StepDesignSVO.class, new String[] { "stepDesignId" });

	/** 按样例查询有效的环节设计 */
	public List queryStepDesignByVO(GenericVO vo) throws AppException, SysException {
		List params = new ArrayList();
		String where = GenericDAO.exampleAnd(vo, TABLE, params);
		// The state filter is always applied and example conditions are ANDed after it, so an
		// example asking for state "0" returns no rows.
		return dao.query("SELECT * FROM " + TABLE + " WHERE (STATE IS NULL OR STATE<>'0')"
				+ (where.length() == 0 ? "" : " AND " + where) + " ORDER BY STEP_DESIGN_ID", params.toArray());
	}

	public GenericVO queryStepDesignByPK(GenericVO vo) throws AppException, SysException {
		return dao.findByPK(vo);
	}

	/** 新增环节设计，编号取序列，状态默认有效 */
	public void addStepDesign(GenericVO vo) throws AppException, SysException {
		StepDesignSVO svo = (StepDesignSVO) vo;
		// The sequence id replaces any id the caller set.
		svo.setStepDesignId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_SP_STEP_DESIGN")));
		if (svo.getState() == null) {
			svo.setState("1");
		}
		dao.add(svo);
	}

	public void updateStepDesign(GenericVO vo) throws AppException, SysException {
		dao.update(vo);
	}

	/** 停用列表中的环节设计 */
	public void unableStepDesign(List list) throws AppException, SysException {
		for (int i = 0; i < list.size(); i++) {
			// A new object holding only the id and state "0" is passed to update, rather than the
			// object from the list.
			StepDesignSVO svo = new StepDesignSVO();
			svo.setStepDesignId(((StepDesignSVO) list.get(i)).getStepDesignId());
			svo.setState("0");
			dao.update(svo);
		}
	}

	/** 工作方式（环节设计或技能匹配值对象中的）是否出现在有效的环节设计技能匹配中 */
	public boolean checkWorkMode(GenericVO vo) throws AppException, SysException {
		// Any value object that is not a StepDesignMatchSVO is cast to StepDesignSVO, so other
		// types throw ClassCastException.
		String workMode = vo instanceof StepDesignMatchSVO ? ((StepDesignMatchSVO) vo).getWorkMode() : ((StepDesignSVO) vo).getWorkMode();
		Object count = GenericDAO.queryValue("SELECT COUNT(*) FROM TB_SP_STEP_DESIGN_MATCH WHERE WORK_MODE=?"
				+ " AND (STATE IS NULL OR STATE<>'0')", new Object[] { workMode });
		// COUNT(*) comes back as some Number subtype depending on the driver, so it is read
		// through intValue.
		return ((Number) count).intValue() > 0;
	}
}
