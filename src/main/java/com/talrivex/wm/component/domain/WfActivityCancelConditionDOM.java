/*
 * Maintains activity cancel conditions: plain add, read, update and delete on one table through a
 * GenericDAO, plus entry points that check the activity exists before adding, list a step's
 * conditions in state 1, or mark conditions invalid. Update and delete report a missing row as
 * AppException instead of returning a count.
 */
package com.talrivex.wm.component.domain;

import java.util.List;

import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.wm.vo.WfActivityCancelConditionMVO;
import com.talrivex.wm.vo.WfActivityCancelConditionSVO;

/**
 * 活动取消条件维护
 */
public class WfActivityCancelConditionDOM {
	private static final String TABLE = "WF_ACTIVITY_CANCEL_CONDITION";

	private GenericDAO dao = new GenericDAO(TABLE, WfActivityCancelConditionSVO.class, new String[] { "conditionId" });

	/** 按主键取取消条件，没有时返回null */
	public WfActivityCancelConditionMVO findByPK(WfActivityCancelConditionSVO vo) throws AppException, SysException {
		// Queries directly rather than through dao.findByPK so the row comes back as the MVO type;
		// only the first match is used.
		List list = GenericDAO.query("SELECT * FROM " + TABLE + " WHERE CONDITION_ID=?", new Object[] { vo.getConditionId() },
				WfActivityCancelConditionMVO.class);
		return list.isEmpty() ? null : (WfActivityCancelConditionMVO) list.get(0);
	}

	/** 按样例查询取消条件 */
	public List findByVO(WfActivityCancelConditionSVO vo) throws AppException, SysException {
		return dao.findByVO(vo);
	}

	/** 新增取消条件，编号取序列，状态默认有效 */
	public void add(WfActivityCancelConditionSVO vo) throws AppException, SysException {
		// An id the caller already set is kept; only a null id takes the next sequence value.
		if (vo.getConditionId() == null) {
			vo.setConditionId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_WF_ACT_CANCEL_COND")));
		}
		if (vo.getState() == null) {
			vo.setState("1");
		}
		dao.add(vo);
	}

	public void update(WfActivityCancelConditionSVO vo) throws AppException, SysException {
		// A result of 0 from update means no row with that id was changed.
		if (dao.update(vo) == 0) {
			throw new AppException("", "取消条件" + vo.getConditionId() + "不存在");
		}
	}

	public void delete(WfActivityCancelConditionSVO vo) throws AppException, SysException {
		if (dao.delete(vo) == 0) {
			throw new AppException("", "取消条件" + vo.getConditionId() + "不存在");
		}
	}

	/** 环节的有效取消（回退）条件 */
	public List revertConditionInit(WfActivityCancelConditionMVO mvo) throws AppException, SysException {
		WfActivityCancelConditionSVO example = new WfActivityCancelConditionSVO();
		example.setProcId(mvo.getProcId());
		example.setActivityId(mvo.getActivityId());
		// Only state 1 rows are listed, so conditions marked invalid drop out.
		example.setState("1");
		return dao.findByVO(example);
	}

	/** 新增取消条件，环节须已在WF_ACTIVITY中 */
	public void addWfActivityCancelCondition(WfActivityCancelConditionMVO mvo) throws AppException, SysException {
		// Read as a Number and compared by intValue; 0 means the activity is unknown.
		Number count = (Number) GenericDAO.queryValue("SELECT COUNT(*) FROM WF_ACTIVITY WHERE ACTIVITY_ID=?",
				new Object[] { mvo.getActivityId() });
		if (count.intValue() == 0) {
			throw new AppException("", "环节" + mvo.getActivityId() + "不存在");
		}
		add(mvo);
	}

	public WfActivityCancelConditionMVO updateWfActivityCancelConditionInit(WfActivityCancelConditionMVO mvo)
			throws AppException, SysException {
		return findByPK(mvo);
	}

	public void updateWfActivityCancelCondition(WfActivityCancelConditionMVO mvo) throws AppException, SysException {
		update(mvo);
	}

	/** 把列表中的取消条件（WfActivityCancelConditionSVO）置为无效，有一个不存在时抛出 */
	public void unableWfActivityCancelCondition(List list) throws AppException, SysException {
		for (int i = 0; i < list.size(); i++) {
			// A fresh object carrying only the id and state 0 is updated, not the caller's
			// element.
			WfActivityCancelConditionSVO vo = new WfActivityCancelConditionSVO();
			vo.setConditionId(((WfActivityCancelConditionSVO) list.get(i)).getConditionId());
			vo.setState("0");
			// A missing id throws from update and stops the loop; conditions before it have
			// already been changed.
			update(vo);
		}
	}
}
