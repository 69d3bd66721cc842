/*
 * Maintains activity parameters in WF_ACTIVITY_PARAM through one GenericDAO: listing a step's
 * valid parameters, adding after checking the activity exists, reading and updating by key,
 * marking a list invalid, and finding the parameters that take their value from a given
 * expression.
 */
package com.talrivex.wm.component.domain;

import java.util.List;

import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.wm.vo.WfActivityParamMVO;
import com.talrivex.wm.vo.WfExpressSVO;

/**
 * 环节参数维护
 */
public class WfActivityParamDOM {
	private GenericDAO dao = new GenericDAO("WF_ACTIVITY_PARAM", WfActivityParamMVO.class, new String[] { "paramId" });

	/** 环节的有效参数 */
	public List activityParamInit(WfActivityParamMVO mvo) throws AppException, SysException {
		WfActivityParamMVO example = new WfActivityParamMVO();
		example.setProcId(mvo.getProcId());
		example.setActivityId(mvo.getActivityId());
		example.setState("1");
		return dao.findByVO(example);
	}

	/** 新增参数，环节须已在WF_ACTIVITY中；编号取序列，状态默认有效 */
	public void addWfActivityParam(WfActivityParamMVO mvo) throws AppException, SysException {
		Number count = (Number) GenericDAO.queryValue("SELECT COUNT(*) FROM WF_ACTIVITY WHERE ACTIVITY_ID=?",
				new Object[] { mvo.getActivityId() });
		if (count.intValue() == 0) {
			throw new AppException("", "环节" + mvo.getActivityId() + "不存在");
		}
		// Unlike the cancel-condition add, the id is always taken from the sequence, overwriting
		// any id the caller set.
		mvo.setParamId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_WF_ACTIVITY_PARAM")));
		if (mvo.getState() == null) {
			mvo.setState("1");
		}
		dao.add(mvo);
	}

	/** 取一个参数的当前值，没有时返回null */
	public WfActivityParamMVO updateWfActivityParamInit(WfActivityParamMVO mvo) throws AppException, SysException {
		return (WfActivityParamMVO) dao.findByPK(mvo);
	}

	public void updateWfActivityParam(WfActivityParamMVO mvo) throws AppException, SysException {
		// 0 rows changed means no parameter with that id; this is also how unableWfActivityParam
		// stops on a missing entry.
		if (dao.update(mvo) == 0) {
			throw new AppException("", "环节参数" + mvo.getParamId() + "不存在");
		}
	}

	/** 把列表中的参数（WfActivityParamMVO）置为无效，有一个不存在时抛出 */
	public void unableWfActivityParam(List list) throws AppException, SysException {
		for (int i = 0; i < list.size(); i++) {
			// Only the id and state 0 go into the update object; items already handled stay
			// changed if a later one throws.
			WfActivityParamMVO mvo = new WfActivityParamMVO();
			mvo.setParamId(((WfActivityParamMVO) list.get(i)).getParamId());
			mvo.setState("0");
			updateWfActivityParam(mvo);
		}
	}

	/** 取值于一个表达式（WfExpressSVO的expressId）的有效参数 */
	public List findWfActivityParamExpress(GenericVO vo) throws AppException, SysException {
		// A null vo or any other GenericVO subtype fails the instanceof test and is rejected, as
		// is a WfExpressSVO with no id.
		if (!(vo instanceof WfExpressSVO) || ((WfExpressSVO) vo).getExpressId() == null) {
			throw new AppException("", "须给出表达式编号");
		}
		WfActivityParamMVO example = new WfActivityParamMVO();
		example.setExpressId(((WfExpressSVO) vo).getExpressId());
		example.setState("1");
		return dao.findByVO(example);
	}
}
