/*
 * Maintains customer levels in TB_SM_CUST_LEVEL through a GenericDAO that maps rows to
 * CustLevelMVO and is keyed on custLevelId. add fills in a sequence id and state "1" when they are
 * missing, updateInit reads one row for editing, and unable marks rows as state "0" rather than
 * deleting them.
 */
package com.talrivex.sm.component.domain;

import java.util.List;

import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.CustLevelMVO;

/**
 * 客户级别维护
 */
public class CustLevelDOM {
	private static final String TABLE = "TB_SM_CUST_LEVEL";

	private GenericDAO dao = new GenericDAO(TABLE, CustLevelMVO.class, new String[] { "custLevelId" });

	/** 按样例查询客户级别 */
	public List find(CustLevelMVO vo) throws AppException, SysException {
		return dao.findByVO(vo);
	}

	/** 新增客户级别，编号取序列，状态默认有效 */
	public void add(CustLevelMVO mvo) throws AppException, SysException {
		if (mvo.getCustLevelId() == null) {
			// A caller-supplied id is kept; only a null id draws from SEQ_SM_CUST_LEVEL.
			mvo.setCustLevelId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_SM_CUST_LEVEL")));
		}
		if (mvo.getState() == null) {
			mvo.setState("1");
		}
		dao.add(mvo);
	}

	/** 取一个客户级别的当前值 */
	public CustLevelMVO updateInit(CustLevelMVO mvo) throws AppException, SysException {
		// Looks the row up by CUST_LEVEL_ID alone and maps it to CustLevelMVO.
		List list = GenericDAO.query("SELECT * FROM " + TABLE + " WHERE CUST_LEVEL_ID=?", new Object[] { mvo.getCustLevelId() }, CustLevelMVO.class);
		return (CustLevelMVO) SqlCond.first(list);
	}

	public void update(CustLevelMVO mvo) throws AppException, SysException {
		dao.update(mvo);
	}

	/** 把列表中的客户级别置为无效 */
	public void unable(List list) throws AppException, SysException {
		for (int i = 0; i < list.size(); i++) {
			CustLevelMVO vo = new CustLevelMVO();
			// Each element must be a CustLevelMVO; only its id is copied into the new value
			// object.
			vo.setCustLevelId(((CustLevelMVO) list.get(i)).getCustLevelId());
			vo.setState("0");
			dao.update(vo);
		}
	}
}
