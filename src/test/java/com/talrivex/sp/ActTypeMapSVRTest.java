/*
 * Checks the act-type mapping bean: a row added with act type ATM-T1 is found by that key,
 * updateInit loads the stored row by its id, and update changes the mapped type, seen through both
 * updateInit and find.
 */
package com.talrivex.sp;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.sp.service.ejb.ActTypeMapSVR;
import com.talrivex.sp.service.ejb.ActTypeMapSVRHome;
import com.talrivex.sp.vo.ActTypeMapMVO;
import com.talrivex.sp.vo.ActTypeMapSVO;

public class ActTypeMapSVRTest extends EjbTestSupport {
	@Test
	public void addFindUpdate() throws Exception {
		ActTypeMapSVR svr = ((ActTypeMapSVRHome) lookup(ActTypeMapSVRHome.JNDI_NAME, ActTypeMapSVRHome.class)).create();
		ActTypeMapMVO mvo = new ActTypeMapMVO();
		mvo.setActType("ATM-T1");
		mvo.setMapActType("M1");
		svr.add(mvo);
		ActTypeMapSVO key = new ActTypeMapSVO();
		key.setActType("ATM-T1");
		List found = svr.find(key);
		assertEquals(1, found.size());
		ActTypeMapMVO change = new ActTypeMapMVO();
		change.setActTypeMapId(((ActTypeMapSVO) found.get(0)).getActTypeMapId());
		// change carries only the id, so the M1 value must come from storage.
		assertEquals("M1", svr.updateInit(change).getMapActType());
		change.setMapActType("M2");
		svr.update(change);
		assertEquals("M2", svr.updateInit(change).getMapActType());
		assertEquals("M2", ((ActTypeMapSVO) svr.find(key).get(0)).getMapActType());
	}
}
