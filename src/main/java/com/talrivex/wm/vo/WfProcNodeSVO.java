/*
 * Bean for one process-node row; the accessors read and write fields without checks.
 */
package com.talrivex.wm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 流程环节（表WF_PROC_NODE的一行）
 */
public class WfProcNodeSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/**
	 * String key of the node; procId ties the node to a process by that process's String ID.
	 */
	private String nodeId;

	private String procId;

	/**
	 * Held as free text; nothing here restricts its values.
	 */
	private String nodeName;

	/** 往来方向 */
	private String direction;

	public String getNodeId() {
		return nodeId;
	}

	public void setNodeId(String nodeId) {
		this.nodeId = nodeId;
	}

	public String getProcId() {
		return procId;
	}

	public void setProcId(String procId) {
		this.procId = procId;
	}

	public String getNodeName() {
		return nodeName;
	}

	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	public String getDirection() {
		return direction;
	}

	public void setDirection(String direction) {
		this.direction = direction;
	}
}
