/*
 * Maintains branch rows in TB_SM_BRANCH through a GenericDAO keyed on branchId, with the same
 * layout as AreaDOM. New ids come from SqlCond.nextId on SEQ_SM_BRANCH. Paged searches are built
 * with SqlCond.exampleWhere and GenericDAO.queryPage.
 */
package com.talrivex.sm.component.domain;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.sm.vo.BranchSVO;

/**
 * 分局维护
 */
public class BranchDOM {
	private static final String TABLE = "TB_SM_BRANCH";

	private GenericDAO dao = new GenericDAO(TABLE, BranchSVO.class, new String[] { "branchId" });

	public List findByVo(BranchSVO svo) throws AppException, SysException {
		return dao.findByVO(svo);
	}

	public BranchSVO findByPk(BranchSVO svo) throws AppException, SysException {
		return (BranchSVO) dao.findByPK(svo);
	}

	public void update(BranchSVO svo) throws AppException, SysException {
		// An update count of zero means that no branch has this id.
		if (dao.update(svo) == 0) {
			throw new AppException("20000", "分局不存在：" + svo.getBranchId());
		}
	}

	/** 新增分局，未给编号时取序列，状态默认有效 */
	public void add(BranchSVO svo) throws AppException, SysException {
		if (svo.getBranchId() == null) {
			// getBranchId returns a String, which is parsed here; a supplied id is kept as it is.
			svo.setBranchId(Long.valueOf(getBranchId(svo)));
		}
		if (svo.getState() == null) {
			svo.setState("1");
		}
		dao.add(svo);
	}

	public void delBranchs(String[] ids) throws AppException, SysException {
		// Each id must be numeric, or Long.valueOf throws. Delete counts are not checked, so a
		// missing branch is passed over.
		for (int i = 0; i < ids.length; i++) {
			BranchSVO svo = new BranchSVO();
			svo.setBranchId(Long.valueOf(ids[i]));
			dao.delete(svo);
		}
	}

	/** 取新的分局编号 */
	public String getBranchId(BranchSVO svo) throws AppException, SysException {
		// The svo argument is not used; the id depends only on the sequence.
		return SqlCond.nextId("SEQ_SM_BRANCH");
	}

	/** 与样例相符、且与集合中任一样例相符的分局，分页 */
	public PagView findBranchsByPage(BranchSVO svo, HashSet set, PagInfo pagInfo) throws AppException, SysException {
		List params = new ArrayList();
		// The bound values are collected in params by exampleWhere and passed to queryPage in that
		// order; the results are sorted by BRANCH_ID.
		String where = SqlCond.exampleWhere(svo, set, TABLE, params);
		return GenericDAO.queryPage("SELECT * FROM " + TABLE + where + " ORDER BY BRANCH_ID", params.toArray(), BranchSVO.class, pagInfo);
	}
}
