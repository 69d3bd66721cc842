package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;
import java.util.Date;

/**
 * 服务订单（表TB_SP_SO的一行）；soId是选用规格属性时的服务单编号；soLockSts为N时未锁定，
 * soProcessId是为其产品prodId选择的处理流程
 */
public class SoSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private String soNbr;

	private String soState;

	private String procInstId;

	private Date createDate;

	private Long soId;

	private String soLockSts;

	private Long prodId;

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

	public String getSoLockSts() {
		return soLockSts;
	}

	public void setSoLockSts(String soLockSts) {
		this.soLockSts = soLockSts;
	}

	public Long getProdId() {
		return prodId;
	}

	public void setProdId(Long prodId) {
		this.prodId = prodId;
	}

	public Long getSoProcessId() {
		return soProcessId;
	}

	public void setSoProcessId(Long soProcessId) {
		this.soProcessId = soProcessId;
	}
}
