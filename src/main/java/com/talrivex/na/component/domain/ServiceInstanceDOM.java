/*
 * Maintains service instance rows in TB_NA_SERVICE_INSTANCE. All methods pass straight through to
 * one NaRecordDAO set up with ServiceInstanceSVO, key property instanceId and sequence
 * SEQ_NA_SERVICE_INSTANCE.
 */
package com.talrivex.na.component.domain;

import java.util.List;

import com.talrivex.na.component.dao.NaRecordDAO;
import com.talrivex.na.vo.ServiceInstanceSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

/**
 * 服务实例维护
 */
public class ServiceInstanceDOM {
	/**
	 * ServiceInfoDOM counts rows of this table in INSTANCE_COUNT when their STATE is '1' and their
	 * SERVICE_TYPE_ID matches.
	 */
	private NaRecordDAO dao = new NaRecordDAO("TB_NA_SERVICE_INSTANCE", ServiceInstanceSVO.class, "instanceId", "SEQ_NA_SERVICE_INSTANCE");

	public List queryServiceInstance(ServiceInstanceSVO svo) throws AppException, SysException {
		return dao.queryValid(svo);
	}

	public void addServiceInstance(ServiceInstanceSVO svo) throws AppException, SysException {
		dao.insert(svo);
	}

	/** 列表项为ServiceInstanceSVO或主键 */
	public void unableServiceInstance(List list) throws AppException, SysException {
		dao.unable(list);
	}

	public ServiceInstanceSVO updateInitServiceInstance(ServiceInstanceSVO svo) throws AppException, SysException {
		return (ServiceInstanceSVO) dao.load(svo);
	}

	/** oldInstanceId：原instanceId */
	public void updateServiceInstance(String oldInstanceId, ServiceInstanceSVO svo) throws AppException, SysException {
		// oldInstanceId picks the row, and svo supplies what is written.
		dao.updateByKey(oldInstanceId, svo);
	}
}
