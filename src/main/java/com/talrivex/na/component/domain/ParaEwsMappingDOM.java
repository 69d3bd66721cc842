/*
 * Maintains parameter-to-EWS mapping rows in TB_NA_PARA_EWS_MAPPING. The five basic operations
 * forward to an NaRecordDAO keyed on barcode with no sequence name, while findParaEwsList builds
 * its own paged SQL through GenericDAO.
 */
package com.talrivex.na.component.domain;

import java.util.ArrayList;
import java.util.List;

import com.talrivex.na.component.dao.NaRecordDAO;
import com.talrivex.na.vo.ParaEwsMappingSVO;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;

/**
 * 参数与EWS映射维护
 */
public class ParaEwsMappingDOM {
	private NaRecordDAO dao = new NaRecordDAO("TB_NA_PARA_EWS_MAPPING", ParaEwsMappingSVO.class, "barcode", null);

	public List queryParaEwsMapping(ParaEwsMappingSVO svo) throws AppException, SysException {
		return dao.queryValid(svo);
	}

	public void addParaEwsMapping(ParaEwsMappingSVO svo) throws AppException, SysException {
		dao.insert(svo);
	}

	/** 列表项为ParaEwsMappingSVO或主键 */
	public void unableParaEwsMapping(List list) throws AppException, SysException {
		dao.unable(list);
	}

	public ParaEwsMappingSVO updateInitParaEwsMapping(ParaEwsMappingSVO svo) throws AppException, SysException {
		return (ParaEwsMappingSVO) dao.load(svo);
	}

	/** oldBarcode：原barcode */
	public void updateParaEwsMapping(String oldBarcode, ParaEwsMappingSVO svo) throws AppException, SysException {
		dao.updateByKey(oldBarcode, svo);
	}

	/** 分页查询：条件同query（未指定状态时只列有效记录） */
	public PagView findParaEwsList(ParaEwsMappingSVO svo, PagInfo info) throws AppException, SysException {
		List params = new ArrayList();
		// exampleAnd receives params alongside svo, and params is later passed to the query in
		// list order, so its values must line up with the placeholders in the returned WHERE text.
		String where = GenericDAO.exampleAnd(svo, "TB_NA_PARA_EWS_MAPPING", params);
		// With no state given, a STATE "1" condition is added. If exampleAnd returns one
		// condition, " AND STATE=?" follows it and "1" becomes the last param. If it returns empty
		// text, the clause is just "STATE=?" with params ["1"].
		if (svo == null || svo.getState() == null) {
			where += (where.length() == 0 ? "" : " AND ") + "STATE=?";
			params.add("1");
		}
		// Ordering by BARCODE, the key column, gives every page the same row order between
		// requests.
		return GenericDAO.queryPage("SELECT * FROM TB_NA_PARA_EWS_MAPPING WHERE " + where + " ORDER BY BARCODE",
				params.toArray(), ParaEwsMappingSVO.class, info);
	}
}
