/*
 * Lists service types with STATE '1', each with counts of its related type items, instances and
 * SLA rows that also have STATE '1'. One SQL statement with three correlated subqueries and
 * optional equality filters does the work, and GenericDAO maps the rows to ServiceInfoSVO.
 */
package com.talrivex.na.component.domain;

import java.util.ArrayList;
import java.util.List;

import com.talrivex.na.vo.ServiceInfoSVO;
import com.talrivex.na.vo.ServiceTypeSVO;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;

/**
 * 服务信息：有效的服务类型，各带其有效的服务项、服务实例和SLA的个数
 */
public class ServiceInfoDOM {
	/** 条件为ServiceTypeSVO：不为null的服务类型编号、名称要相等 */
	public List query(GenericVO vo) throws AppException, SysException {
		// A null argument also fails this test, so null gets the same AppException as an argument
		// of the wrong type.
		if (!(vo instanceof ServiceTypeSVO)) {
			throw new AppException("", "服务信息的查询条件应为服务类型");
		}
		ServiceTypeSVO type = (ServiceTypeSVO) vo;
		StringBuffer sql = new StringBuffer("SELECT T.SERVICE_TYPE_ID, T.SERVICE_TYPE_NAME,"
				+ " (SELECT COUNT(*) FROM TB_NA_SERVICE_TYPE_ITEM I WHERE I.SERVICE_TYPE_ID=T.SERVICE_TYPE_ID AND I.STATE='1') ITEM_COUNT,"
				+ " (SELECT COUNT(*) FROM TB_NA_SERVICE_INSTANCE S WHERE S.SERVICE_TYPE_ID=T.SERVICE_TYPE_ID AND S.STATE='1') INSTANCE_COUNT,"
				+ " (SELECT COUNT(*) FROM TB_NA_SLA L WHERE L.SERVICE_TYPE_ID=T.SERVICE_TYPE_ID AND L.STATE='1') SLA_COUNT"
				+ " FROM TB_NA_SERVICE_TYPE T WHERE T.STATE='1'");
		List params = new ArrayList();
		// Each filter appends its placeholder and its value together, which keeps params in
		// placeholder order. For example, id "7" with a null name gives " AND T.SERVICE_TYPE_ID=?"
		// and params ["7"].
		if (type.getServiceTypeId() != null) {
			sql.append(" AND T.SERVICE_TYPE_ID=?");
			params.add(type.getServiceTypeId());
		}
		if (type.getServiceTypeName() != null) {
			sql.append(" AND T.SERVICE_TYPE_NAME=?");
			params.add(type.getServiceTypeName());
		}
		return GenericDAO.query(sql.append(" ORDER BY T.SERVICE_TYPE_ID").toString(), params.toArray(),
				ServiceInfoSVO.class);
	}
}
