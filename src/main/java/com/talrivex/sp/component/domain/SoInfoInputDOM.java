/*
 * Service-order entry logic over the order table TB_SP_SO and its child tables: customers,
 * addresses, numbers, main products and their property values, sub products and their property
 * values, and attachments. Each table has its own GenericDAO, and new rows take their ids from
 * named sequences through MaxId. Several add methods force STATE to "1", and deactivation writes
 * '0' rather than deleting the row. Hand-built queries keep the SQL text and a params list in
 * step, so each ? gets the value added at the same position. Updates, deletes and deactivations
 * pass their affected-row count to mustHit, which throws AppException when nothing matched.
 */
package com.talrivex.sp.component.domain;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import com.talrivex.pm.component.domain.BaseInfoManageDOM;
import com.talrivex.pm.vo.ProdMVO;
import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.vo.SoAccNbrSVO;
import com.talrivex.sp.vo.SoAddrSVO;
import com.talrivex.sp.vo.SoAttachSVO;
import com.talrivex.sp.vo.SoCustSVO;
import com.talrivex.sp.vo.SoMainProdPrptyMVO;
import com.talrivex.sp.vo.SoMainProdPrptySVO;
import com.talrivex.sp.vo.SoMainProdSVO;
import com.talrivex.sp.vo.SoQueryMVO;
import com.talrivex.sp.vo.SoRunMVO;
import com.talrivex.sp.vo.SoSVO;
import com.talrivex.sp.vo.SoSubProdPrptySVO;
import com.talrivex.sp.vo.SoSubProdSVO;
import com.talrivex.tm.vo.AdvQueryMVO;

/**
 * 工单录入：服务订单（TB_SP_SO）及其客户、地址、号码、主产品、辅助产品和属性值、附件的查询、维护与复制
 */
public class SoInfoInputDOM {
	/**
	 * Table names are spliced into the SQL text, and every caller value in the hand-built
	 * statements goes through ? parameters.
	 */
	protected static final String SO = "TB_SP_SO";

	protected static final String CUST = "TB_SP_SO_CUST";

	protected static final String ADDR = "TB_SP_SO_ADDR";

	protected static final String ACC_NBR = "TB_SP_SO_ACC_NBR";

	protected static final String MAIN_PROD = "TB_SP_SO_MAIN_PROD";

	protected static final String MAIN_PROD_PRPTY = "TB_SP_SO_MAIN_PROD_PRPTY";

	protected static final String ATTACH = "TB_SP_SO_ATTACH";

	protected static final String SUB_PROD = "TB_SP_SO_SUB_PROD";

	protected static final String SUB_PROD_PRPTY = "TB_SP_SO_SUB_PROD_PRPTY";

	/**
	 * State code for an active row; the unable methods write '0', and most list queries filter on
	 * this value.
	 */
	protected static final String VALID = "1";

	/**
	 * Each DAO is bound to one table and VO class, and the third argument names the row's key
	 * property.
	 */
	protected GenericDAO soDao = new GenericDAO(SO, SoSVO.class, new String[] { "soNbr" });

	protected GenericDAO custDao = new GenericDAO(CUST, SoCustSVO.class, new String[] { "custId" });

	protected GenericDAO addrDao = new GenericDAO(ADDR, SoAddrSVO.class, new String[] { "addrId" });

	protected GenericDAO accNbrDao = new GenericDAO(ACC_NBR, SoAccNbrSVO.class, new String[] { "accNbrId" });

	protected GenericDAO mainProdDao = new GenericDAO(MAIN_PROD, SoMainProdSVO.class, new String[] { "mainProdId" });

	protected GenericDAO prptyDao = new GenericDAO(MAIN_PROD_PRPTY, SoMainProdPrptySVO.class, new String[] { "mainProdPrptyId" });

	protected GenericDAO attachDao = new GenericDAO(ATTACH, SoAttachSVO.class, new String[] { "attachId" });

	protected GenericDAO subProdDao = new GenericDAO(SUB_PROD, SoSubProdSVO.class, new String[] { "subProdId" });

	protected GenericDAO subPrptyDao = new GenericDAO(SUB_PROD_PRPTY, SoSubProdPrptySVO.class, new String[] { "subProdPrptyId" });

	/**
	 * Takes ADD, MOD and UNABLE entries with the table name and row id; baseInfoAdd and addSubProd
	 * pass a null log to it.
	 */
	protected ActionLogDOM actionLogDOM = new ActionLogDOM();

	/**
	 * 待处理受理单：流程定义为processDefId、正在运行的流程实例所属的订单，dealCode（订单类型）为空时不限业务；
	 * 每行带当前环节名称（SoRunMVO）
	 */
	public PagView findSoRunList(GenericVO vo, PagInfo pagInfo) throws AppException, SysException {
		// The caller must pass a SoRunMVO, or the cast throws ClassCastException.
		SoRunMVO mvo = (SoRunMVO) vo;
		// MAX(ACTIVITY_NAME) collapses several ready or running activity instances into one name,
		// so each order gives a single row; the name is null when no activity is in those states.
		StringBuffer sql = new StringBuffer("SELECT S.*, I.PROC_ID PROCESS_DEF_ID, (SELECT MAX(A.ACTIVITY_NAME) FROM WF_ACTIVITY_INST T,"
				+ " WF_ACTIVITY A WHERE T.PROC_INST_ID=S.PROC_INST_ID AND T.ACTIVITY_ID=A.ACTIVITY_ID AND T.STATE IN ('NS_READY','NS_RUNNING'))"
				+ " ACTIVITY_NAME FROM " + SO + " S, WF_PROC_INST I WHERE I.PROC_INST_ID=S.PROC_INST_ID AND I.STATE='PS_RUNNING' AND I.PROC_ID=?");
		List params = new ArrayList();
		// The first ? is I.PROC_ID, so processDefId must be the first parameter, ahead of the
		// optional SO_TYPE value.
		params.add(mvo.getProcessDefId());
		// A null or empty dealCode adds no condition, so orders of every type are returned.
		and(sql, params, "S.SO_TYPE=?", mvo.getDealCode());
		return GenericDAO.queryPage(sql + " ORDER BY S.SO_NBR", params.toArray(), SoRunMVO.class, pagInfo);
	}

	/** 高级查询：订单编号、区域、状态相等，客户名称（含）、号码相等的有效客户/号码所属的订单 */
	public PagView querySoInfo(AdvQueryMVO mvo, PagInfo pagInfo) throws AppException, SysException {
		List params = new ArrayList();
		String sql = advQuerySql(mvo, params);
		return GenericDAO.queryPage(sql, params.toArray(), SoSVO.class, pagInfo);
	}

	/**
	 * Same SQL as the paged version, returned as a full list.
	 */
	public List querySoInfo(AdvQueryMVO mvo) throws AppException, SysException {
		List params = new ArrayList();
		return GenericDAO.query(advQuerySql(mvo, params), params.toArray(), SoSVO.class);
	}

	/**
	 * "WHERE 1=1" lets each optional filter be appended with AND. Parameters are added in
	 * placeholder order: the example conditions first, then the customer name, then the number.
	 */
	private String advQuerySql(AdvQueryMVO mvo, List params) throws SysException {
		StringBuffer sql = new StringBuffer("SELECT * FROM " + SO + " WHERE 1=1");
		String where = GenericDAO.exampleAnd(mvo, SO, params);
		if (where.length() > 0) {
			sql.append(" AND ").append(where);
		}
		// Customer name matches as a substring among valid customers only; for example "Li" is
		// bound as "%Li%" next to "1".
		if (mvo != null && mvo.getCustName() != null && mvo.getCustName().length() > 0) {
			sql.append(" AND SO_NBR IN (SELECT SO_NBR FROM " + CUST + " WHERE STATE=? AND CUST_NAME LIKE ?)");
			params.add(VALID);
			params.add("%" + mvo.getCustName() + "%");
		}
		// The number must match exactly, again only among valid number rows.
		if (mvo != null && mvo.getAccNbr() != null && mvo.getAccNbr().length() > 0) {
			sql.append(" AND SO_NBR IN (SELECT SO_NBR FROM " + ACC_NBR + " WHERE STATE=? AND ACC_NBR=?)");
			params.add(VALID);
			params.add(mvo.getAccNbr());
		}
		return sql.append(" ORDER BY SO_NBR").toString();
	}

	/**
	 * 按样例查询服务订单，如订单编号、模板、区域；样例为SoQueryMVO且给出prodId、prodInstId时，
	 * 只查受理单上有该辅助产品实例的订单
	 */
	public List querySo(SoSVO svo) throws AppException, SysException {
		return soHolding(svo, SUB_PROD, "SUB_PROD_ID");
	}

	/** 同querySo，产品为主产品（业务）及其实例 */
	public List getBusinessList(SoSVO svo) throws AppException, SysException {
		return soHolding(svo, MAIN_PROD, "MAIN_PROD_ID");
	}

	/**
	 * Shared by querySo and getBusinessList, which differ only in the product table and its
	 * instance-id column. The result is ordered by SO_NBR.
	 */
	private List soHolding(SoSVO svo, String prodTable, String instColumn) throws SysException {
		List params = new ArrayList();
		StringBuffer sql = new StringBuffer("SELECT * FROM " + SO + " WHERE 1=1");
		String where = GenericDAO.exampleAnd(svo, SO, params);
		if (where.length() > 0) {
			sql.append(" AND ").append(where);
		}
		// For a plain SoSVO, only the example conditions apply.
		if (svo instanceof SoQueryMVO) {
			SoQueryMVO mvo = (SoQueryMVO) svo;
			// Either id alone triggers the subquery. For example, prodId 5 with no instance id
			// gives "SELECT SO_NBR FROM TB_SP_SO_SUB_PROD WHERE STATE=? AND PROD_ID=?", adding "1"
			// and 5 after the example's parameters, matching their order in the SQL.
			if (mvo.getProdId() != null || mvo.getProdInstId() != null) {
				StringBuffer sub = new StringBuffer("SELECT SO_NBR FROM " + prodTable + " WHERE STATE=?");
				params.add(VALID);
				and(sub, params, "PROD_ID=?", mvo.getProdId());
				and(sub, params, instColumn + "=?", mvo.getProdInstId());
				sql.append(" AND SO_NBR IN (").append(sub).append(")");
			}
		}
		return GenericDAO.query(sql + " ORDER BY SO_NBR", params.toArray(), SoSVO.class);
	}

	/** 主产品或辅助产品实例（SoQueryMVO的prodInstId）所属订单的高级查询条件（订单编号） */
	public AdvQueryMVO queryAdvQueryVoProd(SoSVO svo) throws AppException, SysException {
		// Without an instance id, the result carries the sample's own order number unchanged.
		String soNbr = svo.getSoNbr();
		if (svo instanceof SoQueryMVO && ((SoQueryMVO) svo).getProdInstId() != null) {
			Long inst = ((SoQueryMVO) svo).getProdInstId();
			// The same id is bound twice, once for each table, so an instance id of either kind
			// resolves to its order.
			Object found = GenericDAO.queryValue("SELECT SO_NBR FROM " + MAIN_PROD + " WHERE MAIN_PROD_ID=? UNION SELECT SO_NBR FROM "
					+ SUB_PROD + " WHERE SUB_PROD_ID=?", new Object[] { inst, inst });
			// A null lookup means neither table has the instance, and this is reported as an
			// AppException rather than returning an empty condition.
			if (found == null) {
				throw new AppException("", "产品实例" + inst + "不存在");
			}
			soNbr = found.toString();
		}
		AdvQueryMVO mvo = new AdvQueryMVO();
		mvo.setSoNbr(soNbr);
		return mvo;
	}

	/** 持有与样例相符的有效客户的订单 */
	public List queryCust(SoCustSVO svo) throws AppException, SysException {
		return ordersOf(CUST, svo);
	}

	/** 持有与样例相符的有效号码的订单 */
	public List queryAccNbr(SoAccNbrSVO svo) throws AppException, SysException {
		return ordersOf(ACC_NBR, svo);
	}

	/**
	 * The STATE condition is placed last in the subquery, so VALID is added after the example's
	 * parameters. An empty example leaves just "WHERE STATE=?".
	 */
	private List ordersOf(String table, GenericVO svo) throws SysException {
		List params = new ArrayList();
		String where = GenericDAO.exampleAnd(svo, table, params);
		params.add(VALID);
		return GenericDAO.query("SELECT * FROM " + SO + " WHERE SO_NBR IN (SELECT SO_NBR FROM " + table + " WHERE "
				+ (where.length() == 0 ? "" : where + " AND ") + "STATE=?) ORDER BY SO_NBR", params.toArray(), SoSVO.class);
	}

	/** 按样例查询地址（不论是否有效） */
	public List queryAddr(SoAddrSVO svo) throws AppException, SysException {
		return addrDao.findByVO(svo);
	}

	/** 主产品实例下有效辅助产品的个数 */
	public String queryCount(String soProdInstId) throws AppException, SysException {
		// The count comes back as an Object from queryValue and is turned into its string form.
		// The instance id is bound as the given string.
		return String.valueOf(GenericDAO.queryValue("SELECT COUNT(*) FROM " + SUB_PROD + " WHERE MAIN_PROD_ID=? AND STATE=?",
				new Object[] { soProdInstId, VALID }));
	}

	/** 录入订单及其服务号码（每个号码一条有效号码记录） */
	public void baseInfoAdd(SoSVO svo, String[] servNbrs) throws AppException, SysException {
		// addSo runs first so the order number is filled in (generated when empty) before the
		// number rows reference it.
		addSo(svo);
		for (int i = 0; servNbrs != null && i < servNbrs.length; i++) {
			SoAccNbrSVO nbr = new SoAccNbrSVO();
			nbr.setSoNbr(svo.getSoNbr());
			nbr.setAccNbr(servNbrs[i]);
			// Each number is added with a null log, and addAccNbrInfo assigns its id, state and
			// date.
			addAccNbrInfo(nbr, null);
		}
	}

	/** 修改订单 */
	public void updateSo(SoSVO svo) throws AppException, SysException {
		// Throws when the update matched no order.
		mustHit(soDao.update(svo), "订单", svo.getSoNbr());
	}

	/** 按列表（SoSVO的订单编号、优先级）修改订单优先级 */
	public void updateSoPriority(List list) throws AppException, SysException {
		// Items are updated in list order, so a later item without a priority throws after the
		// earlier ones have already been written.
		for (int i = 0; i < list.size(); i++) {
			SoSVO so = (SoSVO) list.get(i);
			if (so.getPriority() == null) {
				throw new AppException("", "订单" + so.getSoNbr() + "没有给出优先级");
			}
			// The update VO carries only the order number and the priority.
			SoSVO mod = new SoSVO();
			mod.setSoNbr(so.getSoNbr());
			mod.setPriority(so.getPriority());
			updateSo(mod);
		}
	}

	/** 为订单soCode增加产品productCode（pm的产品）的主产品实例，tabSelect为产品规格 */
	public void addMainProd(String productCode, String soCode, String tabSelect) throws AppException, SysException {
		SoMainProdSVO prod = new SoMainProdSVO();
		// productCode must be a decimal string, or Long.valueOf throws NumberFormatException.
		// STATE is set to valid.
		prod.setMainProdId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_SP_SO_MAIN_PROD")));
		prod.setSoNbr(soCode);
		prod.setProdId(Long.valueOf(productCode));
		prod.setProdSpecId(tabSelect);
		prod.setState(VALID);
		mainProdDao.add(prod);
	}

	/** 删除主产品实例及其属性值、辅助产品 */
	public void delProd(SoMainProdSVO svo) throws AppException, SysException {
		// Children are removed before their parents. Sub-product properties go first, while the
		// sub-product rows that the subquery selects by MAIN_PROD_ID still exist; then sub
		// products, then main-product properties.
		Object[] id = new Object[] { svo.getMainProdId() };
		GenericDAO.execute("DELETE FROM " + SUB_PROD_PRPTY + " WHERE SUB_PROD_ID IN (SELECT SUB_PROD_ID FROM " + SUB_PROD
				+ " WHERE MAIN_PROD_ID=?)", id);
		GenericDAO.execute("DELETE FROM " + SUB_PROD + " WHERE MAIN_PROD_ID=?", id);
		GenericDAO.execute("DELETE FROM " + MAIN_PROD_PRPTY + " WHERE MAIN_PROD_ID=?", id);
		// Only the final delete is checked. A missing instance still runs the child deletes, which
		// match nothing, and then throws.
		mustHit(mainProdDao.delete(svo), "主产品实例", svo.getMainProdId());
	}

	/** 主产品实例的[是否可选属性, 是否可多值]，未设时为"0" */
	public List checkPrpty(SoMainProdSVO svo) throws AppException, SysException {
		// The stored row is read by key, so the flags come from the database, not from the
		// caller's VO.
		SoMainProdSVO prod = (SoMainProdSVO) mainProdDao.findByPK(svo);
		if (prod == null) {
			throw new AppException("", "主产品实例" + svo.getMainProdId() + "不存在");
		}
		return flags(prod.getPropertySelect(), prod.getMultiFlag());
	}

	/** 辅助产品实例的[是否可选属性, 是否可多值]，未设时为"0" */
	public List checkSubPrpty(SoSubProdSVO svo) throws AppException, SysException {
		SoSubProdSVO prod = (SoSubProdSVO) subProdDao.findByPK(svo);
		if (prod == null) {
			throw new AppException("", "辅助产品实例" + svo.getSubProdId() + "不存在");
		}
		return flags(prod.getPropertySelect(), prod.getMultiFlag());
	}

	/**
	 * Two-element list in fixed order: index 0 is the property-select flag and index 1 is the
	 * multi-value flag, each "0" when null.
	 */
	private static List flags(String propertySelect, String multiFlag) {
		List list = new ArrayList();
		list.add(propertySelect == null ? "0" : propertySelect);
		list.add(multiFlag == null ? "0" : multiFlag);
		return list;
	}

	/** 产品规格（pm的产品）选用的规格属性 */
	public List findProdPrptyList(String prodSpecId) throws AppException, SysException {
		ProdMVO prod = new ProdMVO();
		// prodSpecId must be numeric. The lookup is delegated to a new BaseInfoManageDOM on every
		// call.
		prod.setProdId(Long.valueOf(prodSpecId));
		return new BaseInfoManageDOM().querySelSpecPrpty(prod);
	}

	/** 主产品实例mainProd上产品standCode的属性值 */
	public List findProdPrptyList(String standCode, String mainProd) throws AppException, SysException {
		// The bind order, instance id then product id, matches the placeholders. Rows come back in
		// id order.
		return GenericDAO.query("SELECT * FROM " + MAIN_PROD_PRPTY + " WHERE MAIN_PROD_ID=? AND PROD_ID=? ORDER BY MAIN_PROD_PRPTY_ID",
				new Object[] { mainProd, standCode }, SoMainProdPrptySVO.class);
	}

	/** 辅助产品实例subProdId上产品standCode的属性值 */
	public List findSubProdPrptyList(String standCode, String subProdId) throws AppException, SysException {
		return GenericDAO.query("SELECT * FROM " + SUB_PROD_PRPTY + " WHERE SUB_PROD_ID=? AND PROD_ID=? ORDER BY SUB_PROD_PRPTY_ID",
				new Object[] { subProdId, standCode }, SoSubProdPrptySVO.class);
	}

	/** 主产品实例下的有效辅助产品 */
	public List querySubProd(String mainProdId) throws AppException, SysException {
		SoSubProdSVO example = new SoSubProdSVO();
		// mainProdId must be numeric. The example has no state, so the next call restricts it to
		// valid rows.
		example.setMainProdId(Long.valueOf(mainProdId));
		return querySubProdList(example);
	}

	/** 按样例查询辅助产品实例，未给状态时只查有效的 */
	public List querySubProdList(SoSubProdSVO svo) throws AppException, SysException {
		// This writes "1" into the caller's VO, so the caller sees the state it set afterwards.
		if (svo.getState() == null) {
			svo.setState(VALID);
		}
		return subProdDao.findByVO(svo);
	}

	/** 按样例查询辅助产品实例（不论是否有效），用来判断是否已有 */
	public List querySoSubProd(SoSubProdSVO svo) throws AppException, SysException {
		return subProdDao.findByVO(svo);
	}

	/** 为订单的主产品实例（SoQueryMVO的prodInstId，未给时为订单的第一个有效主产品实例）增加辅助产品 */
	public void addSubProd(SoSVO svo, String[] prodCodes) throws AppException, SysException {
		// With no instance id given, the lowest valid MAIN_PROD_ID on the order is used; for
		// example, with valid instances 12 and 7, the sub products go under 7.
		Object mainProdId = svo instanceof SoQueryMVO ? ((SoQueryMVO) svo).getProdInstId() : null;
		if (mainProdId == null) {
			mainProdId = GenericDAO.queryValue("SELECT MIN(MAIN_PROD_ID) FROM " + MAIN_PROD + " WHERE SO_NBR=? AND STATE=?",
					new Object[] { svo.getSoNbr(), VALID });
		}
		if (mainProdId == null) {
			throw new AppException("", "订单" + svo.getSoNbr() + "没有主产品");
		}
		// prodCodes must be non-null, and each code must be numeric. One row is added per code,
		// with a null log.
		for (int i = 0; i < prodCodes.length; i++) {
			SoSubProdSVO sub = new SoSubProdSVO();
			// queryValue returns an Object, so the id is converted through its string form.
			sub.setMainProdId(Long.valueOf(mainProdId.toString()));
			sub.setSoNbr(svo.getSoNbr());
			sub.setProdId(Long.valueOf(prodCodes[i]));
			addSubProdInfo(sub, null);
		}
	}

	public void addSubProdInfo(SoSubProdSVO svo, ActionLogSVO log) throws AppException, SysException {
		// Any id or state the caller set is replaced: the id comes from the sequence and the state
		// is forced to valid.
		svo.setSubProdId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_SP_SO_SUB_PROD")));
		svo.setState(VALID);
		subProdDao.add(svo);
		actionLogDOM.addActionLog(log, "ADD", SUB_PROD, String.valueOf(svo.getSubProdId()));
	}

	public void modSubProdInfo(SoSubProdSVO svo, ActionLogSVO log) throws AppException, SysException {
		mustHit(subProdDao.update(svo), "辅助产品实例", svo.getSubProdId());
		actionLogDOM.addActionLog(log, "MOD", SUB_PROD, String.valueOf(svo.getSubProdId()));
	}

	/** 辅助产品实例失效 */
	public void unableSubProdList(SoSubProdSVO svo, ActionLogSVO log) throws AppException, SysException {
		// A fresh VO carrying only the key and state "0" is sent as the update.
		SoSubProdSVO mod = new SoSubProdSVO();
		mod.setSubProdId(svo.getSubProdId());
		mod.setState("0");
		mustHit(subProdDao.update(mod), "辅助产品实例", svo.getSubProdId());
		actionLogDOM.addActionLog(log, "UNABLE", SUB_PROD, String.valueOf(svo.getSubProdId()));
	}

	/** 删除辅助产品实例及其属性值 */
	public void delSubProd(SoSubProdSVO svo) throws AppException, SysException {
		// Property values are deleted first, and only the sub-product delete is checked.
		GenericDAO.execute("DELETE FROM " + SUB_PROD_PRPTY + " WHERE SUB_PROD_ID=?", new Object[] { svo.getSubProdId() });
		mustHit(subProdDao.delete(svo), "辅助产品实例", svo.getSubProdId());
	}

	/** 删除列表中的属性值（SoMainProdPrptySVO） */
	public void delProdSpecList(List list) throws AppException, SysException {
		for (int i = 0; i < list.size(); i++) {
			delProdSpec((SoMainProdPrptySVO) list.get(i));
		}
	}

	/** 新增主产品实例的属性值（SoMainProdPrptySVO） */
	public void soMainProdPrptyAdd(GenericVO vo) throws AppException, SysException {
		// The argument must be a SoMainProdPrptySVO. Its id is drawn from the sequence, replacing
		// any given id.
		SoMainProdPrptySVO svo = (SoMainProdPrptySVO) vo;
		svo.setMainProdPrptyId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_SP_SO_MAIN_PROD_PRPTY")));
		prptyDao.add(svo);
	}

	/** 新增辅助产品实例的属性值（SoSubProdPrptySVO） */
	public void soSubProdPrptyAdd(GenericVO vo) throws AppException, SysException {
		// Same as the main-product variant, using the sub-product property table and sequence.
		SoSubProdPrptySVO svo = (SoSubProdPrptySVO) vo;
		svo.setSubProdPrptyId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_SP_SO_SUB_PROD_PRPTY")));
		subPrptyDao.add(svo);
	}

	/**
	 * Throws when the property value id matched no row.
	 */
	public void soMainProdPrptyMod(GenericVO vo) throws AppException, SysException {
		SoMainProdPrptySVO svo = (SoMainProdPrptySVO) vo;
		mustHit(prptyDao.update(svo), "主产品属性值", svo.getMainProdPrptyId());
	}

	/**
	 * Throws when the sub-product property id matched no row.
	 */
	public void soSubProdPrptyMod(GenericVO vo) throws AppException, SysException {
		SoSubProdPrptySVO svo = (SoSubProdPrptySVO) vo;
		mustHit(subPrptyDao.update(svo), "辅助产品属性值", svo.getSubProdPrptyId());
	}

	/** 复制订单基本信息，返回新订单编号 */
	public String soBaseInfoCopy(SoSVO svo) throws AppException, SysException {
		// The key, id, creation date and process instance are cleared so that addSo draws a new
		// id, derives the number and stamps the current time; for example, a new id 1024 gives
		// order "SO1024". The copy is not attached to the source's process instance.
		SoSVO so = (SoSVO) soDao.findByPK(svo);
		if (so == null) {
			throw new AppException("", "订单" + svo.getSoNbr() + "不存在");
		}
		so.setSoNbr(null);
		so.setSoId(null);
		so.setCreateDate(null);
		so.setProcInstId(null);
		addSo(so);
		return so.getSoNbr();
	}

	/** 复制客户（编号custId）到样例给出的订单（soNbr为空时同一订单），返回新编号 */
	public String soCustInfoCopy(SoCustSVO svo) throws AppException, SysException {
		// The sample serves as both the lookup key (custId) and the target: a null soNbr keeps the
		// source's order, otherwise the copy moves to the given order.
		SoCustSVO copy = (SoCustSVO) source(custDao, svo, svo.getCustId());
		copy.setCustId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_SP_SO_CUST")));
		copy.setSoNbr(svo.getSoNbr() == null ? copy.getSoNbr() : svo.getSoNbr());
		custDao.add(copy);
		return String.valueOf(copy.getCustId());
	}

	/**
	 * Same pattern as the customer copy, for an address keyed by addrId.
	 */
	public String soAddrInfoCopy(SoAddrSVO svo) throws AppException, SysException {
		SoAddrSVO copy = (SoAddrSVO) source(addrDao, svo, svo.getAddrId());
		copy.setAddrId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_SP_SO_ADDR")));
		copy.setSoNbr(svo.getSoNbr() == null ? copy.getSoNbr() : svo.getSoNbr());
		addrDao.add(copy);
		return String.valueOf(copy.getAddrId());
	}

	/**
	 * Same pattern, for a number keyed by accNbrId. State and date are copied from the source as
	 * they are.
	 */
	public String soAccNbrInfoCopy(SoAccNbrSVO svo) throws AppException, SysException {
		SoAccNbrSVO copy = (SoAccNbrSVO) source(accNbrDao, svo, svo.getAccNbrId());
		copy.setAccNbrId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_SP_SO_ACC_NBR")));
		copy.setSoNbr(svo.getSoNbr() == null ? copy.getSoNbr() : svo.getSoNbr());
		accNbrDao.add(copy);
		return String.valueOf(copy.getAccNbrId());
	}

	/**
	 * Same pattern, for an attachment keyed by attachId.
	 */
	public String soAttachInfoCopy(SoAttachSVO svo) throws AppException, SysException {
		SoAttachSVO copy = (SoAttachSVO) source(attachDao, svo, svo.getAttachId());
		copy.setAttachId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_SP_SO_ATTACH")));
		copy.setSoNbr(svo.getSoNbr() == null ? copy.getSoNbr() : svo.getSoNbr());
		attachDao.add(copy);
		return String.valueOf(copy.getAttachId());
	}

	/** 复制主产品实例及其属性值到样例给出的订单（soNbr为空时同一订单），返回新实例编号 */
	public String soMainProdInfoCopy(SoMainProdSVO svo) throws AppException, SysException {
		// Properties are looked up by the source instance id from the sample, then each one is
		// re-keyed from the sequence and pointed at newId. Sub products of the source are not
		// copied here.
		SoMainProdSVO copy = (SoMainProdSVO) source(mainProdDao, svo, svo.getMainProdId());
		Long newId = Long.valueOf(MaxId.getSequenceNextVal("SEQ_SP_SO_MAIN_PROD"));
		copy.setMainProdId(newId);
		copy.setSoNbr(svo.getSoNbr() == null ? copy.getSoNbr() : svo.getSoNbr());
		mainProdDao.add(copy);
		SoMainProdPrptySVO example = new SoMainProdPrptySVO();
		example.setMainProdId(svo.getMainProdId());
		List prptys = prptyDao.findByVO(example);
		for (int i = 0; i < prptys.size(); i++) {
			SoMainProdPrptySVO prpty = (SoMainProdPrptySVO) prptys.get(i);
			prpty.setMainProdPrptyId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_SP_SO_MAIN_PROD_PRPTY")));
			prpty.setMainProdId(newId);
			prptyDao.add(prpty);
		}
		return String.valueOf(newId);
	}

	/**
	 * Shared by the copy methods; throws when the key finds no row, and id is used only in the
	 * message.
	 */
	private static GenericVO source(GenericDAO dao, GenericVO key, Object id) throws AppException, SysException {
		GenericVO found = dao.findByPK(key);
		if (found == null) {
			throw new AppException("", "要复制的记录" + id + "不存在");
		}
		return found;
	}

	/** 客户（编号列表）及主产品实例（编号列表）失效 */
	public void unableCustList(List custIds, List prodIds) throws AppException, SysException {
		unable(CUST, "CUST_ID", custIds);
		unable(MAIN_PROD, "MAIN_PROD_ID", prodIds);
	}

	/**
	 * Same as unableCustList, for addresses.
	 */
	public void unableAddrList(List addrIds, List prodIds) throws AppException, SysException {
		unable(ADDR, "ADDR_ID", addrIds);
		unable(MAIN_PROD, "MAIN_PROD_ID", prodIds);
	}

	/**
	 * Same as unableCustList, for numbers.
	 */
	public void unableAccNbrList(List accNbrIds, List prodIds) throws AppException, SysException {
		unable(ACC_NBR, "ACC_NBR_ID", accNbrIds);
		unable(MAIN_PROD, "MAIN_PROD_ID", prodIds);
	}

	/**
	 * One UPDATE per id, each required to hit a row. A missing id throws after earlier ids in the
	 * list have already been set to '0'.
	 */
	private static void unable(String table, String key, List ids) throws AppException, SysException {
		for (int i = 0; ids != null && i < ids.size(); i++) {
			mustHit(GenericDAO.execute("UPDATE " + table + " SET STATE='0' WHERE " + key + "=?", new Object[] { ids.get(i) }), table + "中", ids.get(i));
		}
	}

	/** 新增服务订单：服务单编号取序列，未给订单编号时由它生成，录入时间为当前时间 */
	public void addSo(SoSVO svo) throws AppException, SysException {
		// A given soId is kept. soBaseInfoCopy clears it so a new one is drawn here.
		if (svo.getSoId() == null) {
			svo.setSoId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_SP_SO")));
		}
		// A null or empty number is derived from the id; for example, soId 57 gives "SO57".
		// Callers such as baseInfoAdd read the number back from the VO afterwards.
		if (svo.getSoNbr() == null || svo.getSoNbr().length() == 0) {
			svo.setSoNbr("SO" + svo.getSoId());
		}
		if (svo.getCreateDate() == null) {
			svo.setCreateDate(new Timestamp(System.currentTimeMillis()));
		}
		soDao.add(svo);
	}

	/** 按样例查询有效的主产品实例 */
	public List queryMainProd(SoMainProdSVO svo) throws AppException, SysException {
		// A null sample lists every valid main product. A sample with no state is changed in place
		// to "1".
		SoMainProdSVO example = svo == null ? new SoMainProdSVO() : svo;
		if (example.getState() == null) {
			example.setState(VALID);
		}
		return mainProdDao.findByVO(example);
	}

	/** 新增主产品实例的一个属性值 */
	public void addProdSpec(SoMainProdPrptyMVO mvo) throws AppException, SysException {
		// The instance id is required; no other fields are checked before the insert.
		if (mvo.getMainProdId() == null) {
			throw new AppException("", "没有指定主产品实例");
		}
		mvo.setMainProdPrptyId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_SP_SO_MAIN_PROD_PRPTY")));
		prptyDao.add(mvo);
	}

	/** 删除样例所指的属性值（至少给出属性值编号或主产品实例） */
	public void delProdSpec(SoMainProdPrptySVO svo) throws AppException, SysException {
		// At least one of the two ids must be set, so the DELETE is narrowed to one value or one
		// instance. With only mainProdId, every property of that instance (matching any other set
		// fields) is removed.
		if (svo.getMainProdPrptyId() == null && svo.getMainProdId() == null) {
			throw new AppException("", "没有指定要删除的产品属性");
		}
		List params = new ArrayList();
		String where = GenericDAO.exampleAnd(svo, MAIN_PROD_PRPTY, params);
		// A zero count from the delete is reported as missing rather than ignored.
		if (GenericDAO.execute("DELETE FROM " + MAIN_PROD_PRPTY + " WHERE " + where, params.toArray()) == 0) {
			throw new AppException("", "要删除的产品属性不存在");
		}
	}

	/** 按样例查询主产品实例的属性值 */
	public List queryMainProdPrpty(SoMainProdPrptySVO svo) throws AppException, SysException {
		return prptyDao.findByVO(svo);
	}

	/** 有效客户：编号、订单、客户编码、类型相等，客户名称包含 */
	public List queryCustList(SoCustSVO svo) throws AppException, SysException {
		// STATE=? comes first with VALID, and each optional filter adds its value in the same
		// order. like() turns an empty name into null so that and() skips it; "Wang" becomes
		// "%Wang%".
		StringBuffer sql = new StringBuffer("SELECT * FROM " + CUST + " WHERE STATE=?");
		List params = new ArrayList();
		params.add(VALID);
		and(sql, params, "CUST_ID=?", svo.getCustId());
		and(sql, params, "SO_NBR=?", svo.getSoNbr());
		and(sql, params, "CUST_CODE=?", svo.getCustCode());
		and(sql, params, "CUST_TYPE=?", svo.getCustType());
		and(sql, params, "CUST_NAME LIKE ?", like(svo.getCustName()));
		return GenericDAO.query(sql + " ORDER BY CUST_ID", params.toArray(), SoCustSVO.class);
	}

	/** 有效地址：编号、订单相等，地址包含 */
	public List queryAddrList(SoAddrSVO svo) throws AppException, SysException {
		// Same scheme as queryCustList: valid rows only, with the address name matched as a
		// substring.
		StringBuffer sql = new StringBuffer("SELECT * FROM " + ADDR + " WHERE STATE=?");
		List params = new ArrayList();
		params.add(VALID);
		and(sql, params, "ADDR_ID=?", svo.getAddrId());
		and(sql, params, "SO_NBR=?", svo.getSoNbr());
		and(sql, params, "ADDR_NAME LIKE ?", like(svo.getAddrName()));
		return GenericDAO.query(sql + " ORDER BY ADDR_ID", params.toArray(), SoAddrSVO.class);
	}

	/** 按样例查询有效号码 */
	public List queryAccNbrList(SoAccNbrSVO svo) throws AppException, SysException {
		List params = new ArrayList();
		// Example conditions come first and STATE=? last, mirroring ordersOf. An empty example
		// lists every valid number.
		String where = GenericDAO.exampleAnd(svo, ACC_NBR, params);
		params.add(VALID);
		return GenericDAO.query("SELECT * FROM " + ACC_NBR + " WHERE " + (where.length() == 0 ? "" : where + " AND ")
				+ "STATE=? ORDER BY ACC_NBR_ID", params.toArray(), SoAccNbrSVO.class);
	}

	/** 值不为空时加一个条件 */
	protected static void and(StringBuffer sql, List params, String condition, Object value) {
		// The null and "" checks skip the condition; any other value, such as 0 or a blank of
		// spaces, is added.
		if (value != null && !"".equals(value)) {
			sql.append(" AND ").append(condition);
			params.add(value);
		}
	}

	protected static String like(String value) {
		// Returns null for null or empty input so callers' and() drops the filter; otherwise the
		// value is wrapped for a substring match.
		return value == null || value.length() == 0 ? null : "%" + value + "%";
	}

	public void addCustInfo(SoCustSVO svo, ActionLogSVO log) throws AppException, SysException {
		// The caller's custId is replaced by a sequence value and the state forced to valid before
		// the insert and log.
		svo.setCustId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_SP_SO_CUST")));
		svo.setState(VALID);
		custDao.add(svo);
		actionLogDOM.addActionLog(log, "ADD", CUST, String.valueOf(svo.getCustId()));
	}

	public void updateCustInfo(SoCustSVO svo, ActionLogSVO log) throws AppException, SysException {
		// Throws when no customer row matched, before anything is logged.
		mustHit(custDao.update(svo), "客户", svo.getCustId());
		actionLogDOM.addActionLog(log, "MOD", CUST, String.valueOf(svo.getCustId()));
	}

	public void addAddrInfo(SoAddrSVO svo, ActionLogSVO log) throws AppException, SysException {
		// Same as addCustInfo, for addresses.
		svo.setAddrId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_SP_SO_ADDR")));
		svo.setState(VALID);
		addrDao.add(svo);
		actionLogDOM.addActionLog(log, "ADD", ADDR, String.valueOf(svo.getAddrId()));
	}

	public void updateAddrInfo(SoAddrSVO svo, ActionLogSVO log) throws AppException, SysException {
		// Throws when no address row matched, before anything is logged.
		mustHit(addrDao.update(svo), "地址", svo.getAddrId());
		actionLogDOM.addActionLog(log, "MOD", ADDR, String.valueOf(svo.getAddrId()));
	}

	public void addAccNbrInfo(SoAccNbrSVO svo, ActionLogSVO log) throws AppException, SysException {
		svo.setAccNbrId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_SP_SO_ACC_NBR")));
		svo.setState(VALID);
		// A stateDate given by the caller is kept; otherwise the insert time is used.
		if (svo.getStateDate() == null) {
			svo.setStateDate(new Timestamp(System.currentTimeMillis()));
		}
		accNbrDao.add(svo);
		actionLogDOM.addActionLog(log, "ADD", ACC_NBR, String.valueOf(svo.getAccNbrId()));
	}

	public void updateAccNbrInfo(SoAccNbrSVO svo, ActionLogSVO log) throws AppException, SysException {
		// Throws when no number row matched, before anything is logged.
		mustHit(accNbrDao.update(svo), "号码", svo.getAccNbrId());
		actionLogDOM.addActionLog(log, "MOD", ACC_NBR, String.valueOf(svo.getAccNbrId()));
	}

	/** 保存附件清单（SoAttachSVO），订单编号和附件名称必填 */
	public void addSoAttach(List list) throws AppException, SysException {
		for (int i = 0; i < list.size(); i++) {
			SoAttachSVO svo = (SoAttachSVO) list.get(i);
			// Checked per item, so an invalid later item throws after earlier attachments have
			// been inserted.
			if (svo.getSoNbr() == null || svo.getAttachName() == null) {
				throw new AppException("", "附件缺少订单编号或名称");
			}
			svo.setAttachId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_SP_SO_ATTACH")));
			attachDao.add(svo);
		}
	}

	/**
	 * Turns a zero affected-row count into AppException with the text what + id + "不存在".
	 */
	protected static void mustHit(int count, String what, Object id) throws AppException {
		if (count == 0) {
			throw new AppException("", what + id + "不存在");
		}
	}
}
