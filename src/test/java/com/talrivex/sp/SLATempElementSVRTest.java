/*
 * Tests the SLA template-element service in two ways. The first test adds an element to template
 * 15140 and finds it both by template and in the unfiltered no-argument list. It then changes the
 * calc mode and disables the element, after which the unfiltered list must no longer contain it.
 * The second test links a template element to a seeded SLA element and reads and updates that
 * element's value through the template element's id.
 */
package com.talrivex.sp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.sp.service.ejb.SLATempElementSVR;
import com.talrivex.sp.service.ejb.SLATempElementSVRHome;
import com.talrivex.sp.vo.SLATempElementMVO;
import com.talrivex.sp.vo.SlaElementMVO;

public class SLATempElementSVRTest extends EjbTestSupport {
	/**
	 * Linear scan for an element id; it returns false on an empty list. Calls equals on id, so id
	 * must be non-null.
	 */
	private static boolean holds(List list, Long id) {
		for (int i = 0; i < list.size(); i++) {
			if (id.equals(((SLATempElementMVO) list.get(i)).getSlaTempElementId())) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void addQueryUpdateDisable() throws Exception {
		SLATempElementSVR svr = ((SLATempElementSVRHome) lookup(SLATempElementSVRHome.JNDI_NAME, SLATempElementSVRHome.class)).create();
		SLATempElementMVO mvo = new SLATempElementMVO();
		mvo.setSlaTemplateId(Long.valueOf(15140));
		mvo.setCalcMode("WORK_DAY");
		svr.addSLATempElement(mvo);
		SLATempElementMVO key = new SLATempElementMVO();
		key.setSlaTemplateId(Long.valueOf(15140));
		SLATempElementMVO stored = (SLATempElementMVO) svr.querySLATempElement(key).get(0);
		// The no-argument query takes no key; the new element must appear among everything it
		// returns.
		assertTrue(holds(svr.querySLATempElement(), stored.getSlaTempElementId()));
		stored.setCalcMode("NATURAL_DAY");
		svr.updateSLATempElement(stored);
		assertEquals("NATURAL_DAY", ((SLATempElementMVO) svr.querySLATempElement(key).get(0)).getCalcMode());
		svr.disableSLATempElement(stored);
		// Disabling removes the element from the no-argument list, so that list excludes disabled
		// elements.
		assertFalse(holds(svr.querySLATempElement(), stored.getSlaTempElementId()));
	}

	@Test
	public void readAndUpdateMappedElement() throws Exception {
		SLATempElementSVR svr = ((SLATempElementSVRHome) lookup(SLATempElementSVRHome.JNDI_NAME, SLATempElementSVRHome.class)).create();
		sql("INSERT INTO TB_SP_SLA_ELEMENT (SLA_ELEMENT_ID, SLA_ELEMENT_NAME, SLA_ELEMENT_VALUE) VALUES (15150, '时限', '24')");
		SLATempElementMVO strategy = new SLATempElementMVO();
		strategy.setSlaElementId(Long.valueOf(15150));
		// The template element is added with only the SLA element id set; it is then found again
		// by the same MVO to get its generated id.
		svr.addSLATempElement(strategy);
		SlaElementMVO mvo = new SlaElementMVO();
		mvo.setSlaTempElementId(((SLATempElementMVO) svr.querySLATempElement(strategy).get(0)).getSlaTempElementId());
		// getSlaElementMVO resolves the template-element id to SLA element 15150 and returns its
		// stored value "24".
		assertEquals("24", svr.getSlaElementMVO(mvo).getSlaElementValue());
		mvo.setSlaElementValue("48");
		assertEquals("48", svr.updateSLAElementMVO(mvo).getSlaElementValue());
		// The value on the in-memory MVO is cleared before re-reading, so getting "48" proves the
		// update was persisted and the read comes from storage.
		mvo.setSlaElementValue(null);
		assertEquals("48", svr.getSlaElementMVO(mvo).getSlaElementValue());
	}
}
