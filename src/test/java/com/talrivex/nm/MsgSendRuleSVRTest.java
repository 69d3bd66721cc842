/*
 * Walks a reminder send rule through add, list query, single lookup, edit-form load, update and
 * disable. It checks that the add and the update are logged under the staff id, and that a missing
 * id raises AppException.
 */
package com.talrivex.nm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.nm.service.ejb.MsgSendRuleSVR;
import com.talrivex.nm.service.ejb.MsgSendRuleSVRHome;
import com.talrivex.nm.vo.MsgSendRuleMVO;
import com.talrivex.pub.ReportBeanList;
import com.talrivex.pub.exception.AppException;
import com.talrivex.sm.vo.ActionLogSVO;

public class MsgSendRuleSVRTest extends EjbTestSupport {
	@Test
	public void sendRules() throws Exception {
		MsgSendRuleSVR svr = ((MsgSendRuleSVRHome) lookup(MsgSendRuleSVRHome.JNDI_NAME, MsgSendRuleSVRHome.class)).create();
		Long tpl = MsgItemSVRTest.addTemplate("R4模板", "催办").getMsgTemplateId();
		MsgSendRuleMVO mvo = new MsgSendRuleMVO();
		mvo.setRuleName("R4催办");
		mvo.setEventType("R4");
		mvo.setMsgTemplateId(tpl);
		mvo.setSendInterval(Integer.valueOf(30));
		ActionLogSVO log = new ActionLogSVO();
		log.setStaffId(Long.valueOf(44));
		svr.addMsgSendRule(mvo, log);
		MsgSendRuleMVO example = new MsgSendRuleMVO();
		example.setEventType("R4");
		List list = svr.queryMsgSendRule(example);
		assertEquals(1, list.size());
		MsgSendRuleMVO key = new MsgSendRuleMVO();
		// The id taken from the list query becomes the key for the single-row lookup, which also
		// resolves the template name.
		key.setMsgSendRuleId(((MsgSendRuleMVO) list.get(0)).getMsgSendRuleId());
		MsgSendRuleMVO rule = svr.queryMsgSendRuleMVO(key);
		assertEquals("R4模板", rule.getTemplateName());

		// updateMsgSendRuleInit returns the stored rule as the first element of a ReportBeanList,
		// still holding its interval of 30.
		ReportBeanList init = svr.updateMsgSendRuleInit(key);
		assertEquals(Integer.valueOf(30), ((MsgSendRuleMVO) init.get(0)).getSendInterval());
		rule.setSendInterval(Integer.valueOf(60));
		// updateMsgSendRule returns the saved rule. The fresh lookup that follows confirms that 60
		// was persisted, not only echoed back.
		MsgSendRuleMVO returned = (MsgSendRuleMVO) svr.updateMsgSendRule(rule, log);
		assertEquals(Integer.valueOf(60), returned.getSendInterval());
		assertEquals(Integer.valueOf(60), svr.queryMsgSendRuleMVO(key).getSendInterval());
		// There are two log rows for staff 44: one from the add and one from the update.
		assertEquals("2", sql("SELECT COUNT(*) FROM TB_SM_ACTION_LOG WHERE OBJ_TYPE='TB_NM_MSG_SEND_RULE' AND STAFF_ID=44"));

		// After the disable, a filter on state "1" and event R4 finds nothing.
		svr.disableMsgSendRule(Arrays.asList(new Object[] { rule }), Collections.EMPTY_LIST);
		example.setState("1");
		assertEquals(0, svr.queryMsgSendRule(example).size());

		MsgSendRuleMVO missing = new MsgSendRuleMVO();
		missing.setMsgSendRuleId(Long.valueOf(-4));
		try {
			// Id -4 does not exist, so the lookup fails with a message naming the id.
			svr.queryMsgSendRuleMVO(missing);
			fail();
		} catch (AppException e) {
			assertEquals("短信催办规则不存在：-4", e.getMessage());
		}
	}
}
