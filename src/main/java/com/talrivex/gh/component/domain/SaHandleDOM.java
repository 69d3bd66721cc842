package com.talrivex.gh.component.domain;

import com.talrivex.gh.vo.SoFaultExtMVO;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.DateUtil;

/**
 * 故障单处理
 */
public class SaHandleDOM {
	private GenericDAO dao = new GenericDAO("TB_GH_SO_FAULT_EXT", SoFaultExtMVO.class, new String[] { "soNbr", "soSeq" });

	/** 记录故障单的证实结果（证实方式、是否修复、满意度） */
	public void successReturn(SoFaultExtMVO mvo) throws AppException, SysException {
		mvo.setConfirmDate(DateUtil.getDBDate());
		dao.add(mvo);
	}
}
