package com.talrivex.tm.vo;

import com.talrivex.pub.vo.GenericVO;
import java.sql.Timestamp;

/**
 * 催单（表TB_TM_PRESS_WO的一行）：对工单woNbr的一次催单
 */
public class PressWoSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long pressWoId;

	private String woNbr;

	private String soNbr;

	private Long workAreaId;

	private String woStaffId;

	private Timestamp pressDate;

	public Long getPressWoId() {
		return pressWoId;
	}

	public void setPressWoId(Long pressWoId) {
		this.pressWoId = pressWoId;
	}

	public String getWoNbr() {
		return woNbr;
	}

	public void setWoNbr(String woNbr) {
		this.woNbr = woNbr;
	}

	public String getSoNbr() {
		return soNbr;
	}

	public void setSoNbr(String soNbr) {
		this.soNbr = soNbr;
	}

	public Long getWorkAreaId() {
		return workAreaId;
	}

	public void setWorkAreaId(Long workAreaId) {
		this.workAreaId = workAreaId;
	}

	public String getWoStaffId() {
		return woStaffId;
	}

	public void setWoStaffId(String woStaffId) {
		this.woStaffId = woStaffId;
	}

	public Timestamp getPressDate() {
		return pressDate;
	}

	public void setPressDate(Timestamp pressDate) {
		this.pressDate = pressDate;
	}
}
