/*
 * Handles workflow callbacks whose inputs arrive as Properties under upper-case keys. It creates
 * and returns the work order for a work item that is running, decides whether a pending work order
 * must be revoked, revokes it, and writes alarm and limit dates, state or the finish-notify flag
 * onto an order. Work orders go through woDao on TB_SP_WO keyed by woNbr, and orders through soDao
 * on TB_SP_SO keyed by soNbr. Each order update builds a sample holding SO_NBR plus only the
 * changed fields, and raises AppException when no row is updated.
 */
package com.talrivex.im.component.domain;

import java.sql.Timestamp;
import java.util.List;
import java.util.Properties;

import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sp.vo.SoSVO;
import com.talrivex.tm.vo.WoSVO;
import com.talrivex.wm.vo.WfWorkItemSVO;

/**
 * 工作流（WFS）的接口：接收流程任务生成工单、判断和撤销工单，同步订单的预警时间、状态和任务完成通知
 */
public class WfsServiceDOM {
	/**
	 * DAO over TB_SP_SO with soNbr as its key property, used by the order sync methods through
	 * update().
	 */
	private GenericDAO soDao = new GenericDAO("TB_SP_SO", SoSVO.class, new String[] { "soNbr" });

	/**
	 * DAO over TB_SP_WO with woNbr as its key property, used to look up, find and revoke work
	 * orders.
	 */
	private GenericDAO woDao = new GenericDAO("TB_SP_WO", WoSVO.class, new String[] { "woNbr" });

	/**
	 * 接收任务：流程工作项WORK_ITEM_ID执行中时为它生成工单（已有则不再生成），
	 * 返回的DISPATCH_RESULT为其工单号码；工作项不在执行中时没有可派的工单，返回null
	 */
	public Properties receiveTask(Properties props) throws AppException, SysException {
		String workItemId = props.getProperty("WORK_ITEM_ID");
		// The item is read by WORK_ITEM_ID as given, and only the first row is used.
		List items = GenericDAO.query("SELECT * FROM WF_WORK_ITEM WHERE WORK_ITEM_ID=?", new Object[] { workItemId }, WfWorkItemSVO.class);
		if (items.isEmpty()) {
			throw new AppException("", "流程工作项" + workItemId + "不存在");
		}
		WfWorkItemSVO item = (WfWorkItemSVO) items.get(0);
		// For any state other than WS_PERFORM the caller gets null, not an empty Properties.
		if (!"WS_PERFORM".equals(item.getState())) {
			return null;
		}
		List sos = GenericDAO.query("SELECT * FROM TB_SP_SO WHERE PROC_INST_ID=?", new Object[] { item.getProcInstId() }, SoSVO.class);
		if (sos.isEmpty()) {
			throw new AppException("", "流程实例" + item.getProcInstId() + "没有订单");
		}
		// buildWos is called for the whole order and process instance, not for this item. The
		// first work order linked to WORK_ITEM_ID is then returned, so this relies on buildWos
		// having produced or kept one.
		new TxSoProcessDOM().buildWos(((SoSVO) sos.get(0)).getSoNbr(), item.getProcInstId());
		WoSVO cond = new WoSVO();
		// WORK_ITEM_ID must be numeric here, since Long.valueOf throws NumberFormatException
		// otherwise.
		cond.setWorkItemId(Long.valueOf(workItemId));
		Properties result = new Properties();
		result.setProperty("DISPATCH_RESULT", ((WoSVO) woDao.findByVO(cond).get(0)).getWoNbr());
		return result;
	}

	/** 工单（WO_NBR）待处理而其工作项已不在执行中（流程已回退或完成）时需撤单："1"，否则"0" */
	public String isNeedInvert(Properties props) throws AppException, SysException {
		WoSVO wo = findWo(props);
		// A work order that is not pending (W), or that has no linked work item, never needs
		// revoking.
		if (!"W".equals(wo.getRunSts()) || wo.getWorkItemId() == null) {
			return "0";
		}
		Object state = GenericDAO.queryValue("SELECT STATE FROM WF_WORK_ITEM WHERE WORK_ITEM_ID=?", new Object[] { wo.getWorkItemId() });
		// Any value other than WS_PERFORM gives "1".
		return "WS_PERFORM".equals(state) ? "0" : "1";
	}

	/** 撤销待处理的工单（WO_NBR）：运行状态置为X已撤销 */
	public void invertWo(Properties props) throws AppException, SysException {
		WoSVO wo = findWo(props);
		// Only the run state is checked here. Whether the work item is still running is left to
		// isNeedInvert.
		if (!"W".equals(wo.getRunSts())) {
			throw new AppException("", "工单" + wo.getWoNbr() + "不是待处理状态，不能撤单");
		}
		// A new sample carries just the key and run state X, rather than the loaded record.
		WoSVO mod = new WoSVO();
		mod.setWoNbr(wo.getWoNbr());
		mod.setRunSts("X");
		woDao.update(mod);
	}

	/** 订单（SO_NBR）的预警时间ALARM_DATE、完成时限LIMIT_DATE（yyyy-MM-dd HH:mm:ss） */
	public void syncSoAlarmDate(Properties props) throws AppException, SysException {
		SoSVO so = so(props);
		// Either date may be absent, and date() then yields null for that field.
		so.setAlarmDate(date(props, "ALARM_DATE"));
		so.setLimitDate(date(props, "LIMIT_DATE"));
		update(so);
	}

	/** 订单（SO_NBR）的状态SO_STATE */
	public void syncSoSts(Properties props) throws AppException, SysException {
		SoSVO so = so(props);
		so.setSoState(props.getProperty("SO_STATE"));
		update(so);
	}

	/** 取消订单（SO_NBR）的任务完成通知：FINISH_NOTIFY置为0 */
	public void cancelSoFinishNotify(Properties props) throws AppException, SysException {
		SoSVO so = so(props);
		so.setFinishNotify("0");
		update(so);
	}

	private WoSVO findWo(Properties props) throws AppException, SysException {
		WoSVO key = new WoSVO();
		key.setWoNbr(props.getProperty("WO_NBR"));
		// A missing WO_NBR skips the lookup and ends in the same not-found error, whose message
		// then shows null.
		WoSVO wo = key.getWoNbr() == null ? null : (WoSVO) woDao.findByPK(key);
		if (wo == null) {
			throw new AppException("", "工单" + key.getWoNbr() + "不存在");
		}
		return wo;
	}

	/**
	 * Builds a sample holding only the order number. Each sync method then adds the fields it
	 * changes before calling update.
	 */
	private static SoSVO so(Properties props) {
		SoSVO so = new SoSVO();
		so.setSoNbr(props.getProperty("SO_NBR"));
		return so;
	}

	private void update(SoSVO so) throws AppException, SysException {
		// A missing SO_NBR and an update that touches zero rows are both reported as a missing
		// order.
		if (so.getSoNbr() == null || soDao.update(so) == 0) {
			throw new AppException("", "订单" + so.getSoNbr() + "不存在");
		}
	}

	private static Timestamp date(Properties props, String key) throws AppException {
		String text = props.getProperty(key);
		try {
			// The text is trimmed first, so surrounding spaces are accepted. Timestamp.valueOf
			// also allows fractional seconds after the seconds field.
			return text == null ? null : Timestamp.valueOf(text.trim());
		} catch (IllegalArgumentException e) {
			throw new AppException("", key + "的时间格式应为yyyy-MM-dd HH:mm:ss：" + text);
		}
	}
}
