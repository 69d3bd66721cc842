/*
 * Bean for one process-instance row; the accessors do no checks. Its state is written, after
 * escaping, into the State attribute of the instance XML.
 */
package com.talrivex.wm.vo;

import com.talrivex.pub.vo.GenericVO;
import java.util.Date;

/**
 * 流程实例（表WF_PROC_INST的一行）
 */
public class WfProcInstSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/**
	 * The key that findProcInst queries; it is written as the Id attribute of the ProcessInstance
	 * element.
	 */
	private String procInstId;

	private String procId;

	/** PS_READY就绪，PS_RUNNING运行，PS_COMPLETE完成 */
	private String state;

	private String subareaNo;

	/**
	 * startDate and endDate are plain java.util.Date values; nothing here checks their order.
	 */
	private Date startDate;

	private Date endDate;

	public String getProcInstId() {
		return procInstId;
	}

	public void setProcInstId(String procInstId) {
		this.procInstId = procInstId;
	}

	public String getProcId() {
		return procId;
	}

	public void setProcId(String procId) {
		this.procId = procId;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getSubareaNo() {
		return subareaNo;
	}

	public void setSubareaNo(String subareaNo) {
		this.subareaNo = subareaNo;
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}
}
