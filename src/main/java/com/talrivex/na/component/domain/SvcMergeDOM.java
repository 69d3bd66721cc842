/*
 * Merges service codes. For each listed code, the STATE '1' rows in both mapping tables get their
 * SVC_CODE set to the target, and then a merge record with a sequence id and the current time is
 * added.
 */
package com.talrivex.na.component.domain;

import java.sql.Timestamp;

import com.talrivex.na.vo.SvcMergeSVO;
import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;

/**
 * 服务编码合并：把并入的服务编码的有效编码映射和条件映射都改为合并后的编码，并记下这次合并
 */
public class SvcMergeDOM {
	private GenericDAO dao = new GenericDAO("TB_NA_SVC_MERGE", SvcMergeSVO.class, new String[] { "mergeId" });

	/** vo为SvcMergeSVO；并入的编码有一个没有有效映射则报错 */
	public void add(GenericVO vo) throws AppException, SysException {
		SvcMergeSVO merge = (SvcMergeSVO) vo;
		if (merge.getSvcCodes() == null || merge.getTargetSvcCode() == null) {
			throw new AppException("", "并入的服务编码和合并后的服务编码不能为空");
		}
		// For example, svcCodes "A, B,,T" with target "T" updates A and B, while the empty entry
		// and T itself are skipped. A repeated code fails on its second pass, because its rows
		// already carry the target.
		String[] codes = merge.getSvcCodes().split(",");
		for (int i = 0; i < codes.length; i++) {
			String code = codes[i].trim();
			if (code.length() == 0 || code.equals(merge.getTargetSvcCode())) {
				continue;
			}
			Object[] params = new Object[] { merge.getTargetSvcCode(), code };
			int count = GenericDAO.execute("UPDATE TB_NA_SVC_CODE_MAPPING SET SVC_CODE=? WHERE SVC_CODE=? AND STATE='1'", params)
					+ GenericDAO.execute("UPDATE TB_NA_SVC_COND_MAPPING SET SVC_CODE=? WHERE SVC_CODE=? AND STATE='1'", params);
			if (count == 0) {
				throw new AppException("", "服务编码没有映射：" + code);
			}
		}
		// This is reached only after every listed code has updated at least one row.
		merge.setMergeId(String.valueOf(MaxId.getSequenceNextVal("SEQ_NA_SVC_MERGE")));
		merge.setMergeTime(new Timestamp(System.currentTimeMillis()));
		dao.add(merge);
	}
}
