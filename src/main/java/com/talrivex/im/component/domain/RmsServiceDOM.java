/*
 * Turns a semicolon-separated key=value string into Properties and calls the SPS delegate's
 * callInterface with the given process id. The result is then flattened to text.
 */
package com.talrivex.im.component.domain;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import org.apache.log4j.Logger;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.wm.component.domain.SPSDelegateDOM;

/**
 * 资源系统（RMS）调用开通/工作流代理（wm的SPSDelegateDOM）的接口
 */
public class RmsServiceDOM {
	private static Logger log = Logger.getLogger(RmsServiceDOM.class);

	/**
	 * 系统systemName按接口编号processID调用开通代理，入参inParam形如"SO_NBR=S1;STATE=WS_COMPLETE;"。
	 * 结果为文本：Properties为"键=值;"（按键排序），列表为"COUNT=行数;"，其他为其文本
	 */
	public String svcCallSPS(String systemName, String processID, String inParam) throws AppException, SysException {
		log.info(systemName + "调用开通代理：" + processID + " " + inParam);
		Properties props = new Properties();
		String[] pairs = inParam == null ? new String[0] : inParam.split(";");
		for (int i = 0; i < pairs.length; i++) {
			int eq = pairs[i].indexOf('=');
			// Pieces with no '=' or with '=' first are skipped, so ';;=X;A=1' yields only A=1;
			// keys and values are trimmed.
			if (eq > 0) {
				props.setProperty(pairs[i].substring(0, eq).trim(), pairs[i].substring(eq + 1).trim());
			}
		}
		Object result = SPSDelegateDOM.getDelegate().callInterface(processID, props);
		if (result instanceof Map) {
			StringBuffer text = new StringBuffer();
			// The TreeMap orders entries by key, so {B=2, A=1} becomes A=1;B=2;.
			for (Iterator it = new TreeMap((Map) result).entrySet().iterator(); it.hasNext();) {
				Map.Entry entry = (Map.Entry) it.next();
				text.append(entry.getKey()).append('=').append(entry.getValue()).append(';');
			}
			return text.toString();
		}
		if (result instanceof Collection) {
			// A three-element list returns COUNT=3; and a null result returns an empty string.
			return "COUNT=" + ((Collection) result).size() + ";";
		}
		return result == null ? "" : result.toString();
	}
}
