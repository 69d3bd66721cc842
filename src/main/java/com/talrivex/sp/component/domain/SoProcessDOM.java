/*
 * Turns order messages into service orders and handles exception feedback. parse finds the XML in
 * the message, in its stored record, or in the interface order's SO_XML. It inserts the order in
 * state 10 with unlocked lock fields and one main product per ProdId, marks the message as
 * processed, and moves interface orders from N to D. matchSo then loads that order by number,
 * takes the first active template process rule for its type, stores the template id on the order
 * and hands the process id back through soMsg. The feedback methods record an F-state exception
 * and send an XML notice to crm.
 */
package com.talrivex.sp.component.domain;

import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.talrivex.im.component.dao.IInterMsgCenterSDAO;
import com.talrivex.im.component.domain.CrmServiceDOM;
import com.talrivex.im.component.domain.InterfaceHttpDOM;
import com.talrivex.im.vo.InterMsgCenterSVO;
import com.talrivex.im.vo.InterServiceOrderSVO;
import com.talrivex.im.vo.InterSoExceptionSVO;
import com.talrivex.im.vo.SoMsgCenterSVO;
import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.DAOFactory;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.DateUtil;
import com.talrivex.sp.vo.SoMainProdSVO;
import com.talrivex.sp.vo.SoProcessSVO;
import com.talrivex.sp.vo.SoSVO;

/**
 * 定单解析、流程匹配和异常回退。
 * 订单报文：SoNbr订单号码、SoType订单类型（按它匹配受理单模板）、ServId服务号码、RegionId区域、Products/Product/ProdId产品（至少一个）
 */
public class SoProcessDOM implements ISoProcessDOM {
	/** 订单状态：待启动流程 */
	public static final String SO_WAIT_PROCESS = "10";

	/**
	 * Keyed by soNbr, so findByPK and update locate orders by SO_NBR.
	 */
	private GenericDAO soDao = new GenericDAO("TB_SP_SO", SoSVO.class, new String[] { "soNbr" });

	private GenericDAO mainProdDao = new GenericDAO("TB_SP_SO_MAIN_PROD", SoMainProdSVO.class, new String[] { "mainProdId" });

	private GenericDAO exceptionDao = new GenericDAO("TB_IM_INTER_SO_EXCEPTION", InterSoExceptionSVO.class,
			new String[] { "interSoExceptionId" });

	public SoMsgCenterSVO parseSo(InterMsgCenterSVO msg) throws AppException, SysException {
		return parse(msg, "SoNbr", true);
	}

	/**
	 * 解析报文（订单号码在元素nbrTag中，needProd时须有产品）：新增服务订单（待启动流程）及其主产品，消息置为已处理，接口服务订单置为已分发
	 */
	protected SoMsgCenterSVO parse(InterMsgCenterSVO msg, String nbrTag, boolean needProd) throws AppException,
			SysException {
		if (msg == null) {
			throw new AppException("", "消息中心记录不存在");
		}
		IInterMsgCenterSDAO msgDao = (IInterMsgCenterSDAO) DAOFactory.getDAO(IInterMsgCenterSDAO.class);
		// The stored record is loaded only when the caller sent neither content nor an interface
		// order id but did send a message id; if it is not found, the caller's object is kept.
		if (msg.getMsgContent() == null && msg.getInterServiceOrderId() == null && msg.getInterMsgCenterId() != null) {
			InterMsgCenterSVO stored = (InterMsgCenterSVO) msgDao.findByPK(msg);
			if (stored != null) {
				msg = stored;
			}
		}
		String xml = msg.getMsgContent();
		// Only when the message has no content is the interface order's SO_XML used instead.
		if (xml == null && msg.getInterServiceOrderId() != null) {
			// 订单消息的报文在其接口服务订单的SO_XML中
			List isos = GenericDAO.query("SELECT * FROM TB_IM_INTER_SERVICE_ORDER WHERE INTER_SERVICE_ORDER_ID=?",
					new Object[] { msg.getInterServiceOrderId() }, InterServiceOrderSVO.class);
			xml = isos.isEmpty() ? null : ((InterServiceOrderSVO) isos.get(0)).getSoXml();
		}
		Element root = CrmServiceDOM.parseXml(xml);
		SoSVO so = new SoSVO();
		// The order number is read from the element named by nbrTag; parseSo passes SoNbr.
		so.setSoNbr(CrmServiceDOM.required(root, nbrTag));
		// 卡单没有订单类型时为RP
		so.setSoType(needProd || CrmServiceDOM.text(root, "SoType") != null ? CrmServiceDOM.required(root, "SoType") : "RP");
		so.setServId(CrmServiceDOM.text(root, "ServId"));
		so.setRegionId(CrmServiceDOM.text(root, "RegionId"));
		// getElementsByTagName matches ProdId at any depth below the root, not only under
		// Products/Product.
		NodeList prods = root.getElementsByTagName("ProdId");
		if (needProd && prods.getLength() == 0) {
			throw new AppException("", "订单" + so.getSoNbr() + "没有产品");
		}
		// An order number that is already stored is rejected before anything is written, so the
		// same message cannot be parsed twice.
		if (soDao.findByPK(so) != null) {
			throw new AppException("", "订单" + so.getSoNbr() + "已解析");
		}
		so.setSoState(SO_WAIT_PROCESS);
		so.setLockCode(CrmServiceDOM.UNLOCKED);
		so.setSoLockSts(CrmServiceDOM.UNLOCKED_STS);
		so.setCreateDate(DateUtil.getDBDate());
		soDao.add(so);
		// The order row is already added when a product id fails the check below.
		for (int i = 0; i < prods.getLength(); i++) {
			String prodId = prods.item(i).getTextContent().trim();
			// 1 to 12 digits, which always fits in a Long: "123" passes, while "12a" or a 13-digit
			// value is rejected.
			if (!prodId.matches("\\d{1,12}")) {
				throw new AppException("", "订单" + so.getSoNbr() + "的产品编号不是数字：" + prodId);
			}
			SoMainProdSVO prod = new SoMainProdSVO();
			prod.setMainProdId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_SP_SO_MAIN_PROD")));
			prod.setSoNbr(so.getSoNbr());
			prod.setProdId(Long.valueOf(prodId));
			prod.setState("1");
			mainProdDao.add(prod);
		}
		InterMsgCenterSVO done = new InterMsgCenterSVO();
		done.setInterMsgCenterId(msg.getInterMsgCenterId());
		done.setMsgFlag("1");
		// The call count is raised by one, with null counted as 0, so "3" becomes "4"; non-numeric
		// text makes parseInt throw NumberFormatException.
		done.setMsgCallCount(String.valueOf(Integer.parseInt(msg.getMsgCallCount() == null ? "0" : msg.getMsgCallCount()) + 1));
		done.setMsgOperDate(DateUtil.getDBDate());
		msgDao.update(done);
		// Every N-state interface order with this SO_NBR is set to D, not only the one tied to
		// this message.
		GenericDAO.execute("UPDATE TB_IM_INTER_SERVICE_ORDER SET STATE='D' WHERE SO_NBR=? AND STATE='N'",
				new Object[] { so.getSoNbr() });
		SoMsgCenterSVO soMsg = new SoMsgCenterSVO();
		soMsg.setInterMsgCenterId(msg.getInterMsgCenterId());
		soMsg.setAskNo(msg.getAskNo());
		soMsg.setSoNbr(so.getSoNbr());
		return soMsg;
	}

	/**
	 * 流程匹配：订单类型对应的有效受理单模板（TB_SP_SO_TEMPLATE.SO_TEMPLATE_CODE）的有效流程规则（TB_SP_SO_PROCESS），
	 * 记入订单的SO_TEMPL_ID，流程填入soMsg.procId；没有匹配时抛AppException
	 */
	public void matchSo(SoMsgCenterSVO soMsg) throws AppException, SysException {
		SoSVO so = new SoSVO();
		// Falls back to the ask number when the message has no order number.
		so.setSoNbr(soMsg.getSoNbr() == null ? soMsg.getAskNo() : soMsg.getSoNbr());
		so = (SoSVO) soDao.findByPK(so);
		if (so == null) {
			throw new AppException("", "订单" + soMsg.getAskNo() + "未解析");
		}
		// A rule counts only when its template, the rule itself and the WF_PROC row all have STATE
		// '1'; the one with the lowest SO_PROCESS_ID is used.
		List rules = GenericDAO.query("SELECT P.SO_TEMPLATE_ID, P.PROC_ID FROM TB_SP_SO_TEMPLATE T JOIN TB_SP_SO_PROCESS P "
				+ "ON P.SO_TEMPLATE_ID=T.SO_TEMPLATE_ID JOIN WF_PROC W ON W.PROC_ID=P.PROC_ID WHERE T.SO_TEMPLATE_CODE=? "
				+ "AND T.STATE='1' AND P.STATE='1' AND W.STATE='1' ORDER BY P.SO_PROCESS_ID", new Object[] { so.getSoType() },
				SoProcessSVO.class);
		if (rules.isEmpty()) {
			throw new AppException("", "订单" + so.getSoNbr() + "的类型" + so.getSoType() + "没有匹配的流程");
		}
		SoProcessSVO rule = (SoProcessSVO) rules.get(0);
		SoSVO mod = new SoSVO();
		mod.setSoNbr(so.getSoNbr());
		mod.setSoTemplId(String.valueOf(rule.getSoTemplateId()));
		soDao.update(mod);
		soMsg.setSoNbr(so.getSoNbr());
		soMsg.setProcId(rule.getProcId());
	}

	/** 异常回退：接口服务订单的最近一次处理失败原因记为已回退的异常并通知CRM */
	public void feedBackSo(InterServiceOrderSVO svo) throws AppException, SysException {
		InterServiceOrderSVO key = new InterServiceOrderSVO();
		key.setSoNbr(svo.getSoNbr());
		// A null order number is rejected before the query, because || short-circuits.
		if (svo.getSoNbr() == null || new GenericDAO("TB_IM_INTER_SERVICE_ORDER", InterServiceOrderSVO.class,
				new String[] { "interServiceOrderId" }).findByVO(key).isEmpty()) {
			throw new AppException("", "接口服务订单" + svo.getSoNbr() + "不存在");
		}
		// Takes REMARKS from the latest failed (MSG_FLAG '2') message whose ASK_NO equals the
		// order number; ties on date go to the highest id.
		Object reason = GenericDAO.queryValue("SELECT REMARKS FROM TB_IM_INTER_MSG_CENTER WHERE ASK_NO=? AND MSG_FLAG='2' "
				+ "ORDER BY MSG_OPER_DATE DESC, INTER_MSG_CENTER_ID DESC", new Object[] { svo.getSoNbr() });
		InterSoExceptionSVO ex = new InterSoExceptionSVO();
		ex.setSoNbr(svo.getSoNbr());
		ex.setExceptionDesc(reason == null ? "定单处理异常" : reason.toString());
		feedBackSoNew(ex);
	}

	/** 异常回退：记一条已回退（F）的订单异常，并通知CRM */
	public void feedBackSoNew(InterSoExceptionSVO svo) throws AppException, SysException {
		if (svo.getSoNbr() == null) {
			throw new AppException("", "没有指定回退的订单");
		}
		// Only the order number and description are taken from the caller; the id, state F and
		// database date are set here.
		InterSoExceptionSVO ex = new InterSoExceptionSVO();
		ex.setInterSoExceptionId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_IM_INTER_SO_EXCEPTION")));
		ex.setSoNbr(svo.getSoNbr());
		ex.setExceptionDesc(svo.getExceptionDesc() == null ? "定单处理异常" : svo.getExceptionDesc());
		ex.setState("F");
		ex.setCreateDate(DateUtil.getDBDate());
		exceptionDao.add(ex);
		// The description passes through escape before it is placed in the XML text.
		new InterfaceHttpDOM().send("crm", ex.getSoNbr(), "<Notify><Type>FEEDBACK</Type><SoNbr>" + ex.getSoNbr()
				+ "</SoNbr><Desc>" + escape(ex.getExceptionDesc()) + "</Desc></Notify>");
	}

	/**
	 * & is replaced first, so the entities made for < and > are not escaped again: "a<b&c" becomes
	 * "a&lt;b&amp;c". Quotes are left as they are.
	 */
	static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
