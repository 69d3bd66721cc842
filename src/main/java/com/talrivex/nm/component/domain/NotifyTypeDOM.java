/*
 * Maintains notify types in TB_NM_NOTIFY_TYPE together with their notify points in
 * TB_NM_NOTIFY_POINT, using one GenericDAO per table, and logs type adds and updates through
 * ActionLogDOM. Points travel inside NotifyTypeMVO. queryNotifyTypeMVO fills the list with the
 * type's active points, and add and update write the list back through savePoints after the type
 * row. Stopping a type also stops all its points, while single points can be stopped on their own.
 */
package com.talrivex.nm.component.domain;

import java.util.List;

import com.talrivex.nm.vo.NotifyPointSVO;
import com.talrivex.nm.vo.NotifyTypeMVO;
import com.talrivex.nm.vo.NotifyTypeSVO;
import com.talrivex.pub.MaxId;
import com.talrivex.pub.ReportBeanList;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.component.domain.ActionLogDOM;

/**
 * 通知类型（表TB_NM_NOTIFY_TYPE）及其通知点（表TB_NM_NOTIFY_POINT）维护
 */
public class NotifyTypeDOM {
	private static final String TABLE = "TB_NM_NOTIFY_TYPE";

	private static final String POINT = "TB_NM_NOTIFY_POINT";

	private GenericDAO dao = new GenericDAO(TABLE, NotifyTypeSVO.class, new String[] { "notifyTypeId" });

	private GenericDAO pointDao = new GenericDAO(POINT, NotifyPointSVO.class, new String[] { "notifyPointId" });

	private ActionLogDOM actionLogDOM = new ActionLogDOM();

	/** 与样例相符的通知类型（含停用的） */
	public List queryNotifyType(NotifyTypeMVO mvo) throws AppException, SysException {
		// A DAO built per call for NotifyTypeMVO, so matching rows come back as MVOs, without
		// point lists.
		return new GenericDAO(TABLE, NotifyTypeMVO.class, new String[] { "notifyTypeId" }).findByVO(mvo);
	}

	/** 按编号取通知类型，带其有效的通知点；没有时报错 */
	public NotifyTypeMVO queryNotifyTypeMVO(NotifyTypeMVO mvo) throws AppException, SysException {
		// A null id matches no row under this equality test and so raises the not-found error.
		List list = GenericDAO.query("SELECT * FROM " + TABLE + " WHERE NOTIFY_TYPE_ID=?",
				new Object[] { mvo.getNotifyTypeId() }, NotifyTypeMVO.class);
		if (list.isEmpty()) {
			throw new AppException("", "通知类型不存在：" + mvo.getNotifyTypeId());
		}
		NotifyTypeMVO result = (NotifyTypeMVO) list.get(0);
		// Only points with state "1" are attached, so stopped points never reach the edit screen
		// data.
		NotifyPointSVO example = new NotifyPointSVO();
		example.setNotifyTypeId(result.getNotifyTypeId());
		example.setState("1");
		result.setNotifyPointList(pointDao.findByVO(example));
		return result;
	}

	/** 新增通知类型及其通知点，编号取序列，状态默认有效，并记操作日志 */
	public void addNotifyType(NotifyTypeMVO mvo, ActionLogSVO log) throws AppException, SysException {
		if (mvo.getNotifyTypeId() == null) {
			mvo.setNotifyTypeId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_NM_NOTIFY_TYPE")));
		}
		if (mvo.getState() == null) {
			mvo.setState("1");
		}
		// The type row is written first so that savePoints can stamp its id, new or given, on each
		// point.
		dao.add(mvo);
		savePoints(mvo);
		actionLogDOM.addActionLog(log, "ADD", TABLE, String.valueOf(mvo.getNotifyTypeId()));
	}

	/** 修改画面的数据：该通知类型（带通知点） */
	public ReportBeanList updateNotifyTypeInit(NotifyTypeMVO mvo) throws AppException, SysException {
		ReportBeanList list = new ReportBeanList();
		list.add(queryNotifyTypeMVO(mvo));
		return list;
	}

	/** 修改通知类型；列表中无编号的通知点新增，有编号的修改 */
	public void updateNotifyType(NotifyTypeMVO mvo, ActionLogSVO log) throws AppException, SysException {
		if (dao.update(mvo) == 0) {
			throw new AppException("", "通知类型不存在：" + mvo.getNotifyTypeId());
		}
		// Points left out of the list are not touched; removing one takes disableNotifyType.
		savePoints(mvo);
		actionLogDOM.addActionLog(log, "MOD", TABLE, String.valueOf(mvo.getNotifyTypeId()));
	}

	/** 停用delList中的通知类型（连同其通知点）和notifyPointList中的通知点 */
	public void disableNotifyType(List delList, List notifyPointList) throws AppException, SysException {
		for (int i = 0; delList != null && i < delList.size(); i++) {
			Long typeId = ((NotifyTypeSVO) delList.get(i)).getNotifyTypeId();
			// Plain SQL sets the state by NOTIFY_TYPE_ID. Zero rows on the type means no such
			// type, while the point update below may match none, since a type can have no points.
			if (GenericDAO.execute("UPDATE " + TABLE + " SET STATE=? WHERE NOTIFY_TYPE_ID=?", new Object[] { "0", typeId }) == 0) {
				throw new AppException("", "通知类型不存在：" + typeId);
			}
			GenericDAO.execute("UPDATE " + POINT + " SET STATE=? WHERE NOTIFY_TYPE_ID=?", new Object[] { "0", typeId });
		}
		for (int i = 0; notifyPointList != null && i < notifyPointList.size(); i++) {
			NotifyPointSVO point = new NotifyPointSVO();
			point.setNotifyPointId(((NotifyPointSVO) notifyPointList.get(i)).getNotifyPointId());
			point.setState("0");
			// Each listed point is stopped by its own id; an unknown id raises an error after
			// earlier changes were made.
			if (pointDao.update(point) == 0) {
				throw new AppException("", "通知点不存在：" + point.getNotifyPointId());
			}
		}
	}

	/**
	 * Each point first gets the type id. A point without an id draws one from SEQ_NM_NOTIFY_POINT,
	 * gets state "1" if unset, and is inserted. A point with an id is updated and must exist. For
	 * example, a list with one new point and point 7 inserts one row and updates row 7.
	 */
	private void savePoints(NotifyTypeMVO mvo) throws AppException, SysException {
		List points = mvo.getNotifyPointList();
		for (int i = 0; points != null && i < points.size(); i++) {
			NotifyPointSVO point = (NotifyPointSVO) points.get(i);
			point.setNotifyTypeId(mvo.getNotifyTypeId());
			if (point.getNotifyPointId() == null) {
				point.setNotifyPointId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_NM_NOTIFY_POINT")));
				if (point.getState() == null) {
					point.setState("1");
				}
				pointDao.add(point);
			} else if (pointDao.update(point) == 0) {
				throw new AppException("", "通知点不存在：" + point.getNotifyPointId());
			}
		}
	}
}
