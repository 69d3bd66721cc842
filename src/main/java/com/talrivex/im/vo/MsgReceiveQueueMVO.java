/*
 * Adds no fields; it inherits every property of MsgReceiveQueueSVO.
 */
package com.talrivex.im.vo;

/**
 * 短信接收队列的查询条件（非空属性相等）及结果行
 */
public class MsgReceiveQueueMVO extends MsgReceiveQueueSVO {
	private static final long serialVersionUID = 1L;
}
