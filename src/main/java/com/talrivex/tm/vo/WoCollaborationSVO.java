/*
 * Plain data bean for one countersign row plus the order number soNbr, with getters and setters
 * only.
 */
package com.talrivex.tm.vo;

import com.talrivex.pub.vo.GenericVO;
import java.sql.Timestamp;

/**
 * 工单会签（表TB_TM_WO_COLLABORATION的一行）：员工STAFF_ID按会签条件WO_CONDITION_ID会签工单WO_NBR
 */
public class WoCollaborationSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/**
	 * The row's own id, separate from woNbr and staffId.
	 */
	private Long collaborationId;

	private String woNbr;

	private String soNbr;

	private String woConditionId;

	private String staffId;

	/**
	 * Creation date and time, as java.sql.Timestamp.
	 */
	private Timestamp createDate;

	public Long getCollaborationId() {
		return collaborationId;
	}

	public void setCollaborationId(Long collaborationId) {
		this.collaborationId = collaborationId;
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

	public String getWoConditionId() {
		return woConditionId;
	}

	public void setWoConditionId(String woConditionId) {
		this.woConditionId = woConditionId;
	}

	public String getStaffId() {
		return staffId;
	}

	public void setStaffId(String staffId) {
		this.staffId = staffId;
	}

	public Timestamp getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Timestamp createDate) {
		this.createDate = createDate;
	}
}
