/*
 * Plain bean for one SI group of an order. Its siGroupId is the value that member rows hold in
 * their siGroupId.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 订单的SI群组（表TB_SP_SO_SI_GROUP的一行）
 */
public class SoSiGroupSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long siGroupId;

	private String soNbr;

	/**
	 * Stored as given, null included.
	 */
	private String groupName;

	public Long getSiGroupId() {
		return siGroupId;
	}

	public void setSiGroupId(Long siGroupId) {
		this.siGroupId = siGroupId;
	}

	public String getSoNbr() {
		return soNbr;
	}

	public void setSoNbr(String soNbr) {
		this.soNbr = soNbr;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
}
