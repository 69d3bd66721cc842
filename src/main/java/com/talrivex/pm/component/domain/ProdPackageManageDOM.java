/*
 * Lists product packages as one row per valid product, joined to its valid product tree group.
 * Optional filters are appended from the example ProdPackageMVO.
 */
package com.talrivex.pm.component.domain;

import java.util.ArrayList;
import java.util.List;

import com.talrivex.pm.vo.ProdPackageMVO;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

/**
 * 产品包：产品目录中的有效产品组及组内的有效产品，每行一个产品
 */
public class ProdPackageManageDOM {
	/** 按产品组编号、产品编号、组名称（含）、产品名称（含）过滤 */
	public List queryProdPackage(ProdPackageMVO mvo) throws AppException, SysException {
		StringBuffer sql = new StringBuffer("SELECT T.PROD_TREE_ID, T.PROD_TREE_NAME, P.PROD_ID, P.PROD_NAME"
				+ " FROM TB_PM_PROD_TREE T JOIN TB_PM_PROD P ON P.PROD_TREE_ID=T.PROD_TREE_ID"
				+ " WHERE T.STATE=? AND P.STATE=?");
		List params = new ArrayList();
		params.add(PmDomSupport.VALID);
		params.add(PmDomSupport.VALID);
		// With a null mvo only the two state conditions apply. Each non-empty field adds one
		// condition and its parameter in order; for example, prodName "vpn" adds "P.PROD_NAME LIKE
		// ?" with "%vpn%".
		if (mvo != null) {
			PmDomSupport.and(sql, params, "T.PROD_TREE_ID=?", mvo.getProdTreeId());
			PmDomSupport.and(sql, params, "P.PROD_ID=?", mvo.getProdId());
			PmDomSupport.and(sql, params, "T.PROD_TREE_NAME LIKE ?", PmDomSupport.like(mvo.getProdTreeName()));
			PmDomSupport.and(sql, params, "P.PROD_NAME LIKE ?", PmDomSupport.like(mvo.getProdName()));
		}
		return GenericDAO.query(sql + " ORDER BY T.PROD_TREE_ID, P.PROD_ID", params.toArray(), ProdPackageMVO.class);
	}
}
