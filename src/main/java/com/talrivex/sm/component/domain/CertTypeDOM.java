/*
 * Maintains certificate types in TB_SM_CERT_TYPE through a GenericDAO keyed on certTypeId. add
 * fills in a sequence id and state "1" when they are missing, updateInit reads one row back as
 * CertTypeMVO for editing, and unable marks rows as state "0" rather than deleting them.
 */
package com.talrivex.sm.component.domain;

import java.util.List;

import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.CertTypeMVO;
import com.talrivex.sm.vo.CertTypeSVO;

/**
 * 证件类型维护
 */
public class CertTypeDOM {
	private static final String TABLE = "TB_SM_CERT_TYPE";

	private GenericDAO dao = new GenericDAO(TABLE, CertTypeSVO.class, new String[] { "certTypeId" });

	/** 按样例查询证件类型 */
	public List find(CertTypeSVO vo) throws AppException, SysException {
		return dao.findByVO(vo);
	}

	/** 部门页面上按样例查询证件类型 */
	public List findCertTypeByVO(CertTypeSVO svo) throws AppException, SysException {
		return find(svo);
	}

	/** 新增证件类型，编号取序列，状态默认有效 */
	public void add(CertTypeMVO mvo) throws AppException, SysException {
		if (mvo.getCertTypeId() == null) {
			// A caller-supplied id is kept; only a null id draws from SEQ_SM_CERT_TYPE.
			mvo.setCertTypeId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_SM_CERT_TYPE")));
		}
		if (mvo.getState() == null) {
			mvo.setState("1");
		}
		dao.add(mvo);
	}

	/** 取一个证件类型的当前值 */
	public CertTypeMVO updateInit(CertTypeMVO mvo) throws AppException, SysException {
		// Reads through the static query so the row maps to CertTypeMVO, the type the cast
		// expects.
		List list = GenericDAO.query("SELECT * FROM " + TABLE + " WHERE CERT_TYPE_ID=?", new Object[] { mvo.getCertTypeId() }, CertTypeMVO.class);
		return (CertTypeMVO) SqlCond.first(list);
	}

	public void update(CertTypeMVO mvo) throws AppException, SysException {
		dao.update(mvo);
	}

	/** 把列表中的证件类型置为无效 */
	public void unable(List list) throws AppException, SysException {
		for (int i = 0; i < list.size(); i++) {
			CertTypeSVO vo = new CertTypeSVO();
			// Only the id is taken from each element, so every element must be a CertTypeSVO or
			// the cast throws ClassCastException.
			vo.setCertTypeId(((CertTypeSVO) list.get(i)).getCertTypeId());
			vo.setState("0");
			dao.update(vo);
		}
	}
}
