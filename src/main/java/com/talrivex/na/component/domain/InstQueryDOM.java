/*
 * Keeps product query display definitions by forwarding each method to one NaRecordDAO for the
 * query definition table. That DAO holds id as key property and SEQ_NA_INST_QUERY as sequence
 * name.
 */
package com.talrivex.na.component.domain;

import java.util.List;

import com.talrivex.na.component.dao.NaRecordDAO;
import com.talrivex.na.vo.InstQuerySVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

/**
 * 产品查询显示定义维护
 */
public class InstQueryDOM {
	private NaRecordDAO dao = new NaRecordDAO("TB_NA_INST_QUERY", InstQuerySVO.class, "id", "SEQ_NA_INST_QUERY");

	/** 按样例查询产品查询显示定义（未指定状态时只列有效的） */
	public List queryInstQuery(InstQuerySVO svo) throws AppException, SysException {
		return dao.queryValid(svo);
	}

	/** 新增产品查询显示定义，编号取序列 */
	public void addInstQuery(InstQuerySVO svo) throws AppException, SysException {
		dao.insert(svo);
	}

	/** 把列表中的产品查询显示定义（InstQuerySVO或主键）置为无效 */
	public void unableInstQuery(List list) throws AppException, SysException {
		dao.unable(list);
	}

	/** 取一条产品查询显示定义的当前值 */
	public InstQuerySVO updateInitInstQuery(InstQuerySVO svo) throws AppException, SysException {
		// Reads only; the update prefix does not mean it writes.
		return (InstQuerySVO) dao.load(svo);
	}

	/** 修改id对应的产品查询显示定义 */
	public void updateInstQuery(String id, InstQuerySVO svo) throws AppException, SysException {
		// The id argument, not svo, selects the row; the two are not compared here.
		dao.updateByKey(id, svo);
	}
}
