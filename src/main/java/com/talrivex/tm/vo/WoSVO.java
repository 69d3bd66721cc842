package com.talrivex.tm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 工单（表TB_SP_WO的一行）：soNbr为所属订单，mainWoNbr为协同工单的主工单，procInstId为工单的流程实例
 */
public class WoSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private String woNbr;

	private String soNbr;

	private String woType;

	private String mainWoNbr;

	private String procInstId;

	private String woState;

	private String woStaffId;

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

	public String getWoType() {
		return woType;
	}

	public void setWoType(String woType) {
		this.woType = woType;
	}

	public String getMainWoNbr() {
		return mainWoNbr;
	}

	public void setMainWoNbr(String mainWoNbr) {
		this.mainWoNbr = mainWoNbr;
	}

	public String getProcInstId() {
		return procInstId;
	}

	public void setProcInstId(String procInstId) {
		this.procInstId = procInstId;
	}

	public String getWoState() {
		return woState;
	}

	public void setWoState(String woState) {
		this.woState = woState;
	}

	public String getWoStaffId() {
		return woStaffId;
	}

	public void setWoStaffId(String woStaffId) {
		this.woStaffId = woStaffId;
	}
}
