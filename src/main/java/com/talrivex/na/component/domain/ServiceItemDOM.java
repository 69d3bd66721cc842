package com.talrivex.na.component.domain;

import java.util.List;

import com.talrivex.na.vo.ServiceItemSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

/**
 * 服务项维护
 */
public class ServiceItemDOM extends NaRecordDOM {
	public ServiceItemDOM() {
		super("TB_NA_SERVICE_ITEM", ServiceItemSVO.class, "itemId", "SEQ_NA_SERVICE_ITEM");
	}

	public List queryServiceItem(ServiceItemSVO svo) throws AppException, SysException {
		return query(svo);
	}

	public void addServiceItem(ServiceItemSVO svo) throws AppException, SysException {
		add(svo);
	}

	/** 列表项为ServiceItemSVO或主键 */
	public void unableServiceItem(List list) throws AppException, SysException {
		unable(list);
	}

	public ServiceItemSVO updateInitServiceItem(ServiceItemSVO svo) throws AppException, SysException {
		return (ServiceItemSVO) updateInit(svo);
	}

	/** oldItemId：原itemId */
	public void updateServiceItem(String oldItemId, ServiceItemSVO svo) throws AppException, SysException {
		update(oldItemId, svo);
	}
}
