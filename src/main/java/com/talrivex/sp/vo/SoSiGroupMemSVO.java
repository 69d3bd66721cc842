/*
 * One member of an SI group, carrying both its group's siGroupId and the order's soNbr. Nothing
 * here checks that these agree with the group row's own soNbr.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * SI群组成员（表TB_SP_SO_SI_GROUP_MEM的一行）
 */
public class SoSiGroupMemSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long siGroupMemId;

	private Long siGroupId;

	private String soNbr;

	/**
	 * Free text, with no length limit enforced here.
	 */
	private String memName;

	public Long getSiGroupMemId() {
		return siGroupMemId;
	}

	public void setSiGroupMemId(Long siGroupMemId) {
		this.siGroupMemId = siGroupMemId;
	}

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

	public String getMemName() {
		return memName;
	}

	public void setMemName(String memName) {
		this.memName = memName;
	}
}
