/*
 * Maintains exception definition rows in TB_NA_SYS_EXCEPTION. The methods add no logic and
 * delegate to one NaRecordDAO keyed on exceptionCode, whose sequence argument is null.
 */
package com.talrivex.na.component.domain;

import java.util.List;

import com.talrivex.na.component.dao.NaRecordDAO;
import com.talrivex.na.vo.SysExceptionSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

/**
 * 异常定义维护
 */
public class SysExceptionDOM {
	private NaRecordDAO dao = new NaRecordDAO("TB_NA_SYS_EXCEPTION", SysExceptionSVO.class, "exceptionCode", null);

	public List querySysException(SysExceptionSVO svo) throws AppException, SysException {
		return dao.queryValid(svo);
	}

	public void addSysException(SysExceptionSVO svo) throws AppException, SysException {
		dao.insert(svo);
	}

	/** 列表项为SysExceptionSVO或主键 */
	public void unableSysException(List list) throws AppException, SysException {
		dao.unable(list);
	}

	public SysExceptionSVO updateInitSysException(SysExceptionSVO svo) throws AppException, SysException {
		// Read the current row before editing; its exceptionCode is the value to pass later as
		// oldExceptionCode.
		return (SysExceptionSVO) dao.load(svo);
	}

	/** oldExceptionCode：原exceptionCode */
	public void updateSysException(String oldExceptionCode, SysExceptionSVO svo) throws AppException, SysException {
		// The row is located by oldExceptionCode rather than by the exceptionCode inside svo.
		dao.updateByKey(oldExceptionCode, svo);
	}
}
