/*
 * Posts a text/xml request to an external system and records each exchange as an interface
 * message-center row; the system's address comes from interface.properties. send prepares the row,
 * resolves the address through url (which loads the properties once and caches them), then calls
 * post. A non-200 reply or an I/O error becomes an AppException after the failed row is written,
 * either on its own committed connection or in the caller's transaction, depending on keepFailure.
 */
package com.talrivex.im.component.domain;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Properties;

import com.talrivex.im.component.dao.IInterMsgCenterSDAO;
import com.talrivex.im.vo.InterMsgCenterSVO;
import com.talrivex.pub.MaxId;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.dao.DAOFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.DateUtil;

/**
 * 调用外系统：按interface.properties中系统的地址POST请求报文，请求和应答记入接口消息中心（MSG_TYPE为OUT_系统名）
 */
public class InterfaceHttpDOM {
	/**
	 * Loaded once by url and shared by every caller afterwards. post reads the timeout from it,
	 * which works because send always evaluates url before calling post.
	 */
	private static Properties settings;

	/** 外系统（interface.properties中的system.url）的地址 */
	public static synchronized String url(String system) throws SysException {
		// If loading throws, settings stays null, so the next call retries the load.
		if (settings == null) {
			Properties props = new Properties();
			InputStream in = InterfaceHttpDOM.class.getClassLoader().getResourceAsStream("interface.properties");
			if (in == null) {
				throw new SysException("", "没有接口配置文件interface.properties", null);
			}
			try {
				props.load(in);
				in.close();
			} catch (IOException e) {
				throw new SysException("", "读取interface.properties出错", e);
			}
			settings = props;
		}
		String url = settings.getProperty(system + ".url");
		if (url == null) {
			throw new SysException("", "interface.properties没有配置" + system + ".url", null);
		}
		return url;
	}

	/**
	 * 向外系统system发送请求报文，返回应答报文；askNo为所属的订单或工单号码。
	 * 外系统不可达或应答不是200时抛AppException，失败的消息在自己的事务中记下，调用者回滚后仍在，由异常监控重发
	 */
	public String send(String system, String askNo, String request) throws AppException, SysException {
		return send(system, askNo, request, true);
	}

	/** 同send；keepFailure为false时（重发已记下的失败消息）失败的消息随调用者的事务 */
	public String send(String system, String askNo, String request, boolean keepFailure) throws AppException, SysException {
		// The row is filled before the call so that success and failure record the same id, type,
		// ask number and request; for system nas the type is OUT_NAS.
		InterMsgCenterSVO msg = new InterMsgCenterSVO();
		msg.setInterMsgCenterId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_IM_INTER_MSG_CENTER")));
		msg.setMsgType(("OUT_" + system).toUpperCase());
		msg.setAskNo(askNo);
		msg.setMsgContent(request);
		msg.setMsgCallCount("1");
		msg.setCreateDate(DateUtil.getDBDate());
		String answer;
		try {
			// A missing file or missing system.url raises SysException here, before any row is
			// written.
			answer = post(url(system), request);
		} catch (IOException e) {
			msg.setMsgFlag("2");
			msg.setRemarks("调用" + system + "出错：" + e.getMessage());
			if (keepFailure) {
				// A separate connection is opened and committed so the failure row survives when
				// the caller rolls back its own work.
				ConnectionFactory.createConnection();
				try {
					record(msg);
					ConnectionFactory.commit();
				} finally {
					ConnectionFactory.closeConnection();
				}
			} else {
				record(msg);
			}
			throw new AppException("", msg.getRemarks());
		}
		msg.setMsgFlag("1");
		// Only the first 2000 characters of the reply go into the remarks; a 5000-character reply
		// stores characters 0 to 1999, while the full text is still returned.
		msg.setRemarks(answer.length() > 2000 ? answer.substring(0, 2000) : answer);
		record(msg);
		return answer;
	}

	private static void record(InterMsgCenterSVO msg) throws AppException, SysException {
		msg.setMsgOperDate(DateUtil.getDBDate());
		((IInterMsgCenterSDAO) DAOFactory.getDAO(IInterMsgCenterSDAO.class)).add(msg);
	}

	private static String post(String url, String request) throws IOException, SysException {
		int timeout = Integer.parseInt(settings.getProperty("timeout", "10000"));
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setConnectTimeout(timeout);
		conn.setReadTimeout(timeout);
		conn.setRequestMethod("POST");
		conn.setDoOutput(true);
		conn.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
		try {
			OutputStream out = conn.getOutputStream();
			out.write(request.getBytes("UTF-8"));
			out.close();
			int code = conn.getResponseCode();
			// Status codes of 400 and up are read from the error stream, which may be null and
			// then leaves an empty body.
			InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			if (in != null) {
				byte[] buf = new byte[4096];
				for (int n; (n = in.read(buf)) > 0;) {
					body.write(buf, 0, n);
				}
				in.close();
			}
			String answer = body.toString("UTF-8");
			// Any status other than 200, such as 201 or 204, becomes an IOException carrying the
			// body, so send records it as a failure.
			if (code != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP " + code + " " + answer);
			}
			return answer;
		} catch (IOException e) {
			conn.disconnect();
			throw e;
		}
	}
}
