/*
 * Tests binding a spec service to a message template. Rows are inserted directly into the
 * spec-service tables and rendered by initSpecServTree. The spec service is then matched to one
 * template, rebound to a second template, and disabled.
 */
package com.talrivex.nm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.nm.service.ejb.MsgMatchSVR;
import com.talrivex.nm.service.ejb.MsgMatchSVRHome;
import com.talrivex.nm.vo.MsgMatchMVO;
import com.talrivex.nm.vo.MsgMatchSVO;
import com.talrivex.sm.vo.ActionLogSVO;

public class MsgMatchSVRTest extends EjbTestSupport {
	@Test
	public void matchConfigs() throws Exception {
		MsgMatchSVR svr = ((MsgMatchSVRHome) lookup(MsgMatchSVRHome.JNDI_NAME, MsgMatchSVRHome.class)).create();
		// 规范业务由sp维护，这里作为已有的行
		sql("INSERT INTO TB_SP_SPEC_SERV_TREE (SPEC_SERV_TREE_ID, SPEC_SERV_TREE_NAME, STATE) VALUES (9301, 'M3开户', '1')");
		sql("INSERT INTO TB_SP_SPEC_SERV (SPEC_SERV_ID, SPEC_SERV_TREE_ID, SPEC_SERV_NAME, STATE) VALUES (9302, 9301, 'M3宽带开户', '1')");
		// Tree nodes carry a T prefix, while spec-service nodes use the bare id and are nested
		// inside their tree node.
		assertTrue(svr.initSpecServTree().contains(
				"<node id=\"T9301\" name=\"M3开户\" type=\"menu\"><node id=\"9302\" name=\"M3宽带开户\" type=\"specServ\""));

		Long tpl1 = MsgItemSVRTest.addTemplate("M3甲", "甲").getMsgTemplateId();
		Long tpl2 = MsgItemSVRTest.addTemplate("M3乙", "乙").getMsgTemplateId();
		MsgMatchMVO vo = new MsgMatchMVO();
		vo.setSpecServId(Long.valueOf(9302));
		vo.setMsgTemplateId(tpl1);
		svr.add(vo, new ActionLogSVO());
		MsgMatchSVO example = new MsgMatchSVO();
		example.setSpecServId(Long.valueOf(9302));
		List list = svr.findList(example);
		assertEquals(1, list.size());
		// findList joins in the spec-service name and the template name, so the returned MVO
		// carries both for display.
		MsgMatchMVO row = (MsgMatchMVO) list.get(0);
		assertEquals("M3宽带开户", row.getSpecServName());
		assertEquals("M3甲", row.getTemplateName());

		row.setMsgTemplateId(tpl2);
		svr.update(row, new ActionLogSVO());
		assertEquals("M3乙", ((MsgMatchMVO) svr.findList(example).get(0)).getTemplateName());

		// unable takes two lists, and the second is empty here. The row is still listed
		// afterwards, but with state "0".
		svr.unable(Arrays.asList(new Object[] { row }), Collections.EMPTY_LIST);
		assertEquals("0", ((MsgMatchMVO) svr.findList(example).get(0)).getState());
	}
}
