/*
 * Simulates order intake. mockCRM stores the raw request as an interface service order, queues a
 * receiveSo message that points at it and returns both objects. The two finders read those orders
 * back with or without the stored message body.
 */
package com.talrivex.sp.component.domain;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.talrivex.im.vo.InterMsgCenterSVO;
import com.talrivex.im.vo.InterServiceOrderSVO;
import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

/**
 * 模拟CRM：把一张模拟的CRM订单当作CRM送来的订单收下，记为接口服务订单及待处理的接口消息
 */
public class MockCRMDOM {
	private static final String ISO_TABLE = "TB_IM_INTER_SERVICE_ORDER";

	/** 不含报文CLOB的列 */
	private static final String NO_CLOB_COLUMNS = "INTER_SERVICE_ORDER_ID, SO_NBR, INTER_SOURCE, CREATE_DATE";

	/**
	 * Both DAOs key on generated ids, which mockCRM draws from separate sequences.
	 */
	private GenericDAO isoDao = new GenericDAO(ISO_TABLE, InterServiceOrderSVO.class, new String[] { "interServiceOrderId" });

	private GenericDAO imcDao = new GenericDAO("TB_IM_INTER_MSG_CENTER", InterMsgCenterSVO.class, new String[] { "interMsgCenterId" });

	/**
	 * 收下报文为requestMsg的模拟订单（订单号MOCK加编号）：ISO为接口服务订单，IMC为待实时处理的接口消息
	 */
	public Map mockCRM(String requestMsg) throws AppException, SysException {
		Timestamp now = new Timestamp(System.currentTimeMillis());
		InterServiceOrderSVO iso = new InterServiceOrderSVO();
		iso.setInterServiceOrderId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_IM_INTER_SERVICE_ORDER")));
		// The order number reuses the new id, so id 42 gives MOCK42, and mock orders stay unique
		// as long as the sequence does.
		iso.setSoNbr("MOCK" + iso.getInterServiceOrderId());
		iso.setInterSource("MOCKCRM");
		iso.setSoXml(requestMsg);
		iso.setCreateDate(now);
		// The order row is written first because the message row below carries its id as
		// INTER_SERVICE_ORDER_ID.
		isoDao.add(iso);
		InterMsgCenterSVO imc = new InterMsgCenterSVO();
		imc.setInterMsgCenterId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_IM_INTER_MSG_CENTER")));
		imc.setInterServiceOrderId(iso.getInterServiceOrderId());
		imc.setMsgType("receiveSo");
		imc.setMsgFlag("0");
		imc.setMsgCallCount("0");
		// Uses the same timestamp as the order's CREATE_DATE.
		imc.setMsgOperDate(now);
		imcDao.add(imc);
		Map result = new HashMap();
		result.put("ISO", iso);
		result.put("IMC", imc);
		return result;
	}

	/** 与样例相符的接口服务订单，含报文 */
	public List findByVO(InterServiceOrderSVO ips) throws AppException, SysException {
		return isoDao.findByVO(ips);
	}

	/** 与样例相符的接口服务订单，不取报文 */
	public List findByVONoClob(InterServiceOrderSVO ips) throws AppException, SysException {
		List params = new ArrayList();
		String where = GenericDAO.exampleAnd(ips, ISO_TABLE, params);
		// Selecting only NO_CLOB_COLUMNS leaves soXml unset on the returned objects; an empty
		// example gives no WHERE and lists every order by id.
		return isoDao.query("SELECT " + NO_CLOB_COLUMNS + " FROM " + ISO_TABLE + (where.length() == 0 ? "" : " WHERE " + where)
				+ " ORDER BY INTER_SERVICE_ORDER_ID", params.toArray());
	}
}
