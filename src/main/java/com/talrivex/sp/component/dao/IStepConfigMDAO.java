package com.talrivex.sp.component.dao;

import java.util.List;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;

/**
 * 环节配置TB_SP_STEP_CONFIG的DAO
 */
public interface IStepConfigMDAO {
	/** 与样例（StepConfigSVO）中不为空的属性都相符的环节配置 */
	List matchByVO(GenericVO vo) throws AppException, SysException;
}
