/*
 * Loads and saves each staff member's chosen work-order advanced-query fields, and supplies the
 * option lists the query page shows. initAdvQuery reads the stored comma-separated field list
 * through findConfig, then adds four option lists. Two are Lists of ParamVO and two are JSON
 * strings built by toJson and quote. saveAdvQueryConfig uses the same findConfig lookup to decide
 * between insert and update, so one row per staff member and query type is kept.
 */
package com.talrivex.tm.component.domain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.tm.vo.AdvQueryMVO;
import com.talrivex.tm.vo.BatchQueryConfigSVO;
import com.talrivex.tm.vo.ParamVO;

/**
 * 工单高级查询条件定制：员工选用的字段（TB_TM_BATCH_QUERY_CONFIG，查询类型11）及各字段的可选值
 */
public class AdvQueryCfgDOM {
	/** 工单高级查询字段的查询类型 */
	public static final Integer WO_QUERY_TYPE = Integer.valueOf(11);

	/**
	 * One instance per object, bound to the config table with queryCode as key; findConfig, add
	 * and update all go through it.
	 */
	private GenericDAO dao = new GenericDAO("TB_TM_BATCH_QUERY_CONFIG", BatchQueryConfigSVO.class, new String[] { "queryCode" });

	/** 员工已配置的字段（advQueryCfg，字段名列表）及交换区域、通信制式、子制式、发起方的可选值 */
	public HashMap initAdvQuery(AdvQueryMVO mvo) throws AppException, SysException {
		// The stored field names are split on commas, trimmed, and blanks dropped, e.g. "a, b,,c"
		// gives [a, b, c]; with no row or no data the list stays empty.
		HashMap map = new HashMap();
		List fields = new ArrayList();
		BatchQueryConfigSVO cfg = findConfig(mvo.getStaffId());
		if (cfg != null && cfg.getDataItem() != null) {
			String[] items = cfg.getDataItem().split(",");
			for (int i = 0; i < items.length; i++) {
				if (items[i].trim().length() > 0) {
					fields.add(items[i].trim());
				}
			}
		}
		// The page reads these five keys; the two spec trees are JSON strings, the other two lists
		// are ParamVO objects.
		map.put("advQueryCfg", fields);
		map.put("exchAreaTree", getExchList(mvo));
		map.put("commSpecTree", getCommSpecTree(mvo));
		map.put("subCommSpecTree", getSubCommSpecTree(mvo));
		map.put("chgServTyeTree", getChgServSpec(mvo));
		return map;
	}

	/** 保存员工选用的字段：员工已有配置时改写，否则新增 */
	public void saveAdvQueryConfig(BatchQueryConfigSVO svo) throws AppException, SysException {
		// Checked before the lookup: findConfig would otherwise query with a null staff id.
		if (svo.getStaffId() == null) {
			throw new AppException("", "保存高级查询配置时没有员工！");
		}
		// The type is forced to 11 so the next findConfig, which filters on that type, finds this
		// row.
		svo.setQueryType(WO_QUERY_TYPE);
		BatchQueryConfigSVO old = findConfig(svo.getStaffId());
		// With no row yet, a new code comes from the sequence and the row is inserted; otherwise
		// the old code is reused so the update hits the existing row.
		if (old == null) {
			svo.setQueryCode(Long.valueOf(MaxId.getSequenceNextVal("SEQ_TM_BATCH_QUERY_CONFIG")));
			dao.add(svo);
		} else {
			svo.setQueryCode(old.getQueryCode());
			dao.update(svo);
		}
	}

	private BatchQueryConfigSVO findConfig(Long staffId) throws SysException {
		// Ordered by code so that, if several rows exist, the one with the lowest code is always
		// the one read and rewritten.
		List list = dao.query("SELECT * FROM TB_TM_BATCH_QUERY_CONFIG WHERE STAFF_ID=? AND QUERY_TYPE=? ORDER BY QUERY_CODE",
				new Object[] { staffId, WO_QUERY_TYPE });
		return list.isEmpty() ? null : (BatchQueryConfigSVO) list.get(0);
	}

	/** 本地网的交换区域 */
	public List getExchList(AdvQueryMVO mvo) throws AppException, SysException {
		// Only active exchanges of the caller's local network, aliased to PARAM_ID and PARAM_NAME
		// so rows map onto ParamVO.
		return GenericDAO.query("SELECT EXCH_ID AS PARAM_ID, EXCH_NAME AS PARAM_NAME FROM TB_SM_EXCH WHERE LOCAL_NET_ID=? AND STATE='1' ORDER BY EXCH_ID",
				new Object[] { mvo.getLocalNetId() }, ParamVO.class);
	}

	/** 顶层通信制式，JSON串[{"id":..,"name":..}] */
	public String getCommSpecTree(AdvQueryMVO mvo) throws AppException, SysException {
		// Top-level specs are those with no parent; no bind values are needed, hence the null
		// parameter array.
		return toJson(GenericDAO.query("SELECT COMM_SPEC_ID AS PARAM_ID, COMM_SPEC_NAME AS PARAM_NAME FROM TB_TM_COMM_SPEC WHERE PARENT_ID IS NULL ORDER BY COMM_SPEC_ID",
				null, ParamVO.class));
	}

	/** mvo的通信制式之下的子制式（没有指定制式时为全部子制式），JSON串 */
	public String getSubCommSpecTree(AdvQueryMVO mvo) throws AppException, SysException {
		String sql = "SELECT COMM_SPEC_ID AS PARAM_ID, COMM_SPEC_NAME AS PARAM_NAME FROM TB_TM_COMM_SPEC WHERE PARENT_ID IS NOT NULL";
		// With no parent chosen, every child spec of any parent is returned; otherwise only the
		// children of that spec.
		if (mvo.getCommSpecId() == null) {
			return toJson(GenericDAO.query(sql + " ORDER BY COMM_SPEC_ID", null, ParamVO.class));
		}
		return toJson(GenericDAO.query(sql + " AND PARENT_ID=? ORDER BY COMM_SPEC_ID", new Object[] { mvo.getCommSpecId() }, ParamVO.class));
	}

	/** 发起方（接口类型）：有效的业务变更规格 */
	public List getChgServSpec(AdvQueryMVO mvo) throws AppException, SysException {
		return GenericDAO.query("SELECT CHG_SERV_SPEC_ID AS PARAM_ID, SERV_SPEC_VALUE AS PARAM_NAME FROM TB_PM_CHG_SERV_SPEC WHERE STATE='1' ORDER BY CHG_SERV_SPEC_ID",
				null, ParamVO.class);
	}

	/**
	 * Builds a JSON array by hand, e.g. two params (1, A) and (2, B) give
	 * [{"id":"1","name":"A"},{"id":"2","name":"B"}], and an empty list gives [].
	 */
	static String toJson(List params) {
		StringBuffer json = new StringBuffer("[");
		for (int i = 0; i < params.size(); i++) {
			ParamVO p = (ParamVO) params.get(i);
			json.append(i == 0 ? "" : ",").append("{\"id\":").append(quote(p.getParamId())).append(",\"name\":")
					.append(quote(p.getParamName())).append("}");
		}
		return json.append("]").toString();
	}

	static String quote(String text) {
		if (text == null) {
			return "null";
		}
		StringBuffer out = new StringBuffer("\"");
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (c == '"' || c == '\\') {
				out.append('\\').append(c);
			} else if (c < ' ') {
				out.append(String.format("\\u%04x", Integer.valueOf(c)));
			} else {
				out.append(c);
			}
		}
		return out.append('"').toString();
	}
}
