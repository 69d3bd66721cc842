/*
 * Checks the case-option config bean through add, paged query, update and disable, each call
 * handed an ActionLogSVO. The final count of log rows ties each of the three changes to one logged
 * entry.
 */
package com.talrivex.sp;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.service.ejb.CaseOptionConfigSVR;
import com.talrivex.sp.service.ejb.CaseOptionConfigSVRHome;
import com.talrivex.wd.vo.WfCaseOptionSVO;

public class CaseOptionConfigSVRTest extends EjbTestSupport {
	@Test
	public void addQueryUpdateUnable() throws Exception {
		CaseOptionConfigSVR svr = ((CaseOptionConfigSVRHome) lookup(CaseOptionConfigSVRHome.JNDI_NAME,
				CaseOptionConfigSVRHome.class)).create();
		WfCaseOptionSVO option = new WfCaseOptionSVO();
		option.setProcId("COC-P1");
		option.setOptionCode("AUTO_ARCHIVE");
		option.setOptionValue("N");
		svr.addCaseOption(option, new ActionLogSVO());
		WfCaseOptionSVO key = new WfCaseOptionSVO();
		key.setProcId("COC-P1");
		PagInfo page = new PagInfo();
		page.setPageNo(1);
		page.setPageSize(10);
		// The paged query returns a map whose TOTAL holds an Integer count and whose LIST holds
		// the rows.
		Map map = svr.queryCaseOption(key, page);
		assertEquals(Integer.valueOf(1), map.get("TOTAL"));
		WfCaseOptionSVO stored = (WfCaseOptionSVO) ((List) map.get("LIST")).get(0);
		stored.setOptionValue("Y");
		svr.updateCaseOption(stored, new ActionLogSVO());
		// unable takes parallel lists: the options to disable and a log entry for each.
		svr.unableCaseOption(Arrays.asList(new Object[] { stored }), Arrays.asList(new Object[] { new ActionLogSVO() }));
		WfCaseOptionSVO changed = (WfCaseOptionSVO) ((List) svr.queryCaseOption(key, page).get("LIST")).get(0);
		assertEquals("Y", changed.getOptionValue());
		// The value Y from the update survives the disable, which sets the state to 0.
		assertEquals("0", changed.getState());
		// Three log rows for this option id under WF_CASE_OPTION: one each from add, update and
		// disable.
		assertEquals("3", sql("SELECT COUNT(*) FROM TB_SM_ACTION_LOG WHERE OBJ_TYPE='WF_CASE_OPTION' AND OBJ_ID=?",
				String.valueOf(stored.getCaseOptionId())));
	}
}
