package com.talrivex.sm;

import java.sql.Connection;
import java.sql.PreparedStatement;

import com.talrivex.EjbTestSupport;
import com.talrivex.pub.connection.ConnectionFactory;

/** sm测试的公共部分：按home类取远程组件；直接写入组件没有维护方法的参考行 */
public abstract class SmTestSupport extends EjbTestSupport {
	protected static Object svr(Class homeClass) throws Exception {
		Object home = lookup((String) homeClass.getField("JNDI_NAME").get(null), homeClass);
		return homeClass.getMethod("create").invoke(home);
	}

	protected static void exec(String sql, Object... params) throws Exception {
		Connection conn = ConnectionFactory.createConnection();
		try {
			PreparedStatement ps = conn.prepareStatement(sql);
			for (int i = 0; i < params.length; i++) {
				ps.setObject(i + 1, params[i]);
			}
			ps.executeUpdate();
			ps.close();
			ConnectionFactory.commit();
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
}
