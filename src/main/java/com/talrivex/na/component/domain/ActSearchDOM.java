/*
 * Builds one filtered SELECT over the work relation table and runs it either as a full list or as
 * a single page. Both public methods start an empty parameter list and let sql fill it in step
 * with the placeholders, then pass it to GenericDAO as an array. Because of this, the order of the
 * and calls decides the order of the bound values.
 */
package com.talrivex.na.component.domain;

import java.util.ArrayList;
import java.util.List;

import com.talrivex.na.vo.WorkRelationSVO;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;

/**
 * 输出流程（工作关系）查询
 */
public class ActSearchDOM {
	/** 查询条件中给出的项都参与过滤，流程名按包含匹配 */
	public List queryWorkRelation(WorkRelationSVO svo) throws AppException, SysException {
		List params = new ArrayList();
		return GenericDAO.query(sql(svo, params), params.toArray(), WorkRelationSVO.class);
	}

	/** 按同样的条件分页查询 */
	public PagView findWorkRelationList(WorkRelationSVO svo, PagInfo pagInfo) throws AppException, SysException {
		List params = new ArrayList();
		return GenericDAO.queryPage(sql(svo, params), params.toArray(), WorkRelationSVO.class, pagInfo);
	}

	private String sql(WorkRelationSVO svo, List params) {
		// WHERE 1=1 lets every optional condition be added with a leading AND; with no conditions
		// every row matches.
		StringBuffer sql = new StringBuffer("SELECT * FROM TB_NA_WORK_RELATION WHERE 1=1");
		and(sql, params, "RELATION_ID=?", svo.getRelationId());
		and(sql, params, "ACTION_NAME=?", svo.getActionName());
		// The name is wrapped for a contains match, so ab binds %ab%; an empty name becomes %% and
		// is still added.
		and(sql, params, "FLOW_NAME LIKE ?", svo.getFlowName() == null ? null : "%" + svo.getFlowName() + "%");
		and(sql, params, "NE_TYPE_ID=?", svo.getNeTypeId());
		and(sql, params, "STATE=?", svo.getState());
		return sql.append(" ORDER BY RELATION_ID").toString();
	}

	private void and(StringBuffer sql, List params, String condition, String value) {
		// Null or empty values add neither SQL nor a parameter, so the placeholders and params
		// stay aligned.
		if (value != null && value.length() > 0) {
			sql.append(" AND ").append(condition);
			params.add(value);
		}
	}
}
