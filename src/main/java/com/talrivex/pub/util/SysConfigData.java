/*
 * Resolves a configuration value on the caller's current connection in up to three steps. First,
 * when localNetId, areaId or exchId is given, it looks for an area-specific row in
 * TB_SM_SYS_AREA_CONFIG. Next it uses CUR_VALUE and then DEFAULT_VALUE of the system row. Finally
 * it falls back to the caller's default.
 */
package com.talrivex.pub.util;

import java.util.ArrayList;
import java.util.List;

import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.SysConfigSVO;

/**
 * 系统配置的取值：读SMSysConfigSVR维护的系统配置（TB_SM_SYS_CONFIG）和区域配置（TB_SM_SYS_AREA_CONFIG）。
 * 使用调用者的当前连接
 */
public class SysConfigData {
	/**
	 * 取配置的当前值：给出本地网、区域或局向时，先取与之匹配的最具体的区域配置；
	 * 没有时取系统配置的当前值，再没有时取它的缺省值，都没有时返回defaultValue
	 */
	public static String getSysConfigCurValue(String configId, String sysName, String localNetId, String areaId,
			String exchId, String defaultValue) throws SysException {
		if (localNetId != null || areaId != null || exchId != null) {
			// 区域配置：列为空表示不限；匹配的列越具体越优先（局向>区域>本地网）
			List params = new ArrayList();
			params.add(configId);
			StringBuffer sql = new StringBuffer("SELECT CUR_VALUE FROM TB_SM_SYS_AREA_CONFIG WHERE CONFIG_ID=?");
			if (sysName != null) {
				// A null sysName adds no condition, so rows for every system match.
				sql.append(" AND (SYS_NAME IS NULL OR SYS_NAME=?)");
				params.add(sysName);
			}
			String[] columns = { "LOCAL_NET_ID", "AREA_ID", "EXCH_ID" };
			String[] values = { localNetId, areaId, exchId };
			for (int i = 0; i < columns.length; i++) {
				sql.append(" AND (").append(columns[i]).append(" IS NULL");
				if (values[i] != null) {
					sql.append(" OR ").append(columns[i]).append("=?");
					params.add(values[i]);
				}
				sql.append(")");
			}
			// NVL2 gives each non-null column a weight, so a row with only EXCH_ID scores 4 and
			// beats one with AREA_ID and LOCAL_NET_ID at 3; the highest-scoring row is taken.
			sql.append(" ORDER BY NVL2(EXCH_ID,4,0)+NVL2(AREA_ID,2,0)+NVL2(LOCAL_NET_ID,1,0) DESC FETCH FIRST 1 ROWS ONLY");
			Object value = GenericDAO.queryValue(sql.toString(), params.toArray());
			// A matching area row whose CUR_VALUE is null also falls through to the system row.
			if (value != null) {
				return value.toString();
			}
		}
		// Without sysName, any row with this CONFIG_ID may come first; only the first row is used.
		List list = sysName == null
				? GenericDAO.query("SELECT * FROM TB_SM_SYS_CONFIG WHERE CONFIG_ID=?", new Object[] { configId },
						SysConfigSVO.class)
				: GenericDAO.query("SELECT * FROM TB_SM_SYS_CONFIG WHERE CONFIG_ID=? AND SYS_NAME=?",
						new Object[] { configId, sysName }, SysConfigSVO.class);
		if (!list.isEmpty()) {
			SysConfigSVO svo = (SysConfigSVO) list.get(0);
			if (svo.getCurValue() != null) {
				return svo.getCurValue();
			}
			if (svo.getDefaultValue() != null) {
				return svo.getDefaultValue();
			}
		}
		return defaultValue;
	}
}
