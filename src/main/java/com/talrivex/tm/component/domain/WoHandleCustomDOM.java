/*
 * Maintains the configuration of the work-order handling page. Each tab is a row in
 * TB_TM_WO_HANDLE_CUSTOM keyed by HANDLE_ID. Each tab has an ordered list of columns in
 * TB_TM_TAB_COLUMN, and its chosen buttons sit in TB_TM_TAB_BUTTON, drawn from the master table
 * TB_TM_BUTTON. Column and button rows point to their tab by TAB_CODE rather than HANDLE_ID, so
 * deleting a tab first turns the id into its code and then clears those rows. Queries build their
 * WHERE clause from optional filters or from GenericDAO example objects and keep a fixed sort
 * order. Adding or modifying a tab can also write an action log.
 */
package com.talrivex.tm.component.domain;

import java.util.ArrayList;
import java.util.List;

import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.StringUtil;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.component.domain.ActionLogDOM;
import com.talrivex.tm.vo.TabButtonSVO;
import com.talrivex.tm.vo.TabColumnSVO;
import com.talrivex.tm.vo.WoHandleCustomMVO;
import com.talrivex.tm.vo.WoHandleCustomSVO;

/**
 * 工单处理页定制：页签（表TB_TM_WO_HANDLE_CUSTOM），各页签列表的列（表TB_TM_TAB_COLUMN）和按钮（表TB_TM_TAB_BUTTON，可选按钮见表TB_TM_BUTTON）
 */
public class WoHandleCustomDOM {
	/**
	 * Package-visible table name; it is used both in the SQL text and as the object type passed to
	 * the action log.
	 */
	static final String CUSTOM = "TB_TM_WO_HANDLE_CUSTOM";

	private static final String SUCCESS = "保存成功";

	/**
	 * Keyed on handleId; used only by add and modify of tab rows.
	 */
	private GenericDAO dao = new GenericDAO(CUSTOM, WoHandleCustomSVO.class, new String[] { "handleId" });

	/**
	 * Keyed on tabColumnId; used only when saveColumnList re-inserts columns.
	 */
	private GenericDAO columnDao = new GenericDAO("TB_TM_TAB_COLUMN", TabColumnSVO.class, new String[] { "tabColumnId" });

	private ActionLogDOM actionLogDOM = new ActionLogDOM();

	/** 按页签编码、名称（包含）查询，按顺序 */
	public List query(WoHandleCustomMVO mvo) throws AppException, SysException {
		// "WHERE 1=1" lets each optional filter be appended as " AND ..." without tracking whether
		// it is the first condition.
		StringBuffer sql = new StringBuffer("SELECT * FROM " + CUSTOM + " WHERE 1=1");
		List params = new ArrayList();
		// A null mvo or blank fields add no condition, so query(null) lists every tab.
		if (mvo != null && !StringUtil.isBlank(mvo.getTabCode())) {
			sql.append(" AND TAB_CODE=?");
			params.add(mvo.getTabCode());
		}
		if (mvo != null && !StringUtil.isBlank(mvo.getHandleName())) {
			sql.append(" AND HANDLE_NAME LIKE ?");
			// Wrapping the name in % gives a substring match, e.g. "工单" matches "我的工单列表".
			params.add("%" + mvo.getHandleName() + "%");
		}
		// HANDLE_ID as a second sort key gives tabs that share a SORT_NO a repeatable order.
		return GenericDAO.query(sql.append(" ORDER BY SORT_NO, HANDLE_ID").toString(), params.toArray(), WoHandleCustomSVO.class);
	}

	public void add(WoHandleCustomMVO mvo) throws AppException, SysException {
		add(mvo, null);
	}

	/** 新增页签，页签编码不能重复；有日志模板时同时记操作日志 */
	public void add(WoHandleCustomMVO mvo, ActionLogSVO log) throws AppException, SysException {
		if (StringUtil.isBlank(mvo.getTabCode())) {
			throw new AppException("", "页签编码不能为空！");
		}
		// The duplicate check runs before the sequence is read, so a rejected code uses up no id.
		if (GenericDAO.queryValue("SELECT HANDLE_ID FROM " + CUSTOM + " WHERE TAB_CODE=?", new Object[] { mvo.getTabCode() }) != null) {
			throw new AppException("", "页签编码" + mvo.getTabCode() + "已存在！");
		}
		// Any handleId the caller set is overwritten by the next sequence value, which the action
		// log then uses as the object key.
		mvo.setHandleId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_TM_WO_HANDLE_CUSTOM")));
		dao.add(mvo);
		actionLogDOM.addActionLog(log, "ADD", CUSTOM, String.valueOf(mvo.getHandleId()));
	}

	public void modify(WoHandleCustomMVO mvo) throws AppException, SysException {
		modify(mvo, null);
	}

	public void modify(WoHandleCustomMVO mvo, ActionLogSVO log) throws AppException, SysException {
		// Zero updated rows means no tab has that handleId; the exception is raised before
		// anything is logged.
		if (dao.update(mvo) == 0) {
			throw new AppException("", "页签" + mvo.getHandleId() + "不存在！");
		}
		actionLogDOM.addActionLog(log, "UPDATE", CUSTOM, String.valueOf(mvo.getHandleId()));
	}

	public void delete(String[] ids) throws AppException, SysException {
		delete(ids, null);
	}

	/** 删除页签（连同其列和按钮）；handleName与ids一一对应，用于提示不存在的页签 */
	public void delete(String[] ids, List handleName) throws AppException, SysException {
		// Ids are processed in array order, so when a later id is missing, the delete statements
		// for earlier ids have already run.
		for (int i = 0; i < ids.length; i++) {
			// Long.valueOf throws NumberFormatException for a non-numeric id.
			String tabCode = (String) GenericDAO.queryValue("SELECT TAB_CODE FROM " + CUSTOM + " WHERE HANDLE_ID=?", new Object[] { Long.valueOf(ids[i]) });
			if (tabCode == null) {
				// handleName is indexed in step with ids, so when given it needs at least as many
				// entries as ids.
				throw new AppException("", "页签" + (handleName == null ? ids[i] : handleName.get(i)) + "不存在！");
			}
			// Child rows are found by the tab's code, so the code must be read before the tab row
			// is deleted.
			GenericDAO.execute("DELETE FROM TB_TM_TAB_COLUMN WHERE TAB_CODE=?", new Object[] { tabCode });
			GenericDAO.execute("DELETE FROM TB_TM_TAB_BUTTON WHERE TAB_CODE=?", new Object[] { tabCode });
			GenericDAO.execute("DELETE FROM " + CUSTOM + " WHERE HANDLE_ID=?", new Object[] { Long.valueOf(ids[i]) });
		}
	}

	/** 页签列表：按样例（如tabCode）过滤，按顺序 */
	public List getTabList(GenericVO gvo) throws AppException, SysException {
		List params = new ArrayList();
		// An empty condition from exampleAnd is treated as no filter, which lists every tab.
		String where = GenericDAO.exampleAnd(gvo, CUSTOM, params);
		return GenericDAO.query("SELECT * FROM " + CUSTOM + (where.length() == 0 ? "" : " WHERE " + where) + " ORDER BY SORT_NO, HANDLE_ID",
				params.toArray(), WoHandleCustomSVO.class);
	}

	/** 页签（样例的tabCode）列表的列，按顺序 */
	public List getColumnByTabcode(GenericVO gvo) throws AppException, SysException {
		List params = new ArrayList();
		String where = GenericDAO.exampleAnd(gvo, "TB_TM_TAB_COLUMN", params);
		// With no condition, the query would return the columns of all tabs, so it is refused.
		if (where.length() == 0) {
			throw new AppException("", "没有指定页签！");
		}
		return GenericDAO.query("SELECT * FROM TB_TM_TAB_COLUMN WHERE " + where + " ORDER BY SORT_NO", params.toArray(), TabColumnSVO.class);
	}

	/** 以columnList（TabColumnSVO，依次排列）替换页签svo.tabCode的列；列编码须是工单表的列 */
	public void saveColumnList(List columnList, WoHandleCustomSVO svo) throws AppException, SysException {
		// Saving replaces the whole set: existing columns are deleted first, so an empty
		// columnList leaves the tab with no columns.
		GenericDAO.execute("DELETE FROM TB_TM_TAB_COLUMN WHERE TAB_CODE=?", new Object[] { svo.getTabCode() });
		for (int i = 0; i < columnList.size(); i++) {
			TabColumnSVO column = (TabColumnSVO) columnList.get(i);
			// The column code must match a column name of TB_SP_WO in INFORMATION_SCHEMA. An
			// invalid code throws after the delete and any earlier inserts have already run.
			if (GenericDAO.queryValue("SELECT COLUMN_NAME FROM INFORMATION_SCHEMA.COLUMNS WHERE TABLE_NAME='TB_SP_WO' AND COLUMN_NAME=?",
					new Object[] { column.getColumnCode() }) == null) {
				throw new AppException("", "工单没有列" + column.getColumnCode() + "！");
			}
			column.setTabColumnId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_TM_TAB_COLUMN")));
			column.setTabCode(svo.getTabCode());
			// The sort number comes from the list position and replaces any incoming value; e.g.
			// the third element gets sortNo 3.
			column.setSortNo(Long.valueOf(i + 1));
			columnDao.add(column);
		}
	}

	/** 页签选用的按钮：按样例（tabCode、buttonId）过滤 */
	public List queryButtonInfoByVO(GenericVO gvo) throws AppException, SysException {
		List params = new ArrayList();
		String where = GenericDAO.exampleAnd(gvo, "TB_TM_TAB_BUTTON", params);
		return GenericDAO.query("SELECT * FROM TB_TM_TAB_BUTTON" + (where.length() == 0 ? "" : " WHERE " + where) + " ORDER BY TAB_CODE, BUTTON_ID",
				params.toArray(), TabButtonSVO.class);
	}

	/** 页签（样例的tabCode）已选用的按钮 */
	public List getSelectedButtonList(GenericVO gvo) throws AppException, SysException {
		List params = new ArrayList();
		// tabOf resolves the example to exactly one tab and adds its code as the only parameter.
		return GenericDAO.query("SELECT * FROM TB_TM_TAB_BUTTON WHERE " + tabOf(gvo, params) + " ORDER BY BUTTON_ID", params.toArray(), TabButtonSVO.class);
	}

	/** 页签（样例的tabCode）尚未选用的按钮 */
	public List getUnSelectedButtonList(GenericVO gvo) throws AppException, SysException {
		List params = new ArrayList();
		// NOT EXISTS keeps the master buttons that have no row for this tab; the "TAB_CODE=?"
		// returned by tabOf becomes "T.TAB_CODE=?" through the concatenation.
		return GenericDAO.query("SELECT B.* FROM TB_TM_BUTTON B WHERE NOT EXISTS (SELECT 1 FROM TB_TM_TAB_BUTTON T WHERE T.BUTTON_ID=B.BUTTON_ID AND T."
				+ tabOf(gvo, params) + ") ORDER BY B.BUTTON_ID", params.toArray(), TabButtonSVO.class);
	}

	/** 样例（如tabCode）指定的页签，条件"TAB_CODE=?" */
	private String tabOf(GenericVO gvo, List params) throws AppException, SysException {
		// The example filters the tab table through getTabList. Zero matches and several matches
		// both throw, e.g. an empty example when two tabs are configured.
		List tabs = getTabList(gvo);
		if (tabs.size() != 1) {
			throw new AppException("", "没有指定页签！");
		}
		params.add(((WoHandleCustomSVO) tabs.get(0)).getTabCode());
		return "TAB_CODE=?";
	}

	/** 各页签选用按钮buttonId（显示为buttonName），已选用的页签不重复 */
	public String addButton(String[] tabCodes, String buttonId, String buttonName) throws AppException, SysException {
		// The button must exist in the master table TB_TM_BUTTON before it is linked to any tab.
		if (GenericDAO.queryValue("SELECT BUTTON_ID FROM TB_TM_BUTTON WHERE BUTTON_ID=?", new Object[] { buttonId }) == null) {
			throw new AppException("", "按钮" + buttonId + "不存在！");
		}
		for (int i = 0; i < tabCodes.length; i++) {
			// A tab that already has the button is skipped, so repeating a call inserts no
			// duplicates. Tab codes are not checked against the tab table.
			if (GenericDAO.queryValue("SELECT BUTTON_ID FROM TB_TM_TAB_BUTTON WHERE TAB_CODE=? AND BUTTON_ID=?", new Object[] { tabCodes[i], buttonId }) == null) {
				GenericDAO.execute("INSERT INTO TB_TM_TAB_BUTTON (TAB_CODE, BUTTON_ID, BUTTON_NAME) VALUES (?,?,?)", new Object[] { tabCodes[i], buttonId, buttonName });
			}
		}
		return SUCCESS;
	}

	/** 各页签不再选用按钮buttonId */
	public void delButton(String[] tabCodes, String buttonId, String buttonName) throws AppException, SysException {
		for (int i = 0; i < tabCodes.length; i++) {
			// A tab/button pair that is not selected deletes nothing and raises no error.
			GenericDAO.execute("DELETE FROM TB_TM_TAB_BUTTON WHERE TAB_CODE=? AND BUTTON_ID=?", new Object[] { tabCodes[i], buttonId });
		}
	}

	/** 修改各页签上按钮buttonId的显示名称 */
	public String saveButtonColumn(String[] tabCodes, String buttonId, String buttonName) throws AppException, SysException {
		for (int i = 0; i < tabCodes.length; i++) {
			// Zero updated rows means the tab has not selected the button. Tabs earlier in the
			// array have already been updated when this throws.
			if (GenericDAO.execute("UPDATE TB_TM_TAB_BUTTON SET BUTTON_NAME=? WHERE TAB_CODE=? AND BUTTON_ID=?", new Object[] { buttonName, tabCodes[i], buttonId }) == 0) {
				throw new AppException("", "页签" + tabCodes[i] + "没有选用按钮" + buttonId + "！");
			}
		}
		return SUCCESS;
	}
}
