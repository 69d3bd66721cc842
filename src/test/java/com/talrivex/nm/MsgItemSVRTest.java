/*
 * Tests the message-item EJB together with message templates. Items are added under a template
 * with an action log, then queried, renamed and disabled, and the test checks the errors raised
 * for a missing id and for a null key. A second test shows findSysItem filling a template's {code}
 * placeholders with item names. The static addTemplate helper is shared by the other nm tests,
 * which create their templates through it.
 */
package com.talrivex.nm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.List;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.nm.service.ejb.MsgItemSVR;
import com.talrivex.nm.service.ejb.MsgItemSVRHome;
import com.talrivex.nm.service.ejb.MsgTemplateSVR;
import com.talrivex.nm.service.ejb.MsgTemplateSVRHome;
import com.talrivex.nm.vo.MsgItemMVO;
import com.talrivex.nm.vo.MsgItemSVO;
import com.talrivex.nm.vo.MsgTemplateSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.ActionLogSVO;

public class MsgItemSVRTest extends EjbTestSupport {
	private static MsgItemSVR svr() throws Exception {
		return ((MsgItemSVRHome) lookup(MsgItemSVRHome.JNDI_NAME, MsgItemSVRHome.class)).create();
	}

	/** 新增模板，按名称取回 */
	static MsgTemplateSVO addTemplate(String name, String content) throws Exception {
		MsgTemplateSVR tpl = ((MsgTemplateSVRHome) lookup(MsgTemplateSVRHome.JNDI_NAME, MsgTemplateSVRHome.class)).create();
		MsgTemplateSVO svo = new MsgTemplateSVO();
		svo.setTemplateName(name);
		svo.setTemplateContent(content);
		tpl.add(svo);
		// The same object is used as the query filter, and its first result supplies the generated
		// template id to the callers.
		return (MsgTemplateSVO) tpl.query(svo).get(0);
	}

	private static MsgItemSVO item(String code, String name, Long templateId) {
		MsgItemSVO svo = new MsgItemSVO();
		svo.setMsgItemCode(code);
		svo.setMsgItemName(name);
		svo.setMsgTemplateId(templateId);
		return svo;
	}

	@Test
	public void items() throws Exception {
		MsgItemSVR svr = svr();
		Long tplId = addTemplate("I1模板", "I1").getMsgTemplateId();
		ActionLogSVO log = new ActionLogSVO();
		log.setStaffId(Long.valueOf(11));
		svr.add(item("I1A", "甲", tplId), log);
		svr.add(item("I1B", "乙", tplId), log);
		MsgItemMVO byTpl = new MsgItemMVO();
		byTpl.setMsgTemplateId(tplId);
		List both = svr.query(byTpl);
		assertEquals(2, both.size());
		MsgItemSVO a = (MsgItemSVO) both.get(0);
		MsgItemSVO b = (MsgItemSVO) both.get(1);
		// Each add writes one TB_NM_MSG_ITEM action-log row, keyed by the item id and by staff id
		// 11 taken from the log object.
		assertEquals("1", sql("SELECT COUNT(*) FROM TB_SM_ACTION_LOG WHERE OBJ_TYPE='TB_NM_MSG_ITEM' AND OBJ_ID=? AND STAFF_ID=11",
				String.valueOf(a.getMsgItemId())));

		a.setMsgItemName("甲改");
		svr.update(a, log);
		MsgItemSVO key = new MsgItemSVO();
		key.setMsgItemId(a.getMsgItemId());
		assertEquals("甲改", svr.queryMsgItemSVO(key).getMsgItemName());

		// unable sets the state to "0", so a filter on state "1" under this template finds only
		// the renamed item.
		svr.unable(b, log);
		byTpl.setState("1");
		assertEquals(1, svr.query(byTpl).size());
		assertEquals("0", svr.queryMsgItemSVO(b).getState());

		// Id -1 matches no item, so update throws AppException with a message ending in the id.
		MsgItemSVO missing = item(null, "无", null);
		missing.setMsgItemId(Long.valueOf(-1));
		try {
			svr.update(missing, log);
			fail();
		} catch (AppException e) {
			assertEquals("信息项不存在：-1", e.getMessage());
		}
		try {
			// A null key surfaces as SysException, with an empty error code and the generic
			// EJB-call message, not as AppException.
			svr.queryMsgItemSVO(null);
			fail();
		} catch (SysException e) {
			assertEquals("", e.getErrCode());
			assertEquals("系统调用EJB组件时出错！", e.getMessage());
		}
	}

	@Test
	public void itemFromTemplate() throws Exception {
		MsgItemSVR svr = svr();
		MsgTemplateSVO tpl = addTemplate("I2模板", "请处理{I2WO}，客户{I2CUST}");
		// These items are added with a null action log and without a template id.
		svr.add(item("I2WO", "工单号", null), null);
		svr.add(item("I2CUST", "客户名称", null), null);
		MsgTemplateSVO byName = new MsgTemplateSVO();
		byName.setTemplateName("I2模板");
		assertEquals(1, svr.findAllTemplate(byName).size());
		// findSysItem replaces {I2WO} and {I2CUST} in the template content with the names of the
		// items that have those codes.
		assertEquals("请处理工单号，客户客户名称", svr.findSysItem(item(null, null, tpl.getMsgTemplateId())));
	}
}
