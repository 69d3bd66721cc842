/*
 * Backs the work-order response page: it reads and saves the channel a work order is returned to,
 * and manages which components a response page (detailName) uses, their order and each one's
 * datas. Component choice is stored as rows of TB_TM_RESPONSE_BUTTON, one per component on a page,
 * joined to TB_TM_RESPONSE_COMPONENT for names. addResponse appends rows at the end of the order,
 * saveComponentOrder renumbers them, and delResponse removes them. findWo and findButton look up a
 * single row and throw AppException when nothing is found.
 */
package com.talrivex.tm.component.domain;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.StringUtil;
import com.talrivex.tm.vo.ParamVO;
import com.talrivex.tm.vo.WoResponseButtonSVO;
import com.talrivex.tm.vo.WoSVO;

/**
 * 工单反馈：返回前一个渠道，及反馈页面组件的配置（选用、顺序、组件配置）
 */
public class WoResponseDOM {
	/**
	 * Result text returned by saveComponentOrder and saveButtonDetailInfo.
	 */
	private static final String SUCCESS = "保存成功";

	/**
	 * Mapper for TB_TM_RESPONSE_BUTTON keyed on buttonId, used for inserts in addResponse and
	 * updates in saveButtonDetailInfo.
	 */
	private GenericDAO buttonDao = new GenericDAO("TB_TM_RESPONSE_BUTTON", WoResponseButtonSVO.class, new String[] { "buttonId" });

	/** 反馈表单：工单wo、当前返回渠道channelId、反馈页detailName选用的组件components */
	public Map init(Map data) throws AppException, SysException {
		WoSVO wo = findWo((String) data.get("woNbr"));
		Map map = new HashMap();
		map.put("wo", wo);
		// channelId is null when the work order has no return-channel row yet.
		map.put("channelId", GenericDAO.queryValue("SELECT CHANNEL_ID FROM TB_TM_WO_RETURN_CHANNEL WHERE WO_NBR=?", new Object[] { wo.getWoNbr() }));
		map.put("components", getSelectedResponse(data));
		return map;
	}

	/** 修改工单woNbr返回到的前一个渠道channelId（操作员staffId），返回result、woNbr、channelId */
	public Map returnWo(Map data) throws AppException, SysException {
		WoSVO wo = findWo((String) data.get("woNbr"));
		String channelId = (String) data.get("channelId");
		// A blank channel is rejected after the work order is confirmed to exist, but before any
		// write.
		if (StringUtil.isBlank(channelId)) {
			throw new AppException("", "没有指定返回的渠道！");
		}
		Object[] params = new Object[] { channelId, data.get("staffId"), new Timestamp(System.currentTimeMillis()), wo.getWoNbr() };
		// Upsert: the row is updated first, and only when no row matched is it inserted. The same
		// params array serves both statements because their placeholders are in the same order.
		if (GenericDAO.execute("UPDATE TB_TM_WO_RETURN_CHANNEL SET CHANNEL_ID=?, STAFF_ID=?, MOD_DATE=? WHERE WO_NBR=?", params) == 0) {
			GenericDAO.execute("INSERT INTO TB_TM_WO_RETURN_CHANNEL (CHANNEL_ID, STAFF_ID, MOD_DATE, WO_NBR) VALUES (?,?,?,?)", params);
		}
		Map map = new HashMap();
		map.put("result", "success");
		map.put("woNbr", wo.getWoNbr());
		map.put("channelId", channelId);
		return map;
	}

	private WoSVO findWo(String woNbr) throws AppException, SysException {
		// Only the first matching row is used; an unknown number throws instead of returning null.
		List list = GenericDAO.query("SELECT * FROM TB_SP_WO WHERE WO_NBR=?", new Object[] { woNbr }, WoSVO.class);
		if (list.isEmpty()) {
			throw new AppException("", "工单" + woNbr + "不存在！");
		}
		return (WoSVO) list.get(0);
	}

	/** 反馈页detailName尚未选用的组件（ParamVO：组件编码、名称） */
	public List getUnSelectedResponse(Map data) throws AppException, SysException {
		// Codes are aliased as PARAM_ID and PARAM_NAME for the ParamVO rows. NOT EXISTS drops
		// every component that already has a row for this page.
		return GenericDAO.query("SELECT COMPONENT_CODE AS PARAM_ID, COMPONENT_NAME AS PARAM_NAME FROM TB_TM_RESPONSE_COMPONENT C"
				+ " WHERE NOT EXISTS (SELECT 1 FROM TB_TM_RESPONSE_BUTTON B WHERE B.COMPONENT_CODE=C.COMPONENT_CODE AND B.DETAIL_NAME=?)"
				+ " ORDER BY COMPONENT_CODE", new Object[] { data.get("detailName") }, ParamVO.class);
	}

	/** 反馈页detailName已选用的组件，按顺序 */
	public List getSelectedResponse(Map data) throws AppException, SysException {
		// Rows with equal SORT_NO fall back to BUTTON_ID order, so the listing stays stable.
		return GenericDAO.query("SELECT B.*, C.COMPONENT_NAME FROM TB_TM_RESPONSE_BUTTON B JOIN TB_TM_RESPONSE_COMPONENT C ON C.COMPONENT_CODE=B.COMPONENT_CODE"
				+ " WHERE B.DETAIL_NAME=? ORDER BY B.SORT_NO, B.BUTTON_ID", new Object[] { data.get("detailName") }, WoResponseButtonSVO.class);
	}

	/** 反馈页detailName选用组件headName（配置为datas），返回新组件的编号（多个时以逗号分隔） */
	public String addResponse(String[] headName, String detailName, String datas) throws AppException, SysException {
		StringBuffer ids = new StringBuffer();
		for (int i = 0; i < headName.length; i++) {
			// Each code is checked just before its own insert, so an unknown code stops the loop
			// at that code.
			if (GenericDAO.queryValue("SELECT COMPONENT_CODE FROM TB_TM_RESPONSE_COMPONENT WHERE COMPONENT_CODE=?", new Object[] { headName[i] }) == null) {
				throw new AppException("", "组件" + headName[i] + "不存在！");
			}
			WoResponseButtonSVO svo = new WoResponseButtonSVO();
			svo.setButtonId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_TM_RESPONSE_BUTTON")));
			svo.setDetailName(detailName);
			svo.setComponentCode(headName[i]);
			svo.setDatas(datas);
			// The sort number is recounted after each insert, so new components go to the end.
			// Example: with 2 rows on the page, adding two codes gives them SORT_NO 3 and 4.
			svo.setSortNo(Integer.valueOf(((Number) GenericDAO.queryValue("SELECT COUNT(*) FROM TB_TM_RESPONSE_BUTTON WHERE DETAIL_NAME=?",
					new Object[] { detailName })).intValue() + 1));
			buttonDao.add(svo);
			// Ids are comma-joined in input order, for example "101,102".
			ids.append(i == 0 ? "" : ",").append(svo.getButtonId());
		}
		return ids.toString();
	}

	/** 反馈页detailName不再选用组件headName */
	public void delResponse(String[] headName, String detailName, String datas) throws AppException, SysException {
		for (int i = 0; i < headName.length; i++) {
			// Deletes every row for this page and code pair; a code with no row is ignored without
			// error.
			GenericDAO.execute("DELETE FROM TB_TM_RESPONSE_BUTTON WHERE DETAIL_NAME=? AND COMPONENT_CODE=?", new Object[] { detailName, headName[i] });
		}
	}

	/** 组件buttonId的配置：buttonId、detailName、componentCode、componentName、datas、sortNo */
	public Map getButtonDetailInfo(Map data) throws AppException, SysException {
		WoResponseButtonSVO svo = findButton(data.get("buttonId"));
		Map map = new HashMap();
		map.put("buttonId", svo.getButtonId());
		map.put("detailName", svo.getDetailName());
		map.put("componentCode", svo.getComponentCode());
		map.put("componentName", svo.getComponentName());
		map.put("datas", svo.getDatas());
		map.put("sortNo", svo.getSortNo());
		return map;
	}

	private WoResponseButtonSVO findButton(Object buttonId) throws AppException, SysException {
		List list = GenericDAO.query("SELECT B.*, C.COMPONENT_NAME FROM TB_TM_RESPONSE_BUTTON B JOIN TB_TM_RESPONSE_COMPONENT C ON C.COMPONENT_CODE=B.COMPONENT_CODE WHERE B.BUTTON_ID=?",
				new Object[] { buttonId == null ? null : Long.valueOf(buttonId.toString()) }, WoResponseButtonSVO.class);
		if (list.isEmpty()) {
			throw new AppException("", "组件配置" + buttonId + "不存在！");
		}
		return (WoResponseButtonSVO) list.get(0);
	}

	/** 按headName的次序排列反馈页detailName的组件 */
	public String saveComponentOrder(String[] headName, String detailName, String datas) throws AppException, SysException {
		// SORT_NO follows the array position starting at 1: ["A","B"] gives A=1 and B=2.
		// Components on the page that are not listed keep their old number.
		for (int i = 0; i < headName.length; i++) {
			GenericDAO.execute("UPDATE TB_TM_RESPONSE_BUTTON SET SORT_NO=? WHERE DETAIL_NAME=? AND COMPONENT_CODE=?",
					new Object[] { Integer.valueOf(i + 1), detailName, headName[i] });
		}
		return SUCCESS;
	}

	/** 保存组件buttonId的配置datas */
	public String saveButtonDetailInfo(Map data) throws AppException, SysException {
		WoResponseButtonSVO svo = new WoResponseButtonSVO();
		// findButton confirms the button exists first; only its id and the new datas are set on
		// the object passed to update.
		svo.setButtonId(findButton(data.get("buttonId")).getButtonId());
		svo.setDatas((String) data.get("datas"));
		buttonDao.update(svo);
		return SUCCESS;
	}
}
