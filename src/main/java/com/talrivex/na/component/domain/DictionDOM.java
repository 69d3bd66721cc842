/*
 * Maintains the data dictionary by forwarding each call to one NaRecordDAO keyed on actionName.
 * The DOM adds no checks of its own; query, insert, invalidation, load and update rules all live
 * in that DAO.
 */
package com.talrivex.na.component.domain;

import java.util.List;

import com.talrivex.na.component.dao.NaRecordDAO;
import com.talrivex.na.vo.DictionSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

/**
 * 数据字典维护
 */
public class DictionDOM {
	/**
	 * The last argument is null, so no sequence name reaches the DAO.
	 */
	private NaRecordDAO dao = new NaRecordDAO("TB_NA_DICTION", DictionSVO.class, "actionName", null);

	/** 按样例查询数据字典（未指定状态时只列有效的） */
	public List queryDiction(DictionSVO svo) throws AppException, SysException {
		return dao.queryValid(svo);
	}

	/** 新增数据字典 */
	public void addDiction(DictionSVO svo) throws AppException, SysException {
		dao.insert(svo);
	}

	/** 把列表中的数据字典（DictionSVO或主键）置为无效 */
	public void unableDiction(List list) throws AppException, SysException {
		dao.unable(list);
	}

	/** 取一条数据字典的当前值 */
	public DictionSVO updateInitDiction(DictionSVO svo) throws AppException, SysException {
		// Despite its name, this only loads and casts; nothing is changed.
		return (DictionSVO) dao.load(svo);
	}

	/** 修改actionName对应的数据字典 */
	public void updateDiction(String actionName, DictionSVO svo) throws AppException, SysException {
		dao.updateByKey(actionName, svo);
	}
}
