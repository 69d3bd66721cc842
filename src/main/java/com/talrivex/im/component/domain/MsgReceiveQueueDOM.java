/*
 * Lists and requeues rows of the SMS receive queue that need attention: rows in the failed state,
 * and waiting rows whose STATE_DATE is older than DELAY_MINUTES. The update method resets the
 * selected rows to waiting, then reruns the same exception query with the caller's criteria and
 * page.
 */
package com.talrivex.im.component.domain;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.talrivex.im.vo.MsgReceiveQueueMVO;
import com.talrivex.im.vo.MsgReceiveQueueSVO;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.DateUtil;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;

/**
 * 短信接收队列（TB_IM_MSG_RECEIVE_QUEUE）：接口送来的工单短信，由短信推送定时器推送。
 * 异常行：处理失败的，或待处理超过DELAY_MINUTES分钟仍未处理的（延时）
 */
public class MsgReceiveQueueDOM {
	public static final String TABLE = "TB_IM_MSG_RECEIVE_QUEUE";

	public static final String STATE_WAIT = "0";

	public static final String STATE_DONE = "1";

	public static final String STATE_FAIL = "2";

	/** 待处理超过这么多分钟算延时 */
	public static final int DELAY_MINUTES = 30;

	/** updateMsgReceiveQueue4ReturnWo的参数：选中行的编号（MSG_RECEIVE_QUEUE_ID）列表 */
	public static final String QUEUE_IDS = "QUEUE_IDS";

	/** updateMsgReceiveQueue4ReturnWo的参数：重新查询的条件（MsgReceiveQueueMVO）和分页（PagInfo） */
	public static final String QUERY = "QUERY";

	public static final String PAG_INFO = "PAG_INFO";

	private GenericDAO dao = new GenericDAO(TABLE, MsgReceiveQueueSVO.class, new String[] { "msgReceiveQueueId" });

	/** 分页查询异常、延时的队列行（MsgReceiveQueueMVO），其余条件按样例 */
	public PagView queryMsgReceiveQueueExp(MsgReceiveQueueMVO mvo, PagInfo pagInfo) throws AppException, SysException {
		List params = new ArrayList();
		// Bind values for the example criteria come first, matching their placeholders; the three
		// state parameters are appended after them, in the order the SQL uses them.
		String where = GenericDAO.exampleAnd(mvo, TABLE, params);
		params.add(STATE_FAIL);
		params.add(STATE_WAIT);
		// The cutoff is database time minus 30 × 60000 = 1,800,000 ms. At 10:00, a waiting row
		// last changed at 09:20 is listed and one changed at 09:45 is not.
		params.add(new Timestamp(DateUtil.getDBDate().getTime() - DELAY_MINUTES * 60000L));
		return GenericDAO.queryPage("SELECT * FROM " + TABLE + " WHERE " + (where.length() == 0 ? "" : where + " AND ")
				+ "(QUEUE_STATE=? OR (QUEUE_STATE=? AND STATE_DATE<?)) ORDER BY MSG_RECEIVE_QUEUE_ID", params.toArray(),
				MsgReceiveQueueMVO.class, pagInfo);
	}

	/** 选中的异常行（map的QUEUE_IDS）重置为待处理，由定时器重新处理；返回按QUERY、PAG_INFO重新查询的异常行 */
	public PagView updateMsgReceiveQueue4ReturnWo(Map map) throws AppException, SysException {
		List ids = (List) map.get(QUEUE_IDS);
		Timestamp now = DateUtil.getDBDate();
		for (int i = 0; ids != null && i < ids.size(); i++) {
			MsgReceiveQueueSVO row = new MsgReceiveQueueSVO();
			row.setMsgReceiveQueueId(Long.valueOf(String.valueOf(ids.get(i))));
			row.setQueueState(STATE_WAIT);
			// Stamping the current time restarts the delay clock, so a reset row drops out of the
			// re-query until it has waited another 30 minutes.
			row.setStateDate(now);
			// An unknown id aborts with AppException; rows already updated earlier in the loop
			// stay in the caller's transaction.
			if (dao.update(row) == 0) {
				throw new AppException("", "短信接收队列" + row.getMsgReceiveQueueId() + "不存在");
			}
		}
		return queryMsgReceiveQueueExp((MsgReceiveQueueMVO) map.get(QUERY), (PagInfo) map.get(PAG_INFO));
	}
}
