/*
 * One hop of a route: lines numbers hops 1 to n-1 for n nodes, and (netRouterId, seqNo) is the key
 * that changeNetRouteCfg updates or inserts by.
 */
package com.talrivex.gis.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 路由关系（表TB_GIS_NET_ROUTE_CFG的一行）：路由中相邻的两个节点
 */
public class NetRouteCfgSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/**
	 * Set again by saveLines when the route is stored, overriding the value that lines copied.
	 */
	private Long netRouterId;

	/** 顺序，从1开始 */
	private Integer seqNo;

	private Long fromNodeId;

	private Long toNodeId;

	public Long getNetRouterId() {
		return netRouterId;
	}

	public void setNetRouterId(Long netRouterId) {
		this.netRouterId = netRouterId;
	}

	public Integer getSeqNo() {
		return seqNo;
	}

	public void setSeqNo(Integer seqNo) {
		this.seqNo = seqNo;
	}

	public Long getFromNodeId() {
		return fromNodeId;
	}

	public void setFromNodeId(Long fromNodeId) {
		this.fromNodeId = fromNodeId;
	}

	public Long getToNodeId() {
		return toNodeId;
	}

	public void setToNodeId(Long toNodeId) {
		this.toNodeId = toNodeId;
	}
}
