/*
 * Maintains network element products by delegating each request to one NaRecordDAO keyed on
 * neProductId, with SEQ_NA_NE_PRODUCT as its sequence name. No checks are added in this DOM.
 */
package com.talrivex.na.component.domain;

import java.util.List;

import com.talrivex.na.component.dao.NaRecordDAO;
import com.talrivex.na.vo.NeProductSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

/**
 * 网元产品维护
 */
public class NeProductDOM {
	private NaRecordDAO dao = new NaRecordDAO("TB_NA_NE_PRODUCT", NeProductSVO.class, "neProductId", "SEQ_NA_NE_PRODUCT");

	/** 按样例查询网元产品（未指定状态时只列有效的） */
	public List queryNeProduct(NeProductSVO svo) throws AppException, SysException {
		return dao.queryValid(svo);
	}

	/** 新增网元产品，编号取序列 */
	public void addNeProduct(NeProductSVO svo) throws AppException, SysException {
		dao.insert(svo);
	}

	/** 把列表中的网元产品（NeProductSVO或主键）置为无效 */
	public void unableNeProduct(List list) throws AppException, SysException {
		dao.unable(list);
	}

	/** 取一条网元产品的当前值 */
	public NeProductSVO updateInitNeProduct(NeProductSVO svo) throws AppException, SysException {
		// Only loads the record and casts it.
		return (NeProductSVO) dao.load(svo);
	}

	/** 修改keyValue对应的网元产品 */
	public void updateNeProduct(String keyValue, NeProductSVO svo) throws AppException, SysException {
		// keyValue goes to updateByKey as the key, so it should carry the neProductId; svo's key
		// is not compared here.
		dao.updateByKey(keyValue, svo);
	}
}
