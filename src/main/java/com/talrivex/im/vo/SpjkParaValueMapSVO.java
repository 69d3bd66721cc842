/*
 * Holds one value translation row for a parameter property, as plain properties.
 */
package com.talrivex.im.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 参数属性值映射（表SPJK_PARA_VALUE_MAP的一行）：属性PARA_PRPTY_ID的本系统取值SRC_VALUE对应接口取值DEST_VALUE
 */
public class SpjkParaValueMapSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long paraValueMapId;

	private Long paraPrptyId;

	/**
	 * Value on this system's side.
	 */
	private String srcValue;

	/**
	 * Value on the interface side.
	 */
	private String destValue;

	public Long getParaValueMapId() {
		return paraValueMapId;
	}

	public void setParaValueMapId(Long paraValueMapId) {
		this.paraValueMapId = paraValueMapId;
	}

	public Long getParaPrptyId() {
		return paraPrptyId;
	}

	public void setParaPrptyId(Long paraPrptyId) {
		this.paraPrptyId = paraPrptyId;
	}

	public String getSrcValue() {
		return srcValue;
	}

	public void setSrcValue(String srcValue) {
		this.srcValue = srcValue;
	}

	public String getDestValue() {
		return destValue;
	}

	public void setDestValue(String destValue) {
		this.destValue = destValue;
	}
}
