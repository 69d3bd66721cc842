/*
 * Maintains check rules, a tree of checkpoint directories and the checkpoints filed under those
 * directories, each table reached through its own GenericDAO and given ids from a sequence.
 * Directories and checkpoints carry a SORT_NO within their group (the parent directory or the
 * owning directory). A new row gets the group's maximum plus one, and a move swaps SORT_NO with
 * the nearest neighbour in the chosen direction. The directory tree is rendered as nested XML by a
 * recursive walk over one flat, ordered list. Checkpoint and directory adds and updates,
 * checkpoint deletes and rule updates write an action-log entry; moves and rule adds and deletes
 * do not.
 */
package com.talrivex.bm.component.domain;

import java.util.ArrayList;
import java.util.List;

import com.talrivex.bm.vo.CheckRuleMVO;
import com.talrivex.bm.vo.CheckRuleSVO;
import com.talrivex.bm.vo.CheckpointMVO;
import com.talrivex.bm.vo.CheckpointTreeSVO;
import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.component.domain.ActionLogDOM;

/**
 * 稽核规则（TB_BM_CHECK_RULE）、巡检点目录（TB_BM_CHECKPOINT_TREE）和巡检点（TB_BM_CHECKPOINT）的维护。
 * 同一上级的目录、同一目录的巡检点按SORT_NO排序，上移（UP）、下移（DOWN）与相邻的一个交换位置
 */
public class CheckRuleDOM {
	private static final String RULE = "TB_BM_CHECK_RULE";

	private static final String TREE = "TB_BM_CHECKPOINT_TREE";

	private static final String POINT = "TB_BM_CHECKPOINT";

	/**
	 * Each DAO is bound to one table, its VO class and the property that identifies a row.
	 */
	private GenericDAO ruleDAO = new GenericDAO(RULE, CheckRuleSVO.class, new String[] { "ruleId" });

	private GenericDAO treeDAO = new GenericDAO(TREE, CheckpointTreeSVO.class, new String[] { "treeId" });

	private GenericDAO pointDAO = new GenericDAO(POINT, CheckpointMVO.class, new String[] { "checkpointId" });

	private ActionLogDOM logDOM = new ActionLogDOM();

	/** 按样例查询稽核规则 */
	public List query(CheckRuleSVO svo) throws AppException, SysException {
		return ruleDAO.findByVO(svo);
	}

	/** 按样例查询稽核规则，带巡检点名称 */
	public List queryCheckRuleInfo(CheckRuleMVO mvo) throws AppException, SysException {
		List params = new ArrayList();
		String where = GenericDAO.exampleAnd(mvo, RULE, params);
		// Wrapping the join in a subquery lets the unqualified conditions from exampleAnd apply to
		// its result without alias prefixes. The LEFT JOIN keeps rules whose checkpoint row is
		// missing, with CHECKPOINT_NAME null.
		return GenericDAO.query("SELECT * FROM (SELECT R.*, C.CHECKPOINT_NAME FROM " + RULE + " R LEFT JOIN " + POINT
				+ " C ON C.CHECKPOINT_ID=R.CHECKPOINT_ID)" + (where.length() == 0 ? "" : " WHERE " + where) + " ORDER BY RULE_ID",
				params.toArray(), CheckRuleMVO.class);
	}

	/** 新增稽核规则，编号取序列，状态默认有效 */
	public void addCheckRule(CheckRuleMVO mvo) throws AppException, SysException {
		// The id always comes from the sequence and overwrites any ruleId the caller set; only a
		// null state is defaulted, and a supplied state is kept.
		mvo.setRuleId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_BM_CHECK_RULE")));
		if (mvo.getState() == null) {
			mvo.setState("1");
		}
		ruleDAO.add(mvo);
	}

	/** 删除编号在checkRuleIdList中的规则，以及checkPointIdList中巡检点的规则（列表元素为编号或值对象） */
	public void deleteCheckRule(List checkRuleIdList, List checkPointIdList) throws AppException, SysException {
		// A null list skips its loop. Both lists may be given, and a rule matched by both is
		// removed by the first statement, so the second affects no rows for it.
		for (int i = 0; checkRuleIdList != null && i < checkRuleIdList.size(); i++) {
			GenericDAO.execute("DELETE FROM " + RULE + " WHERE RULE_ID=?", new Object[] { ruleId(checkRuleIdList.get(i)) });
		}
		for (int i = 0; checkPointIdList != null && i < checkPointIdList.size(); i++) {
			Object item = checkPointIdList.get(i);
			// Any GenericVO element is cast to CheckpointMVO; other elements are bound directly as
			// the checkpoint id.
			Object id = item instanceof GenericVO ? ((CheckpointMVO) item).getCheckpointId() : item;
			GenericDAO.execute("DELETE FROM " + RULE + " WHERE CHECKPOINT_ID=?", new Object[] { id });
		}
	}

	public void updateCheckRule(CheckRuleMVO mvo, ActionLogSVO log) throws AppException, SysException {
		// An update count of zero means no row has this ruleId, so the call fails before anything
		// is logged.
		if (ruleDAO.update(mvo) == 0) {
			throw new AppException("", "稽核规则不存在：" + mvo.getRuleId());
		}
		logDOM.addActionLog(log, "UPDATE", RULE, String.valueOf(mvo.getRuleId()));
	}

	/** 巡检点目录树的XML：tree下按层次嵌套node（id、name） */
	public String queryCheckPointTree() throws AppException, SysException {
		return treeXml(null, false);
	}

	/** 巡检点目录树的XML；withPoints时目录下还有巡检点point（id、name，只取网络networkId的有效巡检点，networkId为空时全部） */
	String treeXml(String networkId, boolean withPoints) throws SysException {
		// All directories are loaded once in SORT_NO order and the tree is assembled in memory, so
		// siblings appear in the XML in that order.
		List nodes = GenericDAO.query("SELECT * FROM " + TREE + " ORDER BY SORT_NO, TREE_ID", null, CheckpointTreeSVO.class);
		List points = new ArrayList();
		if (withPoints) {
			// networkId is bound twice so that a null value makes '? IS NULL' match every network,
			// while a non-null value restricts the result to that NETWORK_ID.
			points = GenericDAO.query("SELECT * FROM " + POINT + " WHERE STATE='1' AND (? IS NULL OR NETWORK_ID=?) ORDER BY SORT_NO, CHECKPOINT_ID",
					new Object[] { networkId, networkId }, CheckpointMVO.class);
		}
		StringBuffer xml = new StringBuffer("<tree>");
		appendNodes(xml, nodes, points, null);
		return xml.append("</tree>").toString();
	}

	/**
	 * Emits every node whose parent equals parentId (null for roots), then recurses for its
	 * children, then writes its checkpoints. A directory whose parent id matches no loaded
	 * directory is never reached and does not appear.
	 */
	private void appendNodes(StringBuffer xml, List nodes, List points, Long parentId) {
		for (int i = 0; i < nodes.size(); i++) {
			CheckpointTreeSVO node = (CheckpointTreeSVO) nodes.get(i);
			// Roots are nodes with a null parent; for a non-null parentId, equals also skips nodes
			// whose parent is null.
			if (parentId == null ? node.getParentId() != null : !parentId.equals(node.getParentId())) {
				continue;
			}
			// Children are written before checkpoints. For example, root 1 with child 2 and
			// checkpoint 5 gives node 1 containing node 2 and then point 5.
			xml.append("<node id=\"").append(node.getTreeId()).append("\" name=\"").append(escape(node.getTreeName())).append("\">");
			appendNodes(xml, nodes, points, node.getTreeId());
			for (int j = 0; j < points.size(); j++) {
				CheckpointMVO point = (CheckpointMVO) points.get(j);
				// Checkpoints are matched to their directory by TREE_ID and keep the SORT_NO order
				// of the query.
				if (node.getTreeId().equals(point.getTreeId())) {
					xml.append("<point id=\"").append(point.getCheckpointId()).append("\" name=\"")
							.append(escape(point.getCheckpointName())).append("\"/>");
				}
			}
			xml.append("</node>");
		}
	}

	private static String escape(String text) {
		// & is replaced first so the entities added for < and the quote are not escaped again. A
		// null name becomes an empty attribute; > and apostrophes may stay as they are inside a
		// double-quoted attribute.
		return text == null ? "" : text.replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll("\"", "&quot;");
	}

	/** 按样例查询巡检点，带目录名 */
	public List queryCheckPoint(GenericVO mvo) throws AppException, SysException {
		List params = new ArrayList();
		String where = GenericDAO.exampleAnd(mvo, POINT, params);
		return GenericDAO.query("SELECT * FROM (SELECT C.*, T.TREE_NAME FROM " + POINT + " C LEFT JOIN " + TREE
				+ " T ON T.TREE_ID=C.TREE_ID)" + (where.length() == 0 ? "" : " WHERE " + where) + " ORDER BY TREE_ID, SORT_NO, CHECKPOINT_ID",
				params.toArray(), CheckpointMVO.class);
	}

	/** 新增巡检点，排在所在目录的最后 */
	public void addCheckPoint(GenericVO vo, ActionLogSVO log) throws AppException, SysException {
		// The cast requires a CheckpointMVO; any other GenericVO throws ClassCastException.
		CheckpointMVO mvo = (CheckpointMVO) vo;
		mvo.setCheckpointId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_BM_CHECKPOINT")));
		// The checkpoint goes after the current last one in its directory, for example SORT_NO 3
		// when the directory holds 1 and 2.
		mvo.setSortNo(nextSortNo(POINT, "TREE_ID", mvo.getTreeId()));
		if (mvo.getState() == null) {
			mvo.setState("1");
		}
		// treeName is the joined directory name that queryCheckPoint adds; it is nulled here and
		// in updateCheckPoint before the checkpoint row is written.
		mvo.setTreeName(null);
		pointDAO.add(mvo);
		logDOM.addActionLog(log, "ADD", POINT, String.valueOf(mvo.getCheckpointId()));
	}

	public void updateCheckPoint(GenericVO vo, ActionLogSVO log) throws AppException, SysException {
		CheckpointMVO mvo = (CheckpointMVO) vo;
		mvo.setTreeName(null);
		if (pointDAO.update(mvo) == 0) {
			throw new AppException("", "巡检点不存在：" + mvo.getCheckpointId());
		}
		logDOM.addActionLog(log, "UPDATE", POINT, String.valueOf(mvo.getCheckpointId()));
	}

	/** 删除巡检点及其稽核规则 */
	public void deleteCheckPoint(GenericVO vo, ActionLogSVO log) throws AppException, SysException {
		CheckpointMVO mvo = (CheckpointMVO) vo;
		// Rules referring to the checkpoint are deleted first, so no rule is left pointing at a
		// removed checkpoint.
		GenericDAO.execute("DELETE FROM " + RULE + " WHERE CHECKPOINT_ID=?", new Object[] { mvo.getCheckpointId() });
		pointDAO.delete(mvo);
		logDOM.addActionLog(log, "DELETE", POINT, String.valueOf(mvo.getCheckpointId()));
	}

	public GenericVO findCheckPointByPK(GenericVO vo) throws AppException, SysException {
		return pointDAO.findByPK(vo);
	}

	/** 按样例查询巡检点，按位置排序 */
	public List findCheckPointByMVO(GenericVO vo) throws AppException, SysException {
		List params = new ArrayList();
		String where = GenericDAO.exampleAnd(vo, POINT, params);
		return GenericDAO.query("SELECT * FROM " + POINT + (where.length() == 0 ? "" : " WHERE " + where)
				+ " ORDER BY TREE_ID, SORT_NO, CHECKPOINT_ID", params.toArray(), CheckpointMVO.class);
	}

	/** 新增目录，排在同一上级的最后 */
	public void addCheckPointTree(GenericVO vo, ActionLogSVO log) throws AppException, SysException {
		CheckpointTreeSVO svo = (CheckpointTreeSVO) vo;
		svo.setTreeId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_BM_CHECKPOINT_TREE")));
		// A null parentId places the directory among the roots, which nextSortNo compares with IS
		// NULL because '=' never matches NULL in SQL.
		svo.setSortNo(nextSortNo(TREE, "PARENT_ID", svo.getParentId()));
		treeDAO.add(svo);
		logDOM.addActionLog(log, "ADD", TREE, String.valueOf(svo.getTreeId()));
	}

	public void updateCheckPointTree(GenericVO vo, ActionLogSVO log) throws AppException, SysException {
		CheckpointTreeSVO svo = (CheckpointTreeSVO) vo;
		if (treeDAO.update(svo) == 0) {
			throw new AppException("", "巡检点目录不存在：" + svo.getTreeId());
		}
		logDOM.addActionLog(log, "UPDATE", TREE, String.valueOf(svo.getTreeId()));
	}

	public GenericVO findCheckPointTreeByPK(GenericVO vo) throws AppException, SysException {
		return treeDAO.findByPK(vo);
	}

	/** 按样例查询目录，按位置排序 */
	public List findCheckPointTreeByVO(GenericVO vo) throws AppException, SysException {
		List params = new ArrayList();
		String where = GenericDAO.exampleAnd(vo, TREE, params);
		return GenericDAO.query("SELECT * FROM " + TREE + (where.length() == 0 ? "" : " WHERE " + where)
				+ " ORDER BY SORT_NO, TREE_ID", params.toArray(), CheckpointTreeSVO.class);
	}

	/** 目录在同一上级下上移（UP）或下移（DOWN）一位 */
	public void moveCheckPointTreePos(CheckpointTreeSVO svo, String operType) throws AppException, SysException {
		// The stored row, not the argument, supplies the parent and the current SORT_NO, so the
		// caller only needs to set treeId.
		CheckpointTreeSVO node = (CheckpointTreeSVO) treeDAO.findByPK(svo);
		if (node == null) {
			throw new AppException("", "巡检点目录不存在：" + svo.getTreeId());
		}
		swap(TREE, "TREE_ID", node.getTreeId(), "PARENT_ID", node.getParentId(), node.getSortNo(), operType);
	}

	/** 巡检点在所在目录下上移（UP）或下移（DOWN）一位 */
	public void moveCheckPointPos(CheckpointMVO mvo, String operType) throws AppException, SysException {
		CheckpointMVO point = (CheckpointMVO) pointDAO.findByPK(mvo);
		if (point == null) {
			throw new AppException("", "巡检点不存在：" + mvo.getCheckpointId());
		}
		swap(POINT, "CHECKPOINT_ID", point.getCheckpointId(), "TREE_ID", point.getTreeId(), point.getSortNo(), operType);
	}

	/** 与同组中相邻的一行交换SORT_NO；已在最前（最后）时不动 */
	private void swap(String table, String key, Long id, String group, Long groupId, Long sortNo, String operType)
			throws AppException, SysException {
		// operType is compared ignoring case; anything other than UP or DOWN is rejected before
		// any query runs.
		boolean up = "UP".equalsIgnoreCase(operType);
		if (!up && !"DOWN".equalsIgnoreCase(operType)) {
			throw new AppException("", "移动方式只能是UP或DOWN：" + operType);
		}
		// A null group uses IS NULL and adds no bind value, so params holds either groupId and
		// sortNo or sortNo alone.
		String sameGroup = groupId == null ? group + " IS NULL" : group + "=?";
		List params = new ArrayList();
		if (groupId != null) {
			params.add(groupId);
		}
		params.add(sortNo);
		// Finds the nearest neighbour: for UP the largest SORT_NO below the current one, for DOWN
		// the smallest above it. The key column is aliased TREE_ID so that, for either table, the
		// row maps onto CheckpointTreeSVO and getTreeId returns the neighbour's key.
		List rows = GenericDAO.query("SELECT " + key + " TREE_ID, SORT_NO FROM " + table + " WHERE " + sameGroup + " AND SORT_NO"
				+ (up ? "<? ORDER BY SORT_NO DESC" : ">? ORDER BY SORT_NO") + " FETCH FIRST 1 ROWS ONLY", params.toArray(),
				CheckpointTreeSVO.class);
		// No neighbour means the row is already first (UP) or last (DOWN), and nothing changes.
		if (rows.isEmpty()) {
			return;
		}
		CheckpointTreeSVO other = (CheckpointTreeSVO) rows.get(0);
		// The two rows exchange sort numbers. For example, moving UP a row with SORT_NO 4 whose
		// neighbour has 2 leaves the row at 2 and the neighbour at 4. Rows sharing one SORT_NO are
		// never each other's neighbour, because the search uses strict < and >.
		GenericDAO.execute("UPDATE " + table + " SET SORT_NO=? WHERE " + key + "=?", new Object[] { other.getSortNo(), id });
		GenericDAO.execute("UPDATE " + table + " SET SORT_NO=? WHERE " + key + "=?", new Object[] { sortNo, other.getTreeId() });
	}

	private Long nextSortNo(String table, String group, Long groupId) throws SysException {
		Object max = GenericDAO.queryValue("SELECT MAX(SORT_NO) FROM " + table + " WHERE "
				+ (groupId == null ? group + " IS NULL" : group + "=?"), groupId == null ? null : new Object[] { groupId });
		// MAX over an empty group is null, which gives 1; otherwise the result is the maximum plus
		// one.
		return Long.valueOf(max == null ? 1 : ((Number) max).longValue() + 1);
	}

	/**
	 * Lets deleteCheckRule accept either CheckRuleSVO elements or bare ids.
	 */
	private static Object ruleId(Object item) {
		return item instanceof CheckRuleSVO ? ((CheckRuleSVO) item).getRuleId() : item;
	}
}
