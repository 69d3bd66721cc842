/*
 * Maintains system error code rows in TB_NA_SYS_ERROR_CODE by passing each call unchanged to one
 * NaRecordDAO bound to SysErrorCodeSVO, with key property errorCode and no sequence name.
 */
package com.talrivex.na.component.domain;

import java.util.List;

import com.talrivex.na.component.dao.NaRecordDAO;
import com.talrivex.na.vo.SysErrorCodeSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

/**
 * 系统错误码维护
 */
public class SysErrorCodeDOM {
	private NaRecordDAO dao = new NaRecordDAO("TB_NA_SYS_ERROR_CODE", SysErrorCodeSVO.class, "errorCode", null);

	public List querySysErrorCode(SysErrorCodeSVO svo) throws AppException, SysException {
		return dao.queryValid(svo);
	}

	public void addSysErrorCode(SysErrorCodeSVO svo) throws AppException, SysException {
		dao.insert(svo);
	}

	/** 列表项为SysErrorCodeSVO或主键 */
	public void unableSysErrorCode(List list) throws AppException, SysException {
		dao.unable(list);
	}

	public SysErrorCodeSVO updateInitSysErrorCode(SysErrorCodeSVO svo) throws AppException, SysException {
		// The cast requires the DAO to return a SysErrorCodeSVO; any other type raises
		// ClassCastException here.
		return (SysErrorCodeSVO) dao.load(svo);
	}

	/** oldErrorCode：原errorCode */
	public void updateSysErrorCode(String oldErrorCode, SysErrorCodeSVO svo) throws AppException, SysException {
		// oldErrorCode picks the row, and svo holds the values written.
		dao.updateByKey(oldErrorCode, svo);
	}
}
