package com.talrivex.sp.component.dao;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;

/**
 * 服务订单TB_SP_SO的DAO
 */
public interface ISoSDAO {
	/** 按订单号（SoSVO.soNbr）取订单，没有时返回null */
	GenericVO findByPK(GenericVO vo) throws AppException, SysException;
}
