/*
 * Maintains workstation rule rows in TB_NA_WORK_STATION. Each method forwards unchanged to one
 * NaRecordDAO keyed on serial, with sequence SEQ_NA_WORK_STATION.
 */
package com.talrivex.na.component.domain;

import java.util.List;

import com.talrivex.na.component.dao.NaRecordDAO;
import com.talrivex.na.vo.WorkStationSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

/**
 * 工作站规则维护
 */
public class WorkStationDOM {
	/**
	 * The field initialiser runs per instance, so each WorkStationDOM owns its own DAO.
	 */
	private NaRecordDAO dao = new NaRecordDAO("TB_NA_WORK_STATION", WorkStationSVO.class, "serial", "SEQ_NA_WORK_STATION");

	public List queryWorkStation(WorkStationSVO svo) throws AppException, SysException {
		return dao.queryValid(svo);
	}

	public void addWorkStation(WorkStationSVO svo) throws AppException, SysException {
		dao.insert(svo);
	}

	/** 列表项为WorkStationSVO或主键 */
	public void unableWorkStation(List list) throws AppException, SysException {
		dao.unable(list);
	}

	public WorkStationSVO updateInitWorkStation(WorkStationSVO svo) throws AppException, SysException {
		// The cast requires the DAO to return a WorkStationSVO.
		return (WorkStationSVO) dao.load(svo);
	}

	/** oldSerial：原serial */
	public void updateWorkStation(String oldSerial, WorkStationSVO svo) throws AppException, SysException {
		// oldSerial picks the row, and svo supplies the values.
		dao.updateByKey(oldSerial, svo);
	}
}
