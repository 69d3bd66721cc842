package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;
import java.util.Date;

/**
 * 服务订单（表TB_SP_SO的一行）；soId是选用规格属性时的服务单编号；soTemplId为订单模板，regionId为区域，staffId为录入员工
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
}
