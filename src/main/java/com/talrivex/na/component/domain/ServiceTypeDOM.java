package com.talrivex.na.component.domain;

import java.util.List;

import com.talrivex.na.vo.ServiceTypeSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

/**
 * 服务类型维护
 */
public class ServiceTypeDOM extends NaRecordDOM {
	public ServiceTypeDOM() {
		super("TB_NA_SERVICE_TYPE", ServiceTypeSVO.class, "serviceTypeId", "SEQ_NA_SERVICE_TYPE");
	}

	public List queryServiceType(ServiceTypeSVO svo) throws AppException, SysException {
		return query(svo);
	}

	public void addServiceType(ServiceTypeSVO svo) throws AppException, SysException {
		add(svo);
	}

	/** 列表项为ServiceTypeSVO或主键 */
	public void unableServiceType(List list) throws AppException, SysException {
		unable(list);
	}

	public ServiceTypeSVO updateInitServiceType(ServiceTypeSVO svo) throws AppException, SysException {
		return (ServiceTypeSVO) updateInit(svo);
	}

	/** oldServiceTypeId：原serviceTypeId */
	public void updateServiceType(String oldServiceTypeId, ServiceTypeSVO svo) throws AppException, SysException {
		update(oldServiceTypeId, svo);
	}
}
