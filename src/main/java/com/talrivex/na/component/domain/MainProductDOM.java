/*
 * Maintains main products by forwarding each call to one NaRecordDAO keyed on instanceId, with
 * SEQ_NA_MAIN_PRODUCT as its sequence name. The product tree reads the same table directly.
 */
package com.talrivex.na.component.domain;

import java.util.List;

import com.talrivex.na.component.dao.NaRecordDAO;
import com.talrivex.na.vo.MainProductSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

/**
 * 主产品维护
 */
public class MainProductDOM {
	private NaRecordDAO dao = new NaRecordDAO("TB_NA_MAIN_PRODUCT", MainProductSVO.class, "instanceId", "SEQ_NA_MAIN_PRODUCT");

	/** 按样例查询主产品（未指定状态时只列有效的） */
	public List queryMainProduct(MainProductSVO svo) throws AppException, SysException {
		return dao.queryValid(svo);
	}

	/** 新增主产品，编号取序列 */
	public void addMainProduct(MainProductSVO svo) throws AppException, SysException {
		dao.insert(svo);
	}

	/** 把列表中的主产品（MainProductSVO或主键）置为无效 */
	public void unableMainProduct(List list) throws AppException, SysException {
		dao.unable(list);
	}

	/** 取一条主产品的当前值 */
	public MainProductSVO updateInitMainProduct(MainProductSVO svo) throws AppException, SysException {
		// Reads only, then casts the loaded record to MainProductSVO.
		return (MainProductSVO) dao.load(svo);
	}

	/** 修改instanceId对应的主产品 */
	public void updateMainProduct(String instanceId, MainProductSVO svo) throws AppException, SysException {
		// instanceId is given apart from svo and picks the row; the two are not checked against
		// each other.
		dao.updateByKey(instanceId, svo);
	}
}
