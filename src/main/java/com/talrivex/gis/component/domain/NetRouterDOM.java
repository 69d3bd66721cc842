/*
 * Keeps routes as a header row in TB_GIS_NET_ROUTER plus ordered hops in TB_GIS_NET_ROUTE_CFG,
 * both built from one comma-separated node list. lines checks each node and turns neighbours into
 * numbered hops, router builds the header with the first and last node as endpoints, saveLines
 * stores hops under a router id, and routeMap turns hops back into an ordered node list. Add,
 * update and preview call lines before any write, so a bad node list stops the call with nothing
 * stored.
 */
package com.talrivex.gis.component.domain;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.talrivex.gis.vo.NetNodeSVO;
import com.talrivex.gis.vo.NetRouteCfgSVO;
import com.talrivex.gis.vo.NetRouterMVO;
import com.talrivex.gis.vo.NetRouterSVO;
import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.StringUtil;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sm.vo.SysUserExtendedMVO;
import com.talrivex.sm.vo.SysUserSVO;
import com.talrivex.sp.component.domain.ActionLogDOM;

/**
 * 路由维护：路由由按顺序经过的节点（NetRouterMVO.nodeIds）生成，相邻两个节点为一条路由关系。
 * 路由图（initRouterCfg、previewNetRouter）为Map：ROUTER路由，NODE按顺序的节点（含坐标），LINE路由关系
 */
public class NetRouterDOM {
	static final String TABLE = "TB_GIS_NET_ROUTER";

	static final String CFG_TABLE = "TB_GIS_NET_ROUTE_CFG";

	private GenericDAO dao = new GenericDAO(TABLE, NetRouterSVO.class, new String[] { "netRouterId" });

	/**
	 * Keyed by router and SEQ_NO, so the update in changeNetRouteCfg hits exactly the hop at one
	 * position.
	 */
	private GenericDAO cfgDao = new GenericDAO(CFG_TABLE, NetRouteCfgSVO.class, new String[] { "netRouterId", "seqNo" });

	/** 分页查询（样例条件，未给状态时只查有效路由），结果的PAG_VIEW为一页路由 */
	public Map queryNetRouter(GenericVO vo, PagInfo pagInfo) throws AppException, SysException {
		List params = new ArrayList();
		String where = GenericDAO.exampleAnd(vo, TABLE, params);
		// The active-only filter applies unless a NetRouterSVO example carries a state, so state
		// "0" lists abolished routes instead.
		if (!(vo instanceof NetRouterSVO) || ((NetRouterSVO) vo).getState() == null) {
			where += (where.length() == 0 ? "" : " AND ") + "STATE='1'";
		}
		Map result = new HashMap();
		result.put("PAG_VIEW", GenericDAO.queryPage("SELECT * FROM " + TABLE + " WHERE " + where + " ORDER BY NET_ROUTER_ID",
				params.toArray(), NetRouterSVO.class, pagInfo));
		return result;
	}

	/** 已保存路由的路由图 */
	public Map initRouterCfg(NetRouterSVO svo) throws AppException, SysException {
		NetRouterSVO router = findNetRouter(svo);
		if (router == null) {
			throw new AppException("", "路由不存在：" + svo.getNetRouterId());
		}
		// SEQ_NO order makes routeMap list the nodes in travel order.
		return routeMap(router, cfgDao.query("SELECT * FROM " + CFG_TABLE + " WHERE NET_ROUTER_ID=? ORDER BY SEQ_NO",
				new Object[] { router.getNetRouterId() }));
	}

	/** 生成并保存路由：编号取序列，状态有效 */
	public void addNetRouter(GenericVO vo) throws AppException, SysException {
		NetRouterMVO mvo = (NetRouterMVO) vo;
		// The hops still carry the caller's router id here, which is null for a new route;
		// saveLines replaces it with the sequence value.
		List lines = lines(mvo);
		NetRouterSVO router = router(mvo);
		router.setNetRouterId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_GIS_NET_ROUTER")));
		router.setState("1");
		router.setCreateDate(new Timestamp(System.currentTimeMillis()));
		dao.add(router);
		saveLines(router.getNetRouterId(), lines);
	}

	public NetRouterSVO findNetRouter(GenericVO vo) throws AppException, SysException {
		return (NetRouterSVO) dao.findByPK(vo);
	}

	/** 修改路由；给出节点时按节点重新生成路由关系 */
	public void updateNetRouter(GenericVO vo) throws AppException, SysException {
		NetRouterMVO mvo = (NetRouterMVO) vo;
		List lines = StringUtil.isBlank(mvo.getNodeIds()) ? null : lines(mvo);
		if (dao.update(router(mvo)) == 0) {
			throw new AppException("", "路由不存在：" + mvo.getNetRouterId());
		}
		if (lines != null) {
			// Old hops are deleted first because a shorter list would otherwise leave stale ones;
			// for example, 4 nodes cut to 3 would keep hop 3.
			GenericDAO.execute("DELETE FROM " + CFG_TABLE + " WHERE NET_ROUTER_ID=?", new Object[] { mvo.getNetRouterId() });
			saveLines(mvo.getNetRouterId(), lines);
		}
	}

	/** 调整一条路由关系（NetRouteCfgSVO）：该顺序的关系已有时改其节点，没有时加上 */
	public void changeNetRouteCfg(GenericVO vo) throws AppException, SysException {
		NetRouteCfgSVO cfg = (NetRouteCfgSVO) vo;
		if (findNetRouter(router(cfg.getNetRouterId())) == null) {
			throw new AppException("", "路由不存在：" + cfg.getNetRouterId());
		}
		// Both ends must be active nodes before anything is written.
		node(cfg.getFromNodeId());
		node(cfg.getToNodeId());
		// Update-then-add acts as an upsert on (router, SEQ_NO); the router's start and end node
		// columns are not changed.
		if (cfgDao.update(cfg) == 0) {
			cfgDao.add(cfg);
		}
	}

	/** 按节点生成路由图，不保存 */
	public Map previewNetRouter(GenericVO vo) throws AppException, SysException {
		NetRouterMVO mvo = (NetRouterMVO) vo;
		return routeMap(router(mvo), lines(mvo));
	}

	/** 废止逗号分隔的各路由，并记操作员的操作日志 */
	public void unableNetRouter(String ids, SysUserExtendedMVO user) throws AppException, SysException {
		String[] id = ids.split(",");
		for (int i = 0; i < id.length; i++) {
			// Empty entries are skipped, so "3,,4" abolishes routers 3 and 4.
			if (id[i].trim().length() > 0) {
				NetRouterSVO router = router(Long.valueOf(id[i].trim()));
				router.setState("0");
				// An unknown id throws after earlier ids in the string were already updated and
				// logged.
				if (dao.update(router) == 0) {
					throw new AppException("", "路由不存在：" + id[i].trim());
				}
				new ActionLogDOM().addActionLog(logOf(user), "UNABLE", TABLE, id[i].trim());
			}
		}
	}

	/** 操作员的日志模板：vo不是用户时为null（不记日志） */
	static ActionLogSVO logOf(GenericVO vo) {
		if (!(vo instanceof SysUserSVO)) {
			return null;
		}
		ActionLogSVO log = new ActionLogSVO();
		String staffId = ((SysUserSVO) vo).getStaffId();
		// Only an all-digit id is converted, so "0123" becomes 123 while "A12" or null leaves
		// staffId null, and non-numeric ids never reach Long.valueOf.
		log.setStaffId(staffId == null || !staffId.matches("\\d+") ? null : Long.valueOf(staffId));
		return log;
	}

	private static NetRouterSVO router(Long id) {
		NetRouterSVO router = new NetRouterSVO();
		router.setNetRouterId(id);
		return router;
	}

	/** 路由行：取MVO中的表列，起止节点取节点顺序的首尾 */
	private NetRouterSVO router(NetRouterMVO mvo) throws SysException {
		NetRouterSVO router = router(mvo.getNetRouterId());
		router.setNetRouterName(mvo.getNetRouterName());
		router.setWorkAreaId(mvo.getWorkAreaId());
		router.setState(mvo.getState());
		// "5, 7, 9" gives start 5 and end 9 after trimming; blank nodeIds leaves both unset.
		if (!StringUtil.isBlank(mvo.getNodeIds())) {
			String[] ids = mvo.getNodeIds().split(",");
			router.setStartNodeId(Long.valueOf(ids[0].trim()));
			router.setEndNodeId(Long.valueOf(ids[ids.length - 1].trim()));
		}
		return router;
	}

	/** 按节点顺序生成路由关系：至少两个节点，节点都须是有效节点 */
	private List lines(NetRouterMVO mvo) throws AppException, SysException {
		// For example, "5,7,9" gives hop 1 from 5 to 7 and hop 2 from 7 to 9, so n nodes make n-1
		// hops; a blank string counts as zero nodes and fails like a single node.
		String[] ids = StringUtil.isBlank(mvo.getNodeIds()) ? new String[0] : mvo.getNodeIds().split(",");
		if (ids.length < 2) {
			throw new AppException("", "路由至少要经过两个节点");
		}
		List lines = new ArrayList();
		for (int i = 0; i < ids.length; i++) {
			node(Long.valueOf(ids[i].trim()));
			if (i > 0) {
				NetRouteCfgSVO cfg = new NetRouteCfgSVO();
				cfg.setNetRouterId(mvo.getNetRouterId());
				cfg.setSeqNo(Integer.valueOf(i));
				cfg.setFromNodeId(Long.valueOf(ids[i - 1].trim()));
				cfg.setToNodeId(Long.valueOf(ids[i].trim()));
				lines.add(cfg);
			}
		}
		return lines;
	}

	private void saveLines(Long routerId, List lines) throws SysException {
		for (int i = 0; i < lines.size(); i++) {
			NetRouteCfgSVO cfg = (NetRouteCfgSVO) lines.get(i);
			cfg.setNetRouterId(routerId);
			cfgDao.add(cfg);
		}
	}

	/** 有效节点，没有时AppException */
	private NetNodeSVO node(Long id) throws AppException, SysException {
		return node(id, " AND STATE='1'");
	}

	private NetNodeSVO node(Long id, String more) throws AppException, SysException {
		List list = GenericDAO.query("SELECT * FROM " + NetNodeDOM.TABLE + " WHERE NET_NODE_ID=?" + more,
				new Object[] { id }, NetNodeSVO.class);
		if (list.isEmpty()) {
			throw new AppException("", "网络节点不存在或已废止：" + id);
		}
		return (NetNodeSVO) list.get(0);
	}

	private Map routeMap(NetRouterSVO router, List lines) throws AppException, SysException {
		// LinkedHashSet keeps first-seen order and drops repeats, so hops (5,7),(7,9) give nodes
		// 5,7,9 and a loop 5,7,5 gives 5,7.
		Set ids = new LinkedHashSet();
		for (int i = 0; i < lines.size(); i++) {
			ids.add(((NetRouteCfgSVO) lines.get(i)).getFromNodeId());
			ids.add(((NetRouteCfgSVO) lines.get(i)).getToNodeId());
		}
		List nodes = new ArrayList();
		for (java.util.Iterator it = ids.iterator(); it.hasNext();) {
			// The empty condition lets abolished nodes still show on a saved route; an id with no
			// node row still throws.
			nodes.add(node((Long) it.next(), ""));
		}
		Map result = new HashMap();
		result.put("ROUTER", router);
		result.put("NODE", nodes);
		result.put("LINE", lines);
		return result;
	}
}
