/*
 * Links product packages to attribute-value combinations in TB_SP_PROD_PKG_TO_GRP_SPEC. Queries
 * join in the combination name, additions are logged through ActionLogDOM under this table name,
 * and removal only writes state 0.
 */
package com.talrivex.sp.component.domain;

import java.util.ArrayList;
import java.util.List;

import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.vo.ProdPkgToGrpSpecMVO;
import com.talrivex.sp.vo.ProdPkgToGrpSpecSVO;

/**
 * 产品包与属性值组合（TB_SP_GROUP_SPEC）的关联
 */
public class ProdPkgToGrpSpecDOM {
	private static final String TABLE = "TB_SP_PROD_PKG_TO_GRP_SPEC";

	private GenericDAO dao = new GenericDAO(TABLE, ProdPkgToGrpSpecSVO.class, new String[] { "prodPkgToGrpSpecId" });

	private ActionLogDOM actionLogDOM = new ActionLogDOM();

	/** 与样例相符的关联，带属性值组合名称 */
	public List queryProdPkgToGrpSpec(ProdPkgToGrpSpecMVO mvo) throws AppException, SysException {
		List params = new ArrayList();
		String where = GenericDAO.exampleAnd(mvo, TABLE, params);
		// The join is wrapped in a subquery so the example conditions built for the link table
		// apply to the joined row; the LEFT JOIN keeps links whose combination is missing, with a
		// null GROUP_SPEC_NAME.
		return GenericDAO.query("SELECT * FROM (SELECT L.*, G.GROUP_SPEC_NAME FROM " + TABLE
				+ " L LEFT JOIN TB_SP_GROUP_SPEC G ON G.GROUP_SPEC_ID=L.GROUP_SPEC_ID)"
				+ (where.length() == 0 ? "" : " WHERE " + where) + " ORDER BY PROD_PKG_TO_GRP_SPEC_ID",
				params.toArray(), ProdPkgToGrpSpecMVO.class);
	}

	/** 新增关联，状态有效，并记操作日志 */
	public void addProdPkgToGrpSpec(ProdPkgToGrpSpecSVO svo, ActionLogSVO actionLog) throws AppException, SysException {
		if (svo.getProdPkgToGrpSpecId() == null) {
			svo.setProdPkgToGrpSpecId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_SP_PROD_PKG_TO_GRP_SPEC")));
		}
		// State is forced to 1 even when the caller set another value.
		svo.setState("1");
		dao.add(svo);
		actionLogDOM.addActionLog(actionLog, "ADD", TABLE, String.valueOf(svo.getProdPkgToGrpSpecId()));
	}

	/** 把两个列表中的关联（ProdPkgToGrpSpecSVO/MVO）置为无效 */
	public void unableProdPkgToGrpSpec(List list, List setValueList) throws AppException, SysException {
		// list is copied, so it must not be null, while setValueList may be; items from both are
		// cast to ProdPkgToGrpSpecSVO, and no error is raised when an id matches no row.
		List all = new ArrayList(list);
		if (setValueList != null) {
			all.addAll(setValueList);
		}
		for (int i = 0; i < all.size(); i++) {
			ProdPkgToGrpSpecSVO svo = new ProdPkgToGrpSpecSVO();
			svo.setProdPkgToGrpSpecId(((ProdPkgToGrpSpecSVO) all.get(i)).getProdPkgToGrpSpecId());
			svo.setState("0");
			dao.update(svo);
		}
	}
}
