/*
 * Adds a parse-config field under interface code PC-CRM, reads it back by that code, updates its
 * meaning and then disables it. The last query adds state "1" to the same key, so a zero result
 * shows that unable moved the row out of the active state.
 */
package com.talrivex.sp;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.sp.service.ejb.ParseConfigSVR;
import com.talrivex.sp.service.ejb.ParseConfigSVRHome;
import com.talrivex.sp.vo.ParseConfigSVO;

public class ParseConfigSVRTest extends EjbTestSupport {
	@Test
	public void addQueryUpdateUnable() throws Exception {
		ParseConfigSVR svr = ((ParseConfigSVRHome) lookup(ParseConfigSVRHome.JNDI_NAME, ParseConfigSVRHome.class)).create();
		ParseConfigSVO field = new ParseConfigSVO();
		field.setInterCode("PC-CRM");
		field.setFieldName("custName");
		field.setFieldMeaning("客户");
		svr.add(field);
		ParseConfigSVO key = new ParseConfigSVO();
		key.setInterCode("PC-CRM");
		ParseConfigSVO stored = (ParseConfigSVO) svr.queryParseConfig(key).get(0);
		stored.setFieldMeaning("客户名称");
		svr.update(stored);
		assertEquals("客户名称", ((ParseConfigSVO) svr.queryParseConfig(key).get(0)).getFieldMeaning());

		// unable receives the record list and an empty second list.
		svr.unable(Arrays.asList(new Object[] { stored }), new ArrayList());
		key.setState("1");
		assertEquals(0, svr.queryParseConfig(key).size());
	}
}
