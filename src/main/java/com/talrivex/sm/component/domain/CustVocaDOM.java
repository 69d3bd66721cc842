/*
 * Maintains customer industries in TB_SM_CUST_VOCA through a GenericDAO keyed on custVocaId. add
 * fills in a sequence id and state "1" when they are missing, updateInit reads one row as
 * CustVocaMVO for editing, and unable marks rows as state "0" instead of removing them.
 */
package com.talrivex.sm.component.domain;

import java.util.List;

import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.CustVocaMVO;
import com.talrivex.sp.vo.CustVocaSVO;

/**
 * 客户行业维护
 */
public class CustVocaDOM {
	private static final String TABLE = "TB_SM_CUST_VOCA";

	private GenericDAO dao = new GenericDAO(TABLE, CustVocaSVO.class, new String[] { "custVocaId" });

	/** 按样例查询客户行业 */
	public List find(CustVocaSVO vo) throws AppException, SysException {
		return dao.findByVO(vo);
	}

	/** 新增客户行业，编号取序列，状态默认有效 */
	public void add(CustVocaMVO mvo) throws AppException, SysException {
		if (mvo.getCustVocaId() == null) {
			// A caller-supplied id is kept; only a null id draws from SEQ_SM_CUST_VOCA.
			mvo.setCustVocaId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_SM_CUST_VOCA")));
		}
		if (mvo.getState() == null) {
			mvo.setState("1");
		}
		dao.add(mvo);
	}

	/** 取一个客户行业的当前值 */
	public CustVocaMVO updateInit(CustVocaMVO mvo) throws AppException, SysException {
		// The static query maps the row to CustVocaMVO, the type the cast expects.
		List list = GenericDAO.query("SELECT * FROM " + TABLE + " WHERE CUST_VOCA_ID=?", new Object[] { mvo.getCustVocaId() }, CustVocaMVO.class);
		return (CustVocaMVO) SqlCond.first(list);
	}

	public void update(CustVocaMVO mvo) throws AppException, SysException {
		dao.update(mvo);
	}

	/** 把列表中的客户行业置为无效 */
	public void unable(List list) throws AppException, SysException {
		for (int i = 0; i < list.size(); i++) {
			CustVocaSVO vo = new CustVocaSVO();
			// Each element must be a CustVocaSVO; only its id is reused for the state change.
			vo.setCustVocaId(((CustVocaSVO) list.get(i)).getCustVocaId());
			vo.setState("0");
			dao.update(vo);
		}
	}
}
