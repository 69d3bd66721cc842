/*
 * Maintains value-group rows: lists them by example, adds and updates them under a name-uniqueness
 * rule among valid groups, and invalidates them one by one. Lists default to valid rows, and find
 * copies only id, name and state into a fresh example before GenericDAO.exampleAnd turns it into
 * the WHERE text and bind list.
 */
package com.talrivex.pm.component.domain;

import java.util.ArrayList;
import java.util.List;

import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sp.vo.GroupSpecMVO;
import com.talrivex.sp.vo.GroupSpecSVO;

/**
 * 属性值组合维护（表TB_SP_GROUP_SPEC），产品从有效的组合中选用。状态STATE：1有效，0无效
 */
public class GroupSpecDOM {
	private static final String GROUP = "TB_SP_GROUP_SPEC";

	private GenericDAO dao = new GenericDAO(GROUP, GroupSpecSVO.class, new String[] { "groupSpecId" });

	/** 按样例（编号、名称、状态）列出组合；未给状态时只列有效的 */
	public List find(GroupSpecSVO svo) throws AppException, SysException {
		// Copying into a fresh bean limits the example to id, name and state, so other fields set
		// on svo do not reach exampleAnd.
		GroupSpecSVO example = new GroupSpecSVO();
		if (svo != null) {
			example.setGroupSpecId(svo.getGroupSpecId());
			example.setGroupSpecName(svo.getGroupSpecName());
			example.setState(svo.getState());
		}
		// A missing or empty state falls back to VALID; to list invalid groups the caller must
		// pass the INVALID value explicitly.
		if (example.getState() == null || example.getState().length() == 0) {
			example.setState(PmDomSupport.VALID);
		}
		List params = new ArrayList();
		// exampleAnd returns the condition text placed after WHERE and fills params with the binds
		// for it.
		String where = GenericDAO.exampleAnd(example, GROUP, params);
		return GenericDAO.query("SELECT * FROM " + GROUP + " WHERE " + where + " ORDER BY GROUP_SPEC_ID",
				params.toArray(), GroupSpecMVO.class);
	}

	/** 新增组合：有效组合中不能重名 */
	public void add(GroupSpecMVO mvo) throws AppException, SysException {
		// The name is checked before a sequence value is taken; mvo's id is still unset at this
		// point, so no self-exclusion is added.
		checkName(mvo);
		mvo.setGroupSpecId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_SP_GROUP_SPEC")));
		mvo.setState(PmDomSupport.VALID);
		dao.add(mvo);
	}

	/** 修改前取出一个组合 */
	public GroupSpecMVO updateInit(GroupSpecMVO mvo) throws AppException, SysException {
		List list = GenericDAO.query("SELECT * FROM " + GROUP + " WHERE GROUP_SPEC_ID=?",
				new Object[] { mvo.getGroupSpecId() }, GroupSpecMVO.class);
		if (list.isEmpty()) {
			throw new AppException("", "属性值组合不存在：" + mvo.getGroupSpecId());
		}
		return (GroupSpecMVO) list.get(0);
	}

	public void update(GroupSpecMVO mvo) throws AppException, SysException {
		// Here mvo carries its id, so its own row is excluded and keeping the same name passes.
		checkName(mvo);
		PmDomSupport.mustHit(dao.update(mvo), "属性值组合", mvo.getGroupSpecId());
	}

	/** 组合（GroupSpecSVO）置无效 */
	public void unable(List list) throws AppException, SysException {
		for (int i = 0; list != null && i < list.size(); i++) {
			GroupSpecSVO change = new GroupSpecSVO();
			change.setGroupSpecId(((GroupSpecSVO) list.get(i)).getGroupSpecId());
			change.setState(PmDomSupport.INVALID);
			PmDomSupport.mustHit(dao.update(change), "属性值组合", change.getGroupSpecId());
		}
	}

	private void checkName(GroupSpecSVO svo) throws AppException, SysException {
		// Only VALID groups count, so a name used by an invalidated group can be taken again.
		StringBuffer sql = new StringBuffer("SELECT COUNT(*) FROM " + GROUP + " WHERE STATE=? AND GROUP_SPEC_NAME=?");
		List params = new ArrayList();
		params.add(PmDomSupport.VALID);
		params.add(svo.getGroupSpecName());
		PmDomSupport.and(sql, params, "GROUP_SPEC_ID<>?", svo.getGroupSpecId());
		if (PmDomSupport.count(sql.toString(), params.toArray()) > 0) {
			throw new AppException("", "已有同名的属性值组合：" + svo.getGroupSpecName());
		}
	}
}
