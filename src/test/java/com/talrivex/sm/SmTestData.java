package com.talrivex.sm;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.dao.GenericDAO;

/** 测试数据：没有服务写入的行（员工、员工工区、渠道）直接写库 */
class SmTestData {
	static void sql(String sql, Object[] params) throws Exception {
		ConnectionFactory.createConnection();
		try {
			GenericDAO.execute(sql, params);
			ConnectionFactory.commit();
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
}
