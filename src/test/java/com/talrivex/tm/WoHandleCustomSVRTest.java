/*
 * Tests the handling-tab configuration bean: tabs, their columns and their buttons. Each test
 * makes its own tab with a distinct code, so the tests do not depend on each other's rows. The
 * tests change configuration through the bean, then check it through the bean's own queries or by
 * SQL. They also check that failing calls raise AppException with a fixed message and leave
 * earlier data in place. The helpers build value objects that hold only the fields a call needs.
 */
package com.talrivex.tm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.pub.exception.AppException;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.tm.service.ejb.WoHandleCustomSVR;
import com.talrivex.tm.service.ejb.WoHandleCustomSVRHome;
import com.talrivex.tm.vo.TabButtonSVO;
import com.talrivex.tm.vo.TabColumnSVO;
import com.talrivex.tm.vo.WoHandleCustomMVO;
import com.talrivex.tm.vo.WoHandleCustomSVO;

public class WoHandleCustomSVRTest extends EjbTestSupport {
	/**
	 * Creates a new bean on every call, so no test reuses another test's bean.
	 */
	private static WoHandleCustomSVR svr() throws Exception {
		return ((WoHandleCustomSVRHome) lookup(WoHandleCustomSVRHome.JNDI_NAME, WoHandleCustomSVRHome.class)).create();
	}

	/**
	 * A null argument leaves that field unset, so a query built this way filters only on the other
	 * field.
	 */
	private static WoHandleCustomMVO tab(String tabCode, String name) throws Exception {
		WoHandleCustomMVO mvo = new WoHandleCustomMVO();
		mvo.setTabCode(tabCode);
		mvo.setHandleName(name);
		return mvo;
	}

	private static TabColumnSVO column(String code) {
		TabColumnSVO column = new TabColumnSVO();
		column.setColumnCode(code);
		return column;
	}

	/**
	 * Scans the list for an exact button id and returns false for an empty list. It calls equals
	 * on the argument, so a row with a null id does not throw.
	 */
	private static boolean has(List buttons, String buttonId) {
		for (int i = 0; i < buttons.size(); i++) {
			if (buttonId.equals(((TabButtonSVO) buttons.get(i)).getButtonId())) {
				return true;
			}
		}
		return false;
	}

	/** a tab added with its log, found, renamed, deleted; a duplicate code is refused */
	@Test
	public void maintainTabs() throws Exception {
		WoHandleCustomSVR svr = svr();
		ActionLogSVO log = new ActionLogSVO();
		log.setStaffId(Long.valueOf(91820));
		// The two-argument add also writes an action log for staff 91820. The check below expects
		// exactly one log row whose OBJ_ID is the new handle id.
		svr.add(tab("T18HC1", "T18待处理"), log);
		// The name given is only the start of the stored name, and the tab is still found, so the
		// name criterion matches partially.
		WoHandleCustomSVO found = (WoHandleCustomSVO) svr.query(tab(null, "T18待处")).get(0);
		assertEquals("T18HC1", found.getTabCode());
		assertEquals("1", sql("SELECT COUNT(*) FROM TB_SM_ACTION_LOG WHERE STAFF_ID=91820 AND OBJ_ID=?", String.valueOf(found.getHandleId())));
		try {
			// Adding an existing code again must fail with the fixed message, even through the add
			// overload that takes no log.
			svr.add(tab("T18HC1", "T18重复"));
			fail();
		} catch (AppException e) {
			assertEquals("页签编码T18HC1已存在！", e.getErrMsg());
		}
		WoHandleCustomMVO mod = tab(null, "T18已预约");
		// modify finds the tab by the handle id read back above. The code stays null, so only the
		// name changes.
		mod.setHandleId(found.getHandleId());
		svr.modify(mod);
		assertEquals("T18已预约", ((WoHandleCustomSVO) svr.query(tab("T18HC1", null)).get(0)).getHandleName());
		// Delete takes the ids as strings, together with a list of tab names.
		svr.delete(new String[] { String.valueOf(found.getHandleId()) }, Arrays.asList(new String[] { "T18已预约" }));
		assertEquals(0, svr.query(tab("T18HC1", null)).size());
	}

	/** a tab's columns saved in order; a column the work order lacks rolls back the whole list */
	@Test
	public void configureColumns() throws Exception {
		WoHandleCustomSVR svr = svr();
		svr.add(tab("T18HC2", "T18列"));
		WoHandleCustomSVO gvo = tab("T18HC2", null);
		assertEquals(1, svr.getTabList(gvo).size());
		// Two columns are saved in list order. The read-back finds WO_NBR at index 1, so the
		// stored order follows the list.
		svr.saveColumnList(Arrays.asList(new TabColumnSVO[] { column("SO_NBR"), column("WO_NBR") }), gvo);
		TabColumnSVO byTab = new TabColumnSVO();
		byTab.setTabCode("T18HC2");
		List columns = svr.getColumnByTabcode(byTab);
		assertEquals("WO_NBR", ((TabColumnSVO) columns.get(1)).getColumnCode());
		try {
			// The list mixes a valid column with an unknown one. The call must fail, and the check
			// below finds the same two earlier columns, so the failed save changed nothing.
			svr.saveColumnList(Arrays.asList(new TabColumnSVO[] { column("WO_STATE"), column("NO_SUCH") }), gvo);
			fail();
		} catch (AppException e) {
			assertEquals("工单没有列NO_SUCH！", e.getErrMsg());
		}
		assertEquals(2, svr.getColumnByTabcode(byTab).size());
	}

	/** a button moves from unselected to selected, is renamed, and goes back */
	@Test
	public void configureButtons() throws Exception {
		WoHandleCustomSVR svr = svr();
		svr.add(tab("T18HC3", "T18按钮"));
		WoHandleCustomSVO gvo = tab("T18HC3", null);
		String[] tabs = new String[] { "T18HC3" };
		// addButton applies to each tab code in the array and returns a success text.
		assertEquals("保存成功", svr.addButton(tabs, "BOOK", "预约"));
		assertEquals(false, has(svr.getUnSelectedButtonList(gvo), "BOOK"));
		assertEquals(true, has(svr.getSelectedButtonList(gvo), "BOOK"));
		assertEquals("保存成功", svr.saveButtonColumn(tabs, "BOOK", "约上门"));
		TabButtonSVO example = new TabButtonSVO();
		example.setTabCode("T18HC3");
		assertEquals("约上门", ((TabButtonSVO) svr.queryButtonInfoByVO(example).get(0)).getButtonName());
		// After delButton, the selected list equals an empty ArrayList and the button is back
		// among the unselected ones.
		svr.delButton(tabs, "BOOK", "约上门");
		assertEquals(true, has(svr.getUnSelectedButtonList(gvo), "BOOK"));
		assertEquals(new ArrayList(), svr.getSelectedButtonList(gvo));
	}
}
