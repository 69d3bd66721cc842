/*
 * Looks up step configurations by example. When only an activity is known, it adds a sub-select
 * through TB_SP_STEP.
 */
package com.talrivex.sp.component.dao.oracleImpl;

import java.util.ArrayList;
import java.util.List;

import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sp.component.dao.IStepConfigMDAO;
import com.talrivex.sp.vo.StepConfigSVO;

/**
 * 环节配置TB_SP_STEP_CONFIG
 */
public class StepConfigMDAOImpl extends GenericDAO implements IStepConfigMDAO {
	public StepConfigMDAOImpl() {
		super("TB_SP_STEP_CONFIG", StepConfigSVO.class, new String[] { "stepConfigId" });
	}

	/** 与样例相符的配置；样例只给了流程活动（activityId）而没有环节编号时，取该活动的环节的配置 */
	public List matchByVO(GenericVO vo) throws SysException {
		StepConfigSVO example = (StepConfigSVO) vo;
		// With a step id set, or with no activity, the plain example search is enough; otherwise
		// the activity is mapped to its steps.
		if (example.getStepId() != null || example.getActivityId() == null) {
			return findByVO(vo);
		}
		List params = new ArrayList();
		String where = exampleAnd(vo, "TB_SP_STEP_CONFIG", params);
		// Added after the example parameters because its placeholder comes last in the SQL. For
		// example, a where text with one condition and activity 5 gives params [x, 5].
		params.add(example.getActivityId());
		return query("SELECT * FROM TB_SP_STEP_CONFIG WHERE " + (where.length() == 0 ? "" : where + " AND ")
				+ "STEP_ID IN (SELECT STEP_ID FROM TB_SP_STEP WHERE ACTIVITY_ID=?) ORDER BY STEP_CONFIG_ID", params.toArray());
	}
}
