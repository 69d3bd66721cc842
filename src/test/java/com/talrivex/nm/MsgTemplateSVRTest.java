/*
 * Covers message templates. Two templates with the same name are both accepted, one is updated and
 * one disabled. Then a batch disable that holds a missing id is shown to leave every template in
 * the batch unchanged.
 */
package com.talrivex.nm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.nm.service.ejb.MsgTemplateSVR;
import com.talrivex.nm.service.ejb.MsgTemplateSVRHome;
import com.talrivex.nm.vo.MsgTemplateSVO;
import com.talrivex.pub.exception.AppException;

public class MsgTemplateSVRTest extends EjbTestSupport {
	@Test
	public void templates() throws Exception {
		MsgTemplateSVR svr = ((MsgTemplateSVRHome) lookup(MsgTemplateSVRHome.JNDI_NAME, MsgTemplateSVRHome.class)).create();
		MsgTemplateSVO a = new MsgTemplateSVO();
		a.setTemplateName("T5");
		a.setTemplateContent("告警A");
		svr.add(a);
		MsgTemplateSVO b = new MsgTemplateSVO();
		b.setTemplateName("T5");
		b.setTemplateContent("告警B");
		svr.add(b);
		MsgTemplateSVO filter = new MsgTemplateSVO();
		filter.setTemplateName("T5");
		List both = svr.query(filter);
		assertEquals(2, both.size());

		// Results are used in list order: the first is edited and the second is disabled.
		a = (MsgTemplateSVO) both.get(0);
		a.setTemplateContent("告警A改");
		svr.update(a);
		assertEquals("告警A改", ((MsgTemplateSVO) svr.query(filter).get(0)).getTemplateContent());

		svr.unable(Arrays.asList(new Object[] { both.get(1) }));
		filter.setState("1");
		assertEquals(1, svr.query(filter).size());

		// 模板不存在时整批回滚：列表中前一个已停用的也恢复
		MsgTemplateSVO missing = new MsgTemplateSVO();
		missing.setMsgTemplateId(Long.valueOf(-5));
		try {
			// a is still active and comes before the missing id -5 in this batch.
			svr.unable(Arrays.asList(new Object[] { a, missing }));
			fail();
		} catch (AppException e) {
			assertEquals("短信模板不存在：-5", e.getMessage());
		}
		assertEquals(1, svr.query(filter).size());
	}
}
