/*
 * Drives the network segment template service. Two templates share type "pm10", and a query by
 * that type must return both. The first is renamed and read back through findByPK, then unable
 * sets its state to "0". Finally, findByPK with a nonexistent id must throw AppException. One
 * change object carries the id for the update, both lookups and the failing lookup.
 */
package com.talrivex.pm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.List;

import org.junit.Test;

import com.talrivex.pm.service.ejb.NwksegTemplateSVR;
import com.talrivex.pm.service.ejb.NwksegTemplateSVRHome;
import com.talrivex.pm.vo.NwksegTemplateSVO;
import com.talrivex.pub.exception.AppException;

public class NwksegTemplateSVRTest extends PmTestSupport {
	/** 网段模板：新增两个、查询、按编号取、修改、置为不可用 */
	@Test
	public void nwksegTemplate() throws Exception {
		NwksegTemplateSVR svr = ((NwksegTemplateSVRHome) lookup(NwksegTemplateSVRHome.JNDI_NAME,
				NwksegTemplateSVRHome.class)).create();
		for (String name : new String[] { "pm10甲", "pm10乙" }) {
			NwksegTemplateSVO vo = new NwksegTemplateSVO();
			vo.setNwksegTemplateName(name);
			vo.setNwksegType("pm10");
			svr.add(vo);
		}
		NwksegTemplateSVO filter = new NwksegTemplateSVO();
		filter.setNwksegType("pm10");
		List list = svr.query(filter);
		assertEquals(2, list.size());
		NwksegTemplateSVO first = (NwksegTemplateSVO) list.get(0);

		NwksegTemplateSVO change = new NwksegTemplateSVO();
		change.setNwksegTemplateId(first.getNwksegTemplateId());
		change.setNwksegTemplateName("pm10改名");
		svr.update(change);
		assertEquals("pm10改名", ((NwksegTemplateSVO) svr.findByPK(change)).getNwksegTemplateName());

		// unable takes ids as strings in a list, whereas update and findByPK take the value
		// object.
		svr.unable(list(String.valueOf(first.getNwksegTemplateId())));
		assertEquals("0", ((NwksegTemplateSVO) svr.findByPK(change)).getState());
		// A negative id is expected to match no row, so findByPK must throw rather than return an
		// empty result.
		change.setNwksegTemplateId(Long.valueOf(-10));
		try {
			svr.findByPK(change);
			fail();
		} catch (AppException e) {
			// 不存在
		}
	}
}
