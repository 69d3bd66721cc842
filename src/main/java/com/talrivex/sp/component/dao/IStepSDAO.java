package com.talrivex.sp.component.dao;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;

/**
 * 编排环节TB_SP_STEP的DAO
 */
public interface IStepSDAO {
	/** 按环节编号（StepSVO.stepId）取环节，没有时返回null */
	GenericVO findByPK(GenericVO vo) throws AppException, SysException;
}
