/*
 * Maintains product control rules through one NaRecordDAO on the control table. The DAO gets id as
 * key property and SEQ_NA_INST_CONTROL as sequence name, and each public method is one forwarded
 * call.
 */
package com.talrivex.na.component.domain;

import java.util.List;

import com.talrivex.na.component.dao.NaRecordDAO;
import com.talrivex.na.vo.InstControlSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

/**
 * 产品控制规则维护
 */
public class InstControlDOM {
	private NaRecordDAO dao = new NaRecordDAO("TB_NA_INST_CONTROL", InstControlSVO.class, "id", "SEQ_NA_INST_CONTROL");

	/** 按样例查询产品控制规则（未指定状态时只列有效的） */
	public List queryInstControl(InstControlSVO svo) throws AppException, SysException {
		return dao.queryValid(svo);
	}

	/** 新增产品控制规则，编号取序列 */
	public void addInstControl(InstControlSVO svo) throws AppException, SysException {
		dao.insert(svo);
	}

	/** 把列表中的产品控制规则（InstControlSVO或主键）置为无效 */
	public void unableInstControl(List list) throws AppException, SysException {
		dao.unable(list);
	}

	/** 取一条产品控制规则的当前值 */
	public InstControlSVO updateInitInstControl(InstControlSVO svo) throws AppException, SysException {
		// This only reads; the result is cast to InstControlSVO.
		return (InstControlSVO) dao.load(svo);
	}

	/** 修改id对应的产品控制规则 */
	public void updateInstControl(String id, InstControlSVO svo) throws AppException, SysException {
		// The row is picked by the id argument, not by any id inside svo; this method does not
		// check that they agree.
		dao.updateByKey(id, svo);
	}
}
