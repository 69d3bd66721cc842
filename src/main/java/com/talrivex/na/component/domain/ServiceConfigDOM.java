/*
 * Maintains service configuration rows in TB_NA_SERVICE_CONFIG through one NaRecordDAO keyed on
 * generalServiceId. Each public method forwards its argument without adding checks of its own.
 */
package com.talrivex.na.component.domain;

import java.util.List;

import com.talrivex.na.component.dao.NaRecordDAO;
import com.talrivex.na.vo.ServiceConfigSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

/**
 * 业务配置维护
 */
public class ServiceConfigDOM {
	/**
	 * The sequence argument is null here, unlike the DOMs that pass a SEQ_NA_ name.
	 */
	private NaRecordDAO dao = new NaRecordDAO("TB_NA_SERVICE_CONFIG", ServiceConfigSVO.class, "generalServiceId", null);

	/** 按样例查询业务配置（未指定状态时只列有效的） */
	public List queryServiceConfig(ServiceConfigSVO svo) throws AppException, SysException {
		return dao.queryValid(svo);
	}

	/** 新增业务配置 */
	public void addServiceConfig(ServiceConfigSVO svo) throws AppException, SysException {
		dao.insert(svo);
	}

	/** 把列表中的业务配置（ServiceConfigSVO或主键）置为无效 */
	public void unableServiceConfig(List list) throws AppException, SysException {
		dao.unable(list);
	}

	/** 取一条业务配置的当前值 */
	public ServiceConfigSVO updateInitServiceConfig(ServiceConfigSVO svo) throws AppException, SysException {
		return (ServiceConfigSVO) dao.load(svo);
	}

	/** 修改generalServiceId对应的业务配置 */
	public void updateServiceConfig(String generalServiceId, ServiceConfigSVO svo) throws AppException, SysException {
		// generalServiceId selects the row to change, and svo carries the values.
		dao.updateByKey(generalServiceId, svo);
	}
}
