/*
 * Maintains service item rows in TB_NA_SERVICE_ITEM by forwarding each call to one NaRecordDAO
 * keyed on itemId, with SEQ_NA_SERVICE_ITEM as its sequence name.
 */
package com.talrivex.na.component.domain;

import java.util.List;

import com.talrivex.na.component.dao.NaRecordDAO;
import com.talrivex.na.vo.ServiceItemSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

/**
 * 服务项维护
 */
public class ServiceItemDOM {
	/**
	 * TB_NA_SERVICE_ITEM is not one of the tables ServiceInfoDOM counts; its ITEM_COUNT reads
	 * TB_NA_SERVICE_TYPE_ITEM.
	 */
	private NaRecordDAO dao = new NaRecordDAO("TB_NA_SERVICE_ITEM", ServiceItemSVO.class, "itemId", "SEQ_NA_SERVICE_ITEM");

	public List queryServiceItem(ServiceItemSVO svo) throws AppException, SysException {
		return dao.queryValid(svo);
	}

	public void addServiceItem(ServiceItemSVO svo) throws AppException, SysException {
		dao.insert(svo);
	}

	/** 列表项为ServiceItemSVO或主键 */
	public void unableServiceItem(List list) throws AppException, SysException {
		dao.unable(list);
	}

	public ServiceItemSVO updateInitServiceItem(ServiceItemSVO svo) throws AppException, SysException {
		return (ServiceItemSVO) dao.load(svo);
	}

	/** oldItemId：原itemId */
	public void updateServiceItem(String oldItemId, ServiceItemSVO svo) throws AppException, SysException {
		// The row is found by oldItemId, not by the itemId inside svo.
		dao.updateByKey(oldItemId, svo);
	}
}
