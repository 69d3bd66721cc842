package com.talrivex.sp.component.dao.oracleImpl;

import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.sp.component.dao.IStepSDAO;
import com.talrivex.sp.vo.StepSVO;

/**
 * 编排环节TB_SP_STEP
 */
public class StepSDAOImpl extends GenericDAO implements IStepSDAO {
	public StepSDAOImpl() {
		super("TB_SP_STEP", StepSVO.class, new String[] { "stepId" });
	}
}
