/*
 * Bean for one node within a product's network segment; several nodes can share one prodNetId.
 */
package com.talrivex.pm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 产品网段中的网络节点（表PRODUCT_NWKSEG的一行），PROD_NET_ID为所属的产品网段
 */
public class ProdNwksegSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long prodNwksegId;

	private Long prodNetId;

	/**
	 * Node name, held as free text.
	 */
	private String nodeName;

	public Long getProdNwksegId() {
		return prodNwksegId;
	}

	public void setProdNwksegId(Long prodNwksegId) {
		this.prodNwksegId = prodNwksegId;
	}

	public Long getProdNetId() {
		return prodNetId;
	}

	public void setProdNetId(Long prodNetId) {
		this.prodNetId = prodNetId;
	}

	public String getNodeName() {
		return nodeName;
	}

	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}
}
