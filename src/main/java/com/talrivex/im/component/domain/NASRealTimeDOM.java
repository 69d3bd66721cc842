/*
 * Builds a flat NasRequest XML from either a map or a single account and sends it to the nas
 * system through InterfaceHttpDOM, with the account as the message's ask number. The simple
 * elements of the reply are then scanned into a map.
 */
package com.talrivex.im.component.domain;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

/**
 * NAS账号实时回单：发给NAS（interface.properties的nas）
 */
public class NASRealTimeDOM {
	/**
	 * 发送账号：obj为Map时每项是一个元素（键为元素名），否则obj的文本为账号（Account）。
	 * 返回NAS应答中各元素（如Result、Account、Desc）的值
	 */
	public Map sendToNAS(Object obj) throws AppException, SysException {
		StringBuffer request = new StringBuffer("<NasRequest>");
		String account = null;
		if (obj instanceof Map) {
			for (Iterator it = ((Map) obj).entrySet().iterator(); it.hasNext();) {
				Map.Entry entry = (Map.Entry) it.next();
				request.append('<').append(entry.getKey()).append('>').append(SGServiceDOM.xml(String.valueOf(entry.getValue())))
						.append("</").append(entry.getKey()).append('>');
			}
			account = (String) ((Map) obj).get("Account");
		} else {
			account = obj == null ? null : obj.toString();
			request.append("<Account>").append(SGServiceDOM.xml(account)).append("</Account>");
		}
		String answer = new InterfaceHttpDOM().send("nas", account, request.append("</NasRequest>").toString());
		Map result = new HashMap();
		// Only leaf elements without nested tags match, and their text is not unescaped. A
		// repeated name keeps its last value; for example, <Result>0</Result> yields Result=0.
		Matcher m = Pattern.compile("<(\\w+)>([^<]*)</\\1>").matcher(answer);
		while (m.find()) {
			result.put(m.group(1), m.group(2));
		}
		return result;
	}
}
