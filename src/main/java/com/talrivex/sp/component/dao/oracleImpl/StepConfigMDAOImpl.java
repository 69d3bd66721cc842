package com.talrivex.sp.component.dao.oracleImpl;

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

	public List matchByVO(GenericVO vo) throws SysException {
		return findByVO(vo);
	}
}
