/*
 * Reads and maintains the records of a service order. The section getters bind the order number
 * directly, while the find* methods turn any value object into a WHERE condition through the
 * private find and withFixed helpers. By-key methods first check the object's class with key, then
 * call a table DAO and turn a missing row or zero affected rows into AppException. The DAO fields
 * are created per instance, and the static helpers keep no state. Specification-property changes
 * are handed to BaseInfoManageDOM, and the resource-tree methods run one network-segment query per
 * resource.
 */
package com.talrivex.sp.component.domain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.talrivex.im.vo.InterServiceOrderSVO;
import com.talrivex.pm.component.domain.BaseInfoManageDOM;
import com.talrivex.pm.vo.SpecPrptySVO;
import com.talrivex.pm.vo.SpecPrptyValueSVO;
import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sp.vo.CoDetailSVO;
import com.talrivex.sp.vo.CustOrderSVO;
import com.talrivex.sp.vo.ResNwksegMVO;
import com.talrivex.sp.vo.ResNwksegPrptySVO;
import com.talrivex.sp.vo.ResNwksegSVO;
import com.talrivex.sp.vo.SoAccNbrSVO;
import com.talrivex.sp.vo.SoAddrSVO;
import com.talrivex.sp.vo.SoAttachSVO;
import com.talrivex.sp.vo.SoAuthSVO;
import com.talrivex.sp.vo.SoBookSVO;
import com.talrivex.sp.vo.SoChargeSVO;
import com.talrivex.sp.vo.SoCircuitMVO;
import com.talrivex.sp.vo.SoCustSVO;
import com.talrivex.sp.vo.SoIpAddrSVO;
import com.talrivex.sp.vo.SoMainProdPrptySVO;
import com.talrivex.sp.vo.SoMainProdSVO;
import com.talrivex.sp.vo.SoNoteSVO;
import com.talrivex.sp.vo.SoPricePlanSVO;
import com.talrivex.sp.vo.SoProdPauseSVO;
import com.talrivex.sp.vo.SoPvcMVO;
import com.talrivex.sp.vo.SoPwcPrptySVO;
import com.talrivex.sp.vo.SoPwcSVO;
import com.talrivex.sp.vo.SoQueryMVO;
import com.talrivex.sp.vo.SoResMVO;
import com.talrivex.sp.vo.SoResSVO;
import com.talrivex.sp.vo.SoSVO;
import com.talrivex.sp.vo.SoSiGroupMemPrptySVO;
import com.talrivex.sp.vo.SoSiGroupMemSVO;
import com.talrivex.sp.vo.SoSiGroupSVO;
import com.talrivex.sp.vo.SoSlaSVO;
import com.talrivex.sp.vo.SoSubProdPrptySVO;
import com.talrivex.sp.vo.SoSubProdSVO;
import com.talrivex.sp.vo.SoSubeqptProdSVO;
import com.talrivex.sp.vo.SoSubeqptPrptySVO;
import com.talrivex.sp.vo.SoSurveySVO;
import com.talrivex.sp.vo.SoTelGuideSVO;
import com.talrivex.sp.vo.SoUserSVO;
import com.talrivex.sp.vo.StepSpecPrptySVO;
import com.talrivex.tm.vo.WoSVO;

/**
 * 订单详情：订单行（SO_NBR）下的用户、地址、预约、产品、设备、线缆、资费、费用、资源网段、电路、附件等记录的查询，
 * 及属性值、电路、PVC、订单、地址、规格属性的维护。按样例查询时，样例中是该表列的属性都相等
 */
public class SoInfoDOM {
	/**
	 * Order table name, used by the order DAO, findSoList, findSoListByVO and extSoNbrFromSrc.
	 */
	private static final String SO = "TB_SP_SO";

	/**
	 * Each GenericDAO here is bound to one table, its value class and the key property its
	 * findByPK, update and delete go by; soDao keys on soNbr.
	 */
	private GenericDAO soDao = new GenericDAO(SO, SoSVO.class, new String[] { "soNbr" });

	private GenericDAO addrDao = new GenericDAO("TB_SP_SO_ADDR", SoAddrSVO.class, new String[] { "addrId" });

	private GenericDAO attachDao = new GenericDAO("TB_SP_SO_ATTACH", SoAttachSVO.class, new String[] { "attachId" });

	private GenericDAO mainPrptyDao = new GenericDAO("TB_SP_SO_MAIN_PROD_PRPTY", SoMainProdPrptySVO.class, new String[] { "mainProdPrptyId" });

	private GenericDAO subPrptyDao = new GenericDAO("TB_SP_SO_SUB_PROD_PRPTY", SoSubProdPrptySVO.class, new String[] { "subProdPrptyId" });

	private GenericDAO eqptPrptyDao = new GenericDAO("TB_SP_SO_SUBEQPT_PRPTY", SoSubeqptPrptySVO.class, new String[] { "subeqptPrptyId" });

	private GenericDAO pwcPrptyDao = new GenericDAO("TB_SP_SO_PWC_PRPTY", SoPwcPrptySVO.class, new String[] { "pwcPrptyId" });

	/**
	 * Circuit and PVC DAOs take the MVO classes, which soCircuitAdd and soPVCAdd fill with a
	 * sequence id before adding.
	 */
	private GenericDAO circuitDao = new GenericDAO("TB_SP_SO_CIRCUIT", SoCircuitMVO.class, new String[] { "circuitId" });

	private GenericDAO pvcDao = new GenericDAO("TB_SP_SO_PVC", SoPvcMVO.class, new String[] { "pvcId" });

	private GenericDAO resDao = new GenericDAO("TB_SP_SO_RES", SoResSVO.class, new String[] { "soResId" });

	private GenericDAO nwksegDao = new GenericDAO("TB_SP_RES_NWKSEG", ResNwksegSVO.class, new String[] { "nwksegId" });

	/**
	 * Read only by findPrptyListById; adding, updating and invalidating specification properties
	 * go through baseInfoDOM instead.
	 */
	private GenericDAO specPrptyDao = new GenericDAO("TB_PM_SPEC_PRPTY", SpecPrptySVO.class, new String[] { "specPrptyId" });

	private BaseInfoManageDOM baseInfoDOM = new BaseInfoManageDOM();

	/** 表table中与样例相符的行（映射为voClass），按key排序 */
	private static List find(String table, Object vo, Class voClass, String key) throws SysException {
		// exampleAnd receives params and the query binds its placeholders from that list, so each
		// call starts with a fresh list.
		List params = new ArrayList();
		String where = GenericDAO.exampleAnd(vo, table, params);
		// An empty example condition drops the WHERE clause and returns every row of the table;
		// table and key are spliced into the SQL text, so callers pass fixed names only.
		return GenericDAO.query("SELECT * FROM " + table + (where.length() == 0 ? "" : " WHERE " + where) + " ORDER BY " + key,
				params.toArray(), voClass);
	}

	private static Object one(List list, String what) throws AppException {
		// Used where a caller needs a single row: the first element is taken, so for a list sorted
		// descending it is the row with the highest key.
		if (list.isEmpty()) {
			throw new AppException("", what + "不存在");
		}
		return list.get(0);
	}

	private static void mustHit(int count, String what, Object id) throws AppException {
		// Checks the counts returned by update and delete; zero means the key matched nothing, and
		// the message joins what and id, e.g. 地址 and 12 give 地址12不存在.
		if (count == 0) {
			throw new AppException("", what + id + "不存在");
		}
	}

	private static Object[] soNbr(SoSVO svo) {
		// The section getters that use this bind only the order number, so other SoSVO properties
		// do not narrow their queries.
		return new Object[] { svo.getSoNbr() };
	}

	// ---- 订单的各节（按SoSVO的订单编号） ----

	public List getUserInfo(SoSVO svo) throws AppException, SysException {
		// Unlike getAddrInfo, the whole SoSVO is the example here, so any of its properties that
		// exampleAnd turns into conditions also filter the users.
		return find("TB_SP_SO_USER", svo, SoUserSVO.class, "USER_ID");
	}

	public List getAddrInfo(SoSVO svo) throws AppException, SysException {
		// Only rows with STATE='1' are returned, so inactive addresses are left out, unlike
		// findSoAddrList.
		return GenericDAO.query("SELECT * FROM TB_SP_SO_ADDR WHERE SO_NBR=? AND STATE='1' ORDER BY ADDR_ID", soNbr(svo), SoAddrSVO.class);
	}

	public List getBookInfo(SoSVO svo) throws AppException, SysException {
		return find("TB_SP_SO_BOOK", svo, SoBookSVO.class, "BOOK_ID");
	}

	public List getMainProdInfo(SoSVO svo) throws AppException, SysException {
		// Only active main products are returned; getMainProdPrptyInfo then takes one of these
		// rows and reads its properties by MAIN_PROD_ID.
		return GenericDAO.query("SELECT * FROM TB_SP_SO_MAIN_PROD WHERE SO_NBR=? AND STATE='1' ORDER BY MAIN_PROD_ID", soNbr(svo),
				SoMainProdSVO.class);
	}

	public List getMainProdPrptyInfo(SoMainProdSVO svo) throws AppException, SysException {
		// Properties are not filtered by state; only MAIN_PROD_ID is bound.
		return GenericDAO.query("SELECT * FROM TB_SP_SO_MAIN_PROD_PRPTY WHERE MAIN_PROD_ID=? ORDER BY MAIN_PROD_PRPTY_ID",
				new Object[] { svo.getMainProdId() }, SoMainProdPrptySVO.class);
	}

	public List getSubProdInfo(SoSVO svo) throws AppException, SysException {
		return GenericDAO.query("SELECT * FROM TB_SP_SO_SUB_PROD WHERE SO_NBR=? AND STATE='1' ORDER BY SUB_PROD_ID", soNbr(svo),
				SoSubProdSVO.class);
	}

	public List getSubProdPrptyInfo(SoSubProdSVO svo) throws AppException, SysException {
		return GenericDAO.query("SELECT * FROM TB_SP_SO_SUB_PROD_PRPTY WHERE SUB_PROD_ID=? ORDER BY SUB_PROD_PRPTY_ID",
				new Object[] { svo.getSubProdId() }, SoSubProdPrptySVO.class);
	}

	public List getPricePlanInfo(SoSVO svo) throws AppException, SysException {
		// Price plans and charges use the whole SoSVO as the example, like getUserInfo.
		return find("TB_SP_SO_PRICE_PLAN", svo, SoPricePlanSVO.class, "PRICE_PLAN_ID");
	}

	public List getSoChargeInfo(SoSVO svo) throws AppException, SysException {
		return find("TB_SP_SO_CHARGE", svo, SoChargeSVO.class, "CHARGE_ID");
	}

	/** 订单的客户订单头 */
	public List custOrderInfo(SoSVO svo) throws AppException, SysException {
		return GenericDAO.query("SELECT * FROM TB_SP_CUST_ORDER WHERE SO_NBR=? ORDER BY CUST_ORDER_ID", soNbr(svo), CustOrderSVO.class);
	}

	/** 订单的客户订单行 */
	public List coDetailInfo(SoSVO svo) throws AppException, SysException {
		return GenericDAO.query("SELECT * FROM TB_SP_CO_DETAIL WHERE SO_NBR=? ORDER BY CO_DETAIL_ID", soNbr(svo), CoDetailSVO.class);
	}

	public List getSubEqptInfo(SoSVO svo) throws AppException, SysException {
		// Equipment products are not filtered by STATE, unlike main and sub products.
		return GenericDAO.query("SELECT * FROM TB_SP_SO_SUBEQPT_PROD WHERE SO_NBR=? ORDER BY SUBEQPT_PROD_ID", soNbr(svo),
				SoSubeqptProdSVO.class);
	}

	public List getSubEqptPrptyInfo(SoSubeqptProdSVO svo) throws AppException, SysException {
		return GenericDAO.query("SELECT * FROM TB_SP_SO_SUBEQPT_PRPTY WHERE SUBEQPT_PROD_ID=? ORDER BY SUBEQPT_PRPTY_ID",
				new Object[] { svo.getSubeqptProdId() }, SoSubeqptPrptySVO.class);
	}

	/** 订单的资源服务（网段） */
	public List getResServInfo(SoSVO svo) throws AppException, SysException {
		// Segments are read by order number here; getResPrptyInfo then reads the properties of one
		// segment by NWKSEG_ID.
		return GenericDAO.query("SELECT * FROM TB_SP_RES_NWKSEG WHERE SO_NBR=? ORDER BY NWKSEG_ID", soNbr(svo), ResNwksegSVO.class);
	}

	public List getResPrptyInfo(ResNwksegSVO svo) throws AppException, SysException {
		return GenericDAO.query("SELECT * FROM TB_SP_RES_NWKSEG_PRPTY WHERE NWKSEG_ID=? ORDER BY NWKSEG_PRPTY_ID",
				new Object[] { svo.getNwksegId() }, ResNwksegPrptySVO.class);
	}

	// ---- 订单行的各类记录（按样例） ----

	public List findSoCustList(GenericVO vo) throws AppException, SysException {
		// The find* methods below differ only in table, value class and sort column; the example
		// may be any GenericVO, not only the row's own class.
		return find("TB_SP_SO_CUST", vo, SoCustSVO.class, "CUST_ID");
	}

	public List findSoAddrList(GenericVO vo) throws AppException, SysException {
		return find("TB_SP_SO_ADDR", vo, SoAddrSVO.class, "ADDR_ID");
	}

	public List findBookListByVO(GenericVO vo) throws AppException, SysException {
		return find("TB_SP_SO_BOOK", vo, SoBookSVO.class, "BOOK_ID");
	}

	/** 当前预约 */
	public List findSoBookByVo(GenericVO vo) throws AppException, SysException {
		// Adds CURRENT_FLAG='1' after the example's own conditions.
		return withFixed("TB_SP_SO_BOOK", vo, "CURRENT_FLAG", "1", SoBookSVO.class, "BOOK_ID");
	}

	/** CRM送来的预约 */
	public List findSoBookByCrm(GenericVO vo) throws AppException, SysException {
		return withFixed("TB_SP_SO_BOOK", vo, "BOOK_SRC", "CRM", SoBookSVO.class, "BOOK_ID");
	}

	/**
	 * Like find, but always adds column=value as the last condition, so the WHERE clause is never
	 * empty; e.g. an example giving SO_NBR=? with S1 plus CURRENT_FLAG 1 yields WHERE SO_NBR=? AND
	 * CURRENT_FLAG=? with parameters S1, 1.
	 */
	private static List withFixed(String table, GenericVO vo, String column, String value, Class voClass, String key)
			throws SysException {
		List params = new ArrayList();
		String where = GenericDAO.exampleAnd(vo, table, params);
		// The fixed value goes after the example's values because its placeholder comes last in
		// the SQL.
		params.add(value);
		return GenericDAO.query("SELECT * FROM " + table + " WHERE " + (where.length() == 0 ? "" : where + " AND ") + column
				+ "=? ORDER BY " + key, params.toArray(), voClass);
	}

	public List findSoAccNbrList(GenericVO vo) throws AppException, SysException {
		return find("TB_SP_SO_ACC_NBR", vo, SoAccNbrSVO.class, "ACC_NBR_ID");
	}

	public List findSoProdPauseList(GenericVO vo) throws AppException, SysException {
		return find("TB_SP_SO_PROD_PAUSE", vo, SoProdPauseSVO.class, "PAUSE_ID");
	}

	public List findSoTelGuideList(GenericVO vo) throws AppException, SysException {
		return find("TB_SP_SO_TEL_GUIDE", vo, SoTelGuideSVO.class, "TEL_GUIDE_ID");
	}

	public List findUserNameListByVO(GenericVO vo) throws AppException, SysException {
		return find("TB_SP_SO_USER", vo, SoUserSVO.class, "USER_ID");
	}

	public List findIPAddrByVO(GenericVO vo) throws AppException, SysException {
		return find("TB_SP_SO_IP_ADDR", vo, SoIpAddrSVO.class, "IP_ADDR_ID");
	}

	public List findSoMainProdList(GenericVO vo) throws AppException, SysException {
		return find("TB_SP_SO_MAIN_PROD", vo, SoMainProdSVO.class, "MAIN_PROD_ID");
	}

	public List findSoMainProdPrpty(GenericVO vo) throws AppException, SysException {
		return find("TB_SP_SO_MAIN_PROD_PRPTY", vo, SoMainProdPrptySVO.class, "MAIN_PROD_PRPTY_ID");
	}

	public List findSubProdList(GenericVO vo) throws AppException, SysException {
		return find("TB_SP_SO_SUB_PROD", vo, SoSubProdSVO.class, "SUB_PROD_ID");
	}

	public List findSubProdPrptyList(GenericVO vo) throws AppException, SysException {
		return find("TB_SP_SO_SUB_PROD_PRPTY", vo, SoSubProdPrptySVO.class, "SUB_PROD_PRPTY_ID");
	}

	public List findSoEqptProdList(GenericVO vo) throws AppException, SysException {
		return find("TB_SP_SO_SUBEQPT_PROD", vo, SoSubeqptProdSVO.class, "SUBEQPT_PROD_ID");
	}

	public List findSoEqptPrptyList(GenericVO vo) throws AppException, SysException {
		return find("TB_SP_SO_SUBEQPT_PRPTY", vo, SoSubeqptPrptySVO.class, "SUBEQPT_PRPTY_ID");
	}

	public List findSoPwcList(GenericVO vo) throws AppException, SysException {
		return find("TB_SP_SO_PWC", vo, SoPwcSVO.class, "PWC_ID");
	}

	public List findSoPwcPrptyList(GenericVO vo) throws AppException, SysException {
		return find("TB_SP_SO_PWC_PRPTY", vo, SoPwcPrptySVO.class, "PWC_PRPTY_ID");
	}

	public List findPricePlanList(GenericVO vo) throws AppException, SysException {
		return find("TB_SP_SO_PRICE_PLAN", vo, SoPricePlanSVO.class, "PRICE_PLAN_ID");
	}

	public List findSoChargeList(GenericVO vo) throws AppException, SysException {
		return find("TB_SP_SO_CHARGE", vo, SoChargeSVO.class, "CHARGE_ID");
	}

	public List findSoSiGroupList(GenericVO vo) throws AppException, SysException {
		return find("TB_SP_SO_SI_GROUP", vo, SoSiGroupSVO.class, "SI_GROUP_ID");
	}

	public List findSoSiGroupMemList(GenericVO vo) throws AppException, SysException {
		return find("TB_SP_SO_SI_GROUP_MEM", vo, SoSiGroupMemSVO.class, "SI_GROUP_MEM_ID");
	}

	public List findSoSiGroupMemPrptyList(GenericVO vo) throws AppException, SysException {
		return find("TB_SP_SO_SI_GROUP_MEM_PRPTY", vo, SoSiGroupMemPrptySVO.class, "MEM_PRPTY_ID");
	}

	public List findSoResList(GenericVO vo) throws AppException, SysException {
		return find("TB_SP_SO_RES", vo, SoResSVO.class, "SO_RES_ID");
	}

	public List findResNwkSegList(GenericVO vo) throws AppException, SysException {
		return find("TB_SP_RES_NWKSEG", vo, ResNwksegSVO.class, "NWKSEG_ID");
	}

	public List findSoCircuitList(GenericVO vo) throws AppException, SysException {
		return find("TB_SP_SO_CIRCUIT", vo, SoCircuitMVO.class, "CIRCUIT_ID");
	}

	public List findSoPvcList(GenericVO vo) throws AppException, SysException {
		return find("TB_SP_SO_PVC", vo, SoPvcMVO.class, "PVC_ID");
	}

	public List findSoAuthByVO(GenericVO vo) throws AppException, SysException {
		return find("TB_SP_SO_AUTH", vo, SoAuthSVO.class, "AUTH_ID");
	}

	public List findSoSlaListByVO(GenericVO vo) throws AppException, SysException {
		return find("TB_SP_SO_SLA", vo, SoSlaSVO.class, "SLA_ID");
	}

	public List findSoAttachListByVO(GenericVO vo) throws AppException, SysException {
		return find("TB_SP_SO_ATTACH", vo, SoAttachSVO.class, "ATTACH_ID");
	}

	/** 按附件编号（SoAttachSVO）取附件 */
	public GenericVO findSoAttachByPK(GenericVO vo) throws AppException, SysException {
		// key rejects other classes first, then the attachment is matched through the example, and
		// one turns an empty result into 附件不存在.
		return (GenericVO) one(find("TB_SP_SO_ATTACH", key(vo, SoAttachSVO.class), SoAttachSVO.class, "ATTACH_ID"), "附件");
	}

	public void delAttach(GenericVO vo) throws AppException, SysException {
		// delete(key(...)) is evaluated before the cast in the message argument, so a wrong class
		// ends as AppException rather than ClassCastException.
		mustHit(attachDao.delete(key(vo, SoAttachSVO.class)), "附件", ((SoAttachSVO) vo).getAttachId());
	}

	/** 值对象须为voClass（按主键操作时不接受其他样例） */
	private static GenericVO key(GenericVO vo, Class voClass) throws AppException {
		// Only the class is checked; the object is returned as is, and callers cast it afterwards.
		if (!voClass.isInstance(vo)) {
			throw new AppException("", "需要" + voClass.getName());
		}
		return vo;
	}

	// ---- 订单 ----

	public List findSoList(GenericVO vo) throws AppException, SysException {
		// findSoList and findSoListByVO run the same query.
		return find(SO, vo, SoSVO.class, "SO_NBR");
	}

	public List findSoListByVO(GenericVO vo) throws AppException, SysException {
		return find(SO, vo, SoSVO.class, "SO_NBR");
	}

	/** 按订单编号（SoSVO）取订单 */
	public GenericVO findSoByPK(GenericVO vo) throws AppException, SysException {
		// The cast in the message runs only after key has accepted the object; a null result
		// becomes AppException naming the order number.
		SoSVO so = (SoSVO) soDao.findByPK(key(vo, SoSVO.class));
		if (so == null) {
			throw new AppException("", "订单" + ((SoSVO) vo).getSoNbr() + "不存在");
		}
		return so;
	}

	public void modSo(GenericVO vo) throws AppException, SysException {
		mustHit(soDao.update(key(vo, SoSVO.class)), "订单", ((SoSVO) vo).getSoNbr());
	}

	/** 订单（SoSVO或SoAddrSVO的订单编号）的当前有效地址 */
	public GenericVO modSoAddrInit(GenericVO vo) throws AppException, SysException {
		// An SoAddrSVO supplies its own order number; any other object must be an SoSVO, or key
		// throws.
		String soNbr = vo instanceof SoAddrSVO ? ((SoAddrSVO) vo).getSoNbr() : ((SoSVO) key(vo, SoSVO.class)).getSoNbr();
		// Sorted by ADDR_ID descending so one returns the newest active address: with active ids 3
		// and 7, address 7 is returned.
		return (GenericVO) one(GenericDAO.query("SELECT * FROM TB_SP_SO_ADDR WHERE SO_NBR=? AND STATE='1' ORDER BY ADDR_ID DESC",
				new Object[] { soNbr }, SoAddrSVO.class), "订单" + soNbr + "的地址");
	}

	/** 修改地址（SoAddrSVO，按地址编号） */
	public void modSoAddr(GenericVO vo) throws AppException, SysException {
		mustHit(addrDao.update(key(vo, SoAddrSVO.class)), "地址", ((SoAddrSVO) vo).getAddrId());
	}

	/** 来源（CRM）订单号对应的订单编号 */
	public String extSoNbrFromSrc(String soSrc) throws AppException, SysException {
		// A null result means no order carries this source number; a found value is returned as
		// text.
		Object soNbr = GenericDAO.queryValue("SELECT SO_NBR FROM " + SO + " WHERE SRC_SO_NBR=?", new Object[] { soSrc });
		if (soNbr == null) {
			throw new AppException("", "来源订单" + soSrc + "没有对应的订单");
		}
		return soNbr.toString();
	}

	// ---- 属性值修改（初始化返回样例所指的属性值，修改按属性值编号） ----

	public List soMainProdPrptyModiInit(GenericVO vo) throws AppException, SysException {
		// Each Init method returns the matching property rows for editing; the paired Modi method
		// writes one row back by its property id.
		return findSoMainProdPrpty(vo);
	}

	public void soMainProdPrptyModi(GenericVO vo) throws AppException, SysException {
		// key runs before the message cast, so only an SoMainProdPrptySVO reaches the update; zero
		// rows throws with its id.
		mustHit(mainPrptyDao.update(key(vo, SoMainProdPrptySVO.class)), "主产品属性值", ((SoMainProdPrptySVO) vo).getMainProdPrptyId());
	}

	public List soSubProdPrptyModiInit(GenericVO vo) throws AppException, SysException {
		return findSubProdPrptyList(vo);
	}

	public void soSubProdPrptyModi(GenericVO vo) throws AppException, SysException {
		mustHit(subPrptyDao.update(key(vo, SoSubProdPrptySVO.class)), "辅助产品属性值", ((SoSubProdPrptySVO) vo).getSubProdPrptyId());
	}

	public List soEqptPrptyModiInit(GenericVO vo) throws AppException, SysException {
		return findSoEqptPrptyList(vo);
	}

	public void soEqptPrptyModi(GenericVO vo) throws AppException, SysException {
		mustHit(eqptPrptyDao.update(key(vo, SoSubeqptPrptySVO.class)), "设备属性值", ((SoSubeqptPrptySVO) vo).getSubeqptPrptyId());
	}

	public List soPwcPrptyModiInit(GenericVO vo) throws AppException, SysException {
		return findSoPwcPrptyList(vo);
	}

	public void soPwcPrptyModi(GenericVO vo) throws AppException, SysException {
		mustHit(pwcPrptyDao.update(key(vo, SoPwcPrptySVO.class)), "线缆属性值", ((SoPwcPrptySVO) vo).getPwcPrptyId());
	}

	// ---- 电路、PVC ----

	public void soCircuitAdd(SoCircuitMVO mvo) throws AppException, SysException {
		// The sequence value replaces any id set by the caller; circuits and PVCs draw from the
		// same sequence, so no value is given to both a circuit and a PVC.
		mvo.setCircuitId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_SP_SO_DETAIL")));
		circuitDao.add(mvo);
	}

	public void soCircuitModi(SoCircuitMVO mvo) throws AppException, SysException {
		// The typed parameter makes key unnecessary; zero updated rows throws with the circuit id.
		mustHit(circuitDao.update(mvo), "电路", mvo.getCircuitId());
	}

	public void soPVCAdd(SoPvcMVO mvo) throws AppException, SysException {
		mvo.setPvcId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_SP_SO_DETAIL")));
		pvcDao.add(mvo);
	}

	public void soPVCModi(SoPvcMVO mvo) throws AppException, SysException {
		mustHit(pvcDao.update(mvo), "PVC", mvo.getPvcId());
	}

	// ---- 规格属性（pm） ----

	/** 新增规格属性（SpecPrptySVO） */
	public void specPrptyAdd(GenericVO vo) throws AppException, SysException {
		// After the class check, adding the property is left to BaseInfoManageDOM.
		baseInfoDOM.addSpecPrpty((SpecPrptySVO) key(vo, SpecPrptySVO.class), null);
	}

	/** 按编号取规格属性 */
	public SpecPrptySVO findPrptyListById(GenericVO vo) throws AppException, SysException {
		// Reads through specPrptyDao by key; a null result throws with the property id.
		SpecPrptySVO prpty = (SpecPrptySVO) specPrptyDao.findByPK(key(vo, SpecPrptySVO.class));
		if (prpty == null) {
			throw new AppException("", "规格属性" + ((SpecPrptySVO) vo).getSpecPrptyId() + "不存在");
		}
		return prpty;
	}

	public void updateById(GenericVO vo) throws AppException, SysException {
		baseInfoDOM.updateSpecPrpty((SpecPrptySVO) key(vo, SpecPrptySVO.class), null);
	}

	/** 规格属性置无效 */
	public void deleteById(GenericVO vo) throws AppException, SysException {
		// unableSpecPrpty takes a list, so the single property is wrapped in a one-element list.
		List list = new ArrayList();
		list.add(key(vo, SpecPrptySVO.class));
		baseInfoDOM.unableSpecPrpty(list, null);
	}

	/** 与样例相符的有效规格属性的名称 */
	public List findSpecPrptyName(GenericVO vo) throws AppException, SysException {
		// STATE='1' is appended to the example; names come in SPEC_PRPTY_ID order with duplicates
		// kept.
		List prptys = withFixed("TB_PM_SPEC_PRPTY", vo, "STATE", "1", SpecPrptySVO.class, "SPEC_PRPTY_ID");
		List names = new ArrayList();
		for (int i = 0; i < prptys.size(); i++) {
			names.add(((SpecPrptySVO) prptys.get(i)).getSpecPrptyName());
		}
		return names;
	}

	/** 名称为specName的有效规格属性的有效属性值 */
	public List findSpecPrptyValueList(String specName) throws AppException, SysException {
		// Values are joined to properties by name, so if several active properties share specName,
		// the values of all of them are returned.
		return GenericDAO.query("SELECT V.* FROM TB_PM_SPEC_PRPTY_VALUE V, TB_PM_SPEC_PRPTY P WHERE V.SPEC_PRPTY_ID=P.SPEC_PRPTY_ID"
				+ " AND P.SPEC_PRPTY_NAME=? AND P.STATE='1' AND V.STATE='1' ORDER BY V.SPEC_PRPTY_VALUE_ID", new Object[] { specName },
				SpecPrptyValueSVO.class);
	}

	// ---- 资源与网段 ----

	public SoResSVO findSoResByPK(SoResSVO svo) throws AppException, SysException {
		// Returns the findByPK result as given, without the null check that findSoByPK does.
		return (SoResSVO) resDao.findByPK(svo);
	}

	public ResNwksegSVO findResNwksegByPK(ResNwksegSVO svo) throws AppException, SysException {
		return (ResNwksegSVO) nwksegDao.findByPK(svo);
	}

	/** 与样例相符的资源及其下与样例相符的网段，形如 资源名[网段名,网段名];资源名[] */
	public String querySoResTree(SoResMVO soResMVO, ResNwksegMVO resNwksegMVO) throws AppException, SysException {
		// Resources matching the example come in SO_RES_ID order; each one then costs a separate
		// segment query.
		List resList = find("TB_SP_SO_RES", soResMVO, SoResSVO.class, "SO_RES_ID");
		StringBuffer tree = new StringBuffer();
		for (int i = 0; i < resList.size(); i++) {
			SoResSVO res = (SoResSVO) resList.get(i);
			// params is rebuilt on each pass because the resource id is appended after the segment
			// example's values.
			List params = new ArrayList();
			String where = GenericDAO.exampleAnd(resNwksegMVO, "TB_SP_RES_NWKSEG", params);
			params.add(res.getSoResId());
			List segs = GenericDAO.query("SELECT * FROM TB_SP_RES_NWKSEG WHERE " + (where.length() == 0 ? "" : where + " AND ")
					+ "SO_RES_ID=? ORDER BY NWKSEG_ID", params.toArray(), ResNwksegSVO.class);
			// Trace: resource R1 with segments A and B, then R2 with none, gives R1[A,B];R2[]; no
			// matching resources gives an empty string.
			tree.append(i == 0 ? "" : ";").append(res.getResName()).append('[');
			for (int j = 0; j < segs.size(); j++) {
				tree.append(j == 0 ? "" : ",").append(((ResNwksegSVO) segs.get(j)).getNwksegName());
			}
			tree.append(']');
		}
		return tree.toString();
	}

	/** 订单（SoQueryMVO的订单编号）的资源树：资源名称 -> 其网段（ResNwksegSVO）列表 */
	public Map buildSoResServTree(SoQueryMVO mvo) throws AppException, SysException {
		List resList = GenericDAO.query("SELECT * FROM TB_SP_SO_RES WHERE SO_NBR=? ORDER BY SO_RES_ID", soNbr(mvo), SoResSVO.class);
		// LinkedHashMap keeps each resource name at the position where it first appeared in
		// SO_RES_ID order.
		Map tree = new LinkedHashMap();
		for (int i = 0; i < resList.size(); i++) {
			SoResSVO res = (SoResSVO) resList.get(i);
			List segs = GenericDAO.query("SELECT * FROM TB_SP_RES_NWKSEG WHERE SO_RES_ID=? ORDER BY NWKSEG_ID",
					new Object[] { res.getSoResId() }, ResNwksegSVO.class);
			// Resources sharing a name are merged: R with id 1 (segment A) and R with id 2
			// (segment B) map R to [A, B].
			List prev = (List) tree.get(res.getResName());
			if (prev != null) {
				// A new list is built rather than appending to the one already stored.
				List all = new ArrayList(prev);
				all.addAll(segs);
				segs = all;
			}
			tree.put(res.getResName(), segs);
		}
		return tree;
	}

	// ---- 工单匹配、接口交互、勘查结果 ----

	/** woType类型的工单中，所属订单的主产品属性prptyId的值为prptyValue的 */
	public List match(WoSVO woSvo, StepSpecPrptySVO stepSvo) throws AppException, SysException {
		// EXISTS returns each work order once even if several active main products hold the
		// matching value; only the work order type is read from woSvo.
		return GenericDAO.query("SELECT * FROM TB_SP_WO W WHERE W.WO_TYPE=? AND EXISTS (SELECT 1 FROM TB_SP_SO_MAIN_PROD P,"
				+ " TB_SP_SO_MAIN_PROD_PRPTY V WHERE P.MAIN_PROD_ID=V.MAIN_PROD_ID AND P.SO_NBR=W.SO_NBR AND P.STATE='1'"
				+ " AND V.PRPTY_ID=? AND V.PRPTY_VALUE=?) ORDER BY W.WO_NBR",
				new Object[] { woSvo.getWoType(), stepSvo.getPrptyId(), stepSvo.getPrptyValue() }, WoSVO.class);
	}

	/** 订单的原始请求报文（接口服务订单中最近的一份） */
	public String findSoXML(SoSVO svo) throws AppException, SysException {
		// Sorted descending so one picks the record with the highest id; no record throws.
		List list = GenericDAO.query("SELECT * FROM TB_IM_INTER_SERVICE_ORDER WHERE SO_NBR=? ORDER BY INTER_SERVICE_ORDER_ID DESC",
				soNbr(svo), InterServiceOrderSVO.class);
		return ((InterServiceOrderSVO) one(list, "订单" + svo.getSoNbr() + "的请求报文")).getSoXml();
	}

	/** 订单与接口层的交互：其接口服务订单 */
	public List querySoDetail(SoSVO svo) throws AppException, SysException {
		// Unlike findSoXML, returns all records in ascending id order and throws nothing when
		// there are none.
		return GenericDAO.query("SELECT * FROM TB_IM_INTER_SERVICE_ORDER WHERE SO_NBR=? ORDER BY INTER_SERVICE_ORDER_ID", soNbr(svo),
				InterServiceOrderSVO.class);
	}

	/** 订单的勘查结果（survey，SoSurveySVO）和留言（note，SoNoteSVO） */
	public Map findSurveyResult(SoQueryMVO mvo) throws AppException, SysException {
		// Both keys are set on every call, each holding the list its query returned.
		Map map = new HashMap();
		map.put("survey", GenericDAO.query("SELECT * FROM TB_SP_SO_SURVEY WHERE SO_NBR=? ORDER BY SURVEY_ID", soNbr(mvo), SoSurveySVO.class));
		map.put("note", GenericDAO.query("SELECT * FROM TB_SP_SO_NOTE WHERE SO_NBR=? ORDER BY NOTE_ID", soNbr(mvo), SoNoteSVO.class));
		return map;
	}

	// ---- 协同流程 ----

	/** 主工单（WoSVO的woNbr）的协同子工单的流程实例（wm） */
	public List findProcessCollInstList(GenericVO vo) throws AppException, SysException {
		// Sub work orders are found by MAIN_WO_NBR and joined to the workflow table by
		// PROC_INST_ID; key requires a WoSVO.
		return GenericDAO.query("SELECT P.* FROM WF_PROC_INST P, TB_SP_WO W WHERE P.PROC_INST_ID=W.PROC_INST_ID AND W.MAIN_WO_NBR=?"
				+ " ORDER BY P.PROC_INST_ID", new Object[] { ((WoSVO) key(vo, WoSVO.class)).getWoNbr() },
				com.talrivex.wm.vo.WfProcInstSVO.class);
	}

	/** 主工单（WoSVO的woNbr）的协同子工单的活动实例（wm） */
	public List findStepCollInstList(GenericVO vo) throws AppException, SysException {
		// Same join as findProcessCollInstList, but returns activity instances ordered by
		// ACTIVITY_INST_ID.
		return GenericDAO.query("SELECT A.* FROM WF_ACTIVITY_INST A, TB_SP_WO W WHERE A.PROC_INST_ID=W.PROC_INST_ID AND W.MAIN_WO_NBR=?"
				+ " ORDER BY A.ACTIVITY_INST_ID", new Object[] { ((WoSVO) key(vo, WoSVO.class)).getWoNbr() },
				com.talrivex.wm.vo.WfActivityInstanceSVO.class);
	}
}
