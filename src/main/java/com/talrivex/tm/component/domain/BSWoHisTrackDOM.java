/*
 * Queries and changes business work-order tracks in one table. querySql builds SQL and bind values
 * from an example object and an optional track state. The list and paged queries and the subclass
 * all share it. forceSuccessJudge, forceSuccess and sendAgain act on lists of work-order numbers.
 * The first and last of those read each track through find, which throws when a number has no
 * track.
 */
package com.talrivex.tm.component.domain;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.talrivex.im.component.domain.InterfaceHttpDOM;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.tm.vo.HisTrakPoolMVO;

/**
 * 业务工作单轨迹（TB_TM_BS_WO_TRACK）：查询、确认状态、重发、强制完成
 */
public class BSWoHisTrackDOM {
	/**
	 * Package-visible so the subclass and every query here use the same table.
	 */
	static final String TABLE = "TB_TM_BS_WO_TRACK";

	/** 与条件（轨迹表的列）相符的轨迹；trackState不为null时只取该状态 */
	String querySql(GenericVO cond, String trackState, List params) throws SysException {
		// exampleAnd returns the conditions from cond's non-empty fields and appends their bind
		// values to params, which the caller then passes on.
		String where = GenericDAO.exampleAnd(cond, TABLE, params);
		if (trackState != null) {
			where = where.length() == 0 ? "TRACK_STATE=?" : where + " AND TRACK_STATE=?";
			params.add(trackState);
		}
		return "SELECT * FROM " + TABLE + (where.length() == 0 ? "" : " WHERE " + where) + " ORDER BY WO_NBR";
	}

	public List queryBSHisTrack(GenericVO condVO) throws AppException, SysException {
		List params = new ArrayList();
		return GenericDAO.query(querySql(condVO, null, params), params.toArray(), HisTrakPoolMVO.class);
	}

	public PagView queryBSHisTrack(GenericVO condVO, PagInfo pagInfo) throws AppException, SysException {
		List params = new ArrayList();
		return GenericDAO.queryPage(querySql(condVO, null, params), params.toArray(), HisTrakPoolMVO.class, pagInfo);
	}

	/** 确认状态：属省内业务的工单为p，状态异常的为b，其余不列出（可强制完成） */
	public Map forceSuccessJudge(List woList) throws AppException, SysException {
		// Items are tested in order: bsType "P" is checked first, so a P track in state E is
		// reported "p", not "b". Numbers matching neither test are left out of the map. A number
		// with no track makes find throw, ending the whole check.
		Map map = new HashMap();
		for (int i = 0; i < woList.size(); i++) {
			HisTrakPoolMVO track = find(woNbr(woList.get(i)));
			if ("P".equals(track.getBsType())) {
				map.put(track.getWoNbr(), "p");
			} else if ("E".equals(track.getTrackState())) {
				map.put(track.getWoNbr(), "b");
			}
		}
		return map;
	}

	/** 强制完成：每个工单的轨迹置为已完成；有一个工单没有轨迹时抛AppException */
	public void forceSuccess(String[] woNbrs) throws AppException, SysException {
		// One timestamp for the whole batch, so every order forced together gets the same finish
		// date.
		Timestamp now = new Timestamp(System.currentTimeMillis());
		for (int i = 0; i < woNbrs.length; i++) {
			// The loop stops at the first number whose update touches no row; numbers earlier in
			// the array have already been updated by then.
			if (GenericDAO.execute("UPDATE " + TABLE + " SET TRACK_STATE='C', FINISH_DATE=?, REMARKS=? WHERE WO_NBR=?",
					new Object[] { now, "强制完成", woNbrs[i] }) == 0) {
				throw new AppException("", "工单" + woNbrs[i] + "没有业务轨迹！");
			}
		}
	}

	/** 重发：每个工单经接口代理重新发送，轨迹置为已发送、发送次数加1；有一个失败时抛异常 */
	public void sendAgain(String[] woNbrs) throws AppException, SysException {
		// For each number the track is read, the message sent, and only then the row updated; if
		// find or send throws, that number's row is left as it was.
		InterfaceHttpDOM http = new InterfaceHttpDOM();
		for (int i = 0; i < woNbrs.length; i++) {
			HisTrakPoolMVO track = find(woNbrs[i]);
			http.send("proxy", track.getWoNbr(), "<WorkOrder><WoNbr>" + track.getWoNbr() + "</WoNbr><SoNbr>" + track.getSoNbr()
					+ "</SoNbr><AccNbr>" + track.getAccNbr() + "</AccNbr><Action>RESEND</Action></WorkOrder>");
			// COALESCE turns a null count into 0, so the first resend records 1.
			GenericDAO.execute("UPDATE " + TABLE + " SET TRACK_STATE='S', SEND_COUNT=COALESCE(SEND_COUNT,0)+1, SEND_DATE=? WHERE WO_NBR=?",
					new Object[] { new Timestamp(System.currentTimeMillis()), track.getWoNbr() });
		}
	}

	/**
	 * Returns the first matching row; with several rows for one number, which one comes first is
	 * not fixed by this query.
	 */
	HisTrakPoolMVO find(String woNbr) throws AppException, SysException {
		List list = GenericDAO.query("SELECT * FROM " + TABLE + " WHERE WO_NBR=?", new Object[] { woNbr }, HisTrakPoolMVO.class);
		if (list.isEmpty()) {
			throw new AppException("", "工单" + woNbr + "没有业务轨迹！");
		}
		return (HisTrakPoolMVO) list.get(0);
	}

	/** 列表项为工单号或轨迹 */
	static String woNbr(Object item) {
		// Anything that is not a track is turned into text, so a null item becomes the string
		// "null".
		return item instanceof HisTrakPoolMVO ? ((HisTrakPoolMVO) item).getWoNbr() : String.valueOf(item);
	}
}
