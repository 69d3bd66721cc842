/*
 * Keeps network service relation rows in TB_NA_NET_SVC_RELATION. Every public method forwards its
 * argument unchanged to one NaRecordDAO, so all of them share the table, row class, key property
 * and sequence set in the field.
 */
package com.talrivex.na.component.domain;

import java.util.List;

import com.talrivex.na.component.dao.NaRecordDAO;
import com.talrivex.na.vo.NetSvcRelationSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

/**
 * 网络业务类型关系维护
 */
public class NetSvcRelationDOM {
	/**
	 * Each DOM instance builds this DAO. ruleId is the key property, and SEQ_NA_NET_SVC_RELATION
	 * is the sequence name handed to it.
	 */
	private NaRecordDAO dao = new NaRecordDAO("TB_NA_NET_SVC_RELATION", NetSvcRelationSVO.class, "ruleId", "SEQ_NA_NET_SVC_RELATION");

	/** 按样例查询网络业务类型关系（未指定状态时只列有效的） */
	public List queryNetSvcRelation(NetSvcRelationSVO svo) throws AppException, SysException {
		return dao.queryValid(svo);
	}

	/** 新增网络业务类型关系，编号取序列 */
	public void addNetSvcRelation(NetSvcRelationSVO svo) throws AppException, SysException {
		dao.insert(svo);
	}

	/** 把列表中的网络业务类型关系（NetSvcRelationSVO或主键）置为无效 */
	public void unableNetSvcRelation(List list) throws AppException, SysException {
		dao.unable(list);
	}

	/** 取一条网络业务类型关系的当前值 */
	public NetSvcRelationSVO updateInitNetSvcRelation(NetSvcRelationSVO svo) throws AppException, SysException {
		return (NetSvcRelationSVO) dao.load(svo);
	}

	/** 修改ruleId对应的网络业务类型关系 */
	public void updateNetSvcRelation(String ruleId, NetSvcRelationSVO svo) throws AppException, SysException {
		// The row is picked by the ruleId argument, not by the key held inside svo.
		dao.updateByKey(ruleId, svo);
	}
}
