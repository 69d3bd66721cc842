package com.talrivex.sp.component.domain;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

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
import com.talrivex.sp.vo.SoSVO;
import com.talrivex.tm.vo.AdvQueryMVO;

/**
 * 工单录入：服务订单（TB_SP_SO）及其客户、地址、号码、主产品和属性值、附件的查询与维护
 */
public class SoInfoInputDOM {
	protected static final String SO = "TB_SP_SO";

	protected static final String CUST = "TB_SP_SO_CUST";

	protected static final String ADDR = "TB_SP_SO_ADDR";

	protected static final String ACC_NBR = "TB_SP_SO_ACC_NBR";

	protected static final String MAIN_PROD = "TB_SP_SO_MAIN_PROD";

	protected static final String MAIN_PROD_PRPTY = "TB_SP_SO_MAIN_PROD_PRPTY";

	protected static final String ATTACH = "TB_SP_SO_ATTACH";

	protected static final String VALID = "1";

	protected GenericDAO soDao = new GenericDAO(SO, SoSVO.class, new String[] { "soNbr" });

	protected GenericDAO custDao = new GenericDAO(CUST, SoCustSVO.class, new String[] { "custId" });

	protected GenericDAO addrDao = new GenericDAO(ADDR, SoAddrSVO.class, new String[] { "addrId" });

	protected GenericDAO accNbrDao = new GenericDAO(ACC_NBR, SoAccNbrSVO.class, new String[] { "accNbrId" });

	protected GenericDAO mainProdDao = new GenericDAO(MAIN_PROD, SoMainProdSVO.class, new String[] { "mainProdId" });

	protected GenericDAO prptyDao = new GenericDAO(MAIN_PROD_PRPTY, SoMainProdPrptySVO.class, new String[] { "mainProdPrptyId" });

	protected GenericDAO attachDao = new GenericDAO(ATTACH, SoAttachSVO.class, new String[] { "attachId" });

	protected ActionLogDOM actionLogDOM = new ActionLogDOM();

	/** 按样例（值对象中是TB_SP_SO列的属性）分页查询服务订单 */
	public PagView findSoRunList(GenericVO vo, PagInfo pagInfo) throws AppException, SysException {
		List params = new ArrayList();
		String where = GenericDAO.exampleAnd(vo, SO, params);
		return GenericDAO.queryPage("SELECT * FROM " + SO + (where.length() == 0 ? "" : " WHERE " + where) + " ORDER BY SO_NBR",
				params.toArray(), SoSVO.class, pagInfo);
	}

	/** 高级查询：订单编号、区域、状态相等，客户名称（含）、号码相等的有效客户/号码所属的订单 */
	public PagView querySoInfo(AdvQueryMVO mvo, PagInfo pagInfo) throws AppException, SysException {
		List params = new ArrayList();
		String sql = advQuerySql(mvo, params);
		return GenericDAO.queryPage(sql, params.toArray(), SoSVO.class, pagInfo);
	}

	public List querySoInfo(AdvQueryMVO mvo) throws AppException, SysException {
		List params = new ArrayList();
		return GenericDAO.query(advQuerySql(mvo, params), params.toArray(), SoSVO.class);
	}

	private String advQuerySql(AdvQueryMVO mvo, List params) throws SysException {
		StringBuffer sql = new StringBuffer("SELECT * FROM " + SO + " WHERE 1=1");
		String where = GenericDAO.exampleAnd(mvo, SO, params);
		if (where.length() > 0) {
			sql.append(" AND ").append(where);
		}
		if (mvo != null && mvo.getCustName() != null && mvo.getCustName().length() > 0) {
			sql.append(" AND SO_NBR IN (SELECT SO_NBR FROM " + CUST + " WHERE STATE=? AND CUST_NAME LIKE ?)");
			params.add(VALID);
			params.add("%" + mvo.getCustName() + "%");
		}
		if (mvo != null && mvo.getAccNbr() != null && mvo.getAccNbr().length() > 0) {
			sql.append(" AND SO_NBR IN (SELECT SO_NBR FROM " + ACC_NBR + " WHERE STATE=? AND ACC_NBR=?)");
			params.add(VALID);
			params.add(mvo.getAccNbr());
		}
		return sql.append(" ORDER BY SO_NBR").toString();
	}

	/** 按样例查询服务订单，如订单编号、模板、区域 */
	public List querySo(SoSVO svo) throws AppException, SysException {
		return soDao.findByVO(svo);
	}

	/** 新增服务订单：服务单编号取序列，未给订单编号时由它生成，录入时间为当前时间 */
	public void addSo(SoSVO svo) throws AppException, SysException {
		if (svo.getSoId() == null) {
			svo.setSoId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_SP_SO")));
		}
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
		SoMainProdSVO example = svo == null ? new SoMainProdSVO() : svo;
		if (example.getState() == null) {
			example.setState(VALID);
		}
		return mainProdDao.findByVO(example);
	}

	/** 新增主产品实例的一个属性值 */
	public void addProdSpec(SoMainProdPrptyMVO mvo) throws AppException, SysException {
		if (mvo.getMainProdId() == null) {
			throw new AppException("", "没有指定主产品实例");
		}
		mvo.setMainProdPrptyId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_SP_SO_MAIN_PROD_PRPTY")));
		prptyDao.add(mvo);
	}

	/** 删除样例所指的属性值（至少给出属性值编号或主产品实例） */
	public void delProdSpec(SoMainProdPrptySVO svo) throws AppException, SysException {
		if (svo.getMainProdPrptyId() == null && svo.getMainProdId() == null) {
			throw new AppException("", "没有指定要删除的产品属性");
		}
		List params = new ArrayList();
		String where = GenericDAO.exampleAnd(svo, MAIN_PROD_PRPTY, params);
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
		String where = GenericDAO.exampleAnd(svo, ACC_NBR, params);
		params.add(VALID);
		return GenericDAO.query("SELECT * FROM " + ACC_NBR + " WHERE " + (where.length() == 0 ? "" : where + " AND ")
				+ "STATE=? ORDER BY ACC_NBR_ID", params.toArray(), SoAccNbrSVO.class);
	}

	/** 值不为空时加一个条件 */
	protected static void and(StringBuffer sql, List params, String condition, Object value) {
		if (value != null && !"".equals(value)) {
			sql.append(" AND ").append(condition);
			params.add(value);
		}
	}

	protected static String like(String value) {
		return value == null || value.length() == 0 ? null : "%" + value + "%";
	}

	public void addCustInfo(SoCustSVO svo, ActionLogSVO log) throws AppException, SysException {
		svo.setCustId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_SP_SO_CUST")));
		svo.setState(VALID);
		custDao.add(svo);
		actionLogDOM.addActionLog(log, "ADD", CUST, String.valueOf(svo.getCustId()));
	}

	public void updateCustInfo(SoCustSVO svo, ActionLogSVO log) throws AppException, SysException {
		mustHit(custDao.update(svo), "客户", svo.getCustId());
		actionLogDOM.addActionLog(log, "MOD", CUST, String.valueOf(svo.getCustId()));
	}

	public void addAddrInfo(SoAddrSVO svo, ActionLogSVO log) throws AppException, SysException {
		svo.setAddrId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_SP_SO_ADDR")));
		svo.setState(VALID);
		addrDao.add(svo);
		actionLogDOM.addActionLog(log, "ADD", ADDR, String.valueOf(svo.getAddrId()));
	}

	public void updateAddrInfo(SoAddrSVO svo, ActionLogSVO log) throws AppException, SysException {
		mustHit(addrDao.update(svo), "地址", svo.getAddrId());
		actionLogDOM.addActionLog(log, "MOD", ADDR, String.valueOf(svo.getAddrId()));
	}

	public void addAccNbrInfo(SoAccNbrSVO svo, ActionLogSVO log) throws AppException, SysException {
		svo.setAccNbrId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_SP_SO_ACC_NBR")));
		svo.setState(VALID);
		if (svo.getStateDate() == null) {
			svo.setStateDate(new Timestamp(System.currentTimeMillis()));
		}
		accNbrDao.add(svo);
		actionLogDOM.addActionLog(log, "ADD", ACC_NBR, String.valueOf(svo.getAccNbrId()));
	}

	public void updateAccNbrInfo(SoAccNbrSVO svo, ActionLogSVO log) throws AppException, SysException {
		mustHit(accNbrDao.update(svo), "号码", svo.getAccNbrId());
		actionLogDOM.addActionLog(log, "MOD", ACC_NBR, String.valueOf(svo.getAccNbrId()));
	}

	/** 保存附件清单（SoAttachSVO），订单编号和附件名称必填 */
	public void addSoAttach(List list) throws AppException, SysException {
		for (int i = 0; i < list.size(); i++) {
			SoAttachSVO svo = (SoAttachSVO) list.get(i);
			if (svo.getSoNbr() == null || svo.getAttachName() == null) {
				throw new AppException("", "附件缺少订单编号或名称");
			}
			svo.setAttachId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_SP_SO_ATTACH")));
			attachDao.add(svo);
		}
	}

	protected static void mustHit(int count, String what, Object id) throws AppException {
		if (count == 0) {
			throw new AppException("", what + id + "不存在");
		}
	}
}
