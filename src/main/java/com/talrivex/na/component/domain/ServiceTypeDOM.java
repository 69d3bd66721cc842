/*
 * Maintains service type rows in TB_NA_SERVICE_TYPE. Every method forwards unchanged to one
 * NaRecordDAO bound to ServiceTypeSVO, key property serviceTypeId and sequence
 * SEQ_NA_SERVICE_TYPE.
 */
package com.talrivex.na.component.domain;

import java.util.List;

import com.talrivex.na.component.dao.NaRecordDAO;
import com.talrivex.na.vo.ServiceTypeSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

/**
 * 服务类型维护
 */
public class ServiceTypeDOM {
	/**
	 * ServiceInfoDOM reads the same table and lists only the types whose STATE is '1', each with
	 * counts from three other tables.
	 */
	private NaRecordDAO dao = new NaRecordDAO("TB_NA_SERVICE_TYPE", ServiceTypeSVO.class, "serviceTypeId", "SEQ_NA_SERVICE_TYPE");

	public List queryServiceType(ServiceTypeSVO svo) throws AppException, SysException {
		return dao.queryValid(svo);
	}

	public void addServiceType(ServiceTypeSVO svo) throws AppException, SysException {
		dao.insert(svo);
	}

	/** 列表项为ServiceTypeSVO或主键 */
	public void unableServiceType(List list) throws AppException, SysException {
		dao.unable(list);
	}

	public ServiceTypeSVO updateInitServiceType(ServiceTypeSVO svo) throws AppException, SysException {
		return (ServiceTypeSVO) dao.load(svo);
	}

	/** oldServiceTypeId：原serviceTypeId */
	public void updateServiceType(String oldServiceTypeId, ServiceTypeSVO svo) throws AppException, SysException {
		// oldServiceTypeId picks the row to change, separately from svo's serviceTypeId.
		dao.updateByKey(oldServiceTypeId, svo);
	}
}
