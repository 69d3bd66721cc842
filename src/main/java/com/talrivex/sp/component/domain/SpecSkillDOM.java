/*
 * Maintains the specialty-service catalogue: a two-level directory tree, the services themselves,
 * and property values attached either to a specialty service or to a resource service taken from
 * the pm tables. Queries are built either from an example object through GenericDAO.exampleAnd or
 * by appending conditions by hand, and in both cases params is filled in the same order as the
 * placeholders. New rows get their ids from database sequences and a default state of "1", and
 * tree and resource listings leave out rows whose state is "0". Deleting a tree node or a service
 * first removes the rows that refer to it.
 */
package com.talrivex.sp.component.domain;

import java.util.ArrayList;
import java.util.List;

import com.talrivex.pm.vo.SpecPrptySVO;
import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.pub.util.TreeBean;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.vo.SpecServMVO;
import com.talrivex.sp.vo.SpecServSVO;
import com.talrivex.sp.vo.SpecServTreeMVO;

/**
 * 专长服务：专长服务目录树（TB_SP_SPEC_SERV_TREE）、专长服务（TB_SP_SPEC_SERV）、
 * 资源服务树和资源服务（pm的TB_PM_RES_SERV_TREE、TB_PM_RES_SERV）及服务配置的属性（TB_SP_SPEC_SERV_PRPTY）
 */
public class SpecSkillDOM {
	private static final String TREE_TABLE = "TB_SP_SPEC_SERV_TREE";

	private static final String SERV_TABLE = "TB_SP_SPEC_SERV";

	private static final String PRPTY_TABLE = "TB_SP_SPEC_SERV_PRPTY";

	/**
	 * Keyed by specServTreeId; used for the by-key and by-example reads and for adding, updating
	 * and deleting tree nodes.
	 */
	private GenericDAO treeDao = new GenericDAO(TREE_TABLE, SpecServTreeMVO.class, new String[] { "specServTreeId" });

	private GenericDAO servDao = new GenericDAO(SERV_TABLE, SpecServSVO.class, new String[] { "specServId" });

	// ==============专长服务目录树==============

	/** 专长服务目录树串：二级目录（menu）及其下的三级目录（leaf），同一父节点下按优先级排序；tb给出根节点时只取其下的节点 */
	public String initSpecServTree(TreeBean tb) throws AppException, SysException {
		// Parentless rows are typed menu and child rows leaf; rows reach buildTree sorted by
		// PRIORITY, with the id breaking ties.
		List nodes = GenericDAO.query("SELECT SPEC_SERV_TREE_ID ID, PARENT_ID, SPEC_SERV_TREE_NAME NAME,"
				+ " CASE WHEN PARENT_ID IS NULL THEN 'menu' ELSE 'leaf' END TYPE FROM " + TREE_TABLE
				+ " WHERE STATE IS NULL OR STATE<>'0' ORDER BY PRIORITY, SPEC_SERV_TREE_ID", null, TreeBean.class);
		// A null TreeBean passes a null root id to buildTree.
		return TreeBean.buildTree(tb == null ? null : tb.getId(), nodes);
	}

	/** 按编号（或样例）取目录树节点，没有时返回null */
	public SpecServTreeMVO querySpecServTree(SpecServTreeMVO mvo) throws AppException, SysException {
		// When an id is set it wins: the node is looked up by key and the other example fields are
		// ignored.
		if (mvo.getSpecServTreeId() != null) {
			return (SpecServTreeMVO) treeDao.findByPK(mvo);
		}
		List list = treeDao.findByVO(mvo);
		// With several matches only the first row that findByVO lists is returned.
		return list.isEmpty() ? null : (SpecServTreeMVO) list.get(0);
	}

	/** 新增目录树节点，编号取序列；未给优先级时排在同一父节点下的最后 */
	public void addSpecServTree(SpecServTreeMVO mvo) throws AppException, SysException {
		// The sequence value overwrites any id the caller set, and it is assigned before the
		// priority lookup.
		mvo.setSpecServTreeId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_SP_SPEC_SERV_TREE")));
		if (mvo.getPriority() == null) {
			// Top-level nodes are compared with PARENT_ID IS NULL because in SQL PARENT_ID=NULL
			// matches no row.
			Object max = mvo.getParentId() == null
					? GenericDAO.queryValue("SELECT MAX(PRIORITY) FROM " + TREE_TABLE + " WHERE PARENT_ID IS NULL", null)
					: GenericDAO.queryValue("SELECT MAX(PRIORITY) FROM " + TREE_TABLE + " WHERE PARENT_ID=?", new Object[] { mvo.getParentId() });
			// Example: if the highest sibling priority is 3, the new node gets 4; with no siblings
			// MAX returns null and the node gets 1.
			mvo.setPriority(Integer.valueOf(max == null ? 1 : ((Number) max).intValue() + 1));
		}
		if (mvo.getState() == null) {
			mvo.setState("1");
		}
		treeDao.add(mvo);
	}

	public void modSpecServTree(SpecServTreeMVO mvo) throws AppException, SysException {
		treeDao.update(mvo);
	}

	/** 删除目录树节点及其下的三级目录，并记操作日志 */
	public void cancelSpecServTree(SpecServTreeMVO mvo, ActionLogSVO asvo) throws AppException, SysException {
		// The node's direct children are deleted before the node itself, and the log records
		// action D with the node id.
		GenericDAO.execute("DELETE FROM " + TREE_TABLE + " WHERE PARENT_ID=?", new Object[] { mvo.getSpecServTreeId() });
		treeDao.delete(mvo);
		new ActionLogDOM().addActionLog(asvo, "D", TREE_TABLE, String.valueOf(mvo.getSpecServTreeId()));
	}

	/** 改变二级目录的优先级 */
	public void changeMenuPriority(String menuId, String priority) throws AppException, SysException {
		// Both arguments are parsed from strings, so a non-numeric value throws
		// NumberFormatException before any update runs.
		GenericDAO.execute("UPDATE " + TREE_TABLE + " SET PRIORITY=? WHERE SPEC_SERV_TREE_ID=?",
				new Object[] { Integer.valueOf(priority), Long.valueOf(menuId) });
	}

	/** 改变二级目录fileId下三级目录menuId的优先级 */
	public void changeLeafPriority(String fileId, String menuId, String priority) throws AppException, SysException {
		// The PARENT_ID condition leaves the row untouched when menuId is not a child of fileId.
		GenericDAO.execute("UPDATE " + TREE_TABLE + " SET PRIORITY=? WHERE SPEC_SERV_TREE_ID=? AND PARENT_ID=?",
				new Object[] { Integer.valueOf(priority), Long.valueOf(menuId), Long.valueOf(fileId) });
	}

	// ==============专长服务==============

	private String specServSql(SpecServSVO svo, List params) throws SysException {
		// exampleAnd adds the bound values to params in placeholder order; an empty result means
		// there are no conditions, so the WHERE keyword is left out.
		String where = GenericDAO.exampleAnd(svo, SERV_TABLE, params);
		return "SELECT * FROM " + SERV_TABLE + (where.length() == 0 ? "" : " WHERE " + where) + " ORDER BY SPEC_SERV_ID";
	}

	/** 按样例分页查询专长服务，行与条件同类 */
	public PagView querySpecServ(SpecServMVO mvo, PagInfo pi) throws AppException, SysException {
		List params = new ArrayList();
		String sql = specServSql(mvo, params);
		// Passing mvo.getClass() makes each row come back as the caller's concrete class.
		return GenericDAO.queryPage(sql, params.toArray(), mvo.getClass(), pi);
	}

	/** 按样例查询专长服务，行与条件同类 */
	public List querySpecServ(SpecServMVO mvo) throws AppException, SysException {
		List params = new ArrayList();
		String sql = specServSql(mvo, params);
		return GenericDAO.query(sql, params.toArray(), mvo.getClass());
	}

	/** 按名称、编码（或编号）取专长服务，结果与参数同类；没有时返回null */
	public SpecServSVO getSpecServName(SpecServSVO svo) throws AppException, SysException {
		List params = new ArrayList();
		String sql = specServSql(svo, params);
		List list = GenericDAO.query(sql, params.toArray(), svo.getClass());
		// When several services match, the one with the lowest SPEC_SERV_ID is returned.
		return list.isEmpty() ? null : (SpecServSVO) list.get(0);
	}

	/** 新增专长服务，编号取序列，状态默认有效 */
	public void addSpecServ(SpecServMVO mvo) throws AppException, SysException {
		// The sequence id replaces any id the caller supplied.
		mvo.setSpecServId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_SP_SPEC_SERV")));
		if (mvo.getState() == null) {
			mvo.setState("1");
		}
		servDao.add(mvo);
	}

	public void modSpecServ(SpecServMVO mvo) throws AppException, SysException {
		servDao.update(mvo);
	}

	/** 删除列表中的专长服务（值对象或编号）及其配置的属性 */
	public void cancelSpecServ(List list) throws AppException, SysException {
		for (int i = 0; i < list.size(); i++) {
			Object o = list.get(i);
			// Elements may be value objects or anything whose string form is a numeric id, such as
			// "12" or Long 12; any other form throws NumberFormatException.
			Long id = o instanceof SpecServSVO ? ((SpecServSVO) o).getSpecServId() : Long.valueOf(String.valueOf(o));
			// The property rows are deleted before the service row they refer to by SPEC_SERV_ID.
			GenericDAO.execute("DELETE FROM " + PRPTY_TABLE + " WHERE SPEC_SERV_ID=?", new Object[] { id });
			GenericDAO.execute("DELETE FROM " + SERV_TABLE + " WHERE SPEC_SERV_ID=?", new Object[] { id });
		}
	}

	// ==============资源服务==============

	/** 资源服务目录树串（pm的资源服务树）；tb给出根节点时只取其下的节点 */
	public String initResServTree(com.talrivex.pub.TreeBean tb) throws AppException, SysException {
		// Every node is typed menu whatever its depth, and the order is by id alone because this
		// query reads no priority.
		List nodes = GenericDAO.query("SELECT RES_SERV_TREE_ID ID, PARENT_ID, RES_SERV_TREE_NAME NAME, 'menu' TYPE"
				+ " FROM TB_PM_RES_SERV_TREE WHERE STATE IS NULL OR STATE<>'0' ORDER BY RES_SERV_TREE_ID", null, TreeBean.class);
		return TreeBean.buildTree(tb == null ? null : tb.getId(), nodes);
	}

	/** 资源服务的查询语句：树节点resServTreeId下（未给时全部）的有效资源服务 */
	protected String resServSql(SpecServMVO mvo, List params) {
		// Conditions are appended by hand so that the name can use LIKE; each appended placeholder
		// has a matching params.add in the same order.
		StringBuffer sql = new StringBuffer("SELECT RES_SERV_ID, RES_SERV_TREE_ID, RES_SERV_NAME FROM TB_PM_RES_SERV"
				+ " WHERE (STATE IS NULL OR STATE<>'0')");
		if (mvo != null && mvo.getResServTreeId() != null) {
			sql.append(" AND RES_SERV_TREE_ID=?");
			params.add(mvo.getResServTreeId());
		}
		// An empty name adds no condition; a name such as "fib" becomes the pattern %fib% and
		// matches anywhere in RES_SERV_NAME.
		if (mvo != null && mvo.getResServName() != null && mvo.getResServName().length() > 0) {
			sql.append(" AND RES_SERV_NAME LIKE ?");
			params.add("%" + mvo.getResServName() + "%");
		}
		return sql.append(" ORDER BY RES_SERV_ID").toString();
	}

	/** 分页查询点中的资源服务树节点下的资源服务，行与条件同类 */
	public PagView queryResServ(SpecServMVO mvo, PagInfo pi) throws AppException, SysException {
		List params = new ArrayList();
		String sql = resServSql(mvo, params);
		// A null mvo is accepted: the query then lists every valid resource service as SpecServMVO
		// rows.
		return GenericDAO.queryPage(sql, params.toArray(), mvo == null ? SpecServMVO.class : mvo.getClass(), pi);
	}

	// ==============服务属性配置==============

	/** 可配置的属性：pm的有效规格属性 */
	public List getSpecPrpty() throws AppException, SysException {
		return GenericDAO.query("SELECT * FROM TB_PM_SPEC_PRPTY WHERE STATE IS NULL OR STATE<>'0' ORDER BY SPEC_PRPTY_ID",
				null, SpecPrptySVO.class);
	}

	/** 一个专长服务（specServId）或资源服务（resServId）配置的属性及值 */
	public List querySpecServPrpty(SpecServMVO mvo) throws AppException, SysException {
		// The LEFT JOIN keeps property rows whose definition is missing, giving them a null
		// SPEC_PRPTY_NAME; WHERE 1=1 lets every filter begin with AND.
		StringBuffer sql = new StringBuffer("SELECT P.SPEC_SERV_PRPTY_ID, P.SPEC_SERV_ID, P.RES_SERV_ID, P.SPEC_PRPTY_ID,"
				+ " S.SPEC_PRPTY_NAME, P.PRPTY_VALUE FROM " + PRPTY_TABLE + " P LEFT JOIN TB_PM_SPEC_PRPTY S"
				+ " ON S.SPEC_PRPTY_ID=P.SPEC_PRPTY_ID WHERE 1=1");
		List params = new ArrayList();
		// With both ids null, no filter is added and every configured property row is returned.
		if (mvo.getSpecServId() != null) {
			sql.append(" AND P.SPEC_SERV_ID=?");
			params.add(mvo.getSpecServId());
		}
		if (mvo.getResServId() != null) {
			sql.append(" AND P.RES_SERV_ID=?");
			params.add(mvo.getResServId());
		}
		return GenericDAO.query(sql.append(" ORDER BY P.SPEC_SERV_PRPTY_ID").toString(), params.toArray(), SpecServMVO.class);
	}

	/** 给服务增加一个属性，编号取序列 */
	public void addSpecServPrpty(SpecServMVO mvo) throws AppException, SysException {
		// Only the property id is required; specServId and resServId are inserted as given, nulls
		// included.
		if (mvo.getSpecPrptyId() == null) {
			throw new AppException("", "没有指定属性");
		}
		mvo.setSpecServPrptyId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_SP_SPEC_SERV_PRPTY")));
		GenericDAO.execute("INSERT INTO " + PRPTY_TABLE + " (SPEC_SERV_PRPTY_ID, SPEC_SERV_ID, RES_SERV_ID, SPEC_PRPTY_ID, PRPTY_VALUE)"
				+ " VALUES (?,?,?,?,?)", new Object[] { mvo.getSpecServPrptyId(), mvo.getSpecServId(), mvo.getResServId(),
				mvo.getSpecPrptyId(), mvo.getPrptyValue() });
	}

	/** 修改服务属性的值 */
	public void modSpecServPrpty(SpecServMVO mvo) throws AppException, SysException {
		// Only PRPTY_VALUE changes; the row keeps its service and property ids.
		GenericDAO.execute("UPDATE " + PRPTY_TABLE + " SET PRPTY_VALUE=? WHERE SPEC_SERV_PRPTY_ID=?",
				new Object[] { mvo.getPrptyValue(), mvo.getSpecServPrptyId() });
	}

	/** 删除列表中的服务属性（值对象或编号） */
	public void cancelSpecServPrpty(List list) throws AppException, SysException {
		for (int i = 0; i < list.size(); i++) {
			Object o = list.get(i);
			// The ids follow the same rules as in cancelSpecServ, except that value objects must
			// be SpecServMVO.
			Long id = o instanceof SpecServMVO ? ((SpecServMVO) o).getSpecServPrptyId() : Long.valueOf(String.valueOf(o));
			GenericDAO.execute("DELETE FROM " + PRPTY_TABLE + " WHERE SPEC_SERV_PRPTY_ID=?", new Object[] { id });
		}
	}
}
