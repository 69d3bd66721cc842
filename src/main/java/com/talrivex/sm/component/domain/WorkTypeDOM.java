/*
 * Maintains work types in TB_SM_WORK_TYPE through a GenericDAO keyed on workTypeId. Adding fills a
 * missing id from a sequence and a missing state with "1" before inserting. Updates treat zero
 * affected rows as an error. Paged search gets its WHERE text and bind list from
 * SqlCond.exampleWhere and orders results by id.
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
import com.talrivex.sm.vo.WorkTypeSVO;

/**
 * 工作类型维护
 */
public class WorkTypeDOM {
	private static final String TABLE = "TB_SM_WORK_TYPE";

	private GenericDAO dao = new GenericDAO(TABLE, WorkTypeSVO.class, new String[] { "workTypeId" });

	/** 新增工作类型，未给编号时取序列，状态默认有效 */
	public void add(WorkTypeSVO vo) throws AppException, SysException {
		// Ids supplied by the caller are kept; only a null id draws from the sequence.
		if (vo.getWorkTypeId() == null) {
			vo.setWorkTypeId(Long.valueOf(getWorkTypeId(vo)));
		}
		if (vo.getState() == null) {
			vo.setState("1");
		}
		dao.add(vo);
	}

	public WorkTypeSVO findByPk(WorkTypeSVO vo) throws AppException, SysException {
		return (WorkTypeSVO) dao.findByPK(vo);
	}

	public void mod(WorkTypeSVO vo) throws AppException, SysException {
		// Zero rows updated means no row has this key.
		if (dao.update(vo) == 0) {
			throw new AppException("20000", "工作类型不存在：" + vo.getWorkTypeId());
		}
	}

	public void delWorkType(String[] id) throws AppException, SysException {
		// Deletes one key at a time, in array order; a non-numeric id throws before its delete.
		for (int i = 0; i < id.length; i++) {
			WorkTypeSVO vo = new WorkTypeSVO();
			vo.setWorkTypeId(Long.valueOf(id[i]));
			dao.delete(vo);
		}
	}

	/** 与样例相符、且与集合中任一样例相符的工作类型，分页 */
	public PagView findWorkTypesByPage(WorkTypeSVO vo, HashSet hset, PagInfo pi) throws AppException, SysException {
		List params = new ArrayList();
		// exampleWhere returns the WHERE text and fills params in placeholder order, and queryPage
		// receives both together.
		String where = SqlCond.exampleWhere(vo, hset, TABLE, params);
		return GenericDAO.queryPage("SELECT * FROM " + TABLE + where + " ORDER BY WORK_TYPE_ID", params.toArray(), WorkTypeSVO.class, pi);
	}

	/** 取新的工作类型编号 */
	public String getWorkTypeId(WorkTypeSVO vo) throws AppException, SysException {
		// The result is a String, which add converts with Long.valueOf.
		return SqlCond.nextId("SEQ_SM_WORK_TYPE");
	}

	public List findByVo(WorkTypeSVO vo) throws AppException, SysException {
		return dao.findByVO(vo);
	}
}
