/*
 * Holds named in-memory maps from ID to value, each loaded by its query in CACHES through
 * GenericDAO on the thread's current connection. getValue loads a cache on first use. refresh
 * builds a complete new map before swapping it in, so readers see either the old map or the new
 * one.
 */
package com.talrivex.pub.util;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.DataCacheException;
import com.talrivex.pub.exception.SysException;

/**
 * 内存中的配置缓存：每个缓存是一张配置表的“编号-值”对，从当前连接读入。
 * SYS_CONFIG为系统配置（TB_SM_SYS_CONFIG的当前值）
 */
public class DataCache {
	/**
	 * Each entry is a cache name and its query; the query aliases its columns to ID and NAME so
	 * the rows map onto TreeBean's id and name.
	 */
	private static final String[][] CACHES = { { "SYS_CONFIG", "SELECT CONFIG_ID ID, CUR_VALUE NAME FROM TB_SM_SYS_CONFIG" } };

	private static final Map caches = new HashMap();

	/** 重新读入全部缓存 */
	public static void initial() throws DataCacheException, SysException {
		for (int i = 0; i < CACHES.length; i++) {
			refresh(CACHES[i][0]);
		}
	}

	/** 重新读入一个缓存，没有这个缓存时抛出DataCacheException */
	public static void refresh(String cacheName) throws DataCacheException, SysException {
		for (int i = 0; i < CACHES.length; i++) {
			if (CACHES[i][0].equals(cacheName)) {
				List rows = GenericDAO.query(CACHES[i][1], null, TreeBean.class);
				Map values = new HashMap();
				for (int j = 0; j < rows.size(); j++) {
					TreeBean row = (TreeBean) rows.get(j);
					values.put(row.getId(), row.getName());
				}
				synchronized (caches) {
					caches.put(cacheName, values);
				}
				return;
			}
		}
		throw new DataCacheException("", "没有缓存" + cacheName);
	}

	/** 缓存中的值；缓存未读入时先读入 */
	public static String getValue(String cacheName, String key) throws DataCacheException, SysException {
		Map values;
		synchronized (caches) {
			values = (Map) caches.get(cacheName);
		}
		if (values == null) {
			refresh(cacheName);
			// After refresh the map is present, so the recursive call returns from the lookup
			// below; an unknown name has already thrown DataCacheException inside refresh.
			return getValue(cacheName, key);
		}
		return (String) values.get(key);
	}
}
