/*
 * Finds faults and faulty cells inside a work area. Both public queries share one where builder,
 * which always restricts to active nodes and adds the area and fault-state filters only when they
 * are given, pushing values into params in placeholder order.
 */
package com.talrivex.gis.component.domain;

import java.util.ArrayList;
import java.util.List;

import com.talrivex.gis.vo.NetNodeSVO;
import com.talrivex.gis.vo.WoFaultMVO;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.pub.vo.GenericVO;

/**
 * 故障分布：工区（故障小区所在工区）内的故障和有故障的小区。vo为WoFaultMVO：工区workAreaId、故障状态faultState
 */
public class NetworkFaultDistributionDOM {
	/** 工区内的故障（含小区坐标），分页 */
	public PagView query(GenericVO vo, PagInfo pagInfo) throws AppException, SysException {
		List params = new ArrayList();
		String where = where((WoFaultMVO) vo, params);
		// The where text refers to aliases F and N, so FAULT_SQL has to join the fault table as F
		// and the node table as N.
		return GenericDAO.queryPage(FaultHandleDOM.FAULT_SQL + where + " ORDER BY F.WO_FAULT_ID", params.toArray(),
				WoFaultMVO.class, pagInfo);
	}

	/** 工区内有故障的小区 */
	public List query(GenericVO vo) throws AppException, SysException {
		List params = new ArrayList();
		String where = where((WoFaultMVO) vo, params);
		// The IN subquery returns each faulty node once, however many faults it has.
		return GenericDAO.query("SELECT * FROM " + NetNodeDOM.TABLE + " WHERE NET_NODE_ID IN (SELECT F.NET_NODE_ID FROM "
				+ FaultHandleDOM.TABLE + " F JOIN " + NetNodeDOM.TABLE + " N ON N.NET_NODE_ID=F.NET_NODE_ID" + where
				+ ") ORDER BY NET_NODE_ID", params.toArray(), NetNodeSVO.class);
	}

	private static String where(WoFaultMVO mvo, List params) {
		StringBuffer where = new StringBuffer(" WHERE N.STATE='1'");
		if (mvo.getWorkAreaId() != null) {
			where.append(" AND N.WORK_AREA_ID=?");
			params.add(mvo.getWorkAreaId());
		}
		// An empty fault state is treated like null, so no state filter is added.
		if (mvo.getFaultState() != null && mvo.getFaultState().length() > 0) {
			where.append(" AND F.FAULT_STATE=?");
			params.add(mvo.getFaultState());
		}
		return where.toString();
	}
}
