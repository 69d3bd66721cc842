/*
 * Drives a service order through its workflow in real time. realTimeParseSo parses a
 * message-center row, and realTimeMatchSo starts a workflow instance through the state machine and
 * marks the order running. buildWos creates a pending work order for each performing work item.
 * realTimeReturnWo closes a work order, forwards the workflow and builds the next work orders;
 * once the instance reports PS_COMPLETE, it completes the order and notifies crm.
 */
package com.talrivex.im.component.domain;

import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.JMSException;
import javax.jms.MessageProducer;
import javax.jms.Session;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import com.talrivex.im.vo.InterMsgCenterSVO;
import com.talrivex.im.vo.InterServiceOrderSVO;
import com.talrivex.im.vo.SoMsgCenterSVO;
import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.DAOFactory;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.domain.DOMFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.GenericException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.DateUtil;
import com.talrivex.sp.component.domain.ISoProcessDOM;
import com.talrivex.sp.component.domain.SoProcessDOM;
import com.talrivex.sp.vo.SoSVO;
import com.talrivex.tm.component.dao.IWoSDAO;
import com.talrivex.tm.vo.WoSVO;
import com.talrivex.wm.component.domain.SPSDelegateDOM;
import com.talrivex.wm.component.domain.StateMachineDOM;
import com.talrivex.wm.vo.WfProcInstSVO;
import com.talrivex.wm.vo.WfWorkItemSVO;

/**
 * 实时定单处理：订单解析、流程匹配和启动（wm引擎），流程的人工活动生成工单，回单推进流程，最后一张工单回单后订单竣工并通知CRM。
 * 实时通道的消息放入JMS队列：消息中心编号放入SPRealTimeMDB的队列，待并行回单的工单号码放入RealTimeWoProcessMDB的队列
 */
public class TxSoProcessDOM implements ITxSoProcessDOM {
	/** SPRealTimeMDB监听的队列（ejb-jar.xml中的activation-config与之相同） */
	public static final String SP_REAL_TIME_QUEUE = "SPRealTimeQueue";

	/** RealTimeWoProcessMDB监听的队列 */
	public static final String REAL_TIME_WO_QUEUE = "RealTimeWoProcessQueue";

	/** 容器中的JMS连接工厂（META-INF/resources.xml） */
	public static final String JMS_CONNECTION_FACTORY = "openejb:Resource/JmsConnectionFactory";

	/** 订单状态：处理中、已竣工 */
	public static final String SO_RUNNING = "20";

	public static final String SO_COMPLETE = "50";

	private GenericDAO soDao = new GenericDAO("TB_SP_SO", SoSVO.class, new String[] { "soNbr" });

	private IWoSDAO woDao;

	/**
	 * Fetched from DAOFactory on first use and reused for the life of this instance.
	 */
	private IWoSDAO woDao() throws SysException {
		if (woDao == null) {
			woDao = (IWoSDAO) DAOFactory.getDAO(IWoSDAO.class);
		}
		return woDao;
	}

	/** 实时通道：消息中心编号放入SPRealTimeMDB的队列，随调用者的事务提交后送达 */
	public void realTimeJMS(InterServiceOrderSVO iso, InterMsgCenterSVO imc) throws AppException, SysException {
		// Only imc's msgId is sent as the message text.
		send(SP_REAL_TIME_QUEUE, imc.getMsgId());
	}

	/**
	 * A null message fails before any work. Rollback runs before keepSoException so that partial
	 * parse or match changes are undone, while the exception row is committed on its own
	 * connection; the original exception is then rethrown.
	 */
	public void realTimeParseSo(InterMsgCenterSVO msg) throws AppException, SysException {
		if (msg == null) {
			throw new AppException("", "消息中心记录不存在");
		}
		try {
			SoMsgCenterSVO soMsg = ((ISoProcessDOM) DOMFactory.getDOM(ISoProcessDOM.class)).parseSo(msg);
			realTimeMatchSo(soMsg);
			// 消息驱动Bean不提交，解析、匹配、启动在此一并提交
			com.talrivex.pub.connection.ConnectionFactory.commit();
		} catch (AppException e) {
			com.talrivex.pub.connection.ConnectionFactory.rollback();
			keepSoException(msg, e);
			throw e;
		} catch (SysException e) {
			com.talrivex.pub.connection.ConnectionFactory.rollback();
			keepSoException(msg, e);
			throw e;
		}
	}

	/** 入库失败：消息所属的接口订单（ASK_NO）记一条待处理（N）的入库异常，在自己的事务中记下，由入库异常监控列出 */
	private void keepSoException(InterMsgCenterSVO msg, GenericException e) throws AppException, SysException {
		// With no message text the origin is used, which gives the string null for a null origin;
		// text over 1000 characters is cut to the first 1000.
		String desc = e.getErrMsg() == null ? String.valueOf(e.getErrOri()) : e.getErrMsg();
		com.talrivex.pub.connection.ConnectionFactory.createConnection();
		try {
			// INSERT ... SELECT takes SO_NBR from the message row's ASK_NO; if no row has that id,
			// nothing is inserted.
			GenericDAO.execute("INSERT INTO TB_IM_INTER_SO_EXCEPTION (INTER_SO_EXCEPTION_ID, SO_NBR, EXCEPTION_DESC, STATE, CREATE_DATE)"
					+ " SELECT ?, ASK_NO, ?, ?, LOCALTIMESTAMP FROM TB_IM_INTER_MSG_CENTER WHERE INTER_MSG_CENTER_ID=?", new Object[] {
					Long.valueOf(MaxId.getSequenceNextVal("SEQ_IM_INTER_SO_EXCEPTION")),
					desc.length() > 1000 ? desc.substring(0, 1000) : desc, "N", msg.getInterMsgCenterId() });
			com.talrivex.pub.connection.ConnectionFactory.commit();
		} finally {
			com.talrivex.pub.connection.ConnectionFactory.closeConnection();
		}
	}

	/** 流程匹配，经wm引擎新建并启动流程实例，订单转为处理中，生成工单 */
	public void realTimeMatchSo(SoMsgCenterSVO soMsg) throws AppException, SysException {
		// matchSo runs first because the process id for the new instance is read from soMsg
		// afterwards.
		new SoProcessDOM().matchSo(soMsg);
		WfProcInstSVO inst = new WfProcInstSVO();
		inst.setProcInstId(String.valueOf(MaxId.getSequenceNextVal("SEQ_WF_PROC_INST")));
		inst.setProcId(soMsg.getProcId());
		inst.setState("PS_READY");
		new GenericDAO("WF_PROC_INST", WfProcInstSVO.class, new String[] { "procInstId" }).add(inst);
		Properties event = new Properties();
		event.setProperty("EVENT", "PROC_START");
		event.setProperty("OBJ_TYPE", "PROCESS");
		event.setProperty("OBJ_ID", inst.getProcInstId());
		event.setProperty("REALTIME_FLAG", "1");
		event.setProperty("TOUCH_OFF_TYPE", "EVENT");
		new StateMachineDOM().stateExchange(event);
		SoSVO mod = new SoSVO();
		mod.setSoNbr(soMsg.getSoNbr());
		mod.setSoState(SO_RUNNING);
		mod.setProcInstId(inst.getProcInstId());
		soDao.update(mod);
		// Work orders are built only after the start event, since buildWos picks up work items
		// already in WS_PERFORM for this instance.
		buildWos(soMsg.getSoNbr(), inst.getProcInstId());
	}

	/** 流程实例中执行中、还没有工单的工作项各生成一张待处理的工单 */
	public void buildWos(String soNbr, String procInstId) throws AppException, SysException {
		// The IS NOT NULL filter matters because NOT IN against a list containing NULL matches no
		// row. Excluding items that already have a work order lets buildWos run again after each
		// return without creating duplicates.
		List items = GenericDAO.query("SELECT * FROM WF_WORK_ITEM WHERE PROC_INST_ID=? AND STATE='WS_PERFORM' AND "
				+ "WORK_ITEM_ID NOT IN (SELECT WORK_ITEM_ID FROM TB_SP_WO WHERE WORK_ITEM_ID IS NOT NULL) ORDER BY WORK_ITEM_ID",
				new Object[] { procInstId }, WfWorkItemSVO.class);
		for (int i = 0; i < items.size(); i++) {
			WfWorkItemSVO item = (WfWorkItemSVO) items.get(i);
			WoSVO wo = new WoSVO();
			// The number is W plus the sequence value; for example, 1001 gives W1001.
			wo.setWoNbr("W" + MaxId.getSequenceNextVal("SEQ_SP_WO"));
			wo.setSoNbr(soNbr);
			wo.setProcInstId(procInstId);
			wo.setStepId(item.getActivityId());
			wo.setWorkItemId(Long.valueOf(item.getWorkItemId()));
			wo.setWoState("10");
			// Run status W is the only one that realTimeReturnWo and realTimeReturnSo accept.
			wo.setRunSts("W");
			wo.setBusiSts("N");
			wo.setReasgnCount("0");
			wo.setCreateDate(DateUtil.getDBDate());
			woDao().add(wo);
		}
	}

	/**
	 * 回单：待处理的工单置为已回单（wo中有失败原因时一并记下），其工作项完成后流程推进，新的人工活动生成工单；
	 * 流程完成时订单竣工并通知CRM。返回订单回单后的状态（20处理中，50已竣工）
	 */
	public String realTimeReturnWo(WoSVO wo) throws AppException, SysException {
		// The stored row, not the caller's object, decides the state check and supplies the order,
		// work item and number; only failReasonId is taken from the argument.
		WoSVO stored = findWo(wo);
		if (!"W".equals(stored.getRunSts())) {
			throw new AppException("", "工单" + stored.getWoNbr() + "不是待处理状态，不能回单");
		}
		WoSVO mod = new WoSVO();
		mod.setWoNbr(stored.getWoNbr());
		mod.setRunSts("C");
		// 未修复等失败回单带有失败原因
		mod.setFailReasonId(wo.getFailReasonId());
		mod.setFinishDate(DateUtil.getDBDate());
		woDao().update(mod);
		Properties props = new Properties();
		props.setProperty("WORK_ITEM_ID", String.valueOf(stored.getWorkItemId()));
		// Forwarding runs before buildWos so that items activated by the forward get their work
		// orders in this same call.
		SPSDelegateDOM.getDelegate().callInterface("EXP_FORWARD", props);
		SoSVO so = new SoSVO();
		so.setSoNbr(stored.getSoNbr());
		so = (SoSVO) soDao.findByPK(so);
		buildWos(so.getSoNbr(), so.getProcInstId());
		// On completion the order is set to 50 with a finish date before the crm notify. If that
		// send fails, the AppException leaves the rollback to the caller; in autoReturnWo this
		// undoes the work order and order updates, while the failure row kept by InterfaceHttpDOM
		// remains.
		if ("PS_COMPLETE".equals(SPSDelegateDOM.getDelegate().queryProcInstState(so.getProcInstId()))) {
			SoSVO done = new SoSVO();
			done.setSoNbr(so.getSoNbr());
			done.setSoState(SO_COMPLETE);
			done.setFinishDate(DateUtil.getDBDate());
			soDao.update(done);
			new InterfaceHttpDOM().send("crm", so.getSoNbr(), "<Notify><Type>COMPLETE</Type><SoNbr>" + so.getSoNbr()
					+ "</SoNbr></Notify>");
			return SO_COMPLETE;
		}
		return SO_RUNNING;
	}

	/** 实时并行回单：待处理的工单号码放入RealTimeWoProcessMDB的队列，由它回单 */
	public void realTimeReturnSo(WoSVO wo) throws AppException, SysException {
		// Existence and run status W are checked before queuing, so a bad number fails here at the
		// caller and not in the listener.
		WoSVO stored = findWo(wo);
		if (!"W".equals(stored.getRunSts())) {
			throw new AppException("", "工单" + stored.getWoNbr() + "不是待处理状态，不能回单");
		}
		send(REAL_TIME_WO_QUEUE, stored.getWoNbr());
	}

	/** 消息驱动Bean的自动回单：回单并提交，失败时回滚 */
	public void autoReturnWo(WoSVO wo) throws AppException, SysException {
		// The commit covers every write of realTimeReturnWo as one unit. On either exception type
		// all of them are rolled back and the exception is rethrown.
		try {
			realTimeReturnWo(wo);
			com.talrivex.pub.connection.ConnectionFactory.commit();
		} catch (AppException e) {
			com.talrivex.pub.connection.ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			com.talrivex.pub.connection.ConnectionFactory.rollback();
			throw e;
		}
	}

	/** 信用环节完成：订单（SO_NBR）待处理的工单（给出STEP_ID时只取该环节的）回单，返回订单回单后的状态 */
	public String soCreditComplete(Map record) throws AppException, SysException {
		WoSVO cond = new WoSVO();
		cond.setSoNbr((String) record.get("SO_NBR"));
		cond.setStepId((String) record.get("STEP_ID"));
		cond.setRunSts("W");
		// A missing SO_NBR skips the lookup and ends in the no-pending-work-orders error.
		List wos = cond.getSoNbr() == null ? java.util.Collections.EMPTY_LIST : woDao().findByVO(cond);
		if (wos.isEmpty()) {
			throw new AppException("", "订单" + cond.getSoNbr() + "没有待处理的信用环节工单");
		}
		// The list is read once, so work orders built by these returns are not returned in this
		// call. The result is the state after the last return; for example, 20 then 50 gives 50.
		String state = null;
		for (int i = 0; i < wos.size(); i++) {
			state = realTimeReturnWo((WoSVO) wos.get(i));
		}
		return state;
	}

	private WoSVO findWo(WoSVO wo) throws AppException, SysException {
		// A null argument or null number is reported as work order null not found.
		WoSVO stored = wo == null || wo.getWoNbr() == null ? null : (WoSVO) woDao().findByPK(wo);
		if (stored == null) {
			throw new AppException("", "工单" + (wo == null ? null : wo.getWoNbr()) + "不存在");
		}
		return stored;
	}

	/** 在调用者的容器事务中向队列发送一条文本消息 */
	private void send(String queue, String text) throws SysException {
		// A new connection is made on each call and closed at the end; closing the connection also
		// closes its session and producer.
		Connection conn = null;
		try {
			ConnectionFactory factory = (ConnectionFactory) new InitialContext().lookup(JMS_CONNECTION_FACTORY);
			conn = factory.createConnection();
			Session session = conn.createSession(false, Session.AUTO_ACKNOWLEDGE);
			MessageProducer producer = session.createProducer(session.createQueue(queue));
			producer.send(session.createTextMessage(text));
		} catch (NamingException e) {
			throw new SysException("", "没有JMS连接工厂" + JMS_CONNECTION_FACTORY, e);
		} catch (JMSException e) {
			throw new SysException("", "向队列" + queue + "发送消息出错", e);
		} finally {
			if (conn != null) {
				try {
					conn.close();
				} catch (JMSException e) {
					// 关闭出错不影响已发送的消息
				}
			}
		}
	}
}
