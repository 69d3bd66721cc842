/*
 * Finds a step by id, or by activity when no id is given. If the activity has no step, it returns
 * a new step holding only the activity.
 */
package com.talrivex.sp.component.dao.oracleImpl;

import java.util.List;

import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sp.component.dao.IStepSDAO;
import com.talrivex.sp.vo.StepSVO;

/**
 * 编排环节TB_SP_STEP
 */
public class StepSDAOImpl extends GenericDAO implements IStepSDAO {
	public StepSDAOImpl() {
		super("TB_SP_STEP", StepSVO.class, new String[] { "stepId" });
	}

	/**
	 * 按环节编号取环节；只给了流程活动（订单流程生成的工单以活动为环节）时取该活动的环节，
	 * 没有配置环节时环节即该活动
	 */
	public GenericVO findByPK(GenericVO vo) throws SysException {
		StepSVO step = (StepSVO) vo;
		if (step.getStepId() != null || step.getActivityId() == null) {
			return super.findByPK(vo);
		}
		List list = query("SELECT * FROM TB_SP_STEP WHERE ACTIVITY_ID=? ORDER BY STEP_ID", new Object[] { step.getActivityId() });
		// Several steps can share an activity; ORDER BY STEP_ID makes the lowest id the one
		// returned.
		if (!list.isEmpty()) {
			return (GenericVO) list.get(0);
		}
		// This path never returns null. The new step has only activityId set, so its stepId stays
		// null.
		StepSVO activity = new StepSVO();
		activity.setActivityId(step.getActivityId());
		return activity;
	}
}
