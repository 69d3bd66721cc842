/*
 * Uses wm's non-work-day row as is, adding no fields of its own.
 */
package com.talrivex.tc.vo;

import com.talrivex.wm.vo.WfNworkDaySVO;

/**
 * 节假日：即wd的节假日行（WF_NWORK_DAY），排班与工时池按它判断法定假日
 */
public class HolidayMVO extends WfNworkDaySVO {
	private static final long serialVersionUID = 1L;
}
