/*
 * Covers the survey beans: template items, match rules, and the templates themselves with a
 * preview built from a voice-queue record. Items and templates are linked by template id, so
 * preView returns a template together with its items. Each test adds rows, updates one, and then
 * disables them, expecting the list query to come back empty. The bulk unable methods take a
 * second list next to the records, either of log entries or of linked rules.
 */
package com.talrivex.sp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.im.vo.AutoVoiceQueueMVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.service.ejb.SurveyTemplateItemSVR;
import com.talrivex.sp.service.ejb.SurveyTemplateItemSVRHome;
import com.talrivex.sp.service.ejb.SurveyTemplateRuleSVR;
import com.talrivex.sp.service.ejb.SurveyTemplateRuleSVRHome;
import com.talrivex.sp.service.ejb.SurveyTemplateSVR;
import com.talrivex.sp.service.ejb.SurveyTemplateSVRHome;
import com.talrivex.sp.vo.SurveyItemMVO;
import com.talrivex.sp.vo.SurveyMatchMVO;
import com.talrivex.sp.vo.SurveyTemplateMVO;

public class SurveyTemplateSVRTest extends EjbTestSupport {
	private static SurveyTemplateSVR svr() throws Exception {
		return ((SurveyTemplateSVRHome) lookup(SurveyTemplateSVRHome.JNDI_NAME, SurveyTemplateSVRHome.class)).create();
	}

	/**
	 * Builds an item for add. With name and content null it serves as the query example that
	 * selects all items of one template.
	 */
	private static SurveyItemMVO item(Long templateId, String name, String content) {
		SurveyItemMVO mvo = new SurveyItemMVO();
		mvo.setSurveyTemplateId(templateId);
		mvo.setItemName(name);
		mvo.setItemContent(content);
		return mvo;
	}

	/** 模板项 */
	@Test
	public void items() throws Exception {
		SurveyTemplateItemSVR svr = ((SurveyTemplateItemSVRHome) lookup(SurveyTemplateItemSVRHome.JNDI_NAME, SurveyTemplateItemSVRHome.class)).create();
		Long templateId = Long.valueOf(915701);
		svr.add(item(templateId, "sp157满意度", "满意吗"), new ActionLogSVO());
		svr.add(item(templateId, "sp157及时性", "及时吗"), new ActionLogSVO());
		List list = svr.query(item(templateId, null, null));
		assertEquals(2, list.size());
		SurveyItemMVO first = (SurveyItemMVO) list.get(0);
		first.setItemContent("非常满意吗");
		svr.update(first, new ActionLogSVO());
		assertEquals("非常满意吗", ((SurveyItemMVO) svr.query(item(templateId, null, null)).get(0)).getItemContent());
		// unable takes the items and a list with one log entry per item, so both lists here have
		// two elements.
		svr.unable(list, Arrays.asList(new Object[] { new ActionLogSVO(), new ActionLogSVO() }));
		assertTrue(svr.query(item(templateId, null, null)).isEmpty());
	}

	/** 规则及其关联规则一起停用 */
	@Test
	public void rules() throws Exception {
		SurveyTemplateRuleSVR svr = ((SurveyTemplateRuleSVRHome) lookup(SurveyTemplateRuleSVRHome.JNDI_NAME, SurveyTemplateRuleSVRHome.class)).create();
		for (String name : new String[] { "sp158宽带", "sp158宽带关联" }) {
			SurveyMatchMVO mvo = new SurveyMatchMVO();
			mvo.setSurveyTemplateId(Long.valueOf(915801));
			mvo.setMatchName(name);
			svr.add(mvo, new ActionLogSVO());
		}
		SurveyMatchMVO example = new SurveyMatchMVO();
		example.setSurveyTemplateId(Long.valueOf(915801));
		List list = svr.querySurveyTemplateList(example);
		assertEquals(2, list.size());
		SurveyMatchMVO rule = (SurveyMatchMVO) list.get(0);
		rule.setMatchCond("PROD=宽带");
		svr.update(rule, new ActionLogSVO());
		assertEquals("PROD=宽带", ((SurveyMatchMVO) svr.querySurveyTemplateList(example).get(0)).getMatchCond());
		// The first list holds the rule and the second its linked rule. Both are expected to be
		// disabled, which empties the template's rule list.
		svr.unable(Arrays.asList(new Object[] { rule }), Arrays.asList(new Object[] { list.get(1) }));
		assertTrue(svr.querySurveyTemplateList(example).isEmpty());
	}

	/** 话术模板，按语音队列记录预览 */
	@Test
	public void templatesAndPreview() throws Exception {
		SurveyTemplateSVR svr = svr();
		SurveyTemplateMVO mvo = new SurveyTemplateMVO();
		mvo.setSurveyTemplateName("sp159装机回访");
		mvo.setTemplateContent("您好");
		svr.add(mvo, new ActionLogSVO());
		SurveyTemplateMVO example = new SurveyTemplateMVO();
		example.setSurveyTemplateName("sp159装机回访");
		SurveyTemplateMVO template = (SurveyTemplateMVO) svr.querySurveyTemplateList(example).get(0);
		// {CUST_NAME} and {ACC_NBR} are placeholders that preView fills from the voice-queue
		// record.
		template.setTemplateContent("{CUST_NAME}您好，号码{ACC_NBR}已装好");
		svr.modify(template, new ActionLogSVO());
		assertEquals(template.getTemplateContent(), ((SurveyTemplateMVO) svr.querySurveyTemplateList(example).get(0)).getTemplateContent());

		SurveyTemplateItemSVR items = ((SurveyTemplateItemSVRHome) lookup(SurveyTemplateItemSVRHome.JNDI_NAME, SurveyTemplateItemSVRHome.class)).create();
		// A null log entry is accepted here, unlike the entries passed elsewhere.
		items.add(item(template.getSurveyTemplateId(), "sp160问题", "{CUST_NAME}满意吗"), null);
		sql("INSERT INTO TB_IM_AUTO_VOICE_QUEUE (AUTO_VOICE_QUEUE_ID, WO_NBR, ACC_NBR, CUST_NAME, SURVEY_TEMPLATE_ID) VALUES (916001, 'WO916001', '83160001', '张三', ?)",
				template.getSurveyTemplateId());
		AutoVoiceQueueMVO entry = new AutoVoiceQueueMVO();
		entry.setAutoVoiceQueueId(Long.valueOf(916001));
		// Reading the queue row, preView replaces each placeholder with that row's column:
		// {CUST_NAME}您好，号码{ACC_NBR}已装好 becomes 张三您好，号码83160001已装好. The map returns the filled text
		// under TEMPLATE_CONTENT and the filled items under ITEMS.
		Map preview = svr.preView(entry);
		assertEquals("张三您好，号码83160001已装好", preview.get("TEMPLATE_CONTENT"));
		assertEquals("张三满意吗", ((SurveyItemMVO) ((List) preview.get("ITEMS")).get(0)).getItemContent());

		svr.unable(template, new ActionLogSVO());
		assertTrue(svr.querySurveyTemplateList(example).isEmpty());
		entry.setAutoVoiceQueueId(Long.valueOf(-1));
		try {
			svr.preView(entry);
			fail();
		} catch (AppException e) {
			// The error message ends with the id that was asked for, here -1.
			assertEquals("语音队列记录不存在：-1", e.getErrMsg());
		}
	}
}
