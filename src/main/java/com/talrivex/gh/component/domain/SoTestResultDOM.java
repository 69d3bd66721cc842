/*
 * Runs tests through the SAS line-test system and stores each reply. A test result row goes to
 * TB_GH_SO_TEST_RESULT and one item row per reply item goes to TB_GH_SO_TEST_RESULT_ITEM. Every
 * public test entry point calls the private test method: it builds an XML request from the order,
 * work order and access numbers, sends it with InterfaceHttpDOM, and reads the reply with parse
 * and child. It then passes a filled SoTestResultMVO to saveFaultTestResult. Result and item ids
 * come from database sequences, and items point at their result through soTestResultId. The read
 * methods load a result and then attach its items with withItems.
 */
package com.talrivex.gh.component.domain;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.talrivex.gh.vo.SoTestResultItemSVO;
import com.talrivex.gh.vo.SoTestResultMVO;
import com.talrivex.gh.vo.SoTestResultSVO;
import com.talrivex.im.component.domain.InterfaceHttpDOM;
import com.talrivex.im.vo.SasTestInterMVO;
import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.DateUtil;
import com.talrivex.tm.vo.WoMVO;

/**
 * 故障单测试：经线路测试系统SAS（interface.properties中的sas）做线路测试、端口状态查询、端口复位和故障单测试，
 * SAS的应答以SasTestInterMVO返回并记为测试结果（表TB_GH_SO_TEST_RESULT）及测试项（TB_GH_SO_TEST_RESULT_ITEM）
 */
public class SoTestResultDOM {
	/** 测试类型：线路测试、端口状态、端口复位、故障单测试 */
	public static final String LINE_TEST = "LINE_TEST";

	public static final String PORT_STS = "PORT_STS";

	public static final String PORT_RESET = "PORT_RESET";

	public static final String SO_TEST = "SO_TEST";

	/**
	 * Keyed on the sequence-assigned soTestResultId.
	 */
	private GenericDAO resultDao = new GenericDAO("TB_GH_SO_TEST_RESULT", SoTestResultSVO.class, new String[] { "soTestResultId" });

	private GenericDAO itemDao = new GenericDAO("TB_GH_SO_TEST_RESULT_ITEM", SoTestResultItemSVO.class, new String[] { "soTestResultItemId" });

	/** 按测试结果编号查询，带测试项；没有时返回null */
	public SoTestResultMVO findByVO(SoTestResultSVO voCondition) throws AppException, SysException {
		List list = GenericDAO.query("SELECT * FROM TB_GH_SO_TEST_RESULT WHERE SO_TEST_RESULT_ID=?",
				new Object[] { voCondition.getSoTestResultId() }, SoTestResultMVO.class);
		// Only the first matching row is used, with its items loaded in id order.
		return list.isEmpty() ? null : withItems((SoTestResultMVO) list.get(0));
	}

	/** 保存测试结果（svo为SoTestResultMVO时连同其测试项）；订单、工单未给出时取工单wmvo的 */
	public void saveFaultTestResult(SoTestResultSVO svo, WoMVO wmvo) throws AppException, SysException {
		// The work order fills only the numbers the result lacks. The internal test path passes
		// null because it has already set them.
		if (wmvo != null) {
			svo.setSoNbr(svo.getSoNbr() == null ? wmvo.getSoNbr() : svo.getSoNbr());
			svo.setWoNbr(svo.getWoNbr() == null ? wmvo.getWoNbr() : svo.getWoNbr());
			svo.setAccNbr(svo.getAccNbr() == null ? wmvo.getAccNbr() : svo.getAccNbr());
		}
		// A fresh sequence id always replaces any id the caller set, so saving the same object
		// twice inserts two rows.
		svo.setSoTestResultId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_GH_SO_TEST_RESULT")));
		if (svo.getTestDate() == null) {
			svo.setTestDate(DateUtil.getDBDate());
		}
		// The inserted row carries only the result columns. The item list is written separately
		// below.
		SoTestResultSVO row = new SoTestResultSVO();
		row.setSoTestResultId(svo.getSoTestResultId());
		row.setSoNbr(svo.getSoNbr());
		row.setWoNbr(svo.getWoNbr());
		row.setAccNbr(svo.getAccNbr());
		row.setTestType(svo.getTestType());
		row.setTestResult(svo.getTestResult());
		row.setTestDesc(svo.getTestDesc());
		row.setPortSts(svo.getPortSts());
		row.setStaffId(svo.getStaffId());
		row.setTestDate(svo.getTestDate());
		resultDao.add(row);
		List items = svo instanceof SoTestResultMVO ? ((SoTestResultMVO) svo).getItemList() : null;
		// The loop condition covers a missing list. The caller's item objects are modified in
		// place, getting their new ids and the parent id.
		for (int i = 0; items != null && i < items.size(); i++) {
			SoTestResultItemSVO item = (SoTestResultItemSVO) items.get(i);
			item.setSoTestResultItemId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_GH_SO_TEST_RESULT_ITEM")));
			item.setSoTestResultId(svo.getSoTestResultId());
			itemDao.add(item);
		}
	}

	/** 线路测试：返回测试项 */
	public List lineTest(SoTestResultMVO mvo) throws AppException, SysException {
		return test(LINE_TEST, mvo, null).getItemList();
	}

	/** 端口复位 */
	public SasTestInterMVO portReset(SoTestResultMVO mvo) throws AppException, SysException {
		return test(PORT_RESET, mvo, null);
	}

	/** 端口状态查询 */
	public SasTestInterMVO portStsQuery(SoTestResultMVO mvo) throws AppException, SysException {
		return test(PORT_STS, mvo, null);
	}

	/** 按样例查询测试结果 */
	public List findSoTestResultByVO(SoTestResultSVO voCondition) throws AppException, SysException {
		return resultDao.findByVO(voCondition);
	}

	/** 按样例查询的测试结果的测试项 */
	public List findSoTestResultItemByVO(SoTestResultSVO voCondition) throws AppException, SysException {
		List params = new ArrayList();
		// The example filters the result table. The items of every matching result are returned,
		// and an empty example returns all items.
		String where = GenericDAO.exampleAnd(voCondition, "TB_GH_SO_TEST_RESULT", params);
		return GenericDAO.query("SELECT * FROM TB_GH_SO_TEST_RESULT_ITEM WHERE SO_TEST_RESULT_ID IN (SELECT SO_TEST_RESULT_ID FROM TB_GH_SO_TEST_RESULT"
				+ (where.length() == 0 ? "" : " WHERE " + where) + ") ORDER BY SO_TEST_RESULT_ID, SO_TEST_RESULT_ITEM_ID",
				params.toArray(), SoTestResultItemSVO.class);
	}

	/** 订单最近一次的测试结果，带测试项；没有时返回null */
	public SoTestResultMVO getSoTestResultSoNbr(String soNbr) throws AppException, SysException {
		// Newest means highest sequence id, not latest testDate.
		List list = GenericDAO.query("SELECT * FROM TB_GH_SO_TEST_RESULT WHERE SO_NBR=? ORDER BY SO_TEST_RESULT_ID DESC",
				new Object[] { soNbr }, SoTestResultMVO.class);
		return list.isEmpty() ? null : withItems((SoTestResultMVO) list.get(0));
	}

	/** 故障单测试：测工单所属故障单的号码（itemCd给出时只测该项），返回测试项 */
	public List soTest(WoMVO mvo, String itemCd) throws AppException, SysException {
		SoTestResultMVO cond = new SoTestResultMVO();
		cond.setWoNbr(mvo.getWoNbr());
		cond.setSoNbr(mvo.getSoNbr());
		if (cond.getSoNbr() == null) {
			// Without an order number, it is read from the work order row. It stays null if the
			// work order is not found.
			Object soNbr = GenericDAO.queryValue("SELECT SO_NBR FROM TB_SP_WO WHERE WO_NBR=?", new Object[] { mvo.getWoNbr() });
			cond.setSoNbr(soNbr == null ? null : soNbr.toString());
		}
		cond.setAccNbr(mvo.getAccNbr());
		if (cond.getAccNbr() == null) {
			// The access number comes from the fault row of that order. A null order number
			// matches no row and leaves it null.
			Object accNbr = GenericDAO.queryValue("SELECT ACC_NBR FROM TB_GH_SO_FAULT WHERE SO_NBR=?", new Object[] { cond.getSoNbr() });
			cond.setAccNbr(accNbr == null ? null : accNbr.toString());
		}
		return test(SO_TEST, cond, itemCd).getItemList();
	}

	/** 调用SAS做一次测试，应答记为测试结果 */
	private SasTestInterMVO test(String testType, SoTestResultMVO mvo, String itemCd) throws AppException, SysException {
		SasTestInterMVO inter = new SasTestInterMVO();
		inter.setTestType(testType);
		inter.setAccNbr(mvo.getAccNbr());
		inter.setSoNbr(mvo.getSoNbr());
		inter.setWoNbr(mvo.getWoNbr());
		inter.setItemCd(itemCd);
		// Values are escaped with text, so a null becomes an empty element. testType is one of the
		// class constants and is inserted as is.
		String request = "<SasRequest><Type>" + testType + "</Type><AccNbr>" + text(inter.getAccNbr()) + "</AccNbr><SoNbr>"
				+ text(inter.getSoNbr()) + "</SoNbr><WoNbr>" + text(inter.getWoNbr()) + "</WoNbr><ItemCd>" + text(itemCd) + "</ItemCd></SasRequest>";
		// The reply goes through parse, so a reply that is not XML surfaces as an AppException
		// before anything is stored.
		Element answer = parse(new InterfaceHttpDOM().send("sas", inter.getSoNbr(), request));
		// Each missing reply element leaves its field null.
		inter.setResult(child(answer, "Result"));
		inter.setResultDesc(child(answer, "Desc"));
		inter.setPortSts(child(answer, "PortSts"));
		List items = new ArrayList();
		// getElementsByTagName searches all descendants, so Item elements at any depth are taken
		// in document order.
		NodeList nodes = answer.getElementsByTagName("Item");
		for (int i = 0; i < nodes.getLength(); i++) {
			Element node = (Element) nodes.item(i);
			SoTestResultItemSVO item = new SoTestResultItemSVO();
			item.setItemCd(child(node, "ItemCd"));
			item.setItemName(child(node, "ItemName"));
			item.setItemValue(child(node, "ItemValue"));
			item.setItemResult(child(node, "ItemResult"));
			items.add(item);
		}
		inter.setItemList(items);
		SoTestResultMVO result = new SoTestResultMVO();
		result.setSoNbr(inter.getSoNbr());
		result.setWoNbr(inter.getWoNbr());
		result.setAccNbr(inter.getAccNbr());
		result.setTestType(testType);
		result.setTestResult(inter.getResult());
		result.setTestDesc(inter.getResultDesc());
		result.setPortSts(inter.getPortSts());
		// The staff id comes from the caller's object, because it is not part of the SAS reply.
		result.setStaffId(mvo.getStaffId());
		result.setItemList(items);
		// Every call is recorded, whatever the SAS result says.
		saveFaultTestResult(result, null);
		// The SAS view is returned, not the stored row, so the new result id is not available to
		// the caller.
		return inter;
	}

	private SoTestResultMVO withItems(SoTestResultMVO mvo) throws SysException {
		// Items come back in sequence order, which is the order they were inserted.
		mvo.setItemList(GenericDAO.query("SELECT * FROM TB_GH_SO_TEST_RESULT_ITEM WHERE SO_TEST_RESULT_ID=? ORDER BY SO_TEST_RESULT_ITEM_ID",
				new Object[] { mvo.getSoTestResultId() }, SoTestResultItemSVO.class));
		return mvo;
	}

	/** 解析应答报文，返回根元素；不是XML时抛AppException */
	static Element parse(String xml) throws AppException {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// External general and parameter entities and external DTD loading are switched off,
			// so parsing reads only the reply text itself.
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			Document doc = factory.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes("UTF-8")));
			return doc.getDocumentElement();
		} catch (Exception e) {
			throw new AppException("", "报文不是合法的XML：" + e.getMessage());
		}
	}

	/** 元素下第一个名为name的元素的文本，没有时为null */
	static String child(Element parent, String name) {
		NodeList nodes = parent.getElementsByTagName(name);
		// The first match may be nested anywhere below parent. getTextContent joins the text of
		// all its descendants.
		return nodes.getLength() == 0 ? null : nodes.item(0).getTextContent();
	}

	/** XML文本转义，null为空串 */
	static String text(String value) {
		// & is replaced first so the entities added afterwards are not escaped again. For example,
		// "a<b&c" becomes "a&lt;b&amp;c".
		return value == null ? "" : value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
