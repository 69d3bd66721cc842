/*
 * Maintains plan specs in one table keyed by planSpecId. query combines an example with a name
 * substring match, add and modify write a row and an action log, and unable only changes states.
 * Both modify and unable go through update, which rejects ids that have no row.
 */
package com.talrivex.gis.component.domain;

import java.util.ArrayList;
import java.util.List;

import com.talrivex.gis.vo.PlanSpecMVO;
import com.talrivex.gis.vo.PlanSpecSVO;
import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.StringUtil;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.component.domain.ActionLogDOM;

/**
 * 计划规格维护（TB_GIS_PLAN_SPEC），新增、修改记操作日志
 */
public class PlanSpecDOM {
	static final String TABLE = "TB_GIS_PLAN_SPEC";

	private GenericDAO dao = new GenericDAO(TABLE, PlanSpecSVO.class, new String[] { "planSpecId" });

	private ActionLogDOM actionLogDOM = new ActionLogDOM();

	/** 名称包含planSpecName、其余列与样例相等的计划规格 */
	public List query(PlanSpecMVO mvo) throws AppException, SysException {
		// Only id, cycle and state are copied, so the name is not matched exactly; it is matched
		// below with LIKE, so "pump" becomes "%pump%".
		PlanSpecSVO example = new PlanSpecSVO();
		example.setPlanSpecId(mvo.getPlanSpecId());
		example.setPlanCycle(mvo.getPlanCycle());
		example.setState(mvo.getState());
		List params = new ArrayList();
		String where = GenericDAO.exampleAnd(example, TABLE, params);
		if (!StringUtil.isBlank(mvo.getPlanSpecName())) {
			where += (where.length() == 0 ? "" : " AND ") + "PLAN_SPEC_NAME LIKE ?";
			params.add("%" + mvo.getPlanSpecName() + "%");
		}
		return dao.query("SELECT * FROM " + TABLE + (where.length() == 0 ? "" : " WHERE " + where)
				+ " ORDER BY PLAN_SPEC_ID", params.toArray());
	}

	/** 新增：编号取序列，状态有效（Y） */
	public void add(PlanSpecSVO svo, ActionLogSVO logVo) throws AppException, SysException {
		svo.setPlanSpecId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_GIS_PLAN_SPEC")));
		// A caller-set state is kept; only a null state defaults to Y.
		if (svo.getState() == null) {
			svo.setState("Y");
		}
		dao.add(svo);
		actionLogDOM.addActionLog(logVo, "ADD", TABLE, String.valueOf(svo.getPlanSpecId()));
	}

	/** idList中的各计划规格的状态置为ynList中对应的值（Y有效，N作废；没有对应值时为N） */
	public void unable(List idList, List ynList) throws AppException, SysException {
		for (int i = 0; i < idList.size(); i++) {
			PlanSpecSVO svo = new PlanSpecSVO();
			// String.valueOf followed by trim accepts both Long and String ids, so " 7" becomes 7.
			svo.setPlanSpecId(Long.valueOf(String.valueOf(idList.get(i)).trim()));
			// For example, idList ["3","4"] with ynList ["Y"] sets 3 to Y and 4 to N; update is
			// called directly, so no action log is written.
			svo.setState(ynList != null && i < ynList.size() && ynList.get(i) != null ? String.valueOf(ynList.get(i)) : "N");
			update(svo);
		}
	}

	public PlanSpecSVO findByPK(PlanSpecSVO svo) throws AppException, SysException {
		return (PlanSpecSVO) dao.findByPK(svo);
	}

	public void modify(PlanSpecSVO svo, ActionLogSVO logVo) throws AppException, SysException {
		update(svo);
		actionLogDOM.addActionLog(logVo, "MODIFY", TABLE, String.valueOf(svo.getPlanSpecId()));
	}

	private void update(PlanSpecSVO svo) throws AppException, SysException {
		if (dao.update(svo) == 0) {
			throw new AppException("", "计划规格不存在：" + svo.getPlanSpecId());
		}
	}
}
