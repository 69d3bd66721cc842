/*
 * GetTemplateInfo is expected to keep only the first number of each suite and to return print
 * templates for history rows ("HIS"), but to find no orders under "cur". transformXML then prints
 * the remaining orders to a PDF file and returns its path, and the file is read back with PDFBox.
 * An empty condition map must fail as a SysException.
 */
package com.talrivex.tm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.StaffExtendMVO;
import com.talrivex.tm.service.ejb.PrintTransformSVR;
import com.talrivex.tm.service.ejb.PrintTransformSVRHome;

public class PrintTransformSVRTest extends EjbTestSupport {
	/** suite members are dropped from the numbers, and the form of each order is printed to a PDF */
	@Test
	public void templateAndPdf() throws Exception {
		PrintTransformSVR svr = ((PrintTransformSVRHome) lookup(PrintTransformSVRHome.JNDI_NAME, PrintTransformSVRHome.class)).create();
		sql("INSERT INTO TB_SP_WO_HIS (WO_NBR, SO_NBR, SUITE_ID) VALUES ('T19PT1', 'T19SOP', 'T19SU'), ('T19PT2', 'T19SOP', 'T19SU'), ('T19PT3', 'T19SOP', NULL)");
		Map cond = new HashMap();
		cond.put("woNbrs", "T19PT1,T19PT2,T19PT3");
		cond.put("qryFlags", "HIS");
		Map info = svr.GetTemplateInfo(cond);
		// T19PT1 and T19PT2 share suite T19SU, so only T19PT1 is kept. T19PT3 has no suite and
		// stays.
		assertEquals("T19PT1,T19PT3", info.get("woNbrs"));
		assertTrue(((List) info.get("templates")).size() > 0);
		cond.put("qryFlags", "cur");
		// The rows exist only in the history table, so the "cur" flag yields an empty number
		// string.
		assertEquals("", svr.GetTemplateInfo(cond).get("woNbrs"));

		// The reduced number list from the first call is what gets printed.
		cond.put("woNbrs", info.get("woNbrs"));
		cond.put("qryFlags", "HIS");
		StaffExtendMVO staff = new StaffExtendMVO();
		staff.setStaffName("Zhang");
		File pdf = new File(svr.transformXML(cond, staff, "wo.xml", 1f, "PDF", null));
		PDDocument doc = PDDocument.load(pdf);
		try {
			// Two orders are printed, giving two pages.
			assertEquals(2, doc.getNumberOfPages());
			String text = new PDFTextStripper().getText(doc);
			assertTrue(text, text.contains("Work order T19PT3") && text.contains("Printed by Zhang"));
		} finally {
			// Closing in finally releases the document even when an assertion fails.
			doc.close();
		}

		try {
			// The empty map has neither woNbrs nor qryFlags. The failure is expected as a
			// SysException with the generic EJB-call message, not as an AppException.
			svr.GetTemplateInfo(new HashMap());
			fail();
		} catch (SysException e) {
			assertEquals("系统调用EJB组件时出错！", e.getErrMsg());
		}
	}
}
