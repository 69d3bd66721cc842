/*
 * Maintains TB_NM_NOTIFY_CONFIG rows through a GenericDAO keyed on notifyCfgId, and joins
 * TB_NM_NOTIFY_TYPE on reads to get the type name. It writes no action log. It offers both a real
 * delete and a stop that sets state "0", and update, delete and stop all raise an error when no
 * row matched.
 */
package com.talrivex.nm.component.domain;

import java.util.ArrayList;
import java.util.List;

import com.talrivex.nm.vo.NotifyConfigMVO;
import com.talrivex.nm.vo.NotifyConfigSVO;
import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

/**
 * 通知配置（表TB_NM_NOTIFY_CONFIG）维护：通知类型发往的号码
 */
public class NotifyCfgDOM {
	private static final String TABLE = "TB_NM_NOTIFY_CONFIG";

	private GenericDAO dao = new GenericDAO(TABLE, NotifyConfigSVO.class, new String[] { "notifyCfgId" });

	/** 与样例相符的通知配置（NotifyConfigMVO，带通知类型名称，含停用的） */
	public List queryNotifyCfg(NotifyConfigMVO mvo) throws AppException, SysException {
		List params = new ArrayList();
		String where = GenericDAO.exampleAnd(mvo, TABLE, params);
		// The join sits in derived table X so the example conditions apply to its rows. With no
		// conditions, no WHERE is added, and rows come back ordered by NOTIFY_CFG_ID.
		return GenericDAO.query("SELECT * FROM (SELECT C.*, T.NOTIFY_TYPE_NAME FROM " + TABLE
				+ " C LEFT JOIN TB_NM_NOTIFY_TYPE T ON T.NOTIFY_TYPE_ID=C.NOTIFY_TYPE_ID) X"
				+ (where.length() == 0 ? "" : " WHERE " + where) + " ORDER BY NOTIFY_CFG_ID", params.toArray(),
				NotifyConfigMVO.class);
	}

	/** 按编号取通知配置，没有时报错 */
	public NotifyConfigMVO queryNotifyCfgMVO(NotifyConfigMVO mvo) throws AppException, SysException {
		NotifyConfigMVO example = new NotifyConfigMVO();
		example.setNotifyCfgId(mvo.getNotifyCfgId());
		// A null id goes straight to the not-found error instead of running the query with an
		// empty example.
		List list = example.getNotifyCfgId() == null ? new ArrayList() : queryNotifyCfg(example);
		if (list.isEmpty()) {
			throw new AppException("", "通知配置不存在：" + mvo.getNotifyCfgId());
		}
		return (NotifyConfigMVO) list.get(0);
	}

	/** 新增通知配置，编号取序列，状态默认有效 */
	public void addNotifyCfg(NotifyConfigMVO mvo) throws AppException, SysException {
		if (mvo.getNotifyCfgId() == null) {
			mvo.setNotifyCfgId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_NM_NOTIFY_CONFIG")));
		}
		if (mvo.getState() == null) {
			mvo.setState("1");
		}
		dao.add(mvo);
	}

	public void updateNotifyCfg(NotifyConfigMVO mvo) throws AppException, SysException {
		if (dao.update(mvo) == 0) {
			throw new AppException("", "通知配置不存在：" + mvo.getNotifyCfgId());
		}
	}

	public void deleteNotifyCfg(NotifyConfigMVO mvo) throws AppException, SysException {
		// Removes the row outright, whereas disableNotifyCfg keeps it with state "0".
		if (dao.delete(mvo) == 0) {
			throw new AppException("", "通知配置不存在：" + mvo.getNotifyCfgId());
		}
	}

	/** 停用通知配置 */
	public void disableNotifyCfg(NotifyConfigMVO mvo) throws AppException, SysException {
		// Only the id and state go into the object handed to updateNotifyCfg, so the same
		// not-found check applies.
		NotifyConfigMVO state = new NotifyConfigMVO();
		state.setNotifyCfgId(mvo.getNotifyCfgId());
		state.setState("0");
		updateNotifyCfg(state);
	}
}
