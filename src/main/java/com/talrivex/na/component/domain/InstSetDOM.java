/*
 * Maintains product configuration items through one NaRecordDAO keyed on id, with SEQ_NA_INST_SET
 * as its sequence name. Each method is a single delegated call, plus a cast where a record is
 * returned.
 */
package com.talrivex.na.component.domain;

import java.util.List;

import com.talrivex.na.component.dao.NaRecordDAO;
import com.talrivex.na.vo.InstSetSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

/**
 * 产品定义（安装配置项）维护
 */
public class InstSetDOM {
	private NaRecordDAO dao = new NaRecordDAO("TB_NA_INST_SET", InstSetSVO.class, "id", "SEQ_NA_INST_SET");

	/** 按样例查询产品定义（安装配置项）（未指定状态时只列有效的） */
	public List queryInstSet(InstSetSVO svo) throws AppException, SysException {
		return dao.queryValid(svo);
	}

	/** 新增产品定义（安装配置项），编号取序列 */
	public void addInstSet(InstSetSVO svo) throws AppException, SysException {
		dao.insert(svo);
	}

	/** 把列表中的产品定义（安装配置项）（InstSetSVO或主键）置为无效 */
	public void unableInstSet(List list) throws AppException, SysException {
		dao.unable(list);
	}

	/** 取一条产品定义（安装配置项）的当前值 */
	public InstSetSVO updateInitInstSet(InstSetSVO svo) throws AppException, SysException {
		// Only loads; nothing is written.
		return (InstSetSVO) dao.load(svo);
	}

	/** 修改id对应的产品定义（安装配置项） */
	public void updateInstSet(String id, InstSetSVO svo) throws AppException, SysException {
		// The id argument is passed apart from svo, so it decides which row is changed.
		dao.updateByKey(id, svo);
	}
}
