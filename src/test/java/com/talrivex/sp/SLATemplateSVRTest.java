/*
 * Checks the SLA template service's string replies: a first add reports success, and a second add
 * of the same name reports that the name exists without inserting a row. Update reports success,
 * and disable sets state "0" while keeping the new time limit. A second test inserts a row only
 * into TB_SP_SLA_TREE and expects querySLATemplate to find it by the same id.
 */
package com.talrivex.sp;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.sp.service.ejb.SLATemplateSVR;
import com.talrivex.sp.service.ejb.SLATemplateSVRHome;
import com.talrivex.sp.vo.SLATemplateMVO;

public class SLATemplateSVRTest extends EjbTestSupport {
	@Test
	public void addQueryUpdateDisable() throws Exception {
		SLATemplateSVR svr = ((SLATemplateSVRHome) lookup(SLATemplateSVRHome.JNDI_NAME, SLATemplateSVRHome.class)).create();
		SLATemplateMVO mvo = new SLATemplateMVO();
		mvo.setSlaTemplateName("ST-装机");
		mvo.setTimeLimit(Double.valueOf(24));
		assertEquals("SLA策略添加成功", svr.addSLATemplate(mvo));
		// The duplicate add returns a message rather than throwing; the size-1 check below
		// confirms no second row was written.
		assertEquals("SLA策略ST-装机已存在", svr.addSLATemplate(mvo));
		SLATemplateMVO key = new SLATemplateMVO();
		key.setSlaTemplateName("ST-装机");
		List list = svr.querySLATemplate(key);
		assertEquals(1, list.size());
		SLATemplateMVO stored = (SLATemplateMVO) list.get(0);
		stored.setTimeLimit(Double.valueOf(48));
		assertEquals("SLA策略修改成功", svr.updateSLATemplate(stored));
		svr.disableSLATemplate(stored);
		SLATemplateMVO changed = (SLATemplateMVO) svr.querySLATemplate(key).get(0);
		// The time limit is a Double, so 48.0 is compared through intValue as 48.
		assertEquals(48, changed.getTimeLimit().intValue());
		assertEquals("0", changed.getState());
	}

	/** SLA策略即ServiceConfigSVR的SLA树节点 */
	@Test
	public void slaTreeNodesAreTemplates() throws Exception {
		SLATemplateSVR svr = ((SLATemplateSVRHome) lookup(SLATemplateSVRHome.JNDI_NAME, SLATemplateSVRHome.class)).create();
		sql("INSERT INTO TB_SP_SLA_TREE (SLA_TREE_ID, SLA_TREE_NAME) VALUES (15160, 'ST-树节点')");
		SLATemplateMVO key = new SLATemplateMVO();
		key.setSlaTemplateId(Long.valueOf(15160));
		// Id 15160 exists only as an SLA tree row, yet querySLATemplate returns it with the tree
		// name as the template name.
		assertEquals("ST-树节点", ((SLATemplateMVO) svr.querySLATemplate(key).get(0)).getSlaTemplateName());
	}
}
