package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;
import java.util.Date;

/**
 * 服务订单（表TB_SP_SO的一行）；soId是选用规格属性时的服务单编号；soTemplId为订单模板，regionId为区域，staffId为录入员工；
 * reqId为所属需求单，lockCode为锁定位串，nodeCd为当前环节，operator为受理员，srcSoNbr为来源（CRM）订单号
 */
public class SoSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private String soNbr;

	private String soState;

	private String procInstId;

	private Date createDate;

	private Long soId;

	private String soTemplId;

	private String regionId;

	private String soName;

	private String staffId;

	private String reqId;

	private String soType;

	private String servId;

	private Integer priority;

	private String lockCode;

	private String nodeCd;

	private String operator;

	private String srcSoNbr;

	private String soLockSts;

	private Long soProcessId;

	public String getSoNbr() {
		return soNbr;
	}

	public void setSoNbr(String soNbr) {
		this.soNbr = soNbr;
	}

	public String getSoState() {
		return soState;
	}

	public void setSoState(String soState) {
		this.soState = soState;
	}

	public String getProcInstId() {
		return procInstId;
	}

	public void setProcInstId(String procInstId) {
		this.procInstId = procInstId;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public Long getSoId() {
		return soId;
	}

	public void setSoId(Long soId) {
		this.soId = soId;
	}

	public String getSoTemplId() {
		return soTemplId;
	}

	public void setSoTemplId(String soTemplId) {
		this.soTemplId = soTemplId;
	}

	public String getRegionId() {
		return regionId;
	}

	public void setRegionId(String regionId) {
		this.regionId = regionId;
	}

	public String getSoName() {
		return soName;
	}

	public void setSoName(String soName) {
		this.soName = soName;
	}

	public String getStaffId() {
		return staffId;
	}

	public void setStaffId(String staffId) {
		this.staffId = staffId;
	}

	public String getReqId() {
		return reqId;
	}

	public void setReqId(String reqId) {
		this.reqId = reqId;
	}

	public String getSoType() {
		return soType;
	}

	public void setSoType(String soType) {
		this.soType = soType;
	}

	public String getServId() {
		return servId;
	}

	public void setServId(String servId) {
		this.servId = servId;
	}

	public Integer getPriority() {
		return priority;
	}

	public void setPriority(Integer priority) {
		this.priority = priority;
	}

	public String getLockCode() {
		return lockCode;
	}

	public void setLockCode(String lockCode) {
		this.lockCode = lockCode;
	}

	public String getNodeCd() {
		return nodeCd;
	}

	public void setNodeCd(String nodeCd) {
		this.nodeCd = nodeCd;
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public String getSrcSoNbr() {
		return srcSoNbr;
	}

	public void setSrcSoNbr(String srcSoNbr) {
		this.srcSoNbr = srcSoNbr;
	}

	public String getSoLockSts() {
		return soLockSts;
	}

	public void setSoLockSts(String soLockSts) {
		this.soLockSts = soLockSts;
	}

	public Long getSoProcessId() {
		return soProcessId;
	}

	public void setSoProcessId(Long soProcessId) {
		this.soProcessId = soProcessId;
	}
}
