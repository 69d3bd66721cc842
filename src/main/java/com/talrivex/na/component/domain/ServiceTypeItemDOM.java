/*
 * Maintains service-type item rows in TB_NA_SERVICE_TYPE_ITEM. Each method is a direct call on one
 * NaRecordDAO keyed on typeItemId, with sequence SEQ_NA_SERVICE_TYPE_ITEM.
 */
package com.talrivex.na.component.domain;

import java.util.List;

import com.talrivex.na.component.dao.NaRecordDAO;
import com.talrivex.na.vo.ServiceTypeItemSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

/**
 * 服务类型的服务项维护
 */
public class ServiceTypeItemDOM {
	/**
	 * ServiceInfoDOM's ITEM_COUNT is counted from this table by SERVICE_TYPE_ID, taking rows with
	 * STATE '1'.
	 */
	private NaRecordDAO dao = new NaRecordDAO("TB_NA_SERVICE_TYPE_ITEM", ServiceTypeItemSVO.class, "typeItemId", "SEQ_NA_SERVICE_TYPE_ITEM");

	public List queryServiceTypeItem(ServiceTypeItemSVO svo) throws AppException, SysException {
		return dao.queryValid(svo);
	}

	public void addServiceTypeItem(ServiceTypeItemSVO svo) throws AppException, SysException {
		dao.insert(svo);
	}

	/** 列表项为ServiceTypeItemSVO或主键 */
	public void unableServiceTypeItem(List list) throws AppException, SysException {
		dao.unable(list);
	}

	public ServiceTypeItemSVO updateInitServiceTypeItem(ServiceTypeItemSVO svo) throws AppException, SysException {
		return (ServiceTypeItemSVO) dao.load(svo);
	}

	/** oldTypeItemId：原typeItemId */
	public void updateServiceTypeItem(String oldTypeItemId, ServiceTypeItemSVO svo) throws AppException, SysException {
		// The row is selected by oldTypeItemId, apart from the typeItemId inside svo.
		dao.updateByKey(oldTypeItemId, svo);
	}
}
