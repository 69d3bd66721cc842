/*
 * Plain bean tying a PVC row to an order number, with vpi and vci kept as strings exactly as set.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 订单的PVC（表TB_SP_SO_PVC的一行）
 */
public class SoPvcMVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long pvcId;

	private String soNbr;

	/**
	 * These are Strings, so no numeric range is enforced here and any text passes through.
	 */
	private String vpi;

	private String vci;

	public Long getPvcId() {
		return pvcId;
	}

	public void setPvcId(Long pvcId) {
		this.pvcId = pvcId;
	}

	public String getSoNbr() {
		return soNbr;
	}

	public void setSoNbr(String soNbr) {
		this.soNbr = soNbr;
	}

	public String getVpi() {
		return vpi;
	}

	public void setVpi(String vpi) {
		this.vpi = vpi;
	}

	public String getVci() {
		return vci;
	}

	public void setVci(String vci) {
		this.vci = vci;
	}
}
