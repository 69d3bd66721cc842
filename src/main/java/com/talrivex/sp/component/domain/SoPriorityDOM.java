/*
 * Maintains priority rules in TB_SP_SO_PRIORITY through one DAO keyed by soPriorityId: query by
 * example, insert with a defaulted id and state, read one rule for editing, update it, and disable
 * rules by setting STATE to 0. Updates that match no row raise AppException.
 */
package com.talrivex.sp.component.domain;

import java.util.List;

import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sp.vo.SoPriorityMVO;
import com.talrivex.sp.vo.SoPrioritySVO;

/**
 * 工单优先级规则维护
 */
public class SoPriorityDOM {
	private static final String TABLE = "TB_SP_SO_PRIORITY";

	private GenericDAO dao = new GenericDAO(TABLE, SoPrioritySVO.class, new String[] { "soPriorityId" });

	/** 按样例查询优先级规则 */
	public List find(SoPrioritySVO svo) throws AppException, SysException {
		return dao.findByVO(svo);
	}

	/** 新增规则，编号取序列，状态默认有效 */
	public void add(SoPriorityMVO mvo) throws AppException, SysException {
		// A caller-supplied id is kept; only a null one takes the next sequence value.
		if (mvo.getSoPriorityId() == null) {
			mvo.setSoPriorityId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_SP_SO_PRIORITY")));
		}
		if (mvo.getState() == null) {
			mvo.setState("1");
		}
		dao.add(mvo);
	}

	/** 取一条规则的当前值，没有时返回null */
	public SoPriorityMVO updateInit(SoPriorityMVO mvo) throws AppException, SysException {
		List list = GenericDAO.query("SELECT * FROM " + TABLE + " WHERE SO_PRIORITY_ID=?",
				new Object[] { mvo.getSoPriorityId() }, SoPriorityMVO.class);
		return list.isEmpty() ? null : (SoPriorityMVO) list.get(0);
	}

	/**
	 * Writes the rule by its id; when no row matches, AppException is raised.
	 */
	public void update(SoPriorityMVO mvo) throws AppException, SysException {
		if (dao.update(mvo) == 0) {
			throw new AppException("", "优先级规则" + mvo.getSoPriorityId() + "不存在");
		}
	}

	/** 把列表中的规则（SoPrioritySVO）置为停用 */
	public void unable(List list) throws AppException, SysException {
		for (int i = 0; i < list.size(); i++) {
			// A fresh object carrying only the id and state is written for each rule.
			SoPrioritySVO svo = new SoPrioritySVO();
			svo.setSoPriorityId(((SoPrioritySVO) list.get(i)).getSoPriorityId());
			svo.setState("0");
			// The first missing rule stops the loop, after earlier rules in the list have already
			// been set to 0.
			if (dao.update(svo) == 0) {
				throw new AppException("", "优先级规则" + svo.getSoPriorityId() + "不存在");
			}
		}
	}
}
