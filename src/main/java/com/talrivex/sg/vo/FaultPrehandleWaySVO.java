/*
 * Holds one pre-handling way row, which belongs to a product catalog. It has an id, a catalog id,
 * a name, a description and a state, as plain getters and setters. The state uses "1" for valid
 * and "0" for invalid.
 */
package com.talrivex.sg.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 故障预处理方式（表TB_SG_PREHANDLEWAY的一行），按产品目录维护
 */
public class FaultPrehandleWaySVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/**
	 * Primary key of the pre-handling way row.
	 */
	private Long prehandleWayId;

	/** 所属产品目录 */
	private Long prodCatId;

	private String prehandleWayName;

	private String prehandleWayDesc;

	/** 1有效，0无效 */
	private String state;

	public Long getPrehandleWayId() {
		return prehandleWayId;
	}

	public void setPrehandleWayId(Long prehandleWayId) {
		this.prehandleWayId = prehandleWayId;
	}

	public Long getProdCatId() {
		return prodCatId;
	}

	public void setProdCatId(Long prodCatId) {
		this.prodCatId = prodCatId;
	}

	public String getPrehandleWayName() {
		return prehandleWayName;
	}

	public void setPrehandleWayName(String prehandleWayName) {
		this.prehandleWayName = prehandleWayName;
	}

	public String getPrehandleWayDesc() {
		return prehandleWayDesc;
	}

	public void setPrehandleWayDesc(String prehandleWayDesc) {
		this.prehandleWayDesc = prehandleWayDesc;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
