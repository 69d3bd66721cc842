/*
 * Holds id, parentId, name and type for one node, and turns a flat list of nodes into nested node
 * elements under a tree root. buildTree picks the top nodes, and append recurses into children by
 * matching each child's parentId to a node's id. Rows from GenericDAO.query fill the node by
 * column alias (ID, PARENT_ID, NAME).
 */
package com.talrivex.pub.util;

import java.io.Serializable;
import java.util.List;

/**
 * 树节点：页面请求树时给出根节点，组件把节点列表组装成树串
 */
public class TreeBean implements Serializable {
	private static final long serialVersionUID = 1L;

	private String id;

	private String parentId;

	private String name;

	private String type;

	public TreeBean() {
	}

	public TreeBean(String id, String parentId, String name, String type) {
		this.id = id;
		this.parentId = parentId;
		this.name = name;
		this.type = type;
	}

	/**
	 * 把节点按父节点组装成树串：&lt;tree&gt;&lt;node id="" name="" type=""&gt;子节点&lt;/node&gt;&lt;/tree&gt;。
	 * rootId为null时，父节点为null或不在列表中的节点是顶层节点
	 */
	public static String buildTree(String rootId, List nodes) {
		StringBuffer tree = new StringBuffer("<tree>");
		for (int i = 0; i < nodes.size(); i++) {
			TreeBean node = (TreeBean) nodes.get(i);
			// With rootId null, orphans whose parent is not in the list also become top nodes;
			// otherwise only direct children of rootId are top nodes, and the root node itself is
			// not emitted.
			if (rootId == null ? node.parentId == null || find(node.parentId, nodes) == null
					: rootId.equals(node.parentId)) {
				append(tree, node, nodes, 0);
			}
		}
		return tree.append("</tree>").toString();
	}

	private static void append(StringBuffer tree, TreeBean node, List nodes, int depth) {
		tree.append("<node id=\"").append(escape(node.id)).append("\" name=\"").append(escape(node.name))
				.append("\" type=\"").append(escape(node.type)).append("\">");
		// Recursion stops once depth reaches the list size, which bounds the output when parent
		// links form a cycle; without it, A under B and B under A would recurse forever.
		for (int i = 0; i < nodes.size() && depth < nodes.size(); i++) {
			TreeBean child = (TreeBean) nodes.get(i);
			if (node.id != null && node.id.equals(child.parentId)) {
				append(tree, child, nodes, depth + 1);
			}
		}
		tree.append("</node>");
	}

	private static TreeBean find(String id, List nodes) {
		for (int i = 0; i < nodes.size(); i++) {
			if (id.equals(((TreeBean) nodes.get(i)).id)) {
				return (TreeBean) nodes.get(i);
			}
		}
		return null;
	}

	private static String escape(String text) {
		// & is replaced first so the & in entities added afterwards is not escaped again; null
		// becomes an empty attribute.
		return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
