/*
 * The superclass is written fully qualified because it shares this class's simple name.
 */
package com.talrivex.sm.vo;

/**
 * 故障原因（表TB_SG_FAULTREASON的一行）：即sg的故障原因
 */
public class FaultReasonSVO extends com.talrivex.sg.vo.FaultReasonSVO {
	private static final long serialVersionUID = 1L;
}
