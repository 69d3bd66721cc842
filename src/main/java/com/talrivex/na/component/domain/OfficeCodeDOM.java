/*
 * Maintains office code rows in TB_NA_OFFICE_CODE by handing each call to one NaRecordDAO bound to
 * OfficeCodeSVO and the key property officeCode.
 */
package com.talrivex.na.component.domain;

import java.util.List;

import com.talrivex.na.component.dao.NaRecordDAO;
import com.talrivex.na.vo.OfficeCodeSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

/**
 * 局向代码维护
 */
public class OfficeCodeDOM {
	/**
	 * The sequence argument is null, so the DAO is given no sequence name for this table.
	 */
	private NaRecordDAO dao = new NaRecordDAO("TB_NA_OFFICE_CODE", OfficeCodeSVO.class, "officeCode", null);

	public List queryOfficeCode(OfficeCodeSVO svo) throws AppException, SysException {
		return dao.queryValid(svo);
	}

	public void addOfficeCode(OfficeCodeSVO svo) throws AppException, SysException {
		dao.insert(svo);
	}

	/** 列表项为OfficeCodeSVO或主键 */
	public void unableOfficeCode(List list) throws AppException, SysException {
		dao.unable(list);
	}

	public OfficeCodeSVO updateInitOfficeCode(OfficeCodeSVO svo) throws AppException, SysException {
		// The loaded object is cast, so the DAO must return an OfficeCodeSVO for this call to
		// succeed.
		return (OfficeCodeSVO) dao.load(svo);
	}

	/** oldOfficeCode：原officeCode */
	public void updateOfficeCode(String oldOfficeCode, OfficeCodeSVO svo) throws AppException, SysException {
		// The row is located by oldOfficeCode, which is kept apart from the officeCode held in
		// svo.
		dao.updateByKey(oldOfficeCode, svo);
	}
}
