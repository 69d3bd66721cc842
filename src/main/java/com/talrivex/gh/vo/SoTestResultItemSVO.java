/*
 * Bean for one test item. SoTestResultDOM fills it from an Item element of a SAS reply and links
 * it to its result on save.
 */
package com.talrivex.gh.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 测试结果的一个测试项（表TB_GH_SO_TEST_RESULT_ITEM的一行）
 */
public class SoTestResultItemSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/**
	 * Assigned from SEQ_GH_SO_TEST_RESULT_ITEM on every save.
	 */
	private Long soTestResultItemId;

	/**
	 * Set to the parent result's id just before insert.
	 */
	private Long soTestResultId;

	/**
	 * The remaining fields hold the text of the ItemCd, ItemName, ItemValue and ItemResult reply
	 * elements, or null when an element is absent.
	 */
	private String itemCd;

	private String itemName;

	private String itemValue;

	private String itemResult;

	public Long getSoTestResultItemId() {
		return soTestResultItemId;
	}

	public void setSoTestResultItemId(Long soTestResultItemId) {
		this.soTestResultItemId = soTestResultItemId;
	}

	public Long getSoTestResultId() {
		return soTestResultId;
	}

	public void setSoTestResultId(Long soTestResultId) {
		this.soTestResultId = soTestResultId;
	}

	public String getItemCd() {
		return itemCd;
	}

	public void setItemCd(String itemCd) {
		this.itemCd = itemCd;
	}

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public String getItemValue() {
		return itemValue;
	}

	public void setItemValue(String itemValue) {
		this.itemValue = itemValue;
	}

	public String getItemResult() {
		return itemResult;
	}

	public void setItemResult(String itemResult) {
		this.itemResult = itemResult;
	}
}
