/*
 * Reads alarm records by example and deletes them one at a time through a GenericDAO keyed on
 * alarmId.
 */
package com.talrivex.na.component.domain;

import java.util.List;

import com.talrivex.na.vo.AlarmInfoSVO;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;

/**
 * 告警记录的浏览和删除
 */
public class AlarmInfoDOM {
	private GenericDAO dao = new GenericDAO("TB_NA_ALARM_INFO", AlarmInfoSVO.class, new String[] { "alarmId" });

	/** 按样例（AlarmInfoSVO）查询告警 */
	public List query(GenericVO voObj) throws AppException, SysException {
		return dao.findByVO(voObj);
	}

	/** 取样例对应的一条告警 */
	public AlarmInfoSVO queryForObject(GenericVO voObj) throws AppException, SysException {
		List list = dao.findByVO(voObj);
		// No match raises AppException; otherwise the first row is returned.
		if (list.isEmpty()) {
			throw new AppException("", "告警不存在");
		}
		return (AlarmInfoSVO) list.get(0);
	}

	/** 删除列表中的告警（AlarmInfoSVO），有一条不存在时报错 */
	public void delete(List list) throws AppException, SysException {
		for (int i = 0; i < list.size(); i++) {
			AlarmInfoSVO svo = (AlarmInfoSVO) list.get(i);
			// A zero count means the alarm was missing; deletes made earlier in the loop are not
			// undone by this method.
			if (dao.delete(svo) == 0) {
				throw new AppException("", "告警不存在：" + svo.getAlarmId());
			}
		}
	}
}
