/*
 * Maintains maintenance products by delegating each request to one NaRecordDAO on the mapping
 * table. That DAO is keyed on instanceId with SEQ_NA_MAINTAIN_MAP as its sequence name, and the
 * DOM keeps no other state.
 */
package com.talrivex.na.component.domain;

import java.util.List;

import com.talrivex.na.component.dao.NaRecordDAO;
import com.talrivex.na.vo.MaintainMapSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

/**
 * 维护产品维护
 */
public class MaintainMapDOM {
	private NaRecordDAO dao = new NaRecordDAO("TB_NA_MAINTAIN_MAP", MaintainMapSVO.class, "instanceId", "SEQ_NA_MAINTAIN_MAP");

	/** 按样例查询维护产品（未指定状态时只列有效的） */
	public List queryMaintainMap(MaintainMapSVO svo) throws AppException, SysException {
		return dao.queryValid(svo);
	}

	/** 新增维护产品，编号取序列 */
	public void addMaintainMap(MaintainMapSVO svo) throws AppException, SysException {
		dao.insert(svo);
	}

	/** 把列表中的维护产品（MaintainMapSVO或主键）置为无效 */
	public void unableMaintainMap(List list) throws AppException, SysException {
		dao.unable(list);
	}

	/** 取一条维护产品的当前值 */
	public MaintainMapSVO updateInitMaintainMap(MaintainMapSVO svo) throws AppException, SysException {
		// Despite its name this only reads and casts.
		return (MaintainMapSVO) dao.load(svo);
	}

	/** 修改instanceId对应的维护产品 */
	public void updateMaintainMap(String instanceId, MaintainMapSVO svo) throws AppException, SysException {
		// The instanceId argument picks the row regardless of the key inside svo.
		dao.updateByKey(instanceId, svo);
	}
}
