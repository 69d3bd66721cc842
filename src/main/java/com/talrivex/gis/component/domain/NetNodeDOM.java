/*
 * Maintains network nodes: a node tree, paged and position queries, add, update and disable. All
 * reads build their condition with where, which adds STATE='1' whenever the example gives no
 * state, so disabled nodes appear only when a state is asked for. Disabling is an update that sets
 * state '0', followed by an action log entry.
 */
package com.talrivex.gis.component.domain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.talrivex.gis.vo.NetNodeSVO;
import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.TreeBean;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sp.component.domain.ActionLogDOM;

/**
 * 网络节点维护：节点树、分页查询、新增、修改、废止和坐标查询。
 * 查询的条件是NetNodeSVO样例；未给状态时只查有效节点
 */
public class NetNodeDOM {
	static final String TABLE = "TB_GIS_NET_NODE";

	/**
	 * Keyed on netNodeId; used for insert, update and list reads.
	 */
	private GenericDAO dao = new GenericDAO(TABLE, NetNodeSVO.class, new String[] { "netNodeId" });

	/** 节点树串（TreeBean.buildTree），节点为样例条件下的有效节点 */
	public String initTree(GenericVO vo) throws AppException, SysException {
		List rows = find(vo, "");
		List nodes = new ArrayList();
		for (int i = 0; i < rows.size(); i++) {
			NetNodeSVO node = (NetNodeSVO) rows.get(i);
			// A null parent makes the node a root. Ids are passed as strings to TreeBean.
			nodes.add(new TreeBean(String.valueOf(node.getNetNodeId()),
					node.getParentId() == null ? null : String.valueOf(node.getParentId()), node.getNetNodeName(),
					node.getNetNodeType()));
		}
		return TreeBean.buildTree(null, nodes);
	}

	/** 分页查询，结果的PAG_VIEW为一页节点 */
	public Map queryNetNode(GenericVO vo, PagInfo pagInfo) throws AppException, SysException {
		List params = new ArrayList();
		String sql = "SELECT * FROM " + TABLE + " WHERE " + where(vo, params) + " ORDER BY NET_NODE_ID";
		Map result = new HashMap();
		// The page comes back under the key PAG_VIEW.
		result.put("PAG_VIEW", GenericDAO.queryPage(sql, params.toArray(), NetNodeSVO.class, pagInfo));
		return result;
	}

	/** 新增节点：编号取序列，状态有效 */
	public void addNetNode(GenericVO vo) throws AppException, SysException {
		NetNodeSVO node = (NetNodeSVO) vo;
		// The id always comes from the sequence, and the state is forced to '1' whatever the
		// caller set.
		node.setNetNodeId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_GIS_NET_NODE")));
		node.setState("1");
		dao.add(node);
	}

	public void updateNetNode(GenericVO vo) throws AppException, SysException {
		// An update that touches no row is reported as a missing node.
		if (dao.update(vo) == 0) {
			throw new AppException("", "网络节点不存在：" + ((NetNodeSVO) vo).getNetNodeId());
		}
	}

	/** 废止节点id；vo为操作员（SysUserSVO）时记操作日志 */
	public void unableNetNode(String id, GenericVO vo) throws AppException, SysException {
		NetNodeSVO node = new NetNodeSVO();
		// The id is trimmed first; text that is not a number fails in Long.valueOf.
		node.setNetNodeId(Long.valueOf(id.trim()));
		node.setState("0");
		updateNetNode(node);
		// The log is written only after the update succeeds, so a missing node raises the error
		// before anything is logged.
		new ActionLogDOM().addActionLog(NetRouterDOM.logOf(vo), "UNABLE", TABLE, id.trim());
	}

	/** 有坐标的节点（样例条件下的有效节点） */
	public List queryPosition(GenericVO vo) throws AppException, SysException {
		// Only nodes that have both longitude and latitude are returned.
		return find(vo, " AND LONGITUDE IS NOT NULL AND LATITUDE IS NOT NULL");
	}

	private List find(GenericVO vo, String more) throws SysException {
		List params = new ArrayList();
		// more is appended as raw SQL after the condition, so callers must begin it with AND.
		return dao.query("SELECT * FROM " + TABLE + " WHERE " + where(vo, params) + more + " ORDER BY NET_NODE_ID",
				params.toArray());
	}

	/** 样例条件；未给状态时只取有效节点 */
	private static String where(GenericVO vo, List params) throws SysException {
		String where = GenericDAO.exampleAnd(vo, TABLE, params);
		// For example, a NetNodeSVO whose state is "0" adds no filter and can find disabled nodes.
		// An example without a state gets "... AND STATE='1'", or just "STATE='1'" when nothing
		// else is set.
		if (vo == null || !(vo instanceof NetNodeSVO) || ((NetNodeSVO) vo).getState() == null) {
			where += (where.length() == 0 ? "" : " AND ") + "STATE='1'";
		}
		return where;
	}
}
