/*
 * Manages the outbound voice call queue through one GenericDAO keyed on autoVoiceQueueId. It
 * offers example lookups, a paged list of failed calls, and a batch that returns the work orders
 * of chosen failed items. The batch loads each item by key, requires state 2, passes its
 * work-order number to TxSoProcessDOM.realTimeReturnWo, and then sets the item to 3. It finally
 * reruns the paged failed-call query so the caller gets a fresh page.
 */
package com.talrivex.im.component.domain;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.talrivex.im.vo.AutoVoiceQueueMVO;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.tm.vo.WoSVO;

/**
 * 自动语音外呼（IVR回访）队列；STATE 0待外呼，1外呼完成，2外呼异常，3异常已回单
 */
public class AutoVoiceQueueDOM {
	static final String TABLE = "TB_IM_AUTO_VOICE_QUEUE";

	public static final String STATE_EXP = "2";

	public static final String STATE_RETURNED = "3";

	/** updateAutoVoiceQueue4ReturnWo的参数：选中项的编号（AUTO_VOICE_QUEUE_ID）列表，重新查询的条件和分页 */
	public static final String QUEUE_IDS = "QUEUE_IDS";

	public static final String QUERY = "QUERY";

	public static final String PAG_INFO = "PAG_INFO";

	private GenericDAO dao = new GenericDAO(TABLE, AutoVoiceQueueMVO.class, new String[] { "autoVoiceQueueId" });

	/** 与样例相符的队列项 */
	public List query(AutoVoiceQueueMVO mvo) throws AppException, SysException {
		return dao.findByVO(mvo);
	}

	/** 外呼异常的队列项（STATE为2）：分页，其余条件按样例 */
	public PagView queryAutoVoiceExp(AutoVoiceQueueMVO mvo, PagInfo pagInfo) throws AppException, SysException {
		List params = new ArrayList();
		String where = GenericDAO.exampleAnd(mvo, TABLE, params);
		// Added after exampleAnd has filled params, so the state value binds to the last
		// placeholder, STATE=?.
		params.add(STATE_EXP);
		// With no example conditions the clause is WHERE STATE=?; otherwise the conditions come
		// first, followed by AND STATE=?.
		return GenericDAO.queryPage("SELECT * FROM " + TABLE + " WHERE " + (where.length() == 0 ? "" : where + " AND ")
				+ "STATE=? ORDER BY AUTO_VOICE_QUEUE_ID", params.toArray(), AutoVoiceQueueMVO.class, pagInfo);
	}

	/**
	 * 异常语音批量回单：选中的外呼异常队列项（map的QUEUE_IDS）的工单回单，队列项置为3异常已回单；
	 * 返回按QUERY（AutoVoiceQueueMVO）、PAG_INFO重新查询的异常项
	 */
	public PagView updateAutoVoiceQueue4ReturnWo(Map map) throws AppException, SysException {
		List ids = (List) map.get(QUEUE_IDS);
		TxSoProcessDOM txSoProcessDOM = new TxSoProcessDOM();
		for (int i = 0; ids != null && i < ids.size(); i++) {
			AutoVoiceQueueMVO key = new AutoVoiceQueueMVO();
			// Goes through String.valueOf, so ids given as Long or String both work; a non-numeric
			// id throws NumberFormatException.
			key.setAutoVoiceQueueId(Long.valueOf(String.valueOf(ids.get(i))));
			AutoVoiceQueueMVO queue = (AutoVoiceQueueMVO) dao.findByPK(key);
			// A missing item, or any state other than 2, aborts the batch with AppException; items
			// handled earlier in the loop have already been returned and updated.
			if (queue == null || !STATE_EXP.equals(queue.getState())) {
				throw new AppException("", "语音队列项" + key.getAutoVoiceQueueId() + "不是外呼异常的项");
			}
			WoSVO wo = new WoSVO();
			wo.setWoNbr(queue.getWoNbr());
			txSoProcessDOM.realTimeReturnWo(wo);
			// The state changes only after the work order is returned, so a failing return leaves
			// this item at 2; the update uses key, which holds only the id and the new state.
			key.setState(STATE_RETURNED);
			dao.update(key);
		}
		return queryAutoVoiceExp((AutoVoiceQueueMVO) map.get(QUERY), (PagInfo) map.get(PAG_INFO));
	}
}
