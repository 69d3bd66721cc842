/*
 * Adds no members, so it behaves exactly as its parent class.
 */
package com.talrivex.pub;

/**
 * 树节点的另一个名字：资源服务树的方法用这个名字，组装树串由com.talrivex.pub.util.TreeBean完成
 */
public class TreeBean extends com.talrivex.pub.util.TreeBean {
	private static final long serialVersionUID = 1L;
}
