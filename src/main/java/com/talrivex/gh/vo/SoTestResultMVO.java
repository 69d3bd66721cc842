/*
 * Test result that also carries its item list.
 */
package com.talrivex.gh.vo;

import java.util.List;

/**
 * 测试结果及其测试项（SoTestResultItemSVO）
 */
public class SoTestResultMVO extends SoTestResultSVO {
	private static final long serialVersionUID = 1L;

	/**
	 * Untyped List of SoTestResultItemSVO. It stays null until set.
	 */
	private List itemList;

	public List getItemList() {
		return itemList;
	}

	public void setItemList(List itemList) {
		this.itemList = itemList;
	}
}
