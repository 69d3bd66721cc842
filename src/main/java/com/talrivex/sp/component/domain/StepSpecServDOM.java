/*
 * Links steps to specialty services in TB_SP_STEP_SPEC_SERV. The DAO is bound to the im
 * StepSpecServSVO, while adding, editing and the single-row read use the sp StepSpecServMVO.
 * unable deletes the rows outright instead of changing their state.
 */
package com.talrivex.sp.component.domain;

import java.util.List;

import com.talrivex.im.vo.StepSpecServSVO;
import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sp.vo.StepSpecServMVO;

/**
 * 作业规范与设备信息关联（TB_SP_STEP_SPEC_SERV）
 */
public class StepSpecServDOM {
	private static final String TABLE = "TB_SP_STEP_SPEC_SERV";

	private GenericDAO dao = new GenericDAO(TABLE, StepSpecServSVO.class, new String[] { "stepSpecServId" });

	/** 按样例查询关联 */
	public List find(StepSpecServSVO svo) throws AppException, SysException {
		return dao.findByVO(svo);
	}

	/** 新增关联，编号取序列，状态默认有效 */
	public void add(StepSpecServMVO mvo) throws AppException, SysException {
		// The sequence id replaces any id set by the caller.
		mvo.setStepSpecServId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_SP_STEP_SPEC_SERV")));
		if (mvo.getState() == null) {
			mvo.setState("1");
		}
		dao.add(mvo);
	}

	/** 取一条关联的当前值，没有时返回null */
	public StepSpecServMVO updateInit(StepSpecServMVO mvo) throws AppException, SysException {
		// A direct query maps the row to StepSpecServMVO; the DAO itself is bound to
		// StepSpecServSVO.
		List list = GenericDAO.query("SELECT * FROM " + TABLE + " WHERE STEP_SPEC_SERV_ID=?",
				new Object[] { mvo.getStepSpecServId() }, StepSpecServMVO.class);
		return list.isEmpty() ? null : (StepSpecServMVO) list.get(0);
	}

	public void update(StepSpecServMVO mvo) throws AppException, SysException {
		dao.update(mvo);
	}

	/** 删除列表中的关联 */
	public void unable(List list) throws AppException, SysException {
		for (int i = 0; i < list.size(); i++) {
			// Each element must be a StepSpecServSVO and is deleted by its key.
			dao.delete((StepSpecServSVO) list.get(i));
		}
	}
}
