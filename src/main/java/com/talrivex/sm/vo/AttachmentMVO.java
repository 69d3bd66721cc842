/*
 * Adds no fields; attachment results carry only the AttachmentSVO properties.
 */
package com.talrivex.sm.vo;

/**
 * 附件查看的结果
 */
public class AttachmentMVO extends AttachmentSVO {
	private static final long serialVersionUID = 1L;
}
