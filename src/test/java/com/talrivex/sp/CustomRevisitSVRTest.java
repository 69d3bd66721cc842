/*
 * Checks the custom-revisit survey service against seeded rows. A voice-queue row ties queue 15071
 * to survey template 15070, which gets two items. findTemplateItem must return those items under
 * the "ITEMS" key with the ITEM_ORDER 1 item first. The same queue id then receives a map of
 * answers keyed by item id, and addSurveyResult must store one TB_SP_SURVEY_RESULT row per map
 * entry.
 */
package com.talrivex.sp;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.im.vo.AutoVoiceQueueMVO;
import com.talrivex.sp.service.ejb.CustomRevisitSVR;
import com.talrivex.sp.service.ejb.CustomRevisitSVRHome;
import com.talrivex.sp.vo.SurveyItemMVO;
import com.talrivex.sp.vo.SurveyResultMVO;

public class CustomRevisitSVRTest extends EjbTestSupport {
	@Test
	public void templateItemsAndResults() throws Exception {
		CustomRevisitSVR svr = ((CustomRevisitSVRHome) lookup(CustomRevisitSVRHome.JNDI_NAME, CustomRevisitSVRHome.class)).create();
		sql("INSERT INTO TB_IM_AUTO_VOICE_QUEUE (AUTO_VOICE_QUEUE_ID, WO_NBR, SURVEY_TEMPLATE_ID) VALUES (15071, 'CR-W1', 15070)");
		String item = "INSERT INTO TB_SP_SURVEY_ITEM (SURVEY_ITEM_ID, SURVEY_TEMPLATE_ID, ITEM_ORDER, ITEM_NAME, ITEM_CONTENT, STATE) VALUES (?, 15070, ?, 'CR', ?, '1')";
		// The ITEM_ORDER 2 row is inserted first, so the index-0 check expects the service to
		// order the items itself. Item id and ITEM_ORDER rise together here, so sorting on either
		// key would pass.
		sql(item, 15072, 2, "是否满意");
		sql(item, 15071, 1, "是否已修复");
		AutoVoiceQueueMVO call = new AutoVoiceQueueMVO();
		call.setAutoVoiceQueueId(Long.valueOf(15071));
		Map map = svr.findTemplateItem(call);
		List items = (List) map.get("ITEMS");
		assertEquals(2, items.size());
		assertEquals("是否已修复", ((SurveyItemMVO) items.get(0)).getItemContent());

		SurveyResultMVO result = new SurveyResultMVO();
		result.setQueueId(Long.valueOf(15071));
		Map answers = new HashMap();
		answers.put(Long.valueOf(15071), "是");
		answers.put(Long.valueOf(15072), "满意");
		result.setAnswers(answers);
		svr.addSurveyResult(result);
		assertEquals("满意", sql("SELECT ANSWER FROM TB_SP_SURVEY_RESULT WHERE QUEUE_ID=15071 AND SURVEY_ITEM_ID=15072"));
		// A count of 2 for two map entries confirms one row per answer, keyed by queue and item.
		assertEquals("2", sql("SELECT COUNT(*) FROM TB_SP_SURVEY_RESULT WHERE QUEUE_ID=15071"));
	}
}
