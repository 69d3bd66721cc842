/*
 * Extends the order-entry domain with five operations: a paged example query on the service-order
 * table, copying a main product instance, a product lookup handed to the pm module, a row count
 * limited to a fixed set of tables, and saving order base data through the inherited addSo. The
 * table-name constants it uses are inherited.
 */
package com.talrivex.sp.component.domain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.talrivex.pm.component.domain.BaseInfoManageDOM;
import com.talrivex.pm.vo.ProdMVO;
import com.talrivex.pm.vo.ProdSVO;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sp.vo.SoMainProdSVO;
import com.talrivex.sp.vo.SoSVO;

/**
 * 工单录入（修改）：在工单录入的基础上，按样例查订单、复制订单项、查产品、按表名统计行数
 */
public class SoInfoInputModDOM extends SoInfoInputDOM {
	/** queryCount可统计的表：调用方给的名称只用来从这里选表，不拼入SQL */
	private static final Map COUNT_TABLES = new HashMap();
	static {
		// Each table maps to itself, so the lookup in queryCount works as a whitelist: the SQL
		// only ever gets one of these constants, never the caller's string.
		String[] tables = { SO, CUST, ADDR, ACC_NBR, MAIN_PROD, ATTACH };
		for (int i = 0; i < tables.length; i++) {
			COUNT_TABLES.put(tables[i], tables[i]);
		}
	}

	/** 按样例（值对象中是TB_SP_SO列的属性）分页查询服务订单 */
	public PagView findSoRunList(GenericVO vo, PagInfo pagInfo) throws AppException, SysException {
		List params = new ArrayList();
		// exampleAnd appends one parameter per placeholder it writes; an empty example gives an
		// empty string, and then no WHERE clause is added.
		String where = GenericDAO.exampleAnd(vo, SO, params);
		return GenericDAO.queryPage("SELECT * FROM " + SO + (where.length() == 0 ? "" : " WHERE " + where) + " ORDER BY SO_NBR",
				params.toArray(), SoSVO.class, pagInfo);
	}

	/** 复制订单项（主产品实例）及其属性值，返回新实例编号 */
	public String copy(String soItemInstId) throws AppException, SysException {
		SoMainProdSVO key = new SoMainProdSVO();
		// Long.valueOf throws NumberFormatException for a null or non-numeric id before any copy
		// starts.
		key.setMainProdId(Long.valueOf(soItemInstId));
		return soMainProdInfoCopy(key);
	}

	/** 有效产品（pm）：上级目录（prodTreeId）、产品名称（含） */
	public List queryProd(ProdSVO svo) throws AppException, SysException {
		// Only id, tree id and name are carried over to the pm-side model; other ProdSVO fields
		// take no part in the query.
		ProdMVO mvo = new ProdMVO();
		mvo.setProdId(svo.getProdId());
		mvo.setProdTreeId(svo.getProdTreeId());
		mvo.setProdName(svo.getProdName());
		return new BaseInfoManageDOM().queryProd(mvo);
	}

	/** 统计name所指表（见COUNT_TABLES）的行数；其他名称不统计 */
	public String queryCount(String name) throws AppException, SysException {
		// The name is trimmed and upper-cased before the lookup; null and unknown names both leave
		// table null and are rejected below.
		String table = name == null ? null : (String) COUNT_TABLES.get(name.trim().toUpperCase());
		if (table == null) {
			throw new AppException("", "不能统计" + name + "的数量");
		}
		// The count comes back as text.
		return String.valueOf(GenericDAO.queryValue("SELECT COUNT(*) FROM " + table, null));
	}

	/** 保存订单基本信息 */
	public void baseInfoAdd(SoSVO svo) throws AppException, SysException {
		addSo(svo);
	}
}
