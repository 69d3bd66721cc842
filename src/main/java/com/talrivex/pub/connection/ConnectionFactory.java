/*
 * Keeps, per thread, a stack of open JDBC connections with auto-commit off. createConnection
 * pushes a new one; getConnection, commit and rollback act on the top one; closeConnection pops
 * the top one, rolls back anything uncommitted and closes it, so the next connection down becomes
 * current again. Each createConnection must be paired with a closeConnection on the same thread,
 * and work must be committed before closing or it is discarded. The settings are loaded once under
 * the class lock, and that first load also opens a separate connection to run the schema script.
 */
package com.talrivex.pub.connection;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Properties;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

/**
 * 数据库连接工厂。createConnection打开一个连接并把它作为当前线程的当前连接，
 * commit、rollback、closeConnection作用于这个连接（关闭前回滚未提交的工作）；DOM和DAO通过getConnection取得它。
 * 嵌套调用（一个组件在自己的事务中调用另一个组件）各用各的连接，关闭后恢复外层连接。
 * 连接参数在db.properties中；第一次打开数据库时执行sql/schema.sql建表。
 */
public class ConnectionFactory {
	/**
	 * Per-thread stack whose top is the current connection, so a nested createConnection shadows
	 * the outer one until it is closed.
	 */
	private static final ThreadLocal<Deque<Connection>> CURRENT = new ThreadLocal<Deque<Connection>>() {
		protected Deque<Connection> initialValue() {
			return new ArrayDeque<Connection>();
		}
	};

	private static Properties settings;

	private static synchronized Properties settings() throws SQLException {
		if (settings == null) {
			try {
				Properties props = new Properties();
				InputStream in = ConnectionFactory.class.getClassLoader().getResourceAsStream("db.properties");
				props.load(in);
				in.close();
				// System properties are copied over the file's values, so a JVM -D option with the
				// same key wins over db.properties.
				props.putAll(System.getProperties());
				Class.forName(props.getProperty("db.driver"));
				Connection connection = DriverManager.getConnection(props.getProperty("db.url"),
						props.getProperty("db.user"), props.getProperty("db.password"));
				try {
					Statement statement = connection.createStatement();
					statement.execute("RUNSCRIPT FROM 'classpath:sql/schema.sql' CHARSET 'UTF-8'");
					statement.close();
				} finally {
					connection.close();
				}
				// Assigned only after the schema script succeeded; if anything above throws,
				// settings stays null and the next call retries the whole load, including the
				// script.
				settings = props;
			} catch (SQLException e) {
				throw e;
			} catch (Exception e) {
				throw new SQLException("数据库配置db.properties读取失败", e);
			}
		}
		return settings;
	}

	/**
	 * 打开连接，并作为当前线程的当前连接
	 */
	public static Connection createConnection() throws SysException {
		try {
			Properties props = settings();
			Connection connection = DriverManager.getConnection(props.getProperty("db.url"),
					props.getProperty("db.user"), props.getProperty("db.password"));
			connection.setAutoCommit(false);
			CURRENT.get().push(connection);
			return connection;
		} catch (SQLException e) {
			throw new SysException("", "打开数据库连接出错", e);
		}
	}

	/**
	 * 取当前线程的当前连接
	 */
	public static Connection getConnection() throws SysException {
		Connection connection = CURRENT.get().peek();
		if (connection == null) {
			throw new SysException("", "当前线程没有打开的数据库连接", null);
		}
		return connection;
	}

	public static void commit() throws SysException, AppException {
		try {
			getConnection().commit();
		} catch (SQLException e) {
			throw new SysException("", "提交事务出错", e);
		}
	}

	public static void rollback() throws SysException {
		Connection connection = CURRENT.get().peek();
		if (connection != null) {
			try {
				connection.rollback();
			} catch (SQLException e) {
				throw new SysException("", "回滚事务出错", e);
			}
		}
	}

	public static void closeConnection() throws SysException, AppException {
		// poll takes the head, which is the element push added last, so the innermost connection
		// is closed first and the outer one becomes current.
		Connection connection = CURRENT.get().poll();
		if (connection != null) {
			try {
				// Rolling back before closing discards anything not committed through commit().
				connection.rollback();
				connection.close();
			} catch (SQLException e) {
				throw new SysException("", "关闭数据库连接出错", e);
			}
		}
	}
}
