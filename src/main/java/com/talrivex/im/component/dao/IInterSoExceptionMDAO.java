package com.talrivex.im.component.dao;

import java.util.List;

import com.talrivex.im.vo.InterSoExceptionSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

/**
 * 接口服务订单异常（TB_IM_INTER_SO_EXCEPTION）的查询
 */
public interface IInterSoExceptionMDAO {
	/** 按样例查询，不取CLOB列（原始请求报文） */
	public List findByVONoClob(InterSoExceptionSVO svo) throws AppException, SysException;
}
