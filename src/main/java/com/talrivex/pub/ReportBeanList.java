/*
 * A raw ArrayList with no added behavior.
 */
package com.talrivex.pub;

import java.util.ArrayList;

/**
 * 报表行列表：一行一个值对象，供页面表单或报表显示
 */
public class ReportBeanList extends ArrayList {
	private static final long serialVersionUID = 1L;
}
