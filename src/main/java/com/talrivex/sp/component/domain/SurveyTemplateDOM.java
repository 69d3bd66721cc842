/*
 * Maintains survey templates (add, update, and disable by writing state "0"), logging each change,
 * and renders a preview for one voice-queue record. The preview chooses a template, fills its
 * content and the content of its active items from the record's fields, and returns them in a map.
 * The items are read through SurveyTemplateItemDOM, so their order and state filtering come from
 * that class.
 */
package com.talrivex.sp.component.domain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.talrivex.im.vo.AutoVoiceQueueMVO;
import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.vo.SurveyItemMVO;
import com.talrivex.sp.vo.SurveyTemplateMVO;

/**
 * 回访（话术）模板（TB_SP_SURVEY_TEMPLATE）；停用的模板状态为0，不再列出。
 * 预览时把模板及其模板项内容中的{WO_NBR}、{SO_NBR}、{ACC_NBR}、{CUST_NAME}换成语音队列记录的值
 */
public class SurveyTemplateDOM {
	private static final String TABLE = "TB_SP_SURVEY_TEMPLATE";

	private GenericDAO dao = new GenericDAO(TABLE, SurveyTemplateMVO.class, new String[] { "surveyTemplateId" });

	/** 按样例查询有效的模板 */
	public List querySurveyTemplateList(SurveyTemplateMVO mvo) throws AppException, SysException {
		List params = new ArrayList();
		String where = GenericDAO.exampleAnd(mvo, TABLE, params);
		// Because the state filter always applies, an example asking for state "0" finds nothing.
		return dao.query("SELECT * FROM " + TABLE + " WHERE (STATE IS NULL OR STATE<>'0')"
				+ (where.length() == 0 ? "" : " AND " + where) + " ORDER BY SURVEY_TEMPLATE_ID", params.toArray());
	}

	/** 新增模板，编号取序列，状态默认有效 */
	public void add(SurveyTemplateMVO mvo, ActionLogSVO log) throws AppException, SysException {
		mvo.setSurveyTemplateId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_SP_SURVEY_TEMPLATE")));
		if (mvo.getState() == null) {
			mvo.setState("1");
		}
		dao.add(mvo);
		new ActionLogDOM().addActionLog(log, "A", TABLE, String.valueOf(mvo.getSurveyTemplateId()));
	}

	public void modify(SurveyTemplateMVO mvo, ActionLogSVO log) throws AppException, SysException {
		dao.update(mvo);
		new ActionLogDOM().addActionLog(log, "M", TABLE, String.valueOf(mvo.getSurveyTemplateId()));
	}

	/** 停用模板 */
	public void unable(SurveyTemplateMVO mvo, ActionLogSVO log) throws AppException, SysException {
		// A fresh object carrying only the id and state "0" is updated, so no other field of mvo
		// is passed to update.
		SurveyTemplateMVO stop = new SurveyTemplateMVO();
		stop.setSurveyTemplateId(mvo.getSurveyTemplateId());
		stop.setState("0");
		dao.update(stop);
		new ActionLogDOM().addActionLog(log, "D", TABLE, String.valueOf(mvo.getSurveyTemplateId()));
	}

	/**
	 * 按语音队列记录预览回访模板：模板取mvo给的，未给时取队列记录选用的。
	 * 返回SURVEY_TEMPLATE_ID、SURVEY_TEMPLATE_NAME、TEMPLATE_CONTENT（已填入记录的值）和ITEMS（模板项，内容已填入）
	 */
	public Map preView(AutoVoiceQueueMVO mvo) throws AppException, SysException {
		// The queue record is required even when mvo names a template, because its fields fill the
		// placeholders.
		List queue = GenericDAO.query("SELECT * FROM TB_IM_AUTO_VOICE_QUEUE WHERE AUTO_VOICE_QUEUE_ID=?",
				new Object[] { mvo.getAutoVoiceQueueId() }, AutoVoiceQueueMVO.class);
		if (queue.isEmpty()) {
			throw new AppException("", "语音队列记录不存在：" + mvo.getAutoVoiceQueueId());
		}
		AutoVoiceQueueMVO entry = (AutoVoiceQueueMVO) queue.get(0);
		SurveyTemplateMVO key = new SurveyTemplateMVO();
		// A template id in mvo overrides the one stored on the queue record.
		key.setSurveyTemplateId(mvo.getSurveyTemplateId() != null ? mvo.getSurveyTemplateId() : entry.getSurveyTemplateId());
		SurveyTemplateMVO template = (SurveyTemplateMVO) dao.findByPK(key);
		if (template == null) {
			throw new AppException("", "回访模板不存在：" + key.getSurveyTemplateId());
		}
		Map result = new HashMap();
		result.put("SURVEY_TEMPLATE_ID", template.getSurveyTemplateId());
		result.put("SURVEY_TEMPLATE_NAME", template.getSurveyTemplateName());
		result.put("TEMPLATE_CONTENT", fill(template.getTemplateContent(), entry));
		SurveyItemMVO example = new SurveyItemMVO();
		example.setSurveyTemplateId(template.getSurveyTemplateId());
		// The returned items are active ones, ordered by ITEM_ORDER; their content is overwritten
		// in place on these objects before they are put under ITEMS.
		List items = new SurveyTemplateItemDOM().query(example);
		for (int i = 0; i < items.size(); i++) {
			SurveyItemMVO item = (SurveyItemMVO) items.get(i);
			item.setItemContent(fill(item.getItemContent(), entry));
		}
		result.put("ITEMS", items);
		return result;
	}

	private static String fill(String text, AutoVoiceQueueMVO entry) {
		// Null content is passed through unchanged.
		if (text == null) {
			return null;
		}
		String[][] values = { { "{WO_NBR}", entry.getWoNbr() }, { "{SO_NBR}", entry.getSoNbr() },
				{ "{ACC_NBR}", entry.getAccNbr() }, { "{CUST_NAME}", entry.getCustName() } };
		for (int i = 0; i < values.length; i++) {
			// String.replace swaps every literal occurrence without regex, and a null field
			// becomes empty: "Order {SO_NBR} for {CUST_NAME}" with soNbr "S1" and a null name
			// gives "Order S1 for ".
			text = text.replace(values[i][0], values[i][1] == null ? "" : values[i][1]);
		}
		return text;
	}
}
