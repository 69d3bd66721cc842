/*
 * Maintains product catalogue data through SQL on fixed tables: product groups forming a tree,
 * products placed in groups, spec properties and their values, rows linking a product or service
 * order to chosen properties with a priority, and a product's chosen value groups. Each table gets
 * a GenericDAO; reads go through GenericDAO.query with SQL built by the private and/like helpers,
 * which append a condition and its bind value only when a value is given. Inserts take a new id
 * from a sequence via MaxId, set state to VALID and, for most tables, write an action log through
 * ActionLogDOM. Removal mostly sets state INVALID, and mustHit turns zero affected rows into an
 * AppException.
 */
package com.talrivex.pm.component.domain;

import java.util.ArrayList;
import java.util.List;

import com.talrivex.pm.vo.ProdMVO;
import com.talrivex.pm.vo.ProdSVO;
import com.talrivex.pm.vo.ProdSpecPrptySVO;
import com.talrivex.pm.vo.ProdTreeMVO;
import com.talrivex.pm.vo.ProdTreeSVO;
import com.talrivex.pm.vo.SpecPrptyMVO;
import com.talrivex.pm.vo.SpecPrptySVO;
import com.talrivex.pm.vo.SpecPrptyValueMVO;
import com.talrivex.pm.vo.SpecPrptyValueSVO;
import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.TreeBean;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.component.domain.ActionLogDOM;
import com.talrivex.sp.vo.GroupSpecMVO;
import com.talrivex.sp.vo.ProdGroupRelaSVO;
import com.talrivex.sp.vo.SoSVO;

/**
 * 产品基本信息维护：产品目录树、产品、规格属性及属性值，产品（或服务单）选用的规格属性和属性值组合。
 * 状态STATE：1有效，0无效；置无效的行不再列出。
 */
public class BaseInfoManageDOM {
	/**
	 * Table names are spliced into the SQL text as constants; every caller-supplied value is
	 * passed as a bind parameter instead.
	 */
	private static final String TREE = "TB_PM_PROD_TREE";

	private static final String PROD = "TB_PM_PROD";

	private static final String PRPTY = "TB_PM_SPEC_PRPTY";

	private static final String VALUE = "TB_PM_SPEC_PRPTY_VALUE";

	private static final String PROD_SPEC = "TB_PM_PROD_SPEC_PRPTY";

	private static final String GROUP = "TB_SP_GROUP_SPEC";

	private static final String GROUP_RELA = "TB_SP_PROD_GROUP_RELA";

	/**
	 * State values are stored as strings; list queries filter on VALID, so rows set to INVALID
	 * drop out of them.
	 */
	private static final String VALID = "1";

	private static final String INVALID = "0";

	/**
	 * Each DAO gets its table, row bean class and a one-element array naming the id field; lookups
	 * here set only that field on the key object before calling findByPK.
	 */
	private GenericDAO treeDao = new GenericDAO(TREE, ProdTreeSVO.class, new String[] { "prodTreeId" });

	private GenericDAO prodDao = new GenericDAO(PROD, ProdSVO.class, new String[] { "prodId" });

	private GenericDAO prptyDao = new GenericDAO(PRPTY, SpecPrptySVO.class, new String[] { "specPrptyId" });

	private GenericDAO valueDao = new GenericDAO(VALUE, SpecPrptyValueSVO.class, new String[] { "specPrptyValueId" });

	private GenericDAO prodSpecDao = new GenericDAO(PROD_SPEC, ProdSpecPrptySVO.class,
			new String[] { "prodSpecPrptyId" });

	private GenericDAO groupRelaDao = new GenericDAO(GROUP_RELA, ProdGroupRelaSVO.class,
			new String[] { "prodGroupRelaId" });

	private ActionLogDOM actionLogDOM = new ActionLogDOM();

	/**
	 * 产品目录树：根节点treeBean下的有效产品组，组内的有效产品作为叶子（节点编号为"P"加产品编号）；
	 * prodSVO给出产品名称时只列名称含它的产品
	 */
	public String initProdTree(TreeBean treeBean, ProdSVO prodSVO) throws AppException, SysException {
		// The name filter applies only to products; every valid group is loaded whatever the
		// filter.
		List groups = GenericDAO.query("SELECT * FROM " + TREE + " WHERE STATE=? ORDER BY PROD_TREE_ID",
				new Object[] { VALID }, ProdTreeSVO.class);
		// A null bean or null name becomes an empty string, so the pattern is just two percent
		// signs and matches every product with a non-null PROD_NAME.
		String name = prodSVO == null || prodSVO.getProdName() == null ? "" : prodSVO.getProdName();
		List prods = GenericDAO.query("SELECT * FROM " + PROD + " WHERE STATE=? AND PROD_NAME LIKE ? ORDER BY PROD_ID",
				new Object[] { VALID, "%" + name + "%" }, ProdSVO.class);
		List nodes = new ArrayList();
		for (int i = 0; i < groups.size(); i++) {
			ProdTreeSVO group = (ProdTreeSVO) groups.get(i);
			// Group node: the id is the group id as text, and the parent is PARENT_ID as text, or
			// null when PARENT_ID is null.
			nodes.add(new TreeBean(String.valueOf(group.getProdTreeId()), text(group.getParentId()),
					group.getProdTreeName(), "group"));
		}
		for (int i = 0; i < prods.size(); i++) {
			ProdSVO prod = (ProdSVO) prods.get(i);
			// Product node ids get a "P" prefix so they cannot collide with group ids in the same
			// node list; for example, product 7 in group 3 becomes node "P7" under node "3".
			nodes.add(new TreeBean("P" + prod.getProdId(), text(prod.getProdTreeId()), prod.getProdName(), "prod"));
		}
		// With no treeBean, buildTree receives a null root id.
		return TreeBean.buildTree(treeBean == null ? null : treeBean.getId(), nodes);
	}

	/** 新增产品组：同一上级下不能重名 */
	public void addProdTree(ProdTreeSVO svo, ActionLogSVO log) throws AppException, SysException {
		// For a new group prodTreeId is still null, so the name check adds no self-exclusion
		// condition and any valid namesake under the same parent counts.
		if ("1".equals(valiProdTreeNameRepeat(svo))) {
			throw new AppException("", "同一目录下已有产品组：" + svo.getProdTreeName());
		}
		// The sequence value is taken only after the name check passes, so a rejected insert uses
		// no id.
		svo.setProdTreeId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_PM_PROD_TREE")));
		svo.setState(VALID);
		treeDao.add(svo);
		actionLogDOM.addActionLog(log, "ADD", TREE, String.valueOf(svo.getProdTreeId()));
	}

	/** 修改产品组（名称、上级）：同一上级下不能重名 */
	public void updateProdTree(ProdTreeSVO svo, ActionLogSVO log) throws AppException, SysException {
		// The check fills in the stored parent or name when svo leaves one of them null, so a
		// rename alone is still checked under the group's current parent.
		if ("1".equals(valiProdTreeNameRepeat(svo))) {
			throw new AppException("", "同一目录下已有产品组：" + svo.getProdTreeName());
		}
		mustHit(treeDao.update(svo), "产品组", svo.getProdTreeId());
		actionLogDOM.addActionLog(log, "UPDATE", TREE, String.valueOf(svo.getProdTreeId()));
	}

	/** 删除产品组（置无效）：有子组或产品时不能删除 */
	public void deleteProdTree(ProdTreeSVO svo, ActionLogSVO log) throws AppException, SysException {
		// svo must carry an id: text turns null into null, and Long.valueOf(null) inside
		// valiProdTreeDelete throws NumberFormatException.
		String message = valiProdTreeDelete(text(svo.getProdTreeId()));
		if (message.length() > 0) {
			throw new AppException("", message);
		}
		// A new bean holding just the id and INVALID is used rather than svo itself.
		ProdTreeSVO change = new ProdTreeSVO();
		change.setProdTreeId(svo.getProdTreeId());
		change.setState(INVALID);
		mustHit(treeDao.update(change), "产品组", svo.getProdTreeId());
		actionLogDOM.addActionLog(log, "DELETE", TREE, String.valueOf(svo.getProdTreeId()));
	}

	/** 产品组能否删除：有有效子组或产品时返回提示，可以删除时返回空串 */
	public String valiProdTreeDelete(String prodTreeId) throws AppException, SysException {
		// The same two binds, the group id then VALID, serve both count queries.
		Object[] id = new Object[] { Long.valueOf(prodTreeId), VALID };
		// Subgroups are checked first, so a group holding both subgroups and products reports the
		// subgroup message.
		if (count("SELECT COUNT(*) FROM " + TREE + " WHERE PARENT_ID=? AND STATE=?", id) > 0) {
			return "该产品组下有子组，不能删除";
		}
		if (count("SELECT COUNT(*) FROM " + PROD + " WHERE PROD_TREE_ID=? AND STATE=?", id) > 0) {
			return "该产品组下有产品，不能删除";
		}
		return "";
	}

	/** 产品组的详细信息（含上级名称） */
	public ProdTreeMVO getProdTreeMVO(ProdTreeMVO mvo) throws AppException, SysException {
		// The self left join fetches the parent's name; a top group gets a null PARENT_NAME. No
		// state filter is applied, so invalid groups are returned too.
		List list = GenericDAO.query("SELECT T.*, P.PROD_TREE_NAME PARENT_NAME FROM " + TREE + " T LEFT JOIN " + TREE
				+ " P ON P.PROD_TREE_ID=T.PARENT_ID WHERE T.PROD_TREE_ID=?", new Object[] { mvo.getProdTreeId() },
				ProdTreeMVO.class);
		if (list.isEmpty()) {
			throw new AppException("", "产品组不存在：" + mvo.getProdTreeId());
		}
		return (ProdTreeMVO) list.get(0);
	}

	/**
	 * 同一上级下是否已有同名的有效产品组（不含svo自身）：有返回"1"，没有返回"0"。
	 * svo未给上级时（只改名称）取它已存的上级，未给名称时（只改上级）取它已存的名称
	 */
	public String valiProdTreeNameRepeat(ProdTreeSVO svo) throws AppException, SysException {
		Long parentId = svo.getParentId();
		String name = svo.getProdTreeName();
		// The stored row is read only when an id is known and the parent or the name is missing.
		// Example: renaming group 5 to "X" with no parent given uses group 5's stored parent, say
		// 2, and counts valid groups named "X" under 2 other than 5.
		if ((parentId == null || name == null) && svo.getProdTreeId() != null) {
			ProdTreeSVO stored = (ProdTreeSVO) treeDao.findByPK(svo);
			if (parentId == null) {
				parentId = stored == null ? null : stored.getParentId();
			}
			if (name == null && stored != null) {
				name = stored.getProdTreeName();
			}
		}
		StringBuffer sql = new StringBuffer("SELECT COUNT(*) FROM " + TREE + " WHERE STATE=? AND PROD_TREE_NAME=?");
		List params = new ArrayList();
		params.add(VALID);
		params.add(name);
		// A null parent cannot match with "=", so top-level groups are matched with IS NULL. The
		// next and() adds PARENT_ID=? only for a non-null parent, so exactly one of the two
		// conditions applies.
		if (parentId == null) {
			sql.append(" AND PARENT_ID IS NULL");
		}
		and(sql, params, "PARENT_ID=?", parentId);
		// Excluding svo's own row lets an update keep its current name without clashing with
		// itself.
		and(sql, params, "PROD_TREE_ID<>?", svo.getProdTreeId());
		return count(sql.toString(), params.toArray()) > 0 ? "1" : "0";
	}

	/** 有效规格属性：按编号、名称（含）、类型过滤 */
	public List querySpecPrpty(SpecPrptyMVO mvo) throws AppException, SysException {
		StringBuffer sql = new StringBuffer("SELECT * FROM " + PRPTY + " WHERE STATE=?");
		// prptyFilter creates the parameter list with VALID first, bound to STATE=?, followed by
		// any filter values in the order their conditions were appended.
		List params = prptyFilter(sql, mvo);
		return GenericDAO.query(sql + " ORDER BY SPEC_PRPTY_ID", params.toArray(), SpecPrptyMVO.class);
	}

	public void addSpecPrpty(SpecPrptySVO svo, ActionLogSVO log) throws AppException, SysException {
		// The new row always starts VALID, whatever state the caller set.
		svo.setSpecPrptyId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_PM_SPEC_PRPTY")));
		svo.setState(VALID);
		prptyDao.add(svo);
		actionLogDOM.addActionLog(log, "ADD", PRPTY, String.valueOf(svo.getSpecPrptyId()));
	}

	public void updateSpecPrpty(SpecPrptySVO svo, ActionLogSVO log) throws AppException, SysException {
		mustHit(prptyDao.update(svo), "规格属性", svo.getSpecPrptyId());
		actionLogDOM.addActionLog(log, "UPDATE", PRPTY, String.valueOf(svo.getSpecPrptyId()));
	}

	/** 规格属性（SpecPrptySVO）及属性值（SpecPrptyValueSVO）置无效；有一项不存在时报错 */
	public void unableSpecPrpty(List prptyList, List valueList) throws AppException, SysException {
		// A null list skips the loop; the first id with no row stops everything with an
		// AppException, after earlier ids were already updated. Properties are handled before
		// values.
		for (int i = 0; prptyList != null && i < prptyList.size(); i++) {
			SpecPrptySVO change = new SpecPrptySVO();
			change.setSpecPrptyId(((SpecPrptySVO) prptyList.get(i)).getSpecPrptyId());
			change.setState(INVALID);
			mustHit(prptyDao.update(change), "规格属性", change.getSpecPrptyId());
		}
		unableValues(valueList);
	}

	/** 有效属性值（含所属属性名称）：按属性、名称（含）过滤 */
	public List querySpecPrptyValue(SpecPrptyValueSVO svo) throws AppException, SysException {
		// The inner join lists only values whose property row exists, and it adds SPEC_PRPTY_NAME
		// to each value bean.
		StringBuffer sql = new StringBuffer("SELECT V.*, P.SPEC_PRPTY_NAME FROM " + VALUE + " V JOIN " + PRPTY
				+ " P ON P.SPEC_PRPTY_ID=V.SPEC_PRPTY_ID WHERE V.STATE=?");
		List params = new ArrayList();
		params.add(VALID);
		and(sql, params, "V.SPEC_PRPTY_ID=?", svo.getSpecPrptyId());
		// like() turns a null or empty name into null, so no LIKE condition is added in that case.
		and(sql, params, "V.SPEC_PRPTY_VALUE_NAME LIKE ?", like(svo.getSpecPrptyValueName()));
		return GenericDAO.query(sql + " ORDER BY V.SPEC_PRPTY_VALUE_ID", params.toArray(), SpecPrptyValueMVO.class);
	}

	/** 按编号取属性值（含所属属性名称） */
	public SpecPrptyValueMVO querySpecPrptyValueByPK(SpecPrptyValueSVO svo) throws AppException, SysException {
		// No state filter is applied, so invalid values can also be fetched by id.
		List list = GenericDAO.query("SELECT V.*, P.SPEC_PRPTY_NAME FROM " + VALUE + " V JOIN " + PRPTY
				+ " P ON P.SPEC_PRPTY_ID=V.SPEC_PRPTY_ID WHERE V.SPEC_PRPTY_VALUE_ID=?",
				new Object[] { svo.getSpecPrptyValueId() }, SpecPrptyValueMVO.class);
		if (list.isEmpty()) {
			throw new AppException("", "规格属性值不存在：" + svo.getSpecPrptyValueId());
		}
		return (SpecPrptyValueMVO) list.get(0);
	}

	/** 新增属性值 */
	public void addSpecPrptyValue(SpecPrptyValueSVO svo, ActionLogSVO log) throws AppException, SysException {
		svo.setSpecPrptyValueId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_PM_SPEC_PRPTY_VALUE")));
		svo.setState(VALID);
		valueDao.add(svo);
		actionLogDOM.addActionLog(log, "ADD", VALUE, String.valueOf(svo.getSpecPrptyValueId()));
	}

	public void updateSpecPrptyValue(SpecPrptyValueMVO mvo, ActionLogSVO log) throws AppException, SysException {
		mustHit(valueDao.update(mvo), "规格属性值", mvo.getSpecPrptyValueId());
		actionLogDOM.addActionLog(log, "UPDATE", VALUE, String.valueOf(mvo.getSpecPrptyValueId()));
	}

	/** updateList中的属性值置无效，deleteList中的删除（已被产品选用的不能删除） */
	public void unableSpecPrptyValue(List updateList, List deleteList) throws AppException, SysException {
		// The values to invalidate are all handled first; deletions follow one by one, and each
		// deletion first checks that no link row refers to the value.
		unableValues(updateList);
		for (int i = 0; deleteList != null && i < deleteList.size(); i++) {
			SpecPrptyValueSVO svo = (SpecPrptyValueSVO) deleteList.get(i);
			// The reference count covers link rows of both products and service orders.
			if (count("SELECT COUNT(*) FROM " + PROD_SPEC + " WHERE SPEC_PRPTY_VALUE_ID=?",
					new Object[] { svo.getSpecPrptyValueId() }) > 0) {
				throw new AppException("", "规格属性值已被选用，不能删除：" + svo.getSpecPrptyValueId());
			}
			mustHit(valueDao.delete(svo), "规格属性值", svo.getSpecPrptyValueId());
		}
	}

	/** 有效产品：按编号、目录、名称（含）过滤 */
	public List queryProd(ProdMVO mvo) throws AppException, SysException {
		StringBuffer sql = new StringBuffer("SELECT * FROM " + PROD + " WHERE STATE=?");
		List params = new ArrayList();
		params.add(VALID);
		and(sql, params, "PROD_ID=?", mvo.getProdId());
		and(sql, params, "PROD_TREE_ID=?", mvo.getProdTreeId());
		and(sql, params, "PROD_NAME LIKE ?", like(mvo.getProdName()));
		return GenericDAO.query(sql + " ORDER BY PROD_ID", params.toArray(), ProdMVO.class);
	}

	/** 新增产品 */
	public void addProd(ProdSVO svo, ActionLogSVO log) throws AppException, SysException {
		svo.setProdId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_PM_PROD")));
		svo.setState(VALID);
		prodDao.add(svo);
		actionLogDOM.addActionLog(log, "ADD", PROD, String.valueOf(svo.getProdId()));
	}

	public void updateProd(ProdSVO svo, ActionLogSVO log) throws AppException, SysException {
		mustHit(prodDao.update(svo), "产品", svo.getProdId());
		actionLogDOM.addActionLog(log, "UPDATE", PROD, String.valueOf(svo.getProdId()));
	}

	/** 产品（ProdMVO）置无效，并删除其选用的规格属性（ProdSpecPrptySVO） */
	public void unableProd(List prodList, List prodSpecList) throws AppException, SysException {
		// Products are invalidated one by one with mustHit; the link rows that follow are deleted
		// without checking affected rows, so already-missing links are ignored.
		for (int i = 0; prodList != null && i < prodList.size(); i++) {
			ProdSVO change = new ProdSVO();
			change.setProdId(((ProdSVO) prodList.get(i)).getProdId());
			change.setState(INVALID);
			mustHit(prodDao.update(change), "产品", change.getProdId());
		}
		for (int i = 0; prodSpecList != null && i < prodSpecList.size(); i++) {
			prodSpecDao.delete((ProdSpecPrptySVO) prodSpecList.get(i));
		}
	}

	/** 产品已选的规格属性，按优先级 */
	public List querySelSpecPrpty(ProdMVO mvo) throws AppException, SysException {
		// The owner column name is a fixed literal passed into the SQL text; the id goes in as a
		// bind.
		return selSpecPrpty("PROD_ID", mvo.getProdId());
	}

	/** 服务单已选的规格属性，按优先级 */
	public List querySelSpecPrpty2(SoSVO svo) throws AppException, SysException {
		return selSpecPrpty("SO_ID", svo.getSoId());
	}

	/** 产品未选的有效规格属性，按mvo过滤 */
	public List queryUnSelSpecPrpty(SpecPrptyMVO mvo, ProdMVO prodMVO) throws AppException, SysException {
		return unSelSpecPrpty(mvo, "PROD_ID", prodMVO.getProdId());
	}

	/** 服务单未选的有效规格属性，按mvo过滤 */
	public List queryUnSelSpecPrpty2(SpecPrptyMVO mvo, SoSVO soSVO) throws AppException, SysException {
		return unSelSpecPrpty(mvo, "SO_ID", soSVO.getSoId());
	}

	/**
	 * 选用规格属性：prodSpecPrptyList中每一项（ProdSpecPrptySVO：属性、选用的属性值，服务单编号或产品编号，
	 * 未给产品编号时取mvo的）排在已选属性之后
	 */
	public void addProdSpec(ProdMVO mvo) throws AppException, SysException {
		// Each new link row is placed after its owner's current highest priority. Example: if a
		// product's links have priorities 1 and 2, the first new item gets 3, and the next gets 4
		// because the row for 3 is already inserted.
		List list = mvo.getProdSpecPrptyList();
		for (int i = 0; list != null && i < list.size(); i++) {
			ProdSpecPrptySVO svo = (ProdSpecPrptySVO) list.get(i);
			// A prodId is filled from mvo only when the item names neither owner; a service order
			// id, when present, takes precedence over a product id.
			if (svo.getProdId() == null && svo.getSoId() == null) {
				svo.setProdId(mvo.getProdId());
			}
			String owner = svo.getSoId() != null ? "SO_ID" : "PROD_ID";
			Object ownerId = svo.getSoId() != null ? svo.getSoId() : svo.getProdId();
			// NVL makes an owner with no links start from 0, so its first property gets priority
			// 1.
			svo.setPriority(Integer.valueOf(count("SELECT NVL(MAX(PRIORITY),0) FROM " + PROD_SPEC + " WHERE " + owner
					+ "=?", new Object[] { ownerId }) + 1));
			svo.setProdSpecPrptyId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_PM_PROD_SPEC_PRPTY")));
			prodSpecDao.add(svo);
		}
	}

	/** 取消选用：删除产品（或服务单）选用该属性的行 */
	public void delProdSpec(ProdSpecPrptySVO svo) throws AppException, SysException {
		// The row is matched on the property plus either owner id; zero deleted rows means the
		// property was not chosen and raises an AppException.
		int rows = GenericDAO.execute("DELETE FROM " + PROD_SPEC + " WHERE SPEC_PRPTY_ID=? AND (PROD_ID=? OR SO_ID=?)",
				new Object[] { svo.getSpecPrptyId(), svo.getProdId(), svo.getSoId() });
		if (rows == 0) {
			throw new AppException("", "未选用该规格属性：" + svo.getSpecPrptyId());
		}
	}

	/** 按样例列出选用行（产品编号、服务单编号、属性） */
	public List queryProdSpecPrpty(ProdSpecPrptySVO svo) throws AppException, SysException {
		return prodSpecDao.findByVO(svo);
	}

	/** 交换两个选用行（PROD_SPEC_PRPTY_ID）的优先级 */
	public void changePriority(String first, String second) throws AppException, SysException {
		// Both rows are loaded before any update, so a missing id aborts with nothing changed.
		// Example: rows with priorities 2 and 5 end with 5 and 2.
		ProdSpecPrptySVO a = prodSpec(first);
		ProdSpecPrptySVO b = prodSpec(second);
		Integer priority = a.getPriority();
		a.setPriority(b.getPriority());
		b.setPriority(priority);
		// The results of these two updates are not checked.
		prodSpecDao.update(a);
		prodSpecDao.update(b);
	}

	/** 产品已选的属性值组合 */
	public List querySelGroupSpecPrpty(ProdMVO mvo) throws AppException, SysException {
		// The inner join returns only groups that have a relation row for this product, ordered by
		// relation id; group state is not filtered.
		return GenericDAO.query("SELECT G.* FROM " + GROUP + " G JOIN " + GROUP_RELA
				+ " R ON R.GROUP_SPEC_ID=G.GROUP_SPEC_ID WHERE R.PROD_ID=? ORDER BY R.PROD_GROUP_RELA_ID",
				new Object[] { mvo.getProdId() }, GroupSpecMVO.class);
	}

	/** 产品未选的有效属性值组合：按编号、名称（含）过滤 */
	public List queryUnSelGroupSpecPrpty(GroupSpecMVO mvo, ProdMVO prodMVO) throws AppException, SysException {
		StringBuffer sql = new StringBuffer("SELECT * FROM " + GROUP + " WHERE STATE=?");
		List params = new ArrayList();
		params.add(VALID);
		and(sql, params, "GROUP_SPEC_ID=?", mvo.getGroupSpecId());
		and(sql, params, "GROUP_SPEC_NAME LIKE ?", like(mvo.getGroupSpecName()));
		// The product id is appended after the optional filter values, so its bind lands last,
		// matching the position of this final placeholder.
		sql.append(" AND GROUP_SPEC_ID NOT IN (SELECT GROUP_SPEC_ID FROM " + GROUP_RELA + " WHERE PROD_ID=?)");
		params.add(prodMVO.getProdId());
		return GenericDAO.query(sql + " ORDER BY GROUP_SPEC_ID", params.toArray(), GroupSpecMVO.class);
	}

	/** 产品选用groupSpecList中的属性值组合（GroupSpecMVO） */
	public void addProdGroupSpec(ProdMVO mvo) throws AppException, SysException {
		// Each listed group gets a new relation row with a sequence id; no action log is written
		// for these rows.
		List list = mvo.getGroupSpecList();
		for (int i = 0; list != null && i < list.size(); i++) {
			Long groupSpecId = ((GroupSpecMVO) list.get(i)).getGroupSpecId();
			ProdGroupRelaSVO rela = new ProdGroupRelaSVO();
			rela.setProdGroupRelaId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_SP_PROD_GROUP_RELA")));
			rela.setProdId(mvo.getProdId());
			rela.setGroupSpecId(groupSpecId);
			groupRelaDao.add(rela);
		}
	}

	/** 按样例列出产品选用的属性值组合 */
	public List queryProdGroupSpec(ProdGroupRelaSVO svo) throws AppException, SysException {
		return groupRelaDao.findByVO(svo);
	}

	/** 按编号删除一个选用的属性值组合 */
	public void delProdGroupSpec(ProdGroupRelaSVO svo) throws AppException, SysException {
		// Deletes by relation id; no matching row raises an AppException.
		mustHit(groupRelaDao.delete(svo), "产品选用的属性值组合", svo.getProdGroupRelaId());
	}

	private List selSpecPrpty(String owner, Long ownerId) throws SysException {
		// The value table is left-joined, so a chosen property with no chosen value still appears
		// with a null value name. Ties on PRIORITY are broken by link id.
		return GenericDAO.query("SELECT P.*, S.PROD_SPEC_PRPTY_ID, S.PRIORITY, S.SPEC_PRPTY_VALUE_ID, "
				+ "V.SPEC_PRPTY_VALUE_NAME FROM " + PROD_SPEC + " S JOIN " + PRPTY
				+ " P ON P.SPEC_PRPTY_ID=S.SPEC_PRPTY_ID LEFT JOIN " + VALUE
				+ " V ON V.SPEC_PRPTY_VALUE_ID=S.SPEC_PRPTY_VALUE_ID WHERE S." + owner
				+ "=? ORDER BY S.PRIORITY, S.PROD_SPEC_PRPTY_ID", new Object[] { ownerId }, SpecPrptyMVO.class);
	}

	private List unSelSpecPrpty(SpecPrptyMVO mvo, String owner, Long ownerId) throws SysException {
		StringBuffer sql = new StringBuffer("SELECT * FROM " + PRPTY + " WHERE STATE=?");
		List params = prptyFilter(sql, mvo);
		// The NOT IN subquery drops properties already linked to this owner; its bind is added
		// after the filter values.
		sql.append(" AND SPEC_PRPTY_ID NOT IN (SELECT SPEC_PRPTY_ID FROM " + PROD_SPEC + " WHERE " + owner + "=?)");
		params.add(ownerId);
		return GenericDAO.query(sql + " ORDER BY SPEC_PRPTY_ID", params.toArray(), SpecPrptyMVO.class);
	}

	/** 有效规格属性的过滤条件，返回参数（第一个为有效状态） */
	private static List prptyFilter(StringBuffer sql, SpecPrptyMVO mvo) {
		// With a null mvo only the state condition applies, so all valid properties are returned.
		List params = new ArrayList();
		params.add(VALID);
		if (mvo != null) {
			and(sql, params, "SPEC_PRPTY_ID=?", mvo.getSpecPrptyId());
			and(sql, params, "SPEC_PRPTY_NAME LIKE ?", like(mvo.getSpecPrptyName()));
			and(sql, params, "SPEC_PRPTY_TYPE=?", mvo.getSpecPrptyType());
		}
		return params;
	}

	/** 属性值（SpecPrptyValueSVO）置无效 */
	private void unableValues(List valueList) throws AppException, SysException {
		for (int i = 0; valueList != null && i < valueList.size(); i++) {
			SpecPrptyValueSVO change = new SpecPrptyValueSVO();
			change.setSpecPrptyValueId(((SpecPrptyValueSVO) valueList.get(i)).getSpecPrptyValueId());
			change.setState(INVALID);
			mustHit(valueDao.update(change), "规格属性值", change.getSpecPrptyValueId());
		}
	}

	/**
	 * The id text must parse as a Long; non-numeric text throws NumberFormatException before any
	 * lookup.
	 */
	private ProdSpecPrptySVO prodSpec(String id) throws AppException, SysException {
		ProdSpecPrptySVO key = new ProdSpecPrptySVO();
		key.setProdSpecPrptyId(Long.valueOf(id));
		ProdSpecPrptySVO svo = (ProdSpecPrptySVO) prodSpecDao.findByPK(key);
		if (svo == null) {
			throw new AppException("", "选用的规格属性不存在：" + id);
		}
		return svo;
	}

	/**
	 * Raises an AppException when an update or delete touched zero rows; the message combines the
	 * item label and the id.
	 */
	private static void mustHit(int rows, String what, Long id) throws AppException {
		if (rows == 0) {
			throw new AppException("", what + "不存在：" + id);
		}
	}

	/** 值不为空时加一个条件 */
	private static void and(StringBuffer sql, List params, String condition, Object value) {
		// Only null is skipped here, so an empty string would become an "=" condition; name
		// filters go through like(), which maps empty text to null.
		if (value != null) {
			sql.append(" AND ").append(condition);
			params.add(value);
		}
	}

	private static String like(String text) {
		// Example: "abc" becomes "%abc%"; null or "" yields null, so and() adds no condition.
		return text == null || text.length() == 0 ? null : "%" + text + "%";
	}

	private static int count(String sql, Object[] params) throws SysException {
		// Reads the single value the query returns as an int; it is used for COUNT(*) and also for
		// the MAX priority in addProdSpec.
		return ((Number) GenericDAO.queryValue(sql, params)).intValue();
	}

	private static String text(Long id) {
		// Keeps null as null instead of producing the text "null".
		return id == null ? null : String.valueOf(id);
	}
}
