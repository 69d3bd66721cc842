/*
 * Maintains office rows in TB_NA_OFFICE. Each method passes straight through to the NaRecordDAO
 * held in the field, which is bound to OfficeSVO, key property officeId and sequence
 * SEQ_NA_OFFICE.
 */
package com.talrivex.na.component.domain;

import java.util.List;

import com.talrivex.na.component.dao.NaRecordDAO;
import com.talrivex.na.vo.OfficeSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

/**
 * 局向维护
 */
public class OfficeDOM {
	/**
	 * Each OfficeDOM instance builds its own DAO, and nothing here is static or shared between
	 * instances.
	 */
	private NaRecordDAO dao = new NaRecordDAO("TB_NA_OFFICE", OfficeSVO.class, "officeId", "SEQ_NA_OFFICE");

	/** 按样例查询局向（未指定状态时只列有效的） */
	public List queryOffice(OfficeSVO svo) throws AppException, SysException {
		return dao.queryValid(svo);
	}

	/** 新增局向，编号取序列 */
	public void addOffice(OfficeSVO svo) throws AppException, SysException {
		dao.insert(svo);
	}

	/** 把列表中的局向（OfficeSVO或主键）置为无效 */
	public void unableOffice(List list) throws AppException, SysException {
		dao.unable(list);
	}

	/** 取一条局向的当前值 */
	public OfficeSVO updateInitOffice(OfficeSVO svo) throws AppException, SysException {
		return (OfficeSVO) dao.load(svo);
	}

	/** 修改officeId对应的局向 */
	public void updateOffice(String officeId, OfficeSVO svo) throws AppException, SysException {
		dao.updateByKey(officeId, svo);
	}
}
