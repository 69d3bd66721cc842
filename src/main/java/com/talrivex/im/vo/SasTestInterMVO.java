/*
 * Holds both sides of one line-test call in a single object. The caller fills the request fields,
 * and the reply fills result, resultDesc, portSts and itemList. There is no logic.
 */
package com.talrivex.im.vo;

import com.talrivex.pub.vo.GenericVO;
import java.util.List;

/**
 * 线路测试系统（SAS）的一次调用：请求的测试类型、号码、订单/工单，应答的结果（result为0成功）、说明、端口状态及测试项（gh的SoTestResultItemSVO）
 */
public class SasTestInterMVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private String testType;

	private String accNbr;

	private String soNbr;

	private String woNbr;

	/**
	 * Item code sent with the request, as text.
	 */
	private String itemCd;

	/**
	 * Result code as text, where 0 means success per the class comment.
	 */
	private String result;

	private String resultDesc;

	/**
	 * Port state from the reply, as text.
	 */
	private String portSts;

	/**
	 * Raw List, so its element type is not checked at compile time.
	 */
	private List itemList;

	public String getTestType() {
		return testType;
	}

	public void setTestType(String testType) {
		this.testType = testType;
	}

	public String getAccNbr() {
		return accNbr;
	}

	public void setAccNbr(String accNbr) {
		this.accNbr = accNbr;
	}

	public String getSoNbr() {
		return soNbr;
	}

	public void setSoNbr(String soNbr) {
		this.soNbr = soNbr;
	}

	public String getWoNbr() {
		return woNbr;
	}

	public void setWoNbr(String woNbr) {
		this.woNbr = woNbr;
	}

	public String getItemCd() {
		return itemCd;
	}

	public void setItemCd(String itemCd) {
		this.itemCd = itemCd;
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public String getResultDesc() {
		return resultDesc;
	}

	public void setResultDesc(String resultDesc) {
		this.resultDesc = resultDesc;
	}

	public String getPortSts() {
		return portSts;
	}

	public void setPortSts(String portSts) {
		this.portSts = portSts;
	}

	public List getItemList() {
		return itemList;
	}

	public void setItemList(List itemList) {
		this.itemList = itemList;
	}
}
