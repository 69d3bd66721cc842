/*
 * Reads alarm configurations by example and adds new ones through one GenericDAO keyed on
 * alarmConfigId. add first checks for a row with the same network element type and alarm type, and
 * only then takes an id from SEQ_NA_ALARM_CONFIG. As a result, a rejected duplicate uses no
 * sequence value.
 */
package com.talrivex.na.component.domain;

import java.util.List;

import com.talrivex.na.vo.AlarmConfigSVO;
import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;

/**
 * 告警配置维护
 */
public class AlarmConfigDOM {
	private GenericDAO dao = new GenericDAO("TB_NA_ALARM_CONFIG", AlarmConfigSVO.class, new String[] { "alarmConfigId" });

	/** 按样例（AlarmConfigSVO）查询告警配置 */
	public List query(GenericVO voObj) throws AppException, SysException {
		return dao.findByVO(voObj);
	}

	/** 取样例对应的一条告警配置 */
	public AlarmConfigSVO queryForObject(GenericVO voObj) throws AppException, SysException {
		List list = dao.findByVO(voObj);
		// No match raises AppException rather than returning null; with several matches the first
		// is returned.
		if (list.isEmpty()) {
			throw new AppException("", "告警配置不存在");
		}
		return (AlarmConfigSVO) list.get(0);
	}

	/** 新增告警配置，编号取序列；同一网元类型的同一告警类型只能配置一次 */
	public void add(GenericVO voObj) throws AppException, SysException {
		AlarmConfigSVO svo = (AlarmConfigSVO) voObj;
		if (!dao.query("SELECT * FROM TB_NA_ALARM_CONFIG WHERE NE_TYPE_ID=? AND ALARM_TYPE=?",
				new Object[] { svo.getNeTypeId(), svo.getAlarmType() }).isEmpty()) {
			throw new AppException("", "该网元类型的告警类型已配置：" + svo.getAlarmType());
		}
		svo.setAlarmConfigId(String.valueOf(MaxId.getSequenceNextVal("SEQ_NA_ALARM_CONFIG")));
		// Only a null state defaults to 1; an empty string is kept as given.
		if (svo.getState() == null) {
			svo.setState("1");
		}
		dao.add(svo);
	}
}
