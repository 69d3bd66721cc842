/*
 * Maintains customer categories in TB_SM_CUST_CAT through a GenericDAO keyed on custCatId. add
 * fills in a sequence id and state "1" when they are missing, updateInit reads one row as
 * CustCatMVO for editing, and unable marks rows as state "0" instead of deleting them.
 */
package com.talrivex.sm.component.domain;

import java.util.List;

import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.CustCatMVO;
import com.talrivex.sp.vo.CustCatSVO;

/**
 * 客户类别维护
 */
public class CustCatDOM {
	private static final String TABLE = "TB_SM_CUST_CAT";

	private GenericDAO dao = new GenericDAO(TABLE, CustCatSVO.class, new String[] { "custCatId" });

	/** 按样例查询客户类别 */
	public List find(CustCatSVO vo) throws AppException, SysException {
		return dao.findByVO(vo);
	}

	/** 新增客户类别，编号取序列，状态默认有效 */
	public void add(CustCatMVO mvo) throws AppException, SysException {
		if (mvo.getCustCatId() == null) {
			// A caller-supplied id is kept; only a null id draws from SEQ_SM_CUST_CAT.
			mvo.setCustCatId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_SM_CUST_CAT")));
		}
		if (mvo.getState() == null) {
			mvo.setState("1");
		}
		dao.add(mvo);
	}

	/** 取一个客户类别的当前值 */
	public CustCatMVO updateInit(CustCatMVO mvo) throws AppException, SysException {
		// The static query maps the row to CustCatMVO, the type the cast expects.
		List list = GenericDAO.query("SELECT * FROM " + TABLE + " WHERE CUST_CAT_ID=?", new Object[] { mvo.getCustCatId() }, CustCatMVO.class);
		return (CustCatMVO) SqlCond.first(list);
	}

	public void update(CustCatMVO mvo) throws AppException, SysException {
		dao.update(mvo);
	}

	/** 把列表中的客户类别置为无效 */
	public void unable(List list) throws AppException, SysException {
		for (int i = 0; i < list.size(); i++) {
			CustCatSVO vo = new CustCatSVO();
			// Each element must be a CustCatSVO; only its id is reused for the state change.
			vo.setCustCatId(((CustCatSVO) list.get(i)).getCustCatId());
			vo.setState("0");
			dao.update(vo);
		}
	}
}
