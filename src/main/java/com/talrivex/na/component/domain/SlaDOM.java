/*
 * Maintains SLA rows in TB_NA_SLA through one NaRecordDAO keyed on slaId with sequence SEQ_NA_SLA;
 * each method forwards its argument unchanged.
 */
package com.talrivex.na.component.domain;

import java.util.List;

import com.talrivex.na.component.dao.NaRecordDAO;
import com.talrivex.na.vo.SlaSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

/**
 * 服务等级（SLA）维护
 */
public class SlaDOM {
	/**
	 * ServiceInfoDOM's SLA_COUNT reads this table, counting rows whose STATE is '1' for each
	 * service type.
	 */
	private NaRecordDAO dao = new NaRecordDAO("TB_NA_SLA", SlaSVO.class, "slaId", "SEQ_NA_SLA");

	public List querySla(SlaSVO svo) throws AppException, SysException {
		return dao.queryValid(svo);
	}

	public void addSla(SlaSVO svo) throws AppException, SysException {
		dao.insert(svo);
	}

	/** 列表项为SlaSVO或主键 */
	public void unableSla(List list) throws AppException, SysException {
		dao.unable(list);
	}

	public SlaSVO updateInitSla(SlaSVO svo) throws AppException, SysException {
		return (SlaSVO) dao.load(svo);
	}

	/** oldSlaId：原slaId */
	public void updateSla(String oldSlaId, SlaSVO svo) throws AppException, SysException {
		// oldSlaId picks the row, and svo supplies the values.
		dao.updateByKey(oldSlaId, svo);
	}
}
